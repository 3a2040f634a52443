package ru.lanvinia.argus.parent_part.my_children.view;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.my_children.models.Event;

/**
 * One day of the main page: the events of each service section as they arrive.
 */
public interface MyChildEventView {
    void setEvents(String type, ArrayList<Event> events);

    void showError(long code);

    void showError(String message);
}
