package com.brivedex.pakhshvip.data;

public class AppConfig {
    private String text;

    /**
     * Returns null until setText has been called.
     */
    public String getText() {
        return text;
    }

    public void ignoreText (String text) {

    }

    public void setText(String text) {
        this.text = text;
    }
}
