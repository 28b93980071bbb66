/*
 * Adds parameterless province loading to the onCancel/onRefresh contract from Listener.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

import com.brivedex.pakhshvip.observers.Listener;

public interface ProvincePresenter extends Listener
    {
        void loadProvinces();
    }
