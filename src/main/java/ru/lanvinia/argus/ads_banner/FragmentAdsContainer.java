/*
 * A dialog-fragment base that, when loadAds is set, shows a rotating banner in imageViewBanner. On
 * resume it asks AdsPresenter for a banner. showBanner loads the image with Glide, sets a click
 * handler that opens the banner's action URL, and schedules a reload on mHandler for when the
 * remaining display time runs out. On pause, or when that timer fires, the banner's accumulated
 * showing time is recalculated and saved, so the next request can reuse the banner until it
 * expires.
 */
package ru.lanvinia.argus.ads_banner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Date;

import ru.lanvinia.argus.browser.BrowserFragment;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.network.GlideApp;
import ru.lanvinia.argus.utils.App;

public class FragmentAdsContainer extends BaseDialogFragment implements AdsContainer {

    AdsPresenter presenter;
    Banner currentBanner;

    /**
     * Ads are off by default. A subclass must set this flag and provide imageViewBanner, or
     * showBanner returns without doing anything.
     */
    protected boolean loadAds = false;
    protected ImageView imageViewBanner;
    /**
     * When true, onResume and onPause skip the ad logic, and the owning pager must call
     * onCustomResume and onCustomPause itself.
     */
    protected boolean inViewPager = false;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists only from this point on, and onCustomResume depends on it.
        presenter = new AdsPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!inViewPager) onCustomResume();
    }

    public void onCustomResume(){
        if(loadAds) presenter.getBanner(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!inViewPager) onCustomPause();
    }

    public void onCustomPause(){
        // With no banner shown yet there is no duration to save.
        if(loadAds && currentBanner != null){
            currentBanner.reCalcDuration();
            currentBanner.saveToPrefs(getContext());
            // Drops the pending reload so it cannot fire while the fragment is paused.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showBanner(Banner banner) {
        // If the banner is rejected here, currentBanner keeps its previous value.
        if(imageViewBanner == null || !loadAds) return;

        currentBanner = banner;
        GlideApp.with(App.getContext()).asBitmap().load(banner.getBanner_url()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap can arrive after the fragment is no longer active; in that case
                // nothing is shown and no timer is started.
                if (isActive()) {
                    if (imageViewBanner == null) return;

                    imageViewBanner.setImageBitmap(resource);
                    imageViewBanner.setVisibility(View.VISIBLE);
                    imageViewBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Redirectable banners open in an in-app BrowserFragment. Other
                            // banners go to an external ACTION_VIEW intent, and any exception from
                            // that intent shows a toast.
                            if(currentBanner.isRedirectable()) {
                                addToBackStack(BrowserFragment.Companion.newInstance(currentBanner.getAction_url()));
                            }else {
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(currentBanner.getAction_url()));
                                    getContext().startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(App.getContext(), "Не удалось открыть браузер", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                    // Marks the start of this showing in epoch milliseconds.
                    currentBanner.setStartTime(new Date().getTime());

                    // Timing is in seconds plus one spare second, minus the time already shown.
                    // For example, timing 5 and 2000 ms already shown give (5+1)*1000-2000 = 4000
                    // ms. A negative result makes the Handler run the task as soon as possible.
                    long showingDuration = (banner.getTiming() + 1) * 1000 - banner.getShowingDuration();

                    // По истечении времени показа сохраняем длительность и запрашиваем следующий баннер
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable(){
                        public void run(){
                            if(isActive()) {
                                currentBanner.reCalcDuration();
                                currentBanner.saveToPrefs(App.getContext());
                                // Calls getBanner again, which reuses the saved banner if it has
                                // not expired and otherwise fetches a new one.
                                onCustomResume();
                            }
                        }
                    }, showingDuration);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
