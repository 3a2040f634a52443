/*
 * Stand-in endpoints of the account, identifiers and virtual cards area (part of the stand-in server, see StubServer).
 * State: seed/cards.json (devices, virtual_cards, virtual_card_tariffs, student_identifiers, account_details,
 * cabinet_students) and core.json's accounts and students; confirmation codes are kept in "confirmation_codes" and
 * can be read at /stub/account/codes (the SMS and e-mail the real server would send).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers request handlers on StubServer that read and change JSON arrays held in s.db, creating
 * an array the first time its name is used and numbering new records one above the highest id
 * present. Handlers that take a student go through student(), which answers 404 for an unknown id
 * and 403 when the signed-in account's students list lacks it; the handler passes that Reply back
 * unchanged. Confirmation codes are stored under a purpose key such as "student:<id>:phone", so
 * asking again replaces the old code. checkCode removes the code once the address and code match,
 * so a confirmation request must come before each change, and one code serves one change.
 */
final class CardsApi {
    private static final String V3 = "/mobile/v3/";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final SecureRandom RANDOM = new SecureRandom();

    private CardsApi() {}

    static void register(StubServer s) {
        // this phone, reported at sign-in; the last one reported is the account's current device
        s.route("POST", null, V3 + "device/?", c -> {
            JsonObject account = c.account();
            JsonObject device = null;
            for (JsonElement e : array(s, "devices")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("login").getAsString().equals(login(account)) && d.get("name").getAsString().equals(c.param("name"))) device = d;
            }
            if (device == null) {
                device = new JsonObject();
                device.addProperty("id", nextId(s, "devices"));
                device.addProperty("login", login(account));
                device.add("student_id", account.has("studentId") ? account.get("studentId") : JsonNull.INSTANCE);
                device.addProperty("name", c.param("name"));
                device.add("card_id", JsonNull.INSTANCE);
            }
            device.addProperty("ble", Boolean.parseBoolean(c.param("ble")));
            device.addProperty("nfc", Boolean.parseBoolean(c.param("nfc")));
            array(s, "devices").remove(device);
            array(s, "devices").add(device);
            return studentDevice(s, device);
        });
        s.route("GET", null, V3 + "device/?", c -> {
            JsonObject current = null;
            for (JsonElement e : array(s, "devices")) {
                if (e.getAsJsonObject().get("login").getAsString().equals(login(c.account()))) current = e.getAsJsonObject();
            }
            return current == null ? JsonNull.INSTANCE : studentDevice(s, current);
        });
        s.route("GET", null, V3 + "student/account/devices/?", c -> {
            Object student = student(s, c, c.param("student_id"));
            if (student instanceof StubServer.Reply) return student;
            JsonArray out = new JsonArray();
            for (JsonElement e : array(s, "devices")) {
                JsonElement id = e.getAsJsonObject().get("student_id");
                if (!id.isJsonNull() && id.getAsInt() == ((JsonObject) student).get("id").getAsInt()) out.add(studentDevice(s, e.getAsJsonObject()));
            }
            return out;
        });
        s.route("GET", null, V3 + "identifiers/tariff/virtual", c -> {
            Object student = student(s, c, c.param("student_id"));
            if (student instanceof StubServer.Reply) return student;
            JsonObject tariff = s.find("virtual_card_tariffs", "student_id", ((JsonObject) student).get("id").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("present", tariff != null);
            out.addProperty("free_period", tariff == null ? 0 : tariff.get("free_period").getAsInt());
            out.addProperty("cost", tariff == null ? 0 : tariff.get("cost").getAsDouble());
            return out;
        });
        // an order makes the device's card, active at once (the app says it is connected): under a tariff it is
        // free for the tariff's free period, a card without a tariff runs for a year
        s.route("POST", null, V3 + "identifiers/virtual", c -> {
            JsonObject device = s.find("devices", "id", c.param("device_id"));
            if (device == null || device.get("student_id").isJsonNull()) return StubServer.Reply.error(404, "Устройство не найдено");
            Object student = student(s, c, device.get("student_id").getAsString());
            if (student instanceof StubServer.Reply) return student;
            if (!device.get("card_id").isJsonNull()) return StubServer.Reply.error(409, "К устройству уже подключена карта");
            JsonObject tariff = s.find("virtual_card_tariffs", "student_id", device.get("student_id").getAsInt());
            int id = nextId(s, "virtual_cards");
            String hex = String.format("%06x", (id * 2654435761L) & 0xFFFFFF);
            String w26 = hex.substring(0, 2) + " " + hex.substring(2, 4) + " " + hex.substring(4);
            JsonObject card = new JsonObject();
            card.addProperty("id", id);
            card.addProperty("status", 1);
            card.addProperty("w26", w26);
            card.addProperty("w34", "00 " + w26);
            card.addProperty("main_number", "00" + hex);
            card.addProperty("cost", tariff == null ? 0 : tariff.get("cost").getAsDouble());
            card.addProperty("created_at", now().format(DATE));
            card.addProperty("status_updated_at", now().format(DATE));
            card.addProperty("expired_at", (tariff != null ? now().plusDays(tariff.get("free_period").getAsInt()) : now().plusYears(1)).format(DATE));
            card.addProperty("radius_from", 0);
            card.addProperty("radius_to", 0);
            array(s, "virtual_cards").add(card);
            device.addProperty("card_id", id);
            return card;
        });

        s.route("GET", null, "/mobile/v4/account/details", c -> {
            JsonObject details = s.find("account_details", "account_id", c.account().get("id").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("requires_bankcard_pan_number", details != null && details.get("requires_bankcard_pan_number").getAsBoolean());
            return out;
        });
        // identifiers by type name, in the order of the seed
        s.route("GET", null, V3 + "identifiers", c -> {
            Object student = student(s, c, c.param("student_id"));
            if (student instanceof StubServer.Reply) return student;
            Map<String, JsonArray> byType = new LinkedHashMap<>();
            for (JsonElement e : array(s, "student_identifiers")) {
                JsonObject identifier = e.getAsJsonObject().deepCopy();
                if (identifier.get("student_id").getAsInt() != ((JsonObject) student).get("id").getAsInt()) continue;
                String type = identifier.remove("type").getAsString();
                identifier.remove("student_id");
                byType.computeIfAbsent(type, t -> new JsonArray()).add(identifier);
            }
            JsonObject out = new JsonObject();
            byType.forEach(out::add);
            return out;
        });
        s.route("POST", null, V3 + "identifiers/disable", c -> {
            Object identifier = identifier(s, c);
            if (identifier instanceof StubServer.Reply) return identifier;
            setStatus((JsonObject) identifier, -1, c.param("reason"));
            return new JsonObject();
        });
        s.route("POST", null, V3 + "identifiers/enable", c -> {
            Object identifier = identifier(s, c);
            if (identifier instanceof StubServer.Reply) return identifier;
            JsonElement allowed = c.account().get("identifier_unlock_allowed");
            if (allowed == null || !allowed.getAsBoolean()) return StubServer.Reply.error(403, "Разблокировка недоступна");
            setStatus((JsonObject) identifier, 1, null);
            return new JsonObject();
        });
        // a token that signs the account in on the bank card page
        s.route("GET", null, "/mobile/v4/account/tokens/cross_auth", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("token", s.issueToken(login(c.account())));
            return out;
        });
        s.route("GET", null, "/mobile/v4/cabinet/students/(\\d+)", c -> {
            Object student = student(s, c, c.match.group(1));
            if (student instanceof StubServer.Reply) return student;
            JsonObject cabinet = s.find("cabinet_students", "student_id", ((JsonObject) student).get("id").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("allow_add_bankcard_with_pan_number", cabinet != null && cabinet.get("allow_add_bankcard_with_pan_number").getAsBoolean());
            return out;
        });

        // the student's phone and e-mail: a code to the new one, then the change with the code; removal
        s.route("POST", null, V3 + "student/account/confirmation/(phone|email)", c -> {
            Object student = student(s, c, c.param("student_id"));
            if (student instanceof StubServer.Reply) return student;
            String kind = c.match.group(1), value = c.param(kind);
            if (value == null || value.isEmpty()) return StubServer.Reply.error(400, "Не указан " + kind);
            if (busy(s, value, ((JsonObject) student).get("id").getAsInt())) return StubServer.Reply.error(409, "Уже используется");
            sendCode(s, "student:" + ((JsonObject) student).get("id").getAsString() + ":" + kind, value);
            return new JsonObject();
        });
        s.route("POST", null, V3 + "student/account/(phone|email)", c -> {
            Object student = student(s, c, c.param("student_id"));
            if (student instanceof StubServer.Reply) return student;
            String kind = c.match.group(1);
            if (!checkCode(s, "student:" + ((JsonObject) student).get("id").getAsString() + ":" + kind, c.param(kind), c.param("confirmation"))) {
                return StubServer.Reply.error(401, "Неверный код");
            }
            ((JsonObject) student).addProperty(kind, c.param(kind));
            return new JsonObject();
        });
        s.route("DELETE", null, V3 + "student/account/(phone|email)", c -> {
            Object student = student(s, c, c.param("student_id"));
            if (student instanceof StubServer.Reply) return student;
            ((JsonObject) student).addProperty(c.match.group(1), "");
            return new JsonObject();
        });
        // the student's sign-in: its phone or e-mail as the login (kept once made) and a new temporary password
        s.route("POST", null, V3 + "student/account/activate", c -> {
            Object found = student(s, c, c.param("student_id"));
            if (found instanceof StubServer.Reply) return found;
            JsonObject student = (JsonObject) found;
            String phone = student.get("phone").getAsString(), email = student.get("email").getAsString();
            if (phone.isEmpty() && email.isEmpty()) return StubServer.Reply.error(409, "Нужен телефон или e-mail ученика");
            JsonObject account = null;
            for (JsonElement e : array(s, "accounts")) {
                JsonElement id = e.getAsJsonObject().get("studentId");
                if (id != null && id.getAsInt() == student.get("id").getAsInt()) account = e.getAsJsonObject();
            }
            if (account == null) {
                account = new JsonObject();
                account.addProperty("id", nextId(s, "accounts"));
                account.addProperty("login", phone.isEmpty() ? email : phone);
                account.addProperty("isParent", false);
                account.add("userName", student.get("name"));
                account.add("studentId", student.get("id"));
                account.addProperty("accepted", true);
                account.addProperty("activated", true);
                account.addProperty("countryIsoCode", "RU");
                JsonArray students = new JsonArray();
                students.add(student.get("id"));
                account.add("students", students);
                array(s, "accounts").add(account);
            }
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < 8; i++) password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(RANDOM.nextInt(31)));
            account.addProperty("password", password.toString());
            student.addProperty("activated", true);
            student.add("account_id", account.get("id"));
            JsonObject out = new JsonObject();
            out.add("login", account.get("login"));
            out.addProperty("temp_password", password.toString());
            return out;
        });

        // the parent's own e-mail and phone (a code to the new one, then the change), and password
        s.route("POST", null, V3 + "account/confirmation/(email|phone)", c -> {
            String kind = c.match.group(1), value = c.param(kind);
            if (value == null || value.isEmpty()) return StubServer.Reply.error(400, "Не указан " + kind);
            if (busy(s, value, 0)) return StubServer.Reply.error(409, "Уже используется");
            sendCode(s, "account:" + c.account().get("id").getAsString() + ":" + kind, value);
            JsonObject out = new JsonObject();
            out.addProperty("timeout", 120);
            return out;
        });
        s.route("POST", null, V3 + "account/(email|phone)", c -> {
            String kind = c.match.group(1);
            if (!checkCode(s, "account:" + c.account().get("id").getAsString() + ":" + kind, c.param(kind), c.param("confirmation"))) {
                return StubServer.Reply.error(401, "Неверный код");
            }
            c.account().addProperty(kind.equals("email") ? "mail" : "phone", c.param(kind));
            return new JsonObject();
        });
        s.route("POST", null, V3 + "account/password", c -> {
            String password = c.param("new_password");
            if (!c.account().get("password").getAsString().equals(c.param("password"))) return StubServer.Reply.error(401, "Неверный пароль");
            if (password == null || password.length() < 8) return StubServer.Reply.error(400, "Слишком простой пароль");
            c.account().addProperty("password", password);
            return new JsonObject();
        });

        // what the SMS or e-mail with a confirmation code would have said
        s.open("GET", null, "/stub/account/codes", c -> {
            for (JsonElement e : array(s, "confirmation_codes")) {
                if (same(e.getAsJsonObject().get("to").getAsString(), c.param("to"))) return e;
            }
            return StubServer.Reply.error(404, "Кодов не отправлялось");
        });
    }

    /** StudentDevice as the app reads it: the device and its card (or null). */
    private static JsonObject studentDevice(StubServer s, JsonObject device) {
        JsonObject out = new JsonObject();
        out.add("id", device.get("id"));
        out.add("name", device.get("name"));
        out.add("ble", device.get("ble"));
        out.add("nfc", device.get("nfc"));
        JsonObject card = device.get("card_id").isJsonNull() ? null : s.find("virtual_cards", "id", device.get("card_id").getAsInt());
        out.add("card", card == null ? JsonNull.INSTANCE : card);
        return out;
    }

    /** The student with this id if the signed-in account has them, or the error reply. */
    private static Object student(StubServer s, StubServer.Call c, String id) {
        JsonObject student = id == null ? null : s.find("students", "id", id);
        if (student == null) return StubServer.Reply.error(404, "Ученик не найден");
        for (JsonElement e : c.account().getAsJsonArray("students")) {
            if (e.getAsInt() == student.get("id").getAsInt()) return student;
        }
        return StubServer.Reply.error(403, "Нет доступа к ученику");
    }

    private static Object identifier(StubServer s, StubServer.Call c) {
        JsonObject identifier = s.find("student_identifiers", "id", c.param("id"));
        if (identifier == null) return StubServer.Reply.error(404, "Идентификатор не найден");
        Object student = student(s, c, identifier.get("student_id").getAsString());
        return student instanceof StubServer.Reply ? student : identifier;
    }

    private static void setStatus(JsonObject identifier, int status, String reason) {
        identifier.addProperty("status", status);
        identifier.addProperty("reason", reason);
        identifier.addProperty("status_updated_at", now().format(DATE));
    }

    /** Some account signs in with it, or another student has it. */
    private static boolean busy(StubServer s, String value, int studentId) {
        for (JsonElement e : array(s, "accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonElement own = a.get("studentId");
            if (same(a.get("login").getAsString(), value) && (own == null || own.getAsInt() != studentId)) return true;
        }
        for (JsonElement e : array(s, "students")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("id").getAsInt() != studentId && (same(value, st.get("phone").getAsString()) || same(value, st.get("email").getAsString()))) return true;
        }
        return false;
    }

    private static void sendCode(StubServer s, String purpose, String to) {
        JsonArray codes = array(s, "confirmation_codes");
        JsonObject old = s.find("confirmation_codes", "purpose", purpose);
        if (old != null) codes.remove(old);
        JsonObject code = new JsonObject();
        code.addProperty("purpose", purpose);
        code.addProperty("to", to);
        code.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
        codes.add(code);
    }

    /** The code sent for this purpose to this address; it is used up when it matches. */
    private static boolean checkCode(StubServer s, String purpose, String to, String code) {
        JsonObject sent = s.find("confirmation_codes", "purpose", purpose);
        if (sent == null || !same(sent.get("to").getAsString(), to) || !sent.get("code").getAsString().equals(code)) return false;
        array(s, "confirmation_codes").remove(sent);
        return true;
    }

    /** The same login, phone numbers compared in one form (AuthApi.normalize). */
    private static boolean same(String a, String b) {
        return a != null && b != null && !a.isEmpty() && AuthApi.normalize(a).equals(AuthApi.normalize(b));
    }

    private static String login(JsonObject account) {
        return account.get("login").getAsString();
    }

    private static JsonArray array(StubServer s, String name) {
        if (!s.db.has(name)) s.db.add(name, new JsonArray());
        return s.db.getAsJsonArray(name);
    }

    private static int nextId(StubServer s, String name) {
        int max = 0;
        for (JsonElement e : array(s, name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private static ZonedDateTime now() {
        return ZonedDateTime.now(ZoneId.of("Europe/Moscow"));
    }
}
