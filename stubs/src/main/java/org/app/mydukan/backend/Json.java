/*
 * Part of the backend stand-in: the small JSON and request helpers that its endpoint classes share.
 */
package org.app.mydukan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Json {
    private Json() {
    }

    static String str(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static boolean inRange(String date, String from, String to) {
        return !date.isEmpty() && date.compareTo(from) >= 0 && date.substring(0, Math.min(10, date.length())).compareTo(to) <= 0;
    }

    static JsonObject status(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", code);
        answer.addProperty("message", message);
        return answer;
    }

    static String userId(JsonObject user) {
        return user.has("userId") ? str(user, "userId") : str(user, "_id");
    }

    static int intParam(BackendServer.Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    static String value(String text) {
        return text == null ? "" : text;
    }

    static double num(JsonObject object, String key) {
        try {
            return Double.parseDouble(str(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
