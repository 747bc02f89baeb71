/*
 * Part of the backend stand-in: the endpoints of sign up, log in, the profile and the location
 * screens. OTPs are made per phone number and checked against what was stored; users are stored
 * with an access token that later calls carry in their Authorization header; profiles and
 * addresses are stored and returned; pincodes, states and cities come from a small data set
 * that the stand-in holds.
 *
 * Collections it reads and writes: "otps" ({contactNumber, otp, valifyId}), "users" ({userId,
 * name, email, contactNumber, password (Base64 of the phone number, as the app sends it),
 * accessToken, userType, userTypeId, approved, onboarded, address, industries, profilePhotoUrl, and
 * mainTitle and subTitle, the first industry and the business type that the network profile shows}),
 * "industries", "userTypes", "roles", "pincodes", "states", "profiles" ({userId, kind, profile})
 * and, to read, "comments" ({postId, ...}) and "postOffices" ({Pincode, ...}, records a test adds).
 * PUT users/{userId}/address also takes the name and email that the home screen sends with it.
 */
package org.app.mydukan.backend;

import static org.app.mydukan.backend.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Registers, on the shared BackendServer, handlers for OTP, sign-up, log-in, onboarding, location
 * and profile requests, and answers them from the server's Store, which it first seeds with
 * industries, user types, roles, pincodes and states. Each handler takes a BackendServer.Request
 * and returns a JSON object or array. Most first resolve the caller through server.user(request)
 * and answer BackendServer.invalidToken() when that gives null. Handlers that take an optional
 * user id (a parameter or path segment) act on the caller when it is blank, and otherwise look the
 * user up by userId, then _id. User records are changed in place in the store, so a later handler
 * sees what an earlier one wrote.
 */
class AccountEndpoints {
    private final BackendServer server;
    private final Store store;
    /**
     * Draws the OTP digits in sendOtp; tokens and verification ids come from UUID instead.
     */
    private final SecureRandom random = new SecureRandom();

    AccountEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;
        // The seeded records are in the store before any route exists that could read them.
        seed();

        server.on("POST", "otp/send", this::sendOtp);
        server.on("POST", "otp/verify", this::verifyOtp);
        server.on("POST", "users/register", this::register);
        server.on("POST", "users/login", this::login);
        server.on("GET", "users/validate", this::validateUser);
        server.on("POST", "network/subscribe", this::subscribe);
        server.on("POST", "users/complete-login", this::completeLogin);
        server.on("GET", "industries", this::industries);
        server.on("GET", "user-types", this::userTypes);
        // {typeId} marks a path segment that the handler reads with request.path("typeId"), just
        // as {userId}, {pincode}, {stateId} and {postId} are read below.
        server.on("GET", "user-types/{typeId}/roles", this::roles);
        server.on("POST", "users/onboard", this::onboard);
        server.on("PUT", "users/{userId}/address", this::updateAddress);
        server.on("GET", "pincodes/{pincode}", this::pincode);
        server.on("GET", "locations/states", this::states);
        server.on("GET", "locations/states/{stateId}/cities", this::cities);
        server.on("PUT", "users/profile-image", this::profileImage);
        server.on("PUT", "users", this::updateUser);
        server.on("GET", "users/{userId}", this::userProfile);
        // Each kind gets its own GET and PUT route, and the lambdas capture kind, so a profile PUT
        // to profiles/retailer is stored with kind "retailer" and only GET
        // profiles/retailer/{userId} finds it.
        for (String kind : new String[]{"company", "retailer", "service-center", "supplier"}) {
            server.on("GET", "profiles/" + kind + "/{userId}", request -> getProfile(kind, request));
            server.on("PUT", "profiles/" + kind, request -> putProfile(kind, request));
        }
        server.on("GET", "posts/{postId}/comments/latest", this::latestComments);
    }

    // ---------------------------------------------------------------- the data set it holds

    private void seed() {
        // Industries and user types carry the same value in _id and id, and the handlers look them
        // up by id; for example industry "2" is Appliances.
        addNamed("industries", "1", "industry_name", "Mobiles");
        addNamed("industries", "2", "industry_name", "Appliances");
        addNamed("industries", "3", "industry_name", "Electrical");

        addNamed("userTypes", "1", "name", "Retailer");
        addNamed("userTypes", "2", "name", "Distributor");
        addNamed("userTypes", "3", "name", "Company or Brand");
        addNamed("userTypes", "4", "name", "ServiceCenter");

        // A role points to its user type by typeId: type "1" (Retailer) has Owner and Manager, and
        // type "4" has no roles at all.
        addRole("1", "11", "Owner");
        addRole("1", "12", "Manager");
        addRole("2", "21", "Owner");
        addRole("3", "31", "Brand Manager");

        addPincode("560037", "Bangalore East", "Karnataka Circle", "Bangalore", "Bangalore East Division", "Karnataka");
        addPincode("411001", "Pune City", "Maharashtra Circle", "Pune", "Pune City East Division", "Maharashtra");
        addPincode("400001", "Mumbai", "Maharashtra Circle", "Mumbai", "Mumbai GPO Division", "Maharashtra");
        addPincode("110001", "New Delhi", "Delhi Circle", "New Delhi", "New Delhi Central Division", "Delhi");
        addPincode("600001", "Chennai", "Tamilnadu Circle", "Chennai", "Chennai City Central Division", "Tamil Nadu");

        // City ids are the state id, a dash and a 1-based position, so Karnataka's cities become
        // 29-1 Bangalore, 29-2 Mysore and 29-3 Hubli.
        addState("29", "Karnataka", "Bangalore", "Mysore", "Hubli");
        addState("27", "Maharashtra", "Mumbai", "Pune", "Nagpur");
        addState("07", "Delhi", "New Delhi");
        addState("33", "Tamil Nadu", "Chennai", "Coimbatore");
    }

    private void addNamed(String collection, String id, String field, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.addProperty("id", id);
        o.addProperty(field, name);
        o.addProperty("status", "active");
        store.add(collection, o);
    }

    private void addRole(String typeId, String roleId, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("typeId", typeId);
        o.addProperty("typeRoleId", roleId);
        o.addProperty("name", name);
        store.add("roles", o);
    }

    private void addPincode(String pincode, String taluk, String circle, String district, String division, String state) {
        JsonObject o = new JsonObject();
        o.addProperty("pincode", pincode);
        o.addProperty("taluk", taluk);
        o.addProperty("circle", circle);
        o.addProperty("district", district);
        o.addProperty("division", division);
        o.addProperty("state", state);
        o.addProperty("country", "India");
        store.add("pincodes", o);
    }

    private void addState(String id, String name, String... cities) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.addProperty("id", id);
        o.addProperty("name", name);
        JsonArray list = new JsonArray();
        int n = 1;
        for (String city : cities) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id + "-" + n++);
            c.addProperty("name", city);
            list.add(c);
        }
        o.add("cities", list);
        store.add("states", o);
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        // Primitives come back as their text, so a stored boolean true reads as "true" and a
        // number 12.5 as "12.5". Objects and arrays come back as JSON text. A missing field, a
        // JSON null or a null object gives null.
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        // Whitespace-only text counts as blank, so "  " fails every required-field check.
        return s == null || s.trim().isEmpty();
    }

    private String newToken() {
        return UUID.randomUUID().toString();
    }

    private JsonObject userById(String userId) {
        JsonObject user = store.first("users", "userId", userId);
        // Tries the userId field first and falls back to the store's _id, so a request may name a
        // user by either.
        return user != null ? user : store.first("users", "_id", userId);
    }

    // ---------------------------------------------------------------- OTP

    /** Makes and stores a new 6-digit OTP for the number; says whether a user has the number. */
    private Object sendOtp(BackendServer.Request request) {
        String phone = request.param("contactNumber");
        // The whole string must be ten digits: "9876543210" passes, while "+919876543210" or
        // "98765 43210" get 400 and no OTP is stored.
        if (blank(phone) || !phone.matches("\\d{10}")) {
            return status(400, "Please enter a valid 10 digit mobile number");
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("contactNumber", phone);
        // nextInt(1000000) gives 0 to 999999 and %06d pads it with zeros, so 42 becomes "000042"
        // and every OTP is six characters.
        otp.addProperty("otp", String.format("%06d", random.nextInt(1000000)));
        otp.addProperty("valifyId", UUID.randomUUID().toString());
        otp.addProperty("message", request.param("message"));
        // Dropping the number's earlier OTPs first leaves one live OTP per number, so an older
        // valify_id then fails verification with 404.
        store.remove("otps", o -> phone.equals(str(o, "contactNumber")));
        store.add("otps", otp);

        JsonObject data = new JsonObject();
        // isExists only reports whether a user with this number is stored; the OTP is made either
        // way.
        data.addProperty("isExists", store.first("users", "contactNumber", phone) != null);
        data.addProperty("valify_id", str(otp, "valifyId"));
        JsonObject answer = status(200, "OTP sent to " + phone);
        answer.add("data", data);
        return answer;
    }

    /** Checks the OTP against the one stored for the verification id; a match is used up. */
    private Object verifyOtp(BackendServer.Request request) {
        String valifyId = request.param("valifyId");
        String otp = request.param("otp");
        // A blank id is treated as unknown and gets the same 404 as an id that was already used up
        // or replaced.
        JsonObject stored = blank(valifyId) ? null : store.first("otps", "valifyId", valifyId);
        if (stored == null) {
            return status(404, "OTP expired, please request a new one");
        }
        // Compared as exact text, so "42" does not match a stored "000042"; a wrong OTP leaves the
        // record in place for another try.
        if (blank(otp) || !otp.equals(str(stored, "otp"))) {
            return status(400, "Invalid OTP");
        }
        // Removing the matched record makes each OTP single-use: a second verify with the same id
        // gets 404.
        store.remove("otps", o -> valifyId.equals(str(o, "valifyId")));
        JsonObject answer = status(200, "OTP verified");
        answer.addProperty("contactNumber", str(stored, "contactNumber"));
        return answer;
    }

    // ---------------------------------------------------------------- sign up and log in

    /** Stores a new user for the number, or answers with the one that has it. */
    private Object register(BackendServer.Request request) {
        String phone = request.param("contactNumber");
        if (blank(phone)) {
            return BackendServer.Reply.error(400, "Contact number is required");
        }
        // Keyed by contact number: a second register for a stored number leaves its name, email
        // and password unchanged and answers with the existing user's token and id.
        JsonObject user = store.first("users", "contactNumber", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("name", request.param("name"));
            user.addProperty("email", request.param("email"));
            user.addProperty("contactNumber", phone);
            user.addProperty("password", request.param("password"));
            user.addProperty("gcmToken", request.param("gcmToken"));
            user.addProperty("accessToken", newToken());
            user.addProperty("approved", true);
            user.addProperty("onboarded", false);
            store.add("users", user);
            // The new record gets no _id from this code, so userId copies the one it carries after
            // store.add; userById and the answers below read this field.
            user.addProperty("userId", str(user, "_id"));
        } else if (blank(str(user, "accessToken"))) {
            user.addProperty("accessToken", newToken());
        }
        JsonObject answer = status(200, "Registered successfully");
        answer.addProperty("accessToken", str(user, "accessToken"));
        answer.addProperty("userId", str(user, "userId"));
        // A record without onboarded counts as not onboarded.
        answer.addProperty("isUserOnboarded", user.has("onboarded") && user.get("onboarded").getAsBoolean());
        return answer;
    }

    /** Logs in by number and password (or email and password); issues a new access token. */
    private Object login(BackendServer.Request request) {
        String phone = request.param("contactNumber");
        String email = request.param("email");
        String password = request.param("password");
        // The number wins when both are sent; when neither is sent, no user is looked up and the
        // answer is 404.
        JsonObject user = !blank(phone) ? store.first("users", "contactNumber", phone)
                : !blank(email) ? store.first("users", "email", email) : null;
        if (user == null) {
            return BackendServer.Reply.error(404, "User not found");
        }
        String stored = str(user, "password");
        // The check only runs when the record holds a password, so a record without one accepts
        // any password, including none.
        if (stored != null && !stored.equals(password)) {
            return BackendServer.Reply.error(401, "Invalid credentials");
        }
        // Every successful login replaces the stored token, so a token handed out by an earlier
        // login no longer matches this record.
        user.addProperty("accessToken", newToken());
        // A sent email only fills an empty one and never overwrites a stored email.
        if (!blank(email) && blank(str(user, "email"))) {
            user.addProperty("email", email);
        }
        JsonObject status = new JsonObject();
        status.addProperty("userType", str(user, "userType"));
        status.addProperty("accessToken", str(user, "accessToken"));
        // approved goes through str, so the stored boolean reaches the app as the text "true" or
        // "false"; userType stays null until onboarding sets it.
        status.addProperty("approved", str(user, "approved"));
        status.addProperty("contactNumber", str(user, "contactNumber"));
        status.addProperty("email", str(user, "email"));
        status.addProperty("name", str(user, "name"));
        status.addProperty("userId", str(user, "userId"));
        JsonArray users = new JsonArray();
        users.add(status);
        JsonObject answer = status(200, "Login successful");
        answer.add("users", users);
        return answer;
    }

    private Object validateUser(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        JsonObject validate = new JsonObject();
        // addressUpdate stays true while the user has no address at all, even after an onboarding
        // that sent none.
        validate.addProperty("addressUpdate", !user.has("address"));
        validate.addProperty("logoutUser", user.has("locked") && user.get("locked").getAsBoolean());
        JsonObject answer = status(200, "Valid user");
        answer.add("userValidate", validate);
        return answer;
    }

    private Object subscribe(BackendServer.Request request) {
        return markUser(request, "networkSubscribed");
    }

    private Object completeLogin(BackendServer.Request request) {
        return markUser(request, "loginCompleted");
    }

    /** Marks the user named by "id" (or the caller) with the flag. */
    private Object markUser(BackendServer.Request request, String flag) {
        JsonObject caller = server.user(request);
        if (caller == null) {
            return BackendServer.invalidToken();
        }
        String id = request.param("id");
        // A blank id acts on the caller; any other id marks that user instead, found by userId or
        // _id.
        JsonObject user = blank(id) ? caller : userById(id);
        if (user == null) {
            return BackendServer.Reply.error(404, "User not found");
        }
        user.addProperty(flag, true);
        // The answer describes the marked user, which is the one named by id and not necessarily
        // the caller.
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", "OK");
        answer.addProperty("statusCodeValue", 200);
        JsonObject subscribed = new JsonObject();
        subscribed.addProperty("id", str(user, "userId"));
        subscribed.addProperty("name", str(user, "name"));
        subscribed.addProperty("email", str(user, "email"));
        subscribed.addProperty("contactNumber", str(user, "contactNumber"));
        answer.add("subscribedUser", subscribed);
        return answer;
    }

    // ---------------------------------------------------------------- industries, types, roles

    private Object industries(BackendServer.Request request) {
        String wanted = request.param("status");
        JsonArray list = new JsonArray();
        for (JsonObject o : store.all("industries")) {
            // With no status parameter every industry is listed; otherwise case is ignored, so
            // "ACTIVE" matches the seeded "active" and "inactive" gives an empty list.
            if (blank(wanted) || wanted.equalsIgnoreCase(str(o, "status"))) {
                // The stored objects themselves go into the answer, not copies.
                list.add(o);
            }
        }
        JsonObject answer = status(200, list.size() + " industries");
        answer.add("industries", list);
        return answer;
    }

    private Object userTypes(BackendServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject o : store.all("userTypes")) {
            // Copied so that the added selected flag is not written back into the stored type.
            JsonObject type = o.deepCopy();
            type.addProperty("selected", false);
            list.add(type);
        }
        JsonObject answer = status(200, list.size() + " user types");
        answer.add("types", list);
        return answer;
    }

    private Object roles(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        // Roles are matched on the raw path text, so an unknown typeId gives 200 with an empty
        // roles list, not 404.
        String typeId = request.path("typeId");
        JsonArray list = new JsonArray();
        for (JsonObject o : store.find("roles", r -> typeId.equals(str(r, "typeId")))) {
            JsonObject role = new JsonObject();
            role.addProperty("typeRoleId", str(o, "typeRoleId"));
            role.addProperty("name", str(o, "name"));
            JsonObject type = new JsonObject();
            type.addProperty("typeId", typeId);
            // Looked up for each role by the type's id, so each role carries its type's name, for
            // example Retailer for typeId "1".
            JsonObject typeRecord = store.first("userTypes", "id", typeId);
            type.addProperty("typeName", typeRecord != null ? str(typeRecord, "name") : null);
            role.add("type", type);
            list.add(role);
        }
        JsonObject answer = status(200, list.size() + " roles");
        answer.addProperty("typeId", typeId);
        answer.add("roles", list);
        return answer;
    }

    // ---------------------------------------------------------------- onboarding and addresses

    /** Stores the user's name, email, business type, industry and address: onboarding ends. */
    private Object onboard(BackendServer.Request request) {
        JsonObject caller = server.user(request);
        if (caller == null) {
            return BackendServer.invalidToken();
        }
        JsonObject body = request.body();
        String userId = request.param("userId");
        JsonObject user = blank(userId) ? caller : userById(userId);
        if (user == null) {
            return BackendServer.Reply.error(404, "User not found");
        }
        String type = request.param("userType");
        // Checked after the user lookup, so an unknown userId gets 404 even when the type is
        // missing too.
        if (blank(type)) {
            return status(400, "Please select your business type");
        }
        // A blank name or email keeps the stored value.
        if (!blank(request.param("userName"))) {
            user.addProperty("name", request.param("userName"));
        }
        if (!blank(request.param("userEmail"))) {
            user.addProperty("email", request.param("userEmail"));
        }
        user.addProperty("userType", type);
        user.addProperty("subTitle", type);
        // Matched by name: "Retailer" stores userTypeId "1", while a name that no seeded type has
        // leaves any earlier userTypeId as it was.
        JsonObject typeRecord = store.first("userTypes", "name", type);
        if (typeRecord != null) {
            user.addProperty("userTypeId", str(typeRecord, "id"));
        }
        // Only a JSON array replaces the industries; when industryId is missing or not an array,
        // the stored industries and mainTitle stay.
        if (body.has("industryId") && body.get("industryId").isJsonArray()) {
            JsonArray industries = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("industryId")) {
                // Each entry may be an object with an id or a bare id, so ["2"] and [{"id":"2"}]
                // both store {id "2", name "Appliances"}.
                String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString();
                JsonObject industry = store.first("industries", "id", id);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", id);
                // An id with no seeded industry is still stored, with a null name.
                entry.addProperty("name", industry != null ? str(industry, "industry_name") : null);
                industries.add(entry);
            }
            user.add("industries", industries);
            if (industries.size() > 0) {
                // the network profile shows the first industry as its main title
                user.addProperty("mainTitle", str(industries.get(0).getAsJsonObject(), "name"));
            }
        }
        if (body.has("address") && body.get("address").isJsonObject()) {
            // The address is rebuilt from the body's fields by address() and replaces any earlier
            // one.
            user.add("address", address(body.getAsJsonObject("address"), user));
        }
        // onboarded is set even when no address was sent, so userProfileStatus can still be false
        // afterwards.
        user.addProperty("onboarded", true);
        return status(200, "User onboarded successfully");
    }

    private Object updateAddress(BackendServer.Request request) {
        JsonObject caller = server.user(request);
        if (caller == null) {
            return BackendServer.invalidToken();
        }
        String userId = request.path("userId");
        // The user comes from the path; a blank segment falls back to the caller.
        JsonObject user = blank(userId) ? caller : userById(userId);
        if (user == null) {
            return BackendServer.Reply.error(404, "User not found");
        }
        JsonObject body = request.body();
        // pincode is the only required address field. It is read from the body, while name and
        // email below are read from request.params.
        if (blank(str(body, "pincode"))) {
            return status(400, "Pincode is required");
        }
        user.add("address", address(body, user));
        // Only a non-blank value replaces the stored name or email.
        if (!blank(request.params.get("name"))) {
            user.addProperty("name", request.params.get("name"));
        }
        if (!blank(request.params.get("email"))) {
            user.addProperty("email", request.params.get("email"));
        }
        return status(200, "Address updated successfully");
    }

    /** The stored address, in the form the user profile returns it. */
    private JsonObject address(JsonObject sent, JsonObject user) {
        JsonObject a = new JsonObject();
        // userAddressId is the user's own id, so a user holds one address, replaced on every
        // update.
        a.addProperty("userAddressId", str(user, "userId"));
        // Maps the app's field names to the profile's, so fulladdress1 becomes addresslineOne. A
        // field not sent is stored as null, and a number such as a latitude of 12.97 is kept as
        // the text "12.97".
        a.addProperty("addresslineOne", str(sent, "fulladdress1"));
        a.addProperty("addresslineTwo", str(sent, "fulladdress2"));
        a.addProperty("city", str(sent, "city"));
        a.addProperty("district", str(sent, "district"));
        a.addProperty("state", str(sent, "state"));
        a.addProperty("country", str(sent, "country"));
        a.addProperty("pincode", str(sent, "pincode"));
        a.addProperty("latitude", str(sent, "latitude"));
        a.addProperty("longitude", str(sent, "longitude"));
        return a;
    }

    // ---------------------------------------------------------------- pincodes, states, cities

    private Object pincode(BackendServer.Request request) {
        // This lookup needs no token.
        String pincode = request.path("pincode");
        JsonArray offices = new JsonArray();
        // Seeded records use the field pincode and test-added postOffices use Pincode. Both are
        // copied and stripped of _id, so the stored records keep theirs.
        for (JsonObject o : store.find("pincodes", p -> pincode.equals(str(p, "pincode")))) {
            JsonObject office = o.deepCopy();
            office.remove("_id");
            offices.add(office);
        }
        for (JsonObject o : store.find("postOffices", p -> pincode.equals(str(p, "Pincode")))) {
            JsonObject office = o.deepCopy();
            office.remove("_id");
            offices.add(office);
        }
        JsonObject answer = new JsonObject();
        // 560037 gives Status Success and Message "Number of pincode(s) found:1"; an unknown
        // pincode gives Error, "No records found" and an empty PostOffice array.
        answer.addProperty("Status", offices.size() > 0 ? "Success" : "Error");
        answer.addProperty("Message", offices.size() > 0 ? "Number of pincode(s) found:" + offices.size() : "No records found");
        answer.add("PostOffice", offices);
        return answer;
    }

    private Object states(BackendServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject o : store.all("states")) {
            // Only id and name go out here; a state's cities come from the per-state request.
            JsonObject state = new JsonObject();
            state.addProperty("id", str(o, "id"));
            state.addProperty("name", str(o, "name"));
            list.add(state);
        }
        JsonObject answer = status(200, list.size() + " states");
        answer.add("states", list);
        return answer;
    }

    /** The state with its cities, as the one entry of "states". */
    private Object cities(BackendServer.Request request) {
        String stateId = request.path("stateId");
        // Tried as an id first and then as a name, so "29" and "Karnataka" both find the same
        // state.
        JsonObject state = store.first("states", "id", stateId);
        if (state == null) {
            state = store.first("states", "name", stateId);
        }
        JsonArray list = new JsonArray();
        if (state != null) {
            JsonObject copy = state.deepCopy();
            copy.remove("_id");
            list.add(copy);
        }
        // An unknown state gives a status 404 with an empty states list rather than an error
        // reply.
        JsonObject answer = status(state != null ? 200 : 404, state != null ? "Cities of " + str(state, "name") : "No such state");
        answer.add("states", list);
        return answer;
    }

    // ---------------------------------------------------------------- profile

    /** The user, with address and industries as stored. */
    private Object userProfile(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        // Any valid token may read any user's profile, since the user comes from the path.
        JsonObject user = userById(request.path("userId"));
        if (user == null) {
            return BackendServer.Reply.error(404, "User not found");
        }
        JsonObject users = new JsonObject();
        users.addProperty("id", str(user, "userId"));
        for (String field : new String[]{"name", "email", "contactNumber", "userType", "userTypeId", "profilePhotoUrl"}) {
            users.addProperty(field, str(user, field));
        }
        // A record without approved counts as approved.
        users.addProperty("approved", !user.has("approved") || user.get("approved").getAsBoolean());
        boolean onboarded = user.has("onboarded") && user.get("onboarded").getAsBoolean();
        boolean hasPincode = user.has("address") && !blank(str(user.getAsJsonObject("address"), "pincode"));
        // True only when onboarding has run and the stored address has a non-blank pincode, so a
        // user onboarded without an address is reported as false.
        users.addProperty("userProfileStatus", onboarded && hasPincode);
        // isLogout and lock both mirror the stored locked flag, and a missing flag counts as
        // false.
        users.addProperty("isLogout", user.has("locked") && user.get("locked").getAsBoolean());
        users.addProperty("lock", user.has("locked") && user.get("locked").getAsBoolean());
        users.addProperty("delete", false);
        if (user.has("address")) {
            users.add("address", user.get("address").deepCopy());
        }
        users.add("industries", user.has("industries") ? user.get("industries").deepCopy() : new JsonArray());
        users.add("subscriptions", SubscriptionEndpoints.subscriptionsOf(user));
        // These defaults are overwritten below by any of the same fields stored on the user.
        users.addProperty("isSubUser", false);
        users.addProperty("hasAccess", true);
        for (String field : new String[]{"isSubUser", "hasAccess", "parentUserId", "parentUserName", "accessCode"}) {
            if (user.has(field)) {
                users.add(field, user.get(field).deepCopy());
            }
        }
        JsonObject answer = status(200, "User profile");
        answer.add("users", users);
        return answer;
    }

    private Object updateUser(BackendServer.Request request) {
        JsonObject caller = server.user(request);
        if (caller == null) {
            return BackendServer.invalidToken();
        }
        String id = request.param("id");
        JsonObject user = blank(id) ? caller : userById(id);
        if (user == null) {
            return BackendServer.Reply.error(404, "User not found");
        }
        String name = request.param("name");
        if (blank(name)) {
            return status(400, "Name is required");
        }
        user.addProperty("name", name);
        // This is a null check, not a blank check: an empty email that is sent replaces the stored
        // one, whereas a blank contact number is ignored.
        if (request.param("email") != null) {
            user.addProperty("email", request.param("email"));
        }
        if (!blank(request.param("contactNumber"))) {
            // Changing the number also changes which user later OTP, register and login requests
            // find under it.
            user.addProperty("contactNumber", request.param("contactNumber"));
        }
        return status(200, "Profile updated successfully");
    }

    private Object profileImage(BackendServer.Request request) {
        JsonObject user = server.user(request);
        if (user == null) {
            return BackendServer.invalidToken();
        }
        String url = request.param("profilePhotoUrl");
        if (blank(url)) {
            return status(400, "Photo is required");
        }
        // Only the caller's own photo is set; no user id is taken.
        user.addProperty("profilePhotoUrl", url);
        JsonObject answer = status(200, "Profile photo updated");
        answer.addProperty("profilePhotoUrl", url);
        return answer;
    }

    private Object getProfile(String kind, BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String userId = request.path("userId");
        List<JsonObject> found = store.find("profiles", p -> kind.equals(str(p, "kind")) && userId.equals(str(p, "userId")));
        // No stored profile gives 404 and no profile field.
        JsonObject answer = status(found.isEmpty() ? 404 : 200, found.isEmpty() ? "No profile yet" : "Profile");
        if (!found.isEmpty()) {
            // Only the first match is returned. putProfile removes the earlier record of the same
            // kind and user before adding, so there is normally one.
            answer.add("profile", found.get(0).get("profile").deepCopy());
        }
        return answer;
    }

    /** Stores the profile sent for its user (the caller when it names none), replacing the last. */
    private Object putProfile(String kind, BackendServer.Request request) {
        JsonObject caller = server.user(request);
        if (caller == null) {
            return BackendServer.invalidToken();
        }
        // Copied so that adding userId below leaves the request's body unchanged.
        JsonObject profile = request.body().deepCopy();
        // A userId in the body wins, so a caller may save a profile for another user; otherwise
        // the caller's own id is used and also written into the stored profile.
        String userId = blank(str(profile, "userId")) ? str(caller, "userId") : str(profile, "userId");
        profile.addProperty("userId", userId);
        store.remove("profiles", p -> kind.equals(str(p, "kind")) && userId.equals(str(p, "userId")));
        JsonObject record = new JsonObject();
        record.addProperty("kind", kind);
        record.addProperty("userId", userId);
        record.add("profile", profile);
        store.add("profiles", record);
        return status(200, "Profile saved successfully");
    }

    /** The post's stored comments, newest first, ten a page. */
    private Object latestComments(BackendServer.Request request) {
        if (server.user(request) == null) {
            return BackendServer.invalidToken();
        }
        String postId = request.path("postId");
        // A missing page means 0, and a non-numeric page makes Integer.parseInt throw
        // NumberFormatException.
        int page = request.param("page") == null ? 0 : Integer.parseInt(request.param("page"));
        List<JsonObject> comments = store.find("comments", c -> postId.equals(str(c, "postId")));
        List<JsonObject> newestFirst = new ArrayList<>(comments);
        // Reverses the order that store.find gives, which is taken as oldest first.
        java.util.Collections.reverse(newestFirst);
        JsonArray list = new JsonArray();
        // Page p covers positions 10p to 10p+9 of the reversed list, capped at its size: with 25
        // comments, page 2 holds the last five and page 3 holds none.
        for (int i = page * 10; i < Math.min(newestFirst.size(), page * 10 + 10); i++) {
            list.add(newestFirst.get(i));
        }
        // Unlike the other handlers, this answers a bare array with no status wrapper, and the
        // array holds the stored comment objects themselves.
        return list;
    }
}
