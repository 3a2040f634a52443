/*
 * Stand-in for the file-picker library com.github.angads25:filepicker (the app uses a fork whose
 * DialogProperties has fields the published 1.1.1 lacks). Only the members the app calls.
 */
package com.github.angads25.filepicker.model;

/** Values of DialogProperties.selection_mode and selection_type. */
public final class DialogConfigs {
    /** One file at a time; any other mode lets several be picked. */
    public static final int SINGLE_MODE = 0;
    /** Only files can be picked; with another type folders can be picked too. */
    public static final int FILE_SELECT = 0;

    private DialogConfigs() {
    }
}
