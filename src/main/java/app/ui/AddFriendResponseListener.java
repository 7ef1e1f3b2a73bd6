/*
 * Handles the answer to AddFriend's add request. The text is always shown, and on success the
 * Friends list opens. Other kinds do nothing.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.vellenor.miles.AddFriend;
import com.vellenor.miles.Friends;

/** The app's answer listener for several requests: kind picks the request, target is the screen it reports to. */
public final class AddFriendResponseListener implements Response.Listener {
    public final Object target;
    public final int kind;

    public AddFriendResponseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 21: {
                // AddFriend: the server's answer to adding the user shown; once added, the friends list
                // afresh in place of the one below.
                AddFriend addFriend = (AddFriend) target;
                String answer = (String) response;
                Toast.makeText(addFriend, answer, Toast.LENGTH_SHORT).show();
                // Surrounding whitespace is trimmed, but the match is exact and case-sensitive.
                // Any other answer leaves the user on AddFriend.
                if (answer.trim().equals("Friend Added")) {
                    Intent intent = new Intent(addFriend.getApplicationContext(), Friends.class);
                    // With CLEAR_TOP, the screens above an existing Friends screen in the task are
                    // closed and Friends is opened again, so no second list stacks up.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    addFriend.startActivity(intent);
                    addFriend.finish();
                }
                return;
            }
            default:
                return;
        }
    }
}
