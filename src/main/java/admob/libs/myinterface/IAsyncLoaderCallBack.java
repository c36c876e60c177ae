/*
 * Callback contract: background work, then a completion or cancellation notice.
 */
package admob.libs.myinterface;

public interface IAsyncLoaderCallBack {
	void workToDo();

	void onComplete();

	void onCancelled();

	void onCancelled(boolean result);
}
