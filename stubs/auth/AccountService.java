/**
 * Stand-in for the sign-in (account) service, which is not served here: accounts live in memory
 * for the life of the process. a creates an account, b signs in with the account's password; each
 * answers with a task that tells its completion listener.
 */
package auth;

import java.util.HashMap;
import java.util.Map;

public final class AccountService {
    private static final AccountService instance = new AccountService();
    private final Map<String, String> accounts = new HashMap<>();

    public static AccountService getInstance() {
        return instance;
    }

    public synchronized AuthTask a(String email, String password) {
        // Here empty input gives a failed task, where the real sign-in service throws this
        // IllegalArgumentException at the call.
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return new AuthTask(new IllegalArgumentException("Given String is empty or null"));
        }
        if (accounts.containsKey(email)) {
            return new AuthTask(new IllegalStateException("The email address is already in use by another account."));
        }
        // There is no password-length or email-format check, unlike the real service.
        accounts.put(email, password);
        return new AuthTask(null);
    }

    public synchronized AuthTask b(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return new AuthTask(new IllegalArgumentException("Given String is empty or null"));
        }
        if (!password.equals(accounts.get(email))) {
            return new AuthTask(new IllegalStateException("The password is invalid or the user does not have a password."));
        }
        return new AuthTask(null);
    }
}
