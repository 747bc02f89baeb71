/*
 * Part of the backend stand-in: the business v2 endpoints (model search and add, colours, the IMEI
 * stock check, stock transactions for purchase and sales, purchase and sale invoices with their
 * PDF, and the IMEI tracker's look-up, edit and delete). Every answer comes from what the store
 * holds: the model catalogue ("v2Models", with the TACs, the first 8 IMEI digits, each model is
 * known by), the colours ("colors"), each user's IMEI stock ("v2Stock") and invoices
 * ("v2Invoices").
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The constructor seeds twelve colours into the store and registers one handler per route on the
 * server, so both must happen before requests arrive. Every handler except the PDF download first
 * resolves the caller from the request and answers with invalidToken when none is found; stock and
 * invoice look-ups are then limited to records whose userId matches that caller. A stock record
 * whose criteriaType is SELL_OUT counts as no longer in stock, both for the stock check and for
 * the duplicate test in transactions. Saving a transaction records the IMEI's first eight digits
 * on its model, which later stock checks use to suggest models. All generated ids draw on one
 * synchronized counter, so the numbers behind P, T, D, INV and B ids are shared and not contiguous
 * within one kind.
 */
class BusinessV2Endpoints {
    static final String MODELS = "v2Models";
    static final String COLORS = "colors";
    static final String STOCK = "v2Stock";
    static final String INVOICES = "v2Invoices";
    static final int COLOR_PAGE_SIZE = 10;

    private final BackendServer server;
    private final Store store;
    private long nextNumber = 1;

    BusinessV2Endpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        seedColor("c1", "Black", "#000000", "BLK");
        seedColor("c2", "White", "#FFFFFF", "WHT");
        seedColor("c3", "Blue", "#1565C0", "BLU");
        seedColor("c4", "Red", "#C62828", "RED");
        seedColor("c5", "Green", "#2E7D32", "GRN");
        seedColor("c6", "Gold", "#C9A227", "GLD");
        seedColor("c7", "Silver", "#BDBDBD", "SLV");
        seedColor("c8", "Purple", "#6A1B9A", "PRP");
        seedColor("c9", "Grey", "#616161", "GRY");
        seedColor("c10", "Pink", "#EC407A", "PNK");
        seedColor("c11", "Orange", "#EF6C00", "ORG");
        seedColor("c12", "Yellow", "#F9A825", "YLW");

        server.on("GET", "growbiz/v2/models/search", this::searchModels);
        server.on("GET", "growbiz/v2/products/search", this::searchProductsBySeries);
        server.on("GET", "growbiz/v2/brands/search", this::searchBrands);
        server.on("POST", "growbiz/v2/models", this::addModels);
        server.on("GET", "growbiz/v2/colors", this::colors);
        server.on("POST", "growbiz/v2/imeis/stock-check", this::stockCheck);
        server.on("POST", "growbiz/v2/transactions", this::addTransaction);
        server.on("PUT", "growbiz/v2/transactions", this::updateTransaction);
        server.on("POST", "growbiz/v2/invoices", this::addInvoice);
        server.on("POST", "growbiz/v2/invoices/pdf", this::invoicePdfLink);
        server.on("GET", "growbiz/v2/invoices/{invoiceId}/pdf", this::invoicePdf);
        server.on("GET", "growbiz/v2/imeis/track", this::trackImei);
        server.on("POST", "growbiz/v2/imeis/delete", this::deleteImeis);
    }

    // ---------------------------------------------------------------- models and colours

    /** Models whose name or brand holds the text; trending: the user's most stocked models. */
    private Object searchModels(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String text = value(request.param("model")).toLowerCase(Locale.ROOT);
        JsonArray products = new JsonArray();
        if (!text.isEmpty()) {
            for (JsonObject model : store.find(MODELS, m -> matches(m, text))) {
                products.add(asProduct(model, user));
            }
        }
        JsonArray trending = new JsonArray();
        if ("true".equals(request.param("includeImei"))) {
            for (JsonObject model : trendingModels(user)) {
                trending.add(asProduct(model, user));
            }
        }
        JsonObject answer = ok(products.size() + " models found");
        answer.add("products", products);
        answer.add("trendingProducts", trending);
        return answer;
    }

    /** The add-stock search: the matching models grouped in one series. */
    private Object searchProductsBySeries(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String text = value(request.param("query")).toLowerCase(Locale.ROOT);
        JsonArray products = new JsonArray();
        for (JsonObject model : store.find(MODELS, m -> text.isEmpty() || matches(m, text))) {
            JsonObject product = asProduct(model, user);
            // This screen reads both prices as whole numbers of rupees and needs both: the price
            // the user last paid (sold at), else the model's dealer (market) price, else 0.
            product.addProperty("userPurchasePrice", Math.round(product.has("userPurchasePrice")
                    ? num(product, "userPurchasePrice") : num(model, "priceDop")));
            double sold = num(model, "priceMop");
            String uid = userId(user);
            for (JsonObject record : store.find(STOCK, r -> uid.equals(str(r, "userId"))
                    && str(model, "productId").equals(str(r, "productId")) && r.has("userSellPrice"))) {
                sold = num(record, "userSellPrice");
            }
            product.addProperty("userSellPrice", Math.round(sold));
            products.add(product);
        }
        JsonObject series = new JsonObject();
        series.addProperty("seriesId", "all");
        series.addProperty("seriesName", "All models");
        series.add("products", products);
        JsonArray seriesList = new JsonArray();
        seriesList.add(series);
        JsonObject answer = ok(products.size() + " models found");
        answer.add("series", seriesList);
        return answer;
    }

    private Object searchBrands(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String text = value(request.param("search")).toLowerCase(Locale.ROOT);
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.find("brands", b -> str(b, "name").toLowerCase(Locale.ROOT).contains(text))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(brand, "id"));
            item.addProperty("name", str(brand, "name"));
            brands.add(item);
        }
        JsonObject answer = ok(brands.size() + " brands found");
        answer.add("brands", brands);
        return answer;
    }

    /** Adds each new model; one without a brand or a name fails, a known one is returned as is. */
    private Object addModels(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement element : array(request.body(), "products")) {
            JsonObject product = element.getAsJsonObject();
            String brandName = str(product, "brandName").trim();
            String name = str(product, "primaryName").trim();
            if (brandName.isEmpty() || name.isEmpty()) {
                failed.add(product);
                continue;
            }
            JsonObject known = null;
            for (JsonObject model : store.all(MODELS)) {
                if (str(model, "brandName").equalsIgnoreCase(brandName) && str(model, "primaryName").equalsIgnoreCase(name)) {
                    known = model;
                }
            }
            if (known == null) {
                known = new JsonObject();
                known.addProperty("productId", "P" + number());
                known.addProperty("primaryName", name);
                known.addProperty("secondaryName", str(product, "secondaryName"));
                known.addProperty("brandId", brandId(str(product, "brandId"), brandName));
                known.addProperty("brandName", brandName);
                known.addProperty("categoryId", str(product, "categoryId").isEmpty() ? "1" : str(product, "categoryId"));
                known.addProperty("criteriaType", "SELL_IN");
                JsonArray colors = array(product, "productColors");
                known.add("colors", colors.size() > 0 ? colors : array(product, "colors"));
                known.add("tacs", new JsonArray());
                store.add(MODELS, known);
            }
            success.add(asProduct(known, null));
        }
        JsonObject answer = ok(success.size() + " models added");
        answer.add("successProducts", success);
        answer.add("failedProducts", failed);
        return answer;
    }

    /** One page (0 first) of the colour list. */
    private Object colors(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        int page;
        try {
            page = Integer.parseInt(value(request.param("page")));
        } catch (NumberFormatException e) {
            return BackendServer.Reply.error(400, "page must be a number");
        }
        List<JsonObject> all = store.all(COLORS);
        JsonArray colors = new JsonArray();
        for (int i = page * COLOR_PAGE_SIZE; i >= 0 && i < all.size() && i < (page + 1) * COLOR_PAGE_SIZE; i++) {
            colors.add(color(all.get(i)));
        }
        JsonObject answer = ok(colors.size() + " colors");
        answer.add("colors", colors);
        return answer;
    }

    // ---------------------------------------------------------------- IMEIs and stock

    /**
     * For each IMEI: the user's unsold stock that holds it (stockProducts), and the models its TAC
     * is known by (tacProducts); each list is null when empty.
     */
    private Object stockCheck(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonArray imeis = array(request.body(), "imeis");
        if (imeis.size() == 0) {
            return BackendServer.Reply.error(400, "No IMEI sent");
        }
        JsonArray answerList = new JsonArray();
        for (JsonElement element : imeis) {
            String imei = element.isJsonNull() ? "" : element.getAsString().trim();
            JsonObject entry = new JsonObject();
            entry.addProperty("imei", imei);
            JsonArray inStock = new JsonArray();
            for (JsonObject record : stockOf(user, imei)) {
                if (!"SELL_OUT".equals(str(record, "criteriaType"))) {
                    inStock.add(detail(record, imei));
                }
            }
            JsonArray byTac = new JsonArray();
            for (JsonObject model : modelsForTac(imei)) {
                JsonObject detail = detail(asProduct(model, user), imei);
                detail.addProperty("sellInDate", today());
                byTac.add(detail);
            }
            entry.add("stockProducts", inStock.size() > 0 ? inStock : JsonNull.INSTANCE);
            entry.add("tacProducts", byTac.size() > 0 ? byTac : JsonNull.INSTANCE);
            answerList.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("imeiProducts", answerList);
        return answer;
    }

    /**
     * SELL_IN adds each IMEI to the user's stock (refused whole when one is in stock already);
     * SELL_OUT and ACTIVATION move the stocked IMEI on, or record it when it was never stocked.
     */
    private Object addTransaction(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        JsonArray imeis = array(body, "imeis");
        if (imeis.size() == 0) {
            return BackendServer.Reply.error(400, "No IMEI sent");
        }
        List<String> duplicates = new ArrayList<>();
        for (JsonElement element : imeis) {
            JsonObject imei = element.getAsJsonObject();
            String type = str(imei, "criteriaType").isEmpty() ? str(body, "criteriaType") : str(imei, "criteriaType");
            if (str(imei, "imei").trim().isEmpty()) {
                return BackendServer.Reply.error(400, "IMEI should not be empty");
            }
            if ("SELL_IN".equals(type)) {
                for (JsonObject record : stockOf(user, str(imei, "imei").trim())) {
                    if (!"SELL_OUT".equals(str(record, "criteriaType"))) {
                        duplicates.add(str(imei, "imei").trim());
                    }
                }
            }
        }
        if (!duplicates.isEmpty()) {
            return BackendServer.Reply.error(409, "Already in stock: " + String.join(", ", duplicates));
        }
        JsonArray saved = new JsonArray();
        for (JsonElement element : imeis) {
            JsonObject imei = element.getAsJsonObject();
            String number = str(imei, "imei").trim();
            String type = str(imei, "criteriaType").isEmpty() ? str(body, "criteriaType") : str(imei, "criteriaType");
            JsonObject record = null;
            if (!"SELL_IN".equals(type)) {
                for (JsonObject existing : stockOf(user, number)) {
                    if (!"SELL_OUT".equals(str(existing, "criteriaType"))) {
                        record = existing;
                    }
                }
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("dailyTxnImeiId", "T" + number());
                record.addProperty("userId", userId(user));
                record.addProperty("createdOn", today());
                store.add(STOCK, record);
            }
            copyImeiFields(imei, record);
            record.addProperty("imei", number);
            record.addProperty("criteriaType", type.isEmpty() ? "SELL_IN" : type);
            if ("SELL_OUT".equals(type) && str(record, "sellOutDate").isEmpty()) {
                record.addProperty("sellOutDate", today());
            }
            if ("ACTIVATION".equals(type)) {
                record.addProperty("isActivated", true);
                if (str(record, "activationDate").isEmpty()) {
                    record.addProperty("activationDate", today());
                }
            }
            if (str(record, "sellInDate").isEmpty()) {
                record.addProperty("sellInDate", today());
            }
            record.addProperty("lastUpdatedOn", today());
            learnTac(record);
            saved.add(record);
        }
        JsonObject answer = ok(saved.size() + " IMEI saved");
        answer.addProperty("dailyTransactionId", "D" + number());
        answer.addProperty("retailerId", str(body, "retailerId"));
        answer.add("imeis", saved);
        return answer;
    }

    /** Edits stocked IMEIs, found by their transaction id or their number. */
    private Object updateTransaction(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonArray imeis = array(request.body(), "imeis");
        if (imeis.size() == 0) {
            return BackendServer.Reply.error(400, "No IMEI sent");
        }
        JsonArray saved = new JsonArray();
        for (JsonElement element : imeis) {
            JsonObject imei = element.getAsJsonObject();
            JsonObject record = findRecord(user, imei);
            if (record == null) {
                return BackendServer.Reply.error(404, "IMEI " + str(imei, "imei") + " is not in your stock");
            }
            copyImeiFields(imei, record);
            if (!str(imei, "criteriaType").isEmpty()) {
                record.addProperty("criteriaType", str(imei, "criteriaType"));
            }
            record.addProperty("isUpdated", true);
            record.addProperty("lastUpdatedOn", today());
            saved.add(record);
        }
        JsonObject answer = ok(saved.size() + " IMEI updated");
        answer.add("imeis", saved);
        return answer;
    }

    /** The user's records of one IMEI, newest first; an empty list when it is unknown. */
    private Object trackImei(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String imei = value(request.param("imei")).trim();
        if (imei.isEmpty()) {
            return BackendServer.Reply.error(400, "IMEI is required");
        }
        JsonArray history = new JsonArray();
        List<JsonObject> records = stockOf(user, imei);
        for (int i = records.size() - 1; i >= 0; i--) {
            history.add(records.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("message", history.size() == 0 ? "IMEI not found" : history.size() + " records");
        answer.addProperty("total", String.valueOf(history.size()));
        answer.add("imeiHistory", history);
        return answer;
    }

    private Object deleteImeis(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        int removed = 0;
        for (JsonElement element : array(request.body(), "imeis")) {
            JsonObject record = findRecord(user, element.getAsJsonObject());
            if (record != null) {
                store.remove(STOCK, r -> r == record);
                removed++;
            }
        }
        if (removed == 0) {
            return BackendServer.Reply.error(404, "IMEI not found in your stock");
        }
        JsonObject answer = ok(removed + " IMEI deleted");
        answer.addProperty("totalCount", removed);
        return answer;
    }

    // ---------------------------------------------------------------- invoices

    /** Saves a purchase or sale invoice and marks its IMEIs with it. */
    private Object addInvoice(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject invoice = request.body().deepCopy();
        if (str(invoice, "invoiceNo").trim().isEmpty()) {
            return BackendServer.Reply.error(400, "Invoice number is required");
        }
        if (str(invoice, "invoiceDate").trim().isEmpty()) {
            return BackendServer.Reply.error(400, "Invoice date is required");
        }
        String invoiceId = "INV" + number();
        invoice.addProperty("invoiceId", invoiceId);
        invoice.addProperty("userId", userId(user));
        invoice.addProperty("createdOn", today());
        store.add(INVOICES, invoice);
        for (JsonElement element : array(invoice, "products")) {
            String serial = str(element.getAsJsonObject(), "serialNo").trim();
            for (JsonObject record : stockOf(user, serial)) {
                record.addProperty("invoiceNo", str(invoice, "invoiceNo"));
                JsonArray ids = record.has("invoiceId") && record.get("invoiceId").isJsonArray()
                        ? record.getAsJsonArray("invoiceId") : new JsonArray();
                ids.add(invoiceId);
                record.add("invoiceId", ids);
                record.addProperty("invoiceUrl", str(invoice, "imageUrl"));
            }
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("invoiceId", invoiceId);
        JsonObject answer = ok("Invoice " + str(invoice, "invoiceNo") + " saved");
        answer.add("invoice", saved);
        return answer;
    }

    /** The address of a saved invoice's PDF. */
    private Object invoicePdfLink(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String invoiceId = value(request.param("invoiceId"));
        JsonObject invoice = store.first(INVOICES, "invoiceId", invoiceId);
        if (invoice == null || !userId(user).equals(str(invoice, "userId"))) {
            return BackendServer.Reply.error(404, "Invoice not found");
        }
        String host = request.header("Host");
        JsonObject answer = ok("Invoice PDF ready");
        answer.addProperty("invoiceUrl", "http://" + host + "/growbiz/v2/invoices/" + invoiceId + "/pdf");
        return answer;
    }

    /** The invoice as a one-page PDF written from its saved lines. */
    private Object invoicePdf(BackendServer.Request request) {
        JsonObject invoice = store.first(INVOICES, "invoiceId", request.path("invoiceId"));
        if (invoice == null) {
            return BackendServer.Reply.error(404, "Invoice not found");
        }
        List<String> lines = new ArrayList<>();
        lines.add(("PURCHASE".equals(str(invoice, "invoiceType")) ? "Purchase" : "Sale") + " invoice " + str(invoice, "invoiceNo"));
        lines.add("Date: " + str(invoice, "invoiceDate"));
        JsonObject seller = invoice.has("seller") && invoice.get("seller").isJsonObject() ? invoice.getAsJsonObject("seller") : new JsonObject();
        JsonObject buyer = invoice.has("buyer") && invoice.get("buyer").isJsonObject() ? invoice.getAsJsonObject("buyer") : new JsonObject();
        lines.add("Seller: " + str(seller, "customerName") + " " + str(seller, "customerPhone"));
        lines.add("Buyer: " + str(buyer, "customerName") + " " + str(buyer, "customerPhone"));
        double total = 0;
        for (JsonElement element : array(invoice, "products")) {
            JsonObject product = element.getAsJsonObject();
            double price = num(product, "productPrice") * Math.max(1, num(product, "productQuantity"));
            total += price;
            lines.add(str(product, "brandName") + " " + str(product, "productName") + "  IMEI " + str(product, "serialNo")
                    + "  Rs " + String.format(Locale.ROOT, "%.2f", price));
        }
        lines.add("Total: Rs " + String.format(Locale.ROOT, "%.2f", invoice.has("finalValue") ? num(invoice, "finalValue") : total));
        return new BackendServer.Reply(200, "application/pdf", pdf(lines));
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> stockOf(JsonObject user, String imei) {
        String uid = userId(user);
        return store.find(STOCK, r -> uid.equals(str(r, "userId")) && imei.equals(str(r, "imei")));
    }

    private JsonObject findRecord(JsonObject user, JsonObject imei) {
        String uid = userId(user);
        String id = str(imei, "dailyTxnImeiId");
        String number = str(imei, "imei").trim();
        JsonObject found = null;
        for (JsonObject record : store.find(STOCK, r -> uid.equals(str(r, "userId")))) {
            if ((!id.isEmpty() && id.equals(str(record, "dailyTxnImeiId")))
                    || (id.isEmpty() && !number.isEmpty() && number.equals(str(record, "imei")))) {
                found = record;
            }
        }
        return found;
    }

    /** Models known by the IMEI's TAC, from the catalogue or from any IMEI stocked before. */
    private List<JsonObject> modelsForTac(String imei) {
        List<JsonObject> found = new ArrayList<>();
        if (imei.length() < 8) {
            return found;
        }
        String tac = imei.substring(0, 8);
        for (JsonObject model : store.all(MODELS)) {
            for (JsonElement known : array(model, "tacs")) {
                if (tac.equals(known.getAsString()) && !found.contains(model)) {
                    found.add(model);
                }
            }
        }
        return found;
    }

    /** Remembers that the stocked IMEI's TAC belongs to its model. */
    private void learnTac(JsonObject record) {
        String imei = str(record, "imei");
        JsonObject model = store.first(MODELS, "productId", str(record, "productId"));
        if (model == null || imei.length() < 8) {
            return;
        }
        JsonArray tacs = array(model, "tacs");
        for (JsonElement known : tacs) {
            if (known.getAsString().equals(imei.substring(0, 8))) {
                return;
            }
        }
        tacs.add(imei.substring(0, 8));
        model.add("tacs", tacs);
    }

    /** The user's stocked models first, most IMEIs first, then the rest of the catalogue. */
    private List<JsonObject> trendingModels(JsonObject user) {
        String uid = userId(user);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject record : store.find(STOCK, r -> uid.equals(str(r, "userId")))) {
            counts.merge(str(record, "productId"), 1, Integer::sum);
        }
        List<JsonObject> models = new ArrayList<>(store.all(MODELS));
        models.sort((a, b) -> counts.getOrDefault(str(b, "productId"), 0) - counts.getOrDefault(str(a, "productId"), 0));
        return models;
    }

    /** A catalogue model as the app's product, with the price the user last paid for it. */
    private JsonObject asProduct(JsonObject model, JsonObject user) {
        JsonObject product = new JsonObject();
        for (String key : new String[]{"productId", "primaryName", "secondaryName", "productImg", "brandId", "brandName",
                "categoryId", "categoryName", "seriesId", "seriesName", "criteriaType", "priceDop", "priceMop", "priceMrp"}) {
            if (model.has(key)) {
                product.add(key, model.get(key));
            }
        }
        product.add("colors", array(model, "colors"));
        if (user != null) {
            String uid = userId(user);
            for (JsonObject record : store.find(STOCK, r -> uid.equals(str(r, "userId"))
                    && str(model, "productId").equals(str(r, "productId")))) {
                if (record.has("userPurchasePrice")) {
                    product.add("userPurchasePrice", record.get("userPurchasePrice"));
                }
            }
        }
        return product;
    }

    private static JsonObject detail(JsonObject from, String imei) {
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"productId", "primaryName", "secondaryName", "productImg", "brandId", "brandName",
                "categoryId", "categoryName", "criteriaType", "sellInDate", "sellOutDate", "userPurchasePrice",
                "userSellPrice", "priceDop", "priceMop", "priceMrp", "colors"}) {
            if (from.has(key)) {
                detail.add(key, from.get(key));
            }
        }
        detail.addProperty("imei", imei);
        return detail;
    }

    private static void copyImeiFields(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            String key = field.getKey();
            if (key.equals("dailyTxnImeiId") || key.equals("userId") || field.getValue().isJsonNull()) {
                continue;
            }
            if (field.getValue().isJsonPrimitive() && field.getValue().getAsString().isEmpty()) {
                continue;
            }
            to.add(key, field.getValue().deepCopy());
        }
    }

    private String brandId(String given, String brandName) {
        if (!given.isEmpty()) {
            return given;
        }
        for (JsonObject brand : store.all("brands")) {
            if (str(brand, "name").equalsIgnoreCase(brandName)) {
                return str(brand, "id");
            }
        }
        JsonObject brand = new JsonObject();
        String id = "B" + number();
        brand.addProperty("_id", id);
        brand.addProperty("id", id);
        brand.addProperty("category", "1");
        brand.addProperty("name", brandName);
        brand.addProperty("active", true);
        store.add("brands", brand);
        return id;
    }

    private static boolean matches(JsonObject model, String text) {
        return str(model, "primaryName").toLowerCase(Locale.ROOT).contains(text)
                || (str(model, "brandName") + " " + str(model, "primaryName")).toLowerCase(Locale.ROOT).contains(text);
    }

    private void seedColor(String id, String name, String hex, String code) {
        JsonObject color = new JsonObject();
        color.addProperty("_id", id);
        color.addProperty("colorId", id);
        color.addProperty("colorName", name);
        color.addProperty("colorHex", hex);
        color.addProperty("colorCode", code);
        store.add(COLORS, color);
    }

    private static JsonObject color(JsonObject record) {
        JsonObject color = new JsonObject();
        for (String key : new String[]{"colorId", "colorName", "colorHex", "colorCode"}) {
            color.addProperty(key, str(record, key));
        }
        return color;
    }

    private synchronized long number() {
        return nextNumber++;
    }

    private static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("message", message);
        return answer;
    }

    /** A one-page PDF (Helvetica, one line of text per entry). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            String safe = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(safe).append(") Tj T*\n");
        }
        text.append("ET");
        String stream = text.toString();
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        objects.add("<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "\nendstream");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
