/*
 * Part of the backend stand-in: the endpoints that the launch screen and the splash call, and the
 * server's own catalogue of categories and brands (a small seed in the store), each brand with a
 * logo that it serves: a flat-coloured placeholder PNG (resources org/app/mydukan/backend/logos).
 */
package org.app.mydukan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

class LaunchEndpoints {
    LaunchEndpoints(BackendServer server) {
        Store store = server.store;
        seedCategory(store, "345876588", "Mobiles");
        seedCategory(store, "2", "Accessories");
        String logos = server.baseUrl() + "logos/";
        seedBrand(store, "11", "345876588", "Samsung", 1, logos);
        seedBrand(store, "12", "345876588", "Apple", 2, logos);
        seedBrand(store, "13", "345876588", "Xiaomi", 3, logos);
        seedBrand(store, "21", "2", "Boat", 1, logos);
        store.add("groupTypes", group("retailer", "Retailer"));
        store.add("groupTypes", group("distributor", "Distributor"));
        JsonObject page = new JsonObject();
        page.addProperty("text", "Go Premium");
        page.addProperty("subText", "Price lists, schemes and stock without limits");
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject components = new JsonObject();
        components.add("SubscriptionPage", pages);
        JsonObject content = new JsonObject();
        content.add("componentsMap", components);
        store.add("media", content);

        server.on("GET", "categories", request -> {
            if (server.user(request) == null) {
                return BackendServer.invalidToken();
            }
            String status = request.param("status");
            return list("categories", store.find("categories", c ->
                    !"active".equals(status) || c.get("isActive").getAsBoolean()));
        });
        server.on("GET", "brands", request -> {
            if (server.user(request) == null) {
                return BackendServer.invalidToken();
            }
            String categoryId = request.param("categoryId");
            return list("brands", store.find("brands", b ->
                    categoryId == null || categoryId.equals(b.get("category").getAsString())));
        });
        server.on("GET", "logos/{file}", request -> {
            try (InputStream in = LaunchEndpoints.class.getResourceAsStream("logos/" + request.path("file"))) {
                return in == null ? BackendServer.Reply.error(404, "No such logo")
                        : new BackendServer.Reply(200, "image/png", in.readAllBytes());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        server.on("GET", "group-types", request -> list("types", store.all("groupTypes")));
        server.on("GET", "media", request -> {
            if (server.user(request) == null) {
                return BackendServer.invalidToken();
            }
            JsonObject media = new JsonObject();
            media.addProperty("status", 1);
            media.add("componentsMap", store.all("media").get(0).get("componentsMap"));
            return media;
        });
    }

    static JsonObject list(String name, Iterable<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("message", "");
        answer.add(name, array);
        return answer;
    }

    private static void seedCategory(Store store, String id, String name) {
        JsonObject category = new JsonObject();
        category.addProperty("_id", id);
        category.addProperty("id", id);
        category.addProperty("name", name);
        category.addProperty("isActive", true);
        store.add("categories", category);
    }

    private static void seedBrand(Store store, String id, String categoryId, String name, int position, String logos) {
        JsonObject brand = new JsonObject();
        brand.addProperty("_id", id);
        brand.addProperty("id", id);
        brand.addProperty("category", categoryId);
        brand.addProperty("name", name);
        brand.addProperty("position", position);
        brand.addProperty("active", true);
        brand.addProperty("image", logos + id + ".png");
        store.add("brands", brand);
    }

    private static JsonObject group(String id, String criteria) {
        JsonObject group = new JsonObject();
        group.addProperty("groupBaseId", id);
        group.addProperty("criteria", criteria);
        return group;
    }
}
