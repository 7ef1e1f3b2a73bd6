/* Stand-in server (test code): quiz endpoints. quiz.php (quiz-server.example, Quiz: {Quiz.ar2 key:
 * [{qst, op1, op2, ansr, rwd}]} under the Quiz keys), imageQuiz.php (quiz-server.example, ImageQuiz and
 * QUIZ_PAGE: {"task": [{question (image id), option1, option2, answer, reward}]}), unscramble.php
 * (app-server.example, DispatchTask 26: {"task": [{question (clue), answer (word), reward}]}), newr.php
 * (api.example, DailyUnscrambleFragment: {helper.arrayKey: [{"unscramble": date}]}) and the images on
 * drive.google.com (/uc?export=download&id=...) that data.json names. The question endpoints take no
 * parameters: each call serves the next entry of its collection. Data: data.json "quizzes",
 * "imageQuizzes", "words" (a word's date is the user's "unscramble", kept by updateMissions.php).
 * Routes: see the guide at the top of Server.java. */
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class Quizzes {
    private Quizzes() {}

    static void register(Server s) {
        s.on("quiz-server.example", "/quiz.php", Quizzes::quiz);
        s.on("quiz-server.example", "/imageQuiz.php", Quizzes::imageQuiz);
        s.on("app-server.example", "/unscramble.php", Quizzes::word);
        s.on("api.example", "/newr.php", Quizzes::unscrambleDate);
        s.on("drive.google.com", "/uc", Quizzes::image);
    }

    /** the next entry of a collection: a counter in the state's "served" goes round it */
    private static Map<String, Object> next(State st, String collection) {
        List<Map<String, Object>> all = st.list(collection);
        if (all.isEmpty()) return null;
        Map<String, Object> served = st.map("served");
        long n = State.integer(served, collection);
        served.put(collection, n + 1);
        return all.get((int) (n % all.size()));
    }

    private static String one(String arrayKey, Map<String, Object> row) {
        List<Object> rows = new ArrayList<>();
        if (row != null) rows.add(row);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(arrayKey, rows);
        return Json.write(out);
    }

    /** the daily quiz's question, its two options, the answer and the reward */
    private static String quiz(Server.Request r) {
        State st = r.state;
        Map<String, Object> q = next(st, "quizzes");
        Map<String, Object> row = null;
        if (q != null) {
            row = new LinkedHashMap<>();
            row.put(st.key("Quiz.qst"), State.str(q, "question"));
            row.put(st.key("Quiz.op1"), State.str(q, "option1"));
            row.put(st.key("Quiz.op2"), State.str(q, "option2"));
            row.put(st.key("Quiz.ansr"), State.str(q, "answer"));
            row.put(st.key("Quiz.rwd"), State.num(q, "reward"));
        }
        return one(st.key("Quiz.ar2"), row);
    }

    /** an image question: the image's id, two options, the answer and the reward */
    private static String imageQuiz(Server.Request r) {
        Map<String, Object> q = next(r.state, "imageQuizzes");
        Map<String, Object> row = null;
        if (q != null) {
            row = new LinkedHashMap<>();
            for (String f : new String[] {"question", "option1", "option2", "answer"}) row.put(f, State.str(q, f));
            row.put("reward", State.num(q, "reward"));
        }
        return one("task", row);
    }

    /** a word to unscramble: its clue, the word and the reward */
    private static String word(Server.Request r) {
        Map<String, Object> w = next(r.state, "words");
        Map<String, Object> row = null;
        if (w != null) {
            row = new LinkedHashMap<>();
            row.put("question", State.str(w, "hint"));
            row.put("answer", State.str(w, "word"));
            row.put("reward", State.num(w, "reward"));
        }
        return one("task", row);
    }

    /** the date the user last played the unscramble mission; [] for an unknown user */
    private static String unscrambleDate(Server.Request r) {
        Map<String, Object> u = r.state.user(r.p("email"));
        Map<String, Object> row = null;
        if (u != null) {
            row = new LinkedHashMap<>();
            row.put("unscramble", State.str(u, "unscramble"));
        }
        return one(r.state.key("helper.getArr"), row);
    }

    /** a PNG for an image id that the data names (an image quiz's question or a download address),
     * coloured after the id; an unknown id is refused in words (no image) */
    private static String image(Server.Request r) throws Exception {
        String id = r.p("id");
        if (id.isEmpty() || !named(r.state, id)) return "No such file";
        // Unlike Google Drive, whose /uc?export=download address serves the stored file's own
        // bytes, this stub draws a new 64x48 PNG in one solid colour, taken from the low 24 bits
        // of the id's hashCode, so the same id always gives the same colour.
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(id.hashCode() & 0xffffff);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static boolean named(State st, String id) {
        for (Map<String, Object> q : st.list("imageQuizzes")) {
            if (id.equals(State.str(q, "question"))) return true;
        }
        return mentions(st.get("products"), id) || mentions(st.get("adCreatives"), id);
    }

    private static boolean mentions(Object v, String id) {
        if (v instanceof String) return ((String) v).endsWith("export=download&id=" + id);
        if (v instanceof Map) v = ((Map<?, ?>) v).values();
        if (v instanceof Iterable) {
            for (Object o : (Iterable<?>) v) {
                if (mentions(o, id)) return true;
            }
        }
        return false;
    }
}
