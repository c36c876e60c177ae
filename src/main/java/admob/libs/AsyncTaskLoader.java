/*
 * Runs each AsyncCallBack's workToDo on the AsyncTask background thread, then forwards completion
 * or either cancellation event to those same callbacks on the UI thread. The result passed on is
 * always true.
 */
package admob.libs;

import android.os.AsyncTask;

public class AsyncTaskLoader extends AsyncTask<AsyncCallBack, Integer, Boolean> {

	AsyncCallBack[] _params = new AsyncCallBack[0];

	@Override
	protected Boolean doInBackground(AsyncCallBack... params) {
		// The callbacks are kept here for the later UI-thread events; if the task is cancelled
		// before this runs, _params stays empty and no callback is told.
		_params = params;
		for (AsyncCallBack param : params) {
			param.workToDo();
		}

		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		for (AsyncCallBack param : _params) {
			param.onComplete();
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		for (AsyncCallBack param : _params) {
			param.onCancelled();
		}
	}

	@Override
	protected void onCancelled(Boolean result) {
		super.onCancelled(result);
		for (AsyncCallBack param : _params) {
			param.onCancelled(result);
		}
	}
}
