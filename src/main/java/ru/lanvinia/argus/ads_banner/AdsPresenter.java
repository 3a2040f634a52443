/*
 * Shows an ad banner by first trying the banner stored on the device and, only when none is stored
 * or it has expired, asking AdsRepository for a fresh one. Results reach the AdsContainer view
 * through an Rx Observer, and the subscription is handed to the Presenter base through
 * addSubscription.
 */
package ru.lanvinia.argus.ads_banner;

import android.content.Context;

import ru.lanvinia.argus.parent_part.models.Presenter;

import rx.Observer;

public class AdsPresenter extends Presenter {

    AdsContainer view;

    public AdsPresenter(AdsContainer view){
        this.view = view;
    }

    public void getBanner(Context context){
        // Сохранённый баннер показываем сразу, если он ещё не устарел
        Banner banner = Banner.readFromJson(context);
        // A null result means nothing is stored; that case and an expired banner both fall through
        // to the network request.
        if(banner != null && !banner.outOfDate()){
            view.showBanner(banner);
            return;
        }

        addSubscription(new AdsRepository().getBanner()
                .subscribe(new Observer<Banner>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are passed to the base class's checkError together with the
                        // view.
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(Banner banner) {
                        // The view may be gone by the time the response arrives, so the banner is
                        // shown only while the view is still active.
                        if (isActive(view)) {
                            view.showBanner(banner);
                        }
                    }
                }));
    }
}
