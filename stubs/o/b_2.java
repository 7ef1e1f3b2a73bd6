/**
 * Declaration for the carried update library: the task UpdateManager.requestUpdateInfo returns.
 * A success listener added before or after the result arrives hears the result once.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Object> successListeners = new ArrayList<>();

    public b_2 addOnSuccessListener(app.tasks.OnSuccessListener listener) {
        return add(listener);
    }

    public b_2 addOnSuccessListener(i6.b_2 listener) {
        return add(listener);
    }

    private b_2 add(Object listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            tell(listener);
        }
        return this;
    }

    public void setResult(Object value) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        for (Object listener : successListeners) {
            tell(listener);
        }
        successListeners.clear();
    }

    public void setException(Exception e) {
        if (complete) {
            return;
        }
        complete = true;
        exception = e;
        successListeners.clear();
    }

    /**
     * In this stub listeners run at once on the calling thread, unlike the library's task, which
     * posts them to the main thread.
     */
    private void tell(Object listener) {
        if (listener instanceof app.tasks.OnSuccessListener) {
            ((app.tasks.OnSuccessListener) listener).onSuccess(result);
        } else {
            ((i6.b_2) listener).l(result);
        }
    }
}
