/*
 * Callbacks through which a presenter gives the orders page its purchases, its section
 * availability state and the news that an order was cancelled.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * The orders page as its presenter sees it.
 */
public interface CafeteriaOrdersView extends BaseView {
    void setContent(ArrayList<OnePurchase> purchases);

    void setSectionState(SectionState sectionState, boolean refresh);

    void orderCanceled();
}
