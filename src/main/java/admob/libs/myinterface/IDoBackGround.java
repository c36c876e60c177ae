/*
 * Callback reporting background work with a done flag, then completion.
 */
package admob.libs.myinterface;

public interface IDoBackGround {
	void onDoBackGround(boolean isDone);

	void onCompleted();
}
