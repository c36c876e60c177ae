package admob.libs;

import admob.libs.myinterface.IAsyncLoaderCallBack;

public class AsyncCallBack implements IAsyncLoaderCallBack {
	Object object = null;

	public AsyncCallBack(Object baseAct) {
		object = baseAct;
	}

	@Override
	public void workToDo() {
		// Here is the long time work
	}

	@Override
	public void onComplete() {
		// After work done
	}

	@Override
	public void onCancelled() {

	}

	@Override
	public void onCancelled(boolean result) {

	}
}
