/*
 * Reads the user's balance for Product from the answer, then enables or blocks buying by level and
 * e-mail check. The error path reports a failed orders request on MyOrders. onResponse always
 * casts target to Product and onErrorResponse always casts it to MyOrders, whatever kind holds, so
 * each instance is built for one of the two paths.
 */
package app.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellenor.miles.MyOrders;
import com.vellenor.miles.Product;
import com.vellenor.miles.helper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer and error listener: kind 23 reads the user's balance for Product, kind 22 tells MyOrders
 * that its orders request failed.
 */
public final class ResponseCallback implements Response.Listener, Response.ErrorListener {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        Product product = (Product) target;
        // The dialog is dismissed before parsing so it closes even when the body is malformed. On
        // a JSONException, balance keeps its earlier value and the purchase check below still
        // runs.
        product.loadingDialog.dismiss();
        try {
            product.balance = new JSONObject((String) response).getJSONArray(helper.arrayKey).getJSONObject(0).getDouble(helper.zrsKey);
        } catch (JSONException e) {
            Toast.makeText(product, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Buying needs level 1 or above and a verified e-mail; the bar tells which one is missing.
        boolean allowed = product.userSession.getLevel() >= 1 && product.userSession.verified;
        product.buyButton.setEnabled(allowed);
        if (!allowed) {
            product.snackBar.show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText((MyOrders) target, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
