/*
 * Keeps login state in the private "Login" SharedPreferences, storing an AppConfig and a
 * ProfileResults as JSON strings under two keys through one shared editor. The save methods write
 * a boolean flag and the JSON, then commit synchronously. The load methods parse the stored JSON
 * each time they are called, and getUserName and getConfigToken are built on them with fallbacks
 * when nothing has been stored.
 */
package com.brivedex.pakhshvip.app.session;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.data.AppConfig;

import java.lang.reflect.Type;

public class SessionPreferences {

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private Gson gson = null;

    public SessionPreferences(Application application) {
        prefs = application.getSharedPreferences("Login", 0);
        editor = prefs.edit();
        if (gson == null) {
            gson = new Gson();
        }

        editor.apply();
    }

    /**
     * When "KeyConfig" is absent the stored string is null and Gson returns null, which callers
     * check for.
     */
    private AppConfig loadConfig() {
        java.lang.reflect.Type type = new TypeToken<AppConfig>() {
        }.getType();
        return new Gson().fromJson(prefs.getString("KeyConfig", null), type);
    }

    /**
     * Removes every key in this preferences file, both stored objects and both flags included.
     */
    public void clearSession() {

        editor.clear();
        editor.commit();
    }

    public void saveMenu(ProfileResponse.ProfileResults menu) {
        editor.putBoolean("Menu", true);
        String gsonConfig = gson.toJson(menu);
        editor.putString("KeyConfig3", gsonConfig);
        editor.commit();
    }

    public void saveConfig(AppConfig config) {
        editor.putBoolean("IsUserLogin", true);
        String gsonConfig = gson.toJson(config);
        editor.putString("KeyConfig", gsonConfig);
        editor.commit();
    }

    /**
     * Returns the name of the currency unit from the stored menu, or a fixed fallback string when
     * there is no menu or no unit. Each call parses the stored JSON up to three times.
     */
    public String getUserName(){
        return loadMenu()!= null && loadMenu().getCurrencyUnit() != null ? loadMenu().getCurrencyUnit().getName()  : "\u0631\u064a\u0627\u0644";

    }

    /**
     * Returns an empty string when no config has been saved.
     */
    public String getConfigToken() {
        return loadConfig() != null ? loadConfig().getToken() : "";
    }
    public ProfileResponse.ProfileResults loadMenu() {
        java.lang.reflect.Type type = new TypeToken<ProfileResponse.ProfileResults>() {
        }.getType();
        return new Gson().fromJson(prefs.getString("KeyConfig3", null), type);
    }

}
