/*
 * Part of the backend stand-in: price-list and RFQ posts (their conditions, the catalogue they are
 * built from, edits of a posted list) and the orders placed on them. Posts live in the "posts"
 * collection that the feed reads; orders in "networkOrders". Every answer is built from what the
 * store holds and what the request sent.
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class PriceListPostEndpoints {
    private final BackendServer server;
    private final Store store;

    PriceListPostEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        seed();

        server.on("GET", "posts/conditions", request -> authed(request, user -> array(store.all("postConditions"))));

        // Categories with their subcategories, from the catalogue's "categories" collection.
        server.on("GET", "network/categories", request -> authed(request, user -> {
            JsonArray answer = new JsonArray();
            for (JsonObject category : store.all("categories")) {
                JsonObject model = new JsonObject();
                String id = category.get("_id").getAsString();
                model.addProperty("categoryId", Long.parseLong(id));
                model.addProperty("name", str(category, "name"));
                if (!"false".equals(request.param("subCategories"))) {
                    String name = str(category, "name");
                    model.add("subCategories", array(store.find("subCategories", s -> name.equalsIgnoreCase(str(s, "categoryName")))));
                }
                answer.add(model);
            }
            return answer;
        }));

        // Brands of the catalogue ("brands" collection), of one category when asked.
        server.on("GET", "network/brands", request -> authed(request, user -> {
            String categoryId = request.param("categoryId");
            JsonArray answer = new JsonArray();
            for (JsonObject brand : store.find("brands", b -> categoryId == null || categoryId.equals(str(b, "category")))) {
                answer.add(phoneBrand(brand));
            }
            return answer;
        }));

        server.on("GET", "network/brands/{brandId}/models", request -> authed(request, user -> {
            String brandId = request.path("brandId");
            return models(store.find("products", p -> brandId.equals(str(p, "productBrand"))));
        }));

        server.on("GET", "network/models/search", request -> authed(request, user -> {
            String query = request.param("query") == null ? "" : request.param("query").toLowerCase(Locale.US);
            return models(store.find("products", p -> str(p, "primaryName").toLowerCase(Locale.US).contains(query)));
        }));

        server.on("PUT", "posts/price-list", request -> authed(request, user -> updatePost(user, request.body())));
        server.on("PUT", "posts/quotation", request -> authed(request, user -> updatePost(user, request.body())));

        server.on("GET", "orders/statuses", request -> authed(request, user -> array(store.all("orderStatuses"))));

        // An order on a price list: the quantities asked for each model of the post.
        server.on("POST", "orders", request -> authed(request, user -> {
            JsonObject body = request.body();
            JsonObject post = findPost(body);
            if (post == null) {
                return BackendServer.Reply.error(404, "Post not found");
            }
            JsonArray lines = body.has("orderRequestForQuotations") && body.get("orderRequestForQuotations").isJsonArray()
                    ? body.getAsJsonArray("orderRequestForQuotations") : new JsonArray();
            if (lines.size() == 0) {
                return BackendServer.Reply.error(400, "No models ordered");
            }
            JsonObject order = newOrder(user, post);
            order.add("orderRequestForQuotations", numbered(lines));
            store.add("networkOrders", order);
            return order;
        }));

        // A quotation on an RFQ post: the prices offered for its models.
        server.on("POST", "orders/bids", request -> authed(request, user -> {
            JsonObject body = request.body();
            JsonObject post = findPost(body);
            if (post == null) {
                return BackendServer.Reply.error(404, "Post not found");
            }
            JsonArray bids = body.has("bidPriceLists") && body.get("bidPriceLists").isJsonArray()
                    ? body.getAsJsonArray("bidPriceLists") : new JsonArray();
            if (bids.size() == 0) {
                return BackendServer.Reply.error(400, "No prices quoted");
            }
            JsonObject order = newOrder(user, post);
            order.add("bidPriceLists", numbered(bids));
            store.add("networkOrders", order);
            return post;
        }));

        // Orders this user placed, and orders placed on this user's posts.
        server.on("GET", "orders/sent", request -> authed(request, user ->
                array(store.find("networkOrders", o -> userId(user).equals(str(o.getAsJsonObject("subscribedUser"), "id"))))));
        server.on("GET", "orders/received", request -> authed(request, user ->
                array(store.find("networkOrders", o -> userId(user).equals(postOwner(o))))));

        // A change to an order: its quantities (by the buyer) or its status (accept, reject,
        // shipped... by either side).
        server.on("PUT", "orders", request -> authed(request, user -> {
            JsonObject body = request.body();
            String id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : "";
            JsonObject order = store.first("networkOrders", "_id", id);
            if (order == null) {
                return BackendServer.Reply.error(404, "Order not found");
            }
            String me = userId(user);
            boolean buyer = me.equals(str(order.getAsJsonObject("subscribedUser"), "id"));
            if (!buyer && !me.equals(postOwner(order))) {
                return BackendServer.Reply.error(403, "Not your order");
            }
            if (body.has("orderStatus") && body.get("orderStatus").isJsonObject()) {
                JsonObject status = store.first("orderStatuses", "id", str(body.getAsJsonObject("orderStatus"), "id"));
                if (status == null) {
                    return BackendServer.Reply.error(400, "Unknown order status");
                }
                order.add("orderStatus", status.deepCopy());
            }
            if (buyer && body.has("orderRequestForQuotations") && body.get("orderRequestForQuotations").isJsonArray()) {
                order.add("orderRequestForQuotations", numbered(body.getAsJsonArray("orderRequestForQuotations")));
            }
            if (buyer && body.has("bidPriceLists") && body.get("bidPriceLists").isJsonArray()) {
                order.add("bidPriceLists", numbered(body.getAsJsonArray("bidPriceLists")));
            }
            if (body.has("confirmed") && !body.get("confirmed").isJsonNull()) {
                order.add("confirmed", body.get("confirmed"));
            }
            order.addProperty("modifyDate", now());
            return order;
        }));
    }

    /**
     * Gives every model line of a price-list or RFQ post its own id (the order screens tell lines
     * apart by it) and stamps the post with an id, its author and dates. The feed's post endpoints
     * may call it for posts they store.
     */
    static JsonObject preparePost(Store store, JsonObject user, JsonObject post) {
        for (String lists : new String[]{"priceLists", "requestForQuotations", "qunatityPriceSchemes", "valueSchemes"}) {
            if (post.has(lists) && post.get(lists).isJsonArray()) {
                for (JsonElement line : post.getAsJsonArray(lists)) {
                    if (line.isJsonObject() && (!line.getAsJsonObject().has("id") || line.getAsJsonObject().get("id").isJsonNull())) {
                        line.getAsJsonObject().addProperty("id", store.nextId());
                    }
                }
            }
        }
        if (user != null && !post.has("user")) {
            post.add("user", networkUser(user));
        }
        if (!post.has("createDate")) {
            post.addProperty("createDate", now());
        }
        return post;
    }

    private Object updatePost(JsonObject user, JsonObject body) {
        JsonObject post = findPost(body);
        if (post == null) {
            return BackendServer.Reply.error(404, "Post not found");
        }
        if (!userId(user).equals(str(post.getAsJsonObject("user"), "id"))) {
            return BackendServer.Reply.error(403, "Not your post");
        }
        for (String field : body.keySet()) {
            if (!"id".equals(field) && !"_id".equals(field) && !"user".equals(field) && !body.get(field).isJsonNull()) {
                post.add(field, body.get(field));
            }
        }
        post.addProperty("modifyDate", now());
        return preparePost(store, user, post);
    }

    /** The stored post that the body names, by the body's id or the id of its "post". */
    private JsonObject findPost(JsonObject body) {
        JsonObject named = body.has("post") && body.get("post").isJsonObject() ? body.getAsJsonObject("post") : body;
        if (!named.has("id") || named.get("id").isJsonNull()) {
            return null;
        }
        String id = named.get("id").getAsString();
        for (JsonObject post : store.all("posts")) {
            if (post.has("id") && id.equals(post.get("id").getAsString())) {
                return post;
            }
        }
        return null;
    }

    private JsonObject newOrder(JsonObject user, JsonObject post) {
        JsonObject order = new JsonObject();
        long id = store.nextId();
        order.addProperty("_id", String.valueOf(id));
        order.addProperty("id", id);
        order.add("subscribedUser", networkUser(user));
        order.add("post", post.deepCopy());
        order.addProperty("confirmed", false);
        order.addProperty("createDate", now());
        return order;
    }

    private JsonArray numbered(JsonArray lines) {
        JsonArray copy = lines.deepCopy();
        for (JsonElement line : copy) {
            if (line.isJsonObject() && (!line.getAsJsonObject().has("id") || line.getAsJsonObject().get("id").isJsonNull())) {
                line.getAsJsonObject().addProperty("id", store.nextId());
            }
        }
        return copy;
    }

    private static String postOwner(JsonObject order) {
        JsonObject post = order.has("post") && order.get("post").isJsonObject() ? order.getAsJsonObject("post") : null;
        return post != null && post.has("user") && post.get("user").isJsonObject() ? str(post.getAsJsonObject("user"), "id") : "";
    }

    static JsonObject networkUser(JsonObject user) {
        JsonObject networkUser = new JsonObject();
        networkUser.addProperty("id", userId(user));
        networkUser.addProperty("name", str(user, "name"));
        networkUser.addProperty("contactNumber", user.has("contactNumber") ? str(user, "contactNumber") : str(user, "phone"));
        networkUser.addProperty("profilePhotoUrl", str(user, "profilePhotoUrl"));
        return networkUser;
    }

    private static String userId(JsonObject user) {
        return str(user, "_id");
    }

    private JsonArray models(List<JsonObject> products) {
        JsonArray answer = new JsonArray();
        for (JsonObject product : products) {
            JsonObject model = new JsonObject();
            model.addProperty("id", Long.parseLong(str(product, "productId")));
            model.addProperty("name", str(product, "primaryName"));
            model.addProperty("series", str(product, "productBrandSeries"));
            JsonObject brand = store.first("brands", "_id", str(product, "productBrand"));
            if (brand != null) {
                model.add("phoneBrand", phoneBrand(brand));
            }
            answer.add(model);
        }
        return answer;
    }

    private static JsonObject phoneBrand(JsonObject brand) {
        JsonObject phoneBrand = new JsonObject();
        phoneBrand.addProperty("id", Long.parseLong(str(brand, "_id")));
        phoneBrand.addProperty("name", str(brand, "name"));
        return phoneBrand;
    }

    private Object authed(BackendServer.Request request, java.util.function.Function<JsonObject, Object> handler) {
        JsonObject user = server.user(request);
        return user == null ? BackendServer.invalidToken() : handler.apply(user);
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    private void seed() {
        String[] conditions = {"New", "Refurbished", "Used"};
        for (int i = 0; i < conditions.length; i++) {
            JsonObject condition = new JsonObject();
            condition.addProperty("id", i + 1);
            condition.addProperty("name", conditions[i]);
            store.add("postConditions", condition);
        }
        String[] statuses = {"Packed", "Shipped", "Received", "Cancelled"};
        for (int i = 0; i < statuses.length; i++) {
            JsonObject status = new JsonObject();
            status.addProperty("id", i + 1);
            status.addProperty("statusName", statuses[i]);
            store.add("orderStatuses", status);
        }
        subCategory("101", "Mobiles", "Smartphones");
        subCategory("102", "Mobiles", "Feature phones");
        subCategory("201", "Accessories", "Audio");
        subCategory("202", "Accessories", "Chargers");
    }

    private void subCategory(String id, String categoryName, String name) {
        JsonObject subCategory = new JsonObject();
        subCategory.addProperty("subCategoryId", Long.parseLong(id));
        subCategory.addProperty("categoryName", categoryName);
        subCategory.addProperty("name", name);
        store.add("subCategories", subCategory);
    }
}
