/*
 * Part of the backend stand-in: the business endpoints of stock, sell-in and sell-out, activation,
 * monthly sales, price-drop claims, purchase and sale invoices with their payments, and customer
 * invoices with their PDF. Every answer comes from what the store holds: the catalogue ("categories",
 * "brands" with their series, "products"), each user's IMEI records (shared with the business v2 stock,
 * BusinessV2Endpoints.STOCK), the invoices, customer invoices among them as sales
 * (BusinessV2Endpoints.INVOICES), the payment modes ("paymentModes") and the business profiles ("profiles").
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

class BusinessEndpoints {
    static final String STOCK = BusinessV2Endpoints.STOCK;
    static final String INVOICES = BusinessV2Endpoints.INVOICES;
    static final String PAYMENT_MODES = "paymentModes";
    /** The criteria of an IMEI bought from a distributor and not yet taken into stock. */
    static final String PURCHASE = "PURCHASE";

    private final Store store;
    private final BackendServer server;
    private long nextNumber = 1;

    BusinessEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        seedPaymentMode("1", "Cash", "Paid in cash");
        seedPaymentMode("2", "UPI", "Paid through UPI");
        seedPaymentMode("3", "Card", "Paid by debit or credit card");
        seedPaymentMode("4", "Cheque", "Paid by cheque");
        seedPaymentMode("5", "Credit Note", "Settled against a credit note");

        server.on("GET", "growbiz/categories", this::categories);
        server.on("GET", "growbiz/catalogue/brands", this::catalogueBrands);
        server.on("GET", "growbiz/catalogue/series", this::catalogueSeries);
        server.on("POST", "growbiz/transactions", this::saveTransaction);
        server.on("POST", "growbiz/transactions/purchase", this::purchaseToStock);
        server.on("POST", "growbiz/imeis/delete", this::deleteImeis);
        server.on("GET", "growbiz/stocks/series", this::stockSeries);
        server.on("GET", "growbiz/stocks/brands/imeis", this::stockBrands);
        server.on("GET", "growbiz/stocks/summary", this::stockSummary);
        server.on("GET", "growbiz/stocks", this::stocks);
        server.on("PUT", "growbiz/stocks/invoice", this::attachInvoice);
        server.on("GET", "growbiz/sales/summary", this::salesSummary);
        server.on("GET", "growbiz/sales/months", this::salesByMonth);
        server.on("GET", "growbiz/sales/imeis", this::salesImeis);
        server.on("GET", "growbiz/sales/brands", this::salesBrands);
        server.on("GET", "growbiz/imeis/search", this::searchImeis);
        server.on("GET", "growbiz/pricedrops/months", this::priceDropsByMonth);
        server.on("GET", "growbiz/pricedrops/imeis", this::priceDropImeis);
        server.on("GET", "growbiz/pricedrops/brands", this::priceDropBrands);
        server.on("POST", "growbiz/pricedrops/claims", this::claimPriceDrops);
        server.on("GET", "growbiz/purchases/pending", this::pendingPurchases);
        server.on("GET", "growbiz/summary", this::summary);
        server.on("GET", "growbiz/invoices/products", this::invoiceProducts);
        server.on("GET", "growbiz/invoices/brands", this::invoiceBrands);
        server.on("GET", "growbiz/invoices/payment-modes", this::paymentModes);
        server.on("POST", "growbiz/invoices/payments", this::addPayment);
        server.on("POST", "growbiz/invoices/customer", this::customerInvoice);
        server.on("GET", "growbiz/invoices/customer/{invoiceId}/pdf", this::customerInvoicePdf);
        server.on("GET", "growbiz/invoices", this::invoices);
        server.on("GET", "growbiz/retailers/{userId}/business-profile", this::businessProfile);
    }

    // ---------------------------------------------------------------- catalogue

    private Object categories(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        JsonArray data = new JsonArray();
        for (JsonObject category : store.all("categories")) {
            JsonObject item = new JsonObject();
            item.addProperty("_id", str(category, "_id"));
            item.addProperty("name", str(category, "name"));
            data.add(item);
        }
        JsonObject answer = status(200, data.size() + " categories");
        answer.add("data", data);
        return answer;
    }

    /** The category's brands, each with the number of its models. */
    private Object catalogueBrands(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String categoryId = request.param("categoryId");
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.find("brands", b -> categoryId == null || categoryId.equals(str(b, "category")))) {
            JsonObject item = new JsonObject();
            item.addProperty("brandId", str(brand, "_id"));
            item.addProperty("brandName", str(brand, "name"));
            item.addProperty("totalCount", store.find("products", p -> str(brand, "_id").equals(str(p, "productBrand"))).size());
            brands.add(item);
        }
        JsonObject answer = status(200, brands.size() + " brands");
        answer.add("brands", brands);
        return answer;
    }

    /** The brand's models grouped by series, priced at the dealer price (purchase) and MOP (sale). */
    private Object catalogueSeries(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String brandId = value(request.param("brandId"));
        JsonObject brand = store.first("brands", "_id", brandId);
        if (brand == null) {
            return BackendServer.Reply.error(404, "Brand not found");
        }
        Map<String, JsonObject> series = new LinkedHashMap<>();
        for (JsonElement element : array(brand, "series")) {
            JsonObject s = element.getAsJsonObject();
            series.put(str(s, "seriesId"), newSeries(str(s, "seriesId"), str(s, "name")));
        }
        for (JsonObject product : store.find("products", p -> brandId.equals(str(p, "productBrand")))) {
            String seriesId = str(product, "productBrandSeries");
            JsonObject group = series.computeIfAbsent(seriesId, id -> newSeries(id, "Others"));
            JsonObject item = new JsonObject();
            item.addProperty("productId", str(product, "productId"));
            item.addProperty("primaryName", str(product, "primaryName"));
            item.addProperty("brandId", brandId);
            item.addProperty("brandName", str(brand, "name"));
            item.addProperty("seriesId", seriesId);
            item.addProperty("seriesName", str(group, "seriesName"));
            item.addProperty("userPurchasePrice", price(product, "priceDop"));
            item.addProperty("userSellPrice", price(product, "priceMop"));
            item.add("colors", array(product, "colors"));
            group.getAsJsonArray("products").add(item);
        }
        JsonArray data = new JsonArray();
        for (JsonObject group : series.values()) {
            if (group.getAsJsonArray("products").size() > 0) {
                group.addProperty("totalCount", group.getAsJsonArray("products").size());
                data.add(group);
            }
        }
        JsonObject answer = status(200, data.size() + " series");
        answer.add("series", data);
        return answer;
    }

    // ---------------------------------------------------------------- stock transactions

    /**
     * Saves IMEIs: new ones (no dailyTxnImeiId) go into stock, refused as a whole when a number
     * is already in stock or sent twice; known ones take the fields sent (sell-out, activation,
     * back to sell-in).
     */
    private Object saveTransaction(BackendServer.Request request) {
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
        List<String> seen = new ArrayList<>();
        for (JsonElement element : imeis) {
            JsonObject imei = element.getAsJsonObject();
            String number = str(imei, "imei").trim();
            if (!str(imei, "dailyTxnImeiId").isEmpty() || number.isEmpty()) {
                continue;
            }
            boolean inStock = !find(user, r -> number.equals(str(r, "imei")) && !"SELL_OUT".equals(str(r, "criteriaType"))
                    && !"ACTIVATION".equals(str(r, "criteriaType"))).isEmpty();
            if ((inStock || seen.contains(number)) && !duplicates.contains(number)) {
                duplicates.add(number);
            }
            seen.add(number);
        }
        JsonObject answer = status(200, "");
        answer.addProperty("categoryId", str(body, "categoryId"));
        answer.addProperty("retailerId", str(body, "retailerId"));
        if (!duplicates.isEmpty()) {
            JsonArray list = new JsonArray();
            duplicates.forEach(list::add);
            answer.addProperty("message", "Duplicate IMEI: " + String.join(", ", duplicates));
            answer.add("existingImeiIdList", list);
            return answer;
        }
        for (JsonElement element : imeis) {
            JsonObject imei = element.getAsJsonObject();
            if (!str(imei, "dailyTxnImeiId").isEmpty() && record(user, str(imei, "dailyTxnImeiId")) == null) {
                return BackendServer.Reply.error(404, "IMEI " + str(imei, "imei") + " is not in your stock");
            }
        }
        JsonArray saved = new JsonArray();
        int added = 0;
        for (JsonElement element : imeis) {
            JsonObject imei = element.getAsJsonObject();
            JsonObject record = record(user, str(imei, "dailyTxnImeiId"));
            if (record == null) {
                record = newRecord(user, str(body, "categoryId"));
                added++;
            }
            copyFields(imei, record);
            complete(record);
            saved.add(record);
        }
        answer.addProperty("message", added == saved.size() ? added + " IMEI added to stock"
                : saved.size() + " IMEI updated");
        answer.add("imeis", saved);
        return answer;
    }

    /** Takes purchased IMEIs into stock with the sell-in date and price sent. */
    private Object purchaseToStock(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        JsonArray imeis = array(body, "imeis");
        if (imeis.size() == 0) {
            return BackendServer.Reply.error(400, "No IMEI sent");
        }
        JsonArray saved = new JsonArray();
        for (JsonElement element : imeis) {
            JsonObject imei = element.getAsJsonObject();
            JsonObject record = record(user, str(imei, "dailyTxnImeiId"));
            if (record == null) {
                record = newRecord(user, str(body, "categoryId"));
            }
            copyFields(imei, record);
            record.addProperty("criteriaType", "SELL_IN");
            complete(record);
            saved.add(record);
        }
        JsonObject answer = status(200, saved.size() + " IMEI moved to stock");
        answer.add("imeis", saved);
        return answer;
    }

    /** Removes the user's IMEI records sent (a JSON list); status 400 when none was found. */
    private Object deleteImeis(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonArray imeis = request.json != null && request.json.isJsonArray() ? request.json.getAsJsonArray() : new JsonArray();
        int removed = 0;
        for (JsonElement element : imeis) {
            JsonObject record = record(user, str(element.getAsJsonObject(), "dailyTxnImeiId"));
            if (record != null) {
                store.remove(STOCK, r -> r == record);
                removed++;
            }
        }
        return removed == 0 ? status(400, "IMEI not found in your stock") : status(200, removed + " IMEI deleted");
    }

    /** Puts the invoice URL on one stocked IMEI. */
    private Object attachInvoice(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        JsonObject record = record(user, str(body, "dailyTxnImeiId"));
        if (record == null) {
            return BackendServer.Reply.error(404, "IMEI not found in your stock");
        }
        record.addProperty("invoiceUrl", str(body, "invoiceUrl"));
        record.addProperty("lastUpdatedOn", today());
        return status(200, "Invoice attached");
    }

    // ---------------------------------------------------------------- stock lists

    /** The brand's IMEIs of one group ("SELL_IN" in stock, "ONLY_SELL_OUT" sold) by series. */
    private Object stockSeries(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String brandId = request.param("brandId");
        Predicate<JsonObject> group = group(request.param("groupType"));
        Predicate<JsonObject> dates = dateRange(request.param("dateType"), request.param("fromDate"), request.param("toDate"));
        List<JsonObject> records = find(user, r -> (brandId == null || brandId.equals(str(r, "brandId")))
                && group.test(r) && dates.test(r));
        JsonObject answer = status(200, records.size() + " IMEI");
        answer.add("series", seriesOf(records, "userPurchasePrice"));
        return answer;
    }

    /** The category's IMEIs of one group by brand and series. */
    private Object stockBrands(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String categoryId = request.param("categoryId");
        Predicate<JsonObject> group = group(request.param("groupType"));
        List<JsonObject> records = find(user, r -> inCategory(r, categoryId) && group.test(r));
        JsonObject answer = status(200, records.size() + " IMEI");
        answer.add("brands", brandsOf(records, "userPurchasePrice"));
        return answer;
    }

    /**
     * The stock (sell-in, not sold) per brand, most first, with its totals: quantity, value at
     * purchase price and MRP, and how many came in more than 30 days ago.
     */
    private Object stockSummary(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String categoryId = request.param("categoryId");
        Predicate<JsonObject> dates = dateRange(request.param("dateType"), request.param("fromDate"), request.param("toDate"));
        List<JsonObject> records = find(user, r -> "SELL_IN".equals(str(r, "criteriaType")) && inCategory(r, categoryId) && dates.test(r));
        String monthAgo = daysAgo(30);
        double dop = 0;
        double mrp = 0;
        int old = 0;
        for (JsonObject r : records) {
            dop += num(r, "userPurchasePrice");
            mrp += num(r, "priceMrp");
            if (!str(r, "sellInDate").isEmpty() && str(r, "sellInDate").compareTo(monthAgo) < 0) {
                old++;
            }
        }
        JsonObject answer = status(200, records.size() + " in stock");
        answer.add("brands", brandsOf(records, "userPurchasePrice"));
        answer.addProperty("totalStocksQty", records.size());
        answer.addProperty("totalStocksPriceDop", dop);
        answer.addProperty("totalStocksPriceMrp", mrp);
        answer.addProperty("stocksMoreThanOneMonthInQty", old);
        answer.addProperty("total", String.valueOf(records.size()));
        return answer;
    }

    /** The stock, newest first, size records from the offset on. */
    private Object stocks(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        int offset = Math.max(0, intParam(request, "offset", 0));
        int size = Math.max(1, intParam(request, "size", 10));
        List<JsonObject> records = find(user, r -> "SELL_IN".equals(str(r, "criteriaType")));
        records.sort(Comparator.comparing((JsonObject r) -> str(r, "sellInDate")).reversed());
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(records.size(), offset + size); i++) {
            data.add(records.get(i));
        }
        JsonObject answer = status(200, data.size() + " IMEI");
        answer.add("imeiHistory", data);
        answer.addProperty("total", String.valueOf(records.size()));
        return answer;
    }

    // ---------------------------------------------------------------- sales

    /** The sold (sold out or activated) IMEIs per brand and series. */
    private Object salesSummary(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String categoryId = request.param("categoryId");
        List<JsonObject> records = find(user, r -> sold(r) && inCategory(r, categoryId));
        JsonObject answer = status(200, records.size() + " sold");
        answer.add("brands", brandsOf(records, "userSellPrice"));
        return answer;
    }

    /**
     * Per month (newest first): how many IMEIs came in (value at purchase price), went out and
     * were activated (value at sale price), by the month of each date.
     */
    private Object salesByMonth(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String from = value(request.param("fromDate"));
        String to = request.param("toDate") == null ? "9999-12-31" : request.param("toDate");
        TreeMap<String, JsonObject> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject r : find(user, r -> true)) {
            if (PURCHASE.equals(str(r, "criteriaType"))) {
                count(months, r, "pendingDate", "pending", "userPurchasePrice", from, to);
                continue;
            }
            count(months, r, "sellInDate", "sellin", "userPurchasePrice", from, to);
            count(months, r, "sellOutDate", "sellout", "userSellPrice", from, to);
            count(months, r, "activationDate", "activation", "userSellPrice", from, to);
        }
        JsonArray data = new JsonArray();
        months.values().forEach(data::add);
        JsonObject answer = status(200, data.size() + " months");
        answer.add("stocksByMonth", data);
        return answer;
    }

    private Object salesImeis(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        List<JsonObject> records = salesFilter(user, request);
        JsonObject answer = status(200, records.size() + " IMEI");
        answer.add("imeiHistory", toArray(records));
        answer.addProperty("total", String.valueOf(records.size()));
        return answer;
    }

    private Object salesBrands(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        List<JsonObject> records = salesFilter(user, request);
        JsonObject answer = status(200, records.size() + " IMEI");
        answer.add("brands", brandsOf(records, "sellInDate".equals(request.param("dateType")) ? "userPurchasePrice" : "userSellPrice"));
        return answer;
    }

    /**
     * IMEIs whose date field (dateType) falls in the range, counted as the month counts go: by that
     * date, whatever came after it (an IMEI sold and then activated is still a sell-out).
     */
    private List<JsonObject> salesFilter(JsonObject user, BackendServer.Request request) {
        String dateType = request.param("dateType");
        Predicate<JsonObject> dates = dateRange(dateType, request.param("fromDate"), request.param("toDate"));
        return find(user, r -> !PURCHASE.equals(str(r, "criteriaType")) && (dateType == null || !str(r, dateType).isEmpty())
                && dates.test(r));
    }

    private Object searchImeis(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String imei = value(request.param("imei")).trim();
        if (imei.isEmpty()) {
            return BackendServer.Reply.error(400, "IMEI is required");
        }
        List<JsonObject> records = find(user, r -> str(r, "imei").contains(imei));
        JsonObject answer = status(200, records.isEmpty() ? "IMEI not found" : records.size() + " IMEI");
        answer.add("imeiHistory", toArray(records));
        answer.addProperty("total", String.valueOf(records.size()));
        return answer;
    }

    // ---------------------------------------------------------------- price drops

    /** Per month of the drop: the claimed and the pending drop amounts on the user's IMEIs. */
    private Object priceDropsByMonth(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        StaffEndpoints.applyDrops(store, user);
        String from = value(request.param("fromDate"));
        String to = request.param("toDate") == null ? "9999-12-31" : request.param("toDate");
        TreeMap<String, JsonObject> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject r : find(user, r -> num(r, "priceDropValue") > 0)) {
            String date = str(r, "priceDropDate");
            if (date.length() < 7 || date.compareTo(from) < 0 || date.compareTo(to) > 0) {
                continue;
            }
            JsonObject month = months.computeIfAbsent(date.substring(0, 7), BusinessEndpoints::newMonth);
            String prefix = claimed(r) ? "priceDropClaimed" : "pending";
            add(month, prefix + "Count", 1);
            add(month, prefix + "Value", num(r, "priceDropValue"));
        }
        JsonArray data = new JsonArray();
        months.values().forEach(data::add);
        JsonObject answer = status(200, data.size() + " months");
        answer.add("stocksByMonth", data);
        return answer;
    }

    private Object priceDropImeis(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        StaffEndpoints.applyDrops(store, user);
        List<JsonObject> records = priceDropFilter(user, request);
        JsonObject answer = status(200, records.size() + " IMEI");
        answer.add("imeiHistory", toArray(records));
        return answer;
    }

    private Object priceDropBrands(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        StaffEndpoints.applyDrops(store, user);
        List<JsonObject> records = priceDropFilter(user, request);
        JsonObject answer = status(200, records.size() + " IMEI");
        answer.add("brands", brandsOf(records, "priceDropValue"));
        return answer;
    }

    /** IMEIs with a price drop in the range, claimed (1) or pending (0). */
    private List<JsonObject> priceDropFilter(JsonObject user, BackendServer.Request request) {
        boolean wantClaimed = "1".equals(request.param("claimed"));
        Predicate<JsonObject> dates = dateRange("priceDropDate", request.param("fromDate"), request.param("toDate"));
        return find(user, r -> num(r, "priceDropValue") > 0 && claimed(r) == wantClaimed && dates.test(r));
    }

    /** Marks the claims sent (by their claim id) claimed on their date. */
    private Object claimPriceDrops(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonArray claims = request.json != null && request.json.isJsonArray() ? request.json.getAsJsonArray() : new JsonArray();
        int saved = 0;
        for (JsonElement element : claims) {
            JsonObject claim = element.getAsJsonObject();
            String id = str(claim, "skPDClaimHistoryId");
            for (JsonObject r : find(user, r -> !id.isEmpty() && id.equals(str(r, "skPDClaimHistoryId")))) {
                r.addProperty("priceDropClaimed", str(claim, "priceDropClaimed").isEmpty() ? "1" : str(claim, "priceDropClaimed"));
                r.addProperty("priceDropClaimedDate", str(claim, "priceDropClaimedDate").isEmpty() ? today() : str(claim, "priceDropClaimedDate"));
                saved++;
            }
        }
        if (saved == 0) {
            return BackendServer.Reply.error(404, "No claim found");
        }
        return status(200, saved + " claims saved");
    }

    // ---------------------------------------------------------------- purchases and summary

    /** Purchases from distributors not yet taken into stock, by brand. */
    private Object pendingPurchases(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String brandName = request.param("brandName");
        String productName = request.param("productName");
        List<JsonObject> records = find(user, r -> PURCHASE.equals(str(r, "criteriaType"))
                && (brandName == null || brandName.equalsIgnoreCase(str(r, "brandName")))
                && (productName == null || str(r, "primaryName").toLowerCase(Locale.ROOT).contains(productName.toLowerCase(Locale.ROOT))));
        JsonObject answer = status(200, records.size() + " pending");
        answer.add("brands", brandsOf(records, "userPurchasePrice"));
        return answer;
    }

    /**
     * The business dashboard: stock and accessory counts, the price drops claimed and pending,
     * and the sell-in, sell-out and activation counts in the date range.
     */
    private Object summary(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String from = value(request.param("fromDate"));
        String to = request.param("toDate") == null ? "9999-12-31" : request.param("toDate");
        List<JsonObject> records = find(user, r -> true);
        int stock = 0;
        int accessories = 0;
        int sellIn = 0;
        int sellOut = 0;
        int activation = 0;
        int drops = 0;
        int claimedDrops = 0;
        double claimedAmount = 0;
        double pendingAmount = 0;
        for (JsonObject r : records) {
            if ("SELL_IN".equals(str(r, "criteriaType"))) {
                if (isAccessory(str(r, "categoryId"))) {
                    accessories++;
                } else {
                    stock++;
                }
            }
            sellIn += inRange(str(r, "sellInDate"), from, to) ? 1 : 0;
            sellOut += inRange(str(r, "sellOutDate"), from, to) ? 1 : 0;
            activation += inRange(str(r, "activationDate"), from, to) ? 1 : 0;
            if (num(r, "priceDropValue") > 0) {
                drops++;
                if (claimed(r)) {
                    claimedDrops++;
                    claimedAmount += num(r, "priceDropValue");
                } else {
                    pendingAmount += num(r, "priceDropValue");
                }
            }
        }
        JsonObject answer = status(200, "Summary");
        answer.addProperty("totalStocksQty", String.valueOf(stock));
        answer.addProperty("totalAccessoriesQty", String.valueOf(accessories));
        JsonObject schemes = new JsonObject();
        List<JsonObject> earnings = store.find("schemeEarnings", e -> userId(user).equals(str(e, "userId")));
        double totalEarnings = 0;
        for (JsonObject e : earnings) {
            totalEarnings += num(e, "amount");
        }
        schemes.addProperty("totalSchemes", String.valueOf(store.all("schemes").size()));
        schemes.addProperty("totalSchemeEarnings", String.valueOf(totalEarnings));
        schemes.add("lastThreeMonthEarnings", new JsonArray());
        answer.add("schemes", schemes);
        JsonObject priceDrop = new JsonObject();
        priceDrop.addProperty("claimedAmount", claimedAmount);
        priceDrop.addProperty("totalPendingAmount", pendingAmount);
        priceDrop.addProperty("claimedPercentage", claimedAmount + pendingAmount == 0 ? 0 : claimedAmount * 100 / (claimedAmount + pendingAmount));
        priceDrop.addProperty("totalPriceDropsCount", drops);
        priceDrop.addProperty("totalMyDropsCount", claimedDrops);
        answer.add("priceDrop", priceDrop);
        JsonObject month = new JsonObject();
        month.addProperty("totalSellInCount", String.valueOf(sellIn));
        month.addProperty("totalSellOutCount", String.valueOf(sellOut));
        month.addProperty("totalActivationCount", String.valueOf(activation));
        answer.add("currentMonthSales", month);
        return answer;
    }

    // ---------------------------------------------------------------- invoices

    /** Catalogue models whose brand or name holds the text, with their prices and tax. */
    private Object invoiceProducts(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String text = value(request.param("search")).trim().toLowerCase(Locale.ROOT);
        JsonArray products = new JsonArray();
        for (JsonObject product : store.find("products", p -> (str(p, "brandName") + " " + str(p, "primaryName"))
                .toLowerCase(Locale.ROOT).contains(text))) {
            JsonObject item = new JsonObject();
            item.addProperty("productId", str(product, "productId"));
            item.addProperty("brandId", str(product, "productBrand"));
            item.addProperty("brandName", str(product, "brandName"));
            item.addProperty("primaryName", str(product, "primaryName"));
            item.addProperty("secondaryName", str(product, "secondaryName"));
            item.addProperty("priceDop", String.valueOf(price(product, "priceDop")));
            item.addProperty("priceMop", String.valueOf(price(product, "priceMop")));
            item.addProperty("priceMrp", String.valueOf(price(product, "priceMrp")));
            item.addProperty("cgstPercent", str(product, "cgstPercent").isEmpty() ? "9" : str(product, "cgstPercent"));
            item.addProperty("sgstPercent", str(product, "sgstPercent").isEmpty() ? "9" : str(product, "sgstPercent"));
            item.addProperty("productHsn", str(product, "productHsn"));
            products.add(item);
        }
        JsonObject answer = status(200, products.size() + " products");
        answer.add("products", products);
        answer.add("brands", new JsonArray());
        return answer;
    }

    private Object invoiceBrands(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String text = value(request.param("search")).trim().toLowerCase(Locale.ROOT);
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.find("brands", b -> str(b, "name").toLowerCase(Locale.ROOT).contains(text))) {
            JsonObject item = new JsonObject();
            item.addProperty("_id", str(brand, "_id"));
            item.addProperty("name", str(brand, "name"));
            brands.add(item);
        }
        JsonObject answer = status(200, brands.size() + " brands");
        answer.add("brands", brands);
        answer.add("products", new JsonArray());
        return answer;
    }

    private Object paymentModes(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        JsonArray modes = new JsonArray();
        for (JsonObject mode : store.all(PAYMENT_MODES)) {
            JsonObject item = new JsonObject();
            item.addProperty("paymentModeId", str(mode, "paymentModeId"));
            item.addProperty("modeText", str(mode, "modeText"));
            item.addProperty("modeDesc", str(mode, "modeDesc"));
            modes.add(item);
        }
        JsonObject answer = status(200, modes.size() + " payment modes");
        answer.add("paymentModes", modes);
        return answer;
    }

    /**
     * The user's invoices of one kind ("SALE" or "PURCHASE"), newest first, a page at a time (page
     * from 0): each with its total, its payments and what is left to pay. The text filter matches
     * the invoice number, the customer or distributor, a product or a serial number.
     */
    private Object invoices(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String kind = request.param("showFor");
        boolean paid = !"false".equals(request.param("paidInvoices"));
        boolean unpaid = !"false".equals(request.param("unPaidInvoices"));
        String start = request.param("startDate");
        String end = request.param("endDate");
        String text = value(request.param("filterText")).trim().toLowerCase(Locale.ROOT);
        int page = Math.max(0, intParam(request, "pageNumber", 0));
        int size = Math.max(1, intParam(request, "pageSize", 20));
        String uid = userId(user);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject invoice : store.find(INVOICES, i -> uid.equals(str(i, "userId"))
                && (kind == null || kind.equalsIgnoreCase(str(i, "invoiceType"))))) {
            JsonObject view = invoiceView(invoice);
            boolean settled = num(view, "pendingAmt") <= 0;
            if ((settled && !paid) || (!settled && !unpaid)) {
                continue;
            }
            String date = str(invoice, "invoiceDate");
            if ((start != null && date.compareTo(start) < 0) || (end != null && date.compareTo(end) > 0)) {
                continue;
            }
            if (!text.isEmpty() && !view.toString().toLowerCase(Locale.ROOT).contains(text)) {
                continue;
            }
            found.add(view);
        }
        found.sort(Comparator.comparing((JsonObject i) -> str(i, "invoiceDate")).thenComparing(i -> str(i, "invoiceId")).reversed());
        JsonArray data = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            data.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("invoices", data);
        answer.addProperty("totalPages", (found.size() + size - 1) / size);
        return answer;
    }

    /** Records a payment against an invoice; more than is left to pay is refused. */
    private Object addPayment(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        JsonObject invoice = store.first(INVOICES, "invoiceId", str(body, "invoiceId"));
        if (invoice == null || !userId(user).equals(str(invoice, "userId"))) {
            return BackendServer.Reply.error(404, "Invoice not found");
        }
        JsonObject payment = body.has("invoicePayment") && body.get("invoicePayment").isJsonObject()
                ? body.getAsJsonObject("invoicePayment").deepCopy() : new JsonObject();
        double amount = num(payment, "paidAmount");
        JsonObject view = invoiceView(invoice);
        double pending = num(view, "pendingAmt");
        if (amount <= 0) {
            return BackendServer.Reply.error(400, "Enter the amount paid");
        }
        if (amount > pending + 0.001) {
            return BackendServer.Reply.error(400, "The amount is more than the pending amount");
        }
        JsonObject mode = payment.has("paymentModeId") && payment.get("paymentModeId").isJsonObject()
                ? payment.getAsJsonObject("paymentModeId") : new JsonObject();
        payment.addProperty("invoicePaymentId", "P" + number());
        payment.addProperty("totalAmount", num(view, "finalValue"));
        payment.addProperty("pendingAmount", pending - amount);
        payment.addProperty("paymentCode", str(mode, "modeText"));
        payment.addProperty("createdOn", today());
        payment.addProperty("lastUpdatedOn", today());
        JsonArray payments = array(invoice, "invoicePayments");
        payments.add(payment);
        invoice.add("invoicePayments", payments);
        return status(200, "Payment of Rs " + String.format(Locale.ROOT, "%.2f", amount) + " recorded");
    }

    /**
     * Saves a one-IMEI customer invoice among the sale invoices, with the fields that their list
     * reads as well, and answers with the address of its PDF.
     */
    private Object customerInvoice(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject invoice = request.body().deepCopy();
        JsonObject buyer = object(invoice, "buyer");
        if (str(buyer, "name").trim().isEmpty() || str(buyer, "phone").trim().isEmpty()) {
            return BackendServer.Reply.error(400, "The customer's name and phone are required");
        }
        if (array(invoice, "items").size() == 0) {
            return BackendServer.Reply.error(400, "No item on the invoice");
        }
        String id = "CI" + number();
        invoice.addProperty("invoiceId", id);
        invoice.addProperty("userId", userId(user));
        invoice.addProperty("createdOn", today());
        invoice.addProperty("invoiceType", "SALE");
        buyer.addProperty("customerName", str(buyer, "name"));
        buyer.addProperty("customerPhone", str(buyer, "phone"));
        JsonArray products = new JsonArray();
        for (JsonElement element : array(invoice, "items")) {
            JsonObject item = element.getAsJsonObject();
            invoice.addProperty("invoiceNo", str(item, "invoiceNo"));
            invoice.addProperty("invoiceDate", str(item, "invoiceDate"));
            JsonObject product = new JsonObject();
            product.addProperty("productName", str(item, "name"));
            product.addProperty("serialNo", str(item, "serialNumber"));
            product.addProperty("productPrice", num(item, "unitprice"));
            product.addProperty("productQuantity", Math.max(1, num(item, "unit")));
            products.add(product);
        }
        invoice.add("products", products);
        store.add(INVOICES, invoice);
        JsonObject answer = status(200, "Invoice created");
        answer.addProperty("fileUrl", "http://" + request.header("Host") + "/growbiz/invoices/customer/" + id + "/pdf");
        return answer;
    }

    private Object customerInvoicePdf(BackendServer.Request request) {
        JsonObject invoice = store.first(INVOICES, "invoiceId", request.path("invoiceId"));
        if (invoice == null) {
            return BackendServer.Reply.error(404, "Invoice not found");
        }
        JsonObject retailer = object(invoice, "retailer");
        JsonObject buyer = object(invoice, "buyer");
        List<String> lines = new ArrayList<>();
        lines.add("Tax invoice");
        lines.add(str(retailer, "title") + " (" + str(retailer, "name") + ")");
        lines.add(str(retailer, "address1") + "  Ph " + str(retailer, "phone") + "  " + str(retailer, "email"));
        lines.add("GSTIN: " + str(retailer, "gstinUin"));
        lines.add("Bill to: " + str(buyer, "name") + "  Ph " + str(buyer, "phone") + "  " + str(buyer, "email"));
        double total = 0;
        for (JsonElement element : array(invoice, "items")) {
            JsonObject item = element.getAsJsonObject();
            double amount = num(item, "unitprice") * Math.max(1, num(item, "unit"));
            total += amount;
            lines.add("Invoice " + str(item, "invoiceNo") + " dated " + str(item, "invoiceDate"));
            lines.add(str(item, "name") + "  IMEI " + str(item, "serialNumber") + "  GST " + str(item, "gstPercent")
                    + "%  Rs " + String.format(Locale.ROOT, "%.2f", amount));
            if (!str(item, "notes").isEmpty()) {
                lines.add("Notes: " + str(item, "notes"));
            }
        }
        lines.add("Total: Rs " + String.format(Locale.ROOT, "%.2f", total));
        return new BackendServer.Reply(200, "application/pdf", BusinessV2Endpoints.pdf(lines));
    }

    /** The retailer's business profile (outlet name, GSTIN...) from the stored profiles. */
    private Object businessProfile(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String userId = request.path("userId");
        for (JsonObject record : store.find("profiles", p -> userId.equals(str(p, "userId")))) {
            JsonObject profile = object(record, "profile");
            if (profile.has("outletName") || profile.has("gstNumber")) {
                JsonObject data = new JsonObject();
                for (String key : new String[]{"outletName", "gstNumber", "bizDesc", "bizCardImgUrl", "shopPhotoImgUrl", "typeRoleId"}) {
                    if (profile.has(key)) {
                        data.add(key, profile.get(key).deepCopy());
                    }
                }
                JsonObject answer = status(200, "Business profile");
                answer.add("data", data);
                return answer;
            }
        }
        return BackendServer.Reply.error(404, "No business profile");
    }

    // ---------------------------------------------------------------- helpers

    /** An invoice as the lists show it: its total (the products' sum when none was sent) and what is left to pay. */
    private static JsonObject invoiceView(JsonObject invoice) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"invoiceId", "invoiceNo", "invoiceDate", "invoiceType", "imageUrl", "invoiceUrl", "buyer", "seller", "products"}) {
            if (invoice.has(key)) {
                view.add(key, invoice.get(key).deepCopy());
            }
        }
        double total = num(invoice, "finalValue");
        if (total <= 0) {
            for (JsonElement element : array(invoice, "products")) {
                JsonObject product = element.getAsJsonObject();
                total += num(product, "productPrice") * Math.max(1, num(product, "productQuantity"));
            }
        }
        double paidSoFar = 0;
        for (JsonElement element : array(invoice, "invoicePayments")) {
            paidSoFar += num(element.getAsJsonObject(), "paidAmount");
        }
        view.addProperty("finalValue", total);
        view.addProperty("pendingAmt", Math.max(0, total - paidSoFar));
        view.add("invoicePayments", array(invoice, "invoicePayments").deepCopy());
        view.addProperty("isParentApproved", true);
        return view;
    }

    /** IMEI records grouped by series, each with its count, value (of the field named) and models. */
    private static JsonArray seriesOf(List<JsonObject> records, String valueField) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : records) {
            String name = str(r, "seriesName").isEmpty() ? "Others" : str(r, "seriesName");
            groups.computeIfAbsent(name, k -> new ArrayList<>()).add(r);
        }
        JsonArray series = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            JsonObject s = newSeries(str(group.getValue().get(0), "seriesId"), group.getKey());
            Map<String, List<JsonObject>> models = new LinkedHashMap<>();
            for (JsonObject r : group.getValue()) {
                models.computeIfAbsent(str(r, "productId"), k -> new ArrayList<>()).add(r);
            }
            for (List<JsonObject> model : models.values()) {
                JsonObject first = model.get(0);
                JsonObject product = new JsonObject();
                for (String key : new String[]{"productId", "primaryName", "brandId", "brandName", "seriesId", "seriesName",
                        "userPurchasePrice", "userSellPrice", "categoryId"}) {
                    if (first.has(key)) {
                        product.add(key, first.get(key).deepCopy());
                    }
                }
                product.addProperty("totalCount", model.size());
                product.addProperty("totalValue", sum(model, valueField));
                product.add("imeis", toArray(model));
                s.getAsJsonArray("products").add(product);
            }
            s.addProperty("totalCount", group.getValue().size());
            s.addProperty("totalValue", sum(group.getValue(), valueField));
            s.add("imeis", toArray(group.getValue()));
            series.add(s);
        }
        return series;
    }

    /** IMEI records grouped by brand, most IMEIs first, each with its series. */
    private static JsonArray brandsOf(List<JsonObject> records, String valueField) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : records) {
            groups.computeIfAbsent(str(r, "brandId").isEmpty() ? str(r, "brandName") : str(r, "brandId"), k -> new ArrayList<>()).add(r);
        }
        List<JsonObject> brands = new ArrayList<>();
        for (List<JsonObject> group : groups.values()) {
            JsonObject brand = new JsonObject();
            brand.addProperty("brandId", str(group.get(0), "brandId"));
            brand.addProperty("brandName", str(group.get(0), "brandName"));
            brand.addProperty("totalCount", group.size());
            brand.addProperty("totalValue", sum(group, valueField));
            brand.addProperty("priceDop", sum(group, "userPurchasePrice"));
            brand.add("series", seriesOf(group, valueField));
            brand.add("imeis", toArray(group));
            brands.add(brand);
        }
        brands.sort(Comparator.comparing((JsonObject b) -> b.get("totalCount").getAsInt()).reversed());
        JsonArray array = new JsonArray();
        brands.forEach(array::add);
        return array;
    }

    private static JsonObject newSeries(String id, String name) {
        JsonObject s = new JsonObject();
        s.addProperty("seriesId", id);
        s.addProperty("seriesName", name);
        s.add("products", new JsonArray());
        return s;
    }

    private static JsonObject newMonth(String monthYear) {
        JsonObject month = new JsonObject();
        month.addProperty("monthYear", monthYear);
        for (String key : new String[]{"sellin", "sellout", "activation", "pending", "priceDropClaimed"}) {
            month.addProperty(key + "Count", 0);
            month.addProperty(key + "Value", 0);
        }
        return month;
    }

    /** Counts the record in the month of its date field, when that date is in the range. */
    private static void count(Map<String, JsonObject> months, JsonObject r, String dateField, String prefix,
                              String valueField, String from, String to) {
        String date = str(r, dateField);
        if (date.length() < 7 || !inRange(date, from, to)) {
            return;
        }
        JsonObject month = months.computeIfAbsent(date.substring(0, 7), BusinessEndpoints::newMonth);
        add(month, prefix + "Count", 1);
        add(month, prefix + "Value", num(r, valueField));
    }

    private static void add(JsonObject object, String key, double amount) {
        object.addProperty(key, num(object, key) + amount);
    }

    private JsonObject newRecord(JsonObject user, String categoryId) {
        JsonObject record = new JsonObject();
        record.addProperty("dailyTxnImeiId", "S" + number());
        record.addProperty("userId", userId(user));
        record.addProperty("categoryId", categoryId);
        record.addProperty("createdOn", today());
        record.addProperty("sellInDate", today());
        record.addProperty("criteriaType", "SELL_IN");
        store.add(STOCK, record);
        return record;
    }

    /**
     * Fills in what the fields sent imply: the brand (from productBrandId), the series and MRP
     * (from the catalogue), and today as the date of a sell-out or activation that has none.
     */
    private void complete(JsonObject record) {
        if (str(record, "brandId").isEmpty() && !str(record, "productBrandId").isEmpty()) {
            record.addProperty("brandId", str(record, "productBrandId"));
        }
        JsonObject product = store.first("products", "productId", str(record, "productId"));
        if (product != null) {
            if (str(record, "brandId").isEmpty()) {
                record.addProperty("brandId", str(product, "productBrand"));
            }
            if (str(record, "brandName").isEmpty()) {
                record.addProperty("brandName", str(product, "brandName"));
            }
            if (str(record, "priceMrp").isEmpty()) {
                record.addProperty("priceMrp", String.valueOf(price(product, "priceMrp")));
            }
            String seriesId = str(product, "productBrandSeries");
            JsonObject brand = store.first("brands", "_id", str(product, "productBrand"));
            if (brand != null && str(record, "seriesName").isEmpty()) {
                for (JsonElement element : array(brand, "series")) {
                    if (seriesId.equals(str(element.getAsJsonObject(), "seriesId"))) {
                        record.addProperty("seriesId", seriesId);
                        record.addProperty("seriesName", str(element.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        String type = str(record, "criteriaType");
        if ("SELL_OUT".equals(type) && str(record, "sellOutDate").isEmpty()) {
            record.addProperty("sellOutDate", today());
        }
        if ("ACTIVATION".equals(type)) {
            record.addProperty("isActivated", true);
            if (str(record, "activationDate").isEmpty()) {
                record.addProperty("activationDate", today());
            }
        }
        if ("SELL_IN".equals(type)) {
            record.remove("sellOutDate");
            record.remove("activationDate");
        }
        record.addProperty("lastUpdatedOn", today());
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            String key = field.getKey();
            if (key.equals("dailyTxnImeiId") || key.equals("userId") || field.getValue().isJsonNull()) {
                continue;
            }
            if (field.getValue().isJsonPrimitive() && field.getValue().getAsString().isEmpty() && !key.equals("imei")) {
                continue;
            }
            to.add(key, field.getValue().deepCopy());
        }
        if (to.has("imei")) {
            to.addProperty("imei", str(to, "imei").trim());
        }
    }

    private List<JsonObject> find(JsonObject user, Predicate<JsonObject> test) {
        String uid = userId(user);
        return store.find(STOCK, r -> uid.equals(str(r, "userId")) && test.test(r));
    }

    private JsonObject record(JsonObject user, String dailyTxnImeiId) {
        if (dailyTxnImeiId == null || dailyTxnImeiId.isEmpty()) {
            return null;
        }
        List<JsonObject> found = find(user, r -> dailyTxnImeiId.equals(str(r, "dailyTxnImeiId")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** "SELL_IN": in stock; "ONLY_SELL_OUT" (or "SELL_OUT"): sold out; anything else: all. */
    private static Predicate<JsonObject> group(String groupType) {
        if ("SELL_IN".equals(groupType)) {
            return r -> "SELL_IN".equals(str(r, "criteriaType"));
        }
        if ("ONLY_SELL_OUT".equals(groupType) || "SELL_OUT".equals(groupType)) {
            return r -> "SELL_OUT".equals(str(r, "criteriaType"));
        }
        return r -> !PURCHASE.equals(str(r, "criteriaType"));
    }

    private static Predicate<JsonObject> dateRange(String field, String from, String to) {
        if (field == null || (from == null && to == null)) {
            return r -> true;
        }
        return r -> inRange(str(r, field), from == null ? "" : from, to == null ? "9999-12-31" : to);
    }

    private boolean inCategory(JsonObject record, String categoryId) {
        return categoryId == null || categoryId.equals(str(record, "categoryId"));
    }

    private boolean isAccessory(String categoryId) {
        JsonObject category = store.first("categories", "_id", categoryId);
        return category != null && str(category, "name").toLowerCase(Locale.ROOT).contains("accessor");
    }

    private static boolean sold(JsonObject r) {
        return "SELL_OUT".equals(str(r, "criteriaType")) || "ACTIVATION".equals(str(r, "criteriaType"));
    }

    private static boolean claimed(JsonObject r) {
        return num(r, "priceDropClaimed") > 0;
    }

    private static double sum(List<JsonObject> records, String field) {
        double total = 0;
        for (JsonObject r : records) {
            total += num(r, field);
        }
        return total;
    }

    /** A catalogue product's price of the given kind (priceDop, priceMop, priceMrp). */
    private static double price(JsonObject product, String kind) {
        for (JsonElement p : array(product, "productPrice")) {
            for (JsonElement g : array(p.getAsJsonObject(), "groupPrice")) {
                if (g.getAsJsonObject().has(kind)) {
                    return num(g.getAsJsonObject(), kind);
                }
            }
        }
        return num(product, kind);
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private void seedPaymentMode(String id, String text, String desc) {
        JsonObject mode = new JsonObject();
        mode.addProperty("_id", "pm" + id);
        mode.addProperty("paymentModeId", id);
        mode.addProperty("modeText", text);
        mode.addProperty("modeDesc", desc);
        store.add(PAYMENT_MODES, mode);
    }

    private synchronized long number() {
        return nextNumber++;
    }

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }
}
