package com.zendalia.qhzc.base.util.logger;

/**
 * Writes each log message through its LogStrategy (logcat by default), one line a message line,
 * under the tag "PRETTY_LOGGER" unless a tag is given.
 */
public class PrettyFormatStrategy implements FormatStrategy {

	private final LogStrategy logStrategy;
	private final String tag;

	private PrettyFormatStrategy(Builder builder) {
		logStrategy = builder.logStrategy;
		tag = builder.tag;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	@Override
	public void log(int priority, String onceOnlyTag, String message) {
		String logTag = onceOnlyTag == null ? tag : tag + "-" + onceOnlyTag;
		for (String line : String.valueOf(message).split("\n")) {
			logStrategy.log(priority, logTag, line);
		}
	}

	public static class Builder {
		private LogStrategy logStrategy = new LogcatLogStrategy();
		private String tag = "PRETTY_LOGGER";

		public PrettyFormatStrategy build() {
			return new PrettyFormatStrategy(this);
		}
	}
}
