/*
 * Bridges LogAdapter to a FormatStrategy: log forwards each call unchanged, and the no-argument
 * constructor supplies a PrettyFormatStrategy built with its builder defaults.
 */
package com.zendalia.qhzc.base.util.logger;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AndroidLogAdapter implements LogAdapter {

    private final FormatStrategy formatStrategy;

    public AndroidLogAdapter() {
        formatStrategy = PrettyFormatStrategy.newBuilder().build();
    }

    public AndroidLogAdapter(FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public void log(int priority, String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // Accepts every priority and tag; the subclass in easyInit overrides this to filter.
        return true;
    }
}
