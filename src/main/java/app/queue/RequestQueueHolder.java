/*
 * Keeps one Volley queue per application context behind a synchronized getInstance. Callers add
 * requests through add.
 */
package app.queue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, made on first use for the running application.
 */
public class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private static Context appContext;
    public RequestQueue requestQueue;

    public static synchronized RequestQueueHolder getInstance(Context context) {
        Context application = context.getApplicationContext();
        // The queue is rebuilt only on first use or when a different application context arrives.
        // The old queue is stopped first so it no longer dispatches. The application context is
        // stored instead of the caller's, so an activity passed in is not held.
        if (instance == null || appContext != application) {
            if (instance != null) {
                instance.requestQueue.stop();
            }
            instance = new RequestQueueHolder();
            instance.requestQueue = Volley.newRequestQueue(application);
            appContext = application;
        }
        return instance;
    }

    public final void add(Request request) {
        requestQueue.add(request);
    }
}
