/*
 * Writes each message to Android logcat through Log.println, passing priority and tag unchanged.
 */
package com.zendalia.qhzc.base.util.logger;

import android.util.Log;

public class LogcatLogStrategy implements LogStrategy {

	@Override
	public void log(int priority, String tag, String message) {
		Log.println(priority, tag, message);
	}
}
