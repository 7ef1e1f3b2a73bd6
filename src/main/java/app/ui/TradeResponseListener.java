/*
 * Receives the trade screen's products answer. Both callbacks first hide the loading spinner. An
 * answer is parsed into TradeProduct entries, which are appended to the fragment's items and shown
 * through a new grid adapter, while an error only shows its message. The field names come from the
 * fragment's keys, so parsing works only while they match the answer.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellenor.miles.R;
import com.vellenor.miles.TradeFragment;
import com.vellenor.miles.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer and error listener of the trade screen's products request: fills the product grid
 * (LeaderAdapter mode 1) with one TradeProduct per product of the answer.
 */
public final class TradeResponseListener implements Response.Listener, Response.ErrorListener {
    public final TradeFragment fragment;

    public TradeResponseListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        hideSpinner();
        try {
            // The answer must be a JSON object with its array under helper.arrayKey; malformed
            // text or a missing key goes to the catch and shows the message.
            JSONArray products = new JSONObject((String) response).getJSONArray(helper.arrayKey);
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                // Items are appended, not replaced, so a second answer to the same fragment adds
                // its products after the first ones.
                fragment.items.add(new TradeProduct(product.getString(TradeFragment.tradeKey),
                        product.getDouble(TradeFragment.categoriesKey), product.getString(TradeFragment.imageKey),
                        product.getString(fragment.description1), product.getString(fragment.description2),
                        product.getString(fragment.description3)));
            }
            // The adapter is set only after every product has been parsed; a failure midway leaves
            // the grid as it was.
            fragment.productRecycler.setAdapter(new LeaderAdapter(fragment.productRecycler.getContext(), fragment.items, 1));
        } catch (JSONException e) {
            Toast.makeText(fragment.productRecycler.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        hideSpinner();
        Toast.makeText(fragment.productRecycler.getContext(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /**
     * The spinner is found through the recycler's parent view, so it must lie inside that parent
     * in the layout.
     */
    private void hideSpinner() {
        ((View) fragment.productRecycler.getParent()).findViewById(R.id.trade_spin).setVisibility(View.GONE);
    }
}
