/*
 * Wraps either a no-argument action or a one-argument consumer, together with an optional guard.
 * execute() runs only the action and execute(T) runs only the consumer. Each of them calls the
 * guard again every time and runs only when the guard is absent or returns true.
 */
package com.zendalia.qhzc.base.binding.command;

/**
 * 绑定命令
 */

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingFunction<Boolean> canExecute0;
    private BindingConsumer<T> consumer;
    /**
     * 执行逻辑Action
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * 执行逻辑consumer
     */
    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * 执行逻辑Action,Action执行完决定是否能再次执行
     */
    public BindingCommand(BindingAction execute,BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    /**
     * 执行逻辑Consumer,Consumer执行完决定是否能再次执行
     */
    public BindingCommand(BindingConsumer<T> consumer,BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }

    /**
     * 执行Action
     */
    public void execute() {
        // A command built with a consumer does nothing when execute() is called, and a command
        // built with an action does nothing when execute(T) is called.
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    /**
     * 带参数执行Consumer
     */
    public void execute(T obj) {
        if (consumer != null && canExecute0()) {
            consumer.call(obj);
        }
    }

    /**
     * 是否可以再次执行
     */
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        // The Boolean result is unboxed here, so a guard that returns null throws
        // NullPointerException.
        return canExecute0.call();
    }
}
