/*
 * Stand-in endpoints of the shop (part of the stand-in server, see StubServer): on shop.example the catalogue
 * (categories, products, product detail), shipping methods and delivery points, carts, orders (create, list,
 * cancel, pay: a payment-page URL, the order stays unpaid); store.example's cart; on the app server the shop
 * settings of the account (store/settings) and the account's settings that keep the cart id (settings). The
 * shop's server knows its own accounts by the token in Authorization. Seed: seed/shop.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class ShopApi {
    private ShopApi() {}

    private static final String SHOP = "shop.example";

    static void register(StubServer s) {
        // the app server: the account's shop token and uuids, and its saved settings (the cart id)
        s.route("GET", null, "/mobile/v3/store/settings", call -> {
            JsonObject shop = s.find("shop_accounts", "account_id", call.account().get("id").getAsInt());
            if (shop == null) return StubServer.Reply.error(404, "Магазин недоступен");
            JsonObject out = shop.deepCopy();
            out.remove("account_id");
            return out;
        });
        // open: before sign-in it gives the common settings only (the registration ones, seed key "settings")
        s.open("GET", null, "/mobile/v3/settings", call -> {
            JsonObject out = s.db.has("settings") ? s.db.getAsJsonObject("settings").deepCopy() : new JsonObject();
            if (call.account() != null) merge(out, accountSettings(s, call.account()));
            return out;
        });
        s.route("POST", null, "/mobile/v3/settings", call -> {
            JsonObject settings = accountSettings(s, call.account());
            merge(settings, call.json());
            return settings.deepCopy();
        });

        // catalogue
        s.open("GET", SHOP, "/api/categories", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            JsonArray data = new JsonArray();
            for (JsonElement c : s.db.getAsJsonArray("shop_categories")) data.add(category(c.getAsJsonObject()));
            return wrap(data);
        });
        s.open("GET", SHOP, "/api/categories/([^/]+)/products", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            String slug = call.match.group(1);
            if (findCategory(s.db.getAsJsonArray("shop_categories"), slug) == null) return StubServer.Reply.error(404, "Категория не найдена");
            JsonArray data = new JsonArray();
            for (JsonElement e : s.db.getAsJsonArray("shop_products")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("category").getAsString().equals(slug)) continue;
                JsonObject item = new JsonObject();
                item.add("name", p.get("name"));
                item.add("slug", p.get("slug"));
                item.addProperty("url", defaultImage(p));
                item.add("price", p.get("price"));
                data.add(item);
            }
            return wrap(data);
        });
        s.open("GET", SHOP, "/api/products/([^/]+)", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            JsonObject p = s.find("shop_products", "slug", call.match.group(1));
            if (p == null) return StubServer.Reply.error(404, "Товар не найден");
            JsonObject out = new JsonObject();
            for (String key : new String[]{"id", "name", "slug", "images", "properties", "meta_description"}) out.add(key, p.get(key));
            JsonObject master = new JsonObject();
            master.add("id", p.get("variant_id"));
            out.add("master", master);
            return wrap(out);
        });

        // shipping
        s.open("GET", SHOP, "/api/shipping_methods", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            JsonArray data = new JsonArray();
            for (JsonElement e : s.db.getAsJsonArray("shop_shipping_methods")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.remove("delivery_points");
                data.add(m);
            }
            return wrap(data);
        });
        s.open("GET", SHOP, "/api/shipping_methods/(\\d+)/delivery_points", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            JsonObject m = s.find("shop_shipping_methods", "id", call.match.group(1));
            if (m == null) return StubServer.Reply.error(404, "Способ доставки не найден");
            return wrap(m.getAsJsonArray("delivery_points").deepCopy());
        });

        // carts: any new id the app makes becomes an empty cart on its first read
        for (String host : new String[]{SHOP, "store.example"}) {
            s.open("GET", host, "/api/cart", call -> {
                if (shopAccount(s, call) == null) return unauthorized();
                String id = call.param("cart_id");
                if (id == null || id.isBlank()) return StubServer.Reply.error(400, "Не указана корзина");
                JsonObject carts = s.db.getAsJsonObject("shop_carts");
                if (!carts.has(id)) {
                    JsonObject cart = new JsonObject();
                    cart.addProperty("id", id);
                    cart.add("items", new JsonArray());
                    carts.add(id, cart);
                }
                return wrap(cartReply(s, carts.getAsJsonObject(id)));
            });
        }
        s.open("POST", SHOP, "/api/carts/([^/]+)/cart_items", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            JsonObject cart = s.db.getAsJsonObject("shop_carts").getAsJsonObject(call.match.group(1));
            if (cart == null) return StubServer.Reply.error(404, "Корзина не найдена");
            JsonObject product = s.find("shop_products", "variant_id", call.param("variant_id"));
            int quantity = parseInt(call.param("quantity"), 0);
            if (product == null) return StubServer.Reply.error(404, "Товар не найден");
            if (quantity < 1) return StubServer.Reply.error(400, "Неверное количество");
            JsonObject line = null;
            for (JsonElement e : cart.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("variant_id").getAsInt() == product.get("variant_id").getAsInt()) line = e.getAsJsonObject();
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", UUID.randomUUID().toString());
                line.add("variant_id", product.get("variant_id"));
                line.addProperty("quantity", 0);
                cart.getAsJsonArray("items").add(line);
            }
            line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
            return wrap(cartReply(s, cart));
        });
        s.open("PUT", SHOP, "/api/carts/([^/]+)/cart_items/([^/]+)", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            JsonObject cart = s.db.getAsJsonObject("shop_carts").getAsJsonObject(call.match.group(1));
            JsonObject line = cart == null ? null : cartLine(cart, call.match.group(2));
            int quantity = parseInt(call.param("quantity"), -1);
            if (line == null) return StubServer.Reply.error(404, "Товар в корзине не найден");
            if (quantity < 0) return StubServer.Reply.error(400, "Неверное количество");
            line.addProperty("quantity", quantity);
            return wrap(cartReply(s, cart));
        });
        s.open("DELETE", SHOP, "/api/carts/([^/]+)/cart_items/([^/]+)", call -> {
            if (shopAccount(s, call) == null) return unauthorized();
            JsonObject cart = s.db.getAsJsonObject("shop_carts").getAsJsonObject(call.match.group(1));
            JsonObject line = cart == null ? null : cartLine(cart, call.match.group(2));
            if (line == null) return StubServer.Reply.error(404, "Товар в корзине не найден");
            cart.getAsJsonArray("items").remove(line);
            return wrap(cartReply(s, cart));
        });

        // orders
        s.open("POST", SHOP, "/api/orders", call -> {
            JsonObject account = shopAccount(s, call);
            if (account == null) return unauthorized();
            JsonObject body = call.json();
            JsonObject order = body.has("order") && body.get("order").isJsonObject() ? body.getAsJsonObject("order") : new JsonObject();
            String cartId = body.has("cart_id") ? body.get("cart_id").getAsString() : "";
            JsonObject cart = s.db.getAsJsonObject("shop_carts").getAsJsonObject(cartId);
            if (cart == null) return StubServer.Reply.error(404, "Корзина не найдена");
            JsonObject cartNow = cartReply(s, cart);
            if (cartNow.getAsJsonArray("cart_items").isEmpty()) return StubServer.Reply.error(400, "Корзина пуста");
            JsonObject method = s.find("shop_shipping_methods", "id", string(order, "shipping_method_id"));
            if (method == null) return StubServer.Reply.error(400, "Не выбран способ доставки");
            boolean pointFound = false;
            for (JsonElement p : method.getAsJsonArray("delivery_points")) {
                pointFound |= p.getAsJsonObject().get("uuid").getAsString().equals(string(order, "delivery_point_uuid"));
            }
            if (!pointFound) return StubServer.Reply.error(400, "Не выбран пункт выдачи");
            for (String key : new String[]{"name", "email", "phone"}) {
                if (string(order, key).isBlank()) return StubServer.Reply.error(400, "Не заполнены данные покупателя");
            }
            if (!string(order, "user_uuid").equals(account.get("account_uuid").getAsString())) return StubServer.Reply.error(403, "Чужой покупатель");

            JsonObject counters = s.db.getAsJsonObject("shop_counters");
            JsonObject created = new JsonObject();
            created.addProperty("id", UUID.randomUUID().toString());
            created.addProperty("number", counters.get("order").getAsInt());
            counters.addProperty("order", counters.get("order").getAsInt() + 1);
            created.addProperty("date", OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            created.addProperty("payment_status", "unpaid");
            created.addProperty("shipping_status", "waiting");
            created.addProperty("payment_method_id", parseInt(string(order, "payment_method_id"), 2));
            created.addProperty("total", cartNow.get("total").getAsDouble() + method.get("shipping_cost").getAsDouble());
            JsonArray items = new JsonArray();
            JsonObject statuses = new JsonObject();
            for (JsonElement e : cartNow.getAsJsonArray("cart_items")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                int itemId = counters.get("item").getAsInt();
                counters.addProperty("item", itemId + 1);
                item.addProperty("id", itemId);
                for (String key : new String[]{"slug", "name", "quantity", "variant_id", "image"}) item.add(key, line.get(key));
                item.addProperty("price", Double.parseDouble(line.get("price").getAsString()));
                items.add(item);
                JsonObject status = new JsonObject();
                status.addProperty("status", "not_issued");
                status.add("datetime", null);
                statuses.add(String.valueOf(itemId), status);
            }
            created.add("order_items", items);
            JsonArray issue = new JsonArray();
            issue.add(statuses);
            created.add("current_issue_statuses", issue);
            for (String key : new String[]{"user_uuid", "shipping_method_id", "delivery_point_uuid", "name", "email", "phone",
                    "comment", "is_callback", "receivers"}) {
                if (order.has(key)) created.add(key, order.get(key));
            }
            s.db.getAsJsonArray("shop_orders").add(created);
            return wrap(created.deepCopy());
        });
        s.open("GET", SHOP, "/api/orders", call -> {
            JsonObject account = shopAccount(s, call);
            if (account == null) return unauthorized();
            if (!account.get("account_uuid").getAsString().equals(call.param("user_uuid"))) return StubServer.Reply.error(403, "Чужие заказы");
            return wrap(orders(s, account));
        });
        s.open("POST", SHOP, "/api/orders/([^/]+)/cancel", call -> {
            JsonObject account = shopAccount(s, call);
            if (account == null) return unauthorized();
            JsonObject order = ownOrder(s, account, call.match.group(1));
            if (order == null) return StubServer.Reply.error(404, "Заказ не найден");
            if (!payable(order)) return StubServer.Reply.error(400, "Заказ нельзя отменить");
            order.addProperty("payment_status", "canceled");
            order.addProperty("shipping_status", "shipping_canceled_by_customer");
            return wrap(orders(s, account));
        });
        s.open("POST", SHOP, "/api/orders/([^/]+)/pay", call -> {
            JsonObject account = shopAccount(s, call);
            if (account == null) return unauthorized();
            JsonObject order = ownOrder(s, account, call.match.group(1));
            if (order == null) return StubServer.Reply.error(404, "Заказ не найден");
            if (!payable(order)) return StubServer.Reply.error(400, "Заказ нельзя оплатить");
            JsonObject data = new JsonObject();
            data.addProperty("formUrl", String.format(Locale.ROOT, "https://payments.example/shop/pay?order=%s&amount=%.2f",
                    order.get("id").getAsString(), order.get("total").getAsDouble()));
            return wrap(data);
        });
    }

    /** The shop account whose token the call carries in Authorization, or null. */
    private static JsonObject shopAccount(StubServer s, StubServer.Call call) {
        String token = call.header("Authorization");
        return token == null ? null : s.find("shop_accounts", "account_token", token);
    }

    private static StubServer.Reply unauthorized() {
        return StubServer.Reply.error(401, "Неверный токен магазина");
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The saved settings of the signed-in account (made empty on first use). */
    private static JsonObject accountSettings(StubServer s, JsonObject account) {
        JsonObject all = s.db.getAsJsonObject("app_settings");
        String id = account.get("id").getAsString();
        if (!all.has(id)) all.add(id, new JsonObject());
        return all.getAsJsonObject(id);
    }

    /** Copies the fields of from into into, objects field by field. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement have = into.get(e.getKey());
            if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) merge(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    private static JsonObject category(JsonObject c) {
        JsonObject out = new JsonObject();
        out.add("id", c.get("id"));
        out.add("name", c.get("name"));
        out.add("slug", c.get("slug"));
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.add("standart", c.get("image"));
        images.add(image);
        out.add("images", images);
        JsonArray children = new JsonArray();
        if (c.has("children")) for (JsonElement child : c.getAsJsonArray("children")) children.add(category(child.getAsJsonObject()));
        out.add("children", children);
        return out;
    }

    private static JsonObject findCategory(JsonArray categories, String slug) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("slug").getAsString().equals(slug)) return c;
            if (c.has("children")) {
                JsonObject found = findCategory(c.getAsJsonArray("children"), slug);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String defaultImage(JsonObject product) {
        String first = null;
        for (JsonElement e : product.getAsJsonArray("images")) {
            JsonObject image = e.getAsJsonObject();
            if (image.has("is_default") && image.get("is_default").getAsBoolean()) return image.get("standart").getAsString();
            if (first == null) first = image.get("standart").getAsString();
        }
        return first;
    }

    private static JsonObject cartLine(JsonObject cart, String id) {
        for (JsonElement e : cart.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The cart as the app reads it: its lines with the product's name, unit price and pictures, and the total. */
    private static JsonObject cartReply(StubServer s, JsonObject cart) {
        JsonObject out = new JsonObject();
        out.add("id", cart.get("id"));
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = s.find("shop_products", "variant_id", line.get("variant_id").getAsInt());
            JsonObject item = new JsonObject();
            item.add("id", line.get("id"));
            item.add("slug", product.get("slug"));
            item.add("name", product.get("name"));
            double price = product.get("price").getAsDouble();
            item.addProperty("price", String.format(Locale.ROOT, "%.2f", price));
            item.add("quantity", line.get("quantity"));
            item.add("variant_id", line.get("variant_id"));
            JsonObject image = new JsonObject();
            String url = defaultImage(product);
            for (String size : new String[]{"thumb", "standart", "high"}) image.addProperty(size, url);
            item.add("image", image);
            lines.add(item);
            total += price * line.get("quantity").getAsInt();
        }
        out.add("cart_items", lines);
        out.addProperty("total", Math.round(total * 100) / 100.0);
        return out;
    }

    /** The account's orders, the newest first. */
    private static JsonArray orders(StubServer s, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.db.getAsJsonArray("shop_orders")) {
            if (e.getAsJsonObject().get("user_uuid").getAsString().equals(account.get("account_uuid").getAsString())) out.add(e.deepCopy());
        }
        JsonArray reversed = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) reversed.add(out.get(i));
        return reversed;
    }

    private static JsonObject ownOrder(StubServer s, JsonObject account, String id) {
        JsonObject order = s.find("shop_orders", "id", id);
        return order != null && order.get("user_uuid").getAsString().equals(account.get("account_uuid").getAsString()) ? order : null;
    }

    private static boolean payable(JsonObject order) {
        return order.get("payment_status").getAsString().equals("unpaid")
                && !order.get("shipping_status").getAsString().equals("shipping_canceled_by_customer");
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
