package ru.lanvinia.argus.ads_banner;

import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * A screen that shows the ad banner.
 */
public interface AdsContainer extends BaseView {
    void showBanner(Banner banner);
}
