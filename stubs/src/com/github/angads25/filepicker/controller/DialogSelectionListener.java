/*
 * Stand-in for the file-picker library com.github.angads25:filepicker (the app uses a fork whose
 * DialogProperties has fields the published 1.1.1 lacks). Only the members the app calls.
 */
package com.github.angads25.filepicker.controller;

/** Receives the absolute paths of the files picked when the user confirms. */
public interface DialogSelectionListener {
    void onSelectedFilePaths(String[] files);
}
