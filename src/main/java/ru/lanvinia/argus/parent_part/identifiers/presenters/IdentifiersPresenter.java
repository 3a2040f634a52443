/*
 * Loads a student's identifiers and blocks or enables a single identifier through
 * IdentifierRepository, reporting results to the view held in this presenter. Each public method
 * does nothing unless isActive(view) holds, shows progress first, and registers its Rx
 * subscription with addSubscription from the Presenter base. Loading has two stages: account
 * detail is fetched first, and its bank-card flag is passed to setIdentifiers together with the
 * identifiers map. Block and enable results are applied to the given Identifier locally and sent
 * to a separate UpdateIdentifier callback instead of reloading the list.
 */
package ru.lanvinia.argus.parent_part.identifiers.presenters;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;

import ru.lanvinia.argus.parent_part.account.models.AccountDetailData;
import ru.lanvinia.argus.parent_part.identifiers.models.Identifier;
import ru.lanvinia.argus.parent_part.identifiers.models.IdentifierRepository;
import ru.lanvinia.argus.parent_part.identifiers.view.IdentifiersContract;
import ru.lanvinia.argus.parent_part.models.Presenter;

import rx.Observer;

public class IdentifiersPresenter extends Presenter {

    /**
     * Screen that receives progress, errors and the loaded map; it is checked with isActive again
     * inside the result callbacks before it is used.
     */
    IdentifiersContract.IdentifiersView view;

    public IdentifiersPresenter(IdentifiersContract.IdentifiersView view) {
        this.view = view;
    }

    public void getIdentifiers(final Context context, final int studentId, final boolean clearCache) {
        if (isActive(view)) {
            view.showProgress();
            // Account detail is requested first because its getRequiresBankcardPanNumber flag is
            // needed alongside the identifiers; each AccountDetailData emitted starts its own
            // identifiers request.
            addSubscription(new IdentifierRepository().getAccountDetail().subscribe(new Observer<AccountDetailData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(final AccountDetailData accountDetailData) {
                // context, studentId and clearCache are passed to the repository call unchanged.
                addSubscription(new IdentifierRepository().getIdentifiers(context, studentId, clearCache).
                    subscribe(new Observer<HashMap<String, ArrayList<Identifier>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            checkError(view, e);
                        }

                        @Override
                        public void onNext(HashMap<String, ArrayList<Identifier>> identifiers) {
                            // Checked again because the view may have become inactive while the
                            // request ran; progress is hidden only here, when a result arrives.
                            if (isActive(view)) {
                                view.setIdentifiers(identifiers, accountDetailData.getRequiresBankcardPanNumber());
                                view.hideProgress();
                            }
                        }
                    }));
            }
            }));
        }
    }

    public void blockedIdentifier(final Identifier identifier, final IdentifiersContract.UpdateIdentifier identifierView, String purpose) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new IdentifierRepository().blockIdentifier(identifier, purpose).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                    checkError(view, e);
                }

                @Override
                public void onNext(Object o) {
                    if (isActive(view)) {
                        // On success the status is set locally to -1, the value the page fragment
                        // filters out when blocked identifiers are hidden. The change time is
                        // stamped with the current local time and a numeric offset such as +0300,
                        // so no reload is needed.
                        identifier.setStatus(-1);
                        identifier.setStatus_updated_at(new DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZ"));
                        // identifierView is the page that started the action, separate from this
                        // presenter's own view.
                        identifierView.updateIdentifier(identifier);
                        view.hideProgress();
                    }
                }
            }));
        }
    }

    public void enableIdentifier(final Identifier identifier, final IdentifiersContract.UpdateIdentifier identifierView) {
        if (isActive(view)) {
            view.showProgress();
            addSubscription(new IdentifierRepository().enableIdentifier(identifier).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                    checkError(view, e);
                }

                @Override
                public void onNext(Object o) {
                    if (isActive(view)) {
                        // Mirrors blocking: status 1 is the value for which the page offers the
                        // block dialog again.
                        identifier.setStatus(1);
                        identifier.setStatus_updated_at(new DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZ"));
                        identifierView.updateIdentifier(identifier);
                        view.hideProgress();
                    }
                }
            }));
        }
    }

}
