/*
 * getInstance builds the manager on its first call under the class lock, so every caller shares
 * one ConsoleConfig holding its field defaults.
 */
package ldy.com.baidu;

import android.content.Context;

/**
 * 提供人脸控制台配置，进程内共用一份
 */
public class ConsoleConfigManager {
    private static ConsoleConfigManager instance;
    private final ConsoleConfig config = new ConsoleConfig();

    private ConsoleConfigManager() {
    }

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager();
        }
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }
}
