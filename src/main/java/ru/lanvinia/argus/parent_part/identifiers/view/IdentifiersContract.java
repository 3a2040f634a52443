/*
 * Groups the callbacks that presenters use to reach identifier screens: add-button visibility,
 * delivery of the identifiers map with the bank-card flag, and notice that one identifier changed.
 */
package ru.lanvinia.argus.parent_part.identifiers.view;

import java.util.ArrayList;
import java.util.HashMap;

import ru.lanvinia.argus.parent_part.identifiers.models.Identifier;
import ru.lanvinia.argus.parent_part.network.BaseView;

public interface IdentifiersContract {

    interface IdentifierView {
        void setAddButtonVisible(Boolean visible);
    }

    interface IdentifiersView extends BaseView {
        void setIdentifiers(HashMap<String, ArrayList<Identifier>> identifiers, boolean isUseBankCard);

    }

    interface UpdateIdentifier {

        void updateIdentifier(Identifier identifier);

    }
}
