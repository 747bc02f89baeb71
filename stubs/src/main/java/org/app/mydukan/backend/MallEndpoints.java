/*
 * Part of the backend stand-in: the mall's endpoints (a store's products page by page, product
 * details by id, order forms: create or sync, quantities, removal, prices, validation, delivery
 * address, payment options, placing the order, the user's orders), answering from the store.
 * The stores and their catalogue are the server's own data, so a small seed of them is put in the
 * store at start ("mallStores", "mallProducts", "mallPaymentOptions"). Prices are always computed
 * from the stored product prices, never from what the app sends.
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class MallEndpoints {
    static final String STORES = "mallStores";
    static final String PRODUCTS = "mallProducts";
    static final String FORMS = "mallOrderForms";
    static final String OPTIONS = "mallPaymentOptions";

    private final BackendServer server;
    private final Store store;
    private long nextFormId = 7001;

    MallEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        seed();

        server.on("GET", "mall/stores/{storeId}/products", request -> authed(request, user -> {
            JsonObject shop = store.first(STORES, "id", request.path("storeId"));
            if (shop == null) {
                return BackendServer.Reply.error(404, "Store not found");
            }
            List<JsonObject> products = store.find(PRODUCTS, p ->
                    p.get("storeId").getAsString().equals(request.path("storeId")) && p.get("active").getAsBoolean());
            products.sort(Comparator.comparingLong(p -> p.get("productId").getAsLong()));
            int size = intParam(request, "size", 20);
            int page = intParam(request, "page", 0);
            int from = Math.min(page * size, products.size());
            int to = Math.min(from + size, products.size());
            JsonArray list = new JsonArray();
            for (JsonObject p : products.subList(from, to)) {
                list.add(p.deepCopy());
            }
            JsonObject reply = ok("Products of " + shop.get("storeName").getAsString());
            reply.add("mallProductModelList", list);
            return reply;
        }));

        server.on("GET", "mall/products/{productId}", request -> authed(request, user -> {
            JsonObject product = store.first(PRODUCTS, "productId", request.path("productId"));
            if (product == null) {
                return BackendServer.Reply.error(404, "Product not found");
            }
            JsonObject reply = ok("Product details");
            JsonArray list = new JsonArray();
            list.add(product.deepCopy());
            reply.add("products", list);
            reply.addProperty("totalNumberOfRecords", 1);
            return reply;
        }));

        server.on("GET", "mall/orderforms", request -> authed(request, user ->
                formsReply(openForm(userId(user)), "Order form")));

        server.on("POST", "mall/orderforms", request -> authed(request, user -> createOrUpdateForm(user, request.body())));

        server.on("PUT", "mall/orderforms/products", request -> authed(request, user -> {
            JsonObject body = request.body();
            JsonObject form = ownForm(user, str(body, "orderFormId"));
            if (form == null) {
                return BackendServer.Reply.error(404, "Order form not found");
            }
            for (JsonObject line : requestedProducts(body)) {
                String productId = str(line, "productId");
                int quantity = line.has("productQuantity") ? line.get("productQuantity").getAsInt() : 0;
                Object error = setQuantity(form, productId, quantity);
                if (error != null) {
                    return error;
                }
            }
            touch(form);
            return formsReply(form, "Order form updated");
        }));

        server.on("GET", "mall/orderforms/{orderFormId}/price", request -> authed(request, user -> {
            JsonObject form = ownForm(user, request.path("orderFormId"));
            if (form == null) {
                return BackendServer.Reply.error(404, "Order form not found");
            }
            JsonObject reply = ok("Order form price");
            reply.add("orderformPrice", priceModel(form));
            return reply;
        }));

        server.on("POST", "mall/orderforms/{orderFormId}/validate", request -> authed(request, user -> {
            JsonObject form = ownForm(user, request.path("orderFormId"));
            if (form == null) {
                return BackendServer.Reply.error(404, "Order form not found");
            }
            form.addProperty("validated", false);
            JsonObject body = request.body();
            List<JsonObject> lines = requestedProducts(body);
            if (lines.isEmpty() || form.getAsJsonArray("products").size() == 0) {
                return BackendServer.Reply.error(400, "The order form has no products");
            }
            for (JsonObject line : lines) {
                JsonObject held = formLine(form, str(line, "productId"));
                if (held == null || held.get("productQuantity").getAsInt() != intOf(line, "productQuantity")) {
                    return BackendServer.Reply.error(400, "The order form has changed, please review your cart");
                }
                JsonObject product = store.first(PRODUCTS, "productId", str(line, "productId"));
                Object error = checkProduct(product, held.get("productQuantity").getAsInt());
                if (error != null) {
                    return error;
                }
            }
            for (JsonElement order : arr(body, "orders")) {
                JsonObject shopRef = order.getAsJsonObject().has("store") ? order.getAsJsonObject().getAsJsonObject("store") : new JsonObject();
                for (JsonElement line : arr(order.getAsJsonObject(), "products")) {
                    JsonObject product = store.first(PRODUCTS, "productId", str(line.getAsJsonObject(), "productId"));
                    if (!product.get("storeId").getAsString().equals(str(shopRef, "storeId"))) {
                        return BackendServer.Reply.error(400, "A product does not belong to the chosen store");
                    }
                }
            }
            JsonObject dest = body.has("orderDestination") && body.get("orderDestination").isJsonObject()
                    ? body.getAsJsonObject("orderDestination") : form.getAsJsonObject("orderFormDest");
            if (!destinationComplete(dest)) {
                return BackendServer.Reply.error(400, "The delivery address is incomplete");
            }
            form.addProperty("validated", true);
            JsonObject reply = ok("Order form is valid");
            reply.addProperty("orderFormId", form.get("id").getAsString());
            return reply;
        }));

        server.on("GET", "mall/payment-options", request -> authed(request, user -> {
            JsonObject form = ownForm(user, request.param("orderFormId"));
            if (form == null) {
                return BackendServer.Reply.error(404, "Order form not found");
            }
            JsonObject reply = ok("Payment options");
            reply.addProperty("status", "200");
            reply.add("options", paymentOptions(form, request.param("groups")));
            return reply;
        }));

        server.on("POST", "mall/orderforms/{orderFormId}/place", request -> authed(request, user -> {
            JsonObject form = ownForm(user, request.path("orderFormId"));
            if (form == null) {
                return BackendServer.Reply.error(404, "Order form not found");
            }
            if (form.getAsJsonArray("products").size() == 0) {
                return BackendServer.Reply.error(400, "The order form has no products");
            }
            if (!form.has("validated") || !form.get("validated").getAsBoolean()) {
                return BackendServer.Reply.error(400, "The order form is not validated");
            }
            JsonObject body = request.body();
            String paymentType = str(body, "paymentType");
            JsonObject option = null;
            for (JsonElement e : paymentOptions(form, null)) {
                if (str(e.getAsJsonObject(), "paymentType").equals(paymentType)) {
                    option = e.getAsJsonObject();
                }
            }
            if (option == null || !option.get("active").getAsBoolean()) {
                return BackendServer.Reply.error(400, "This payment option is not available");
            }
            boolean online = option.get("onlinePaymentRequired").getAsBoolean();
            JsonObject price = priceModel(form);
            // As a real server asks the gateway: the transaction must be on its record, for the whole total.
            Double amountPaid = PaymentLedger.amountPaid(str(body, "txnId"));
            boolean paid = body.has("paymentVerified") && body.get("paymentVerified").getAsBoolean() && amountPaid != null
                    && amountPaid >= price.get("totalPriceOfPrice").getAsDouble();
            if (online && !paid) {
                return BackendServer.Reply.error(402, "Payment not received");
            }
            if (online && !PaymentLedger.spend(store, str(body, "txnId"))) {
                return BackendServer.Reply.error(409, "This payment was already used");
            }
            form.addProperty("placed", true);
            form.addProperty("pending", false);
            form.addProperty("paymentType", paymentType);
            form.addProperty("txnId", online ? str(body, "txnId") : "");
            form.addProperty("orderStatus", "Pending");
            form.addProperty("placedOn", now());
            form.add("placedPrice", price);
            JsonObject reply = ok("Your order has been placed");
            reply.addProperty("orderAlertMessage", "Order no. " + form.get("id").getAsString() + " will be delivered to "
                    + str(form.getAsJsonObject("orderFormDest"), "shipCity"));
            reply.addProperty("paymentAlertMessage", online
                    ? "Payment " + str(body, "txnId") + " received"
                    : "Pay Rs. " + price.get("totalPriceOfPrice").getAsDouble() + " on delivery");
            return reply;
        }));

        server.on("GET", "mall/orders", request -> authed(request, user -> {
            List<JsonObject> placed = store.find(FORMS, f -> str(f, "userId").equals(userId(user)) && f.get("placed").getAsBoolean());
            placed.sort(Comparator.comparingLong((JsonObject f) -> f.get("id").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject form : placed) {
                JsonObject order = new JsonObject();
                order.addProperty("orderformId", form.get("id").getAsLong());
                order.addProperty("orderformName", str(form, "orderFormName"));
                order.addProperty("createdDate", str(form, "placedOn"));
                order.add("orderPrice", form.get("placedPrice").deepCopy());
                JsonArray sources = new JsonArray();
                for (JsonObject shop : formStores(form)) {
                    JsonObject source = new JsonObject();
                    for (String key : new String[]{"id", "storeName", "storeAddress", "storeImages", "businessDetails",
                            "storeNetworkDetails", "active", "valid", "deleted"}) {
                        if (shop.has(key)) {
                            source.add(key, shop.get(key).deepCopy());
                        }
                    }
                    sources.add(source);
                }
                order.add("orderSource", sources);
                order.addProperty("placed", true);
                order.addProperty("pending", false);
                order.addProperty("userId", userId(user));
                list.add(order);
            }
            JsonObject reply = ok("Orders");
            reply.add("usersOrderList", list);
            return reply;
        }));

        server.on("GET", "mall/orders/{orderFormId}", request -> authed(request, user -> {
            JsonObject form = store.first(FORMS, "id", request.path("orderFormId"));
            if (form == null || !str(form, "userId").equals(userId(user)) || !form.get("placed").getAsBoolean()) {
                return BackendServer.Reply.error(404, "Order not found");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("orderformId", form.get("id").getAsLong());
            detail.addProperty("orderformName", str(form, "orderFormName"));
            detail.addProperty("userId", userId(user));
            detail.addProperty("createdDate", str(form, "placedOn"));
            detail.addProperty("placed", true);
            detail.addProperty("pending", false);
            detail.add("orderPrice", form.get("placedPrice").deepCopy());
            JsonObject status = new JsonObject();
            status.addProperty("orderStatus", str(form, "orderStatus"));
            status.addProperty("orderformId", form.get("id").getAsString());
            status.addProperty("userId", userId(user));
            status.addProperty("closed", false);
            detail.add("orderStatus", status);
            JsonArray storeProducts = new JsonArray();
            for (JsonObject shop : formStores(form)) {
                JsonObject entry = new JsonObject();
                JsonObject shopModel = new JsonObject();
                shopModel.addProperty("id", shop.get("id").getAsLong());
                shopModel.addProperty("storeName", str(shop, "storeName"));
                shopModel.addProperty("storeDesc", str(shop, "storeDesc"));
                shopModel.addProperty("active", shop.get("active").getAsBoolean());
                entry.add("store", shopModel);
                JsonArray products = new JsonArray();
                for (JsonElement e : form.getAsJsonArray("products")) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject product = store.first(PRODUCTS, "productId", line.get("product").getAsString());
                    if (!product.get("storeId").getAsString().equals(shop.get("id").getAsString())) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("productId", product.get("productId").getAsLong());
                    item.addProperty("primaryName", str(product, "primaryName"));
                    item.addProperty("secondaryName", str(product, "secondaryName"));
                    item.addProperty("productPrice", line.get("productPrice").getAsLong());
                    item.addProperty("quantity", line.get("productQuantity").getAsInt());
                    item.addProperty("totalPrice", line.get("productPrice").getAsLong() * line.get("productQuantity").getAsInt());
                    item.addProperty("active", product.get("active").getAsBoolean());
                    item.addProperty("scalable", product.get("scalable").getAsBoolean());
                    products.add(item);
                }
                entry.add("products", products);
                storeProducts.add(entry);
            }
            detail.add("storeProducts", storeProducts);
            JsonObject reply = ok("Order");
            JsonArray details = new JsonArray();
            details.add(detail);
            reply.add("orderDetails", details);
            return reply;
        }));
    }

    /** Create (no orderFormId) adds the products to the user's open form, or starts one; with an id it replaces the form's address and products. */
    private Object createOrUpdateForm(JsonObject user, JsonObject body) {
        String formId = str(body, "orderFormId");
        JsonObject form;
        if (!formId.isEmpty()) {
            form = ownForm(user, formId);
            if (form == null) {
                return BackendServer.Reply.error(404, "Order form not found");
            }
            List<JsonObject> lines = requestedProducts(body);
            for (JsonObject line : lines) {
                Object error = checkProduct(store.first(PRODUCTS, "productId", str(line, "productId")), intOf(line, "productQuantity"));
                if (error != null) {
                    return error;
                }
            }
            JsonArray products = new JsonArray();
            form.add("products", products);
            for (JsonObject line : lines) {
                setQuantity(form, str(line, "productId"), intOf(line, "productQuantity"));
            }
        } else {
            List<JsonObject> lines = requestedProducts(body);
            if (lines.isEmpty()) {
                return BackendServer.Reply.error(400, "No products to add");
            }
            for (JsonObject line : lines) {
                Object error = checkProduct(store.first(PRODUCTS, "productId", str(line, "productId")), intOf(line, "productQuantity"));
                if (error != null) {
                    return error;
                }
            }
            form = openForm(userId(user));
            if (form == null) {
                form = new JsonObject();
                form.addProperty("id", String.valueOf(nextFormId++));
                form.addProperty("userId", userId(user));
                form.addProperty("orderFormName", str(body, "orderFormName").isEmpty() ? "orderForm_" + userId(user) : str(body, "orderFormName"));
                form.addProperty("active", true);
                form.addProperty("pending", false);
                form.addProperty("placed", false);
                form.addProperty("createdOn", now());
                form.add("products", new JsonArray());
                store.add(FORMS, form);
            }
            for (JsonObject line : lines) {
                if (formLine(form, str(line, "productId")) == null) {
                    setQuantity(form, str(line, "productId"), intOf(line, "productQuantity"));
                }
            }
        }
        if (body.has("orderDestination") && body.get("orderDestination").isJsonObject()) {
            JsonObject dest = body.getAsJsonObject("orderDestination").deepCopy();
            dest.addProperty("userId", userId(user));
            form.add("orderFormDest", dest);
        }
        form.addProperty("validated", false);
        touch(form);
        return formsReply(form, "Order form saved");
    }

    /** Sets a product's quantity in the form at the stored price; 0 removes it. Answers an error or null. */
    private Object setQuantity(JsonObject form, String productId, int quantity) {
        JsonArray lines = form.getAsJsonArray("products");
        JsonObject held = formLine(form, productId);
        if (quantity == 0) {
            if (held == null) {
                return BackendServer.Reply.error(404, "Product is not in the order form");
            }
            lines.remove(held);
            form.addProperty("validated", false);
            return null;
        }
        JsonObject product = store.first(PRODUCTS, "productId", productId);
        Object error = checkProduct(product, quantity);
        if (error != null) {
            return error;
        }
        if (held == null) {
            held = new JsonObject();
            held.addProperty("product", product.get("productId").getAsLong());
            held.addProperty("addedOn", now());
            lines.add(held);
        }
        held.addProperty("productQuantity", quantity);
        held.addProperty("productPrice", product.getAsJsonObject("productPricingDto").get("primaryPriceValue").getAsDouble());
        form.addProperty("validated", false);
        return null;
    }

    private Object checkProduct(JsonObject product, int quantity) {
        if (product == null || !product.get("active").getAsBoolean()) {
            return BackendServer.Reply.error(404, "Product not found");
        }
        if (!product.get("scalable").getAsBoolean()) {
            return BackendServer.Reply.error(400, str(product, "primaryName") + " is sold out");
        }
        int min = product.getAsJsonObject("minQuantityDto").get("minQuantityValue").getAsInt();
        int max = product.getAsJsonObject("maxQuantityDto").get("maxQuantityValue").getAsInt();
        if (quantity < min || quantity > max) {
            return BackendServer.Reply.error(400, "Quantity of " + str(product, "primaryName") + " must be between " + min + " and " + max);
        }
        return null;
    }

    /** The form as OrderFormSyncResponse, or an empty answer for none. */
    private JsonObject formsReply(JsonObject form, String message) {
        JsonObject reply = ok(form == null ? "No order form" : message);
        reply.addProperty("exists", form != null);
        reply.addProperty("totalNumberOfRecords", form == null ? 0 : 1);
        if (form != null) {
            JsonArray list = new JsonArray();
            list.add(syncModel(form));
            reply.add("response", list);
        }
        return reply;
    }

    private JsonObject syncModel(JsonObject form) {
        JsonObject model = new JsonObject();
        model.addProperty("id", form.get("id").getAsString());
        model.addProperty("active", true);
        model.addProperty("pending", form.get("pending").getAsBoolean());
        model.addProperty("orderFormName", str(form, "orderFormName"));
        model.addProperty("userId", str(form, "userId"));
        if (form.has("orderFormDest")) {
            model.add("orderFormDest", form.get("orderFormDest").deepCopy());
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : form.getAsJsonArray("products")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = store.first(PRODUCTS, "productId", line.get("product").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("orderFormProductId", line.get("product").getAsLong() * 10 + 1);
            item.addProperty("product", line.get("product").getAsLong());
            item.addProperty("productPrice", line.get("productPrice").getAsDouble());
            item.addProperty("productQuantity", line.get("productQuantity").getAsInt());
            item.addProperty("totalPrice", line.get("productPrice").getAsDouble() * line.get("productQuantity").getAsInt());
            JsonObject tax = firstOf(product, "taxCategories");
            if (tax != null) {
                item.addProperty("taxText", str(tax, "taxText"));
                item.addProperty("taxPercent", tax.get("taxValue").getAsDouble());
            }
            JsonObject min = product.getAsJsonObject("minQuantityDto");
            JsonObject max = product.getAsJsonObject("maxQuantityDto");
            item.addProperty("minQuantityText", str(min, "minQuantityText"));
            item.addProperty("minQuantityValue", min.get("minQuantityValue").getAsInt());
            item.addProperty("maxQuantityText", str(max, "maxQuantityText"));
            item.addProperty("maxQuantityValue", max.get("maxQuantityValue").getAsInt());
            item.addProperty("primaryName", str(product, "primaryName"));
            item.addProperty("secondaryName", str(product, "secondaryName"));
            item.addProperty("brandName", str(product, "brandName"));
            item.addProperty("primaryImage", str(product, "primaryImage"));
            item.addProperty("addedOn", str(line, "addedOn"));
            products.add(item);
        }
        model.add("orderProducts", products);
        JsonObject price = priceModel(form);
        JsonObject formPrice = new JsonObject();
        for (String key : new String[]{"orderPriceId", "grossPrice", "deliveryPrice", "taxPrice", "commissionPrice",
                "additionalPrice", "discountPrice", "totalPriceOfPrice", "totalQuantity", "createdOn", "updatedOn"}) {
            formPrice.add(key, price.get(key));
        }
        model.add("orderFormPrice", formPrice);
        JsonArray sources = new JsonArray();
        for (JsonObject shop : formStores(form)) {
            JsonObject source = new JsonObject();
            source.addProperty("orderFormSourceId", form.get("id").getAsLong() * 100 + sources.size());
            source.addProperty("orderForm", form.get("id").getAsLong());
            source.addProperty("storeId", shop.get("id").getAsLong());
            source.addProperty("storeName", str(shop, "storeName"));
            source.addProperty("storeDesc", str(shop, "storeDesc"));
            source.addProperty("storePrimaryImage", str(shop, "primaryImage"));
            source.addProperty("storeAddress", shop.get("addressId").getAsInt());
            source.addProperty("userIdOfSource", str(form, "userId"));
            sources.add(source);
        }
        model.add("orderSource", sources);
        model.add("orderTax", new JsonArray());
        model.add("orderDiscount", new JsonArray());
        return model;
    }

    /**
     * The form's price from the stored product prices: gross = sum of price x quantity; each
     * line's discount = its gross x the product's discount percent; tax = (line gross - line
     * discount) x the product's tax percent; delivery = the store's charge unless the store's
     * gross reaches its free-delivery amount; total = gross - discount + tax + delivery.
     */
    private JsonObject priceModel(JsonObject form) {
        double gross = 0;
        double discount = 0;
        double tax = 0;
        double delivery = 0;
        int quantity = 0;
        JsonArray offers = new JsonArray();
        for (JsonObject shop : formStores(form)) {
            double shopGross = 0;
            for (JsonElement e : form.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = store.first(PRODUCTS, "productId", line.get("product").getAsString());
                if (!product.get("storeId").getAsString().equals(shop.get("id").getAsString())) {
                    continue;
                }
                double price = product.getAsJsonObject("productPricingDto").get("primaryPriceValue").getAsDouble();
                int qty = line.get("productQuantity").getAsInt();
                double lineGross = price * qty;
                JsonObject d = firstOf(product, "discounts");
                double lineDiscount = d == null ? 0 : round(lineGross * d.get("discountPercent").getAsDouble() / 100);
                if (d != null) {
                    offers.add(str(d, "discountText") + " on " + str(product, "primaryName"));
                }
                JsonObject t = firstOf(product, "taxCategories");
                double lineTax = t == null ? 0 : round((lineGross - lineDiscount) * t.get("taxValue").getAsDouble() / 100);
                gross += lineGross;
                discount += lineDiscount;
                tax += lineTax;
                quantity += qty;
                shopGross += lineGross;
            }
            if (shopGross > 0 && shopGross < shop.get("freeDeliveryAbove").getAsDouble()) {
                delivery += shop.get("deliveryCharge").getAsDouble();
            }
        }
        JsonObject price = new JsonObject();
        price.addProperty("orderPriceId", form.get("id").getAsLong());
        price.addProperty("grossPrice", round(gross));
        price.addProperty("discountPrice", round(discount));
        price.addProperty("deliveryPrice", round(delivery));
        price.addProperty("taxPrice", round(tax));
        price.addProperty("commissionPrice", 0);
        price.addProperty("additionalPrice", 0);
        price.addProperty("totalPriceOfPrice", round(gross - discount + tax + delivery));
        price.addProperty("totalQuantity", quantity);
        price.addProperty("createdOn", str(form, "createdOn"));
        price.addProperty("updatedOn", str(form, "updatedOn"));
        price.addProperty("grossPriceName", "Items price");
        price.addProperty("discountPriceName", "Discount");
        price.addProperty("deliveryPriceName", "Delivery charge");
        price.addProperty("taxPriceName", "GST");
        price.addProperty("commissionPriceName", "Commission");
        price.addProperty("additionalPriceName", "Additional charge");
        price.addProperty("totalPriceName", "Total amount");
        price.addProperty("totalQuantityName", "Items");
        price.add("offers", offers);
        return price;
    }

    /**
     * The seeded options with "active" worked out for this form: an option limited to groups is
     * active only for a user in one of them (the "groups" parameter, comma separated); cash on
     * delivery only up to its limit of the form's total.
     */
    private JsonArray paymentOptions(JsonObject form, String groups) {
        double total = priceModel(form).get("totalPriceOfPrice").getAsDouble();
        List<String> userGroups = new ArrayList<>();
        if (groups != null) {
            for (String g : groups.split(",")) {
                if (!g.trim().isEmpty()) {
                    userGroups.add(g.trim());
                }
            }
        }
        JsonArray options = new JsonArray();
        for (JsonObject seeded : store.all(OPTIONS)) {
            JsonObject option = seeded.deepCopy();
            option.remove("_id");
            boolean active = option.get("active").getAsBoolean();
            if (option.has("maxOrderValue") && total > option.get("maxOrderValue").getAsDouble()) {
                active = false;
            }
            if (option.has("groups") && groups != null) {
                boolean member = false;
                for (JsonElement g : option.getAsJsonArray("groups")) {
                    member |= userGroups.contains(g.getAsString());
                }
                active &= member;
            }
            option.addProperty("active", active);
            options.add(option);
        }
        return options;
    }

    private boolean destinationComplete(JsonObject dest) {
        if (dest == null) {
            return false;
        }
        for (String key : new String[]{"customerName", "shipEmail", "shipPhone", "shipAddressOne", "shipCity", "shipPincode"}) {
            if (str(dest, key).trim().isEmpty()) {
                return false;
            }
        }
        return str(dest, "shipPincode").trim().matches("\\d{6}");
    }

    private List<JsonObject> formStores(JsonObject form) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : form.getAsJsonArray("products")) {
            JsonObject product = store.first(PRODUCTS, "productId", e.getAsJsonObject().get("product").getAsString());
            JsonObject shop = store.first(STORES, "id", product.get("storeId").getAsString());
            if (!shops.contains(shop)) {
                shops.add(shop);
            }
        }
        return shops;
    }

    private List<JsonObject> requestedProducts(JsonObject body) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement order : arr(body, "orders")) {
            for (JsonElement line : arr(order.getAsJsonObject(), "products")) {
                lines.add(line.getAsJsonObject());
            }
        }
        return lines;
    }

    private JsonObject formLine(JsonObject form, String productId) {
        for (JsonElement e : form.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's form that is not placed yet, or null. */
    private JsonObject openForm(String userId) {
        List<JsonObject> open = store.find(FORMS, f -> str(f, "userId").equals(userId) && !f.get("placed").getAsBoolean());
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    /** The user's unplaced form with this id, or null. */
    private JsonObject ownForm(JsonObject user, String formId) {
        JsonObject form = store.first(FORMS, "id", formId);
        return form != null && str(form, "userId").equals(userId(user)) && !form.get("placed").getAsBoolean() ? form : null;
    }

    private void touch(JsonObject form) {
        form.addProperty("updatedOn", now());
    }

    private Object authed(BackendServer.Request request, java.util.function.Function<JsonObject, Object> handler) {
        JsonObject user = server.user(request);
        return user == null ? BackendServer.invalidToken() : handler.apply(user);
    }

    private static String userId(JsonObject user) {
        return user.get("_id").getAsString();
    }

    private static JsonObject ok(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject firstOf(JsonObject record, String key) {
        JsonArray list = record.has(key) && record.get(key).isJsonArray() ? record.getAsJsonArray(key) : null;
        return list == null || list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }

    private static JsonArray arr(JsonObject record, String key) {
        return record.has(key) && record.get(key).isJsonArray() ? record.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject record, String key) {
        JsonElement e = record == null ? null : record.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private static int intOf(JsonObject record, String key) {
        JsonElement e = record.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    private void seed() {
        JsonObject hub = seedStore(101, 501, "Sample Mobiles Hub", "Phones and accessories at trade prices", "Bengaluru",
                "sales@mobileshub.example", "9800000101", 150, 10000);
        JsonObject metro = seedStore(102, 502, "Metro Electronics", "Appliances for retailers", "Pune",
                "orders@metro.example", "9800000102", 250, 50000);
        String[] brands = {"Nova", "Zeta", "Orbit", "Pixelon", "Kite"};
        // 25 products for the first store (pages of 20 and 5); every tenth is sold out.
        for (int i = 1; i <= 25; i++) {
            String brand = brands[(i - 1) % brands.length];
            seedProduct(hub, 1000 + i, brand, brand + " M" + i, (i % 4 == 0 ? "8GB/128GB" : "4GB/64GB"),
                    4000 + i * 500, 1 + (i % 3), 20, i % 10 != 0, i % 5 == 0 ? 10 : 0);
        }
        seedProduct(metro, 2001, "Coolwave", "Coolwave Air Cooler 40L", "40 litre", 6500, 2, 10, true, 5);
        seedProduct(metro, 2002, "Brisk", "Brisk Mixer Grinder", "750 W", 3200, 3, 30, true, 0);
        seedProduct(metro, 2003, "Glow", "Glow LED TV 32", "32 inch", 14000, 1, 5, false, 0);

        store.add(OPTIONS, option("COD", "Cash on delivery", "Pay when the order arrives", "Pay the delivery agent in cash", false, 50000));
        store.add(OPTIONS, option("ONLINE", "Pay online", "Cards, UPI, net banking", "Pay now through the payment gateway", true, 0));
        JsonObject credit = option("CREDIT", "Store credit", "For registered retailers", "Pay within 30 days", false, 0);
        JsonArray creditGroups = new JsonArray();
        creditGroups.add("retailer");
        credit.add("groups", creditGroups);
        store.add(OPTIONS, credit);
    }

    private JsonObject option(String type, String primary, String secondary, String description, boolean online, double maxOrderValue) {
        JsonObject option = new JsonObject();
        option.addProperty("paymentType", type);
        option.addProperty("primary", primary);
        option.addProperty("secondary", secondary);
        option.addProperty("description", description);
        option.addProperty("onlinePaymentRequired", online);
        option.addProperty("active", true);
        if (maxOrderValue > 0) {
            option.addProperty("maxOrderValue", maxOrderValue);
        }
        return option;
    }

    private JsonObject seedStore(long id, long addressId, String name, String desc, String city, String email, String phone,
                                 double deliveryCharge, double freeDeliveryAbove) {
        JsonObject shop = new JsonObject();
        shop.addProperty("id", id);
        shop.addProperty("addressId", addressId);
        shop.addProperty("storeName", name);
        shop.addProperty("storeDesc", desc);
        shop.addProperty("primaryImage", "https://images.example/stores/" + id + ".png");
        shop.addProperty("active", true);
        shop.addProperty("valid", true);
        shop.addProperty("deleted", false);
        shop.addProperty("deliveryCharge", deliveryCharge);
        shop.addProperty("freeDeliveryAbove", freeDeliveryAbove);
        JsonObject address = new JsonObject();
        address.addProperty("city", city);
        shop.add("storeAddress", address);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("image", "https://images.example/stores/" + id + ".png");
        images.add(image);
        shop.add("storeImages", images);
        JsonObject business = new JsonObject();
        business.addProperty("businessId", id);
        business.addProperty("businessEmail", email);
        business.addProperty("businessPhone", phone);
        business.addProperty("businessDescription", desc);
        shop.add("businessDetails", business);
        JsonObject details = new JsonObject();
        details.addProperty("storeDetailsId", id);
        details.addProperty("storeInceptionDate", "2015-04-01");
        details.addProperty("storeTitle", name);
        shop.add("storeDetails", details);
        return store.add(STORES, shop);
    }

    private void seedProduct(JsonObject shop, long productId, String brand, String name, String secondary, int price,
                             int minQuantity, int maxQuantity, boolean inStock, int discountPercent) {
        JsonObject p = new JsonObject();
        p.addProperty("productId", productId);
        p.addProperty("storeId", shop.get("id").getAsLong());
        p.addProperty("brandName", brand);
        p.addProperty("primaryName", name);
        p.addProperty("secondaryName", secondary);
        p.addProperty("uniqueCode", "SKU" + productId);
        p.addProperty("active", true);
        p.addProperty("scalable", inStock);
        p.addProperty("addedToStore", true);
        p.addProperty("primaryImage", "https://images.example/products/" + productId + ".png");
        JsonObject pricing = new JsonObject();
        pricing.addProperty("productPriceId", productId);
        pricing.addProperty("primaryPriceText", "Price");
        pricing.addProperty("primaryPriceValue", price);
        pricing.addProperty("productMrp", price + price / 5);
        pricing.addProperty("productMop", price + price / 10);
        pricing.addProperty("productDop", price);
        pricing.addProperty("productNlp", price - price / 20);
        p.add("productPricingDto", pricing);
        JsonObject min = new JsonObject();
        min.addProperty("minQuantityId", productId);
        min.addProperty("minQuantityText", "Min. " + minQuantity + " Pcs.");
        min.addProperty("minQuantityValue", minQuantity);
        p.add("minQuantityDto", min);
        JsonObject max = new JsonObject();
        max.addProperty("maxQuantityId", productId);
        max.addProperty("maxQuantityText", "Max. " + maxQuantity + " Pcs.");
        max.addProperty("maxQuantityValue", maxQuantity);
        p.add("maxQuantityDto", max);
        JsonArray discounts = new JsonArray();
        if (discountPercent > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("discountId", productId);
            d.addProperty("discountPercent", discountPercent);
            d.addProperty("discountText", discountPercent + "% off");
            d.addProperty("discountValue", price * discountPercent / 100);
            discounts.add(d);
        }
        p.add("discounts", discounts);
        JsonArray taxes = new JsonArray();
        JsonObject tax = new JsonObject();
        tax.addProperty("categoryId", 18);
        tax.addProperty("taxText", "GST 18%");
        tax.addProperty("taxValue", 18);
        taxes.add(tax);
        p.add("taxCategories", taxes);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("image", "https://images.example/products/" + productId + ".png");
        images.add(image);
        p.add("images", images);
        JsonArray details = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("productDetailsId", productId);
        detail.addProperty("header", "Variant");
        detail.addProperty("text", secondary);
        detail.addProperty("description", name + " (" + secondary + ")");
        details.add(detail);
        p.add("productDetails", details);
        JsonObject type = new JsonObject();
        type.addProperty("productTypeId", "1");
        type.addProperty("type", "Goods");
        p.add("productTypeDto", type);
        store.add(PRODUCTS, p);
    }
}
