/*
 * Runs a delayed step on a given view. The only kind handled resets a marked quiz option and loads
 * the next question, and other kinds do nothing.
 */
package app.ui;

import android.widget.TextView;

import com.vellenor.miles.QUIZ_PAGE;
import com.vellenor.miles.R;

/** The app's delayed step: kind picks it, target is the screen, view the view it acts on. */
public final class DelayedViewStep implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;

    public DelayedViewStep(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17: {
                // QUIZ_PAGE: the marked option goes back to its plain look and the next question loads.
                QUIZ_PAGE page = (QUIZ_PAGE) target;
                TextView option = (TextView) view;
                // The option is reset before fetchQuizImage, so the next question does not appear
                // with the previous answer's colours.
                option.setBackgroundResource(R.color.option_bg);
                option.setTextColor(page.getResources().getColor(R.color.text_dark));
                page.fetchQuizImage();
                break;
            }
            default:
                break;
        }
    }
}
