/*
 * Holds the signed-in user's fields, wraps the "miles" SharedPreferences file and sends account
 * requests through the shared RequestQueueHolder queue. Most request methods first reload
 * userEmail or displayName from the stored "name" preference and pass the session itself into the
 * request object. Balance, deposit and mission requests also send a random serial key and its
 * length. The class owns two progress dialogs: progressDialog, driven by showProgress and
 * dismissProgress, and loadDialog, used by loadProfile.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.vellenor.miles.MyInfo;
import com.vellenor.miles.helper;
import app.queue.RequestQueueHolder;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.security.SecureRandom;

public final class UserSession extends MyInfo {
    public String displayName;
    public String email;
    public String password;
    public String userEmail;
    public String address;
    public String pin;
    public String area;
    public int level;
    public int exp;
    public String sessionToken;
    public String state;
    /**
     * Set only by showProgress; dismissProgress needs it to be non-null.
     */
    public ProgressDialog progressDialog;
    public final Context context;
    public final SharedPreferences prefs;
    public final String maleAvatarKey = "male_avatar";
    public final String femaleAvatarKey = "female_avatar";
    public final String emailVerifyFileKey = "emailVerifyFile";
    public int tickets;
    public double balance;
    public String profileId;
    public String country;
    public String token;
    public boolean verified;
    public String referralCode;
    public ProgressDialog loadDialog;
    /**
     * Passed as the last constructor argument of the credit and debit expense requests.
     */
    public static final int DEFAULT_FLAG = 0;

    public UserSession(Context c) {
        context = c;
        // MODE_PRIVATE limits the preferences file to this app.
        prefs = c.getSharedPreferences("miles", Context.MODE_PRIVATE);
    }

    public final void sendCreditExpense(int c) {
        // Refreshed from the "name" preference before every request; it becomes the empty string
        // if that preference was never stored.
        userEmail = getPref("name");
        int coins = c;
        StringRequest request = new ProfileUpdateRequest2(this, "https://app-server.example/creditExp.php", new ErrorToastListener(this, 0), new ToastErrorListener(this, 0), String.valueOf(coins), DEFAULT_FLAG);
        RequestQueueHolder.getInstance(context).add(request);
    }

    public final void sendDebitExpense() {
        userEmail = getPref("name");
        StringRequest request = new ParamRequest(this, "https://app-server.example/depitExp.php", new NetworkResponseHandler(this, 0), new ErrorToastListener2(this, 0), DEFAULT_FLAG);
        RequestQueueHolder.getInstance(context).add(request);
    }

    public final void debitBalance(double credit) {
        userEmail = getPref("name");
        double coins = credit;
        String serialKey;
        StringBuilder builder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        // The key is 5 to 14 characters long, since nextInt(10) yields 0 to 9, and each character
        // is drawn from the 62 letters and digits. The length is sent as text beside the key; for
        // example, length 8 sends an 8-character key and "8".
        int length = random.nextInt(10) + 5;
        String keyOptions = "abcdefghijklmnopqrstuvwxyz";
        String keyOptions2 = keyOptions + keyOptions.toUpperCase() + "0123456789";
        char[] options = keyOptions2.toCharArray();
        for (int i = 0; i < length; i++) {
            builder.append(options[random.nextInt(options.length)]);
        }
        serialKey = builder.toString();
        // The amount is sent as double text, so 50 becomes "50.0".
        StringRequest updateLevelUpdate = new FormRequest2(this, "https://app-server.example/debitZrs.php", new ToastErrorListener(this, 1), new NetworkResponseHandler(this, 1), String.valueOf(coins), serialKey, String.valueOf(length), 2);
        RequestQueueHolder.getInstance(context).add(updateLevelUpdate);
    }

    /**
     * Uses the same serial key scheme as debitBalance, but passes the stored name to the request
     * directly instead of copying it into userEmail.
     */
    public final void depositBalance(double credit) {
        String userName = getPref("name");
        double coins = credit;
        String serialKey;
        StringBuilder builder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        int length = random.nextInt(10) + 5;
        String keyOptions = "abcdefghijklmnopqrstuvwxyz";
        String keyOptions2 = keyOptions + keyOptions.toUpperCase() + "0123456789";
        char[] options = keyOptions2.toCharArray();
        for (int i = 0; i < length; i++) {
            builder.append(options[random.nextInt(options.length)]);
        }
        serialKey = builder.toString();
        StringRequest depositRequest = new PostRequest(this, "https://app-server.example/deposit.php", new NoOpListener(), new ErrorToastListener2(this, 1), userName, String.valueOf(coins), serialKey, String.valueOf(length), 1);
        RequestQueueHolder.getInstance(context).add(depositRequest);
    }

    /**
     * A missing key reads as the empty string, so callers cannot tell a stored "" from an absent
     * key.
     */
    public final String getPref(String data) {
        return prefs.getString(data, "");
    }

    /**
     * A missing flag reads as false.
     */
    public final boolean getBoolPref(String val) {
        return prefs.getBoolean(val, false);
    }

    /**
     * Uses loadDialog, not progressDialog, so dismissProgress leaves this dialog open. The GET URL
     * is helper.zoneKey followed by the stored name, and the TextView goes to ResponseDispatcher
     * with id 5.
     */
    public final void loadProfile(final TextView tv) {
        Context context_local = context;
        ProgressDialog progressDialog_local2 = new ProgressDialog(context_local);
        loadDialog = progressDialog_local2;
        progressDialog_local2.setCanceledOnTouchOutside(false);
        loadDialog.setMessage("Loading...");
        loadDialog.show();
        loadDialog.setCancelable(false);
        displayName = getPref("name");
        StringRequest userQueryLevelRequest = new StringRequest(Request.Method.GET, helper.zoneKey + displayName, new ResponseDispatcher(5, this, tv), new NetworkResponseHandler(this, 2));
        RequestQueueHolder.getInstance(context_local).add(userQueryLevelRequest);
    }

    /**
     * Must follow showProgress; if it runs before any showProgress call, progressDialog is null
     * and this throws.
     */
    public final void dismissProgress() {
        progressDialog.dismiss();
    }

    public final void loadLevel() {
        userEmail = getPref("name");
        StringRequest levelRequestQuery = new ParamRequest(this, "https://app-server.example/level.php", new NoOpResponse(1), new ErrorToastListener(this, 1), 1);
        RequestQueueHolder.getInstance(context).add(levelRequestQuery);
    }

    /**
     * Flags are only ever set to true here, and getBoolPref reads them back.
     */
    public final void setFlag(String s) {
        prefs.edit().putBoolean(s, true).apply();
    }

    /**
     * apply writes to disk asynchronously, but getPref sees the new value immediately.
     */
    public final void setPref(String key, String val) {
        prefs.edit().putString(key, val).apply();
    }

    /**
     * Both cancel paths are disabled, so the dialog stays until dismissProgress. A second call
     * replaces the field, leaving only the newest dialog reachable.
     */
    public final void showProgress(Context c) {
        Context context_local2 = c;
        ProgressDialog progressDialog_local2 = new ProgressDialog(context_local2);
        progressDialog = progressDialog_local2;
        progressDialog_local2.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    /**
     * The balance parameter is the amount AvatarPurchaseListener debits when the server answers
     * "success". The string is both the request's avatar argument and the preference key recorded
     * at that point.
     */
    public final void buyAvatar(String string, final double balance) {
        userEmail = getPref("name");
        StringRequest avatarBuyStringRequest = new ProfileUpdateRequest2(this, "https://app-server.example/avatar/buyAvatar.php", new AvatarPurchaseListener(this, balance, string), new NoOpResponse(2), string, 2);
        RequestQueueHolder.getInstance(context).add(avatarBuyStringRequest);
    }

    /**
     * Stored under "LEVEL" and read as 0 when never set; it is separate from the level field.
     */
    public final int getLevel() {
        return prefs.getInt("LEVEL", 0);
    }

    public final void setLevel(int i) {
        prefs.edit().putInt("LEVEL", i).apply();
    }

    /**
     * The str and str2 values go to AvatarUpdateListener, and i goes to the request.
     */
    public final void updateAvatar(final int str, String i, String str2) {
        userEmail = getPref("name");
        StringRequest avatarUpdateRequest = new ProfileUpdateRequest2(this, "https://app-server.example/avatar/avatarUpdate.php", new AvatarUpdateListener(this, str2, str), new NoOpListener(), i, 1);
        RequestQueueHolder.getInstance(context).add(avatarUpdateRequest);
    }

    public final void updateMissions(String str, String str1) {
        displayName = getPref("name");
        StringBuilder random = new StringBuilder();
        SecureRandom secureRandom = new SecureRandom();
        // Builds the same 5 to 14 character key as debitBalance, here alongside displayName rather
        // than userEmail.
        int nRandomString = secureRandom.nextInt(10) + 5;
        String serialKey = "abcdefghijklmnopqrstuvwxyz";
        char[] options = (serialKey + serialKey.toUpperCase() + "0123456789").toCharArray();
        for (int i = 0; i < nRandomString; i++) {
            random.append(options[secureRandom.nextInt(options.length)]);
        }
        String serialKey2 = random.toString();
        StringRequest updateMissionsRequest = new PostRequest(this, "https://app-server.example/updateMissions.php", new ErrorToastListener2(this, 2), new NoOpResponse(0), str, str1, serialKey2, String.valueOf(nRandomString), 0);
        RequestQueueHolder.getInstance(context).add(updateMissionsRequest);
    }
}
