/*
 * Presenter contract for the city sheet: loadCities plus the Listener callbacks.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import com.brivedex.pakhshvip.observers.Listener;

public interface CityListPresenter extends Listener {

    void loadCities();
}
