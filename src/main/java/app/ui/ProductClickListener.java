/*
 * Handles the clicks of a Product screen, choosing the behaviour from the action index given at
 * construction. Together the actions form a purchase flow: check the balance and ask for
 * confirmation, move from the exit dialog to the confirm dialog, then send the entered password
 * with a FormRequest whose reply LoginCallback handles. Every step that leads toward the network
 * first checks connectivity and opens the NoInternet screen instead when offline. The Product
 * instance holds all of the shared state: dialogs, balance, cost, the password input and the
 * generated title and code.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.NoInternet;
import com.vellenor.miles.Product;
import com.vellenor.miles.helper;

import java.util.Random;

import app.connectivity.ConnectivityChecker;
import app.queue.RequestQueueHolder;
import com.android.volley.Response;

public final class ProductClickListener implements View.OnClickListener {

    public final int action;

    public final Product product;

    public ProductClickListener(Product product, int action) {
        this.action = action;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0: {
                ConnectivityChecker checker = product.connectivityChecker;
                Context context = product.getApplicationContext();
                // getClass throws if the checker is null; isConnected is then called statically
                // with the application context.
                checker.getClass();
                boolean connected = ConnectivityChecker.isConnected(context);
                if (!connected) {
                    // Show no internet activity
                    product.startActivity(new Intent(product.getApplicationContext(),
                            NoInternet.class));
                } else {
                    // Equality is enough, so a balance of 10 with a cost of 10 passes; when it
                    // passes, the exit dialog is reused as an order confirmation by changing its
                    // text.
                    if (product.balance >= product.cost) {
                        product.exitMessageText.setText("Confirm Order ?");
                        product.exitDialog.show();
                    } else {
                        Toast.makeText(product, "Not enough Zorels !", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
               break;
            }

            case 1: {

                ConnectivityChecker checker = product.connectivityChecker;
                Context context = product.getApplicationContext();
                checker.getClass();
                boolean connected = ConnectivityChecker.isConnected(context);
                if (!connected) {
                    product.startActivity(new Intent(product.getApplicationContext(),
                            NoInternet.class));
                } else {   // Dismiss exit dialog
                    // The exit dialog is closed before the password confirm dialog opens, so both
                    // are never shown together.
                    product.exitDialog.dismiss();
                    // show up confirmation dialog
                    product.confirmDialog.show();
                }
                break;
            }
            case 2: {
                //dismiss exit dialog
                product.exitDialog.dismiss();
                break;
            }
            case 3: {
                ConnectivityChecker checker = product.connectivityChecker;
                Context context = product.getApplicationContext();
                checker.getClass();
                boolean connected = ConnectivityChecker.isConnected(context);
                if (!connected) {
                    // Show no internet activity
                    product.startActivity(new Intent(product.getApplicationContext(),
                            NoInternet.class));
                } else {
                    String enteredPassword = product.confirmPasswordInput.getText().toString()
                            .trim();
                    // The input is trimmed first, so a password of only spaces counts as empty and
                    // sends nothing.
                    if (enteredPassword.equals("")) {
                        Toast.makeText(product, "Enter Password", Toast.LENGTH_LONG).show();

                    } else {
                        // Show a progress dialog while the password is checked
                        product.confirmPasswordInput.setText("");
                        final ProgressDialog authDialog = new ProgressDialog(product);
                        // The dialog cannot be dismissed by touching outside it; LoginCallback
                        // dismisses it when the reply or the error arrives.
                        authDialog.setCanceledOnTouchOutside(false);
                        authDialog.setMessage("Please wait...");
                        authDialog.show();
                        // The title made here, 5 to 14 of the 62 letters and digits with its
                        // length as the code, is replaced by a new one when login succeeds.
                        product.quantity = new Random().nextInt(10) + 5;
                        String randomAlphabet = "abcdefghijklmnopqrstuvwxyz";
                        String upperCase = randomAlphabet.toUpperCase();
                        StringBuilder codeBuilder = new StringBuilder();
                        String numbers = "0123456789";
                        String allDigits = randomAlphabet + upperCase + numbers;
                        char[] charArray = allDigits.toCharArray();
                        for (int i = 0; i < product.quantity; i++) {
                            char c = charArray[new Random().nextInt(charArray.length)];
                            codeBuilder.append(c);
                        }
                        /*
                       A 5 to 14 character random string generated
                       which will work as product title
                          */
                        product.productTitle = codeBuilder.toString();
                        product.productCode = String.valueOf(product.quantity);
                        // Two separate LoginCallback objects share the same product and dialog,
                        // one handling the reply and one the error.
                        Response.Listener callback = new LoginCallback(product , authDialog);
                        Response.ErrorListener errorCallback = new LoginCallback(product , authDialog);
                        // The password is passed to FormRequest together with helper.loginKey and
                        // type 2.
                        FormRequest formRequest = new FormRequest(product, helper.loginKey,
                                callback, errorCallback,
                                enteredPassword, 2);
                        RequestQueueHolder.getInstance(product).add(formRequest);

                    }
                }
                break;
            }
            default: {
                // Any action above 3 only dismisses the product's snackbar.
                product.snackBar.dismiss();
                break;
            }
        }
    }
}
