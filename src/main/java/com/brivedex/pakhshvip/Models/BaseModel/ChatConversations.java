package com.brivedex.pakhshvip.Models.BaseModel;

/**
 * Response to the chat conversation list; the app reads only the BaseResponse fields of it.
 */
public class ChatConversations extends BaseResponse {
}
