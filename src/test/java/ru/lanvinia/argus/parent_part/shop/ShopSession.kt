package ru.lanvinia.argus.parent_part.shop

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.network.HTTPClient
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings
import ru.lanvinia.argus.utils.App

/** Sign-in as the app leaves it for the shop: the token, the family and the cached store settings. */
object ShopSession {
    private val http = OkHttpClient()

    fun open(login: String, password: String) {
        val auth = http.newCall(Request.Builder().url(HTTPClient.BASE_URL + "/auth")
            .post(FormBody.Builder().add("login", login).add("password", password).build()).build())
            .execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        App.setAuthToken(auth.get("authToken").asString)
        FamilyMember.parseStudents(auth.getAsJsonArray("students").toString())
        StoreSettings.cacheModel = http.newCall(Request.Builder().url(HTTPClient.BASE_URL + "/store/settings")
            .header("Argus-Auth-Token", App.getAuthToken()).build())
            .execute().use { Gson().fromJson(it.body!!.string(), StoreSettings::class.java) }
    }

    /** Runs [action] and returns the first value other than Loading that [data] gets after it. */
    fun <T> next(data: LiveData<State<T>>, action: () -> Unit): State<T> = nextValue(data, action) { it !is State.Loading }

    fun <T> nextValue(data: LiveData<T>, action: () -> Unit, done: (T) -> Boolean = { true }): T {
        val seen = ArrayList<T>()
        val observer = Observer<T> { seen.add(it) }
        data.observeForever(observer)
        seen.clear()
        action()
        val deadline = System.currentTimeMillis() + 20_000
        try {
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                seen.firstOrNull(done)?.let { return it }
                Thread.sleep(10)
            }
        } finally {
            data.removeObserver(observer)
        }
        throw AssertionError("no reply in time")
    }
}
