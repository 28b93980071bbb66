/*
 * Adds loading cities by state id to the onCancel/onRefresh contract inherited from Listener.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import com.brivedex.pakhshvip.observers.Listener;

public interface CityStatePresenter extends Listener
    {
        void loadCities(int stateId);
    }
