package com.brivedex.pakhshvip.Models.BaseModel;

/**
 * Response to setting an order's received status; the app reads only the BaseResponse fields of it.
 */
public class StatusResponse extends BaseResponse {
}
