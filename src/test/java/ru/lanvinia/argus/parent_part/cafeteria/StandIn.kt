package ru.lanvinia.argus.parent_part.cafeteria

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import ru.lanvinia.argus.CoreSession
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.network.HTTPClient
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.utils.App
import ru.lanvinia.argus.utils.Prefs

/** What sign-in leaves behind for the cafeteria: the stand-in's token, its server and the picked student. */
object StandIn {
    const val SERVER = "https://api.app-server.example/mobile/v3"
    const val STUDENT = 101

    fun signIn(login: String = "+79991234567", password: String = "parent123", studentId: Int = STUDENT) {
        val body = JSONObject().put("login", login).put("password", password).toString()
            .toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url("$SERVER/auth").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()) }
        App.setAuthToken(reply.getString("authToken"))
        Prefs.putString(RuntimeEnvironment.getApplication(), "authToken", App.getAuthToken())
        HTTPClient.BASE_URL = SERVER
        FamilyMember.setCurrentStudentId(studentId)
    }

    /**
     * Runs the main looper until [read] gives a value (the view models post from their IO coroutines); an error the
     * view model shows meanwhile ends the wait.
     */
    fun <T> await(shown: BaseViewModel? = null, read: () -> T?): T {
        var value: T? = null
        CoreSession.await {
            value = read()
            if (value == null) shown?.errorStringLiveData?.value?.let { throw AssertionError("shown: $it") }
            value != null
        }
        return value!!
    }
}
