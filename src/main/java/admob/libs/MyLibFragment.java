/*
 * A FragmentActivity subclass that adds nothing to its parent class.
 */
package admob.libs;

import android.support.v4.app.FragmentActivity;

public class MyLibFragment extends FragmentActivity {
}
