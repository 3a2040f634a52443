/*
 * Stand-in for the R class of the virtual-card library com.zenravel.libesmartvirtualcard, whose code is vendored
 * without its resources (the build writes R classes for AARs only). Like the build's R classes of libraries, it extends the app's; the library's one
 * string, beaconServiceId (the iBeacon proximity UUID EngineService advertises), is in src/main/res/values/libesmartvirtualcard.xml.
 */
package com.zenravel.libesmartvirtualcard;

public final class R {
    public static final class string extends ru.lanvinia.argus.R.string {
    }
}
