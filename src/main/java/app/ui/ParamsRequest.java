/*
 * Sends a POST request whose form fields are chosen by the type given at construction, reading the
 * values from the screen object stored in item. Each type casts item to one particular screen
 * class, so a request must be built with a matching pair or getParams fails with a
 * ClassCastException. Types 2, 6, 7 and 8 send no fields, and every type not listed goes to the
 * address-verification case.
 */
package app.ui;

import com.vellenor.miles.DeleteAccount;
import com.vellenor.miles.LoginActivity;
import com.vellenor.miles.OTP;
import com.vellenor.miles.Product;
import com.vellenor.miles.VerifyAddress;
import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class ParamsRequest extends StringRequest {

    /**
     * The screen that supplies the field values; its runtime class must match what the chosen type
     * casts it to.
     */
    public final Object item;
    public final int type;

    public ParamsRequest(Object item, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, int type) {
super(Request.Method.POST, url, listener, errorListener);
        this.type = type;
        this.item = item;
    }

    /**
     * A fresh map is built on each call, so the values reflect the item's fields at the time the
     * map is built.
     */
    @Override
    public final Map getParams() {
        switch (type) {
        case 0: {
HashMap parameters = new HashMap();
                // Type 0 needs no item, because it sends only a fixed type field.
                parameters.put("type" , "AdCreativeHome");
                return parameters;
            }
            case 1: {
HashMap parameters = new HashMap();
                // Setting the current user name to the volley parameters map
                parameters.put(helper.email, ((DeleteAccount)item).session.userEmail);
                return parameters;
            }
            case 2: {
HashMap parameters = new HashMap();
                return parameters;
            }
            case 3: {
                // Type 3 sends the login activity's email, password, timestamp and transaction
                // number under the helper key names.
                HashMap<String, String> hashMap = new HashMap();
                LoginActivity loginActivity = (LoginActivity) item;
                hashMap.put(helper.email, loginActivity.session.userEmail);
                hashMap.put(helper.userPassword, loginActivity.session.password);
                hashMap.put(helper.timestampKey, loginActivity.timestamp);
                hashMap.put(helper.transactionNo, loginActivity.transactionNo);
                return hashMap;
            }
            case 4: {
               HashMap<String, String> parameters = new HashMap<>();
                parameters.put("email", ((OTP) item).userSession.userEmail);
                // The OTP code is sent as text through String.valueOf.
                parameters.put("code", String.valueOf(((OTP) item).otpCode));
                return parameters;
            }
            case 5: {
               HashMap parameters = new HashMap();
                // Setting the current user name to the volley parameters map
                parameters.put(helper.userEmail, ((Product)item).userName);
                parameters.put(Product.secretKeyOne, ((Product)item).trimmedTitle);
                parameters.put(Product.secretKeyTwo,((Product)item).trimmedCost);
                parameters.put(Product.secretKeyThree, ((Product)item).currentDate);
                parameters.put(helper.timestampKey, ((Product)item).productTitle);
                parameters.put(helper.transactionNo, ((Product)item).productCode);
                return parameters;
            }
            case 6: {
HashMap parameters = new HashMap();
                return parameters;
            }
            case 7: {
HashMap parameters = new HashMap();
                return parameters;
            }
            case 8: {
HashMap parameters = new HashMap();
                return parameters;
            }
        // Also reached by any type above 8 or below 0, which all require a VerifyAddress item and
        // always send the address field as "Verified".
        default: {
                HashMap<String, String> parameters = new HashMap<>();

                parameters.put("email", ((VerifyAddress) item).session.userEmail);
                parameters.put("address", "Verified");
                return parameters;
            }
        }
    }

}
