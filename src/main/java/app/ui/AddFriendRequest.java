/*
 * Posts an add-friend request to the server as a form with the sender's username and the friend's
 * name; Volley reads getParams to build the POST body and passes the reply to the two listeners.
 */
package app.ui;

import app.callback.RequestResultListener;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class AddFriendRequest extends StringRequest {
    public final String username;
    public final String friend;

    public AddFriendRequest(AddFriendResponseListener responseHandler, RequestResultListener resultListener, String username, String friend) {
        super(Request.Method.POST, "https://game-server.example/friend/addFriend.php", responseHandler, resultListener);
        this.username = username;
        this.friend = friend;
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("username", this.username);
        hashMap.put("friend", this.friend);
        return hashMap;
    }
}
