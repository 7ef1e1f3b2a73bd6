/*
 * Routes a button click to one of two screens, chosen by the mode number fixed at construction.
 * Mode 0 leaves a LevelSpecs screen for MainActivity. Every other mode reads a Login screen's
 * trimmed email and password and passes them to its auth object. The target activity must be the
 * type its mode expects.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.vellenor.miles.LevelSpecs;
import com.vellenor.miles.MainActivity;
import com.vellenor.miles.account.Login;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity target;

    public ClickDispatcher(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AppCompatActivity target = this.target;
        switch (mode) {
            case 0:
                int levelMode = LevelSpecs.MODE;
                // The cast depends on the mode: mode 0 needs a LevelSpecs target, or the click
                // throws ClassCastException.
                LevelSpecs specs = (LevelSpecs) target;
                specs.getClass();
                Context applicationContext = specs.getApplicationContext();
                Intent intent = new Intent(applicationContext, MainActivity.class);
                specs.startActivity(intent);
                // The current screen is finished after MainActivity starts, so it is not left on
                // the back stack.
                specs.finish();
                return;
            default:
                Login login = (Login) target;
                String email = login.emailInput.getText().toString().trim();
                String password = login.passwordInput.getText().toString().trim();
                login.auth.a(email, password).q(new SignUpCompleteListener(login, 3));
                return;
        }
    }
}
