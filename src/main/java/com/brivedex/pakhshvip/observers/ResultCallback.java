/*
 * Generic one-method callback that hands a value of type T to setPresenter.
 */
package com.brivedex.pakhshvip.observers;

public interface ResultCallback<T> {
    void setPresenter(T value);
}
