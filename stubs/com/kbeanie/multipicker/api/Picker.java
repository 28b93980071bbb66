package com.kbeanie.multipicker.api;

/**
 * Stand-in for MultiPicker's request codes (not served by the registry); ProfileEditActivity
 * checks these values in onActivityResult.
 */
public final class Picker {
    public static final int PICK_IMAGE_DEVICE = 3111;
    public static final int PICK_IMAGE_CAMERA = 4222;

    private Picker() {
    }
}
