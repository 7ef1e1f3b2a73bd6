/*
 * Drives the leader board from Home against the StandIn server. Nine extra users are seeded with
 * quiz counts 4 to 12, and two seeded users get avatars. The test then checks the board's cut to
 * ten rows, the order, the rank colours and avatars of the first rows, and the styling of recycled
 * rows after scrolling. It also checks that the info dialog opens and closes. Every test starts
 * the server and resets its data first, so one test's edits cannot leak into the next.
 */
package com.vellenor.miles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.HomeFragment;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: from Home, the ten users with most quizzes, best first, with avatar and colours; the info dialog. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {
    @Before
    public void server() {
        // Starting and then resetting before every test restores the seeded users, so the rows
        // added below are not left over from another run.
        StandIn.start();
        StandIn.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void topTenFromHomeWithAvatarsColoursAndInfo() {
        List<Map<String, Object>> users = (List<Map<String, Object>>) StandIn.data("users");
        // Each added user's totalQuiz equals n, so u12 ranks highest and u4 lowest among them; the
        // assertions expect the cut-off to fall between u5 and u4.
        for (int n = 4; n <= 12; n++) {
            users.add(new LinkedHashMap<>(Map.of("email", n + "@example.com", "username", "u" + n, "gender", "male", "avatar", "", "totalQuiz", n)));
        }
        StandIn.user("maya@example.com").put("avatar", "Freya");
        StandIn.user("ravi@example.com").put("avatar", "Victor");
        Screens.signIn("maya@example.com");
        HomeFragment home = Screens.page(Screens.main(0));
        home.binding.leaderboardBtn.performClick();
        LeaderBoard board = Screens.next(LeaderBoard.class);

        RecyclerView list = board.recyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("maya", board.leaderList.get(0).username);
        assertEquals("u5", board.leaderList.get(9).username);
        // A 300 px tall layout attaches only the first few rows, so child index i is the row of
        // rank i + 1 until the list scrolls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        // Ranks 1 to 3 get gold, silver and bronze ColorDrawable backgrounds in that order; rank 4
        // must keep the layout's own background.
        int[] colours = {R.color.golden, R.color.silver, R.color.bronze};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.upos)).getText().toString());
            assertEquals(board.getColor(colours[i]), ((ColorDrawable) row.getBackground()).getColor());
        }
        assertFalse(list.getChildAt(3).getBackground() instanceof ColorDrawable);
        assertEquals(R.drawable.freya, avatar(list.getChildAt(0)));
        assertEquals(R.drawable.victor, avatar(list.getChildAt(1)));
        // scrolled down, rows 4 to 10 reuse the rows of ranks 1 to 3 and keep the row layout's own look
        float size = ((TextView) list.getChildAt(3).findViewById(R.id.upos)).getTextSize();
        // Scrolling 4000 px reaches the end, so the last attached child is rank 10, and the
        // attached rows are recycled from the top ones.
        list.scrollBy(0, 4000);
        assertEquals("10", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.upos)).getText().toString());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(list.getChildAt(i).getBackground() instanceof ColorDrawable);
            // The text size of rank 4's row is the reference; a recycled top-three row that kept a
            // changed size or colour fails here.
            assertEquals(size, ((TextView) list.getChildAt(i).findViewById(R.id.upos)).getTextSize(), 0);
        }

        board.findViewById(R.id.leaderInfo).performClick();
        assertTrue(board.dialog.isShowing());
        board.dialog.findViewById(R.id.leaderInfoClose).performClick();
        assertFalse(board.dialog.isShowing());
    }

    /**
     * Returns the resource id that the row's avatar drawable was loaded from, as Robolectric's
     * drawable shadow records it.
     */
    private static int avatar(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.uimg)).getDrawable()).getCreatedFromResId();
    }
}
