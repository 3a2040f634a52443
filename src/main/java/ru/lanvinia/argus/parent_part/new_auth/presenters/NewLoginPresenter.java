/*
 * Drives the login-screen network steps for a NewLoginView. Most public methods first check that
 * the view is active and the device is online, then subscribe to a new AuthRepository request and
 * register it with the base Presenter through addSubscription. Observer callbacks check isActive
 * again before touching the view. They read fields from the returned JSONObject and pass them to
 * view methods such as setLicenseAccepted, setEmailIsRequired or showLicenseInfo. findServer also
 * writes the static HTTPClient.BASE_URL and saves it in Prefs as CURRENT_SERVER. requestCode
 * chains two requests, and the second starts only after the first succeeds.
 */
package ru.lanvinia.argus.parent_part.new_auth.presenters;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.NewLoginView;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observer;

public class NewLoginPresenter extends Presenter {

    /**
     * Target of every callback; each callback guards it with isActive because the view may be gone
     * by the time a response arrives.
     */
    NewLoginView view;
    /**
     * Used for the connectivity check and for the Prefs write in findServer.
     */
    Context context;

    public NewLoginPresenter(Context context, NewLoginView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Looks up the server for a login and, on success, passes accepted, document and
     * required_recovery_password_on_mail to setLicenseAccepted.
     */
    public void findServer(String login){
        if (!isActive(view)){
            return;
        }
        if (!NetworkUtil.isOnline(context)) {
            view.setError("Отсутствует подключение к интернету");
            return;
        }
        // Set before the request is created; onNext later saves this same static value as
        // CURRENT_SERVER.
        HTTPClient.BASE_URL = "https://api.app-server.example/mobile/v3";

        addSubscription(new AuthRepository().findServer(login).subscribe(new Observer<JSONObject>() {
            @Override
            public void onCompleted() {
                // Do nothing.
            }

            @Override
            public void onError(Throwable e) {
                if (isActive(view)) {
                    view.hideProgress();
                    // HTTP failures pass the numeric status to setError, e.g. a 404 response
                    // reaches the view as 404; any other throwable passes its message text.
                    if (e instanceof HttpException) {
                        int errorcode = ((HttpException) e).response().code();
                        view.setError(errorcode);
                    } else {
                        view.setError(e.getMessage());
                    }

                }
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (isActive(view)) {
                    view.hideProgress();
                    // Saved before parsing, so the server is stored even if a JSON field below is
                    // missing.
                    Prefs.putString(context, "CURRENT_SERVER", HTTPClient.BASE_URL);
                    // A missing or mistyped key throws JSONException, which is only printed;
                    // progress is already hidden but setLicenseAccepted is not called.
                    try {
                        boolean accepted = jsonObject.getBoolean("accepted");
                        String document = jsonObject.getString("document");
                        boolean emailRequired = jsonObject.getBoolean("required_recovery_password_on_mail");
                        view.setLicenseAccepted(accepted, document, emailRequired);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }));
    }

    /**
     * Same license fields as findServer's result, but BASE_URL and Prefs are left untouched and
     * errors go to the shared checkError helper.
     */
    public void checkLicense(String login) {
        if (!isActive(view)){
            return;
        }
        if (!NetworkUtil.isOnline(context)) {
            view.setError("Отсутствует подключение к интернету");
            return;
        }
        view.showProgress();

        addSubscription(new AuthRepository().checkLicense(login).subscribe(new Observer<JSONObject>() {
            @Override
            public void onCompleted() {
                // Do nothing.
            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (isActive(view)) {


                    try {
                        boolean accepted = jsonObject.getBoolean("accepted");
                        String document = jsonObject.getString("document");
                        boolean emailRequired = jsonObject.getBoolean("required_recovery_password_on_mail");
                        view.setLicenseAccepted(accepted, document, emailRequired);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }));
    }

    /**
     * Runs the findServer request but reads only the email flag for setEmailIsRequired; it
     * subscribes without the isActive and connectivity checks the other methods do first.
     */
    public void checkRequiredEmail(String login) {
        addSubscription(new AuthRepository().findServer(login).subscribe(new Observer<JSONObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (isActive(view)) {
                    view.hideProgress();

                    // Every error, HTTP or not, is reported by its message text here.
                    view.setError(e.getMessage());
                }
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (isActive(view)) {
                    view.hideProgress();
                    try {
                        boolean emailRequired = jsonObject.getBoolean("required_recovery_password_on_mail");
                        view.setEmailIsRequired(emailRequired);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * Records the agreement for userLogin, then requests a code for login; progress is shown once
     * and hidden only in the inner onNext before requestCodeSuccess.
     */
    public void requestCode(final String userLogin, final String login) {
        if (!isActive(view)){
            return;
        }
        if (!NetworkUtil.isOnline(context)) {
            view.setError("Отсутствует подключение к интернету");
            return;
        }
        view.showProgress();
        addSubscription(new AuthRepository().setReadAgreement(userLogin).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                // Do nothing.
            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(Object o) {
                if (isActive(view)) {

                    // Started only after the agreement call emits, and added to the presenter like
                    // the outer one; a failure in either step goes to checkError and
                    // requestCodeSuccess is not reached.
                    addSubscription(new AuthRepository().requestCode(login).subscribe(new Observer<Object>() {
                        @Override
                        public void onCompleted() {
                            // Do nothing.
                        }

                        @Override
                        public void onError(Throwable e) {
                            checkError(view, e);
                        }

                        @Override
                        public void onNext(Object o) {
                            if (isActive(view)) {
                                view.hideProgress();
                                view.requestCodeSuccess();
                            }
                        }
                    }));
                }
            }
        }));
    }
    
    
    /**
     * Runs the same checkLicense request but uses only the document field, passing it to
     * showLicenseInfo.
     */
    public void getLicenseUrl(String login) {
        if (!isActive(view)){
            return;
        }
        if (!NetworkUtil.isOnline(context)) {
            view.setError("Отсутствует подключение к интернету");
            return;
        }
        view.showProgress();
        addSubscription(new AuthRepository().checkLicense(login).subscribe(new Observer<JSONObject>() {
            @Override
            public void onCompleted() {
                // Do nothing.
            }

            @Override
            public void onError(Throwable e) {
                checkError(view, e);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (isActive(view)) {
                    view.hideProgress();
                    try {
                        view.showLicenseInfo(jsonObject.getString("document"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }
}
