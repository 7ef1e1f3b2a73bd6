/*
 * A TimerTask that opens QuizEnd from either quiz screen: execId 0 treats the activity as an
 * ImageQuiz, and any other value treats it as a Quiz.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.vellenor.miles.ImageQuiz;
import com.vellenor.miles.Quiz;
import com.vellenor.miles.QuizEnd;

import java.util.TimerTask;

public final class QuizEndTask extends TimerTask {
    public final int execId;
    public final AppCompatActivity activity;
    
    public QuizEndTask(AppCompatActivity act, int mode)
    {
        execId = mode;
        activity = act;
    }

    @Override
    public final void run() {
        switch (execId) {
            case 0 : {
                // The activity must match execId, or this cast throws ClassCastException; the
                // intent is built from the application context.
                Context context = (ImageQuiz) activity;
                context.startActivity(new Intent(context.getApplicationContext(), QuizEnd.class));
                break;
            }
            default : {
                Context context = (Quiz) activity;
                context.startActivity(new Intent(context.getApplicationContext(), QuizEnd.class));
                break;
            }
        
        }
    }
}
