package ru.lanvinia.argus.parent_part.cafeteria.view;

import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * The cafeteria section shell as its presenter sees it.
 */
public interface CafeteriaView extends BaseView {
    /** Whether the cafeteria service is enabled for the current student. */
    void setSectionState(boolean cafeteriaState);
}
