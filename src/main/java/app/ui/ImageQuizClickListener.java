/*
 * Routes the ImageQuiz buttons by action: 0 and 1 check the chosen option and then finish, 2
 * closes the exit dialog, 3 records a wrong image-quiz mission for today and finishes, and any
 * other value shows a rewarded ad for the hint.
 */
package app.ui;

import android.view.View;

import com.vellenor.miles.ImageQuiz;

public final class ImageQuizClickListener implements View.OnClickListener {
    
    public final ImageQuiz quiz;
    public final int action;

    public ImageQuizClickListener(ImageQuiz pqi, int id) {
        this.action = id;
        this.quiz = pqi;
    }

    @Override
    public final void onClick(View p1) {
    
        switch(action) {
        	case 0 :
                // The chosen option is passed first and the other one second; case 1 swaps them.
                quiz.checkAnswer(quiz, quiz.option1View, quiz.option2View);
                quiz.finishQuiz(quiz);
                break;
                
            case 1 :
                quiz.checkAnswer(quiz, quiz.option2View, quiz.option1View);
                quiz.finishQuiz(quiz);
                break;

            case 2 :
                quiz.exitDialog.dismiss();
                break;
            case 3 :
            	quiz.userSession.updateMissions("imgQuizWrong", quiz.todayDate);
            	quiz.finishQuiz(quiz);
            	break;
            default :
                quiz.adLoader.showRewardedAd(quiz.hintView, quiz.answer, quiz.getParent());
                break;
            
        }
    }
}
