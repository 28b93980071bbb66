package com.brivedex.pakhshvip.Models.BaseModel;

/**
 * A sort entry of a product search request; the app never fills one, so the list stays null.
 */
public class Sort {
}
