/* Stand-in server (test code): social, events and refer endpoints, to be written by that cluster.
 * Goes here: friend/addFriend.php (game-server.example), the user search and friends list, the
 * leaderboard, useTicket.php (backend.example), lotteryControls.php (app-server.example, ?email=),
 * and the refer addresses of keys.properties: Refer.f1 (apply a friend's code: "Code Applied"),
 * Refer.f2 (+ code: the code owner's balance), Refer.f3 (credit the owner), Refer.f4 (save the
 * user's own new code). Data: data.json "friends", "lottery", users' tickets, tokenNumber,
 * refcode. Routes: see the guide at the top of Server.java. */
package standin;

final class Social {
    private Social() {}

    static void register(Server s) {
    }
}
