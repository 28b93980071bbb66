/*
 * Reports whether another page exists: true when no Pagination is known yet, otherwise
 * current_page < last_page, so page 3 of 3 gives false.
 */
package com.brivedex.pakhshvip.app.util;

import com.brivedex.pakhshvip.Models.BaseModel.Pagination;

public class PaginationUtils {

    public static boolean hasNextPage(Pagination pagination) {
        if (pagination == null) return true;
        return pagination.getCurrent_page() < pagination.getLast_page();
    }
}
