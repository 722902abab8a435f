package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which no registry here serves. The app's
 * screens call only the framework Activity's own members through it.
 */
public class AppCompatActivity extends Activity {
}
