/*
 * Part of the backend stand-in: the endpoints of the feed, posts, comments, likes, feedback,
 * polls and votes, following users and hashtags, and file upload.
 *
 * Collections it reads and writes: "posts" (the posts and polls as the app sends them, with "id",
 * "user", "createDate", "postType" "poll" for polls), "postLikes" ({postId, userId}),
 * "postReports" ({postId, userId}), "postFeedback" ({postId, userId, feedback}), "comments"
 * ({id, postId, comment, user, createdDate}), "follows" ({id, userId, followingUserId, approved,
 * blockPostsOfFollowUser}), "hashtagFollows" ({userId, hashtag}), "pollVotes" ({pollId, itemId,
 * userId}), "uploads" ({key, bucket, folder, size, url}); it reads "users" (AccountEndpoints).
 * Who sees a post: its author; everyone for a public post (or one with no visibility flag); the
 * author's followers for a followers-only post; the listed users for a direct post; the
 * followers of one of its hashtags for a hashtag post.
 */
package org.app.mydukan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class FeedEndpoints {
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final BackendServer server;
    private final Store store;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    FeedEndpoints(BackendServer server) {
        this.server = server;
        this.store = server.store;

        server.on("POST", "upload", this::upload);
        server.on("GET", "uploads/{key}", this::download);

        // "userId" names the viewer (the home feed sends its own id); "authorId" keeps one author's posts.
        server.on("GET", "posts", r -> withUser(r, me -> page(visiblePosts(me).stream()
                .filter(p -> r.param("authorId") == null || r.param("authorId").equals(authorId(p)))
                .collect(Collectors.toList()), r).stream()
                .map(p -> postFor(p, me)).collect(Collectors.toList())));
        server.on("GET", "posts/mine", r -> withUser(r, me -> pageResponse(store.find("posts",
                p -> id(me).equals(authorId(p))), r, me)));
        server.on("POST", "posts/comments", this::addComment);
        server.on("GET", "posts/comments/{commentId}", r -> withUser(r, me -> {
            JsonObject c = store.first("comments", "id", r.path("commentId"));
            return c == null ? BackendServer.Reply.error(404, "Comment not found") : c;
        }));
        server.on("POST", "posts/feedback", r -> withUser(r, me -> feedback(r, me, false)));
        server.on("DELETE", "posts/feedback", r -> withUser(r, me -> feedback(r, me, true)));
        server.on("POST", "posts", r -> withUser(r, me -> savePost(r.body(), me, null)));
        server.on("PUT", "posts", r -> withUser(r, me -> {
            JsonObject old = store.first("posts", "id", str(r.body(), "id"));
            if (old == null || !id(me).equals(authorId(old))) {
                return BackendServer.Reply.error(404, "Post not found");
            }
            return savePost(r.body(), me, old);
        }));
        server.on("GET", "posts/{postId}", r -> withUser(r, me -> {
            JsonObject p = store.first("posts", "id", r.path("postId"));
            return p == null || !canSee(me, p) ? BackendServer.Reply.error(404, "Post not found") : postFor(p, me);
        }));
        server.on("DELETE", "posts/{postId}", r -> withUser(r, me -> {
            String postId = r.path("postId");
            store.remove("posts", p -> postId.equals(str(p, "id")) && id(me).equals(authorId(p)));
            return store.find("posts", p -> id(me).equals(authorId(p))).stream().map(p -> postFor(p, me)).collect(Collectors.toList());
        }));
        server.on("POST", "posts/{postId}/report", r -> withUser(r, me -> {
            String postId = r.path("postId");
            if (store.find("postReports", x -> postId.equals(str(x, "postId")) && id(me).equals(str(x, "userId"))).isEmpty()) {
                JsonObject report = new JsonObject();
                report.addProperty("postId", postId);
                report.addProperty("userId", id(me));
                store.add("postReports", report);
            }
            return visiblePosts(me).stream().map(p -> postFor(p, me)).collect(Collectors.toList());
        }));
        server.on("POST", "posts/{postId}/like", r -> withUser(r, me -> {
            String postId = r.path("postId");
            JsonObject p = store.first("posts", "id", postId);
            if (p == null) {
                return BackendServer.Reply.error(404, "Post not found");
            }
            if (!store.remove("postLikes", x -> postId.equals(str(x, "postId")) && id(me).equals(str(x, "userId")))) {
                JsonObject like = new JsonObject();
                like.addProperty("postId", postId);
                like.addProperty("userId", id(me));
                store.add("postLikes", like);
            }
            return postFor(p, me);
        }));
        server.on("GET", "posts/{postId}/likes", r -> withUser(r, me -> page(store.find("postLikes",
                x -> r.path("postId").equals(str(x, "postId"))), r).stream().map(x -> {
            JsonObject entry = new JsonObject();
            entry.add("user", networkUser(userById(str(x, "userId")), me));
            return entry;
        }).collect(Collectors.toList())));
        server.on("GET", "posts/{postId}/comments", r -> withUser(r, me -> page(store.find("comments",
                c -> r.path("postId").equals(str(c, "postId"))), r)));

        server.on("GET", "network/users/{userId}/posts", r -> withUser(r, me -> pageResponse(visiblePosts(me).stream()
                .filter(p -> r.path("userId").equals(authorId(p))).collect(Collectors.toList()), r, me)));
        server.on("GET", "network/users/{userId}/following", r -> withUser(r, me -> store.find("follows",
                f -> r.path("userId").equals(str(f, "userId"))).stream().map(f -> followEntry(f, me)).collect(Collectors.toList())));
        server.on("GET", "network/users/{userId}/followers", r -> withUser(r, me -> store.find("follows",
                f -> r.path("userId").equals(str(f, "followingUserId")) && bool(f, "approved")).stream()
                .map(f -> followEntry(f, me)).collect(Collectors.toList())));
        server.on("GET", "network/users/{userId}/profile", r -> withUser(r, me -> {
            JsonObject u = userById(r.path("userId"));
            return u == null ? BackendServer.Reply.error(404, "User not found") : networkUser(u, me);
        }));
        server.on("GET", "hashtags", r -> withUser(r, me -> page(allHashtags(), r).stream()
                .map(h -> hashtag(h, me)).collect(Collectors.toList())));
        server.on("GET", "hashtags/{hashtag}/posts", r -> withUser(r, me -> pageResponse(visiblePosts(me).stream()
                .filter(p -> hashtagsOf(p).contains(tag(r.path("hashtag")))).collect(Collectors.toList()), r, me)));
        server.on("GET", "hashtags/{hashtag}", r -> withUser(r, me -> hashtag(tag(r.path("hashtag")), me)));
        server.on("POST", "hashtags/{hashtag}/follow", r -> withUser(r, me -> followHashtag(me, hashtagName(r.path("hashtag")), true)));
        server.on("DELETE", "hashtags/{hashtag}/follow", r -> withUser(r, me -> followHashtag(me, hashtagName(r.path("hashtag")), false)));

        server.on("POST", "network/follow", r -> withUser(r, me -> follow(me, str(obj(r.body(), "followingUser"), "id"), r.body())));
        server.on("POST", "network/v2/follow", r -> withUser(r, me -> {
            JsonObject f = follow(me, str(r.body(), "id"), r.body());
            JsonObject answer = new JsonObject();
            answer.addProperty("status", f != null);
            answer.addProperty("message", f != null ? "Followed" : "User not found");
            answer.addProperty("userStatus", f != null ? 1 : 0);
            return answer;
        }));
        server.on("DELETE", "network/follow/{userId}", r -> withUser(r, me -> {
            boolean removed = store.remove("follows", f -> id(me).equals(str(f, "userId")) && r.path("userId").equals(str(f, "followingUserId")));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", removed ? 1 : 0);
            answer.addProperty("message", removed ? "Unfollowed" : "Not following");
            return answer;
        }));
        server.on("GET", "network/followers", r -> withUser(r, me -> page(store.find("follows",
                f -> id(me).equals(str(f, "followingUserId")) && bool(f, "approved")), r).stream()
                .map(f -> followEntry(f, me)).collect(Collectors.toList())));
        server.on("GET", "network/following", r -> withUser(r, me -> page(store.find("follows",
                f -> id(me).equals(str(f, "userId"))), r).stream().map(f -> followEntry(f, me)).collect(Collectors.toList())));
        server.on("GET", "network/follow-requests", r -> withUser(r, me -> store.find("follows",
                f -> id(me).equals(str(f, "followingUserId")) && !bool(f, "approved")).stream()
                .map(f -> followEntry(f, me)).collect(Collectors.toList())));
        server.on("PUT", "network/follow-requests", r -> withUser(r, me -> {
            JsonObject f = store.first("follows", "id", str(r.body(), "id"));
            if (f == null || !id(me).equals(str(f, "followingUserId"))) {
                return BackendServer.Reply.error(404, "Request not found");
            }
            // The app's only answer to a request (FollowUserActivity's accept button) sends the
            // request back as it got it: accepting it.
            f.addProperty("approved", true);
            return followEntry(f, me);
        }));
        server.on("GET", "network/pending-requests", r -> withUser(r, me -> userPage(store.find("follows",
                f -> id(me).equals(str(f, "followingUserId")) && !bool(f, "approved")).stream()
                .map(f -> userById(str(f, "userId"))).collect(Collectors.toList()), r, me)));
        server.on("GET", "network/suggested", r -> withUser(r, me -> userPage(store.find("users",
                u -> !id(me).equals(id(u)) && !follows(id(me), id(u))), r, me)));
        server.on("GET", "network/users", r -> withUser(r, me -> store.find("users", u -> !id(me).equals(id(u))).stream()
                .map(u -> networkUser(u, me)).collect(Collectors.toList())));
        server.on("GET", "network/me", r -> withUser(r, me -> networkUser(me, me)));
        server.on("GET", "network/search", r -> withUser(r, me -> userPage(store.find("users", u -> !id(me).equals(id(u))
                && matches(u, "name", r.param("name")) && matches(u, "contactNumber", r.param("mobile"))
                && matches(u, "email", r.param("email"))), r, me)));

        server.on("POST", "polls", r -> withUser(r, me -> {
            JsonObject body = r.body();
            JsonArray items = body.has("pollItems") && body.get("pollItems").isJsonArray() ? body.getAsJsonArray("pollItems") : new JsonArray();
            if (str(body, "title") == null || str(body, "title").trim().isEmpty()) {
                return BackendServer.Reply.error(400, "A poll needs a title");
            }
            if (items.size() < 2) {
                return BackendServer.Reply.error(400, "A poll needs at least two options");
            }
            for (JsonElement item : items) {
                JsonObject o = item.getAsJsonObject();
                o.addProperty("id", store.nextId());
                o.addProperty("count", 0);
            }
            body.addProperty("postType", "poll");
            body.addProperty("activePoll", true);
            return savePost(body, me, null);
        }));
        server.on("POST", "polls/votes", this::vote);
        server.on("GET", "polls/{pollId}", r -> withUser(r, me -> {
            JsonObject p = store.first("posts", "id", r.path("pollId"));
            return p == null || !"poll".equals(str(p, "postType")) ? BackendServer.Reply.error(404, "Poll not found") : pollFor(p, me);
        }));
    }

    // ---- helpers ----

    private interface UserHandler {
        Object handle(JsonObject me);
    }

    private Object withUser(BackendServer.Request r, UserHandler handler) {
        JsonObject me = server.user(r);
        return me == null ? BackendServer.invalidToken() : handler.handle(me);
    }

    private static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonPrimitive() && o.get(field).getAsBoolean();
    }

    private static JsonObject obj(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : null;
    }

    private static String id(JsonObject user) {
        String id = str(user, "userId");
        return id != null ? id : str(user, "_id");
    }

    private JsonObject userById(String userId) {
        if (userId == null) {
            return null;
        }
        JsonObject u = store.first("users", "userId", userId);
        return u != null ? u : store.first("users", "_id", userId);
    }

    private static String authorId(JsonObject post) {
        return str(obj(post, "user"), "id");
    }

    private static String now() {
        return LocalDateTime.now().format(DATE);
    }

    private static String tag(String hashtag) {
        return hashtag.startsWith("#") ? hashtag.substring(1).toLowerCase(Locale.ROOT) : hashtag.toLowerCase(Locale.ROOT);
    }

    private static boolean matches(JsonObject u, String field, String query) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        String value = str(u, field);
        return value != null && value.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private boolean follows(String followerId, String userId) {
        return !store.find("follows", f -> followerId.equals(str(f, "userId")) && userId.equals(str(f, "followingUserId"))
                && bool(f, "approved")).isEmpty();
    }

    private <T> List<T> page(List<T> all, BackendServer.Request r) {
        int page = r.param("page") == null ? 0 : Integer.parseInt(r.param("page"));
        int size = r.param("size") == null ? all.size() : Integer.parseInt(r.param("size"));
        int from = Math.min(page * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private JsonObject pageResponse(List<JsonObject> posts, BackendServer.Request r, JsonObject me) {
        List<JsonObject> sorted = newestFirst(posts);
        JsonObject answer = new JsonObject();
        JsonArray content = new JsonArray();
        page(sorted, r).forEach(p -> content.add(postFor(p, me)));
        answer.add("content", content);
        answer.addProperty("totalElements", sorted.size());
        int size = r.param("size") == null ? Math.max(sorted.size(), 1) : Integer.parseInt(r.param("size"));
        int page = r.param("page") == null ? 0 : Integer.parseInt(r.param("page"));
        answer.addProperty("totalPages", (sorted.size() + size - 1) / size);
        answer.addProperty("last", (page + 1) * size >= sorted.size());
        JsonObject pageable = new JsonObject();
        pageable.addProperty("pageNumber", page);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("offset", page * size);
        answer.add("pageable", pageable);
        return answer;
    }

    private JsonObject userPage(List<JsonObject> users, BackendServer.Request r, JsonObject me) {
        List<JsonObject> all = users.stream().filter(u -> u != null).collect(Collectors.toList());
        JsonObject answer = new JsonObject();
        JsonArray content = new JsonArray();
        page(all, r).forEach(u -> content.add(networkUser(u, me)));
        answer.add("content", content);
        answer.addProperty("totalElements", all.size());
        answer.addProperty("last", content.size() == 0 || content.size() + page(all, r).size() >= all.size());
        return answer;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> posts) {
        List<JsonObject> sorted = new ArrayList<>(posts);
        sorted.sort(Comparator.comparingLong((JsonObject p) -> Long.parseLong(str(p, "id"))).reversed());
        return sorted;
    }

    /** The user as a network user (Network_User's fields), with this viewer's follow status. */
    private JsonObject networkUser(JsonObject u, JsonObject me) {
        JsonObject n = new JsonObject();
        if (u == null) {
            return n;
        }
        String uid = id(u);
        n.addProperty("id", uid);
        n.addProperty("name", str(u, "name"));
        n.addProperty("contactNumber", str(u, "contactNumber"));
        n.addProperty("email", str(u, "email"));
        n.addProperty("mainTitle", str(u, "mainTitle"));
        n.addProperty("subTitle", str(u, "subTitle"));
        n.addProperty("location", str(u, "location"));
        n.addProperty("profilePhotoUrl", str(u, "profilePhotoUrl") == null ? "" : str(u, "profilePhotoUrl"));
        n.addProperty("openFollow", true);
        n.addProperty("openMessage", true);
        n.addProperty("openProfile", true);
        n.addProperty("followersCount", store.find("follows", f -> uid.equals(str(f, "followingUserId")) && bool(f, "approved")).size());
        n.addProperty("followingCount", store.find("follows", f -> uid.equals(str(f, "userId")) && bool(f, "approved")).size());
        n.addProperty("userFollowStatus", me != null && follows(id(me), uid) ? 1 : 0);
        JsonArray tags = new JsonArray();
        store.find("hashtagFollows", h -> uid.equals(str(h, "userId"))).forEach(h -> tags.add(hashtag(str(h, "hashtag"), me)));
        n.add("hashtags", tags);
        return n;
    }

    private JsonObject followEntry(JsonObject f, JsonObject me) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", str(f, "id"));
        entry.addProperty("approved", bool(f, "approved"));
        entry.addProperty("blockPostsOfFollowUser", bool(f, "blockPostsOfFollowUser"));
        entry.addProperty("createDate", str(f, "createDate"));
        entry.add("user", networkUser(userById(str(f, "userId")), me));
        entry.add("followingUser", networkUser(userById(str(f, "followingUserId")), me));
        return entry;
    }

    private JsonObject follow(JsonObject me, String userId, JsonObject body) {
        if (userId == null || userById(userId) == null || userId.equals(id(me))) {
            return null;
        }
        for (JsonObject f : store.find("follows", x -> id(me).equals(str(x, "userId")) && userId.equals(str(x, "followingUserId")))) {
            return followEntry(f, me);
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(store.nextId()));
        f.addProperty("userId", id(me));
        f.addProperty("followingUserId", userId);
        f.addProperty("approved", !body.has("approved") || bool(body, "approved"));
        f.addProperty("blockPostsOfFollowUser", bool(body, "blockPostsOfFollowUser"));
        f.addProperty("createDate", now());
        store.add("follows", f);
        return followEntry(f, me);
    }

    // ---- hashtags ----

    private static Set<String> hashtagsOf(JsonObject post) {
        Set<String> tags = new LinkedHashSet<>();
        if (post.has("hashtags") && post.get("hashtags").isJsonArray()) {
            for (JsonElement e : post.getAsJsonArray("hashtags")) {
                String name = e.isJsonObject() ? str(e.getAsJsonObject(), "hashtag") : e.getAsString();
                if (name != null) {
                    tags.add(tag(name));
                }
            }
        }
        // The plain title only: the HTML title carries colour codes such as #FF6F00. The app sends
        // post text URL-encoded (CommentTextCodec).
        for (String field : new String[]{"title"}) {
            String text = decoded(str(post, field));
            if (text != null) {
                Matcher m = HASHTAG.matcher(text);
                while (m.find()) {
                    tags.add(m.group(1).toLowerCase(Locale.ROOT));
                }
            }
        }
        return tags;
    }

    private static String decoded(String text) {
        if (text == null) {
            return null;
        }
        try {
            return java.net.URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private List<String> allHashtags() {
        Set<String> tags = new LinkedHashSet<>();
        store.all("posts").forEach(p -> tags.addAll(hashtagsOf(p)));
        store.all("hashtagFollows").forEach(h -> tags.add(str(h, "hashtag")));
        return new ArrayList<>(tags);
    }

    /** The hashtag that a path names: the app sends a hashtag's id (see hashtag()), or its name. */
    private String hashtagName(String key) {
        for (String name : allHashtags()) {
            if (key.equals(String.valueOf(Math.abs((long) name.hashCode())))) {
                return name;
            }
        }
        return tag(key);
    }

    private JsonObject hashtag(String name, JsonObject me) {
        JsonObject h = new JsonObject();
        h.addProperty("id", Math.abs((long) name.hashCode()));
        h.addProperty("hashtag", name);
        h.addProperty("postsCount", store.find("posts", p -> hashtagsOf(p).contains(name)).size());
        // The app shows "count" as the hashtag's followers.
        h.addProperty("count", store.find("hashtagFollows", x -> name.equals(str(x, "hashtag"))).size());
        h.addProperty("followersCount", store.find("hashtagFollows", x -> name.equals(str(x, "hashtag"))).size());
        h.addProperty("following", me != null && !store.find("hashtagFollows",
                x -> name.equals(str(x, "hashtag")) && id(me).equals(str(x, "userId"))).isEmpty());
        h.addProperty("publicHashtag", true);
        h.addProperty("createdByAdmin", false);
        return h;
    }

    private JsonObject followHashtag(JsonObject me, String name, boolean follow) {
        store.remove("hashtagFollows", x -> name.equals(str(x, "hashtag")) && id(me).equals(str(x, "userId")));
        if (follow) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", id(me));
            f.addProperty("hashtag", name);
            store.add("hashtagFollows", f);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("message", follow ? "Following #" + name : "Unfollowed #" + name);
        JsonArray list = new JsonArray();
        store.find("hashtagFollows", x -> id(me).equals(str(x, "userId"))).forEach(x -> list.add(hashtag(str(x, "hashtag"), me)));
        answer.add("hashtagList", list);
        return answer;
    }

    // ---- posts ----

    private boolean canSee(JsonObject me, JsonObject post) {
        String meId = id(me);
        String author = authorId(post);
        if (meId.equals(author)) {
            return true;
        }
        boolean isPublic = bool(post, "isPublicPost") || bool(post, "publicPost") || bool(post, "publicPoll");
        boolean followers = bool(post, "isFriendsOnlyPost") || bool(post, "friendsOnlyPoll");
        boolean direct = bool(post, "isPostVisibleToUsers") || bool(post, "pollVisibleToUsers");
        boolean hashtag = bool(post, "hashtagOnlyPost") || bool(post, "hashtagOnlyPoll");
        if (isPublic || !(followers || direct || hashtag)) {
            return true;
        }
        if (followers && author != null && follows(meId, author)) {
            return true;
        }
        if (direct) {
            JsonObject visibility = obj(post, "postVisibility");
            if (visibility != null && visibility.has("visibleToUsers") && visibility.get("visibleToUsers").isJsonArray()) {
                for (JsonElement u : visibility.getAsJsonArray("visibleToUsers")) {
                    if (u.isJsonObject() && meId.equals(str(u.getAsJsonObject(), "id"))) {
                        return true;
                    }
                }
            }
        }
        if (hashtag) {
            Set<String> tags = hashtagsOf(post);
            return !store.find("hashtagFollows", h -> meId.equals(str(h, "userId")) && tags.contains(str(h, "hashtag"))).isEmpty();
        }
        return false;
    }

    private List<JsonObject> visiblePosts(JsonObject me) {
        Set<String> reported = store.find("postReports", x -> id(me).equals(str(x, "userId"))).stream()
                .map(x -> str(x, "postId")).collect(Collectors.toSet());
        return newestFirst(store.find("posts", p -> canSee(me, p) && !reported.contains(str(p, "id"))));
    }

    private JsonObject savePost(JsonObject body, JsonObject me, JsonObject old) {
        JsonObject post = body.deepCopy();
        String postId = old != null ? str(old, "id") : String.valueOf(store.nextId());
        post.addProperty("id", Long.parseLong(postId));
        post.add("user", networkUser(me, null));
        post.addProperty("createDate", old != null ? str(old, "createDate") : now());
        post.addProperty("modifyDate", now());
        JsonArray tags = new JsonArray();
        for (String t : hashtagsOf(post)) {
            JsonObject h = new JsonObject();
            h.addProperty("hashtag", t);
            tags.add(h);
        }
        post.add("hashtags", tags);
        PriceListPostEndpoints.preparePost(store, me, post);
        if (old != null) {
            store.remove("posts", p -> p == old);
        }
        store.add("posts", post);
        return postFor(post, me);
    }

    /** The post as this viewer sees it: counts, liked, feedback and own vote filled in. */
    private JsonObject postFor(JsonObject post, JsonObject me) {
        JsonObject p = post.deepCopy();
        p.remove("_id");
        String postId = str(post, "id");
        p.addProperty("likeCount", store.find("postLikes", x -> postId.equals(str(x, "postId"))).size());
        p.addProperty("liked", !store.find("postLikes", x -> postId.equals(str(x, "postId")) && id(me).equals(str(x, "userId"))).isEmpty());
        p.addProperty("commentCount", store.find("comments", c -> postId.equals(str(c, "postId"))).size());
        p.addProperty("reportAbuseCount", store.find("postReports", x -> postId.equals(str(x, "postId"))).size());
        p.add("user", networkUser(userById(authorId(post)), me));
        JsonObject feedback = new JsonObject();
        List<JsonObject> all = store.find("postFeedback", x -> postId.equals(str(x, "postId")));
        feedback.addProperty("true", all.stream().filter(x -> "TRUE".equals(str(x, "feedback"))).count());
        feedback.addProperty("false", all.stream().filter(x -> "FALSE".equals(str(x, "feedback"))).count());
        feedback.addProperty("notSure", all.stream().filter(x -> "NOT SURE".equals(str(x, "feedback"))).count());
        all.stream().filter(x -> id(me).equals(str(x, "userId"))).findFirst()
                .ifPresent(x -> feedback.addProperty("userFeedback", str(x, "feedback")));
        p.add("postFeedback", feedback);
        if ("poll".equals(str(post, "postType"))) {
            JsonObject poll = pollFor(post, me);
            // The feed shows each item's count as its share of the votes in percent (PollItemsAdapter).
            long votes = poll.get("totalParticipants").getAsLong();
            for (JsonElement e : poll.getAsJsonArray("pollItems")) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("count", votes == 0 ? 0 : item.get("count").getAsLong() * 100 / votes);
            }
            p.add("pollItems", poll.get("pollItems"));
            p.add("totalParticipants", poll.get("totalParticipants"));
            p.add("userVoteStatus", poll.get("userVoteStatus"));
        }
        return p;
    }

    private Object feedback(BackendServer.Request r, JsonObject me, boolean delete) {
        String postId = str(r.body(), "postId");
        if (postId == null || store.first("posts", "id", postId) == null) {
            return BackendServer.Reply.error(404, "Post not found");
        }
        store.remove("postFeedback", x -> postId.equals(str(x, "postId")) && id(me).equals(str(x, "userId")));
        if (!delete) {
            JsonObject f = new JsonObject();
            f.addProperty("postId", postId);
            f.addProperty("userId", id(me));
            f.addProperty("feedback", str(r.body(), "feedback"));
            store.add("postFeedback", f);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", delete ? "Feedback removed" : "Feedback submitted");
        return answer;
    }

    private Object addComment(BackendServer.Request r) {
        return withUser(r, me -> {
            JsonObject body = r.body();
            String postId = str(obj(body, "post"), "id");
            if (postId == null) {
                postId = str(obj(body, "poll"), "id");
            }
            String text = str(body, "comment");
            if (postId == null || store.first("posts", "id", postId) == null) {
                return BackendServer.Reply.error(404, "Post not found");
            }
            if (text == null || text.trim().isEmpty()) {
                return BackendServer.Reply.error(400, "Comment is empty");
            }
            String commentId = str(body, "id");
            JsonObject existing = commentId == null || "0".equals(commentId) ? null : store.first("comments", "id", commentId);
            if (existing != null && id(me).equals(str(obj(existing, "user"), "id"))) {
                existing.addProperty("comment", text);
                existing.addProperty("modifyDate", now());
                return existing;
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.nextId());
            comment.addProperty("postId", postId);
            JsonObject post = new JsonObject();
            post.addProperty("id", Long.parseLong(postId));
            comment.add("post", post);
            comment.addProperty("comment", text);
            comment.add("user", networkUser(me, null));
            comment.addProperty("likeCount", 0);
            comment.addProperty("liked", false);
            comment.addProperty("createdDate", now());
            comment.addProperty("modifyDate", now());
            store.add("comments", comment);
            return comment;
        });
    }

    // ---- polls ----

    private JsonObject pollFor(JsonObject post, JsonObject me) {
        String pollId = str(post, "id");
        List<JsonObject> votes = store.find("pollVotes", v -> pollId.equals(str(v, "pollId")));
        JsonObject poll = new JsonObject();
        poll.addProperty("id", Long.parseLong(pollId));
        poll.addProperty("title", str(post, "title"));
        poll.addProperty("imageUrl", str(post, "imageUrl"));
        poll.addProperty("pollExpiryDate", str(post, "pollExpiryDate"));
        poll.addProperty("pollExpiresIn", str(post, "pollExpiryDate"));
        poll.addProperty("activePoll", !post.has("activePoll") || bool(post, "activePoll"));
        poll.addProperty("status", 1);
        poll.add("user", networkUser(userById(authorId(post)), me));
        JsonArray items = new JsonArray();
        if (post.has("pollItems") && post.get("pollItems").isJsonArray()) {
            for (JsonElement e : post.getAsJsonArray("pollItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                String itemId = str(item, "id");
                item.addProperty("count", votes.stream().filter(v -> itemId.equals(str(v, "itemId"))).count());
                item.addProperty("userVoted", votes.stream().anyMatch(v -> itemId.equals(str(v, "itemId")) && id(me).equals(str(v, "userId"))));
                items.add(item);
            }
        }
        poll.add("pollItems", items);
        poll.addProperty("totalParticipants", votes.stream().map(v -> str(v, "userId")).distinct().count());
        poll.addProperty("userVoteStatus", votes.stream().anyMatch(v -> id(me).equals(str(v, "userId"))));
        if (post.has("hashtags")) {
            poll.add("hashtags", post.get("hashtags"));
        }
        return poll;
    }

    private Object vote(BackendServer.Request r) {
        return withUser(r, me -> {
            if (r.json == null || !r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
                return BackendServer.Reply.error(400, "No vote");
            }
            JsonObject poll = null;
            for (JsonElement e : r.json.getAsJsonArray()) {
                String itemId = str(obj(e.getAsJsonObject(), "pollItem"), "id");
                JsonObject found = findPollOf(itemId);
                if (found == null) {
                    return BackendServer.Reply.error(404, "Poll option not found");
                }
                poll = found;
                String pollId = str(found, "id");
                // One vote per user and poll: a vote for the option already chosen withdraws it,
                // any other replaces it.
                boolean same = !store.find("pollVotes", v -> pollId.equals(str(v, "pollId")) && id(me).equals(str(v, "userId"))
                        && itemId.equals(str(v, "itemId"))).isEmpty();
                store.remove("pollVotes", v -> pollId.equals(str(v, "pollId")) && id(me).equals(str(v, "userId")));
                if (!same) {
                    JsonObject vote = new JsonObject();
                    vote.addProperty("pollId", pollId);
                    vote.addProperty("itemId", itemId);
                    vote.addProperty("userId", id(me));
                    store.add("pollVotes", vote);
                }
            }
            JsonObject answer = pollFor(poll, me);
            answer.addProperty("message", "Vote recorded");
            return answer;
        });
    }

    private JsonObject findPollOf(String itemId) {
        if (itemId == null) {
            return null;
        }
        for (JsonObject p : store.find("posts", p -> "poll".equals(str(p, "postType")))) {
            for (JsonElement e : p.getAsJsonArray("pollItems")) {
                if (itemId.equals(str(e.getAsJsonObject(), "id"))) {
                    return p;
                }
            }
        }
        return null;
    }

    // ---- upload ----

    private Object upload(BackendServer.Request r) {
        byte[] bytes = r.files.get("file");
        if (bytes == null) {
            return BackendServer.Reply.error(400, "No file");
        }
        String key = r.params.get("key");
        if (key == null || key.isEmpty()) {
            key = store.nextId() + "-upload";
        }
        files.put(key, bytes);
        String url = "http://" + r.header("Host") + "/uploads/" + URLEncoder.encode(key, StandardCharsets.UTF_8).replace("+", "%20");
        JsonObject record = new JsonObject();
        record.addProperty("key", key);
        record.addProperty("bucket", r.params.get("bucket"));
        record.addProperty("folder", r.params.get("folder"));
        record.addProperty("size", bytes.length);
        record.addProperty("url", url);
        store.add("uploads", record);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url);
        answer.addProperty("secure_url", url);
        answer.addProperty("public_id", key);
        answer.addProperty("bytes", bytes.length);
        return answer;
    }

    private Object download(BackendServer.Request r) {
        byte[] bytes = files.get(r.path("key"));
        return bytes == null ? BackendServer.Reply.error(404, "No such file")
                : new BackendServer.Reply(200, "application/octet-stream", bytes);
    }
}
