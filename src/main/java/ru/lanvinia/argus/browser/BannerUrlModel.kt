/*
 * Holds the four optional query parameters of a banner URL and builds them by splitting the text
 * after the first "?" on "&" and "=".
 */
package ru.lanvinia.argus.browser

data class BannerUrlModel(
    val action: String?,
    val amount: Int?,
    val app: String?,
    val to: String?
) {
    companion object {
        fun parseFromString(url: String): BannerUrlModel {
            // Without a "?", indexOf gives -1, so substring(0) parses the whole URL as the query.
            val params = url.substring(url.indexOf("?") + 1)
            val list = params.split("&")
            val map = mutableMapOf<String, String>()
            list.forEach {
                // With no "=", substringBefore and substringAfter both return the whole piece, so
                // "flag" maps to "flag". Values are not URL-decoded, and a repeated key keeps its
                // last value.
                map[it.substringBefore("=")] = it.substringAfter("=")
            }
            val action = map["action"]
            // amount is optional. A missing key or a non-numeric value
            // yields null here.
            val amount = map["amount"]?.toIntOrNull()
            val appParam = map["app"]
            val to = map["to"]

            return BannerUrlModel(action = action, amount = amount, app = appParam, to = to)
        }
    }
}
