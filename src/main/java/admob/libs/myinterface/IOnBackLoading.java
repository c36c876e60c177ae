/*
 * Single-method callback that implementers supply for a back action.
 */
package admob.libs.myinterface;

public interface IOnBackLoading {
	public void onBack();
}
