/*
 * Stand-in for the R class of the virtual-card library com.zenravel.libesmartvirtualcard, whose code is
 * vendored in src/main/java without its resources or an AAR (the build writes R stubs for AARs only).
 * Its one resource, string beaconServiceId, lives in the app's res/values/strings.xml; like the build's
 * library R stubs, the nested class extends the app's, so R.string.beaconServiceId is the app's id.
 */
package com.zenravel.libesmartvirtualcard;

public final class R {
    public static final class string extends ru.lanvinia.argus.R.string {}
}
