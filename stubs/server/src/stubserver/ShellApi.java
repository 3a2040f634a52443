/*
 * Stand-in endpoints of the main shell (part of the stand-in server, see StubServer): public offers, user info, events
 * and their unread counts, passages, the parent's finances, requests to the school, support contacts, the ad banner,
 * push delivery and push-token registration, the new-version check. State: the "shell" keys of the seed
 * (stubs/server/seed/shell.json) with the accounts and students of core.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

final class ShellApi {
    private ShellApi() {}

    private static final String V3 = "/mobile/v3/";
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(StubServer s) {
        // seeded events and operations carry days relative to the day the seed is loaded: "daysAgo" and "time"
        for (String list : new String[]{"events", "parentFinances"}) {
            for (JsonElement e : array(s, list)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("daysAgo")) continue;
                LocalDate day = LocalDate.now().minusDays(o.remove("daysAgo").getAsInt());
                o.addProperty("datetime", day + "T" + o.remove("time").getAsString());
                if (!o.has("date")) o.addProperty("date", day.toString());
            }
        }
        // public offers of the account, grouped by kind, then by offer id
        s.route("GET", null, V3 + "account/offers", call -> {
            int accountId = call.account().get("id").getAsInt();
            JsonObject groups = new JsonObject();
            for (JsonElement e : array(s, "offers")) {
                JsonObject offer = e.getAsJsonObject();
                if (!contains(offer.getAsJsonArray("accountIds"), accountId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", offer.get("id").getAsInt());
                o.addProperty("accepted", contains(offer.getAsJsonArray("acceptedBy"), accountId));
                o.add("url", offer.get("url"));
                o.add("changes", offer.get("changes"));
                String group = offer.get("group").getAsString();
                if (!groups.has(group)) groups.add(group, new JsonObject());
                groups.getAsJsonObject(group).add(o.get("id").getAsString(), o);
            }
            return groups;
        });
        s.route("POST", null, V3 + "account/offers/accept", call -> {
            int accountId = call.account().get("id").getAsInt();
            JsonObject offer = s.find("offers", "id", call.param("id"));
            if (offer == null || !contains(offer.getAsJsonArray("accountIds"), accountId)) {
                return Reply.error(404, "Оферта не найдена");
            }
            if (!contains(offer.getAsJsonArray("acceptedBy"), accountId)) offer.getAsJsonArray("acceptedBy").add(accountId);
            return new JsonObject();
        });

        // the profile GetUserInfo reads (loopj, token as a parameter)
        s.route("GET", null, "/mobile/v3/getUserInfo", call -> userInfo(s, call.account()));

        // events: a page older than "datetime", of the given student or (no studentId) the user's own
        s.route("GET", null, V3 + "events", call -> {
            JsonObject account = call.account();
            String studentId = call.param("studentId");
            if (studentId != null && !ownsStudent(account, studentId)) return Reply.error(403, "Нет доступа");
            String before = call.param("datetime");
            int limit = call.param("limit") == null ? 15 : Integer.parseInt(call.param("limit"));
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement e : array(s, "events")) {
                JsonObject event = e.getAsJsonObject();
                boolean mine = studentId != null ? is(event, "studentId", studentId) : isOwn(event, account);
                if (mine && (before == null || event.get("datetime").getAsString().compareTo(before) < 0)) events.add(event);
            }
            events.sort(Comparator.comparing((JsonObject ev) -> ev.get("datetime").getAsString()).reversed());
            JsonArray page = new JsonArray();
            events.stream().limit(limit).forEach(page::add);
            return page;
        });
        // unread events per student of the account, "0" for the user's own
        s.route("GET", null, V3 + "events/unread/count2", call -> {
            JsonObject account = call.account();
            JsonObject counts = new JsonObject();
            for (JsonElement id : account.getAsJsonArray("students")) counts.addProperty(id.getAsString(), 0);
            counts.addProperty("0", 0);
            for (JsonElement e : array(s, "events")) {
                JsonObject event = e.getAsJsonObject();
                if (event.get("isRead").getAsBoolean()) continue;
                String key = isOwn(event, account) ? "0"
                        : event.has("studentId") && counts.has(event.get("studentId").getAsString()) ? event.get("studentId").getAsString() : null;
                if (key != null) counts.addProperty(key, counts.get(key).getAsInt() + 1);
            }
            return counts;
        });
        s.route("PUT", null, V3 + "event/(\\d+)/read", call -> {
            JsonObject event = accountEvent(s, call);
            if (event == null) return Reply.error(404, "Событие не найдено");
            event.addProperty("isRead", true);
            return new JsonObject();
        });
        s.route("PUT", null, V3 + "event/(\\d+)/delivered", call -> {
            JsonObject event = accountEvent(s, call);
            if (event == null) return Reply.error(404, "Событие не найдено");
            event.addProperty("delivered", true);
            return new JsonObject();
        });
        // all of a student's events read, or (no studentId) all the user's own
        s.route("PUT", null, V3 + "events/read", call -> {
            JsonObject account = call.account();
            String studentId = call.param("studentId");
            if (studentId != null && !ownsStudent(account, studentId)) return Reply.error(403, "Нет доступа");
            for (JsonElement e : array(s, "events")) {
                JsonObject event = e.getAsJsonObject();
                if (studentId != null ? is(event, "studentId", studentId) : isOwn(event, account)) event.addProperty("isRead", true);
            }
            return new JsonObject();
        });

        // a student's passages of a day: the ones seeded for that day, else the student's usual day on past school days
        s.route("GET", null, V3 + "passages", call -> {
            String studentId = call.param("studentId");
            if (!ownsStudent(call.account(), studentId)) return Reply.error(403, "Нет доступа");
            LocalDate date = LocalDate.parse(call.param("date"));
            JsonArray passages = null;
            for (JsonElement e : array(s, "passages")) {
                JsonObject day = e.getAsJsonObject();
                if (is(day, "studentId", studentId) && day.get("date").getAsString().equals(date.toString())) passages = day.getAsJsonArray("passages");
            }
            JsonObject usual = s.find("passageSchedule", "studentId", studentId);
            if (passages == null && usual != null && !date.isAfter(LocalDate.now())
                    && date.getDayOfWeek() != DayOfWeek.SATURDAY && date.getDayOfWeek() != DayOfWeek.SUNDAY) {
                passages = usual.getAsJsonArray("passages");
            }
            JsonArray reply = new JsonArray();
            if (passages != null && passages.size() > 0) {
                JsonObject day = new JsonObject();
                day.add("passages", passages.deepCopy());
                reply.add(day);
            }
            return reply;
        });

        // the main page's PIN section of a student: the cafeteria on for the student, a PIN issued (cafeteria's
        // pin/update), an identifier of the student's to pay with
        s.route("GET", null, "/mobile/v4/cafeteria/pin/settings", call -> {
            String studentId = call.param("student_id");
            if (!ownsStudent(call.account(), studentId)) return Reply.error(403, "Нет доступа");
            JsonObject student = s.find("students", "id", studentId);
            JsonObject cafeteria = s.db.getAsJsonObject("cafeteria");
            JsonObject pins = cafeteria == null ? null : cafeteria.getAsJsonObject("pins");
            JsonObject o = new JsonObject();
            o.addProperty("enabled", is(student, "enableCafeteria", "true"));
            o.addProperty("has_pin", pins != null && pins.has(studentId));
            o.addProperty("has_cards", s.find("student_identifiers", "student_id", studentId) != null);
            return o;
        });

        // the parent's own finances of the month of "date", day by day, oldest first
        s.route("GET", null, V3 + "services/finances/monthly", call -> {
            JsonObject account = call.account();
            LocalDate date = parseDate(call.param("date"));
            double balance = account.has("money") ? account.get("money").getAsDouble() : 0;
            TreeMap<String, List<JsonObject>> days = new TreeMap<>();
            for (JsonElement e : array(s, "parentFinances")) {
                JsonObject op = e.getAsJsonObject();
                if (!is(op, "accountId", account.get("id").getAsString())) continue;
                LocalDateTime at = LocalDateTime.parse(op.get("datetime").getAsString(), DATETIME);
                // the balance at the start of the month asked for: the present one less every later operation
                if (!at.toLocalDate().isBefore(date.withDayOfMonth(1))) balance -= op.get("total").getAsDouble();
                if (at.getYear() == date.getYear() && at.getMonth() == date.getMonth()) {
                    days.computeIfAbsent(at.toLocalDate().toString(), k -> new ArrayList<>()).add(op);
                }
            }
            JsonArray items = new JsonArray();
            for (var day : days.entrySet()) {
                double expenses = 0, payments = 0;
                JsonArray dayItems = new JsonArray();
                for (JsonObject op : day.getValue()) {
                    double total = op.get("total").getAsDouble();
                    if (total < 0) expenses -= total; else payments += total;
                    JsonObject item = new JsonObject();
                    item.add("title", op.get("title"));
                    item.add("comment", op.get("comment"));
                    item.addProperty("total", total);
                    item.add("datetime", op.get("datetime"));
                    dayItems.add(item);
                }
                JsonObject d = new JsonObject();
                d.addProperty("date", day.getKey());
                d.addProperty("expenses", expenses);
                d.addProperty("payments", payments);
                JsonObject b = new JsonObject();
                b.addProperty("before", String.format(java.util.Locale.ROOT, "%.2f", balance));
                balance += payments - expenses;
                b.addProperty("after", String.format(java.util.Locale.ROOT, "%.2f", balance));
                d.add("balance", b);
                d.add("items", dayItems);
                items.add(d);
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            return reply;
        });

        // requests to the school: who can take them (the schools of the account's children), the list, a new one
        s.route("GET", null, V3 + "statement/posts/new", call -> {
            JsonObject reply = new JsonObject();
            JsonArray schools = new JsonArray();
            JsonArray recipients = new JsonArray();
            for (JsonObject school : requestSchools(s, call.account())) {
                JsonObject sc = new JsonObject();
                sc.add("id", school.get("id"));
                sc.add("title", school.get("title"));
                schools.add(sc);
                for (JsonElement r : school.getAsJsonArray("recipients")) {
                    JsonObject rc = r.getAsJsonObject().deepCopy();
                    rc.add("school_id", school.get("id"));
                    recipients.add(rc);
                }
            }
            reply.add("schools", schools);
            reply.add("recipients", recipients);
            return reply;
        });
        s.route("GET", null, V3 + "statement/posts", call -> {
            int accountId = call.account().get("id").getAsInt();
            int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
            int limit = call.param("limit") == null ? 10 : Integer.parseInt(call.param("limit"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : array(s, "parentRequests")) {
                if (e.getAsJsonObject().get("accountId").getAsInt() == accountId) mine.add(e.getAsJsonObject());
            }
            mine.sort(Comparator.comparing((JsonObject r) -> r.get("number").getAsInt()).reversed());
            JsonArray page = new JsonArray();
            mine.stream().skip(offset).limit(limit).forEach(page::add);
            return page;
        });
        s.route("POST", null, V3 + "statement/posts", call -> {
            JsonObject account = call.account();
            JsonObject body = call.json();
            JsonObject school = null;
            for (JsonObject sc : requestSchools(s, account)) {
                if (body.has("school_id") && sc.get("id").getAsInt() == body.get("school_id").getAsInt()) school = sc;
            }
            if (school == null) return Reply.error(400, "Школа не найдена");
            String subject = body.has("subject") ? body.get("subject").getAsString().trim() : "";
            String message = body.has("message") ? body.get("message").getAsString().trim() : "";
            if (subject.isEmpty() || message.isEmpty()) return Reply.error(400, "Укажите тему и текст обращения");
            JsonArray recipients = new JsonArray();
            for (JsonElement id : body.has("recipients") ? body.getAsJsonArray("recipients") : new JsonArray()) {
                for (JsonElement r : school.getAsJsonArray("recipients")) {
                    if (r.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) recipients.add(r.getAsJsonObject().deepCopy());
                }
            }
            if (recipients.size() == 0) return Reply.error(400, "Выберите получателей");
            JsonArray files = new JsonArray();
            for (JsonElement id : body.has("files") ? body.getAsJsonArray("files") : new JsonArray()) {
                JsonObject file = s.find("requestFiles", "id", id.getAsString());
                if (file == null || file.get("accountId").getAsInt() != account.get("id").getAsInt()) return Reply.error(400, "Файл не найден");
                files.add(file.get("name"));
            }
            JsonObject request = new JsonObject();
            request.addProperty("number", array(s, "parentRequests").size() + 1);
            request.addProperty("accountId", account.get("id").getAsInt());
            request.addProperty("dateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
            JsonObject sc = new JsonObject();
            sc.add("id", school.get("id"));
            sc.add("title", school.get("title"));
            request.add("school", sc);
            request.addProperty("subject", subject);
            request.addProperty("message", message);
            request.add("recipients", recipients);
            request.add("files", files);
            array(s, "parentRequests").add(request);
            return new JsonObject();
        });
        // an attachment of a request (multipart "file"); the request then names it by the id given here
        s.route("POST", null, V3 + "statement/posts/files", call -> {
            String body = new String(call.body, StandardCharsets.ISO_8859_1);
            int at = body.indexOf("filename=\"");
            if (at < 0) return Reply.error(400, "Нет файла");
            String name = new String(body.substring(at + 10, body.indexOf('"', at + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            int start = body.indexOf("\r\n\r\n", at) + 4;
            String boundary = body.substring(0, body.indexOf("\r\n"));
            int size = body.indexOf("\r\n" + boundary, start) - start;
            if (size > 5 * 1024 * 1024) return Reply.error(413, "Файл больше 5 МБ");
            JsonObject file = new JsonObject();
            file.addProperty("id", String.valueOf(array(s, "requestFiles").size() + 1));
            file.addProperty("accountId", call.account().get("id").getAsInt());
            file.addProperty("name", name);
            file.addProperty("size", size);
            array(s, "requestFiles").add(file);
            JsonArray reply = new JsonArray();
            JsonObject r = new JsonObject();
            r.add("id", file.get("id"));
            r.add("name", file.get("name"));
            reply.add(r);
            return reply;
        });

        // support contacts and working hours
        s.route("GET", null, V3 + "statement/support", call -> s.db.getAsJsonObject("support"));

        // the ad banner: every call hands out the next one
        s.route("GET", null, "/mobile/argus/promo/banner/2299a514-059c-453e-abda-f0df65e57499", call -> {
            JsonArray banners = array(s, "banners");
            if (banners.size() == 0) return Reply.error(404, "Нет баннеров");
            int next = s.db.has("bannerIndex") ? s.db.get("bannerIndex").getAsInt() : 0;
            s.db.addProperty("bannerIndex", (next + 1) % banners.size());
            JsonObject banner = banners.get(next % banners.size()).getAsJsonObject().deepCopy();
            banner.remove("color");
            return banner;
        });
        // the banner's picture: a plain image in the banner's colour
        s.open("GET", null, "/stub/banners/(\\d+)\\.png", call -> {
            JsonObject banner = s.find("banners", "id", call.match.group(1));
            if (banner == null) return Reply.error(404, "Нет баннера");
            BufferedImage image = new BufferedImage(320, 80, BufferedImage.TYPE_INT_RGB);
            var g = image.createGraphics();
            g.setColor(Color.decode(banner.get("color").getAsString()));
            g.fillRect(0, 0, 320, 80);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Reply(200, "image/png", png.toByteArray());
        });

        // push tokens of the account (loopj, token as a parameter)
        s.route("GET", null, "/mobile/v3/registerGCM", call -> {
            String token = call.param("gcmToken");
            if (token == null || token.isEmpty()) return Reply.error(400, "Нет токена");
            unregister(s, token);
            JsonObject t = new JsonObject();
            t.addProperty("accountId", call.account().get("id").getAsInt());
            t.addProperty("token", token);
            t.addProperty("service", call.param("service"));
            array(s, "pushTokens").add(t);
            return new JsonObject();
        });
        s.route("GET", null, "/mobile/v3/unregisterGCM", call -> {
            unregister(s, call.param("gcmToken"));
            return new JsonObject();
        });

        // whether a version newer than the one given is out
        s.open("GET", null, "/mobile/v3/getNewVersion", call -> {
            JsonObject latest = s.db.getAsJsonObject("appVersion");
            int version;
            try {
                version = Integer.parseInt(call.param("version"));
            } catch (RuntimeException e) {
                return Reply.error(400, "Неверная версия");
            }
            JsonObject reply = new JsonObject();
            boolean isNew = latest.get("version").getAsInt() > version;
            reply.addProperty("is_new", isNew);
            reply.addProperty("message", isNew ? latest.get("message").getAsString() : "");
            return reply;
        });
    }

    private static JsonObject userInfo(StubServer s, JsonObject account) {
        JsonObject info = s.db.getAsJsonObject("userInfo").getAsJsonObject(account.get("id").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("phone", account.has("phone") ? account.get("phone").getAsString() : "");
        reply.addProperty("mail", account.has("mail") ? account.get("mail").getAsString() : "");
        reply.addProperty("birthday", info != null && info.has("birthday") ? info.get("birthday").getAsString() : "");
        reply.addProperty("city", info != null && info.has("city") ? info.get("city").getAsString() : "");
        if (account.has("studentId")) {
            JsonObject student = s.find("students", "id", account.get("studentId").getAsString());
            reply.add("klass", student.get("klass"));
            reply.add("school", student.get("school"));
        } else if (account.has("school")) {
            reply.add("school", account.get("school"));
        }
        JsonArray family = new JsonArray();
        for (JsonElement id : account.getAsJsonArray("students")) {
            JsonObject student = s.find("students", "id", id.getAsString());
            JsonObject member = new JsonObject();
            for (String key : new String[]{"id", "school", "email", "phone", "genitive_name", "dative_name", "birthDay", "activated"}) {
                if (student.has(key)) member.add(key, student.get(key));
            }
            family.add(member);
        }
        reply.add("family", family);
        return reply;
    }

    /** The schools of the account's children that take requests, with their recipients. */
    private static List<JsonObject> requestSchools(StubServer s, JsonObject account) {
        List<JsonObject> schools = new ArrayList<>();
        for (JsonElement e : array(s, "requestSchools")) {
            JsonObject school = e.getAsJsonObject();
            for (JsonElement id : account.getAsJsonArray("students")) {
                JsonObject student = s.find("students", "id", id.getAsString());
                if (student != null && student.get("school").getAsString().equals(school.get("title").getAsString())) {
                    schools.add(school);
                    break;
                }
            }
        }
        return schools;
    }

    /** The event of the path's id, if it is the account's own or one of its children's. */
    private static JsonObject accountEvent(StubServer s, Call call) {
        JsonObject event = s.find("events", "id", call.match.group(1));
        if (event == null) return null;
        JsonObject account = call.account();
        boolean mine = isOwn(event, account) || (event.has("studentId") && ownsStudent(account, event.get("studentId").getAsString()));
        return mine ? event : null;
    }

    private static void unregister(StubServer s, String token) {
        JsonArray tokens = array(s, "pushTokens");
        for (int i = tokens.size() - 1; i >= 0; i--) {
            if (tokens.get(i).getAsJsonObject().get("token").getAsString().equals(token)) tokens.remove(i);
        }
    }

    /** dd.MM.yyyy or yyyy-MM-dd; today when absent. */
    private static LocalDate parseDate(String date) {
        if (date == null) return LocalDate.now();
        if (date.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) return LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return LocalDate.parse(date.substring(0, 10));
    }

    private static boolean isOwn(JsonObject event, JsonObject account) {
        return is(event, "accountId", account.get("id").getAsString());
    }

    private static boolean ownsStudent(JsonObject account, String studentId) {
        return studentId != null && contains(account.getAsJsonArray("students"), studentId);
    }

    private static boolean is(JsonObject o, String field, String value) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value);
    }

    private static boolean contains(JsonArray a, Object value) {
        if (a == null) return false;
        for (JsonElement e : a) if (e.getAsString().equals(String.valueOf(value))) return true;
        return false;
    }

    /** A top-level array of the state, created empty when the seed has none. */
    private static JsonArray array(StubServer s, String key) {
        if (!s.db.has(key)) s.db.add(key, new JsonArray());
        return s.db.getAsJsonArray(key);
    }
}
