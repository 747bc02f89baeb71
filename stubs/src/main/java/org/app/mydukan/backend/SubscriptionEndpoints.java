/*
 * Part of the backend stand-in: subscription plans, the Paytm checksum, adding a user's
 * subscription (only for a transaction the payment gateway stand-ins recorded as paid in
 * PaymentLedger, of at least the plan's price, used once), and the phone finder (its filter
 * ranges and the phones matching price, memory, camera, battery and screen size ranges).
 * The plans, the filter ranges and a small phone catalogue are the server's own data, seeded in
 * the store at start ("subscriptionPlans", "phoneFinderFilters", "phoneFinderPhones").
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds its seed data into the shared Store at construction, then registers five routes on the
 * server. Four of them answer invalidToken when server.user finds no caller; the checksum route
 * does not check the caller. Adding a subscription runs inside the store's lock, and each entry in
 * "users" must name the caller. Each entry's txnId must also be recorded as paid in PaymentLedger
 * for at least the plan's price, within 0.001. The txnId is then spent, a dated copy of the plan
 * is appended to the user's "subscriptions", and copies are returned. The phone search keeps a
 * phone when, for each filter given, its mop group or spec value falls in any listed range, and
 * then pages the matches with the "page" and "size" parameters.
 */
class SubscriptionEndpoints {
    static final String PLANS = "subscriptionPlans";
    static final String FILTERS = "phoneFinderFilters";
    static final String PHONES = "phoneFinderPhones";
    private static final String MERCHANT_KEY = "stand-in-merchant-key";

    private final BackendServer server;
    private final Store store;

    SubscriptionEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        seed();
        server.on("GET", "subscriptions", this::plans);
        server.on("POST", "payments/paytm/checksum", this::checksum);
        server.on("POST", "subscriptions/users", this::addSubscription);
        server.on("GET", "phone-finder/filters", this::filters);
        server.on("POST", "phone-finder/products", this::products);
    }

    /** The user's subscriptions as the profile answers them (field "subscriptions" of Users). */
    static JsonArray subscriptionsOf(JsonObject user) {
        return user.has("subscriptions") ? user.getAsJsonArray("subscriptions").deepCopy() : new JsonArray();
    }

    // ---------------------------------------------------------------- subscriptions

    private Object plans(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        List<JsonObject> plans = store.find(PLANS, p -> p.get("isActive").getAsBoolean());
        plans.sort(Comparator.comparingInt(p -> p.get("position").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject plan : plans) {
            list.add(plan.deepCopy());
        }
        JsonObject reply = status(200, "Subscription plans");
        reply.add("subscriptions", list);
        return reply;
    }

    /** Signs the order's parameters; answered in the gateway's text form, the hash last. */
    private Object checksum(BackendServer.Request request) {
        JsonObject body = request.body();
        if (str(body, "ORDER_ID").isEmpty() || str(body, "TXN_AMOUNT").isEmpty()) {
            return BackendServer.Reply.error(400, "ORDER_ID and TXN_AMOUNT are required");
        }
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            sorted.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        }
        // The checksum here is a hex HMAC-SHA256 of the body's values, sorted by key and joined
        // with "|", under a key fixed in this class rather than a merchant's own.
        String hash = hmac(String.join("|", sorted.values()));
        String text = "Array\n(\n    [ORDER_ID] => " + str(body, "ORDER_ID") + "\n    [payt_STATUS] => 1\n    [CHECKSUMHASH] => " + hash + "\n)\n";
        return new BackendServer.Reply(200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    private Object addSubscription(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        JsonObject plan = store.first(PLANS, "subscriptionId", str(body, "subscriptionId"));
        if (plan == null) {
            return BackendServer.Reply.error(404, "Subscription plan not found");
        }
        if (!body.has("users") || !body.get("users").isJsonArray() || body.getAsJsonArray("users").size() == 0) {
            return BackendServer.Reply.error(400, "users are required");
        }
        String userId = userId(user);
        JsonArray added = new JsonArray();
        synchronized (store) {
            for (JsonElement e : body.getAsJsonArray("users")) {
                JsonObject entry = e.getAsJsonObject();
                if (!userId.equals(str(entry, "userId"))) {
                    return BackendServer.Reply.error(403, "A subscription can be added only for yourself");
                }
                JsonObject payment = entry.has("paymentDetails") && entry.get("paymentDetails").isJsonObject()
                        ? entry.getAsJsonObject("paymentDetails") : new JsonObject();
                String txnId = str(payment, "txnId");
                Double paid = PaymentLedger.amountPaid(txnId);
                if (txnId.isEmpty() || paid == null) {
                    return BackendServer.Reply.error(402, "Payment not received");
                }
                if (paid + 0.001 < plan.get("subscriptionPrice").getAsDouble()) {
                    return BackendServer.Reply.error(402, "Amount paid is less than the plan's price");
                }
                if (!PaymentLedger.spend(store, txnId)) {
                    return BackendServer.Reply.error(409, "This payment was already used");
                }

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar now = Calendar.getInstance();
                String start = format.format(now.getTime());
                now.add(Calendar.DATE, plan.get("subscriptionTime").getAsInt());
                JsonObject subscription = new JsonObject();
                subscription.addProperty("subscriptionId", str(plan, "subscriptionId"));
                subscription.addProperty("subscriptionName", str(plan, "subscriptionName"));
                subscription.addProperty("subscriptionDesc", str(plan, "subscriptionDesc"));
                subscription.addProperty("subscriptionPrice", plan.get("subscriptionPrice").getAsDouble());
                subscription.addProperty("startDate", start);
                subscription.addProperty("endDate", format.format(now.getTime()));
                subscription.addProperty("isPaid", true);
                subscription.addProperty("isActive", true);
                subscription.addProperty("txnId", txnId);
                if (!user.has("subscriptions")) {
                    user.add("subscriptions", new JsonArray());
                }
                user.getAsJsonArray("subscriptions").add(subscription);
                added.add(subscription.deepCopy());
            }
        }
        JsonObject reply = status(200, "Subscription added");
        reply.add("subscriptions", added);
        return reply;
    }

    // ---------------------------------------------------------------- phone finder

    private Object filters(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        JsonArray list = new JsonArray();
        for (JsonObject filter : store.all(FILTERS)) {
            list.add(filter.deepCopy());
        }
        JsonObject reply = status(200, "Phone finder filters");
        reply.add("response", list);
        return reply;
    }

    /**
     * The phones matching every filter named in the body; a filter's ranges ({"low","high"},
     * bounds included) match when any one does. "groupIds" keeps phones priced for one of them.
     */
    private Object products(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject phone : store.all(PHONES)) {
            if (inGroups(phone, body.get("groupIds"))
                    && inRanges(spec(phone, "price"), body.get("price"))
                    && inRanges(spec(phone, "memory"), body.get("memory"))
                    && inRanges(spec(phone, "camera"), body.get("camera"))
                    && inRanges(spec(phone, "battery"), body.get("battery"))
                    && inRanges(spec(phone, "screenSize"), body.get("screenSize"))) {
                matches.add(phone);
            }
        }
        int size = intParam(request, "size", matches.size());
        int page = intParam(request, "page", 0);
        int from = Math.min(page * size, matches.size());
        int to = Math.min(from + size, matches.size());
        JsonArray list = new JsonArray();
        for (JsonObject phone : matches.subList(from, to)) {
            list.add(phone.deepCopy());
        }
        JsonObject reply = status(200, matches.size() + " phones match");
        reply.add("products", list);
        return reply;
    }

    /** The phone's number for a filter, read from its specification and pricing. */
    private static double spec(JsonObject phone, String filter) {
        JsonObject specs = phone.getAsJsonArray("productSpecifications").get(0).getAsJsonObject();
        JsonObject pricing = phone.getAsJsonArray("productPricings").get(0).getAsJsonObject();
        switch (filter) {
            case "price":
                return number(pricing.getAsJsonObject("mop"));
            case "memory":
                return number(specs.getAsJsonObject("hardwareSpecs").getAsJsonObject("rom"));
            case "camera":
                return number(specs.getAsJsonObject("cameraSpecs").getAsJsonObject("rearCamera"));
            case "battery":
                return number(specs.getAsJsonObject("generalSpecs").getAsJsonObject("battery"));
            default:
                return number(specs.getAsJsonObject("displaySpecs").getAsJsonObject("screenSize"));
        }
    }

    private static double number(JsonObject valueUnit) {
        return Double.parseDouble(valueUnit.get("value").getAsString());
    }

    private static boolean inRanges(double value, JsonElement ranges) {
        if (ranges == null || !ranges.isJsonArray() || ranges.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement e : ranges.getAsJsonArray()) {
            JsonObject range = e.getAsJsonObject();
            double low = range.has("low") ? Double.parseDouble(range.get("low").getAsString()) : Double.NEGATIVE_INFINITY;
            double high = range.has("high") ? Double.parseDouble(range.get("high").getAsString()) : Double.POSITIVE_INFINITY;
            if (value >= low && value <= high) {
                return true;
            }
        }
        return false;
    }

    private static boolean inGroups(JsonObject phone, JsonElement groupIds) {
        if (groupIds == null || !groupIds.isJsonArray() || groupIds.getAsJsonArray().size() == 0) {
            return true;
        }
        JsonArray groups = phone.getAsJsonArray("productPricings").get(0).getAsJsonObject()
                .getAsJsonObject("mop").getAsJsonArray("groups");
        for (JsonElement wanted : groupIds.getAsJsonArray()) {
            for (JsonElement group : groups) {
                if (group.getAsString().equals(wanted.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- the data set it holds

    private void seed() {
        addPlan("PLAN_MONTH", "Monthly", "All price lists and schemes, no ads", 1, 99, 30, "0",
                "Price lists of every brand", "Scheme details and alerts", "No ads");
        addPlan("PLAN_QUARTER", "Quarterly", "All price lists and schemes, no ads", 2, 249, 90, "15",
                "Price lists of every brand", "Scheme details and alerts", "No ads", "Price drop reports");
        addPlan("PLAN_YEAR", "Yearly", "All price lists and schemes, no ads", 3, 899, 365, "25",
                "Price lists of every brand", "Scheme details and alerts", "No ads", "Price drop reports", "Priority support");

        JsonObject filter = new JsonObject();
        filter.addProperty("categoryFilter", "Mobiles");
        JsonObject mopPricing = new JsonObject();
        JsonArray mop = new JsonArray();
        mop.add(bounds("lowMop", "0", "highMop", "10000"));
        mop.add(bounds("lowMop", "10001", "highMop", "20000"));
        mop.add(bounds("lowMop", "20001", "highMop", "40000"));
        mop.add(bounds("lowMop", "40001", "highMop", "150000"));
        mopPricing.add("mop", mop);
        mopPricing.addProperty("mopFilter", "price");
        mopPricing.addProperty("visible", true);
        JsonObject pricing = new JsonObject();
        pricing.add("mopPricing", mopPricing);
        filter.add("productPricing", pricing);
        filter.add("memory", ranges("Rom", "GB", "16", "32", "64", "128", "512"));
        JsonObject cameras = new JsonObject();
        cameras.add("rearCamera", ranges("Camera", "MP", "8", "13", "48", "108"));
        cameras.add("frontCamera", ranges("Camera", "MP", "5", "8", "16", "32"));
        JsonArray cameraList = new JsonArray();
        cameraList.add(cameras);
        filter.add("cameras", cameraList);
        filter.add("batteries", ranges("Battery", "mAh", "3000", "4000", "5000", "7000"));
        filter.add("screenSizes", ranges("ScreenSize", "inch", "5.0", "6.0", "6.5", "7.0"));
        JsonArray rams = new JsonArray();
        rams.add("2 GB");
        rams.add("4 GB");
        rams.add("6 GB");
        rams.add("8 GB");
        filter.add("rams", rams);
        store.add(FILTERS, filter);

        addPhone("P1001", "Galaxy Lite A1", "Helio P35", "7499", "6999", "32", "3", "13", "5", "4000", "6.1");
        addPhone("P1002", "Redline 9", "Helio G85", "11999", "11299", "64", "4", "48", "8", "5000", "6.5");
        addPhone("P1003", "Nova Note 5", "Snapdragon 680", "15999", "14999", "128", "6", "50", "16", "5000", "6.6");
        addPhone("P1004", "Pixelar 6a", "Tensor", "31999", "29999", "128", "6", "12", "8", "4410", "6.1");
        addPhone("P1005", "OnePlus Edge", "Snapdragon 8 Gen 1", "44999", "42999", "256", "8", "50", "16", "4500", "6.7");
        addPhone("P1006", "Mini Compact 2", "Helio A22", "5999", "5499", "16", "2", "8", "5", "3000", "5.45");
        addPhone("P1007", "Ultra Max Pro", "Dimensity 9000", "89999", "84999", "512", "12", "108", "32", "5000", "6.8");
        addPhone("P1008", "Power Cell M3", "Snapdragon 662", "13499", "12999", "64", "4", "48", "8", "6000", "6.53");
    }

    private void addPlan(String id, String name, String desc, int position, double price, int days, String discount, String... details) {
        JsonObject plan = new JsonObject();
        plan.addProperty("subscriptionId", id);
        plan.addProperty("subscriptionName", name);
        plan.addProperty("subscriptionDesc", desc);
        plan.addProperty("position", position);
        plan.addProperty("subscriptionPrice", price);
        plan.addProperty("subscriptionTime", days);
        plan.addProperty("subscriptionDuration", days + " days");
        plan.addProperty("subscriptionDiscount", discount);
        plan.addProperty("isActive", true);
        plan.addProperty("isPaid", false);
        JsonArray list = new JsonArray();
        for (int i = 0; i < details.length; i++) {
            JsonObject detail = new JsonObject();
            detail.addProperty("id", id + "_" + (i + 1));
            detail.addProperty("desc", details[i]);
            detail.addProperty("position", i + 1);
            detail.addProperty("subscriptionId", id);
            list.add(detail);
        }
        plan.add("subscriptionDetails", list);
        store.add(PLANS, plan);
    }

    private static JsonObject bounds(String lowKey, String low, String highKey, String high) {
        JsonObject range = new JsonObject();
        range.addProperty(lowKey, low);
        range.addProperty(highKey, high);
        return range;
    }

    /** Consecutive ranges between the given steps, as {"low<Name>":{value,unit},"high<Name>":{...}}. */
    private static JsonArray ranges(String name, String unit, String... steps) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < steps.length; i++) {
            JsonObject range = new JsonObject();
            range.add("low" + name, valueUnit(steps[i], unit));
            range.add("high" + name, valueUnit(steps[i + 1], unit));
            list.add(range);
        }
        return list;
    }

    private static JsonObject valueUnit(String value, String unit) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("unit", unit);
        return o;
    }

    private void addPhone(String id, String name, String processor, String mrp, String mop, String rom, String ram,
                          String rear, String front, String battery, String screen) {
        JsonObject phone = new JsonObject();
        phone.addProperty("productId", id);
        phone.addProperty("primaryName", name);
        phone.addProperty("secondaryName", rom + " GB / " + ram + " GB");
        phone.addProperty("productImg", "");
        phone.addProperty("active", true);
        phone.addProperty("deleted", false);
        JsonObject category = new JsonObject();
        category.addProperty("id", "1");
        category.addProperty("categoryName", "Mobiles");
        JsonArray categories = new JsonArray();
        categories.add(category);
        phone.add("productCategories", categories);

        JsonObject pricing = new JsonObject();
        pricing.addProperty("id", id + "_price");
        pricing.add("mrp", price(mrp));
        pricing.add("mop", price(mop));
        pricing.add("dp", price(String.valueOf(Math.round(Double.parseDouble(mop) * 0.95))));
        pricing.add("nlc", price(String.valueOf(Math.round(Double.parseDouble(mop) * 0.92))));
        JsonArray pricings = new JsonArray();
        pricings.add(pricing);
        phone.add("productPricings", pricings);

        JsonObject camera = new JsonObject();
        camera.add("rearCamera", valueUnit(rear, "MP"));
        camera.add("frontCamera", valueUnit(front, "MP"));
        JsonObject display = new JsonObject();
        display.add("screenSize", valueUnit(screen, "inch"));
        JsonObject hardware = new JsonObject();
        hardware.addProperty("processor", processor);
        hardware.add("ram", valueUnit(ram, "GB"));
        hardware.add("rom", valueUnit(rom, "GB"));
        JsonObject general = new JsonObject();
        general.add("battery", valueUnit(battery, "mAh"));
        JsonObject specs = new JsonObject();
        specs.add("cameraSpecs", camera);
        specs.add("displaySpecs", display);
        specs.add("hardwareSpecs", hardware);
        specs.add("generalSpecs", general);
        JsonArray specifications = new JsonArray();
        specifications.add(specs);
        phone.add("productSpecifications", specifications);
        store.add(PHONES, phone);
    }

    private static JsonObject price(String value) {
        JsonObject o = valueUnit(value, "INR");
        JsonArray groups = new JsonArray();
        groups.add(144);
        o.add("groups", groups);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static String userId(JsonObject user) {
        String id = str(user, "userId");
        return id.isEmpty() ? str(user, "_id") : id;
    }

    private static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(MERCHANT_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
