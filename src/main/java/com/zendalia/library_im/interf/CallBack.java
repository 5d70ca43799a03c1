/*
 * A single-method generic callback that hands one result of type T back to the caller.
 */
package com.zendalia.library_im.interf;

public interface CallBack<T> {
    void call(T result);
}
