package ru.lanvinia.argus.parent_part.my_children.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A day's passages as the passages endpoint returns them. Each passage is a map with "action"
 * ("зашел" or "вышел") and "time".
 */
public class PassagesEvent {

    private List<HashMap> passages = new ArrayList<>();

    public List<HashMap> getPassages() {
        return passages;
    }
}
