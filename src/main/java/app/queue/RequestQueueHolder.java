package app.queue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, made on first use for the running application. The other
 * packages' RequestQueueHolder names (and k6.b_2) are this class.
 */
public class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private static Context appContext;
    public RequestQueue requestQueue;

    public static synchronized RequestQueueHolder getInstance(Context context) {
        Context application = context.getApplicationContext();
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

    public static RequestQueueHolder from(Context context) {
        return getInstance(context);
    }

    public static RequestQueueHolder e(Context context) {
        return getInstance(context);
    }

    public final void add(Request request) {
        requestQueue.add(request);
    }

    public final void addToRequestQueue(Request request) {
        add(request);
    }

    public final void a(Request request) {
        add(request);
    }
}
