/* Stand-in server (test code): profile, mail, address and avatar endpoints, to be written by that
 * cluster. Goes here: the profile stats (keys address ProfileFragment.getDet + name:
 * {helper.arrayKey: [{unm, tb, tt, tq}]}), mailer.php (backend.example: keep the code with
 * r.state.mail(to, text); tests read Server.lastMail), emailUpdate.php (backend.example), geo.php
 * (api.example), addressCode.php (app-server.example, ?email=), deleteAccount.php (backend.example),
 * avatar/buyAvatar.php and avatar/avatarUpdate.php (app-server.example). Data: users' gender,
 * country, state, village, pin, address, addressCode, avatar, avatars, verified.
 * Routes: see the guide at the top of Server.java. */
package standin;

final class Profile {
    private Profile() {}

    static void register(Server s) {
    }
}
