/*
 * A POST request whose form body is built from the sending screen and the three strings given at
 * construction. The mode picks where the user email comes from: a ChangePassword session, a
 * DeleteAccount session, or a target cast to UserSession. The mode also picks which key holds
 * fullName. Volley calls getParams when it builds the body.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.vellenor.miles.ChangePassword;
import com.vellenor.miles.DeleteAccount;
import com.vellenor.miles.helper;

import java.util.HashMap;
import java.util.Map;

public final class FormRequest2 extends StringRequest {
    public final String fullName;
    public final String password;
    public final String phone;
    public final androidx.appcompat.app.AppCompatActivity target;
    public final int mode;

    public FormRequest2(androidx.appcompat.app.AppCompatActivity targetContext, String url, com.android.volley.Response.Listener successCallback, com.android.volley.Response.ErrorListener errorCallback, String fullName, String phone, String password, int mode) {
        super(Request.Method.POST, url, successCallback, errorCallback);
        this.mode = mode;
        this.target = targetContext;
        this.fullName = fullName;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public final Map getParams() {
        int mode = this.mode;
        String pass = this.password;
        String phoneNo = this.phone;
        String name = this.fullName;
        androidx.appcompat.app.AppCompatActivity target = this.target;
        switch (mode) {
            case 0:
                HashMap hashMap = new HashMap();
                // The target must be a ChangePassword in mode 0, or the cast throws.
                String email = ((ChangePassword) target).session.userEmail;
                hashMap.put(helper.email, email);
                hashMap.put(helper.userPassword, name);
                hashMap.put(helper.timestampKey, phoneNo);
                hashMap.put(helper.transactionNo, pass);
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                String email2 = ((DeleteAccount) target).session.userEmail;
                hashMap2.put(helper.email, email2);
                hashMap2.put(helper.userPassword, name);
                hashMap2.put(helper.timestampKey, phoneNo);
                hashMap2.put(helper.transactionNo, pass);
                return hashMap2;
            default:
                HashMap hashMap3 = new HashMap();
                // In modes other than 0 and 1, the target is cast straight to UserSession and its
                // own userEmail is used.
                hashMap3.put(helper.email, ((UserSession) target).userEmail);
                hashMap3.put(helper.zrsKey, name);
                hashMap3.put(helper.timestampKey, phoneNo);
                hashMap3.put(helper.transactionNo, pass);
                return hashMap3;
        }
    }
}
