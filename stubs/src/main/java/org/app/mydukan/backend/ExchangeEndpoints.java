/*
 * Part of the backend stand-in: the endpoints of the exchange (buy and sell orders between shops,
 * orders near the user, status changes of an order's items) and of the bids (orders of artifacts,
 * bids on them, my bids, nearby orders and my orders, paged).
 *
 * Collections it reads and writes: "xchangeProducts" (products to search, with seriesName), "xchangeMembers"
 * ({userId, xchangeId}), "xchangeOrders", "bidProducts", "artifacts", "bids", and "users" to name
 * the people behind orders and bids.
 */
package org.app.mydukan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ExchangeEndpoints {
    // lifecycle stages of an exchange order item, as the screens read them
    static final int RECEIVED = 0;
    static final int ALLOCATED = 1;
    static final int CANCELLED = 2;
    static final int CONTACTED = 3;
    static final int SUCCESS = 4;

    private final BackendServer server;
    private final Store store;

    ExchangeEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;

        server.on("GET", "xchange/eligibility", this::eligibility);
        server.on("GET", "xchange/products/search", loggedIn(this::searchXchangeProducts));
        server.on("POST", "xchange/orders", this::createXchangeOrder);
        server.on("GET", "xchange/orders/active", this::activeOrders);
        server.on("POST", "xchange/orders/nearby", this::ordersNearby);
        server.on("POST", "xchange/orders/status", this::updateOrderStatus);

        server.on("GET", "bids/products/search", loggedIn(this::searchBidProducts));
        server.on("POST", "bids/orders", loggedIn(this::createBidOrder));
        server.on("GET", "bids/orders/nearby", loggedIn(this::nearbyOrders));
        server.on("GET", "bids/orders/mine", loggedIn(this::myOrders));
        server.on("GET", "bids/mine", loggedIn(this::myBids));
        server.on("GET", "bids/artifacts/{artifactId}", loggedIn(this::artifact));
        server.on("GET", "bids/artifacts/{artifactId}/bids", loggedIn(this::bidders));
        server.on("POST", "bids/artifacts/{artifactId}/bids", loggedIn(this::createBid));
        server.on("PUT", "bids/artifacts/{artifactId}/bids/{bidId}", loggedIn(this::updateBid));
        server.on("POST", "bids/{bidId}/accept", loggedIn(this::acceptBid));
    }

    // ---------------------------------------------------------------- who is asking

    /** The handler, answered only for a request whose token a user holds. */
    private BackendServer.Handler loggedIn(BackendServer.Handler handler) {
        return request -> server.user(request) == null ? BackendServer.invalidToken() : handler.handle(request);
    }

    /** The user record whose token is the request's Authorization header, or null. */
    private JsonObject caller(BackendServer.Request request) {
        return server.user(request);
    }

    /** The caller's user id, or null when no user holds the request's token. */
    private String callerId(BackendServer.Request request) {
        JsonObject user = caller(request);
        if (user == null) {
            return null;
        }
        String id = str(user, "userId");
        return id != null ? id : str(user, "_id");
    }

    private JsonObject user(String userId) {
        if (userId == null) {
            return null;
        }
        JsonObject user = store.first("users", "userId", userId);
        return user != null ? user : store.first("users", "_id", userId);
    }

    // ---------------------------------------------------------------- exchange

    private Object eligibility(BackendServer.Request request) {
        String userId = callerId(request);
        if (userId == null) {
            return BackendServer.invalidToken();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("xchangeIds", String.join(",", xchangeIdsOf(userId)));
        return answer;
    }

    private List<String> xchangeIdsOf(String userId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject member : store.find("xchangeMembers", m -> userId.equals(str(m, "userId")))) {
            ids.add(str(member, "xchangeId"));
        }
        return ids;
    }

    private Object searchXchangeProducts(BackendServer.Request request) {
        String query = request.param("query");
        if (query == null || query.trim().isEmpty()) {
            return BackendServer.Reply.error(400, "query is required");
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        Map<String, JsonObject> seriesByName = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject product : store.all("xchangeProducts")) {
            String name = str(product, "primaryName");
            if (name == null || !name.toLowerCase(Locale.ROOT).contains(q)) {
                continue;
            }
            String seriesName = str(product, "seriesName");
            JsonObject series = seriesByName.get(seriesName);
            if (series == null) {
                series = new JsonObject();
                series.addProperty("seriesName", seriesName);
                series.addProperty("seriesId", str(product, "seriesId"));
                series.addProperty("brandName", str(product, "brandName"));
                series.addProperty("brandId", str(product, "brandId"));
                series.add("products", new JsonArray());
                seriesByName.put(seriesName, series);
            }
            JsonObject copy = product.deepCopy();
            copy.remove("_id");
            if (!copy.has("imeis")) {
                copy.add("imeis", new JsonArray());
            }
            series.getAsJsonArray("products").add(copy);
            count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", count + " products found");
        JsonArray series = new JsonArray();
        seriesByName.values().forEach(series::add);
        answer.add("series", series);
        return answer;
    }

    private Object createXchangeOrder(BackendServer.Request request) {
        String userId = callerId(request);
        if (userId == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        JsonArray items = array(body, "items");
        if (!body.has("orderAddress") || body.get("orderAddress").isJsonNull()) {
            return BackendServer.Reply.error(400, "orderAddress is required");
        }
        if (items == null || items.size() == 0) {
            return BackendServer.Reply.error(400, "An order needs at least one item");
        }
        boolean sell = body.has("sell") && body.get("sell").getAsBoolean();
        String orderType = sell ? "sell" : "buy";
        int orderId = nextId("xchangeOrders", "orderId");
        int itemId = nextItemId();

        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("creatorId", userId);
        order.addProperty("orderType", orderType);
        order.addProperty("validTill", str(body, "validTill"));
        order.addProperty("createdOn", now());
        order.addProperty("xchanges", str(body, "xChanges"));
        order.add("orderAddress", body.get("orderAddress").deepCopy());

        JsonArray orderItems = new JsonArray();
        JsonArray answerItems = new JsonArray();
        int imeiId = 1;
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            Integer quantity = integer(item, "quantity");
            if (quantity == null || quantity <= 0) {
                return BackendServer.Reply.error(400, "Each item needs a quantity of 1 or more");
            }
            JsonArray imeis = array(item, "imeis");
            if (sell && (imeis == null || imeis.size() != quantity)) {
                return BackendServer.Reply.error(400, "A sell item needs one IMEI for each unit");
            }
            JsonObject color = item.has("productColor") && item.get("productColor").isJsonObject()
                    ? item.getAsJsonObject("productColor") : null;

            JsonObject orderItem = new JsonObject();
            orderItem.addProperty("itemId", itemId++);
            orderItem.add("productId", item.get("productId"));
            orderItem.addProperty("productName", str(item, "productName"));
            if (color != null) {
                JsonObject itemColor = new JsonObject();
                itemColor.addProperty("name", str(color, "colorName"));
                orderItem.add("itemColor", itemColor);
            }
            JsonArray imeiDetails = new JsonArray();
            if (imeis != null) {
                for (JsonElement imei : imeis) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("imeiId", imeiId++);
                    detail.addProperty("imei", imei.isJsonNull() ? null : imei.getAsString());
                    detail.addProperty("growbizValidate", false);
                    detail.addProperty("xchangeValidate", isImei(imei));
                    imeiDetails.add(detail);
                }
            }
            orderItem.add("imeis", imeiDetails);
            orderItem.add("expectedPrice", item.get("expectedPrice"));
            orderItem.addProperty("quantity", quantity);
            orderItem.addProperty("lifecycleStage", RECEIVED);
            orderItem.addProperty("userId", userId);
            orderItem.addProperty("orderType", orderType);
            orderItems.add(orderItem);

            JsonObject answerItem = new JsonObject();
            answerItem.addProperty("name", str(item, "productName"));
            answerItem.addProperty("quantity", quantity);
            answerItem.add("expectedPrice", item.get("expectedPrice"));
            if (color != null) {
                answerItem.add("color", color.deepCopy());
            }
            answerItems.add(answerItem);
        }
        order.add("items", orderItems);
        store.add("xchangeOrders", order);

        JsonObject answer = new JsonObject();
        answer.addProperty("ownerID", String.valueOf(orderId));
        answer.add("items", answerItems);
        return answer;
    }

    /** An IMEI is 15 digits. */
    private static boolean isImei(JsonElement imei) {
        return imei != null && !imei.isJsonNull() && imei.getAsString().matches("\\d{15}");
    }

    /** The caller's open orders: those they created and those they are the other side of. */
    private Object activeOrders(BackendServer.Request request) {
        String userId = callerId(request);
        if (userId == null) {
            return BackendServer.invalidToken();
        }
        List<JsonObject> orders = store.find("xchangeOrders", o -> isOpen(o)
                && (userId.equals(str(o, "creatorId")) || isCounterparty(o, userId)));
        Collections.reverse(orders);
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            list.add(orderView(order, userId));
        }
        JsonObject answer = new JsonObject();
        answer.add("orders", list);
        return answer;
    }

    /** Others' open orders on the caller's exchanges; ids[0], when a number, caps how many. */
    private Object ordersNearby(BackendServer.Request request) {
        String userId = callerId(request);
        if (userId == null) {
            return BackendServer.invalidToken();
        }
        int limit = Integer.MAX_VALUE;
        JsonArray ids = array(request.body(), "ids");
        if (ids != null && ids.size() > 0 && ids.get(0).getAsString().matches("\\d+")) {
            limit = Integer.parseInt(ids.get(0).getAsString());
        }
        List<String> mine = xchangeIdsOf(userId);
        List<JsonObject> orders = store.find("xchangeOrders", o -> !userId.equals(str(o, "creatorId"))
                && isOpen(o) && sharesXchange(o, mine));
        Collections.reverse(orders);
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            if (list.size() >= limit) {
                break;
            }
            list.add(orderView(order, userId));
        }
        JsonObject answer = new JsonObject();
        answer.add("orders", list);
        return answer;
    }

    private static boolean sharesXchange(JsonObject order, List<String> mine) {
        String xchanges = str(order, "xchanges");
        if (xchanges == null || xchanges.trim().isEmpty() || mine.isEmpty()) {
            return true;
        }
        for (String id : xchanges.split(",")) {
            if (mine.contains(id.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isOpen(JsonObject order) {
        for (JsonElement item : order.getAsJsonArray("items")) {
            int stage = item.getAsJsonObject().get("lifecycleStage").getAsInt();
            if (stage != CANCELLED && stage != SUCCESS) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCounterparty(JsonObject order, String userId) {
        for (JsonElement item : order.getAsJsonArray("items")) {
            if (userId.equals(str(item.getAsJsonObject(), "counterpartyId"))) {
                return true;
            }
        }
        return false;
    }

    /** The order as the screens read it: isCreator for the caller, and who is on each side. */
    private JsonObject orderView(JsonObject order, String userId) {
        JsonObject view = order.deepCopy();
        view.remove("_id");
        String creatorId = str(order, "creatorId");
        boolean sell = "sell".equals(str(order, "orderType"));
        view.addProperty("isCreator", userId.equals(creatorId));
        JsonObject creator = summary(creatorId, order.getAsJsonObject("orderAddress"), sell);
        for (JsonElement element : view.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String counterpartyId = str(item, "counterpartyId");
            JsonObject counterparty = counterpartyId == null ? null : summary(counterpartyId, null, !sell);
            // the buyer of a buy order is its creator; of a sell order, whoever took it
            item.add("buyerDetails", sell ? counterparty : creator);
            item.add("sellerDetails", sell ? creator : counterparty);
            item.remove("counterpartyId");
        }
        return view;
    }

    private JsonObject summary(String userId, JsonObject orderAddress, Boolean isSeller) {
        JsonObject user = user(userId);
        JsonObject summary = new JsonObject();
        summary.addProperty("userId", userId);
        String name = user == null ? null : firstOf(user, "name", "userName", "fullName");
        summary.addProperty("userName", name != null ? name : userId);
        summary.addProperty("isSeller", isSeller);
        JsonObject address = new JsonObject();
        if (orderAddress != null) {
            address.addProperty("locality", str(orderAddress, "userDistrict"));
            address.addProperty("city", str(orderAddress, "userCity"));
            address.addProperty("state", str(orderAddress, "userState"));
            address.addProperty("fullAddress", str(orderAddress, "userAddress"));
        } else if (user != null) {
            JsonObject userAddress = user.has("address") && user.get("address").isJsonObject() ? user.getAsJsonObject("address") : user;
            address.addProperty("locality", firstOf(userAddress, "locality", "district"));
            address.addProperty("city", firstOf(userAddress, "city"));
            address.addProperty("state", firstOf(userAddress, "state"));
            address.addProperty("fullAddress", firstOf(userAddress, "fulladdress1", "fullAddress", "addressLineOne"));
        }
        summary.add("userAddress", address);
        return summary;
    }

    /**
     * A status change of one order item. The creator: 0 accepts the other side (success), 1 marks
     * it contacted, 2 discards the other side (back to received), 3 cancels. Anyone else: 0 takes
     * a received item (allocated to them), 3 gives their allocation back.
     */
    private Object updateOrderStatus(BackendServer.Request request) {
        String userId = callerId(request);
        if (userId == null) {
            return BackendServer.invalidToken();
        }
        Integer status = integer(request.body(), "status");
        Integer orderId = integer(request.body(), "xchangeOrderId");
        Integer itemId = integer(request.body(), "orderItemId");
        if (status == null || orderId == null || itemId == null) {
            return BackendServer.Reply.error(400, "status, orderItemId and xchangeOrderId are required");
        }
        JsonObject order = store.first("xchangeOrders", "orderId", String.valueOf(orderId));
        JsonObject item = order == null ? null : findItem(order, itemId);
        if (item == null) {
            return BackendServer.Reply.error(404, "No such order item");
        }
        synchronized (store) {
            int stage = item.get("lifecycleStage").getAsInt();
            boolean creator = userId.equals(str(order, "creatorId"));
            boolean taken = stage == ALLOCATED || stage == CONTACTED;
            if (stage == CANCELLED || stage == SUCCESS) {
                return BackendServer.Reply.error(409, "The item is closed");
            }
            if (creator) {
                switch (status) {
                    case 0:
                        if (!taken) {
                            return BackendServer.Reply.error(409, "Nobody has taken the item yet");
                        }
                        item.addProperty("lifecycleStage", SUCCESS);
                        break;
                    case 1:
                        if (!taken) {
                            return BackendServer.Reply.error(409, "Nobody has taken the item yet");
                        }
                        item.addProperty("lifecycleStage", CONTACTED);
                        break;
                    case 2:
                        item.addProperty("lifecycleStage", RECEIVED);
                        item.remove("counterpartyId");
                        break;
                    case 3:
                        item.addProperty("lifecycleStage", CANCELLED);
                        break;
                    default:
                        return BackendServer.Reply.error(400, "Unknown status " + status);
                }
            } else if (status == 0 && stage == RECEIVED) {
                item.addProperty("lifecycleStage", ALLOCATED);
                item.addProperty("counterpartyId", userId);
            } else if (status == 3 && taken && userId.equals(str(item, "counterpartyId"))) {
                item.addProperty("lifecycleStage", RECEIVED);
                item.remove("counterpartyId");
            } else {
                return BackendServer.Reply.error(403, "Only the order's creator can do that");
            }
        }
        JsonObject view = orderView(order, userId);
        return findItem(view, itemId);
    }

    private static JsonObject findItem(JsonObject order, int itemId) {
        for (JsonElement element : order.getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("itemId").getAsInt() == itemId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private int nextItemId() {
        int max = 0;
        for (JsonObject order : store.all("xchangeOrders")) {
            for (JsonElement item : order.getAsJsonArray("items")) {
                max = Math.max(max, item.getAsJsonObject().get("itemId").getAsInt());
            }
        }
        return max + 1;
    }

    // ---------------------------------------------------------------- bids

    private Object searchBidProducts(BackendServer.Request request) {
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) {
            return BackendServer.Reply.error(400, "name is required");
        }
        String q = name.trim().toLowerCase(Locale.ROOT);
        boolean activeOnly = "true".equals(request.param("activeOnly"));
        JsonArray products = new JsonArray();
        for (JsonObject product : store.all("bidProducts")) {
            String text = (str(product, "primaryName") + " " + str(product, "secondaryName") + " "
                    + (product.has("productBrand") ? str(product.getAsJsonObject("productBrand"), "brandName") : ""))
                    .toLowerCase(Locale.ROOT);
            if (!text.contains(q)) {
                continue;
            }
            if (activeOnly && product.has("active") && !product.get("active").getAsBoolean()) {
                continue;
            }
            JsonObject copy = product.deepCopy();
            copy.remove("_id");
            dropUnless(request, copy, "brand", "productBrand");
            dropUnless(request, copy, "colors", "productColor");
            dropUnless(request, copy, "details", "productDetails");
            dropUnless(request, copy, "pricing", "productPricing");
            dropUnless(request, copy, "images", "primaryImage");
            products.add(copy);
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        return answer;
    }

    private static void dropUnless(BackendServer.Request request, JsonObject product, String flag, String field) {
        if (!"true".equals(request.param(flag))) {
            product.remove(field);
        }
    }

    /** Each artifact of the order is stored on its own; their colour quantities must add up. */
    private Object createBidOrder(BackendServer.Request request) {
        JsonObject body = request.body();
        String userId = str(body, "userId");
        JsonArray artifacts = array(body, "artifacts");
        if (userId == null) {
            return BackendServer.Reply.error(400, "userId is required");
        }
        if (artifacts == null || artifacts.size() == 0) {
            return BackendServer.Reply.error(400, "An order needs at least one artifact");
        }
        List<JsonObject> created = new ArrayList<>();
        long artifactId = nextId("artifacts", "artifactId");
        for (JsonElement element : artifacts) {
            JsonObject dto = element.getAsJsonObject();
            Integer quantity = integer(dto, "quantity");
            if (quantity == null || quantity <= 0) {
                return BackendServer.Reply.error(400, "Each artifact needs a quantity of 1 or more");
            }
            JsonArray colorMap = new JsonArray();
            int colorTotal = 0;
            JsonArray colors = array(dto, "colorMap");
            if (colors != null) {
                for (JsonElement c : colors) {
                    JsonObject color = c.getAsJsonObject();
                    int q = color.has("quantity") ? color.get("quantity").getAsInt() : 0;
                    colorTotal += q;
                    if (q > 0) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("colorName", str(color, "colorName"));
                        entry.addProperty("quantity", q);
                        colorMap.add(entry);
                    }
                }
            }
            if (colorTotal != quantity) {
                return BackendServer.Reply.error(400, "Colour quantities must add up to the quantity");
            }
            JsonObject artifact = new JsonObject();
            artifact.addProperty("artifactId", artifactId++);
            artifact.addProperty("userId", str(dto, "userId") != null ? str(dto, "userId") : userId);
            artifact.add("productId", dto.get("productId"));
            artifact.addProperty("productName", str(dto, "name"));
            artifact.add("expectedPrice", dto.get("expectedPrice"));
            artifact.add("maxPrice", dto.get("maxPrice"));
            artifact.addProperty("quantity", quantity);
            artifact.add("colorMap", colorMap);
            artifact.add("isNegotiable", dto.get("negotiable"));
            artifact.add("sell", dto.get("sell"));
            artifact.addProperty("validTill", str(dto, "validTill") != null ? str(dto, "validTill") : str(body, "validTill"));
            artifact.addProperty("createdOn", now());
            artifact.addProperty("isActive", true);
            artifact.add("latitude", dto.get("latitude"));
            artifact.add("longitude", dto.get("longitude"));
            artifact.add("distance", dto.get("distance"));
            created.add(artifact);
        }
        JsonArray ids = new JsonArray();
        for (JsonObject artifact : created) {
            store.add("artifacts", artifact);
            ids.add(artifact.get("artifactId"));
        }
        JsonObject answer = new JsonObject();
        answer.add("artifactIds", ids);
        return answer;
    }

    /** Others' active artifacts within each artifact's distance of the user, when both places are known. */
    private Object nearbyOrders(BackendServer.Request request) {
        String userId = request.param("userId");
        if (userId == null) {
            return BackendServer.Reply.error(400, "userId is required");
        }
        double[] here = placeOf(userId);
        List<JsonObject> found = store.find("artifacts", a -> !userId.equals(str(a, "userId"))
                && a.get("isActive").getAsBoolean() && within(a, here));
        return page(request, found);
    }

    private Object myOrders(BackendServer.Request request) {
        String userId = request.param("userId");
        if (userId == null) {
            return BackendServer.Reply.error(400, "userId is required");
        }
        boolean active = !"false".equals(request.param("active"));
        List<JsonObject> found = store.find("artifacts", a -> userId.equals(str(a, "userId"))
                && a.get("isActive").getAsBoolean() == active);
        return page(request, found);
    }

    /** A page of artifacts, newest first, as ArtifactFeedResponse. */
    private Object page(BackendServer.Request request, List<JsonObject> artifacts) {
        Collections.reverse(artifacts);
        int page = intParam(request, "page", 0);
        int pageSize = intParam(request, "pageSize", 10);
        if (pageSize <= 0 || page < 0) {
            return BackendServer.Reply.error(400, "page and pageSize must be positive");
        }
        JsonArray list = new JsonArray();
        for (int i = page * pageSize; i < Math.min(artifacts.size(), (page + 1) * pageSize); i++) {
            list.add(artifactBidView(artifacts.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalNumberOfRecords", artifacts.size());
        answer.addProperty("totalNumberOfPages", (artifacts.size() + pageSize - 1) / pageSize);
        answer.add("artifactBidResponses", list);
        return answer;
    }

    private JsonObject artifactBidView(JsonObject artifact) {
        JsonObject view = artifactView(artifact);
        JsonArray bids = new JsonArray();
        for (JsonObject bid : bidsOf(artifact.get("artifactId").getAsLong())) {
            bids.add(bidView(bid, false));
        }
        view.add("bids", bids);
        view.addProperty("bidCount", bids.size());
        return view;
    }

    private JsonObject artifactView(JsonObject artifact) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"artifactId", "productId", "validTill", "expectedPrice", "maxPrice",
                "productName", "quantity", "colorMap", "isNegotiable", "createdOn", "isActive"}) {
            if (artifact.has(field)) {
                view.add(field, artifact.get(field).deepCopy());
            }
        }
        view.add("userDetails", userDetails(str(artifact, "userId")));
        List<JsonObject> bids = bidsOf(artifact.get("artifactId").getAsLong());
        view.addProperty("bidCount", bids.size());
        Double min = null;
        for (JsonObject bid : bids) {
            if (bid.get("isActive").getAsBoolean()) {
                double amount = bid.get("biddingAmount").getAsDouble();
                min = min == null ? amount : Math.min(min, amount);
            }
        }
        if (min != null) {
            view.addProperty("minBidAmount", min);
        }
        return view;
    }

    private JsonObject userDetails(String userId) {
        JsonObject user = user(userId);
        JsonObject details = new JsonObject();
        String name = user == null ? null : firstOf(user, "name", "userName", "fullName");
        details.addProperty("name", name != null ? name : userId);
        if (user != null) {
            JsonObject address = user.has("address") && user.get("address").isJsonObject() ? user.getAsJsonObject("address") : user;
            details.addProperty("city", firstOf(address, "city"));
            details.addProperty("contactNo", firstOf(user, "contactNo", "phone", "mobile", "mobileNumber"));
            details.addProperty("addressLineOne", firstOf(address, "addressLineOne", "fulladdress1", "fullAddress"));
        }
        return details;
    }

    private List<JsonObject> bidsOf(long artifactId) {
        List<JsonObject> bids = store.find("bids", b -> b.get("artifactId").getAsLong() == artifactId);
        bids.sort(Comparator.comparingDouble(b -> b.get("biddingAmount").getAsDouble()));
        return bids;
    }

    private JsonObject bidView(JsonObject bid, boolean withArtifact) {
        JsonObject view = bid.deepCopy();
        view.remove("_id");
        view.add("bidderDetails", userDetails(str(bid, "bidderId")));
        if (withArtifact) {
            JsonObject artifact = store.first("artifacts", "artifactId", str(bid, "artifactId"));
            if (artifact != null) {
                view.add("artifactDetailsResponse", artifactView(artifact));
            }
        }
        return view;
    }

    private Object myBids(BackendServer.Request request) {
        String userId = request.param("userId");
        if (userId == null) {
            return BackendServer.Reply.error(400, "userId is required");
        }
        String status = request.param("status") == null ? "all" : request.param("status");
        List<JsonObject> found = store.find("bids", b -> {
            if (!userId.equals(str(b, "bidderId"))) {
                return false;
            }
            JsonObject artifact = store.first("artifacts", "artifactId", str(b, "artifactId"));
            boolean open = b.get("isActive").getAsBoolean() && artifact != null && artifact.get("isActive").getAsBoolean();
            return "all".equals(status) || ("active".equals(status) == open);
        });
        Collections.reverse(found);
        int page = intParam(request, "page", 0);
        int pageSize = intParam(request, "pageSize", 10);
        if (pageSize <= 0 || page < 0) {
            return BackendServer.Reply.error(400, "page and pageSize must be positive");
        }
        JsonArray list = new JsonArray();
        for (int i = page * pageSize; i < Math.min(found.size(), (page + 1) * pageSize); i++) {
            list.add(bidView(found.get(i), true));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalNumberOfRecords", found.size());
        answer.addProperty("totalNumberOfPages", (found.size() + pageSize - 1) / pageSize);
        answer.add("bidResponses", list);
        return answer;
    }

    private Object artifact(BackendServer.Request request) {
        JsonObject artifact = store.first("artifacts", "artifactId", request.path("artifactId"));
        if (artifact == null) {
            return BackendServer.Reply.error(404, "No such order");
        }
        return artifactView(artifact);
    }

    private Object bidders(BackendServer.Request request) {
        String artifactId = request.path("artifactId");
        if (store.first("artifacts", "artifactId", artifactId) == null) {
            return BackendServer.Reply.error(404, "No such order");
        }
        JsonArray list = new JsonArray();
        for (JsonObject bid : bidsOf(Long.parseLong(artifactId))) {
            list.add(bidView(bid, false));
        }
        return list;
    }

    private Object createBid(BackendServer.Request request) {
        JsonObject artifact = store.first("artifacts", "artifactId", request.path("artifactId"));
        if (artifact == null) {
            return BackendServer.Reply.error(404, "No such order");
        }
        JsonObject body = request.body();
        String bidderId = str(body, "bidderId");
        if (bidderId == null || !body.has("biddingAmount")) {
            return BackendServer.Reply.error(400, "bidderId and biddingAmount are required");
        }
        synchronized (store) {
            if (!artifact.get("isActive").getAsBoolean()) {
                return BackendServer.Reply.error(400, "The order is closed");
            }
            if (bidderId.equals(str(artifact, "userId"))) {
                return BackendServer.Reply.error(400, "You can't bid on your own order");
            }
            long artifactId = artifact.get("artifactId").getAsLong();
            for (JsonObject bid : bidsOf(artifactId)) {
                if (bidderId.equals(str(bid, "bidderId")) && bid.get("isActive").getAsBoolean()) {
                    return BackendServer.Reply.error(409, "Conflict");
                }
            }
            JsonObject bid = new JsonObject();
            bid.addProperty("bidId", nextId("bids", "bidId"));
            bid.addProperty("artifactId", artifactId);
            bid.addProperty("bidderId", bidderId);
            bid.addProperty("isActive", true);
            bid.addProperty("isAccepted", false);
            bid.addProperty("biddingAmount", body.get("biddingAmount").getAsDouble());
            bid.add("priceNegotiable", body.get("priceNegotiable"));
            bid.addProperty("comments", str(body, "comments"));
            bid.add("alertCondition", body.get("alertCondition"));
            bid.addProperty("createdOn", bidTime());
            store.add("bids", bid);
            return createBidAnswer(bid);
        }
    }

    private Object updateBid(BackendServer.Request request) {
        JsonObject bid = store.first("bids", "bidId", request.path("bidId"));
        if (bid == null || !request.path("artifactId").equals(str(bid, "artifactId"))) {
            return BackendServer.Reply.error(404, "No such bid");
        }
        JsonObject body = request.body();
        if (str(body, "bidderId") != null && !str(body, "bidderId").equals(str(bid, "bidderId"))) {
            return BackendServer.Reply.error(403, "Only the bidder can change a bid");
        }
        if (!bid.get("isActive").getAsBoolean()) {
            return BackendServer.Reply.error(400, "The bid is closed");
        }
        synchronized (store) {
            if (body.has("biddingAmount")) {
                bid.addProperty("biddingAmount", body.get("biddingAmount").getAsDouble());
            }
            if (body.has("priceNegotiable")) {
                bid.add("priceNegotiable", body.get("priceNegotiable"));
            }
            if (body.has("comments")) {
                bid.addProperty("comments", str(body, "comments"));
            }
            if (body.has("alertCondition")) {
                bid.add("alertCondition", body.get("alertCondition"));
            }
        }
        return createBidAnswer(bid);
    }

    private static JsonObject createBidAnswer(JsonObject bid) {
        JsonObject answer = bid.deepCopy();
        answer.remove("_id");
        answer.add("accepted", answer.remove("isAccepted"));
        return answer;
    }

    /** Accepting a bid closes its order and the other bids on it. */
    private Object acceptBid(BackendServer.Request request) {
        JsonObject bid = store.first("bids", "bidId", request.path("bidId"));
        if (bid == null) {
            return BackendServer.Reply.error(404, "No such bid");
        }
        JsonObject artifact = store.first("artifacts", "artifactId", str(bid, "artifactId"));
        JsonObject caller = caller(request);
        if (artifact != null && caller != null && !str(artifact, "userId").equals(callerId(request))) {
            return BackendServer.Reply.error(403, "Only the order's creator can accept a bid");
        }
        synchronized (store) {
            if (artifact == null || !artifact.get("isActive").getAsBoolean()) {
                return BackendServer.Reply.error(400, "The order is closed");
            }
            artifact.addProperty("isActive", false);
            for (JsonObject other : bidsOf(artifact.get("artifactId").getAsLong())) {
                other.addProperty("isActive", false);
            }
            bid.addProperty("isAccepted", true);
        }
        return Boolean.TRUE;
    }

    private double[] placeOf(String userId) {
        JsonObject user = user(userId);
        if (user != null && user.has("latitude") && user.has("longitude")) {
            return new double[]{user.get("latitude").getAsDouble(), user.get("longitude").getAsDouble()};
        }
        List<JsonObject> own = store.find("artifacts", a -> userId.equals(str(a, "userId")) && hasPlace(a));
        if (own.isEmpty()) {
            return null;
        }
        JsonObject last = own.get(own.size() - 1);
        return new double[]{last.get("latitude").getAsDouble(), last.get("longitude").getAsDouble()};
    }

    private static boolean hasPlace(JsonObject artifact) {
        return artifact.has("latitude") && artifact.has("longitude") && !artifact.get("latitude").isJsonNull()
                && (artifact.get("latitude").getAsDouble() != 0 || artifact.get("longitude").getAsDouble() != 0);
    }

    private static boolean within(JsonObject artifact, double[] here) {
        if (here == null || !hasPlace(artifact) || !artifact.has("distance") || artifact.get("distance").getAsDouble() <= 0) {
            return true;
        }
        double lat1 = Math.toRadians(here[0]);
        double lat2 = Math.toRadians(artifact.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(artifact.get("longitude").getAsDouble() - here[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return km <= artifact.get("distance").getAsDouble();
    }

    // ---------------------------------------------------------------- helpers

    private int nextId(String collection, String field) {
        long max = 0;
        for (JsonObject record : store.all(collection)) {
            if (record.has(field)) {
                max = Math.max(max, record.get(field).getAsLong());
            }
        }
        return (int) max + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    }

    /** The bid screens read a bid's time with a space between date and time. */
    private static String bidTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    }

    private static int intParam(BackendServer.Request request, String name, int fallback) {
        String value = request.param(name);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String str(JsonObject object, String field) {
        if (object == null || !object.has(field) || object.get(field).isJsonNull()) {
            return null;
        }
        JsonElement value = object.get(field);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String firstOf(JsonObject object, String... fields) {
        for (String field : fields) {
            String value = str(object, field);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static Integer integer(JsonObject object, String field) {
        try {
            String value = str(object, field);
            return value == null ? null : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonArray array(JsonObject object, String field) {
        return object.has(field) && object.get(field).isJsonArray() ? object.getAsJsonArray(field) : null;
    }
}
