/*
 * Stand-in endpoints of sign-in, registration and password flows (part of the stand-in server, see StubServer):
 * the server lookup by login, the licence flags and their acceptance, sign-in, confirmation codes, registration,
 * password restore, login and password change, the device report, the documents' pages. Codes are not sent
 * anywhere: the stand-in keeps them and shows them on GET /stub/codes?login= (what the SMS or e-mail would carry).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

final class AuthApi {
    private AuthApi() {}

    /** Account fields that the sign-in reply passes on as they are. */
    private static final String[] PROFILE = {"isParent", "userName", "photoUrl", "school", "classRoom", "birthDate", "mail",
            "phone", "projectName", "projectPhone", "personalAccountNumber", "isFemale", "acquiringEnabled",
            "identifier_unlock_allowed", "requiredRecoveryPasswordOnMail", "showParentBalance", "countryIsoCode",
            "servicesWithExternalManagement", "cafeteriaAccess"};

    static void register(StubServer s) {
        Map<String, JsonObject> codes = new HashMap<>();
        Random random = new Random();

        // the server lookup by login (AuthRepository.findServer): the login's licence flags, 404 if unknown
        s.open("GET", null, "/mobile/v3/auth/server", call -> terms(s, call.param("login")));
        s.open("GET", null, "/mobile/v3/auth/terms", call -> terms(s, call.param("login")));

        s.open("POST", null, "/mobile/v3/auth/terms/accept", call -> {
            JsonObject account = account(s, call.param("login"));
            if (account == null) return StubServer.Reply.error(404, "Пользователь не найден");
            account.addProperty("accepted", true);
            return new JsonObject();
        });

        s.open("POST", null, "/mobile/v3/auth", call -> {
            JsonObject account = account(s, call.param("login"));
            String password = call.param("password");
            JsonObject out = new JsonObject();
            if (account == null || !account.has("password") || !account.get("password").getAsString().equals(password)) {
                out.addProperty("message", "Неверный логин или пароль");
                return out;
            }
            out.addProperty("authToken", s.issueToken(account.get("login").getAsString()));
            out.add("userId", account.get("id"));
            for (String key : PROFILE) {
                if (account.has(key)) out.add(key, account.get(key));
            }
            JsonArray students = new JsonArray();
            for (JsonElement id : account.getAsJsonArray("students")) {
                JsonObject student = s.find("students", "id", id.getAsInt());
                if (student != null) students.add(student);
            }
            out.add("students", students);
            for (String key : new String[]{"requiredPasswordUpdate", "requiredLoginUpdate"}) {
                if (flag(account, key)) out.addProperty(key, true);
            }
            return out;
        });

        // a code for the account with this login, or (signed in) for moving the signed-in account to this new login
        s.open("POST", null, "/mobile/v3/confirmation", call -> {
            String login = call.param("login");
            JsonObject account = account(s, login);
            JsonObject signedIn = call.account();
            if (account == null && signedIn == null) return StubServer.Reply.error(404, "Пользователь не найден");
            if (account != null && signedIn != null && account != signedIn) {
                return StubServer.Reply.error(406, "Логин занят другим пользователем");
            }
            JsonObject code = new JsonObject();
            code.addProperty("code", String.format("%04d", random.nextInt(10000)));
            code.add("accountId", (account != null ? account : signedIn).get("id"));
            code.addProperty("confirmed", false);
            codes.put(normalize(login), code);
            return new JsonObject();
        });

        s.open("POST", null, "/mobile/v3/confirmation/check", call -> {
            JsonObject code = code(codes, call.param("login"), call.param("code"));
            if (code == null) return StubServer.Reply.error(401, "Неверный код");
            code.addProperty("confirmed", true);
            return new JsonObject();
        });

        // restore and activation: a new password for a login whose code was confirmed
        s.open("POST", null, "/mobile/v3/password/reset", call -> {
            JsonObject account = account(s, call.param("login"));
            JsonObject code = code(codes, call.param("login"), call.param("code"));
            if (account == null) return StubServer.Reply.error(404, "Пользователь не найден");
            if (code == null || !code.get("confirmed").getAsBoolean() || !code.get("accountId").equals(account.get("id"))) {
                return StubServer.Reply.error(401, "Неверный код");
            }
            codes.remove(normalize(call.param("login")));
            account.addProperty("password", call.param("password"));
            account.addProperty("activated", true);
            account.remove("requiredPasswordUpdate");
            return new JsonObject();
        });

        // the signed-in account's new password, and its new login when a confirmed code for it comes along
        s.route("POST", null, "/mobile/v3/account/update", call -> {
            JsonObject account = call.account();
            String login = call.param("login");
            if (login != null && !normalize(login).equals(normalize(account.get("login").getAsString()))) {
                JsonObject code = code(codes, login, call.param("code"));
                if (code == null || !code.get("confirmed").getAsBoolean() || !code.get("accountId").equals(account.get("id"))) {
                    return StubServer.Reply.error(401, "Неверный код");
                }
                if (account(s, login) != null) return StubServer.Reply.error(406, "Логин занят другим пользователем");
                codes.remove(normalize(login));
                account.addProperty("login", normalize(login));
                account.addProperty(login.contains("@") ? "mail" : "phone", normalize(login));
                account.remove("requiredLoginUpdate");
            }
            String password = call.param("password");
            if (password != null) {
                account.addProperty("password", password);
                account.remove("requiredPasswordUpdate");
            }
            return new JsonObject();
        });

        // the documents' pages (the agreement, the privacy policy, the policy on the sign-in screen): plain pages
        // with their seeded titles
        s.open("GET", null, "/docs/([\\w.-]+)", call -> {
            JsonElement title = s.db.getAsJsonObject("document_pages").get(call.match.group(1));
            if (title == null) return StubServer.Reply.error(404, "Документ не найден");
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title.getAsString() + "</title></head><body><h1>"
                    + title.getAsString() + "</h1></body></html>";
            return new StubServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        s.open("GET", null, "/mobile/v3/registration/parent/new", call -> s.db.getAsJsonObject("documents").deepCopy());

        s.open("POST", null, "/mobile/v3/registration/parent", call -> {
            String login = call.param("login");
            if (login == null || login.isBlank() || call.param("first_name") == null || call.param("last_name") == null) {
                return StubServer.Reply.error(400, "Не заполнены обязательные поля");
            }
            if (account(s, login) != null) return StubServer.Reply.error(409, "Пользователь уже существует");
            JsonArray accounts = s.db.getAsJsonArray("accounts");
            int id = 0;
            for (JsonElement e : accounts) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            JsonObject account = new JsonObject();
            account.addProperty("id", id + 1);
            account.addProperty("login", normalize(login));
            account.addProperty(login.contains("@") ? "mail" : "phone", normalize(login));
            account.addProperty("isParent", true);
            String middle = call.param("middle_name");
            account.addProperty("userName", (call.param("last_name") + " " + call.param("first_name")
                    + (middle == null || middle.isBlank() ? "" : " " + middle)).trim());
            account.addProperty("accepted", false);
            account.addProperty("activated", false);
            account.addProperty("countryIsoCode", "RU");
            account.add("students", new JsonArray());
            accounts.add(account);
            return new JsonObject();
        });

        // the stand-in's outbox: the last code issued for a login
        s.open("GET", null, "/stub/codes", call -> {
            JsonObject code = codes.get(normalize(call.param("login")));
            if (code == null) return StubServer.Reply.error(404, "Кода нет");
            JsonObject out = new JsonObject();
            out.addProperty("login", normalize(call.param("login")));
            out.add("code", code.get("code"));
            return out;
        });
    }

    private static Object terms(StubServer s, String login) {
        JsonObject account = account(s, login);
        if (account == null) return StubServer.Reply.error(404, "Пользователь не найден");
        JsonObject out = new JsonObject();
        out.addProperty("accepted", flag(account, "accepted"));
        out.addProperty("require_password_change", flag(account, "requiredPasswordUpdate"));
        out.addProperty("require_login_change", flag(account, "requiredLoginUpdate"));
        out.addProperty("require_activation", !flag(account, "activated"));
        out.addProperty("required_recovery_password_on_mail", flag(account, "requiredRecoveryPasswordOnMail"));
        out.add("document", s.db.getAsJsonObject("documents").get("terms_of_use_document_url"));
        return out;
    }

    /** The code issued for this login if the given one matches it, else null. */
    private static JsonObject code(Map<String, JsonObject> codes, String login, String given) {
        JsonObject code = login == null ? null : codes.get(normalize(login));
        return code != null && code.get("code").getAsString().equals(given) ? code : null;
    }

    private static boolean flag(JsonObject account, String key) {
        return account.has(key) && account.get(key).getAsBoolean();
    }

    /** The account with this login, phone numbers compared in one form (+7 and ten digits). */
    static JsonObject account(StubServer s, String login) {
        if (login == null) return null;
        for (JsonElement e : s.db.getAsJsonArray("accounts")) {
            if (normalize(e.getAsJsonObject().get("login").getAsString()).equals(normalize(login))) return e.getAsJsonObject();
        }
        return null;
    }

    /** E-mails and other logins in lower case; phone numbers as +7XXXXXXXXXX (8..., 7... or ten digits). */
    static String normalize(String login) {
        if (login == null) return "";
        String l = login.trim().toLowerCase();
        if (!l.matches("[+0-9() -]+")) return l;
        String digits = l.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && (digits.startsWith("8") || digits.startsWith("7"))) digits = "7" + digits.substring(1);
        else if (digits.length() == 10) digits = "7" + digits;
        return "+" + digits;
    }
}
