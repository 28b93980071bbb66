/*
 * Operations the main screen asks of its presenter: four loads, plus dispose, which drops pending
 * requests, plus whatever Listener declares.
 */
package com.brivedex.pakhshvip.features.activities.mainActivity;

import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.observers.Listener;

public interface MainActivityPresenter extends Listener {
    void loadAppMenu();
    void loadProductGroup(GroupRequest request);
    void getSlider();
    void checkRate();
    void dispose();
}
