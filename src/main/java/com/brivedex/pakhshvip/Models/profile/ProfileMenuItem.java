/*
 * Bundles an integer id, a title and a Drawable icon for one entry. All three are fixed at
 * construction, since there are no setters.
 */
package com.brivedex.pakhshvip.Models.profile;

import android.graphics.drawable.Drawable;

public class ProfileMenuItem{
    private String title;
    private Drawable icon;
    private int id;

    public ProfileMenuItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
