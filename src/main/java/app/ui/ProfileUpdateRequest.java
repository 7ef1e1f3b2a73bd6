/*
 * A POST StringRequest that sends five constructor values as form fields under the keys defined in
 * helper.
 */
package app.ui;

import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class ProfileUpdateRequest extends StringRequest {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    /**
     * Arguments map by position: email to helper.email, name to helper.userName, pass to
     * helper.userPassword, timeStamp to helper.timestampKey and code to helper.transactionNo.
     */
    public ProfileUpdateRequest(String url, AdManager listener, ResponseDispatcher errorListener, String email, String name, String pass, String timeStamp, String code) {
        super(Request.Method.POST, url, listener, errorListener);
        this.firstValue = email;
        this.secondValue = name;
        this.thirdValue = pass;
        this.fourthValue = timeStamp;
        this.fifthValue = code;
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put(helper.email, this.firstValue);
        hashMap.put(helper.userName, this.secondValue);
        hashMap.put(helper.userPassword, this.thirdValue);
        hashMap.put(helper.timestampKey, this.fourthValue);
        hashMap.put(helper.transactionNo, this.fifthValue);
        return hashMap;
    }
}
