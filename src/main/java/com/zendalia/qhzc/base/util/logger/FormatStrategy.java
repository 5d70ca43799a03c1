/*
 * Declares the single log call that AndroidLogAdapter forwards to.
 */
package com.zendalia.qhzc.base.util.logger;

public interface FormatStrategy {

	void log(int priority, String tag, String message);
}
