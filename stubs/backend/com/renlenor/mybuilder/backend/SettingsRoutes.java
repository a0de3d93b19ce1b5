package com.renlenor.mybuilder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

/**
 * Endpoints of the settings, account and notification screens: the notification triggers and each
 * user's channels, the test
 * notification, account deletion and the profile photo upload (test credits: SamplesRoutes). Seed keys:
 * notification_triggers (the site's triggers) and notifications (by username: email_enabled, sms_enabled,
 * emails, phone). Deleted accounts are kept under "deleted_accounts", the users' reported activity under
 * "task_logs"; the test notification counts the caller's own device tokens.
 */
final class SettingsRoutes {
    private SettingsRoutes() {
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PHONE = Pattern.compile("\\+[1-9][0-9]{7,14}");

    interface UserAction {
        JsonObject apply(JsonObject user);
    }

    static void register(Backend b) {
        b.on("GET", "notifications/trigger_list.json", req -> {
            JsonObject reply = new JsonObject();
            synchronized (req.backend.state) {
                reply.add("notification_triggers", req.backend.state.get("notification_triggers").deepCopy());
            }
            return Backend.Reply.json(reply);
        });
        b.on("GET", "notifications/index.json", req -> withUser(req, user -> channels(req.backend, user).deepCopy()));
        b.on("GET", "notifications/edit.json", req -> withUser(req, user -> editChannels(req, channels(req.backend, user))));
        b.on("GET", "notifications/send_test.json", req -> withUser(req, user -> {
            JsonObject channels = channels(req.backend, user);
            boolean push = false;
            for (JsonElement token : req.backend.state.getAsJsonArray("device_tokens")) {
                push |= user.get("username").equals(token.getAsJsonObject().get("username"));
            }
            if (!push && !channels.get("email_enabled").getAsBoolean() && !channels.get("sms_enabled").getAsBoolean()) {
                return LaunchRoutes.error("No notification channel is on");
            }
            return Backend.success("Test notification sent");
        }));
        b.on("DELETE", "users/delete.json", req -> withUser(req, user -> {
            req.backend.state.getAsJsonArray("users").remove(user);
            JsonObject deleted = new JsonObject();
            deleted.add("username", user.get("username"));
            deleted.addProperty("send_list", req.param("send_list"));
            if (!req.backend.state.has("deleted_accounts")) req.backend.state.add("deleted_accounts", new JsonArray());
            req.backend.state.getAsJsonArray("deleted_accounts").add(deleted);
            return Backend.success("Account deleted");
        }));
        b.on("POST", "users/edit.json", req -> withUser(req, user -> {
            // The fields come as query parameters, the photo as the multipart part "profile_image_file".
            for (String key : req.params.keySet()) {
                if (!key.equals("market_id")) user.addProperty(key, req.param(key));
            }
            if (req.body.contains("name=\"profile_image_file\"")) {
                String url = req.backend.url() + "/images/" + user.get("id").getAsString() + "-" + req.body.length() + ".png";
                user.addProperty("image_url", url);
                user.addProperty("image_url_https", url);
            }
            return Backend.success("User saved");
        }));
        b.on("GET", "task_logs/add.json", req -> withUser(req, user -> {
            // The user's activity log (Utils.reportActivity): what was done, with item, details and device.
            if (!req.backend.state.has("task_logs")) req.backend.state.add("task_logs", new JsonArray());
            JsonObject task = new JsonObject();
            task.add("username", user.get("username"));
            for (String key : new String[]{"type", "item", "details", "device"}) task.addProperty(key, req.param(key));
            req.backend.state.getAsJsonArray("task_logs").add(task);
            return Backend.success("Task logged");
        }));
    }

    /** The user's notification channels, made on first use: email to the account address, SMS off. */
    private static JsonObject channels(Backend backend, JsonObject user) {
        if (!backend.state.has("notifications")) backend.state.add("notifications", new JsonObject());
        JsonObject all = backend.state.getAsJsonObject("notifications");
        String name = user.get("username").getAsString();
        if (!all.has(name)) {
            JsonObject channels = new JsonObject();
            channels.addProperty("email_enabled", false);
            channels.addProperty("sms_enabled", false);
            JsonArray emails = new JsonArray();
            if (user.has("email")) emails.add(user.get("email"));
            channels.add("emails", emails);
            channels.addProperty("phone", "");
            all.add(name, channels);
        }
        return all.getAsJsonObject(name);
    }

    /**
     * notifications[i][notification_trigger_id|email|sms|push] turn the channels of each known trigger on
     * ("1") or off; email, email_1.. replace the addresses and phone the number, each checked first.
     */
    private static JsonObject editChannels(Backend.Request req, JsonObject channels) {
        JsonArray emails = new JsonArray();
        for (int i = 0; req.params.containsKey(i == 0 ? "email" : "email_" + i); i++) {
            String email = req.param(i == 0 ? "email" : "email_" + i);
            if (email.isEmpty()) continue;
            if (!EMAIL.matcher(email).matches()) return LaunchRoutes.error("Not an email address: " + email);
            emails.add(email);
        }
        String phone = req.param("phone");
        if (phone != null && !PHONE.matcher(phone).matches()) return LaunchRoutes.error("Not a phone number: " + phone);

        boolean email = false;
        boolean sms = false;
        int triggers = 0;
        for (int i = 0; req.param("notifications[" + i + "][notification_trigger_id]") != null; i++) {
            if (!knownTrigger(req.backend, req.param("notifications[" + i + "][notification_trigger_id]"))) {
                return LaunchRoutes.error("No such notification trigger");
            }
            email |= "1".equals(req.param("notifications[" + i + "][email]"));
            sms |= "1".equals(req.param("notifications[" + i + "][sms]"));
            triggers++;
        }
        if (triggers == 0) return LaunchRoutes.error("No notification triggers given");
        channels.addProperty("email_enabled", email);
        channels.addProperty("sms_enabled", sms);
        if (req.params.containsKey("email")) channels.add("emails", emails);
        if (phone != null) channels.addProperty("phone", phone);
        return Backend.success("Notifications saved");
    }

    private static boolean knownTrigger(Backend backend, String id) {
        for (JsonElement trigger : backend.state.getAsJsonArray("notification_triggers")) {
            if (trigger.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    /** Runs the action for the user of the request's session token; 401 without one. */
    private static Backend.Reply withUser(Backend.Request req, UserAction action) {
        JsonObject user = LaunchRoutes.userByToken(req.backend, LaunchRoutes.token(req));
        if (user == null) return Backend.Reply.status(401, LaunchRoutes.error("Your session has expired"));
        synchronized (req.backend.state) {
            return Backend.Reply.json(action.apply(user));
        }
    }

}
