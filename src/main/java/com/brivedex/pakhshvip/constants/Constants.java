package com.brivedex.pakhshvip.constants;

/**
 * Shared values; the fields are not final, so any code can reassign them at runtime.
 */
public class Constants {
    public static  String PATCH_METHOD = "PATCH";
    public static  String REQUEST_ID_KEY = "request_id";
    public static  int MAX_RETRIES = 5;
    public static String SPECIFIC_TYPE = "specific";
    public static String MULTI_TYPE = "multi";
    public static String BOOLEAN_TYPE = "boolean";
    public static String CREATED_AT_KEY = "created_at";
    public static String SORT_DESC = "desc";
    /**
     * Nine items fill three rows of COLUMN_COUNT columns (3 × 3).
     */
    public static int ITEM_LIMIT = 9;
    public static int COLUMN_COUNT = 3;
    public static int REQUEST_CODE = 83;
    /**
     * Digits in a login code; the code screen enables submit at this length.
     */
    public static int OTP_LENGTH = 4;


}
