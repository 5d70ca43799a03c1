/*
 * Declares a filter check by priority and tag, alongside a log call.
 */
package com.zendalia.qhzc.base.util.logger;

public interface LogAdapter {

	boolean isLoggable(int priority, String tag);

	void log(int priority, String tag, String message);
}
