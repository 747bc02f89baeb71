/*
 * Part of the backend stand-in: the in-memory store behind its endpoints, a list of JSON records
 * per collection, each with a generated "_id" unless one is given.
 */
package org.app.mydukan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    // Ids start at 2: the app leaves a record whose id is "1" out of its follow lists
    // (FollowUserActivity), so the store hands that id to no record.
    private long nextId = 2;

    public synchronized JsonObject add(String collection, JsonObject record) {
        if (!record.has("_id")) {
            record.addProperty("_id", String.valueOf(nextId()));
        }
        list(collection).add(record);
        return record;
    }

    /** A new id, used by no record of this store before. */
    public synchronized long nextId() {
        return nextId++;
    }

    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(list(collection));
    }

    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : list(collection)) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The first record whose field holds the value, or null. */
    public synchronized JsonObject first(String collection, String field, String value) {
        for (JsonObject record : list(collection)) {
            JsonElement e = record.get(field);
            if (e != null && e.isJsonPrimitive() && e.getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    public synchronized boolean remove(String collection, Predicate<JsonObject> test) {
        return list(collection).removeIf(test);
    }

    private List<JsonObject> list(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }
}
