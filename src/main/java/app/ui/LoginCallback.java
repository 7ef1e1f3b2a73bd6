/*
 * Handles the server's answer to the purchase password check for a Product screen, serving as both
 * the success and the error listener of one request. On the reply "Login successfully" it
 * completes the order, debits the cost, makes a fresh random title and code, and posts a type-5
 * ParamsRequest. Any other reply shows a password error, and a network error shows its message.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.vellenor.miles.Product;

import java.util.Random;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.net.DispatchTask;
import app.queue.RequestQueueHolder;

public final class LoginCallback implements Response.Listener, Response.ErrorListener {

    public final ProgressDialog dialog;

    public final Product product;

    public LoginCallback(Product product, ProgressDialog progressDialog) {
        this.product = product;
        this.dialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        // The progress dialog is closed first, so it disappears whichever branch follows.
        dialog.dismiss();

        // Only this exact text, after trimming, counts as success; every other body is treated as
        // a wrong password.
        if (str.trim().equals("Login successfully")) {
            // Dismiss confirm dialog
            product.confirmDialog.dismiss();
            product.userSession.debitBalance(product.cost);
            // nextInt(10) gives 0 to 9, so the length is 5 to 14; for example, 7 yields a
            // 7-character title and the code "7".
            product.quantity = new Random().nextInt(10) + 5;
            String allAlphabets = "abcdefghijklmnopqrstuvwxyz";
            String upperCase = allAlphabets.toUpperCase();
            StringBuilder codeBuilder = new StringBuilder();
            String numbers = "0123456789";
            String allDigits = allAlphabets + upperCase + numbers;
            char[] charArray = allDigits.toCharArray();
            for (int i = 0; i < product.quantity; i++) {
                // Each character is drawn from the 62 letters and digits, and a new Random is made
                // for every pick.
                char c = charArray[new Random().nextInt(charArray.length)];
                codeBuilder.append(c);
            }
            /*
            A 5 to 14 character random string generated
            which will work as product title
            */
            product.productTitle = codeBuilder.toString();
            product.productCode = String.valueOf(product.quantity);
            Response.Listener callback = new DispatchTask(product, 24);
            Response.ErrorListener errorCallback = new ScreenRequestListener(product, 19);
            // This replaces the title and code set when the password was sent; type 5 makes
            // ParamsRequest post these fields to the URL in product.secretKeyZero.
            ParamsRequest gRequest = new ParamsRequest(product,
                    product.secretKeyZero, callback,
                    errorCallback, 5);
            RequestQueueHolder.getInstance(product).add(gRequest);

        } else {
            Toast.makeText(product, "Incorrect Password", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        dialog.dismiss();
        // String.valueOf shows "null" when the error has no message.
        String errorMessage = String.valueOf(volleyError.getMessage());
        Toast.makeText(product, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
