/*
 * Part of the backend stand-in: the home screen's and the catalogue's endpoints (products and
 * series, filters, specifications, price lists per brand and month, price drops per category and
 * month, schemes and favourites, service centres, search), answering from the store. The
 * catalogue is the server's own data, so a small seed of it is put in the store at start, dated
 * in the current year and month; the categories and brands are LaunchEndpoints' seed.
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class CatalogueEndpoints {
    private final BackendServer server;
    private final Store store;

    CatalogueEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        seed();

        server.on("GET", "brands/search", request -> {
            if (server.user(request) == null) {
                return BackendServer.invalidToken();
            }
            List<JsonObject> brands = store.all("brands");
            int from = intParam(request, "from", 0);
            int limit = intParam(request, "limit", brands.size());
            return LaunchEndpoints.list("brands", brands.subList(Math.min(from, brands.size()), Math.min(from + limit, brands.size())));
        });
        server.on("GET", "filters", request -> authed(request, () ->
                LaunchEndpoints.list("filters", store.find("filters", f -> eq(f, "categoryId", request.param("categoryId"))))));
        server.on("GET", "products/search", request -> authed(request, () -> {
            String query = lower(request.param("query"));
            return LaunchEndpoints.list("products", store.find("products", p ->
                    query.isEmpty() || lower(name(p)).contains(query)));
        }));
        server.on("GET", "products/by-price", request -> authed(request, () -> {
            List<JsonObject> products = catalogue(request);
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
            products.sort("1".equals(request.param("order")) ? byPrice.reversed() : byPrice);
            return LaunchEndpoints.list("products", products);
        }));
        server.on("GET", "products/new", request -> authed(request, () -> {
            List<JsonObject> products = catalogue(request);
            products.sort(Comparator.comparing((JsonObject p) -> p.get("dateCreated").getAsString()).reversed());
            return LaunchEndpoints.list("products", products);
        }));
        server.on("GET", "products/popular", request -> authed(request, () -> {
            List<JsonObject> products = catalogue(request);
            products.sort(Comparator.comparingInt((JsonObject p) -> p.get("views").getAsInt()).reversed());
            return LaunchEndpoints.list("products", products);
        }));
        server.on("GET", "products/filter", request -> authed(request, () -> {
            List<String> brandIds = split(request.param("brandIds"));
            List<String> values = split(request.param("values"));
            return LaunchEndpoints.list("products", store.find("products", p ->
                    eq(p, "category", request.param("categoryId"))
                            && (brandIds.isEmpty() || brandIds.contains(p.get("productBrand").getAsString()))
                            && matchesValues(p, values)));
        }));
        server.on("GET", "products", request -> authed(request, () ->
                LaunchEndpoints.list("products", store.find("products", p ->
                        eq(p, "productBrand", request.param("brandId"))
                                && (isBlank(request.param("seriesId")) || eq(p, "productBrandSeries", request.param("seriesId")))))));
        server.on("GET", "products/{productId}/details", request -> authed(request, () -> {
            JsonObject product = store.first("products", "productId", request.path("productId"));
            if (product == null) {
                return BackendServer.Reply.error(404, "Product not found");
            }
            JsonObject specs = new JsonObject();
            specs.addProperty("productId", product.get("productId").getAsString());
            specs.add("productDetails", product.getAsJsonArray("details").deepCopy());
            JsonArray productDetails = new JsonArray();
            productDetails.add(specs);
            JsonObject answer = status();
            answer.add("productDetails", productDetails);
            return answer;
        }));
        server.on("GET", "products/{productId}/comparison", request -> authed(request, () ->
                productAnswer(request.path("productId"))));
        server.on("GET", "products/{productId}/pricedrops", request -> authed(request, () ->
                LaunchEndpoints.list("pricedrops", store.find("priceDrops", d -> eq(d, "productId", request.path("productId"))))));
        server.on("GET", "products/{productId}", request -> authed(request, () ->
                productAnswer(request.path("productId"))));

        server.on("GET", "pricelists", request -> authed(request, () -> {
            List<JsonObject> lists = store.find("priceLists", l -> eq(l, "brandId", request.param("brandId"))
                    && sameNumber(l, "month", request.param("month")) && sameNumber(l, "year", request.param("year")));
            return LaunchEndpoints.list("responseDtos", lists);
        }));
        server.on("GET", "pricedrops", request -> authed(request, () ->
                LaunchEndpoints.list("pricedrops", store.find("priceDrops", d -> (isBlank(request.param("categoryId")) || eq(d, "categoryId", request.param("categoryId")))
                        && sameNumber(d, "month", request.param("month")) && sameNumber(d, "year", request.param("year"))))));

        server.on("GET", "schemes/favourites", request -> authed(request, () -> {
            String userId = userId(server.user(request));
            return LaunchEndpoints.list("schemes", withFavourite(store.find("schemes", s -> isFavourite(s, userId)), userId));
        }));
        server.on("GET", "schemes/{schemeId}", request -> authed(request, () -> {
            String userId = userId(server.user(request));
            return LaunchEndpoints.list("schemes", withFavourite(store.find("schemes", s -> eq(s, "id", request.path("schemeId"))), userId));
        }));
        server.on("GET", "schemes", request -> authed(request, () -> {
            String userId = userId(server.user(request));
            return LaunchEndpoints.list("schemes", withFavourite(store.find("schemes", s ->
                    (isBlank(request.param("brandId")) || eq(s, "brand", request.param("brandId")))
                            && sameNumber(s, "month", request.param("month")) && sameNumber(s, "year", request.param("year"))), userId));
        }));
        server.on("POST", "schemes/{schemeId}/favourite", request -> authed(request, () -> {
            String schemeId = request.path("schemeId");
            if (store.first("schemes", "id", schemeId) == null) {
                return BackendServer.Reply.error(404, "Scheme not found");
            }
            boolean favourite = Boolean.parseBoolean(request.param("favourite"));
            List<String> userIds = new ArrayList<>();
            if (request.json != null && request.json.isJsonArray()) {
                for (JsonElement user : request.json.getAsJsonArray()) {
                    userIds.add(user.getAsJsonObject().get("userId").getAsString());
                }
            }
            for (String userId : userIds) {
                store.remove("schemeFavourites", f -> eq(f, "schemeId", schemeId) && eq(f, "userId", userId));
                if (favourite) {
                    JsonObject record = new JsonObject();
                    record.addProperty("schemeId", schemeId);
                    record.addProperty("userId", userId);
                    store.add("schemeFavourites", record);
                }
            }
            JsonObject answer = status();
            answer.addProperty("message", favourite ? "Scheme added to favourites" : "Scheme removed from favourites");
            return answer;
        }));

        server.on("GET", "service-centers", request -> authed(request, () -> {
            List<JsonObject> centers = store.find("serviceCenters", c -> eq(c, "brandId", request.param("brandId"))
                    && eqIgnoreCase(c, "state", request.param("state")) && eqIgnoreCase(c, "city", request.param("city")));
            JsonObject answer = LaunchEndpoints.list("centers", centers);
            answer.addProperty("message", centers.isEmpty() ? "No Records Found" : centers.size() + " service centres");
            return answer;
        }));

        server.on("GET", "users/{userId}/profile-restriction", request -> authed(request, () -> {
            JsonObject user = store.first("users", "_id", request.path("userId"));
            if (user == null) {
                return BackendServer.Reply.error(404, "User not found");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("isCompleted", !isBlank(text(user, "name")) && !isBlank(text(user, "email")));
            JsonObject onboard = new JsonObject();
            onboard.addProperty("isAddressComplete", user.has("address") && user.get("address").isJsonObject()
                    && !isBlank(text(user.getAsJsonObject("address"), "pincode")));
            JsonObject answer = status();
            answer.add("profile", profile);
            answer.add("onboardCompleted", onboard);
            return answer;
        }));
        server.on("GET", "personalization", request -> authed(request, () -> {
            int limit = intParam(request, "limit", 5);
            Calendar now = Calendar.getInstance();
            String month = String.valueOf(now.get(Calendar.MONTH) + 1);
            String year = String.valueOf(now.get(Calendar.YEAR));
            JsonObject personalization = new JsonObject();
            // the latest drops, newest first
            List<JsonObject> drops = store.all("priceDrops");
            drops.sort(Comparator.comparing((JsonObject d) -> d.has("dateCreated") ? d.get("dateCreated").getAsString() : "").reversed());
            personalization.add("priceDrops", first(drops, limit));
            personalization.add("priceLists", first(store.find("priceLists", l -> sameNumber(l, "month", month) && sameNumber(l, "year", year)), limit));
            personalization.add("schemes", first(store.find("schemes", s -> sameNumber(s, "month", month) && sameNumber(s, "year", year)), limit));
            JsonObject answer = status();
            answer.add("personalization", personalization);
            return answer;
        }));
        server.on("GET", "promotions", request -> authed(request, () ->
                LaunchEndpoints.list("promotionsDtos", store.all("promotions"))));

        server.on("GET", "app/force-update", request -> LaunchEndpoints.list("version", store.all("appVersions")));
        server.on("POST", "users/pushy-tokens", request -> authed(request, () -> {
            if (request.json != null && request.json.isJsonObject() && request.body().has("tokens")) {
                for (JsonElement token : request.body().getAsJsonArray("tokens")) {
                    JsonObject record = token.getAsJsonObject().deepCopy();
                    store.remove("pushyTokens", t -> eq(t, "userId", record.get("userId").getAsString()));
                    store.add("pushyTokens", record);
                }
            }
            JsonObject answer = status();
            answer.addProperty("message", "Token saved");
            return answer;
        }));
        server.on("POST", "users/gcm-token", request -> authed(request, () -> {
            JsonObject user = server.user(request);
            user.addProperty("gcmToken", request.param("gcmToken"));
            return status();
        }));
        server.on("GET", "pincodes/{pincode}", request -> {
            List<JsonObject> offices = store.find("postOffices", o -> eq(o, "Pincode", request.path("pincode")));
            JsonObject answer = LaunchEndpoints.list("PostOffice", offices);
            answer.addProperty("Status", offices.isEmpty() ? "Error" : "Success");
            return answer;
        });
    }

    private void seed() {
        Calendar now = Calendar.getInstance();
        String month = String.valueOf(now.get(Calendar.MONTH) + 1);
        String year = String.valueOf(now.get(Calendar.YEAR));
        String date = String.format(Locale.US, "%s-%02d-01 10:00:00", year, now.get(Calendar.MONTH) + 1);

        addSeries("11", "111", "Galaxy S", 2);
        addSeries("11", "112", "Galaxy A", 1);
        addSeries("12", "121", "iPhone", 1);
        addSeries("13", "131", "Redmi", 1);

        product("1001", "11", "111", "Galaxy S24", "8GB 256GB", 74999, 2, 120, "2024-01-17 10:00:00");
        product("1002", "11", "111", "Galaxy S23", "8GB 128GB", 59999, 1, 300, "2023-02-01 10:00:00");
        product("1003", "11", "112", "Galaxy A55", "8GB 128GB", 39999, 2, 90, "2024-03-11 10:00:00");
        product("1004", "11", "112", "Galaxy A15", "6GB 128GB", 17999, 1, 410, "2023-12-20 10:00:00");
        product("1201", "12", "121", "iPhone 15", "128GB", 79900, 2, 500, "2023-09-22 10:00:00");
        product("1202", "12", "121", "iPhone 14", "128GB", 69900, 1, 350, "2022-09-16 10:00:00");
        product("1301", "13", "131", "Redmi Note 13", "8GB 256GB", 20999, 2, 260, "2024-01-04 10:00:00");
        product("1302", "13", "131", "Redmi 13C", "4GB 128GB", 9999, 1, 180, "2023-12-06 10:00:00");

        filter("345876588", "Brands", new String[][]{{"11", "Samsung"}, {"12", "Apple"}, {"13", "Xiaomi"}});
        filter("345876588", "RAM", new String[][]{{"ram6", "6GB"}, {"ram8", "8GB"}});

        for (String brandId : new String[]{"11", "12", "13"}) {
            JsonObject list = new JsonObject();
            list.addProperty("priceListId", "PL" + brandId + "-" + year + month);
            list.addProperty("brandId", brandId);
            list.addProperty("name", store.first("brands", "_id", brandId).get("name").getAsString() + " price list");
            list.addProperty("month", month);
            list.addProperty("year", year);
            list.addProperty("dateCreated", date);
            list.addProperty("isValid", true);
            JsonArray prices = new JsonArray();
            for (JsonObject product : store.find("products", p -> eq(p, "productBrand", brandId))) {
                JsonObject price = new JsonObject();
                price.addProperty("productId", product.get("productId").getAsString());
                price.addProperty("primaryName", product.get("primaryName").getAsString());
                price.addProperty("secondaryName", product.get("secondaryName").getAsString());
                price.addProperty("priceDop", String.valueOf(product.get("price").getAsInt()));
                price.addProperty("priceMop", String.valueOf(product.get("price").getAsInt() + 1000));
                price.addProperty("priceMrp", String.valueOf(product.get("price").getAsInt() + 3000));
                price.addProperty("dateCreated", date);
                price.addProperty("latest", 1);
                prices.add(price);
            }
            list.add("prices", prices);
            store.add("priceLists", list);
        }

        priceDrop("345876588", "1002", 3000, month, year, date);
        priceDrop("345876588", "1202", 5000, month, year, date);
        priceDrop("345876588", "1302", 500, month, year, date);

        scheme("501", "11", "Galaxy S sell-out bonus", "Rs 1000 on each Galaxy S sold", month, year, date);
        scheme("502", "11", "Galaxy A volume scheme", "Rs 300 on each Galaxy A above 10 units", month, year, date);
        scheme("503", "12", "iPhone festive payout", "2% on iPhone 15 sell-out", month, year, date);

        serviceCenter("11", "Samsung Care Koramangala", "Karnataka", "Bangalore");
        serviceCenter("11", "Samsung Care Indiranagar", "Karnataka", "Bangalore");
        serviceCenter("12", "Apple Service Bengaluru", "Karnataka", "Bangalore");
        serviceCenter("11", "Samsung Care Andheri", "Maharashtra", "Mumbai");

        JsonObject version = new JsonObject();
        version.addProperty("appVersion", "1");
        version.addProperty("versionId", "1");
        version.addProperty("forceUpdate", false);
        version.addProperty("logoutUser", false);
        version.addProperty("isActive", true);
        store.add("appVersions", version);
    }

    private void addSeries(String brandId, String seriesId, String name, int position) {
        JsonObject brand = store.first("brands", "_id", brandId);
        if (brand == null) {
            return;
        }
        if (!brand.has("series")) {
            brand.add("series", new JsonArray());
        }
        JsonObject series = new JsonObject();
        series.addProperty("seriesId", seriesId);
        series.addProperty("name", name);
        series.addProperty("position", position);
        series.addProperty("active", true);
        brand.getAsJsonArray("series").add(series);
    }

    private void product(String id, String brandId, String seriesId, String name, String second, int price,
                         int position, int views, String created) {
        JsonObject brand = store.first("brands", "_id", brandId);
        JsonObject product = new JsonObject();
        product.addProperty("productId", id);
        product.addProperty("primaryName", name);
        product.addProperty("secondaryName", second);
        product.addProperty("productBrand", brandId);
        product.addProperty("brandName", brand.get("name").getAsString());
        product.addProperty("category", brand.get("category").getAsString());
        product.addProperty("productBrandSeries", seriesId);
        product.addProperty("position", position);
        product.addProperty("price", price);
        product.addProperty("views", views);
        product.addProperty("dateCreated", created);
        product.addProperty("active", true);
        product.addProperty("verified", true);
        JsonArray groupPrices = new JsonArray();
        JsonObject groupPrice = new JsonObject();
        groupPrice.addProperty("productId", id);
        groupPrice.addProperty("priceDop", String.valueOf(price));
        groupPrice.addProperty("priceMop", String.valueOf(price + 1000));
        groupPrice.addProperty("priceMrp", String.valueOf(price + 3000));
        groupPrices.add(groupPrice);
        JsonObject productPrice = new JsonObject();
        productPrice.add("groupPrice", groupPrices);
        JsonArray productPrices = new JsonArray();
        productPrices.add(productPrice);
        product.add("productPrice", productPrices);
        JsonArray params = new JsonArray();
        String ram = second.startsWith("8GB") ? "8GB" : second.startsWith("6GB") ? "6GB" : "";
        JsonArray specs = new JsonArray();
        specs.add(detail("RAM", ram.isEmpty() ? "-" : ram));
        specs.add(detail("Storage", second.substring(second.lastIndexOf(' ') + 1)));
        JsonObject memory = new JsonObject();
        memory.addProperty("headerName", "Memory");
        memory.add("specs", specs);
        JsonArray details = new JsonArray();
        details.add(memory);
        product.add("params", params);
        product.add("details", details);
        product.addProperty("filterValues", brand.get("name").getAsString() + "," + ram);
        store.add("products", product);
    }

    private static JsonObject detail(String name, String value) {
        JsonObject detail = new JsonObject();
        detail.addProperty("key", name);
        detail.addProperty("value", value);
        return detail;
    }

    /** The filter groups of a category: one record per category, one model per header. */
    private void filter(String categoryId, String header, String[][] values) {
        JsonObject filter = store.first("filters", "categoryId", categoryId);
        if (filter == null) {
            filter = new JsonObject();
            filter.addProperty("categoryId", categoryId);
            filter.add("filters", new JsonArray());
            store.add("filters", filter);
        }
        JsonObject model = new JsonObject();
        model.addProperty("filterHeader", header);
        JsonArray valueModels = new JsonArray();
        for (String[] value : values) {
            JsonObject v = new JsonObject();
            v.addProperty("id", value[0]);
            v.addProperty("filterValue", value[1]);
            valueModels.add(v);
        }
        model.add("filterValues", valueModels);
        filter.getAsJsonArray("filters").add(model);
    }

    private void priceDrop(String categoryId, String productId, int drop, String month, String year, String date) {
        JsonObject product = store.first("products", "productId", productId);
        JsonObject priceDrop = new JsonObject();
        priceDrop.addProperty("id", "PD" + productId + "-" + year + month);
        priceDrop.addProperty("categoryId", categoryId);
        priceDrop.addProperty("productId", productId);
        priceDrop.addProperty("primaryName", product.get("primaryName").getAsString());
        priceDrop.addProperty("secondaryName", product.get("secondaryName").getAsString());
        priceDrop.addProperty("brandId", product.get("productBrand").getAsString());
        priceDrop.addProperty("brandName", product.get("brandName").getAsString());
        priceDrop.addProperty("dropValue", String.valueOf(drop));
        priceDrop.addProperty("dpDropValue", String.valueOf(drop));
        priceDrop.addProperty("priceDop", String.valueOf(product.get("price").getAsInt()));
        priceDrop.addProperty("dpNewValue", String.valueOf(product.get("price").getAsInt() - drop));
        priceDrop.addProperty("mopDropValue", String.valueOf(drop));
        priceDrop.addProperty("mopNewValue", String.valueOf(product.get("price").getAsInt() + 1000 - drop));
        priceDrop.addProperty("month", month);
        priceDrop.addProperty("year", year);
        priceDrop.addProperty("dateCreated", date);
        store.add("priceDrops", priceDrop);
    }

    private void scheme(String id, String brandId, String name, String desc, String month, String year, String date) {
        JsonObject scheme = new JsonObject();
        scheme.addProperty("id", id);
        scheme.addProperty("brand", brandId);
        scheme.addProperty("name", name);
        scheme.addProperty("desc", desc);
        scheme.addProperty("validFrom", date);
        scheme.addProperty("validTo", year + "-12-31 23:59:59");
        scheme.addProperty("dateCreated", date);
        scheme.addProperty("active", true);
        scheme.addProperty("month", month);
        scheme.addProperty("year", year);
        store.add("schemes", scheme);
    }

    private void serviceCenter(String brandId, String name, String state, String city) {
        JsonObject center = new JsonObject();
        center.addProperty("brandId", brandId);
        center.addProperty("name", name);
        center.addProperty("state", state);
        center.addProperty("city", city);
        center.addProperty("contactPerson", "Service desk");
        center.addProperty("contactNumber", "5550100" + (100 + store.all("serviceCenters").size()));
        center.addProperty("email", "care@service.example");
        JsonObject address = new JsonObject();
        address.addProperty("addresslineOne", name + ", " + city);
        address.addProperty("city", city);
        address.addProperty("state", state);
        address.addProperty("pincode", "Karnataka".equals(state) ? "560001" : "400001");
        center.add("address", address);
        store.add("serviceCenters", center);
    }

    private Object authed(BackendServer.Request request, java.util.function.Supplier<Object> answer) {
        return server.user(request) == null ? BackendServer.invalidToken() : answer.get();
    }

    private List<JsonObject> catalogue(BackendServer.Request request) {
        return store.find("products", p -> eq(p, "category", request.param("categoryId"))
                && eq(p, "productBrand", request.param("brandId")));
    }

    private Object productAnswer(String productId) {
        JsonObject product = store.first("products", "productId", productId);
        if (product == null) {
            return BackendServer.Reply.error(404, "Product not found");
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(product);
        return LaunchEndpoints.list("products", one);
    }

    private boolean isFavourite(JsonObject scheme, String userId) {
        return !store.find("schemeFavourites", f -> eq(f, "schemeId", scheme.get("id").getAsString())
                && eq(f, "userId", userId)).isEmpty();
    }

    private List<JsonObject> withFavourite(List<JsonObject> schemes, String userId) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject scheme : schemes) {
            JsonObject copy = scheme.deepCopy();
            copy.addProperty("isFavorite", isFavourite(scheme, userId));
            answer.add(copy);
        }
        return answer;
    }

    /** Values ticked under one filter heading are alternatives; the headings combine. */
    private boolean matchesValues(JsonObject product, List<String> values) {
        List<String> own = split(product.get("filterValues").getAsString());
        for (JsonObject filter : store.find("filters", f -> eq(f, "categoryId", product.get("category").getAsString()))) {
            for (JsonElement header : filter.getAsJsonArray("filters")) {
                boolean ticked = false;
                boolean matched = false;
                for (JsonElement value : header.getAsJsonObject().getAsJsonArray("filterValues")) {
                    String name = value.getAsJsonObject().get("filterValue").getAsString();
                    ticked |= values.contains(name);
                    matched |= values.contains(name) && own.contains(name);
                }
                if (ticked && !matched) {
                    return false;
                }
            }
        }
        return true;
    }

    private static JsonArray first(List<JsonObject> records, int limit) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < records.size() && i < limit; i++) {
            array.add(records.get(i));
        }
        return array;
    }

    private static String userId(JsonObject user) {
        return user.has("userId") ? user.get("userId").getAsString() : user.get("_id").getAsString();
    }

    private static JsonObject status() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", "");
        return answer;
    }

    private static boolean eq(JsonObject record, String field, String value) {
        JsonElement e = record.get(field);
        return value != null && e != null && e.isJsonPrimitive() && e.getAsString().equals(value);
    }

    private static boolean eqIgnoreCase(JsonObject record, String field, String value) {
        JsonElement e = record.get(field);
        return value != null && e != null && e.getAsString().trim().equalsIgnoreCase(value.trim());
    }

    /** Month and year may come as "3" or "03": they are compared as numbers. */
    private static boolean sameNumber(JsonObject record, String field, String value) {
        try {
            return value != null && record.has(field)
                    && Integer.parseInt(record.get(field).getAsString().trim()) == Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }

    private static String name(JsonObject product) {
        return product.get("brandName").getAsString() + " " + product.get("primaryName").getAsString() + " "
                + product.get("secondaryName").getAsString();
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase(Locale.US);
    }

    private static String text(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
