/*
 * Supplies fixed build settings through static calls: the identifier getters return constant
 * strings, and the flags report an Argus production build with the other variant checks returning
 * false.
 */
package ru.lanvinia.argus.core

class Config {

    companion object {

        fun getUUID() : String {
            return "YOUR_APP_UUID"
        }

        fun isKirgiz(): Boolean {
            return false
        }

        fun isSchoolMeals(): Boolean{
            return false
        }

        fun isNijnii(): Boolean{
            return false
        }

        fun isArgus(): Boolean{
            return true
        }

        fun getPushService() : String{
            return "YOUR_PUSH_SERVICE_ID"
        }

        fun isProd(): Boolean{
            return true
        }

        fun isRosOhrana(): Boolean{
            return false
        }

        fun getYandexMetricaUUID() : String{
            return "YOUR_APPMETRICA_API_KEY"
        }

    }
}
