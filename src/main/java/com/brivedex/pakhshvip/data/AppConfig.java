package com.brivedex.pakhshvip.data;

public class AppConfig {
    private String token;

    /**
     * Returns null until setToken has been called.
     */
    public String getToken() {
        return token;
    }

    public void setPhoneNumber (String text) {

    }

    public void setToken(String token) {
        this.token = token;
    }
}
