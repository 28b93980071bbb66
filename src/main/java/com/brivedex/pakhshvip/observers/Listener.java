package com.brivedex.pakhshvip.observers;

/**
 * Callback pair for a cancel action and a refresh request.
 */
public interface Listener {
    void onCancel();

    void onRefresh();
}
