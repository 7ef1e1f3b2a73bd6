/* Stand-in server (test code): account and balance endpoints. Sign-up registration and log in (the
 * keys addresses helper.getAccount, helper.getLogin), the user's row (helper.getZo = UserSession
 * .loadProfile, helper.ref1 = after log in, Product.getZrs = the buyer's balance), records.php on every
 * host, level, deposit, debitZrs, creditExp, depitExp, updateMissions, AdManager and AdCreative. */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Accounts {
    private Accounts() {}

    static void register(Server s) {
        s.onAddress("helper.getAccount", Accounts::signUp);
        s.onAddress("helper.getLogin", Accounts::logIn);
        s.onAddress("helper.getZo", Accounts::userRow);
        s.onAddress("helper.ref1", Accounts::userRow);
        s.onAddress("Product.getZrs", Accounts::userRow);
        s.onAnyHost("/records.php", Accounts::userRow);
        s.on("app-server.example", "/level.php", Accounts::levelUp);
        s.on("app-server.example", "/deposit.php", r -> moveBalance(r, +1));
        s.on("app-server.example", "/debitZrs.php", r -> moveBalance(r, -1));
        s.on("app-server.example", "/creditExp.php", Accounts::creditExp);
        s.on("app-server.example", "/depitExp.php", Accounts::debitExp);
        s.on("app-server.example", "/updateMissions.php", Accounts::updateMissions);
        s.onAnyHost("/AdManager.php", r -> State.str(r.state.map("ads"), "state"));
        s.onAnyHost("/AdCreative.php", r -> State.str(r.state.map("adCreatives"), r.p("type")));
    }

    /** the account a request names under helper.email ("em") */
    private static Map<String, Object> account(Server.Request r) {
        return r.state.user(r.p(r.state.key("helper.em")));
    }

    /** ProfileUpdateRequest: e-mail, user name, password, time stamp, code */
    private static String signUp(Server.Request r) {
        State st = r.state;
        String email = r.p(st.key("helper.em"));
        String name = r.p(st.key("helper.unm"));
        String password = r.p(st.key("helper.upw"));
        if (email.isEmpty() || password.isEmpty()) return "E-mail and password are required";
        if (st.user(email) != null) return "E-mail already registered";
        if (!name.isEmpty() && st.userByName(name) != null) return "User name already taken";
        Map<String, Object> u = new LinkedHashMap<>(st.map("newUser"));
        u.put("email", email);
        u.put("username", name);
        u.put("password", password);
        u.put("joined", r.p(st.key("helper.getTs")));
        u.put("signupCode", r.p(st.key("helper.getTno")));
        st.list("users").add(u);
        return "registered successfully";
    }

    /** log in and every password check: "Login successfully" or the reason */
    private static String logIn(Server.Request r) {
        Map<String, Object> u = account(r);
        if (u == null) return "No account with this e-mail";
        if (!State.str(u, "password").equals(r.p(r.state.key("helper.upw")))) return "Wrong password";
        u.put("lastLogin", r.p(r.state.key("helper.getTs")));
        return "Login successfully";
    }

    /** {helper.arrayKey: [the user without the password, balance also under helper.zrsKey]}; [] if unknown */
    private static String userRow(Server.Request r) {
        List<Object> rows = new ArrayList<>();
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u != null) {
            Map<String, Object> row = new LinkedHashMap<>(u);
            row.remove("password");
            row.put(r.state.key("helper.getZrs"), State.num(u, "balance"));
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(r.state.key("helper.getArr"), rows);
        return Json.write(out);
    }

    /** level.php: one level up, 3 at most */
    private static String levelUp(Server.Request r) {
        Map<String, Object> u = account(r);
        if (u == null) return "No account with this e-mail";
        u.put("level", Math.min(3, State.integer(u, "level") + 1));
        return "success";
    }

    /** deposit.php / debitZrs.php: amount under helper.zrsKey, a fresh serial whose length is sent too */
    private static String moveBalance(Server.Request r, int sign) {
        State st = r.state;
        Map<String, Object> u = account(r);
        if (u == null) return "No account with this e-mail";
        String serial = r.p(st.key("helper.getTs"));
        if (serial.isEmpty() || !String.valueOf(serial.length()).equals(r.p(st.key("helper.getTno")))
                || !st.freshSerial(serial)) {
            return "Invalid request";
        }
        double amount;
        try {
            amount = Double.parseDouble(r.p(st.key("helper.getZrs")));
        } catch (NumberFormatException e) {
            return "Invalid amount";
        }
        if (!(amount > 0)) return "Invalid amount";
        if (sign < 0 && State.num(u, "balance") < amount) return "Insufficient balance";
        State.add(u, "balance", sign * amount);
        return "success";
    }

    /** creditExp.php: exp += "exp" */
    private static String creditExp(Server.Request r) {
        Map<String, Object> u = account(r);
        if (u == null) return "No account with this e-mail";
        long exp;
        try {
            exp = Long.parseLong(r.p("exp"));
        } catch (NumberFormatException e) {
            return "Invalid amount";
        }
        u.put("exp", State.integer(u, "exp") + exp);
        return "success";
    }

    /** depitExp.php: a level-up spends the exp gathered */
    private static String debitExp(Server.Request r) {
        Map<String, Object> u = account(r);
        if (u == null) return "No account with this e-mail";
        u.put("exp", 0L);
        return "success";
    }

    /** updateMissions.php: the date of a mission ("type") is kept in the user's record */
    private static String updateMissions(Server.Request r) {
        Map<String, Object> u = account(r);
        if (u == null) return "No account with this e-mail";
        String type = r.p("type");
        String date = r.p("date");
        if (type.isEmpty() || date.isEmpty()) return "Invalid request";
        u.put(missionField(type), date);
        if (type.startsWith("quiz") || type.startsWith("imgQuiz") || type.startsWith("imageQuiz")) {
            u.put("totalQuiz", State.integer(u, "totalQuiz") + 1);
        }
        if (type.startsWith("bonus")) u.put("totalBonus", State.integer(u, "totalBonus") + 1);
        if (type.startsWith("time")) u.put("totalTime", State.integer(u, "totalTime") + 1);
        return "success";
    }

    /** the records.php field a mission type dates: bonus -> bonusDate, quizCorrect -> quizDate ... */
    static String missionField(String type) {
        if (type.startsWith("bonus")) return "bonusDate";
        if (type.startsWith("imgQuiz") || type.startsWith("imageQuiz")) return "imageQuiz";
        if (type.startsWith("quiz")) return "quizDate";
        if (type.startsWith("unscramb") || type.startsWith("scrambl")) return "unscramble";
        if (type.startsWith("time")) return "timeSpent";
        return type;
    }
}
