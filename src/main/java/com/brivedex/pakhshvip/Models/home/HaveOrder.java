package com.brivedex.pakhshvip.Models.home;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

/**
 * Response to the unchanged-orders check; the app reads only the BaseResponse fields of it.
 */
public class HaveOrder extends BaseResponse {
}
