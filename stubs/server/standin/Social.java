/* Stand-in server (test code): social, events and refer endpoints. The leaderboard, the friends list,
 * the user search and friend/addFriend.php (game-server.example); the lottery: useTicket.php,
 * adToken.php, buyTicket.php (backend.example) and lotteryControls.php (app-server.example); the refer
 * addresses of keys.properties: Refer.f1 (apply a friend's code), Refer.f2 (+ code: the code owner's
 * balance), Refer.f3 (set the owner's balance), Refer.f4 (save the user's own new code). Data:
 * data.json "friends" ({email, friend: user name}), "lottery", users' tickets, tokenNumber, refcode,
 * referredBy. Routes: see the guide at the top of Server.java. */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Social {
    private Social() {}

    static void register(Server s) {
        s.on("game-server.example", "/leaderboard.php", Social::leaderboard);
        s.on("game-server.example", "/friend/friendList.php", Social::friendList);
        s.on("game-server.example", "/friend/searchUser.php", Social::searchUser);
        s.on("game-server.example", "/friend/addFriend.php", Social::addFriend);
        s.on("backend.example", "/useTicket.php", r -> takeToken(r, true));
        s.on("backend.example", "/adToken.php", r -> takeToken(r, false));
        s.on("backend.example", "/buyTicket.php", Social::buyTicket);
        s.on("app-server.example", "/lotteryControls.php", Social::lotteryControls);
        s.onAddress("Refer.f1", Social::applyCode);
        s.onAddress("Refer.f2", Social::codeOwner);
        s.onAddress("Refer.f3", Social::rewardOwner);
        s.onAddress("Refer.f4", Social::saveOwnCode);
    }

    /** {helper.arrayKey: rows} */
    private static String rows(Server.Request r, List<?> rows) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(r.state.key("helper.getArr"), rows);
        return Json.write(out);
    }

    /** the ten users with most quizzes, best first: [{username, totalQuiz, gender, avatar}] */
    private static String leaderboard(Server.Request r) {
        List<Map<String, Object>> users = new ArrayList<>(r.state.list("users"));
        users.sort((a, b) -> Long.compare(State.integer(b, "totalQuiz"), State.integer(a, "totalQuiz")));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : users.subList(0, Math.min(10, users.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("username", State.str(u, "username"));
            row.put("totalQuiz", State.integer(u, "totalQuiz"));
            row.put("gender", State.str(u, "gender"));
            row.put("avatar", State.str(u, "avatar"));
            out.add(row);
        }
        return Json.write(out);
    }

    /** ?username= : [{friend}] of that user */
    private static String friendList(Server.Request r) {
        Map<String, Object> u = r.state.userByName(r.p("username"));
        List<Object> out = new ArrayList<>();
        if (u != null) {
            for (Map<String, Object> f : r.state.all("friends", "email", State.str(u, "email"))) {
                out.add(Map.of("friend", State.str(f, "friend")));
            }
        }
        return Json.write(out);
    }

    /** ?username= : {helper.arrayKey: [{username}]}, empty when nobody has that name */
    private static String searchUser(Server.Request r) {
        Map<String, Object> u = r.state.userByName(r.p("username"));
        List<Object> out = new ArrayList<>();
        if (u != null) out.add(Map.of("username", State.str(u, "username")));
        return rows(r, out);
    }

    /** username, friend: "Friend Added" or the reason */
    private static String addFriend(Server.Request r) {
        Map<String, Object> u = r.state.userByName(r.p("username"));
        Map<String, Object> f = r.state.userByName(r.p("friend"));
        if (u == null || f == null) return "User not found";
        if (u == f) return "You can't add yourself";
        String email = State.str(u, "email");
        for (Map<String, Object> row : r.state.all("friends", "email", email)) {
            if (State.str(row, "friend").equalsIgnoreCase(State.str(f, "username"))) return "Already a friend";
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("email", email);
        row.put("friend", State.str(f, "username"));
        r.state.list("friends").add(row);
        return "Friend Added";
    }

    /** em, tokenNumber (1-100): one token a day; useTicket spends a ticket, adToken (a rewarded ad) none */
    private static String takeToken(Server.Request r, boolean ticket) {
        Map<String, Object> u = r.state.user(r.p(r.state.key("helper.em")));
        if (u == null) return "No account with this e-mail";
        long token;
        try {
            token = Long.parseLong(r.p("tokenNumber"));
        } catch (NumberFormatException e) {
            return "Invalid token";
        }
        if (token < 1 || token > 100) return "Invalid token";
        if (State.integer(u, "tokenNumber") != 0) return "You already have a token";
        if (ticket && State.integer(u, "tickets") < 1) return "No tickets left";
        if (ticket) u.put("tickets", State.integer(u, "tickets") - 1);
        u.put("tokenNumber", token);
        return "success";
    }

    /** ?email= : one ticket more (paid through debitZrs.php); answers the user's record as records.php */
    private static String buyTicket(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        List<Object> out = new ArrayList<>();
        if (u != null) {
            u.put("tickets", State.integer(u, "tickets") + 1);
            Map<String, Object> row = new LinkedHashMap<>(u);
            row.remove("password");
            out.add(row);
        }
        return rows(r, out);
    }

    /** ?email= : tonight's draw {helper.arrayKey: [{winners: "n1:n2", prize}]} */
    private static String lotteryControls(Server.Request r) {
        List<Object> out = new ArrayList<>();
        if (r.state.user(r.p("email")) != null) out.add(new LinkedHashMap<>(r.state.map("lottery")));
        return rows(r, out);
    }

    /** the user owning a referral code, or null */
    private static Map<String, Object> owner(Server.Request r, String code) {
        return code.isEmpty() ? null : r.state.find("users", "refcode", code);
    }

    /** helper.codeKey: "Code Applied" when a user owns the code */
    private static String applyCode(Server.Request r) {
        return owner(r, r.p(r.state.key("helper.getCode"))) == null ? "Invalid code" : "Code Applied";
    }

    /** ?code= : {helper.arrayKey: [{helper.zrsKey: the owner's balance}]}, empty for an unknown code */
    private static String codeOwner(Server.Request r) {
        Map<String, Object> u = owner(r, r.p("code"));
        List<Object> out = new ArrayList<>();
        if (u != null) out.add(Map.of(r.state.key("helper.getZrs"), State.num(u, "balance")));
        return rows(r, out);
    }

    /** helper.codeKey, helper.zrsKey: the owner's new balance, at most 0.2 above the old one */
    private static String rewardOwner(Server.Request r) {
        Map<String, Object> u = owner(r, r.p(r.state.key("helper.getCode")));
        if (u == null) return "Invalid code";
        double balance;
        try {
            balance = Double.parseDouble(r.p(r.state.key("helper.getZrs")));
        } catch (NumberFormatException e) {
            return "Invalid amount";
        }
        double old = State.num(u, "balance");
        if (!(balance > old) || balance - old > 0.2 + 1e-9) return "Invalid amount";
        u.put("balance", Math.round(balance * 1e6) / 1e6);
        return "success";
    }

    /** em, helper.codeKey (the user's new code), Refer.f8 (the code applied) */
    private static String saveOwnCode(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p(r.state.key("helper.em")));
        if (u == null) return "No account with this e-mail";
        String code = r.p(r.state.key("helper.getCode"));
        if (code.isEmpty() || owner(r, code) != null) return "Invalid code";
        u.put("refcode", code);
        u.put("referredBy", r.p(r.state.key("Refer.f8")));
        return "success";
    }
}
