package com.kbeanie.multipicker.api.entity;

import java.io.File;

/**
 * Stand-in for MultiPicker's ChosenImage: a picked image stored as a local file.
 */
public class ChosenImage {
    private final String originalPath;

    public ChosenImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getDisplayName() {
        return new File(originalPath).getName();
    }
}
