package ru.lanvinia.argus.network;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor writes GlideApp (this package) from it.
 * Glide's defaults are kept.
 */
@GlideModule
public final class ArgusGlideModule extends AppGlideModule {
}
