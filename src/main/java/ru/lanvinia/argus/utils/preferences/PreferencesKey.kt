/*
 * Maps each kind of stored preference to a string key that includes its school or user id.
 */
package ru.lanvinia.argus.utils.preferences

// Stores preferences keys
sealed class PreferencesKey (val key: String) {

    /**
     * A null schoolId shares its key with schoolId 0.
     */
    data class CafeteriaMenuDeliveryPoint(val schoolId: Int?): PreferencesKey ("CafeteriaMenuDeliveryPointSchool_${schoolId ?: 0}")

    class CafeteriaUserAvailableBalance(val userId: Int) : PreferencesKey ("CafeteriaUserAvailableBalance${userId}")
    class ParentBalance(val userId: Int) : PreferencesKey ("ParentBalance${userId}")
    class UserBalance(val userId: Int) : PreferencesKey ("UserBalance${userId}")

}
