package com.brivedex.pakhshvip.Models.BaseModel;

/**
 * The country object of a user; the app reads none of its members.
 */
public class Country {
}
