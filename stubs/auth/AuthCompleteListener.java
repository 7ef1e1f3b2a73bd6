/** Stand-in for the sign-in service's completion listener type. */
package auth;

public interface AuthCompleteListener {
    void onComplete(AuthTask task);
}
