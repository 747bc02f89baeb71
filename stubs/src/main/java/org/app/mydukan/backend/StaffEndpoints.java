/*
 * Part of the backend stand-in: the endpoints of the business staff (sub users, their access codes
 * and access), the approvals of what staff entered, the price drops on the retailer's stocked
 * IMEIs, the business profile and the sharing of schemes, price drops and brands with a
 * distributor. Every answer comes from what the store holds:
 * "users" (the staff accounts, marked isSubUser with their parentUserId, hasAccess and accessCode),
 * "subUsers" ({parentUserId, subUserId, hasAccess, accessCode, accessRequestedOn}), the business stock
 * records (BusinessEndpoints.STOCK: a staff member's entries are the records under their userId,
 * with approvalStatus, approvedBy and approvedOn once the parent decides), the catalogue's
 * price drops ("priceDrops": productId, dropValue, dateCreated), "profiles" ({userId, kind,
 * profile}, read by BusinessEndpoints' business-profile endpoint), "schemes", "brands" and "shares".
 *
 * A catalogue price drop applies to the IMEIs of its product that the retailer holds in stock
 * (criteria SELL_IN): each such record is stamped once with the drop's value, date and month and
 * a claim id (skPDClaimHistoryId), claimed 0, which BusinessEndpoints' claim endpoint then settles.
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class StaffEndpoints {
    static final String SUB_USERS = "subUsers";
    static final String SHARES = "shares";
    static final String APPROVED = "APPROVED";
    static final String REJECTED = "REJECTED";

    private final BackendServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    StaffEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.on("GET", "growbiz/subusers", this::staff);
        server.on("POST", "growbiz/subusers", this::addStaff);
        server.on("POST", "growbiz/subusers/access/grant", this::grantAccess);
        server.on("POST", "growbiz/subusers/access/revoke", this::revokeAccess);
        server.on("POST", "growbiz/subusers/access/validate", this::validateAccess);
        server.on("GET", "growbiz/approvals", this::approvals);
        server.on("GET", "growbiz/approvals/children", this::children);
        server.on("PUT", "growbiz/approvals", this::changeRecords);
        server.on("GET", "growbiz/pricedrops/retailer", this::retailerPriceDrops);
        server.on("GET", "growbiz/pricedrops/all", this::allPriceDrops);
        server.on("POST", "growbiz/retailers/business-profile", this::businessProfile);
        server.on("POST", "growbiz/share/scheme", request -> share(request, "scheme"));
        server.on("POST", "growbiz/share/brand", request -> share(request, "brand"));
        server.on("POST", "growbiz/share/pricedrops", request -> share(request, "pricedrops"));
    }

    // ---------------------------------------------------------------- staff

    private Object staff(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String uid = userId(user);
        JsonArray list = new JsonArray();
        for (JsonObject sub : store.find(SUB_USERS, s -> uid.equals(str(s, "parentUserId")))) {
            list.add(subUserView(sub));
        }
        JsonObject answer = status(200, list.size() + " staff");
        answer.add("subUsers", list);
        return answer;
    }

    /**
     * Adds the phone number as staff. A number with an account of its own is reported as existing
     * (exists true) until the request comes again with isSubUserRole, which makes that account the
     * caller's child account; an account that is another business's staff is refused.
     */
    private Object addStaff(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String uid = userId(user);
        String phone = value(request.param("userPhone")).trim();
        boolean convert = "true".equals(request.param("isSubUserRole"));
        if (phone.isEmpty()) {
            return BackendServer.Reply.error(400, "Phone number is required");
        }
        if (phone.equals(str(user, "contactNumber"))) {
            return addAnswer(false, "You can't add your own number as staff");
        }
        JsonObject account = store.first("users", "contactNumber", phone);
        if (account != null && subUser(uid, userId(account)) != null) {
            return addAnswer(false, phone + " is already your staff");
        }
        if (account != null && isSubUser(account) && !uid.equals(str(account, "parentUserId"))) {
            return addAnswer(false, "This account is already linked to another business");
        }
        if (account != null && !convert) {
            return addAnswer(true, "This account is already associated with another login");
        }
        if (account == null) {
            account = new JsonObject();
            account.addProperty("name", "");
            account.addProperty("contactNumber", phone);
            account.addProperty("password", Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8)));
            account.addProperty("approved", true);
            account.addProperty("onboarded", false);
            store.add("users", account);
            account.addProperty("userId", str(account, "_id"));
        }
        account.addProperty("isSubUser", true);
        account.addProperty("parentUserId", uid);
        account.addProperty("parentUserName", str(user, "name"));
        account.addProperty("hasAccess", false);
        account.addProperty("accessCode", "");
        JsonObject sub = new JsonObject();
        sub.addProperty("parentUserId", uid);
        sub.addProperty("subUserId", userId(account));
        sub.addProperty("hasAccess", false);
        sub.addProperty("accessCode", "");
        sub.addProperty("createdOn", today());
        store.add(SUB_USERS, sub);
        return addAnswer(false, "Staff added");
    }

    /** Gives the staff member a new access code, which they enter to get access. */
    private Object grantAccess(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject sub = subUser(userId(user), value(request.param("subUserId")));
        if (sub == null) {
            return BackendServer.Reply.error(404, "Staff not found");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        sub.addProperty("accessCode", code);
        sub.addProperty("hasAccess", false);
        mirror(sub);
        return accessAnswer("Access code generated", sub);
    }

    /**
     * The parent stops a staff member's access (the code is dropped); with isUpdated the staff
     * member asks their parent again for the access code.
     */
    private Object revokeAccess(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        if ("true".equals(request.param("isUpdated"))) {
            String own = userId(user);
            List<JsonObject> found = store.find(SUB_USERS, s -> own.equals(str(s, "subUserId")));
            if (found.isEmpty()) {
                return BackendServer.Reply.error(404, "You are not staff of any business");
            }
            JsonObject sub = found.get(0);
            sub.addProperty("accessRequestedOn", today());
            return accessAnswer("Access request sent again", sub);
        }
        JsonObject sub = subUser(userId(user), value(request.param("subUserId")));
        if (sub == null) {
            return BackendServer.Reply.error(404, "Staff not found");
        }
        sub.addProperty("hasAccess", false);
        sub.addProperty("accessCode", "");
        mirror(sub);
        return accessAnswer("Access stopped", sub);
    }

    /** The staff member enters the code their parent gave them. */
    private Object validateAccess(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String own = userId(user);
        List<JsonObject> found = store.find(SUB_USERS, s -> own.equals(str(s, "subUserId")));
        if (found.isEmpty()) {
            JsonObject answer = status(404, "You are not staff of any business");
            return answer;
        }
        JsonObject sub = found.get(0);
        String code = value(request.param("accessCode")).trim();
        if (str(sub, "accessCode").isEmpty() || !str(sub, "accessCode").equals(code)) {
            JsonObject answer = status(400, "Invalid access code");
            JsonObject view = subUserView(sub);
            view.addProperty("hasAccess", false);
            answer.add("subUser", view);
            return answer;
        }
        sub.addProperty("hasAccess", true);
        mirror(sub);
        return accessAnswer("Access granted", sub);
    }

    // ---------------------------------------------------------------- approvals

    /**
     * One page of the staff entries in the state asked for (forApproval: pending, approved,
     * rejected), newest first, one entry per record. A parent sees their staff's entries (or one
     * staff member's, by childUserId); a staff member sees their own, read only.
     */
    private Object approvals(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String state = "true".equals(request.param("approved")) ? APPROVED
                : "true".equals(request.param("rejected")) ? REJECTED : "";
        String childUserId = value(request.param("childUserId"));
        boolean childUser = isSubUser(user);
        List<String> children = new ArrayList<>();
        if (childUser) {
            children.add(userId(user));
        } else {
            for (JsonObject sub : store.find(SUB_USERS, s -> userId(user).equals(str(s, "parentUserId")))) {
                children.add(str(sub, "subUserId"));
            }
        }
        if (!childUserId.isEmpty()) {
            children.removeIf(id -> !id.equals(childUserId));
        }
        List<JsonObject> records = store.find(BusinessEndpoints.STOCK,
                r -> children.contains(str(r, "userId")) && state.equals(str(r, "approvalStatus")));
        records.sort(Comparator.comparing((JsonObject r) -> str(r, "createdOn"))
                .thenComparing(r -> num(r, "_id")).reversed());
        int size = intParam(request, "size", 20);
        int page = intParam(request, "page", 0);
        JsonArray entries = new JsonArray();
        for (int i = page * size; i < Math.min(records.size(), (page + 1) * size); i++) {
            JsonObject record = records.get(i);
            JsonObject entry = childEntry(str(record, "userId"));
            JsonArray list = new JsonArray();
            list.add(recordView(record));
            entry.add("childRecords", list);
            entries.add(entry);
        }
        String name = state.equals(APPROVED) ? "approved" : state.equals(REJECTED) ? "rejected" : "pending";
        JsonObject answer = status(200, records.isEmpty() ? "No " + name + " records" : records.size() + " " + name + " records");
        answer.add("childEntryList", entries);
        answer.addProperty("isChildUser", childUser);
        return answer;
    }

    /** The caller's staff with the count of their pending, approved and rejected entries. */
    private Object children(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonArray entries = new JsonArray();
        for (JsonObject sub : store.find(SUB_USERS, s -> userId(user).equals(str(s, "parentUserId")))) {
            entries.add(childEntry(str(sub, "subUserId")));
        }
        JsonObject answer = status(200, entries.size() == 0 ? "No child accounts" : entries.size() + " child accounts");
        answer.add("childEntryList", entries);
        answer.addProperty("isChildUser", isSubUser(user));
        return answer;
    }

    /** Approves or rejects the staff entries sent, which moves them to the other tab. */
    private Object changeRecords(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        boolean approve = "true".equals(request.param("approve"));
        boolean reject = "true".equals(request.param("reject"));
        if (approve == reject) {
            return BackendServer.Reply.error(400, "Choose either approve or reject");
        }
        int changed = 0;
        for (JsonElement element : array(request.body(), "childRecordList")) {
            JsonObject item = element.getAsJsonObject();
            String recordId = str(item, "childRecordId");
            for (JsonObject record : store.find(BusinessEndpoints.STOCK, r -> recordId.equals(str(r, "_id")))) {
                if (subUser(userId(user), str(record, "userId")) == null) {
                    continue;
                }
                record.addProperty("approvalStatus", approve ? APPROVED : REJECTED);
                record.addProperty("approvedBy", str(user, "name"));
                record.addProperty("approvedOn", today());
                changed++;
            }
        }
        if (changed == 0) {
            return BackendServer.Reply.error(404, "No record found");
        }
        return status(200, changed + (changed == 1 ? " record " : " records ") + (approve ? "approved" : "rejected"));
    }

    // ---------------------------------------------------------------- price drops

    /** The drops on the caller's stocked IMEIs, by month, brand and model. */
    private Object retailerPriceDrops(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        applyDrops(store, user);
        String from = value(request.param("fromDate"));
        String to = request.param("toDate") == null ? "9999-12-31" : request.param("toDate");
        String uid = userId(user);
        List<JsonObject> records = store.find(BusinessEndpoints.STOCK, r -> uid.equals(str(r, "userId"))
                && num(r, "priceDropValue") > 0 && inRange(str(r, "priceDropDate"), from, to));
        Map<String, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject r : records) {
            months.computeIfAbsent(str(r, "priceDropMonth"), k -> new ArrayList<>()).add(r);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> month : months.entrySet()) {
            data.add(monthOf(month.getKey(), month.getValue(), true));
        }
        JsonObject answer = status(200, data.size() + " months");
        answer.add("retailerPriceDrops", data);
        return answer;
    }

    /** Every catalogue drop of the period, by month, brand and model. */
    private Object allPriceDrops(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String from = value(request.param("fromDate"));
        String to = request.param("toDate") == null ? "9999-12-31" : request.param("toDate");
        Map<String, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject drop : store.find("priceDrops", d -> inRange(str(d, "dateCreated"), from, to))) {
            JsonObject product = new JsonObject();
            product.addProperty("productId", str(drop, "productId"));
            product.addProperty("primaryName", str(drop, "primaryName"));
            product.addProperty("brandId", str(drop, "brandId"));
            product.addProperty("brandName", str(drop, "brandName"));
            product.addProperty("priceDropDate", str(drop, "dateCreated"));
            product.addProperty("priceDropValue", str(drop, "dropValue"));
            months.computeIfAbsent(month(str(drop, "dateCreated")), k -> new ArrayList<>()).add(product);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> month : months.entrySet()) {
            data.add(monthOf(month.getKey(), month.getValue(), false));
        }
        JsonObject answer = status(200, data.size() + " months");
        answer.add("allPriceDrops", data);
        return answer;
    }

    /**
     * Stamps each catalogue drop onto the caller's in-stock IMEIs of its product that carry no drop
     * yet: value, date, month, a claim id and claimed 0. BusinessEndpoints' claim endpoints may call it too.
     */
    static void applyDrops(Store store, JsonObject user) {
        String uid = userId(user);
        for (JsonObject drop : store.all("priceDrops")) {
            String productId = str(drop, "productId");
            String dropId = str(drop, "id").isEmpty() ? str(drop, "_id") : str(drop, "id");
            for (JsonObject r : store.find(BusinessEndpoints.STOCK, r -> uid.equals(str(r, "userId"))
                    && productId.equals(str(r, "productId")) && "SELL_IN".equals(str(r, "criteriaType"))
                    && str(r, "priceDropId").isEmpty())) {
                r.addProperty("priceDropId", dropId);
                r.addProperty("priceDropValue", str(drop, "dropValue"));
                r.addProperty("priceDropDate", str(drop, "dateCreated"));
                r.addProperty("priceDropMonth", month(str(drop, "dateCreated")));
                r.addProperty("skPDClaimHistoryId", "PDC-" + dropId + "-" + str(r, "_id"));
                r.addProperty("priceDropClaimed", 0);
                if (str(r, "primaryName").isEmpty()) {
                    r.addProperty("primaryName", str(drop, "primaryName"));
                }
                if (str(r, "brandName").isEmpty()) {
                    r.addProperty("brandName", str(drop, "brandName"));
                }
                if (str(r, "brandId").isEmpty()) {
                    r.addProperty("brandId", str(drop, "brandId"));
                }
            }
        }
    }

    /** A month's drops grouped by brand, then by model (with the IMEIs when stocked). */
    private static JsonObject monthOf(String monthYear, List<JsonObject> records, boolean stocked) {
        Map<String, Map<String, List<JsonObject>>> brands = new LinkedHashMap<>();
        for (JsonObject r : records) {
            String brand = str(r, "brandId").isEmpty() ? str(r, "brandName") : str(r, "brandId");
            brands.computeIfAbsent(brand, k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(r, "productId"), k -> new ArrayList<>()).add(r);
        }
        int drops = 0;
        JsonArray brandList = new JsonArray();
        for (Map<String, List<JsonObject>> models : brands.values()) {
            JsonObject brand = new JsonObject();
            JsonObject first = models.values().iterator().next().get(0);
            brand.addProperty("brandId", str(first, "brandId"));
            brand.addProperty("brandName", str(first, "brandName"));
            brand.addProperty("priceDropMonth", monthYear);
            JsonArray products = new JsonArray();
            for (List<JsonObject> model : models.values()) {
                JsonObject r = model.get(0);
                JsonObject product = new JsonObject();
                for (String key : new String[]{"productId", "primaryName", "brandId", "brandName", "seriesId", "seriesName",
                        "priceDropDate", "priceDropValue"}) {
                    product.addProperty(key, str(r, key));
                }
                product.addProperty("priceDropMonth", monthYear);
                JsonArray imeis = new JsonArray();
                if (stocked) {
                    double pending = 0, settled = 0;
                    int pendingCount = 0, settledCount = 0;
                    for (JsonObject imei : model) {
                        if (num(imei, "priceDropClaimed") > 0) {
                            settled += num(imei, "priceDropValue");
                            settledCount++;
                        } else {
                            pending += num(imei, "priceDropValue");
                            pendingCount++;
                        }
                        imeis.add(imei);
                    }
                    product.addProperty("pendingClaimAmt", String.valueOf(pending));
                    product.addProperty("pendingImeiCount", String.valueOf(pendingCount));
                    product.addProperty("settledClaimAmt", String.valueOf(settled));
                    product.addProperty("settledImeiCount", String.valueOf(settledCount));
                    product.addProperty("totalCount", model.size());
                }
                product.add("imeis", imeis);
                products.add(product);
                drops++;
            }
            brand.add("products", products);
            brandList.add(brand);
        }
        JsonObject month = new JsonObject();
        month.addProperty("priceDropMonth", monthYear);
        month.addProperty("totalPriceDropsCount", String.valueOf(drops));
        month.add("brands", brandList);
        return month;
    }

    // ---------------------------------------------------------------- business profile and sharing

    /** Saves the outlet name, GST number and the rest of the business profile sent. */
    private Object businessProfile(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String uid = userId(user);
        JsonObject body = request.body();
        List<JsonObject> found = store.find("profiles", p -> uid.equals(str(p, "userId"))
                && (object(p, "profile").has("outletName") || object(p, "profile").has("gstNumber")));
        if (found.isEmpty()) {
            JsonObject record = new JsonObject();
            record.addProperty("userId", uid);
            record.addProperty("kind", "business");
            record.add("profile", new JsonObject());
            store.add("profiles", record);
            found.add(record);
        }
        for (JsonObject record : found) {
            JsonObject profile = object(record, "profile");
            for (String key : new String[]{"outletName", "gstNumber", "bizDesc", "bizCardImgUrl", "shopPhotoImgUrl", "typeRoleId"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    profile.add(key, body.get(key).deepCopy());
                }
            }
            record.add("profile", profile);
        }
        return status(200, "Business profile updated");
    }

    /**
     * Shares a brand's schemes, price drops or details with a distributor (stored in "shares").
     * The price drops come back as a PDF, Base64 in the message, that the app shares on.
     */
    private Object share(BackendServer.Request request, String kind) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String brandId = value(request.param("brandId"));
        String name = value(request.param("name"));
        String email = value(request.param("email"));
        if (name.isEmpty() || email.isEmpty()) {
            return BackendServer.Reply.error(400, "Distributor name and email are required");
        }
        JsonObject brand = store.first("brands", "_id", brandId);
        String brandName = brand != null ? str(brand, "name") : "";
        JsonObject share = new JsonObject();
        share.addProperty("kind", kind);
        share.addProperty("userId", userId(user));
        share.addProperty("brandId", brandId);
        share.addProperty("distributorName", name);
        share.addProperty("distributorEmail", email);
        share.addProperty("distributorPhone", value(request.param("phone")));
        share.addProperty("sharedOn", today());
        store.add(SHARES, share);
        if (kind.equals("scheme")) {
            int schemes = store.find("schemes", s -> brandId.equals(str(s, "brand"))).size();
            return status(200, schemes + " schemes" + (brandName.isEmpty() ? "" : " of " + brandName) + " shared with " + name);
        }
        if (kind.equals("brand")) {
            return status(200, (brandName.isEmpty() ? "Brand" : brandName) + " details shared with " + name);
        }
        applyDrops(store, user);
        String uid = userId(user);
        List<JsonObject> records = store.find(BusinessEndpoints.STOCK, r -> uid.equals(str(r, "userId"))
                && num(r, "priceDropValue") > 0 && (brandId.isEmpty() || brandId.equals(str(r, "brandId"))));
        if (records.isEmpty()) {
            return BackendServer.Reply.error(404, "No price drops to share");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Price drops" + (brandName.isEmpty() ? "" : " of " + brandName) + " for " + name);
        double pending = 0;
        for (JsonObject r : records) {
            boolean claimed = num(r, "priceDropClaimed") > 0;
            lines.add(str(r, "primaryName") + "  IMEI " + str(r, "imei") + "  drop Rs " + str(r, "priceDropValue")
                    + " on " + str(r, "priceDropDate") + (claimed ? "  settled" : "  pending"));
            if (!claimed) {
                pending += num(r, "priceDropValue");
            }
        }
        lines.add("Pending claims: Rs " + String.format(Locale.ROOT, "%.2f", pending));
        return status(200, Base64.getEncoder().encodeToString(BusinessV2Endpoints.pdf(lines)));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject subUser(String parentUserId, String subUserId) {
        for (JsonObject sub : store.find(SUB_USERS, s -> parentUserId.equals(str(s, "parentUserId"))
                && subUserId.equals(str(s, "subUserId")))) {
            return sub;
        }
        return null;
    }

    /** Copies a staff record's access onto the staff member's account. */
    private void mirror(JsonObject sub) {
        JsonObject account = account(str(sub, "subUserId"));
        if (account != null) {
            account.addProperty("hasAccess", sub.get("hasAccess").getAsBoolean());
            account.addProperty("accessCode", str(sub, "accessCode"));
        }
    }

    private JsonObject account(String userId) {
        JsonObject user = store.first("users", "userId", userId);
        return user != null ? user : store.first("users", "_id", userId);
    }

    private JsonObject subUserView(JsonObject sub) {
        JsonObject account = account(str(sub, "subUserId"));
        JsonObject view = new JsonObject();
        view.addProperty("subUserId", str(sub, "subUserId"));
        view.addProperty("parentUserId", str(sub, "parentUserId"));
        view.addProperty("hasAccess", sub.has("hasAccess") && sub.get("hasAccess").getAsBoolean());
        view.addProperty("accessCode", str(sub, "accessCode"));
        if (account != null) {
            view.addProperty("subUserName", str(account, "name").isEmpty() ? str(account, "contactNumber") : str(account, "name"));
            view.addProperty("subUserPhone", str(account, "contactNumber"));
            view.addProperty("subUserEmail", str(account, "email"));
            view.addProperty("subUserImg", str(account, "profilePhotoUrl"));
            view.addProperty("isOnboarded", String.valueOf(account.has("onboarded") && account.get("onboarded").getAsBoolean()));
            JsonObject address = object(account, "address");
            if (!str(address, "addresslineOne").isEmpty()) {
                JsonObject subAddress = new JsonObject();
                subAddress.addProperty("addresslineOne", str(address, "addresslineOne"));
                view.add("subUserAddress", subAddress);
            }
        }
        return view;
    }

    private static JsonObject addAnswer(boolean exists, String message) {
        JsonObject answer = status(200, message);
        answer.addProperty("exists", exists);
        return answer;
    }

    private JsonObject accessAnswer(String message, JsonObject sub) {
        JsonObject answer = status(200, message);
        answer.add("subUser", subUserView(sub));
        return answer;
    }

    /** A staff member's header: their parent, name and the counts of their entries by state. */
    private JsonObject childEntry(String childUserId) {
        JsonObject child = account(childUserId);
        JsonObject entry = new JsonObject();
        String parentId = child != null ? str(child, "parentUserId") : "";
        JsonObject parent = account(parentId);
        entry.addProperty("userId", parentId);
        entry.addProperty("userName", parent != null ? str(parent, "name") : "");
        entry.addProperty("childUserId", childUserId);
        entry.addProperty("childUserName", child == null ? "" : str(child, "name").isEmpty() ? str(child, "contactNumber") : str(child, "name"));
        int pending = 0, approved = 0, rejected = 0;
        for (JsonObject r : store.find(BusinessEndpoints.STOCK, r -> childUserId.equals(str(r, "userId")))) {
            String state = str(r, "approvalStatus");
            if (state.equals(APPROVED)) {
                approved++;
            } else if (state.equals(REJECTED)) {
                rejected++;
            } else {
                pending++;
            }
        }
        entry.addProperty("pendingCount", pending);
        entry.addProperty("approvedCount", approved);
        entry.addProperty("rejectedCount", rejected);
        return entry;
    }

    /** A stock record as an entry to approve: what was done, to which IMEI, and when. */
    private JsonObject recordView(JsonObject r) {
        JsonObject view = new JsonObject();
        view.addProperty("childRecordId", str(r, "_id"));
        view.addProperty("childUserId", str(r, "userId"));
        for (String key : new String[]{"brandName", "brandId", "imei", "criteriaType", "primaryName", "productId", "createdOn",
                "sellInDate", "sellOutDate", "activationDate", "invoiceNo", "invoiceId", "dailyTxnImeiId", "imeiColor"}) {
            if (!str(r, key).isEmpty()) {
                view.addProperty(key, str(r, key));
            }
        }
        String criteria = str(r, "criteriaType");
        String date = criteria.equals("SELL_OUT") ? str(r, "sellOutDate")
                : criteria.equals("ACTIVATION") ? str(r, "activationDate") : str(r, "sellInDate");
        view.addProperty("transactionDate", date.isEmpty() ? str(r, "createdOn") : date);
        view.addProperty("helpText", criteria.equals("SELL_OUT") ? "Sold out by staff"
                : criteria.equals("ACTIVATION") ? "Activated by staff" : "Added to stock by staff");
        String state = str(r, "approvalStatus");
        view.addProperty("approved", state.equals(APPROVED));
        view.addProperty("rejected", state.equals(REJECTED));
        if (!state.isEmpty()) {
            view.addProperty("approvedBy", str(r, "approvedBy"));
            view.addProperty("approvedOn", str(r, "approvedOn"));
            view.addProperty("auditNote", (state.equals(APPROVED) ? "Approved" : "Rejected") + " by "
                    + str(r, "approvedBy") + " on " + str(r, "approvedOn"));
        }
        JsonObject child = account(str(r, "userId"));
        if (child != null) {
            view.addProperty("parentUserId", str(child, "parentUserId"));
        }
        return view;
    }

    private static boolean isSubUser(JsonObject user) {
        JsonElement e = user.get("isSubUser");
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static String month(String date) {
        return date.length() >= 7 ? date.substring(0, 7) : date;
    }
}
