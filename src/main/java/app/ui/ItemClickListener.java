/*
 * Handles taps that need both a screen or adapter and an item or view. kind selects the action,
 * and first and second are cast to the types that case expects. A kind built with the wrong
 * objects therefore fails with a ClassCastException on tap. Unknown kinds do nothing.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * The app's click listener that acts with two objects: kind picks the action, first is the screen or
 * adapter, second the item or view it acts on.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                // OnBoarding's Next: the next page, or after the last page the main screen.
                com.vellenor.miles.OnBoarding onBoarding = (com.vellenor.miles.OnBoarding) first;
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) second;
                // Example with three pages: on index 1, next is 2, which is below the count, so
                // the pager moves. On index 2, next is 3, which is not below 3, so MainActivity
                // opens and OnBoarding finishes so Back cannot return to it.
                int next = pager.getCurrentItem() + 1;
                if (next < onBoarding.pagerAdapter.getItemCount()) {
                    pager.setCurrentItem(next);
                } else {
                    onBoarding.startActivity(new Intent(onBoarding, com.vellenor.miles.MainActivity.class));
                    onBoarding.finish();
                }
                break;
            }
            case 4: {
                // MultiItemAdapter order code copy: the row's gift-card code goes to the clipboard.
                MultiItemAdapter adapter = (MultiItemAdapter) first;
                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "code" only describes the clip. The copied text is the gift-card code
                // stored in the OrderItem.
                clipboard.setPrimaryClip(ClipData.newPlainText("code", ((OrderItem) second).code));
                Toast.makeText(adapter.context, "Code Copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                // QUIZ_ARENA: opens the quiz list of the tapped category.
                com.vellenor.miles.QUIZ_ARENA arena = (com.vellenor.miles.QUIZ_ARENA) first;
                Intent list = new Intent(arena, com.vellenor.miles.QUIZ_LIST.class);
                // QUIZ_LIST receives the tapped holder's token under the key "category".
                list.putExtra("category", ((TokenHolder) second).token);
                arena.startActivity(list);
                break;
            }
            case 6: {
                // LeaderAdapter product opens Product with the extras it reads.
                LeaderAdapter adapter = (LeaderAdapter) first;
                TradeProduct product = (TradeProduct) second;
                // These extra keys must stay in step with the names Product reads, or the values
                // arrive as missing. Product is started from the adapter's context.
                Intent intent = new Intent(adapter.context, com.vellenor.miles.Product.class);
                intent.putExtra("pTitle", product.title);
                intent.putExtra("pCost", product.price);
                intent.putExtra("pImage", product.imageUrl);
                intent.putExtra("description1", product.description1);
                intent.putExtra("description2", product.description2);
                intent.putExtra("description3", product.description3);
                adapter.context.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
