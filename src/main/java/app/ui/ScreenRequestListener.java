/*
 * Routes Volley answers and errors for several screens through one class: the constructor stores a
 * target screen and a kind number, and each callback switches on kind, casts target to that kind's
 * screen and updates it. Only kind 18 handles an answer, while kinds 16, 19, 20 and 21 handle
 * errors. Any other kind is ignored by both callbacks. A kind paired with a target of another
 * class fails with ClassCastException at the cast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's answer and error listener for many requests: kind picks the request, target is the
 * screen it reports to.
 */
public final class ScreenRequestListener implements Response.Listener, Response.ErrorListener {
    /**
     * Typed Object so that one class can serve many screens; each case casts it, so it must be the
     * class that case expects.
     */
    public final Object target;
    public final int kind;

    public ScreenRequestListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 18: {
                // MyOrders list: one OrderItem row per order of the answer.
                com.vellenor.miles.MyOrders myOrders = (com.vellenor.miles.MyOrders) target;
                try {
                    // The answer must be a string holding a top-level JSON array; each element
                    // must carry title, status and code, and each element gives one row.
                    JSONArray orders = new JSONArray((String) response);
                    for (int i = 0; i < orders.length(); i++) {
                        JSONObject order = orders.getJSONObject(i);
                        // getString throws JSONException when a key is missing, which ends the
                        // loop; rows added before that stay in myOrders.orders, but no adapter is
                        // set.
                        myOrders.orders.add(new OrderItem(order.getString("title"), order.getString("status"), order.getString("code")));
                    }
                    // The adapter is built only after every row is added, so the list is shown
                    // once, in MultiItemAdapter mode 2.
                    myOrders.orderAdapter = new MultiItemAdapter(myOrders, myOrders.orders, 2);
                    myOrders.orderRecycler.setAdapter(myOrders.orderAdapter);
                } catch (JSONException e) {
                    Toast.makeText(myOrders, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 16:
                // AdManager: the rewarded ad's AdManager.php check failed, so no hint ad is loaded.
                android.util.Log.d("ContentValues", String.valueOf(error.getMessage()));
                break;
            case 19:
                // Product order: the order was not placed.
                Toast.makeText((com.vellenor.miles.Product) target, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            case 20: {
                // Quiz: the question request failed.
                com.vellenor.miles.Quiz quiz = (com.vellenor.miles.Quiz) target;
                // The progress shown for the question request is dismissed before the toast, so it
                // does not stay on screen after the failure.
                quiz.userSession.dismissProgress();
                Toast.makeText(quiz, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            }
            case 21:
                // Refer: the user's own code could not be saved.
                Toast.makeText((com.vellenor.miles.Refer) target, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
