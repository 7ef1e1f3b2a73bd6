/*
 * Runs a delayed step for the log-in screen or a quiz option listener. kind decides which cast and
 * action apply, and unknown kinds do nothing.
 */
package app.ui;

import android.content.Intent;

/** The app's delayed step for several screens: kind picks the step, target is the screen or listener. */
public final class DelayedStep implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23: {
                // After a successful log-in: the main screen.
                com.vellenor.miles.LoginActivity activity = (com.vellenor.miles.LoginActivity) target;
                // LoginActivity is finished after MainActivity starts, so Back does not return to
                // the log-in form.
                activity.startActivity(new Intent(activity, com.vellenor.miles.MainActivity.class));
                activity.finish();
                break;
            }
            case 24: {
                // QuizOptionClickListener: option 1 is marked right or wrong, then the next question comes.
                QuizOptionClickListener listener = (QuizOptionClickListener) target;
                // The marking itself is done by QUIZ_PAGE's static markAnswer, which gets the page
                // and the tapped option's view.
                com.vellenor.miles.QUIZ_PAGE.markAnswer(listener.page, listener.page.option1View);
                break;
            }
            // Same as the previous case, but for option 2.
            case 25: {
                QuizOptionClickListener listener = (QuizOptionClickListener) target;
                com.vellenor.miles.QUIZ_PAGE.markAnswer(listener.page, listener.page.option2View);
                break;
            }
            default:
                break;
        }
    }
}
