/*
 * Stand-in endpoints of the cafeteria (part of the stand-in server, see StubServer): balances, settings and limits,
 * delivery points, the menu of a day with its complexes and the complexes a subsidy makes free, the sum a student
 * may still spend in a day, pre-orders (created, listed by day and month, deleted), purchases by month and day,
 * subsidies, finances, receipts with their PDF, subsidy documents, PIN codes. (services/status is in CoreApi.)
 * State: seed/cafeteria.json under "cafeteria", the students' money (students[].money), their camps' money
 * (students[].camps[].balance, spent at the points of the camp's school) and the parent's (accounts[].money).
 * Seeded purchases, payments and documents carry days relative to the server's start.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

final class CafeteriaApi {
    private CafeteriaApi() {}

    private static final String V3 = "/mobile/v3", V4 = "/mobile/v4";
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(StubServer s) {
        JsonObject c = s.db.getAsJsonObject("cafeteria");
        LocalDate today = LocalDate.now();
        // seeded history relative to today: "day" is an offset in days, documents' "from"/"to" offsets in months
        for (String list : new String[]{"purchases", "payments"}) {
            for (JsonElement e : c.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("datetime", today.plusDays(o.get("day").getAsInt()) + "T" + o.get("time").getAsString());
            }
        }
        for (JsonElement e : c.getAsJsonArray("subsidy_orders")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("valid_from", today.plusMonths(o.get("from").getAsInt()).withDayOfMonth(1).toString());
            o.addProperty("valid_to", today.plusMonths(o.get("to").getAsInt()).withDayOfMonth(1).minusDays(1).toString());
        }
        if (!c.has("orders")) c.add("orders", new JsonArray());
        if (!c.has("pins")) c.add("pins", new JsonObject());
        Random random = new Random();

        s.route("GET", null, V3 + "/balances", call -> {
            JsonObject account = call.account();
            JsonObject out = new JsonObject();
            JsonObject children = new JsonObject();
            for (JsonElement id : account.getAsJsonArray("students")) {
                children.addProperty(id.getAsString(), money(s.find("students", "id", id.getAsInt())));
            }
            boolean parent = account.has("isParent") && account.get("isParent").getAsBoolean();
            out.addProperty("money", parent ? money(account) : money(s.find("students", "id", account.get("studentId").getAsInt())));
            out.add("children", children);
            return out;
        });

        s.route("GET", null, V3 + "/cafeteria/settings", call -> {
            JsonObject student = student(s, call, "studentId");
            return student == null ? StubServer.Reply.error(403, "Нет доступа к ученику") : settings(c, student).deepCopy();
        });

        // the parent sets the student's own daily limit; the school's limit is not the parent's to change
        s.route("POST", null, V3 + "/cafeteria/settings", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null || !isParent(call)) return StubServer.Reply.error(403, "Нет доступа к ученику");
            JsonObject body = call.json(), settings = settings(c, student);
            if (body.has("studentDailyLimitEnabled")) settings.add("studentDailyLimitEnabled", body.get("studentDailyLimitEnabled"));
            if (body.has("studentDailyLimit")) {
                JsonElement limit = body.get("studentDailyLimit");
                if (!limit.isJsonNull() && limit.getAsDouble() < 0) return StubServer.Reply.error(400, "Неверный лимит");
                settings.add("studentDailyLimit", limit);
            }
            return new JsonObject();
        });

        s.route("GET", null, V3 + "/cafeteria/points", call -> {
            if (student(s, call, "studentId") == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            Integer school = school(call);
            JsonArray out = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("points")) if (sameSchool(e.getAsJsonObject(), school)) out.add(e);
            return out;
        });

        s.route("GET", null, V3 + "/cafeteria/menu", call -> {
            if (student(s, call, "studentId") == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            JsonObject menu = menu(c, LocalDate.parse(call.param("date")));
            JsonObject out = new JsonObject();
            out.add("items", menu == null ? new JsonObject() : menu.getAsJsonObject("items").deepCopy());
            out.add("complexes", menu == null || !menu.has("complexes") ? JsonNull.INSTANCE : menu.getAsJsonArray("complexes").deepCopy());
            return out;
        });

        // {guid: free}: a complex is free for the student on a day covered by an active subsidy document listing it
        s.route("GET", null, V3 + "/cafeteria/menu/complexes/free", call -> {
            JsonObject student = student(s, call, "student_id");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            LocalDate date = LocalDate.parse(call.param("date"));
            JsonObject out = new JsonObject();
            for (String guid : guids(call.exchange.getRequestURI().getRawQuery())) {
                out.addProperty(guid, freeComplex(c, student, guid, date));
            }
            return out;
        });

        s.route("GET", null, V3 + "/cafeteria/purchases/daily/total", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            LocalDate date = LocalDate.parse(call.param("date"));
            JsonObject out = new JsonObject();
            double total = round(spent(c, student, date, school(call)));
            // a whole sum goes out as an integer: the main page reads the string "0" as nothing spent
            out.addProperty("total", total == Math.rint(total) ? (Number) (long) total : total);
            out.addProperty("available", round(available(c, student, date, school(call))));
            return out;
        });

        // the orders of the requested day, under exactly the requested date string
        s.route("GET", null, V3 + "/cafeteria/purchases/daily/status", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            String date = call.param("date");
            JsonArray list = new JsonArray();
            for (JsonObject o : orders(c, student, school(call))) if (o.get("date").getAsString().equals(date)) list.add(order(o));
            JsonObject out = new JsonObject();
            out.add(date, list);
            return out;
        });

        // the orders of the requested date's month, by day
        s.route("GET", null, V3 + "/cafeteria/purchases/status", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            LocalDate month = LocalDate.parse(call.param("date"));
            JsonObject out = new JsonObject();
            for (JsonObject o : orders(c, student, school(call))) {
                String day = o.get("date").getAsString();
                if (!sameMonth(LocalDate.parse(day), month)) continue;
                if (!out.has(day)) out.add(day, new JsonArray());
                out.getAsJsonArray(day).add(order(o));
            }
            return out;
        });

        // status 0: a new order, priced by the server, paid from the student's balance within the day's available sum;
        // status -1: the order with this guid is deleted and its money returned. Repeating a call changes nothing.
        s.route("POST", null, V3 + "/cafeteria/purchase", call -> {
            JsonObject body = call.json();
            JsonObject student = student(s, call.account(), body.has("studentId") ? body.get("studentId").getAsInt() : -1);
            String guid = body.has("guid") && !body.get("guid").isJsonNull() ? body.get("guid").getAsString() : null;
            if (guid == null) return StubServer.Reply.error(400, "Нет идентификатора заказа");
            JsonObject existing = null;
            for (JsonElement e : c.getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("guid").getAsString().equals(guid)) existing = e.getAsJsonObject();
            }
            if (existing != null && student(s, call.account(), existing.get("studentId").getAsInt()) == null) existing = null;
            int status = body.has("status") ? body.get("status").getAsInt() : 0;
            if (status == -1) {
                if (existing == null) return StubServer.Reply.error(404, "Заказ не найден");
                if (existing.get("status").getAsInt() == -1) return new JsonObject();
                if (existing.get("status").getAsInt() == 1 || existing.get("presale_status").getAsInt() != 0) {
                    return StubServer.Reply.error(400, "Заказ уже в работе и не может быть удалён");
                }
                JsonObject owner = purse(s.find("students", "id", existing.get("studentId").getAsInt()), school(existing));
                existing.addProperty("status", -1);
                existing.addProperty("action_message", "Заказ удалён");
                existing.addProperty("deleted_at", LocalDateTime.now().withNano(0).format(SECONDS));
                setMoney(owner, money(owner) + existing.get("total").getAsDouble());
                return new JsonObject();
            }
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            if (existing != null) return new JsonObject();
            LocalDate date = LocalDate.parse(call.param("date"));
            if (date.isBefore(LocalDate.now())) return StubServer.Reply.error(400, "Нельзя заказать на прошедший день");
            JsonObject point = null;
            for (JsonElement e : c.getAsJsonArray("points")) {
                if (body.has("sale_point_id") && e.getAsJsonObject().get("id").getAsInt() == body.get("sale_point_id").getAsInt()) point = e.getAsJsonObject();
            }
            // a camp's point takes the money of the child's camp there
            Integer school = point == null ? null : school(point);
            JsonObject purse = purse(student, school);
            if (point == null || purse == null || !point.get("for_order").getAsBoolean()) return StubServer.Reply.error(400, "Точка продаж не принимает заказы");
            JsonObject menu = menu(c, date);
            JsonArray items = new JsonArray();
            double total = 0;
            for (JsonElement e : body.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject();
                int n = line.get("n").getAsInt();
                JsonObject dish = menu == null ? null : dish(menu, line.get("guid").getAsString());
                if (dish == null || n <= 0 || !dish.get("available").getAsBoolean()) {
                    return StubServer.Reply.error(400, "Блюдо недоступно для заказа");
                }
                double cost = dish.get("cost").getAsDouble();
                boolean complex = dish.has("items") && dish.get("items").isJsonArray() && dish.getAsJsonArray("items").size() > 0;
                // the first portion of a complex a subsidy makes free is not charged
                double subsidy = complex && freeComplex(c, student, dish.get("guid").getAsString(), date) ? cost : 0;
                JsonObject item = new JsonObject();
                item.add("guid", dish.get("guid"));
                item.add("title", dish.get("title"));
                item.addProperty("portion", dish.has("portion") && !dish.get("portion").isJsonNull() ? dish.get("portion").getAsString() : "");
                item.addProperty("cost", cost);
                item.addProperty("count", n);
                item.addProperty("subsidy", subsidy);
                item.addProperty("total", round(cost * n - subsidy));
                item.addProperty("type", complex ? 1 : 0);
                items.add(item);
                total += cost * n - subsidy;
            }
            if (items.size() == 0) return StubServer.Reply.error(400, "Заказ пуст");
            // the day's other waiting orders still count against what is available
            if (round(total + waiting(c, student, date, school)) > round(available(c, student, date, school))) {
                return StubServer.Reply.error(400, "Недостаточно средств для создания заказа");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", c.getAsJsonArray("orders").size() + 9001);
            order.addProperty("guid", guid);
            order.add("studentId", student.get("id"));
            order.addProperty("date", date.toString());
            order.addProperty("datetime", LocalDateTime.of(date, LocalTime.now()).format(SECONDS));
            order.addProperty("created_at", LocalDateTime.now().withNano(0).format(SECONDS));
            order.addProperty("status", 0);
            order.addProperty("presale_status", 0);
            order.addProperty("presale_time", date + "T12:00:00 " + OffsetDateTime.now().format(DateTimeFormatter.ofPattern("Z")));
            order.addProperty("total", round(total));
            order.addProperty("submitter", call.account().get("userName").getAsString());
            order.addProperty("action_message", "Заказ принят");
            order.add("sale_point_id", point.get("id"));
            order.add("building_id", point.get("building_id"));
            order.addProperty("for_order", false);
            order.add("items", items);
            if (school != null) order.addProperty("school_id", school);
            c.getAsJsonArray("orders").add(order);
            setMoney(purse, money(purse) - round(total));
            return new JsonObject();
        });

        // {day: sum} of the purchases of the requested date's month
        s.route("GET", null, V3 + "/cafeteria/purchases/monthly", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            LocalDate month = LocalDate.parse(call.param("date"));
            Map<String, Double> days = new TreeMap<>();
            for (JsonObject p : purchases(c, student)) {
                LocalDate day = day(p);
                if (sameMonth(day, month)) days.merge(day.toString(), total(p), Double::sum);
            }
            JsonObject out = new JsonObject();
            days.forEach((day, sum) -> out.addProperty(day, round(sum)));
            return out;
        });

        // the purchases of one day, individual and complex (PurchaseByDayDetailActivity)
        s.route("GET", null, V3 + "/cafeteria/purchases/daily", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            LocalDate date = LocalDate.parse(call.param("date").substring(0, 10));
            JsonObject out = new JsonObject();
            for (String kind : new String[]{"individual", "complex"}) {
                JsonArray list = new JsonArray();
                for (JsonObject p : purchases(c, student)) {
                    if (day(p).equals(date) && p.get("kind").getAsString().equals(kind)) list.add(purchase(p));
                }
                JsonObject section = new JsonObject();
                section.add("purchases", list);
                out.add(kind, section);
            }
            return out;
        });

        // {day: {total: the subsidised sum, purchases}} of the requested date's month
        s.route("GET", null, V3 + "/cafeteria/purchases/subsidies", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            LocalDate month = LocalDate.parse(call.param("date"));
            Map<String, JsonObject> days = new TreeMap<>();
            for (JsonObject p : purchases(c, student)) {
                double subsidy = 0;
                for (JsonElement i : p.getAsJsonArray("items")) subsidy += i.getAsJsonObject().get("subsidy").getAsDouble();
                if (subsidy <= 0 || !sameMonth(day(p), month)) continue;
                JsonObject day = days.computeIfAbsent(day(p).toString(), k -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("total", 0.0);
                    d.add("purchases", new JsonArray());
                    return d;
                });
                day.addProperty("total", round(day.get("total").getAsDouble() + subsidy));
                day.getAsJsonArray("purchases").add(purchase(p));
            }
            JsonObject out = new JsonObject();
            days.forEach(out::add);
            return out;
        });

        // the days of the requested date's month with money movements: purchases, pre-orders and their refunds,
        // payments; each day's balance before and after, counted back from the student's balance now
        s.route("GET", null, V3 + "/cafeteria/finances/monthly", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            // the page asks in yyyy-MM-dd on its first load and in dd.MM.yyyy when its month changes
            String d = call.param("date");
            LocalDate month = d.contains(".") ? LocalDate.parse(d, DateTimeFormatter.ofPattern("dd.MM.yyyy")) : LocalDate.parse(d);
            TreeMap<String, List<JsonObject>> byDay = new TreeMap<>();
            for (JsonObject item : journal(c, student)) {
                byDay.computeIfAbsent(item.get("datetime").getAsString().substring(0, 10), k -> new ArrayList<>()).add(item);
            }
            double after = money(student);
            JsonArray items = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : byDay.descendingMap().entrySet()) {
                double expenses = 0, payments = 0;
                for (JsonObject item : e.getValue()) {
                    double t = item.get("total").getAsDouble();
                    if (t < 0) expenses -= t; else payments += t;
                }
                double before = after + expenses - payments;
                if (sameMonth(LocalDate.parse(e.getKey()), month)) {
                    JsonObject day = new JsonObject();
                    day.addProperty("date", e.getKey());
                    day.addProperty("expenses", round(expenses));
                    day.addProperty("payments", round(payments));
                    JsonObject balance = new JsonObject();
                    balance.addProperty("before", String.format(Locale.ROOT, "%.2f", before));
                    balance.addProperty("after", String.format(Locale.ROOT, "%.2f", after));
                    day.add("balance", balance);
                    JsonArray list = new JsonArray();
                    e.getValue().forEach(list::add);
                    day.add("items", list);
                    items.add(day);
                }
                after = before;
            }
            JsonArray ascending = new JsonArray();
            for (int i = items.size() - 1; i >= 0; i--) ascending.add(items.get(i));
            JsonObject out = new JsonObject();
            out.add("items", ascending);
            return out;
        });

        s.route("GET", null, V3 + "/cafeteria/subsidy_orders", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            Integer school = school(call);
            JsonObject out = new JsonObject();
            for (JsonElement e : c.getAsJsonArray("subsidy_orders")) {
                JsonObject doc = e.getAsJsonObject();
                if (doc.get("studentId").getAsInt() == student.get("id").getAsInt() && sameSchool(doc, school)) {
                    out.add(doc.get("id").getAsString(), doc);
                }
            }
            return out;
        });

        // receipts, newest period first, paged by limit and offset
        s.route("GET", null, V3 + "/cafeteria/payment_orders", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            Integer school = school(call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("receipts")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("studentId").getAsInt() == student.get("id").getAsInt() && sameSchool(r, school)) list.add(r);
            }
            list.sort((a, b) -> Integer.compare(period(b), period(a)));
            int offset = Integer.parseInt(call.param("offset")), limit = Integer.parseInt(call.param("limit"));
            JsonArray data = new JsonArray();
            for (int i = offset; i < Math.min(list.size(), offset + limit); i++) data.add(list.get(i));
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });

        // the receipt as a PDF (opened in the browser with the token in the query)
        s.route("GET", null, V3 + "/cafeteria/payment_orders/export", call -> {
            JsonObject student = student(s, call, "studentId");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            for (JsonElement e : c.getAsJsonArray("receipts")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("id").getAsString().equals(call.param("paymentOrderId")) && r.get("studentId").equals(student.get("id"))) {
                    return new StubServer.Reply(200, "application/pdf", pdf(String.format(Locale.ROOT, "Receipt %s, %02d.%d: %.2f RUB",
                            r.get("number").getAsString(), r.get("period_month").getAsInt(), r.get("period_year").getAsInt(), r.get("amount").getAsDouble())));
                }
            }
            return StubServer.Reply.error(404, "Квитанция не найдена");
        });

        // a new PIN code of the student for the cafeteria's terminals; the old one stops working
        s.route("POST", null, V4 + "/cafeteria/pin/update", call -> {
            JsonObject student = student(s, call, "student_id");
            if (student == null) return StubServer.Reply.error(403, "Нет доступа к ученику");
            String pin = String.format("%04d", random.nextInt(10000));
            c.getAsJsonObject("pins").addProperty(student.get("id").getAsString(), pin);
            JsonObject out = new JsonObject();
            out.addProperty("pin", pin);
            return out;
        });
    }

    // --- the rules ---

    /**
     * What the student may still spend that day: the balance (plus the credit), within the daily limits left. A waiting
     * order (not yet in work) is not counted as spent: the menu puts it back in the basket to edit it, over this sum.
     */
    static double available(JsonObject c, JsonObject student, LocalDate date, Integer school) {
        JsonObject settings = settings(c, student);
        double waiting = waiting(c, student, date, school);
        double left = money(purse(student, school)) + waiting + c.get("credit").getAsDouble();
        double spent = spent(c, student, date, school) - waiting;
        for (String limit : new String[]{"studentDailyLimit", "schoolDailyLimit"}) {
            if (settings.get(limit + "Enabled").getAsBoolean() && !settings.get(limit).isJsonNull()) {
                left = Math.min(left, settings.get(limit).getAsDouble() - spent);
            }
        }
        return Math.max(0, left);
    }

    /** Spent that day at that school: the day's purchases and its orders not deleted. */
    static double spent(JsonObject c, JsonObject student, LocalDate date, Integer school) {
        double sum = 0;
        for (JsonObject p : purchases(c, student)) if (day(p).equals(date) && sameSchool(p, school)) sum += total(p);
        for (JsonObject o : orders(c, student, school)) {
            if (o.get("date").getAsString().equals(date.toString()) && o.get("status").getAsInt() != -1) sum += o.get("total").getAsDouble();
        }
        return sum;
    }

    /** The day's orders still waiting: not deleted, not carried out, not in work. */
    static double waiting(JsonObject c, JsonObject student, LocalDate date, Integer school) {
        double sum = 0;
        for (JsonObject o : orders(c, student, school)) {
            if (o.get("date").getAsString().equals(date.toString()) && o.get("status").getAsInt() == 0
                    && o.get("presale_status").getAsInt() == 0) sum += o.get("total").getAsDouble();
        }
        return sum;
    }

    static boolean freeComplex(JsonObject c, JsonObject student, String guid, LocalDate date) {
        for (JsonElement e : c.getAsJsonArray("subsidy_orders")) {
            JsonObject doc = e.getAsJsonObject();
            if (doc.get("studentId").getAsInt() == student.get("id").getAsInt() && doc.get("status").getAsString().equals("active")
                    && !date.isBefore(LocalDate.parse(doc.get("valid_from").getAsString()))
                    && !date.isAfter(LocalDate.parse(doc.get("valid_to").getAsString()))) {
                for (JsonElement g : doc.getAsJsonArray("complex_guids")) if (g.getAsString().equals(guid)) return true;
            }
        }
        return false;
    }

    /** The money movements of the student: purchases, payments, pre-orders paid and refunded. */
    static List<JsonObject> journal(JsonObject c, JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : purchases(c, student)) {
            List<String> titles = new ArrayList<>();
            for (JsonElement i : p.getAsJsonArray("items")) titles.add(i.getAsJsonObject().get("title").getAsString());
            out.add(entry("Покупка в столовой", String.join(", ", titles), -total(p), p.get("datetime").getAsString()));
        }
        for (JsonElement e : c.getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("studentId").getAsInt() == student.get("id").getAsInt()) {
                out.add(entry(p.get("title").getAsString(), p.get("comment").getAsString(), p.get("total").getAsDouble(), p.get("datetime").getAsString()));
            }
        }
        for (JsonObject o : orders(c, student, null)) {
            String number = "Заказ №" + o.get("id").getAsString();
            out.add(entry("Предзаказ", number, -o.get("total").getAsDouble(), o.get("created_at").getAsString()));
            if (o.has("deleted_at")) out.add(entry("Отмена предзаказа", number, o.get("total").getAsDouble(), o.get("deleted_at").getAsString()));
        }
        out.sort((a, b) -> a.get("datetime").getAsString().compareTo(b.get("datetime").getAsString()));
        return out;
    }

    private static JsonObject entry(String title, String comment, double total, String datetime) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("comment", comment);
        o.addProperty("total", round(total));
        o.addProperty("datetime", datetime);
        return o;
    }

    // --- state ---

    /** The student of the id in this parameter, if the signed-in account has it. */
    private static JsonObject student(StubServer s, StubServer.Call call, String param) {
        String id = call.param(param);
        try {
            return id == null ? null : student(s, call.account(), Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject student(StubServer s, JsonObject account, int id) {
        for (JsonElement e : account.getAsJsonArray("students")) {
            if (e.getAsInt() == id) return s.find("students", "id", id);
        }
        return null;
    }

    private static boolean isParent(StubServer.Call call) {
        JsonObject account = call.account();
        return account.has("isParent") && account.get("isParent").getAsBoolean();
    }

    /** The camp's school, or null for the school's own canteen (no school_id, or 0). */
    private static Integer school(StubServer.Call call) {
        String id = call.param("school_id");
        return id == null || id.isEmpty() || id.equals("0") ? null : Integer.valueOf(id);
    }

    /** The school of a point or an order, or null for the school's own canteen. */
    private static Integer school(JsonObject o) {
        return sameSchool(o, null) ? null : o.get("school_id").getAsInt();
    }

    /** Where the money of that school is kept: the student's own, or the child's camp there (null if none). */
    private static JsonObject purse(JsonObject student, Integer school) {
        if (school == null) return student;
        for (JsonElement camp : student.has("camps") ? student.getAsJsonArray("camps") : new JsonArray()) {
            if (camp.getAsJsonObject().get("school_id").getAsInt() == school) return camp.getAsJsonObject();
        }
        return null;
    }

    private static boolean sameSchool(JsonObject o, Integer school) {
        JsonElement own = o.get("school_id");
        return school == null ? own == null || own.isJsonNull() : own != null && !own.isJsonNull() && own.getAsInt() == school;
    }

    private static JsonObject settings(JsonObject c, JsonObject student) {
        return c.getAsJsonObject("settings").getAsJsonObject(student.get("id").getAsString());
    }

    /** The menu of that day of the week, or null. */
    private static JsonObject menu(JsonObject c, LocalDate date) {
        for (JsonElement e : c.getAsJsonArray("menus")) {
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("weekdays")) {
                if (d.getAsInt() == date.getDayOfWeek().getValue()) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject dish(JsonObject menu, String guid) {
        List<JsonElement> all = new ArrayList<>();
        menu.getAsJsonObject("items").entrySet().forEach(section -> section.getValue().getAsJsonArray().forEach(all::add));
        if (menu.has("complexes")) menu.getAsJsonArray("complexes").forEach(all::add);
        for (JsonElement e : all) if (e.getAsJsonObject().get("guid").getAsString().equals(guid)) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> orders(JsonObject c, JsonObject student, Integer school) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("studentId").getAsInt() == student.get("id").getAsInt() && sameSchool(e.getAsJsonObject(), school)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** An order as the app reads it (OnePurchase). */
    private static JsonObject order(JsonObject o) {
        JsonObject out = o.deepCopy();
        for (String key : new String[]{"date", "studentId", "created_at", "deleted_at", "school_id"}) out.remove(key);
        return out;
    }

    private static List<JsonObject> purchases(JsonObject c, JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("purchases")) {
            if (e.getAsJsonObject().get("studentId").getAsInt() == student.get("id").getAsInt()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A purchase as the app reads it (OnePurchase): id, total, datetime, submitter, items with their totals. */
    private static JsonObject purchase(JsonObject p) {
        JsonObject out = new JsonObject();
        out.add("id", p.get("id"));
        out.addProperty("total", round(total(p)));
        out.add("datetime", p.get("datetime"));
        out.add("submitter", p.get("submitter"));
        JsonArray items = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("total", round(itemTotal(item)));
            items.add(item);
        }
        out.add("items", items);
        return out;
    }

    private static double total(JsonObject purchase) {
        double sum = 0;
        for (JsonElement e : purchase.getAsJsonArray("items")) sum += itemTotal(e.getAsJsonObject());
        return sum;
    }

    private static double itemTotal(JsonObject item) {
        return item.get("cost").getAsDouble() * item.get("count").getAsInt() - item.get("subsidy").getAsDouble();
    }

    private static LocalDate day(JsonObject purchase) {
        return LocalDate.parse(purchase.get("datetime").getAsString().substring(0, 10));
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
    }

    private static int period(JsonObject receipt) {
        return receipt.get("period_year").getAsInt() * 12 + receipt.get("period_month").getAsInt();
    }

    /** The money of a student or an account (money), or of a camp (balance). */
    static double money(JsonObject holder) {
        String key = holder != null && holder.has("school_id") ? "balance" : "money";
        return holder != null && holder.has(key) ? holder.get(key).getAsDouble() : 0;
    }

    private static void setMoney(JsonObject holder, double value) {
        holder.addProperty(holder.has("school_id") ? "balance" : "money", round(value));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The complex guids asked: repeated complex_guid[] keys, or one value written as a list "[g1, g2]". */
    private static Set<String> guids(String rawQuery) {
        Set<String> out = new LinkedHashSet<>();
        if (rawQuery == null) return out;
        for (String pair : rawQuery.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0 || !URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals("complex_guid[]")) continue;
            String value = URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8).trim();
            if (value.startsWith("[") && value.endsWith("]")) value = value.substring(1, value.length() - 1);
            for (String guid : value.split(",")) if (!guid.isBlank()) out.add(guid.trim());
        }
        return out;
    }

    /** A one-page PDF with one line of text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 14 Tf 50 780 Td (" + text.replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
