package com.renlenor.mybuilder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Contacts endpoints: the user's contact book, paged with an optional as_of_date, add, edit,
 * view and delete_all. Seed keys: "contacts" (array; each contact has the "owner" username and a "modified" UTC
 * time) and "contacts_next_id". The user custom fields (the data-policy agreement) are LaunchRoutes'.
 */
final class ContactsRoutes {
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";
    /** Contact fields an add or edit may set; tags_complete holds the folders (Hot, Cold, Hidden). */
    private static final String[] FIELDS = {"first_name", "last_name", "company", "email", "phone", "address",
            "address2", "city", "state", "zip", "country", "photo_url", "tags_complete", "third_party_id"};

    private ContactsRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "contacts/index/{username}.json", req -> {
            String owner = req.pathParams.get("username");
            int page = Integer.parseInt(orDefault(req.param("page"), "1"));
            int limit = Integer.parseInt(orDefault(req.param("limit"), "20"));
            Date since = parse(req.param("as_of_date"));
            List<JsonObject> mine = new ArrayList<>();
            synchronized (req.backend.state) {
                for (JsonElement e : contacts(req.backend)) {
                    JsonObject c = e.getAsJsonObject();
                    if (!owner.equals(str(c, "owner"))) continue;
                    Date modified = parse(str(c, "modified"));
                    if (since != null && (modified == null || modified.before(since))) continue;
                    mine.add(c.deepCopy());
                }
            }
            JsonArray pageItems = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) pageItems.add(mine.get(i));
            JsonObject paging = new JsonObject();
            paging.addProperty("page", page);
            paging.addProperty("current", pageItems.size());
            paging.addProperty("count", mine.size());
            paging.addProperty("limit", limit);
            paging.addProperty("pageCount", (mine.size() + limit - 1) / limit);
            paging.addProperty("nextPage", page * limit < mine.size());
            JsonObject out = new JsonObject();
            out.add("paging", paging);
            out.add("contacts", pageItems);
            return Backend.Reply.json(out);
        });

        b.on("GET", "contacts/view/{contactId}.json", req -> {
            synchronized (req.backend.state) {
                JsonObject c = find(req.backend, req.pathParams.get("contactId"));
                if (c == null) return Backend.Reply.status(404, Backend.error("no such contact"));
                JsonArray list = new JsonArray();
                list.add(c.deepCopy());
                JsonObject out = new JsonObject();
                out.add("contacts", list);
                return Backend.Reply.json(out);
            }
        });

        b.on("GET", "contacts/add.json", req -> {
            if (isEmpty(req.param("first_name")) && isEmpty(req.param("last_name")))
                return Backend.Reply.json(failure("a contact needs a name"));
            synchronized (req.backend.state) {
                JsonObject state = req.backend.state;
                long id = state.has("contacts_next_id") ? state.get("contacts_next_id").getAsLong() : 1000;
                state.addProperty("contacts_next_id", id + 1);
                JsonObject c = new JsonObject();
                c.addProperty("id", id);
                c.addProperty("owner", owner(req));
                apply(c, req);
                contacts(req.backend).add(c);
                return Backend.Reply.json(success(id));
            }
        });

        b.on("GET", "contacts/edit/{contactId}.json", req -> {
            synchronized (req.backend.state) {
                JsonObject c = find(req.backend, req.pathParams.get("contactId"));
                if (c == null) return Backend.Reply.json(failure("no such contact"));
                apply(c, req);
                return Backend.Reply.json(success(c.get("id").getAsLong()));
            }
        });

        b.on("DELETE", "contacts/delete_all.json", req -> {
            String owner = owner(req);
            synchronized (req.backend.state) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : contacts(req.backend))
                    if (!owner.equals(str(e.getAsJsonObject(), "owner"))) kept.add(e);
                req.backend.state.add("contacts", kept);
            }
            JsonObject out = new JsonObject();
            JsonObject ok = new JsonObject();
            ok.addProperty("message", req.param("send_list") == null ? "deleted" : "deleted, list sent to " + req.param("send_list"));
            out.add("success", ok);
            return Backend.Reply.json(out);
        });
    }

    private static void apply(JsonObject c, Backend.Request req) {
        for (String f : FIELDS)
            if (req.param(f) != null) c.addProperty(f, req.param(f));
        c.addProperty("modified", utc(DATE).format(new Date()));
    }

    /** The username of the signed-in user (the session token the app sends), or "" without one. */
    private static String owner(Backend.Request req) {
        JsonObject user = LaunchRoutes.userByToken(req.backend, LaunchRoutes.token(req));
        return user == null ? "" : str(user, "username");
    }

    private static JsonArray contacts(Backend b) {
        if (!b.state.has("contacts")) b.state.add("contacts", new JsonArray());
        return b.state.getAsJsonArray("contacts");
    }

    private static JsonObject find(Backend b, String id) {
        for (JsonElement e : contacts(b))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject success(long contactId) {
        JsonObject ok = new JsonObject();
        ok.addProperty("contact_id", String.valueOf(contactId));
        JsonObject out = new JsonObject();
        out.add("success", ok);
        return out;
    }

    private static JsonObject failure(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return out;
    }

    /** as_of_date as the app sends it, or a contact's modified time; null when absent or unreadable. */
    private static Date parse(String value) {
        if (isEmpty(value)) return null;
        for (String pattern : new String[]{DATE, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return utc(pattern).parse(value);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** The app sends as_of_date in UTC; modified times are kept the same way. */
    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String orDefault(String v, String d) {
        return v == null ? d : v;
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }
}
