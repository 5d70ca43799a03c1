package com.zendalia.qhzc.base.binding.command;

/**
 * Supplier whose Boolean form gates whether a BindingCommand runs.
 */
public interface BindingFunction<T> {
    /**
     * Runs this operation
     */
     T call();
}
