/*
 * Stand-in for the file-picker library com.github.angads25:filepicker (the app uses a fork whose
 * DialogProperties has fields the published 1.1.1 lacks). Only the members the app calls.
 */
package com.github.angads25.filepicker.model;

import java.io.File;

/** What FilePickerDialog lists and lets the user pick. */
public class DialogProperties {
    /** DialogConfigs.SINGLE_MODE, or another value for several files. */
    public int selection_mode = DialogConfigs.SINGLE_MODE;
    /** DialogConfigs.FILE_SELECT, or another value to allow folders too. */
    public int selection_type = DialogConfigs.FILE_SELECT;
    /** The topmost folder the user can reach. */
    public File root = new File("/mnt");
    /** Shown when root cannot be read. */
    public File error_dir = new File("/mnt");
    /** The folder the dialog opens in (inside root). */
    public File offset = new File("/mnt");
    /** File extensions listed, without the dot; null lists every file. */
    public String[] extensions;
    /** Colour of the title bar. */
    public int mainColor = 0xFF3F51B5;
    /** Colour of the buttons and of the marks of picked files. */
    public int accentColor = 0xFF3F51B5;
    /** How many files may be picked at most. */
    public int maxFilesCount = Integer.MAX_VALUE;
    /** The largest file that may be picked, in megabytes. */
    public double maxFileSize = Double.MAX_VALUE;
}
