/*
 * Describes a response whose results object holds a user_groups list of UserGroupBase entries,
 * filled by Gson on top of the fields inherited from BaseResponse.
 */
package com.brivedex.pakhshvip.Models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;
import com.brivedex.pakhshvip.Models.BaseModel.UserGroupBase;

import java.util.List;

public class UserGroupsResponse extends BaseResponse {

    @Expose
    @SerializedName("results")
    private UserGroupsResults results;


    /**
     * Null when the JSON omits results. The inner list is likewise null when user_groups is
     * absent, so callers check both levels.
     */
    public UserGroupsResults getResults() {
        return results;
    }


    public static class UserGroupsResults {
        @Expose
        @SerializedName("user_groups")
        private List<UserGroupBase> userGroups;


        public List<UserGroupBase> getUserGroups() {
            return userGroups;
        }
    }

}
