/*
 * Event object carrying a single boolean, set at construction and read through isFlag.
 */
package com.brivedex.pakhshvip.data;

public class RefreshEvent {
    boolean flag;
    public RefreshEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
