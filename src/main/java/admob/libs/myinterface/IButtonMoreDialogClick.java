/*
 * Receives the clicked View for each of three dialog actions.
 */
package admob.libs.myinterface;

import android.view.View;

public interface IButtonMoreDialogClick {
	void onclickNo(View v);

	void onclickYes(View v);

	void onclickRate(View v);
}
