/*
 * Presenter contract for the region sheet: loadRegions by city id, plus onCancel and onRefresh
 * from Listener.
 */
package com.brivedex.pakhshvip.Sheets.region;

import com.brivedex.pakhshvip.observers.Listener;

public interface RegionPresenter extends Listener {

    void loadRegions(int id);
}
