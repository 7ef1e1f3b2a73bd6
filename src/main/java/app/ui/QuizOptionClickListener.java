/*
 * Marks the tapped quiz option with white text on the txt_bg_6 background, then schedules a
 * DelayedStep one second later. Index 0 handles the first option and any other index the second,
 * each with its own step code.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.vellenor.miles.QUIZ_PAGE;
import com.vellenor.miles.R;

public final class QuizOptionClickListener implements View.OnClickListener {
    
    public final QUIZ_PAGE page;
    public final int index;

    public QuizOptionClickListener(QUIZ_PAGE pquiz, int mode) {
    	index = mode;
        page = pquiz;
    }

    @Override
    public final void onClick(View p1) {
        switch(index) {
        	case 0 :
                page.option1View.setTextColor(page.getResources().getColor(R.color.white));
                page.option1View.setBackgroundResource(R.drawable.txt_bg_6);
                // Handler() binds to the looper of the calling thread, the one delivering this
                // click, so the step runs there after 1000 ms.
                new Handler().postDelayed(new DelayedStep(this, 24), 1000L);
                break;
               
            default :
                page.option2View.setTextColor(page.getResources().getColor(R.color.white));
                page.option2View.setBackgroundResource(R.drawable.txt_bg_6);
                new Handler().postDelayed(new DelayedStep(this, 25), 1000L);
                break;
        }
    }
}
