/*
 * Presenter for the main screen that starts requests through repositories returning RxJava
 * observables. It registers each subscription with addSubscription from the Presenter base and
 * forwards results to MainActivityView. Several methods check isActive(view) before starting and
 * again in onNext, because a response can arrive after the view has gone. Errors mostly go to
 * checkError, while the store-settings, event-count and parent-control calls print or drop them.
 * Results also land in shared state: the static StoreSettings.cacheModel and preference flags for
 * the parent-control section. registerFCM bypasses Rx and sends the push token with an async HTTP
 * GET.
 */
package ru.lanvinia.argus.main_activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaBalance;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.CafeteriaSettingsRepository;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.models.ChildEventRepository;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.offers.Offer;
import ru.lanvinia.argus.parent_part.offers.OfferRepository;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentControlRecipientModel;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequest;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequestRepository;
import ru.lanvinia.argus.parent_part.shop.core.StoreRepository;
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observer;

public class MainPresenter extends Presenter {

    MainActivityView view;

    public MainPresenter(MainActivityView view) {
        this.view = view;
    }

    /**
     * Shows progress, then delivers the fetched list through setOffers only if the view is still
     * active when the response arrives.
     */
    public void getOfferList() {
        if (!isActive(view)) return;
        view.showProgress();
        addSubscription(new OfferRepository().getOffers()
            .subscribe(new Observer<ArrayList<Offer>>() {
                @Override
                public void onCompleted() { }

                @Override
                public void onError(Throwable e) {
                    checkError(view, e);
                }

                @Override
                public void onNext(ArrayList<Offer> list) {
                    if (isActive(view)) {
                        view.setOffers(list);
                    }
                }
            }
        ));
    }

    /**
     * Passes the login response JSON straight to setAuthData; failures go to checkError.
     */
    public void tryLogin(Context context, String name, String password) {
        addSubscription(new AuthRepository().tryLogin(context, name, password)
            .subscribe(
                new Observer<JSONObject>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(JSONObject response) {
                        view.setAuthData(response);
                    }
                }
        ));
    }

    /**
     * Repackages the fetched CafeteriaBalance, its money and its children, into the
     * UserBalancesResponse the view expects.
     */
    public void updateChildrenBalance() {
        addSubscription(new CafeteriaSettingsRepository().getBalance()
            .subscribe(
                new Observer<CafeteriaBalance>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(CafeteriaBalance response) {
                        if(isActive(view)) {
                            view.setBalanceData(new UserBalancesResponse(
                                response.getMoney(),
                                response.getChildren()
                            ));
                        }
                    }
                }
        ));
    }

    /**
     * The loaded settings are written to the static StoreSettings.cacheModel, which other code
     * reads as shared state. onError does nothing, so a failed load leaves any earlier cached
     * value in place.
     */
    public void getStoreSettings() {
        if (!isActive(view)) return;

        view.showProgress();
        addSubscription(new StoreRepository().loadStoreSettings()
            .subscribe(new Observer<StoreSettings>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(StoreSettings cacheModel) {
                    StoreSettings.cacheModel = cacheModel;

                    getItemCountInCart();
                }
            }));
    }

    /**
     * On success it edits the caller's list in place and resends it. For example, with offer ids
     * [3, 7] and offerId 7, only the second offer becomes accepted. Every entry with a matching id
     * is marked.
     */
    public void offerAccepted(ArrayList<Offer> offers, int offerId) {
        if (!isActive(view)) return;
        view.showProgress();
        addSubscription(new OfferRepository().offerAccepted(offerId)
            .subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    checkError(view, e);
                }

                @Override
                public void onNext(Object object) {
                    if (isActive(view)) {
                        for (int i = 0; i < offers.size(); i++)
                            if (offers.get(i).getId() == offerId)
                                offers.get(i).setAccepted(true);

                        view.setOffers(offers);
                    }
                }
            }));
    }

    /**
     * The dialog appears only when mail-based password recovery is required and the stored mail is
     * null or empty.
     */
    public void checkEmail(Context context) {
        if (!isActive(view)) return;

        if (User.getInstance(context).isRequiredRecoveryPasswordOnMail() &&
            TextUtils.isEmpty(User.getInstance(context).getMail())) {
            view.showEnterEmailDialog();
        }
    }

    /**
     * Does nothing when no token is stored under "gcmToken" or it is empty. Otherwise it sends the
     * token, the configured push service and the stored authToken as request parameters. The
     * outcome is only logged.
     */
    public void registerFCM(Context context) {

        String fcmToken = Prefs.getString(context, "gcmToken", null);

        if (!TextUtils.isEmpty(fcmToken)) {
            RequestParams params = new RequestParams();
            params.add("gcmToken", fcmToken);
            params.add("service", Config.Companion.getPushService());
            params.add("authToken", Prefs.getString(context, "authToken"));

            Log.d("GET", HTTPClient.BASE_URL + "/registerGCM/");

            HTTPClient.async_get("/registerGCM", params, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    Log.d("tag", "SEND TOKEN SUCCESS");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    Log.d("tag", "SEND TOKEN ERROR ");
                    e.printStackTrace();
                }
            });
        }

    }

    /**
     * The Boolean result is not inspected; any emission just tells the view to refresh its event
     * display, and errors are only printed.
     */
    public void getEventCount(Context context) {
        if (!isActive(view)) return;


        addSubscription(new ChildEventRepository().getUnreadEventCount(context)
            .subscribe(new Observer<Boolean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Boolean res) {
                    if (isActive(view)) {
                        view.updateEventsComplete();
                    }
                }
            }));
    }

    /**
     * Maintains three preference flags. Non-parents get SHOW_PARENT_CONTROL_SECTION false. When
     * HAVE_PARENT_REQUESTS is already true, the section is shown and only receivers are fetched.
     * This method never resets that flag to false.
     */
    public void checkParentControlVisibility() {
        if (!User.getInstance(App.getContext()).isParent()) {
            Prefs.putBoolean(App.getContext(), "SHOW_PARENT_CONTROL_SECTION", false);
            return;
        }

        if (Prefs.getBoolean(App.getContext(), "HAVE_PARENT_REQUESTS", false)) {
            Prefs.putBoolean(App.getContext(), "SHOW_PARENT_CONTROL_SECTION", true);

            addSubscription(new ParentRequestRepository().getReceivers()
                .subscribe(new Observer<ParentControlRecipientModel>() {
                @Override
                public void onCompleted() { }

                @Override
                public void onError(Throwable e) { }

                @Override
                public void onNext(ParentControlRecipientModel receiverResponse) {
                    // Receivers set HAVE_REQUEST_RECEIVER, true when at least one recipient is
                    // returned.
                    boolean haveReceiver = receiverResponse.recipients.size() > 0;
                    Prefs.putBoolean(App.getContext(), "HAVE_REQUEST_RECEIVER", haveReceiver);
                }
            }));
        } else {
            // Without stored requests, it fetches the first page of parent requests. Any result
            // marks both HAVE_PARENT_REQUESTS and SHOW_PARENT_CONTROL_SECTION true. Errors are
            // dropped, leaving the flags unchanged.
            addSubscription(new ParentRequestRepository().getParentRequests(0, true)
                .subscribe(new Observer<ArrayList<ParentRequest>>() {
                @Override
                public void onCompleted() { }

                @Override
                public void onError(Throwable e) { }

                @Override
                public void onNext(ArrayList<ParentRequest> parentRequests) {

                    if (parentRequests.size() > 0) {
                        Prefs.putBoolean(App.getContext(), "HAVE_PARENT_REQUESTS", true);
                        Prefs.putBoolean(App.getContext(), "SHOW_PARENT_CONTROL_SECTION", true);
                    }


                    // Started inside onNext so the receiver check runs only after the request
                    // count is known; parentRequests is captured for use below.
                    addSubscription(new ParentRequestRepository().getReceivers()
                            .subscribe(new Observer<ParentControlRecipientModel>() {
                            @Override
                            public void onCompleted() { }

                            @Override
                            public void onError(Throwable e) { }

                            @Override
                            public void onNext(ParentControlRecipientModel receiverResponse) {
                                boolean haveReceiver = receiverResponse.recipients.size() > 0;

                                // Only with zero requests does visibility depend on receivers:
                                // zero requests and two recipients show the section, while zero of
                                // each hide it. With requests present, the section stays shown.
                                if (parentRequests.size() == 0) {
                                    Prefs.putBoolean(App.getContext(), "SHOW_PARENT_CONTROL_SECTION", haveReceiver);
                                }
                                Prefs.putBoolean(App.getContext(), "HAVE_REQUEST_RECEIVER", haveReceiver);
                            }
                    }));
                }
            }));
        }


    }

    private void getItemCountInCart() {
    }
}
