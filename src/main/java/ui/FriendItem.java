package ui;

import app.ui.LeaderEntry;

/** A friend's row in the friends list: app.ui.LeaderEntry under the name the friends answer uses. */
public class FriendItem extends LeaderEntry {
    public FriendItem(String name) {
        super(name);
    }
}
