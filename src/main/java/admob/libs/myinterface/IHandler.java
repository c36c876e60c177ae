/*
 * Single-method callback: implementers put their work in doWork.
 */
package admob.libs.myinterface;

public interface IHandler {
	public void doWork();
}
