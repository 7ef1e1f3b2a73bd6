package ui;

/** Bridge: AppCompatActivity (f.n_2) under the name the app's files use. */
public class BaseActivity extends f.n_2 {
}
