package p2;

import com.android.volley.VolleyError;

/** Bridge: Volley's VolleyError under the name the app's files use, carrying the original's message. */
public class q_2 extends VolleyError {
    public q_2(VolleyError error) {
        super(error.getMessage(), error);
    }
}
