/*
 * Small predicates: integer comparisons against 1 and a session check that is true when the stored
 * config token is non-empty.
 */
package com.brivedex.pakhshvip.checks;

import com.brivedex.pakhshvip.app.session.SessionPreferences;

public class ValueChecks {
    public static boolean isAboveOne(int i){
        return i>1;
    }

    public static boolean hasSession(SessionPreferences sessionPreferences){
        return !sessionPreferences.getConfigToken().isEmpty();
    }

    public static boolean isExactlyOne(int i){
        return i == 1;
    }

    public static boolean isSingleValue(int i){
        // Same test as isExactlyOne: 1 gives true, while 0 and 2 give false.
        return i == 1;
    }
}
