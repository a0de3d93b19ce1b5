package com.renlenor.mybuilder.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Endpoints of the launch path: logins and tokens, the user check and edit, terms,
 * custom fields, the site's app config, languages and translations. Seed keys: users (with uuid, password, site_id,
 * an optional jwt and sso access_token), sites (config by site id), languages (by context), translations (by
 * language). Issued tokens are kept under "sessions"; the login link mailed last to each user under
 * "magic_links" (by username). While the state holds "maintenance" ({title, message}), the login and the user's
 * endpoints answer 503 with it, as the server does during maintenance.
 */
final class LaunchRoutes {
    private LaunchRoutes() {
    }

    static void register(Backend b) {
        Backend.Handler login = LaunchRoutes::login;
        b.on("POST", "users/check_login_details.json", login);
        b.on("GET", "users/check_login_details.json", login);
        b.on("GET", "jwt/refresh.json", req -> {
            JsonObject user = userByToken(req.backend, req.param("jwt"));
            return user == null ? Backend.Reply.json(error("Your session has expired")) : session(req.backend, user);
        });
        // TokenInterceptor's renewal of an expired session: the stored credentials give a new session
        b.on("GET", "jwt/renew.json", req -> {
            JsonObject user = find(req.backend, "username", req.param("username"));
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                return Backend.Reply.json(error("Invalid username or password"));
            }
            return session(req.backend, user);
        });
        b.on("GET", "users/check.json", req -> withUser(req, user -> {
            JsonObject success = new JsonObject();
            success.add("user", publicUser(user));
            return success;
        }));
        b.on("GET", "users/edit.json", req -> withUser(req, user -> {
            // Sessions are kept by username, so a new username takes the user's sessions along.
            JsonObject sessions = req.backend.state.getAsJsonObject("sessions");
            if (req.param("username") != null && sessions != null) {
                for (Map.Entry<String, JsonElement> s : sessions.entrySet()) {
                    if (s.getValue().getAsString().equals(user.get("username").getAsString())) s.setValue(new com.google.gson.JsonPrimitive(req.param("username")));
                }
            }
            for (Map.Entry<String, java.util.List<String>> p : req.params.entrySet()) {
                if (!p.getKey().equals("jwt") && !p.getKey().equals("market_id")) user.addProperty(p.getKey(), p.getValue().get(0));
            }
            return message("User saved");
        }));
        b.on("GET", "users/agree_to_current_terms.json", req -> withUser(req, user -> {
            user.addProperty("require_accept_conditions", false);
            return null;
        }));
        b.on("GET", "user_custom_fields/index.json", req -> withUser(req, user -> customFields(user)));
        Backend.Handler setField = req -> withUser(req, user -> {
            String name = req.param("name");
            if (name == null) throw new IllegalArgumentException("name is required");
            customFields(user).addProperty(name, req.param("value"));
            return message("Custom field saved");
        });
        b.on("GET", "user_custom_fields/add.json", setField);
        b.on("GET", "user_custom_fields/edit.json", setField);
        b.on("GET", "users/request_magic_link.json", req -> {
            JsonObject user = find(req.backend, "username", req.param("username"));
            if (user == null) return Backend.Reply.json(error("No user with that username"));
            synchronized (req.backend.state) {
                // the mailed link opens the app's login with a token that jwt/refresh.json takes
                if (!req.backend.state.has("sessions")) req.backend.state.add("sessions", new JsonObject());
                if (!req.backend.state.has("magic_links")) req.backend.state.add("magic_links", new JsonObject());
                JsonObject sessions = req.backend.state.getAsJsonObject("sessions");
                String token = "link-" + user.get("id").getAsString() + "-" + (sessions.size() + 1);
                sessions.addProperty(token, user.get("username").getAsString());
                req.backend.state.getAsJsonObject("magic_links").addProperty(user.get("username").getAsString(),
                        "empirebuilders://login?jwt=" + token);
            }
            return Backend.Reply.json(ok(message("Login link sent")));
        });
        b.on("GET", "sites/app_config.json", req -> {
            synchronized (req.backend.state) {
                JsonObject sites = req.backend.state.getAsJsonObject("sites");
                String site = req.param("site_id");
                JsonElement config = sites.get(site != null && sites.has(site) ? site : "default");
                JsonObject copy = config.getAsJsonObject().deepCopy();
                // the site's corporate feeds (paths in the seed) are this stand-in's own feed pages (AssetsRoutes)
                if (copy.has("corporate_feeds")) {
                    for (JsonElement feed : copy.getAsJsonArray("corporate_feeds")) {
                        JsonObject f = feed.getAsJsonObject();
                        f.addProperty("url", req.backend.url() + f.get("url").getAsString());
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("config", copy);
                return Backend.Reply.json(answer);
            }
        });
        b.on("GET", "languages/index.json", req -> {
            synchronized (req.backend.state) {
                JsonObject success = new JsonObject();
                String context = req.param("context");
                success.add("languages", req.backend.state.getAsJsonObject("languages").get(context == null ? "display" : context).deepCopy());
                return Backend.Reply.json(ok(success));
            }
        });
        b.on("GET", "translations/app_translations.json", req -> {
            synchronized (req.backend.state) {
                JsonObject all = req.backend.state.getAsJsonObject("translations");
                String language = req.param("preferred_language");
                JsonObject answer = new JsonObject();
                answer.add("translations", all.has(language) ? all.get(language).deepCopy() : new JsonObject());
                return Backend.Reply.json(answer);
            }
        });
    }

    /** Username and password, or the access token of a single sign-on. */
    private static Backend.Reply login(Backend.Request req) {
        JsonElement maintenance = req.backend.state.get("maintenance");
        if (maintenance != null) return Backend.Reply.status(503, maintenance);
        String username = req.param("username");
        String password = req.param("password");
        String accessToken = req.param("access_token");
        JsonObject user;
        if (username != null && !username.isEmpty()) {
            user = find(req.backend, "username", username);
            if (user == null || !user.get("password").getAsString().equals(password)) {
                return Backend.Reply.json(error("Invalid username or password"));
            }
        } else {
            user = accessToken == null || accessToken.isEmpty() ? null : find(req.backend, "access_token", accessToken);
            if (user == null) return Backend.Reply.json(error("Single sign-on was not accepted"));
        }
        return session(req.backend, user);
    }

    /** A new session token for the user, with the user. */
    private static Backend.Reply session(Backend backend, JsonObject user) {
        synchronized (backend.state) {
            if (!backend.state.has("sessions")) backend.state.add("sessions", new JsonObject());
            JsonObject sessions = backend.state.getAsJsonObject("sessions");
            String jwt = "jwt-" + user.get("id").getAsString() + "-" + (sessions.size() + 1);
            sessions.addProperty(jwt, user.get("username").getAsString());
            JsonObject success = new JsonObject();
            success.addProperty("jwt", jwt);
            success.add("user", publicUser(user));
            return Backend.Reply.json(ok(success));
        }
    }

    interface UserAction {
        JsonObject apply(JsonObject user);
    }

    /** Runs the action for the user whose token the request carries; {"success": answer} or an error. */
    private static Backend.Reply withUser(Backend.Request req, UserAction action) {
        JsonElement maintenance = req.backend.state.get("maintenance");
        if (maintenance != null) return Backend.Reply.status(503, maintenance);
        JsonObject user = userByToken(req.backend, token(req));
        if (user == null) return Backend.Reply.status(401, error("Your session has expired"));
        synchronized (req.backend.state) {
            JsonObject answer = action.apply(user);
            if (answer == null) {
                JsonObject success = new JsonObject();
                success.addProperty("success", true);
                return Backend.Reply.json(success);
            }
            return Backend.Reply.json(ok(answer));
        }
    }

    /** The session token: the jwt parameter or an "Authorization: Bearer" header. */
    static String token(Backend.Request req) {
        String jwt = req.param("jwt");
        String header = req.header("Authorization");
        if (jwt == null && header != null) jwt = header.replaceFirst("^Bearer ", "");
        return jwt;
    }

    /** The user a session token (issued, or seeded as the user's jwt) belongs to. */
    static JsonObject userByToken(Backend backend, String jwt) {
        if (jwt == null) return null;
        synchronized (backend.state) {
            JsonObject sessions = backend.state.getAsJsonObject("sessions");
            if (sessions != null && sessions.has(jwt)) return find(backend, "username", sessions.get(jwt).getAsString());
            return find(backend, "jwt", jwt);
        }
    }

    static JsonObject find(Backend backend, String field, String value) {
        synchronized (backend.state) {
            for (JsonElement e : backend.state.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                if (value != null && user.has(field) && value.equals(user.get(field).getAsString())) return user;
            }
            return null;
        }
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("jwt");
        copy.remove("access_token");
        return copy;
    }

    private static JsonObject customFields(JsonObject user) {
        if (!user.has("custom_fields")) user.add("custom_fields", new JsonObject());
        return user.getAsJsonObject("custom_fields");
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject ok(JsonObject success) {
        JsonObject o = new JsonObject();
        o.add("success", success);
        return o;
    }

    /** The app's error shape: {"error": {"message": ...}}. */
    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.add("error", message(message));
        return o;
    }
}
