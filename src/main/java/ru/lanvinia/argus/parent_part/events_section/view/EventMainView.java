package ru.lanvinia.argus.parent_part.events_section.view;

import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * The events section, told when "read all" has been applied on the server.
 */
public interface EventMainView extends BaseView {
    void setEventIsRead();
}
