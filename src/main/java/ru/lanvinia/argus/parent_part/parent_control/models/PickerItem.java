package ru.lanvinia.argus.parent_part.parent_control.models;

/**
 * Something that can be picked in a list and is shown by its title.
 */
public class PickerItem {

    protected String title;

    public String getTitle() {
        return title;
    }
}
