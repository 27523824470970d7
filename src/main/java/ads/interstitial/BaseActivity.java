package ads.interstitial;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the editor: an AppCompat activity, for its support action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
