/*
 * Callbacks through which a presenter gives the subsidies page its purchases grouped by day and
 * its section availability state.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * The subsidies page as its presenter sees it.
 */
public interface CafeteriaSubsidiesView extends BaseView {
    void setContent(ArrayList<PurchaseInDay> purchaseInDays);

    void setSectionState(SectionState sectionState, boolean refresh);
}
