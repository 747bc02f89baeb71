package org.app.mydukan.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Builds the JSON request bodies of the exchange calls.
 */
public class JsonUtils {

    /** {"ids": [...]} from a list of ids. */
    public static JsonObject toJsonObject(List<String> ids) {
        JsonArray array = new JsonArray();
        for (String id : ids) {
            array.add(id);
        }
        JsonObject object = new JsonObject();
        object.add("ids", array);
        return object;
    }

    /** The body of an order item's status change. */
    public static JsonObject buildOrderStatusJson(int status, int orderItemId, int xchangeOrderId, int quantity) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("orderItemId", orderItemId);
        object.addProperty("xchangeOrderId", xchangeOrderId);
        object.addProperty("quantity", quantity);
        return object;
    }
}
