/*
 * Single-method callback with the same doWork shape as IHandler.
 */
package admob.libs.myinterface;

public interface IHandlerDelay {
	public void doWork();
}
