package ru.lanvinia.argus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.HttpException;

import ru.lanvinia.argus.core.MyCustomServerError;
import ru.lanvinia.argus.parent_part.network.BaseView;

/**
 * Connectivity check and the texts shown for failed requests.
 */
public class NetworkUtil {

    private static final String NO_CONNECTION = "Проверьте подключение к интернету";
    private static final String UNKNOWN_ERROR = "Произошла непредвиденная ошибка";

    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The text for a failed request with no answer from the server.
     */
    public static String getErrorString() {
        return NO_CONNECTION;
    }

    /**
     * The text for an HTTP status code.
     */
    public static String getErrorString(long code) {
        if (code == 0) {
            return NO_CONNECTION;
        } else if (code == 400) {
            return "Неверный запрос";
        } else if (code == 401) {
            return "Необходима повторная авторизация";
        } else if (code == 403) {
            return "Доступ запрещён";
        } else if (code == 404) {
            return "Данные не найдены";
        } else if (code == 408 || code == 504) {
            return "Сервер не ответил вовремя, попробуйте позже";
        } else if (code == 409) {
            return "Такие данные уже есть";
        } else if (code == 429) {
            return "Слишком много попыток, попробуйте позже";
        } else if (code >= 500) {
            return "Сервер временно недоступен, попробуйте позже";
        }
        return UNKNOWN_ERROR + " (" + code + ")";
    }

    /**
     * The text for an error message: failures to reach the server read as a connection problem,
     * any other message is shown as it is.
     */
    public static String getErrorString(String message) {
        if (TextUtils.isEmpty(message)) {
            return UNKNOWN_ERROR;
        }
        String lower = message.toLowerCase();
        if (lower.contains("unable to resolve host") || lower.contains("failed to connect")
                || lower.contains("timeout") || lower.contains("timed out") || lower.contains("connection reset")) {
            return NO_CONNECTION;
        }
        return message;
    }

    /**
     * The server's own message when its error body has one, otherwise the text for the code.
     */
    public static String getErrorString(NetworkResponse.ServerError<?> error) {
        Object body = error.getBody();
        if (body instanceof MyCustomServerError && !TextUtils.isEmpty(((MyCustomServerError) body).getMessage())) {
            return ((MyCustomServerError) body).getMessage();
        }
        return getErrorString(error.getCode());
    }

    /**
     * Hides the view's progress and shows the error: the server's own message of a refused request
     * (422), the HTTP code of other server answers (screens answer some codes themselves), the
     * connection text when the server was not reached, otherwise the message.
     */
    public static void checkError(BaseView view, Throwable e) {
        if (view == null || !view.isActive()) {
            return;
        }
        view.hideProgress();
        String message = e instanceof HttpException && ((HttpException) e).code() == 422 ? serverMessage((HttpException) e) : null;
        if (!TextUtils.isEmpty(message)) {
            view.setError(message);
        } else if (e instanceof HttpException) {
            view.setError(((HttpException) e).code());
        } else if (e instanceof IOException) {
            view.setError(getErrorString());
        } else {
            view.setError(getErrorString(e.getMessage()));
        }
    }

    /** The `message` of an error's JSON body, or null. */
    private static String serverMessage(HttpException e) {
        try {
            return new JSONObject(e.response().errorBody().string()).optString("message", null);
        } catch (Exception ignored) {
            return null;
        }
    }
}
