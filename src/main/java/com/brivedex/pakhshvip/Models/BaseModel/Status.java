package com.brivedex.pakhshvip.Models.BaseModel;

/**
 * The status object of a product; the app reads none of its members.
 */
public class Status {
}
