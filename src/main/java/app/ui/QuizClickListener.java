/*
 * Routes the Quiz buttons by index: 0 and 1 check the picked option and finish, 2 shows a rewarded
 * ad for the hint, 3 records a wrong-quiz mission and finishes, and any other value dismisses the
 * exit dialog. Case 2 and the default are the reverse of ImageQuizClickListener's mapping.
 */
package app.ui;

import android.view.View;

import com.vellenor.miles.Quiz;

public final class QuizClickListener implements View.OnClickListener {
    
    public final Quiz quiz;
    public final int index;

    public QuizClickListener(Quiz quiz2, int mode) {
    	index = mode;
        quiz = quiz2;
    }

    @Override
    public final void onClick(View v) {
        switch(index) {
        	case 0 :
        		quiz.checkAnswer(quiz, quiz.option1View, quiz.option2View);
    			quiz.finishQuiz();
    			break;
    		
    		case 1 :
    			quiz.checkAnswer(quiz, quiz.option2View, quiz.option1View);
    			quiz.finishQuiz();
    			break;
    	
    		case 2 :
        		quiz.adLoader.showRewardedAd(quiz.hintView, quiz.correctAnswer,
    			quiz.getParent());
        		break;
        	
        	case 3 :
        		quiz.userSession.updateMissions("quizWrong", quiz.todayDate);
        		// Set before finishQuiz so the flag is already true when it runs.
        		quiz.answerSubmitted = true;
        		quiz.finishQuiz();
        		break;
        	

        	default :
        		quiz.exitDialog.dismiss();
        		break;
        }
        
    }
}
