package admob.libs;

import android.support.v4.app.FragmentActivity;

/** The library's FragmentActivity that the app's screens extend. */
public class MyLibFragment extends FragmentActivity {
}
