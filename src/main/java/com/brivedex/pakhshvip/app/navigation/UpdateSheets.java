/*
 * Creates a NeedUpdateSheet for a CheckVersionAuthorizationResultsModel by delegating to
 * NeedUpdateSheet.newInstance, with no other logic.
 */
package com.brivedex.pakhshvip.app.navigation;

import com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import com.brivedex.pakhshvip.Sheets.NeedUpdateSheet;

public class UpdateSheets {
    public static NeedUpdateSheet createUpdateSheet(CheckVersionAuthorizationResultsModel resultsModel){
        return NeedUpdateSheet.newInstance(resultsModel);
    }
}
