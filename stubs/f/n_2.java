package f;

import androidx.appcompat.app.AppCompatActivity;

/** Bridge: AppCompatActivity under the name the app's files use. */
public class n_2 extends AppCompatActivity {
}
