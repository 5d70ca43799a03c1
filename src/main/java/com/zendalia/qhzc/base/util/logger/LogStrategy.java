/*
 * Declares one log call taking priority, tag and message, implemented by LogcatLogStrategy.
 */
package com.zendalia.qhzc.base.util.logger;

public interface LogStrategy {

	void log(int priority, String tag, String message);
}
