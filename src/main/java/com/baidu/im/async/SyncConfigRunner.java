/*
 * Wraps a SyncConfigTask as a Runnable so it can execute on another thread, passing along the
 * caller's callback.
 */
package com.baidu.im.async;

import com.baidu.im.sdk.IMessageCallback;

class SyncConfigRunner implements Runnable {
	private IMessageCallback callback = null;
	private SyncConfigTask task;
	public SyncConfigRunner(SyncConfigTask task, IMessageCallback callback) {
		this.task = task;
		this.callback = callback;
	}
	@Override
	public void run() {
		// Any exception is printed, not rethrown.
		try {
			task.execute(callback);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
