package ru.lanvinia.argus.parent_part.cafeteria_settings.view;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.cafeteria_settings.models.SubsidyDoc;
import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * The subsidy documents page as its presenter sees it.
 */
public interface CafeteriaSettingsDocsPageView extends BaseView {
    void setContent(ArrayList<SubsidyDoc> docs);
}
