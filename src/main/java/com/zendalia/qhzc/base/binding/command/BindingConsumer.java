package com.zendalia.qhzc.base.binding.command;

/**
 * Callback that receives the argument passed to BindingCommand.execute(T).
 */
public interface BindingConsumer<T> {
    /**
     * Runs this operation
     */
     void call(T t);
}
