/* Stand-in server (test code): the password change and account deletion endpoints
 * (changePassword.php, deleteAccount.php on backend.example). Routes: see the guide at the top of
 * Server.java. */
package standin;

import java.util.Map;

final class Passwords {
    private Passwords() {}

    static void register(Server s) {
        s.on("backend.example", "/changePassword.php", Passwords::changePassword);
        s.on("backend.example", "/deleteAccount.php", Passwords::deleteAccount);
    }

    /** changePassword.php: "email" gets the new "password" */
    private static String changePassword(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u == null) return "No account with this e-mail";
        String password = r.p("password");
        if (password.isEmpty()) return "Password is required";
        u.put("password", password);
        return "success";
    }

    /** deleteAccount.php: the account named under helper.email ("em") is removed */
    private static String deleteAccount(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p(r.state.key("helper.em")));
        if (u == null) return "No account with this e-mail";
        r.state.list("users").remove(u);
        return "success";
    }
}
