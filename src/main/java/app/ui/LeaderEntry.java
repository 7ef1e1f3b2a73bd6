/*
 * Row data shared by the leaderboard and the friends list. Both constructors set name equal to
 * username, which is what MultiItemAdapter displays.
 */
package app.ui;

/**
 * One row of a user list: a leaderboard place (rank, username, gender, avatar) or a friend (name
 * alone); name is the text MultiItemAdapter shows in its user rows.
 */
public class LeaderEntry {
    public int rank;
    public String username;
    public String gender;
    public String avatar;
    public String name;

    public LeaderEntry(int rank, String username, String gender, String avatar) {
        this.rank = rank;
        this.username = username;
        this.gender = gender;
        this.avatar = avatar;
        this.name = username;
    }

    /**
     * The friend form leaves rank at 0 and gender and avatar null.
     */
    public LeaderEntry(String name) {
        this.username = name;
        this.name = name;
    }
}
