/*
 * Wraps a LoginTask as a Runnable so it can execute on another thread with the caller's callback.
 */
package com.baidu.im.async;

import com.baidu.im.sdk.IMessageCallback;

class LoginRunner implements Runnable {
	private IMessageCallback callback = null;
	private LoginTask task;
	public LoginRunner(LoginTask task, IMessageCallback callback) {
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
