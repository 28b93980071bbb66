package com.brivedex.pakhshvip.observers;

/**
 * Callback pair for a confirm action and a refresh request.
 */
public interface Listener {
    void onConfirm();

    void onRefresh();
}
