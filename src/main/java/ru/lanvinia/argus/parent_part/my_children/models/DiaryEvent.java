package ru.lanvinia.argus.parent_part.my_children.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One lesson of a day as the lessons endpoint returns it. Each mark is a map whose "value" is
 * the mark as text.
 */
public class DiaryEvent {

    private String title;
    private List<HashMap> marks = new ArrayList<>();
    private String homework;

    public String getTitle() {
        return title;
    }

    public List<HashMap> getMarks() {
        return marks;
    }

    public String getHomework() {
        return homework;
    }
}
