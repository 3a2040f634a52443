/*
 * Stand-in endpoints of payments and tariffs (part of the stand-in server, see StubServer): acquiring
 * settings and orders (the payment page is the provider's: an order stays unpaid and moves no money),
 * transfers between the parent's and the children's balances (accounts[].money, students[].money),
 * and the services, tariffs and subscriptions of each child. Seed: seed/payments.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PaymentsApi {
    private PaymentsApi() {}

    private static final String V3 = "/mobile/v3";
    private static final String V4 = "/mobile/v4";
    private static final String[] SERVICES = {"dnevnik", "access", "cafeteria"};
    private static final String[] SERVICE_FLAGS = {"enableDnevnik", "enableAccess", "enableCafeteria"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    static void register(StubServer s) {
        // --- acquiring (top-ups through the provider's page) ---
        s.route("GET", null, V3 + "/acquiring", call -> {
            JsonObject seed = s.db.getAsJsonObject("acquiring");
            JsonObject o = new JsonObject();
            o.addProperty("enabled", bool(call.account(), "acquiringEnabled"));
            o.add("pay_types", seed.get("pay_types"));
            o.add("order_types", seed.get("order_types"));
            o.add("disable_parent_cafeteria_payments", seed.get("disable_parent_cafeteria_payments"));
            return o;
        });
        s.route("GET", null, V4 + "/payments/acquiring/settings", call -> {
            JsonObject o = new JsonObject();
            for (String service : s.db.getAsJsonObject("acquiring_settings").keySet()) {
                JsonArray list = new JsonArray();
                for (JsonObject setting : settings(s, call.account(), service)) {
                    JsonObject entry = setting.deepCopy();
                    entry.addProperty("balance", money(balanceOf(s, entry, service)));
                    list.add(entry);
                }
                o.add(service, list);
            }
            return o;
        });
        s.route("POST", null, V4 + "/payments/acquiring/orders", call -> {
            String service = call.param("service");
            String id = call.param("accountable_id");
            JsonObject setting = null;
            for (JsonObject e : settings(s, call.account(), service == null ? "" : service)) {
                if (str(e, "accountable_id").equals(id) && str(e, "accountable_type").equalsIgnoreCase(call.param("accountable_type"))) setting = e;
            }
            if (setting == null || !bool(setting, "enabled")) return StubServer.Reply.error(422, "Оплата недоступна");
            BigDecimal sum = amount(call.param("sum"));
            if (sum == null) return StubServer.Reply.error(422, "Некорректная сумма");
            if (sum.compareTo(new BigDecimal(str(setting, "min_sum"))) < 0 || sum.compareTo(new BigDecimal(str(setting, "max_sum"))) > 0) {
                return StubServer.Reply.error(422, "Сумма должна быть от " + str(setting, "min_sum") + " до " + str(setting, "max_sum"));
            }
            JsonArray orders = array(s, "acquiring_orders");
            JsonObject order = new JsonObject();
            order.addProperty("id", orders.size() + 1);
            order.addProperty("service", service);
            order.addProperty("accountable_type", str(setting, "accountable_type"));
            order.addProperty("accountable_id", id);
            order.addProperty("sum", money(sum));
            // the provider's page decides; here nobody pays, so the order stays unpaid
            order.addProperty("status", "unpaid");
            orders.add(order);
            JsonObject o = new JsonObject();
            // The .example top-level domain is reserved and never resolves on the public internet,
            // so this pay_url opens no payment page at all.
            o.addProperty("pay_url", "https://payments.example/acquiring/pay/" + orders.size()
                    + "?service=" + service + "&accountable_id=" + id + "&sum=" + money(sum));
            return o;
        });

        // --- transfers between balances ---
        s.route("GET", null, V4 + "/cafeteria/balances/transfer/senders", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : participants(s, call.account())) list.add(party(s, p, true));
            return list;
        });
        s.route("GET", null, V4 + "/cafeteria/balances/transfer/recipients", call -> {
            JsonObject sender = participant(s, call.account(), call.param("sender_type"), call.param("sender_id"));
            if (sender == null) return StubServer.Reply.error(404, "Отправитель не найден");
            JsonArray list = new JsonArray();
            for (JsonObject p : participants(s, call.account())) {
                if (p == sender) continue;
                JsonObject r = party(s, p, canReceive(sender, p));
                r.addProperty("min_amount", "1.00");
                r.addProperty("max_amount", money(balance(sender)));
                list.add(r);
            }
            return list;
        });
        s.route("POST", null, V4 + "/cafeteria/balances/transfer", call -> {
            JsonObject sender = participant(s, call.account(), call.param("sender_type"), call.param("sender_id"));
            JsonObject recipient = participant(s, call.account(), call.param("recipient_type"), call.param("recipient_id"));
            if (sender == null || recipient == null || sender == recipient || !canReceive(sender, recipient)) {
                return StubServer.Reply.error(422, "Перевод между этими счетами невозможен");
            }
            BigDecimal sum = amount(call.param("amount"));
            if (sum == null) return StubServer.Reply.error(422, "Некорректная сумма");
            if (sum.compareTo(balance(sender)) > 0) return StubServer.Reply.error(422, "Недостаточно средств");
            setBalance(sender, balance(sender).subtract(sum));
            setBalance(recipient, balance(recipient).add(sum));
            return party(s, sender, true);
        });

        // --- services, tariffs and subscriptions of the children ---
        s.route("GET", null, V3 + "/tariffs", call -> {
            JsonObject o = new JsonObject();
            for (JsonObject student : students(s, call.account())) {
                JsonObject services = new JsonObject();
                for (int i = 0; i < SERVICES.length; i++) {
                    if (!bool(student, SERVICE_FLAGS[i]) || tariffsOf(s, SERVICES[i]).isEmpty()) continue;
                    JsonObject sub = subscription(s, student, SERVICES[i]);
                    JsonObject service = new JsonObject();
                    service.addProperty("title", str(s.db.getAsJsonObject("service_titles"), SERVICES[i]));
                    if (sub != null) service.addProperty("tariff", sub.get("tariff_id").getAsInt());
                    JsonObject tariffs = new JsonObject();
                    for (JsonObject t : tariffsOf(s, SERVICES[i])) {
                        JsonObject tariff = new JsonObject();
                        tariff.addProperty("title", str(t, "name"));
                        tariff.addProperty("price", str(t, "price"));
                        tariff.addProperty("description", str(t, "description"));
                        if (sub != null && sub.get("tariff_id").getAsInt() == t.get("id").getAsInt()) {
                            JsonObject subscription = new JsonObject();
                            subscription.addProperty("id", sub.get("id").getAsInt());
                            String status = str(sub, "status");
                            subscription.addProperty("status", "connected".equals(status) ? 1 : "suspended".equals(status) ? 2 : 0);
                            subscription.addProperty("test_days", sub.get("test_days").getAsInt());
                            subscription.addProperty("need_pay", "disconnected".equals(status));
                            subscription.addProperty("not_enough_balance", balance(student).compareTo(cost(t)) < 0);
                            subscription.addProperty("price_per_day", str(t, "price_per_day"));
                            tariff.add("subscription", subscription);
                        }
                        tariffs.add(t.get("id").getAsString(), tariff);
                    }
                    service.add("tariffs", tariffs);
                    services.add(SERVICES[i], service);
                }
                JsonObject entry = new JsonObject();
                entry.add("services", services);
                o.add(student.get("id").getAsString(), entry);
            }
            return o;
        });
        s.route("GET", null, V3 + "/services2/tariff", call -> {
            String service = call.param("service");
            for (JsonObject student : students(s, call.account())) {
                // without student_id (a service managed outside the school): the first child that has one
                if (call.param("student_id") != null && !call.param("student_id").equals(student.get("id").getAsString())) continue;
                JsonObject sub = subscription(s, student, service);
                if (sub != null) return detail(s, tariff(s, sub.get("tariff_id").getAsInt()), sub);
            }
            return StubServer.Reply.error(404, "Тариф не подключен");
        });
        s.route("GET", null, V3 + "/services2/tariffs", call -> {
            JsonObject student = student(s, call.account(), call.param("student_id"));
            JsonArray list = new JsonArray();
            for (JsonObject t : tariffsOf(s, call.param("service"))) {
                JsonObject sub = student == null ? null : subscription(s, student, call.param("service"));
                boolean own = sub != null && sub.get("tariff_id").getAsInt() == t.get("id").getAsInt();
                list.add(detail(s, t, own ? sub : null));
            }
            return list;
        });
        s.route("PUT", null, V3 + "/services2/tariff", call -> {
            JsonObject student = student(s, call.account(), call.param("student_id"));
            JsonObject t = tariff(s, intParam(call, "tariff_id"));
            if (student == null || t == null) return StubServer.Reply.error(404, "Тариф не найден");
            JsonObject sub = activate(s, student, t, 0);
            JsonObject bundle = t.getAsJsonObject("bundle");
            if (bundle != null && bundle.get("id").getAsInt() == intParam(call, "tariff_bundle_id")) {
                sub.addProperty("bundle_id", bundle.get("id").getAsInt());
                for (JsonElement id : bundle.getAsJsonArray("tariff_ids")) {
                    activate(s, student, tariff(s, id.getAsInt()), bundle.get("id").getAsInt());
                }
            }
            return state(sub);
        });
        s.route("PUT", null, V3 + "/services2/tariff/(pause|resume|unsubscribe)", call -> {
            // the app sends the subscription's id under tariff_id
            JsonObject student = student(s, call.account(), call.param("student_id"));
            JsonObject sub = null;
            for (JsonElement e : array(s, "tariff_subscriptions")) {
                JsonObject o = e.getAsJsonObject();
                if (student != null && o.get("id").getAsInt() == intParam(call, "tariff_id") && o.get("student_id").equals(student.get("id"))) sub = o;
            }
            if (sub == null) return StubServer.Reply.error(404, "Подписка не найдена");
            String action = call.match.group(1);
            if (action.equals("unsubscribe")) {
                array(s, "tariff_subscriptions").remove(sub);
                sub.addProperty("status", "disconnected");
            } else if (action.equals("pause") && str(sub, "status").equals("connected")) {
                sub.addProperty("status", "suspended");
            } else if (action.equals("resume") && str(sub, "status").equals("suspended")) {
                sub.addProperty("status", "connected");
            } else {
                return StubServer.Reply.error(422, action.equals("pause") ? "Подписка не активна" : "Подписка не приостановлена");
            }
            return state(sub);
        });
        s.route("PUT", null, V3 + "/services2/tariff/(pay|pay_all_you_can)", call -> {
            JsonObject student = student(s, call.account(), call.param("student_id"));
            JsonObject t = tariff(s, intParam(call, "tariff_id"));
            JsonObject sub = student == null || t == null ? null : subscription(s, student, str(t, "service"));
            if (sub == null || sub.get("tariff_id").getAsInt() != t.get("id").getAsInt()) return StubServer.Reply.error(404, "Тариф не подключен");
            BigDecimal sum;
            int months;
            boolean sms = false;
            if (call.match.group(1).equals("pay_all_you_can")) {
                // as many months as the child's balance covers
                months = cost(t).signum() == 0 ? 1 : balance(student).divide(cost(t), 0, RoundingMode.DOWN).intValue();
                if (months < 1) return StubServer.Reply.error(422, "Недостаточно средств");
                sum = cost(t).multiply(BigDecimal.valueOf(months));
            } else {
                JsonObject variant = variant(t, "main_subscription_variants", call.param("main_subscription_variant_id"));
                if (variant == null) {
                    variant = variant(t, "sms_subscription_variants", call.param("sms_subscription_variant_id"));
                    sms = true;
                }
                if (variant == null) return StubServer.Reply.error(422, "Не выбран вариант подписки");
                sum = new BigDecimal(str(variant, "cost"));
                months = variant.get("monthCount").getAsInt();
            }
            if (sum.compareTo(balance(student)) > 0) return StubServer.Reply.error(422, "Недостаточно средств");
            setBalance(student, balance(student).subtract(sum));
            // the paid months follow the period still running, or start today
            String end = sms ? "smsPeriodEnd" : "periodEnd";
            OffsetDateTime now = OffsetDateTime.now().withNano(0);
            OffsetDateTime from = sub.has(end) ? OffsetDateTime.parse(str(sub, end), DATE) : null;
            if (from == null || from.isBefore(now)) {
                from = now;
                sub.addProperty(sms ? "smsPeriodStart" : "periodStart", DATE.format(now));
            }
            sub.addProperty(end, DATE.format(from.plusMonths(months)));
            if (!sms) sub.addProperty("status", "connected");
            return state(sub);
        });
        s.route("PUT", null, V3 + "/services2/tariff/informing_modes/(enable|pay)", call -> {
            JsonObject student = student(s, call.account(), call.param("student_id"));
            JsonObject t = tariff(s, intParam(call, "tariff_id"));
            JsonObject sub = student == null || t == null ? null : subscription(s, student, str(t, "service"));
            if (sub == null || sub.get("tariff_id").getAsInt() != t.get("id").getAsInt()) return StubServer.Reply.error(404, "Тариф не подключен");
            JsonArray ids = new JsonArray();
            for (JsonElement id : call.json().getAsJsonArray("informing_mode_ids")) {
                if (variant(t, "informing_modes", id.getAsString()) != null) ids.add(id.getAsInt());
            }
            if (call.match.group(1).equals("enable")) {
                sub.add("enabled_mode_ids", ids);
                return state(sub);
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement id : ids) sum = sum.add(new BigDecimal(str(variant(t, "informing_modes", id.getAsString()), "cost")));
            if (ids.isEmpty()) return StubServer.Reply.error(422, "Не выбран способ информирования");
            if (sum.compareTo(balance(student)) > 0) return StubServer.Reply.error(422, "Недостаточно средств");
            setBalance(student, balance(student).subtract(sum));
            for (JsonElement id : ids) {
                if (!sub.getAsJsonArray("paid_mode_ids").contains(id)) sub.getAsJsonArray("paid_mode_ids").add(id);
                if (!sub.getAsJsonArray("enabled_mode_ids").contains(id)) sub.getAsJsonArray("enabled_mode_ids").add(id);
            }
            return state(sub);
        });
    }

    // --- acquiring ---

    /** The acquiring settings of a service that concern this account: its own (Parent) and its children's. */
    private static List<JsonObject> settings(StubServer s, JsonObject account, String service) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = s.db.getAsJsonObject("acquiring_settings").getAsJsonArray(service);
        if (all == null) return out;
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            boolean parent = str(o, "accountable_type").equals("Parent");
            if (parent ? o.get("accountable_id").equals(account.get("id")) : student(s, account, str(o, "accountable_id")) != null) out.add(o);
        }
        return out;
    }

    /** A camp balance is the child's camp at that school; the others are the account's or the child's money. */
    private static BigDecimal balanceOf(StubServer s, JsonObject setting, String service) {
        JsonObject holder = str(setting, "accountable_type").equals("Parent")
                ? s.find("accounts", "id", str(setting, "accountable_id")) : s.find("students", "id", str(setting, "accountable_id"));
        if (!service.equals("camp")) return balance(holder);
        for (JsonElement camp : holder.has("camps") ? holder.getAsJsonArray("camps") : new JsonArray()) {
            if (camp.getAsJsonObject().get("school_id").equals(setting.get("school_id"))) return new BigDecimal(str(camp.getAsJsonObject(), "balance"));
        }
        return BigDecimal.ZERO;
    }

    // --- transfers ---

    /** Who can send or receive money: the parent (a parent account) and the account's children. */
    private static List<JsonObject> participants(StubServer s, JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        if (bool(account, "isParent")) out.add(account);
        out.addAll(students(s, account));
        return out;
    }

    private static JsonObject participant(StubServer s, JsonObject account, String type, String id) {
        for (JsonObject p : participants(s, account)) {
            if (typeOf(p).equalsIgnoreCase(String.valueOf(type)) && p.get("id").getAsString().equals(id)) return p;
        }
        return null;
    }

    private static String typeOf(JsonObject participant) {
        return participant.has("login") ? "Parent" : "Student";
    }

    /** From the parent, only to a child that allows it; from a child, to anyone. */
    private static boolean canReceive(JsonObject sender, JsonObject recipient) {
        return !typeOf(sender).equals("Parent") || bool(recipient, "enableTransferBalanceFromParentToStudent");
    }

    private static JsonObject party(StubServer s, JsonObject p, boolean enabled) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("title", str(p, p.has("login") ? "userName" : "name"));
        o.addProperty("type", typeOf(p));
        o.addProperty("balance", money(balance(p)));
        o.addProperty("enabled", enabled);
        return o;
    }

    // --- tariffs ---

    private static List<JsonObject> tariffsOf(StubServer s, String service) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, "tariffs")) {
            if (str(e.getAsJsonObject(), "service").equals(service)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject tariff(StubServer s, int id) {
        return s.find("tariffs", "id", id);
    }

    private static JsonObject subscription(StubServer s, JsonObject student, String service) {
        for (JsonElement e : array(s, "tariff_subscriptions")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("student_id").equals(student.get("id")) && str(o, "service").equals(service)) return o;
        }
        return null;
    }

    /** A new subscription of the child to the tariff, replacing the one of that service: free or on trial days it is connected at once. */
    private static JsonObject activate(StubServer s, JsonObject student, JsonObject t, int bundleId) {
        JsonArray subs = array(s, "tariff_subscriptions");
        JsonObject old = subscription(s, student, str(t, "service"));
        if (old != null) subs.remove(old);
        int id = 500;
        for (JsonElement e : subs) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject sub = new JsonObject();
        sub.addProperty("id", id + 1);
        sub.addProperty("student_id", student.get("id").getAsInt());
        sub.addProperty("service", str(t, "service"));
        sub.addProperty("tariff_id", t.get("id").getAsInt());
        int testDays = t.get("test_days").getAsInt();
        sub.addProperty("status", cost(t).signum() == 0 || testDays > 0 ? "connected" : "disconnected");
        sub.addProperty("test_days", testDays);
        if (bundleId > 0) sub.addProperty("bundle_id", bundleId);
        sub.add("enabled_mode_ids", new JsonArray());
        sub.add("paid_mode_ids", new JsonArray());
        subs.add(sub);
        return sub;
    }

    /** A tariff as the app's TariffDetail reads it; with the child's subscription when it is the child's tariff. */
    private static JsonObject detail(StubServer s, JsonObject t, JsonObject sub) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("tariff_id", t.get("id").getAsInt());
        o.addProperty("name", str(t, "name"));
        o.addProperty("description", str(t, "description"));
        o.addProperty("kind", str(t, "kind"));
        o.addProperty("cost", cost(t).doubleValue());
        o.addProperty("sms_is_option", !t.getAsJsonArray("sms_subscription_variants").isEmpty());
        o.addProperty("test_days_number", t.get("test_days").getAsInt());
        o.add("main_subscription_variants", t.get("main_subscription_variants"));
        o.add("sms_subscription_variants", t.get("sms_subscription_variants"));
        JsonArray modes = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("informing_modes")) {
            JsonObject mode = e.getAsJsonObject().deepCopy();
            mode.addProperty("enabled", sub != null && sub.getAsJsonArray("enabled_mode_ids").contains(mode.get("id")));
            mode.addProperty("paid", sub != null && sub.getAsJsonArray("paid_mode_ids").contains(mode.get("id")));
            modes.add(mode);
        }
        o.add("informing_modes", modes);
        JsonArray services = new JsonArray();
        services.add(str(t, "service"));
        JsonArray bundled = new JsonArray();
        JsonObject bundle = t.getAsJsonObject("bundle");
        if (bundle != null) {
            o.addProperty("tariff_bundle_id", bundle.get("id").getAsInt());
            for (JsonElement id : bundle.getAsJsonArray("tariff_ids")) {
                JsonObject other = tariff(s, id.getAsInt());
                services.add(str(other, "service"));
                JsonObject b = new JsonObject();
                b.addProperty("bundled_tariff_service", str(other, "service"));
                b.addProperty("bundled_tariff_id", other.get("id").getAsInt());
                b.add("main_subscription_variants", other.get("main_subscription_variants"));
                b.add("sms_subscription_variants", other.get("sms_subscription_variants"));
                bundled.add(b);
            }
        }
        o.add("services", services);
        o.add("tariff_bundle_subscription_variants", bundled);
        if (sub != null) {
            o.addProperty("status", str(sub, "status"));
            o.addProperty("subscription_id", sub.get("id").getAsInt());
            for (String key : new String[]{"periodStart", "periodEnd", "smsPeriodStart", "smsPeriodEnd"}) {
                if (sub.has(key)) o.add(key, sub.get(key));
            }
        }
        return o;
    }

    private static JsonObject variant(JsonObject t, String list, String id) {
        if (id == null) return null;
        for (JsonElement e : t.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static BigDecimal cost(JsonObject t) {
        return new BigDecimal(str(t, "cost"));
    }

    private static JsonObject state(JsonObject sub) {
        JsonObject o = new JsonObject();
        o.addProperty("subscription_id", sub.get("id").getAsInt());
        o.addProperty("status", str(sub, "status"));
        return o;
    }

    // --- common ---

    private static List<JsonObject> students(StubServer s, JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : account.getAsJsonArray("students")) {
            JsonObject student = s.find("students", "id", id.getAsString());
            if (student != null) out.add(student);
        }
        return out;
    }

    /** The account's child with this id, or null. */
    private static JsonObject student(StubServer s, JsonObject account, String id) {
        for (JsonObject student : students(s, account)) {
            if (student.get("id").getAsString().equals(id)) return student;
        }
        return null;
    }

    private static BigDecimal balance(JsonObject holder) {
        return holder.has("money") ? new BigDecimal(holder.get("money").getAsString()) : BigDecimal.ZERO;
    }

    private static void setBalance(JsonObject holder, BigDecimal value) {
        holder.addProperty("money", value.setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    /**
     * A sum the way the app sends it, "%.2f" in the device's locale ("150.50", or "150,50" in Russian): at
     * most two decimals, above zero; else null.
     */
    private static BigDecimal amount(String text) {
        if (text == null || !text.matches("\\d+([.,]\\d{1,2})?")) return null;
        BigDecimal sum = new BigDecimal(text.replace(',', '.'));
        return sum.signum() > 0 ? sum : null;
    }

    private static String money(BigDecimal value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static int intParam(StubServer.Call call, String name) {
        String v = call.param(name);
        try {
            return v == null ? -1 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonArray array(StubServer s, String key) {
        if (!s.db.has(key)) s.db.add(key, new JsonArray());
        return s.db.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
