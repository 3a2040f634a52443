/*
 * Handles the first login step, where the user enters an account number passed as ls. findServer
 * resets the shared base URL and looks up the server for that number, while tryAuth checks the
 * licence on the server currently set. Both save the static HTTPClient.BASE_URL under the
 * CURRENT_SERVER preference and then hand the response to parseLicenseData, which picks the next
 * screen from its flags. getRegistrationLoginType fetches the allowed login types for
 * registration.
 */
package ru.lanvinia.argus.parent_part.new_auth.presenters;

import android.content.Context;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthView;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observer;

public class NewAuthPresenter extends Presenter {

    NewAuthView view;
    Context context;

    public NewAuthPresenter(Context context, NewAuthView view){
        this.view = view;
        this.context = context;
    }


    /**
     * Находит актуальный url сервера по номеру УЗ
     */
    public void findServer(String ls){
        if(isActive(view)){
            if(!NetworkUtil.isOnline(context)){
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            // The static base URL is overwritten before the lookup, so this request, and any later
            // code reading HTTPClient.BASE_URL, use this address instead of a server set earlier.
            HTTPClient.BASE_URL = "https://api.service.example/mobile/v3";
            view.showProgress();
            addSubscription(
                    new AuthRepository().findServer(ls)
                            .subscribe(new Observer<JSONObject>() {
                                @Override
                                public void onCompleted() {}

                                @Override
                                public void onError(Throwable e) {
                                    // This error path does not use checkError. An HTTP failure
                                    // passes its status code to setError(int), so a 404 response
                                    // becomes setError(404), and any other exception passes its
                                    // message text.
                                    if (isActive(view)) {
                                        view.hideProgress();
                                        if(e instanceof HttpException){
                                            int code = ((HttpException)e).response().code();
                                            view.setError(code);
                                        }else {
                                            view.setError(e.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onNext(JSONObject licenseData) {
                                    if (isActive(view)) {
                                        view.hideProgress();
                                        // Saves whatever HTTPClient.BASE_URL holds when the
                                        // response arrives, so any change made to it during the
                                        // lookup is what gets stored.
                                        Prefs.putString(context, "CURRENT_SERVER", HTTPClient.BASE_URL);
                                        parseLicenseData(licenseData);
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Проверяет данные лицензии
     */
    public void tryAuth(String ls){
        // Unlike findServer, the base URL is left unchanged, so the licence check goes to
        // whichever server is currently set.
        if(isActive(view)){
            if(!NetworkUtil.isOnline(context)){
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            addSubscription(
                    new AuthRepository().checkLicense(ls)
                            .subscribe(new Observer<JSONObject>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(JSONObject licenseData) {
                                    if(isActive(view)){
                                        view.hideProgress();
                                        Prefs.putString(context, "CURRENT_SERVER", HTTPClient.BASE_URL);
                                        parseLicenseData(licenseData);
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Reads four required flags with getBoolean. If any flag is missing or cannot be read as a
     * boolean, the JSONException skips all navigation and is only printed. The flags are tested in
     * a fixed order and the first true one wins: login change, then password change, then
     * activation, then an unaccepted licence. Only when all of these pass does the password screen
     * open. For example, login false, password false and activation true call activateAccount with
     * the document text, whatever accepted holds.
     */
    private void parseLicenseData(JSONObject licenseData){
        try{
            boolean isLicenseChecked = licenseData.getBoolean("accepted");
            boolean isPasswordChanged = licenseData.getBoolean("require_password_change");
            boolean isLoginChanged = licenseData.getBoolean("require_login_change");
            boolean isAccountActivated = licenseData.getBoolean("require_activation");
            if(isLoginChanged){
                view.changeLogin();
            }else if(isPasswordChanged){
                // getString throws if document is absent, and that case is handled by the same
                // catch, which skips navigation.
                view.showLicenseFragment(licenseData.getString("document"));
            }else if(isAccountActivated){
                view.activateAccount(licenseData.getString("document"));
            }else if(!isLicenseChecked){
                view.showLicenseFragment(licenseData.getString("document"));
            }else{
                view.showPasswordFragment();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Получение способа входа в УЗ
     */
    public void getRegistrationLoginType(){
        // Makes the same request with the same handling as the method of the same name in
        // EnterPasswordPresenter, using this presenter's view.
        if(isActive(view)){
            if(!NetworkUtil.isOnline(context)) {
                view.setError("Отсутствует подключение к интернету");
                return;
            }
            view.showProgress();
            addSubscription(
                    new AuthRepository().getRegistrationLoginType()
                            .subscribe(new Observer<HashSet<String>>() {
                                @Override
                                public void onCompleted() {}

                                @Override
                                public void onError(Throwable e) {
                                    checkError(view, e);
                                }

                                @Override
                                public void onNext(HashSet<String> types) {
                                    if(isActive(view)){
                                        view.showRegistrationController(types);
                                    }
                                }
                            })
            );
        }
    }

}
