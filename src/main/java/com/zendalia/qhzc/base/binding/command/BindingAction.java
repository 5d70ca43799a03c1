package com.zendalia.qhzc.base.binding.command;

/**
 * Zero-argument callback run by BindingCommand.execute().
 */
public interface BindingAction {
    /**
     * Runs this operation
     */
     void call();
}
