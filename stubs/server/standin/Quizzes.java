/* Stand-in server (test code): quiz endpoints, to be written by the quizzes cluster.
 * Goes here: quiz.php (quiz-server.example, Quiz: {Quiz.ar2 key: [{qst, op1, op2, ansr, rwd}]}),
 * imageQuiz.php (quiz-server.example: {quizKey: [{question, option1, option2, answer, reward}]}),
 * unscramble.php (app-server.example, DispatchTask 26: {"task": [{question, answer, reward}]}),
 * newr.php (api.example, DailyUnscrambleFragment: {helper.arrayKey: [{"unscramble": date}]}), and the
 * quiz images on drive.google.com (/uc?export=download&id=...), also the home notice image that
 * data.json's adCreatives names. Data: data.json "quizzes", "imageQuizzes", "words".
 * Routes: see the guide at the top of Server.java. */
package standin;

final class Quizzes {
    private Quizzes() {}

    static void register(Server s) {
    }
}
