/*
 * The backend stand-in's endpoints for the tools tab, the asset detail, the news feed, policies, the version check
 * and push registration (see Backend). State keys: asset_sections, assets, banners, messages, device_tokens (each
 * with the username of the session that added it), feeds.
 * The outside feeds the app reads by their settings (blog RSS, Instagram profile page, Facebook Graph, the store
 * page) are served here too, from the "feeds" part of the state.
 */
package com.renlenor.mybuilder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class AssetsRoutes {

    private AssetsRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "asset_sections/index.json", req -> {
            JsonArray sections = new JsonArray();
            synchronized (b.state) {
                for (JsonElement s : b.state.getAsJsonArray("asset_sections")) sections.add(s.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("asset_sections", sections);
            return Backend.Reply.json(reply);
        });

        // body {"asset_sections":[{"id":1,"status":1,"sort_order":0},...]}
        b.on("POST", "asset_sections/set_user_sort_order.json", req -> {
            JsonArray sent = req.json().getAsJsonArray("asset_sections");
            if (sent == null) return Backend.Reply.status(400, Backend.error("asset_sections missing"));
            synchronized (b.state) {
                for (JsonElement e : sent) {
                    JsonObject order = e.getAsJsonObject();
                    JsonObject section = find(b.state.getAsJsonArray("asset_sections"), "id", order.get("id").getAsString());
                    if (section == null) continue;
                    section.addProperty("sort_order", order.get("sort_order").getAsInt());
                    section.addProperty("enabled", order.get("status").getAsInt() == 1);
                }
            }
            return Backend.Reply.json(Backend.success("Sections sorted"));
        });

        // the assets of a tag, optionally of some types (asset_type "video,pdf"), as lists per type
        b.on("GET", "assets/index.json", req -> {
            String tag = req.param("tag");
            String types = req.param("asset_type");
            List<String> wanted = types == null || types.isEmpty() ? null : Arrays.asList(types.split(","));
            JsonObject byType = new JsonObject();
            synchronized (b.state) {
                for (JsonElement e : b.state.getAsJsonArray("assets")) {
                    JsonObject asset = e.getAsJsonObject();
                    String type = asset.get("asset_type").getAsString();
                    if (tag != null && !tag.isEmpty() && !tag.equals(string(asset, "tag"))) continue;
                    if (wanted != null && !wanted.contains(type)) continue;
                    if (!byType.has(type)) byType.add(type, new JsonArray());
                    byType.getAsJsonArray(type).add(asset.deepCopy());
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("assets", byType);
            return Backend.Reply.json(reply);
        });

        b.on("GET", "assets/detail.json", req -> {
            JsonObject asset;
            synchronized (b.state) {
                asset = find(b.state.getAsJsonArray("assets"), "asset_key", req.param("asset_id"));
                asset = asset == null ? null : asset.deepCopy();
            }
            if (asset == null) return Backend.Reply.status(404, Backend.error("No such asset"));
            JsonObject reply = new JsonObject();
            reply.add("asset", asset);
            return Backend.Reply.json(reply);
        });

        b.on("GET", "banners/index.json", req -> {
            JsonObject reply = new JsonObject();
            synchronized (b.state) {
                reply.add("banners", b.state.getAsJsonArray("banners").deepCopy());
            }
            return Backend.Reply.json(reply);
        });

        // a real page of the messages, of one contact when contact_id is given, unread ones unless include_read=1
        b.on("GET", "messages/index.json", req -> {
            int page = Integer.parseInt(req.param("page"));
            int limit = Integer.parseInt(req.param("limit"));
            String contact = req.param("contact_id");
            boolean includeRead = "1".equals(req.param("include_read"));
            List<JsonObject> matching = new ArrayList<>();
            synchronized (b.state) {
                for (JsonElement e : b.state.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (contact != null && !contact.isEmpty() && !contact.equals(string(m, "contact_id"))) continue;
                    if (!includeRead && "1".equals(string(m, "read"))) continue;
                    matching.add(m.deepCopy());
                }
            }
            JsonArray messages = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) messages.add(matching.get(i));
            JsonObject paging = new JsonObject();
            paging.addProperty("page", page);
            paging.addProperty("count", matching.size());
            paging.addProperty("limit", limit);
            paging.addProperty("nextPage", page * limit < matching.size());
            JsonObject reply = new JsonObject();
            reply.add("messages", messages);
            reply.add("paging", paging);
            return Backend.Reply.json(reply);
        });

        b.on("GET", "user_device_tokens/add.json", req -> {
            JsonObject user = LaunchRoutes.userByToken(b, LaunchRoutes.token(req));
            if (user == null) return Backend.Reply.status(401, LaunchRoutes.error("Your session has expired"));
            synchronized (b.state) {
                JsonObject token = new JsonObject();
                token.addProperty("token", req.param("token"));
                token.addProperty("app_id", req.param("app_id"));
                token.add("username", user.get("username"));
                b.state.getAsJsonArray("device_tokens").add(token);
            }
            return Backend.Reply.json(Backend.success("Token added"));
        });

        b.on("GET", "user_device_tokens/delete.json", req -> {
            synchronized (b.state) {
                JsonArray tokens = b.state.getAsJsonArray("device_tokens");
                JsonObject token = find(tokens, "token", req.param("token"));
                if (token == null) return Backend.Reply.status(404, Backend.error("No such token"));
                tokens.remove(token);
            }
            return Backend.Reply.json(Backend.success("Token deleted"));
        });

        // --- outside feeds ---

        b.on("GET", "/feeds/blog", req -> {
            StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">\n<channel>\n"
                    + "<title>Company blog</title>\n<link>" + b.url() + "/feeds/blog</link>\n");
            for (JsonElement e : feeds(b, "blog")) {
                JsonObject post = e.getAsJsonObject();
                rss.append("<item>\n<title>").append(xml(string(post, "title"))).append("</title>\n")
                        .append("<link>").append(xml(string(post, "link"))).append("</link>\n")
                        .append("<description>").append(xml(string(post, "description"))).append("</description>\n")
                        .append("<pubDate>").append(xml(string(post, "pubDate"))).append("</pubDate>\n")
                        .append("<content:encoded><![CDATA[<img src=\"").append(string(post, "image"))
                        .append("\"/>]]></content:encoded>\n</item>\n");
            }
            return Backend.Reply.text("application/rss+xml", rss.append("</channel>\n</rss>\n").toString());
        });

        // an Instagram profile page (at /name/, as on Instagram) carrying its posts as window._sharedData
        b.on("GET", "/{profile}/", req -> {
            JsonArray edges = new JsonArray();
            for (JsonElement e : feeds(b, "instagram")) {
                JsonObject post = e.getAsJsonObject();
                JsonObject captionNode = new JsonObject();
                captionNode.addProperty("text", string(post, "caption"));
                JsonObject captionEdge = new JsonObject();
                captionEdge.add("node", captionNode);
                JsonArray captionEdges = new JsonArray();
                captionEdges.add(captionEdge);
                JsonObject caption = new JsonObject();
                caption.add("edges", captionEdges);
                JsonObject node = new JsonObject();
                node.addProperty("id", string(post, "id"));
                node.addProperty("shortcode", string(post, "shortcode"));
                node.addProperty("thumbnail_src", string(post, "thumbnail"));
                node.addProperty("taken_at_timestamp", post.get("taken_at").getAsLong());
                node.add("edge_media_to_caption", caption);
                JsonObject edge = new JsonObject();
                edge.add("node", node);
                edges.add(edge);
            }
            JsonObject media = new JsonObject();
            media.add("edges", edges);
            JsonObject user = new JsonObject();
            user.addProperty("username", req.pathParams.get("profile"));
            user.add("edge_owner_to_timeline_media", media);
            JsonObject graphql = new JsonObject();
            graphql.add("user", user);
            JsonObject profilePage = new JsonObject();
            profilePage.add("graphql", graphql);
            JsonArray profilePages = new JsonArray();
            profilePages.add(profilePage);
            JsonObject entryData = new JsonObject();
            entryData.add("ProfilePage", profilePages);
            JsonObject shared = new JsonObject();
            shared.add("entry_data", entryData);
            return Backend.Reply.text("text/html", "<html><body><script type=\"text/javascript\">window._sharedData = "
                    + Backend.GSON.toJson(shared) + ";</script></body></html>");
        });

        // Facebook Graph: an app token for the app id and secret of the state, then a page's posts
        b.on("GET", "/feeds/graph/oauth/access_token", req -> {
            // Failures on both Graph routes use this backend's error body, not the Graph API's
            // nested error object with its message, type and code.
            JsonObject app = feedsObject(b, "facebook_app");
            if (!string(app, "id").equals(req.param("client_id")) || !string(app, "secret").equals(req.param("client_secret"))) {
                return Backend.Reply.status(400, Backend.error("Invalid client credentials"));
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", string(app, "token"));
            token.addProperty("token_type", "bearer");
            return Backend.Reply.json(token);
        });

        b.on("GET", "/feeds/graph/v3.0/{page}/posts", req -> {
            if (!string(feedsObject(b, "facebook_app"), "token").equals(req.param("access_token"))) {
                return Backend.Reply.status(401, Backend.error("Invalid OAuth access token"));
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : feeds(b, "facebook")) {
                if (req.pathParams.get("page").equals(string(e.getAsJsonObject(), "page"))) data.add(e.deepCopy());
            }
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return Backend.Reply.json(reply);
        });

        // the store listing of an app, with its published version (in the details table too, 8th value)
        b.on("GET", "/feeds/store/apps/details", req -> {
            String version = xml(string(feedsObject(b, "store"), "version"));
            StringBuilder details = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                details.append("<div class=\"hAyfc\"><span class=\"htlgb\">").append(i == 7 ? version : "-").append("</span></div>");
            }
            return Backend.Reply.text("text/html", "<html><body><h1>" + xml(req.param("id"))
                    + "</h1><div itemprop=\"softwareVersion\">" + version + "</div>" + details + "</body></html>");
        });
    }

    private static JsonArray feeds(Backend b, String name) {
        synchronized (b.state) {
            return b.state.getAsJsonObject("feeds").getAsJsonArray(name).deepCopy();
        }
    }

    private static JsonObject feedsObject(Backend b, String name) {
        synchronized (b.state) {
            return b.state.getAsJsonObject("feeds").getAsJsonObject(name).deepCopy();
        }
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(string(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }


    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
