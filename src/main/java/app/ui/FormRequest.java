/*
 * A POST StringRequest whose form fields depend on kind and on the activity it was built with.
 * Kind 0 sends address details from an Address screen, and kind 1 sends an email and new password
 * from PasswordChange. Any other kind sends account fields from a Product screen. The single value
 * passed at construction fills a different field for each kind.
 */
package app.ui;

import com.vellenor.miles.Address;
import com.vellenor.miles.PasswordChange;
import com.vellenor.miles.Product;
import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class FormRequest extends StringRequest {
    public final int kind;
    public final AppCompatActivity target;
    public final String value;

    public FormRequest(AppCompatActivity activity, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String transactionId, int request) {
        super(Request.Method.POST, url, listener, errorListener);
        this.kind = request;
        this.target = activity;
        this.value = transactionId;
    }

    /**
     * Each branch casts target, so the activity passed in must match kind; a mismatch throws
     * ClassCastException when Volley asks for the parameters.
     */
    @Override
    public final Map getParams() {
        switch (this.kind) {
            case 0:
                Address address = (Address) this.target;
                HashMap hashMap = new HashMap();
                hashMap.put("email", address.session.userEmail);
                hashMap.put("pin", address.session.pin);
                // For kind 0, value is sent as the village field.
                hashMap.put("village",value);
                hashMap.put("address", address.session.address);
                return hashMap;
            case 1:
                PasswordChange passwordChange = (PasswordChange) this.target;
                HashMap hashMap2 = new HashMap();
                hashMap2.put("email", passwordChange.userSession.userEmail);
                hashMap2.put("password", value);
                return hashMap2;
            default:
                Product product = (Product) this.target;
                HashMap data= new HashMap();
                data.put(helper.email, product.userName);
                data.put(helper.userPassword, value);
                data.put(helper.timestampKey, product.productTitle);
                data.put(helper.transactionNo, product.productCode);
                return data;
        }
    }
}
