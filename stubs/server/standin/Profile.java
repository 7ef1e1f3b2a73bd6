/* Stand-in server (test code): profile, mail, address and avatar endpoints. The profile stats (keys
 * address ProfileFragment.getDet + e-mail), geo.php (api.example: country, state, gender),
 * mailer.php (backend.example: the code goes to the mailbox, r.state.mail; tests read
 * Server.lastMail), emailUpdate.php (backend.example: the e-mail is verified), sendAddress.php,
 * addressCode.php and verifyAddress.php (app-server.example: a letter code for the address, the
 * letter kept in the mailbox too), avatar/buyAvatar.php and avatar/avatarUpdate.php
 * (app-server.example). A user's "village" means what the app keeps under that name: "" no address
 * sent, "underReview" a letter on its way (the village sent waits in "sentVillage"), else the
 * verified village. Routes: see the guide at the top of Server.java. */
package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Profile {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Profile() {}

    static void register(Server s) {
        s.onAddress("ProfileFragment.getDet", Profile::stats);
        s.on("api.example", "/geo.php", Profile::geo);
        s.on("backend.example", "/mailer.php", Profile::mailer);
        s.on("backend.example", "/emailUpdate.php", Profile::emailUpdate);
        s.on("app-server.example", "/sendAddress.php", Profile::sendAddress);
        s.on("app-server.example", "/addressCode.php", Profile::addressCode);
        s.on("app-server.example", "/verifyAddress.php", Profile::verifyAddress);
        s.on("app-server.example", "/avatar/buyAvatar.php", Profile::buyAvatar);
        s.on("app-server.example", "/avatar/avatarUpdate.php", Profile::avatarUpdate);
    }

    private static String rows(State st, List<Object> rows) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(st.key("helper.getArr"), rows);
        return Json.write(out);
    }

    /** {getArr: [{unm: user name, tb: daily bonuses, tt: time rewards, tq: quizzes}]}; [] if unknown */
    private static String stats(Server.Request r) {
        State st = r.state;
        List<Object> rows = new ArrayList<>();
        Map<String, Object> u = st.user(r.p("email"));
        if (u != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(st.key("ProfileFragment.unm"), State.str(u, "username"));
            row.put(st.key("ProfileFragment.tb"), State.integer(u, "totalBonus"));
            row.put(st.key("ProfileFragment.tt"), State.integer(u, "totalTime"));
            row.put(st.key("ProfileFragment.tq"), State.integer(u, "totalQuiz"));
            rows.add(row);
        }
        return rows(st, rows);
    }

    /** geo.php: country and state, and the gender when one is chosen */
    private static String geo(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u == null) return "No account with this e-mail";
        if (r.p("country").isEmpty() || r.p("state").isEmpty()) return "Please Fill all Details";
        u.put("country", r.p("country"));
        u.put("state", r.p("state"));
        if (r.p("gender").equals("male") || r.p("gender").equals("female")) u.put("gender", r.p("gender"));
        return "Details updated";
    }

    /** mailer.php: a four-digit code to a known address */
    private static String mailer(Server.Request r) {
        if (r.state.user(r.p("email")) == null) return "No account with this e-mail";
        if (!r.p("code").matches("\\d{4}")) return "Invalid code";
        r.state.mail(r.p("email"), r.p("code"));
        return "sent successfully";
    }

    /** emailUpdate.php: the e-mail a code was mailed to is verified */
    private static String emailUpdate(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u == null) return "No account with this e-mail";
        if (!r.p("address").equals("email") || r.state.lastMail(r.p("email")) == null) return "Invalid request";
        u.put("verified", true);
        return "Email verified";
    }

    /** sendAddress.php: pincode, village and address kept; a letter with a new code goes out */
    private static String sendAddress(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u == null) return "No account with this e-mail";
        if (r.p("pin").isEmpty() || r.p("village").isEmpty() || r.p("address").isEmpty()) return "Please Fill all Details";
        char[] code = new char[6];
        for (int i = 0; i < code.length; i++) code[i] = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32));
        u.put("pin", r.p("pin"));
        u.put("address", r.p("address"));
        u.put("sentVillage", r.p("village"));
        u.put("village", "underReview");
        u.put("addressCode", new String(code));
        r.state.mail(r.p("email"), new String(code));
        return "sent successfully";
    }

    /** addressCode.php: {getArr: [{village, code}]} of the letter ("" when none was sent); [] if unknown */
    private static String addressCode(Server.Request r) {
        List<Object> rows = new ArrayList<>();
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("village", State.str(u, "sentVillage"));
            row.put("code", State.str(u, "addressCode"));
            rows.add(row);
        }
        return rows(r.state, rows);
    }

    /** verifyAddress.php: the address under review becomes the verified village */
    private static String verifyAddress(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u == null) return "No account with this e-mail";
        if (!r.p("address").equals("Verified") || !State.str(u, "village").equals("underReview")) return "No address to verify";
        u.put("village", State.str(u, "sentVillage"));
        return "success";
    }

    private static List<String> owned(Map<String, Object> u) {
        return new ArrayList<>(Arrays.asList(State.str(u, "avatars").split(",")));
    }

    /** buyAvatar.php: the avatar joins the user's own (the app debits the price itself) */
    private static String buyAvatar(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u == null) return "No account with this e-mail";
        String avatar = r.p("avatars");
        if (avatar.isEmpty() || avatar.contains(",")) return "Invalid avatar";
        List<String> owned = owned(u);
        if (owned.contains(avatar)) return "Already owned";
        owned.add(avatar);
        owned.remove("");
        u.put("avatars", String.join(",", owned));
        return "success";
    }

    /** avatarUpdate.php: an owned avatar becomes the user's */
    private static String avatarUpdate(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        if (u == null) return "No account with this e-mail";
        if (r.p("avatar").isEmpty() || !owned(u).contains(r.p("avatar"))) return "Avatar not owned";
        u.put("avatar", r.p("avatar"));
        return "success";
    }
}
