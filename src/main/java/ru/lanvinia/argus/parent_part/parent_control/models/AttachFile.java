package ru.lanvinia.argus.parent_part.parent_control.models;

import java.io.File;

/**
 * A file attached to a request that is being written.
 */
public class AttachFile {

    private final File file;

    public AttachFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getShortName() {
        return file.getName();
    }
}
