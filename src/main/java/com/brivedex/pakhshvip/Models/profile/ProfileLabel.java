/*
 * Holds one title string, set only through the constructor and then read back.
 */
package com.brivedex.pakhshvip.Models.profile;

public class ProfileLabel{
    private String title;

    public ProfileLabel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
