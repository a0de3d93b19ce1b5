package com.renlenor.mybuilder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the business tab: its widgets, computed from the caller's seeded downline
 * ("downlines" in seed.json, by distributor id: the owner, the members with sponsor, leg and volumes, the ranks,
 * the owner's orders, the outside services and the widget list with its order and on/off state).
 */
final class BusinessRoutes {
    private static final String[] LEGS = {"left", "middle", "right"};

    private BusinessRoutes() {
    }

    interface DownlineAction {
        Backend.Reply apply(JsonObject downline);
    }

    static void register(Backend b) {
        b.on("GET", "tile_containers/index.json", req -> withDownline(req, d -> {
            JsonObject reply = new JsonObject();
            JsonArray widgets = new JsonArray();
            for (JsonElement w : d.getAsJsonArray("widgets")) widgets.add(widget(d, w.getAsJsonObject(), null));
            reply.add("tile_containers", widgets);
            return Backend.Reply.json(reply);
        }));
        b.on("GET", "tile_containers/set_user_sort_order.json", req -> withDownline(req, d -> {
            String order = req.param("tile_containers");
            if (order == null) return Backend.Reply.status(400, Backend.error("tile_containers is required"));
            List<String> enabled = order.isEmpty() ? new ArrayList<>() : Arrays.asList(order.split(","));
            List<JsonObject> widgets = new ArrayList<>();
            for (JsonElement w : d.getAsJsonArray("widgets")) widgets.add(w.getAsJsonObject());
            for (JsonObject w : widgets) w.addProperty("enabled", enabled.contains(w.get("id").getAsString()));
            widgets.sort(Comparator.comparingInt(w -> {
                int at = enabled.indexOf(w.get("id").getAsString());
                return at < 0 ? Integer.MAX_VALUE : at;
            }));
            JsonArray sorted = new JsonArray();
            widgets.forEach(sorted::add);
            d.add("widgets", sorted);
            JsonObject message = new JsonObject();
            message.addProperty("message", "Tiles sorted");
            JsonObject ok = new JsonObject();
            ok.add("success", message);
            return Backend.Reply.json(ok);
        }));
        b.on("GET", "tile_containers/{id}.json", req -> withDownline(req, d -> {
            JsonObject w = find(d.getAsJsonArray("widgets"), "id", req.pathParams.get("id"));
            if (w == null) return Backend.Reply.status(404, Backend.error("no such tile container"));
            JsonObject reply = new JsonObject();
            reply.add("tile_container", widget(d, w, req.param("rank_id")));
            return Backend.Reply.json(reply);
        }));
        b.on("GET", "tile_containers/{id}/tile_items/{tile_id}.json", req -> withDownline(req, d -> {
            JsonObject w = find(d.getAsJsonArray("widgets"), "id", req.pathParams.get("id"));
            if (w == null || !w.get("slug").getAsString().startsWith("rank_report")) {
                return Backend.Reply.status(404, Backend.error("no such tile"));
            }
            return Backend.Reply.json(rankReport(d, w, req.param("rank_id")));
        }));
        b.on("GET", "users/create_autologin_link.json", req -> withDownline(req, d -> {
            JsonObject service = find(d.getAsJsonArray("services"), "slug", req.param("provider"));
            if (service == null) return Backend.Reply.status(404, Backend.error("no such provider"));
            String owner = owner(d).get("id").getAsString();
            JsonObject reply = new JsonObject();
            reply.addProperty("url", service.get("url").getAsString() + "?distributor_id=" + owner
                    + "&key=" + Integer.toHexString((owner + service.get("slug").getAsString()).hashCode()));
            return Backend.Reply.json(reply);
        }));
    }

    /**
     * Runs the action on the downline of the caller: the distributor id of the user whose session token the
     * request carries ("downlines" in seed.json are keyed by distributor id); 401 without a session.
     */
    private static Backend.Reply withDownline(Backend.Request req, DownlineAction action) {
        JsonObject user = LaunchRoutes.userByToken(req.backend, LaunchRoutes.token(req));
        if (user == null) return Backend.Reply.status(401, LaunchRoutes.error("Your session has expired"));
        synchronized (req.backend.state) {
            JsonElement id = user.get("distributor_id");
            JsonObject downline = id == null ? null : req.backend.state.getAsJsonObject("downlines").getAsJsonObject(id.getAsString());
            if (downline == null) return Backend.Reply.status(404, Backend.error("no downline for this distributor"));
            return action.apply(downline);
        }
    }

    /** A widget with the data its slug shows; rankId picks the rank of the rank widgets. */
    private static JsonObject widget(JsonObject d, JsonObject w, String rankId) {
        JsonObject out = w.deepCopy();
        switch (w.get("slug").getAsString()) {
            case "rank_report_exigo":
            case "rank_report_qconnect":
                out.add("rank_report", rankReport(d, w, rankId));
                break;
            case "rank_advancement":
                out.add("rank_advancement", rankAdvancement(d, rankId));
                break;
            case "leaderboard":
                out.add("leaderboard", leaderboard(d, w));
                break;
            case "orders_exigo":
                out.add("orders", orders(d, w));
                break;
            case "mydailychoice_legs":
                out.add("dashboard", dashboard(d, w));
                break;
            case "profile_volumes":
                out.add("volumes", volumes(d));
                break;
            case "additional_services":
                JsonArray services = new JsonArray();
                for (JsonElement s : d.getAsJsonArray("services")) {
                    JsonObject service = s.getAsJsonObject().deepCopy();
                    service.remove("url");
                    services.add(service);
                }
                out.add("services", services);
                break;
            default:
        }
        return out;
    }

    /**
     * The organisation volume each leg gives towards a rank: no leg counts for more than the
     * max_leg_share of the requirement; the rest of the leg's volume is unused.
     */
    private static JsonObject rankReport(JsonObject d, JsonObject w, String rankId) {
        JsonObject rank = rank(d, rankId);
        double required = rank.get("required").getAsDouble();
        double cap = required * d.get("max_leg_share").getAsDouble();

        JsonObject report = new JsonObject();
        report.addProperty("id", "ov");
        report.addProperty("slug", w.get("slug").getAsString());
        report.addProperty("rank_id", rank.get("id").getAsString());
        JsonArray ranks = new JsonArray();
        for (JsonElement r : d.getAsJsonArray("ranks")) {
            JsonObject item = new JsonObject();
            item.add("id", r.getAsJsonObject().get("id"));
            item.add("title", r.getAsJsonObject().get("title"));
            ranks.add(item);
        }
        report.add("ranks", ranks);

        JsonObject ov = new JsonObject();
        ov.addProperty("description", rank.get("title").getAsString() + " OV");
        ov.addProperty("required", required);
        for (String leg : LEGS) {
            double volume = legVolume(d, leg);
            double used = Math.min(volume, cap);
            ov.addProperty(leg + "LegUsed", used);

            JsonObject legVolumes = new JsonObject();
            legVolumes.addProperty("used", used);
            legVolumes.addProperty("unused", volume - used);
            JsonObject exigoLeg = new JsonObject();
            String label = Character.toUpperCase(leg.charAt(0)) + leg.substring(1);
            exigoLeg.addProperty("label", label + " leg");
            exigoLeg.addProperty("shortLabel", label.substring(0, 1));
            exigoLeg.addProperty("legLabel", label);
            exigoLeg.add("ov", legVolumes);
            report.add(leg, exigoLeg);
        }
        report.add("ov", ov);
        return report;
    }

    /** Where the owner stands towards a rank: its score is the share of the requirement met. */
    private static JsonObject rankAdvancement(JsonObject d, String rankId) {
        JsonObject rank = rank(d, rankId);
        JsonArray ranks = d.getAsJsonArray("ranks");
        int at = 0;
        while (!ranks.get(at).getAsJsonObject().get("id").equals(rank.get("id"))) at++;
        double volume = 0;
        for (String leg : LEGS) volume += legVolume(d, leg);
        double required = rank.get("required").getAsDouble();

        JsonObject out = new JsonObject();
        out.add("rankID", rank.get("id"));
        out.add("rankDescription", rank.get("title"));
        out.addProperty("score", (required == 0 ? 100 : Math.min(100, Math.round(volume * 100 / required))) + "%");
        out.addProperty("qualifies", volume >= required);
        if (at > 0) {
            out.add("backRankID", ranks.get(at - 1).getAsJsonObject().get("id"));
            out.add("backRankDescription", ranks.get(at - 1).getAsJsonObject().get("title"));
        }
        if (at < ranks.size() - 1) {
            out.add("nextRankID", ranks.get(at + 1).getAsJsonObject().get("id"));
            out.add("nextRankDescription", ranks.get(at + 1).getAsJsonObject().get("title"));
        }
        return out;
    }

    /** Who enrolled most members this month; the owner's own count is "personal". */
    private static JsonObject leaderboard(JsonObject downline, JsonObject w) {
        String month = downline.get("month").getAsString();
        List<JsonObject> people = new ArrayList<>();
        people.add(owner(downline));
        for (JsonElement m : downline.getAsJsonArray("members")) people.add(m.getAsJsonObject());

        JsonArray monthly = new JsonArray();
        String personal = "0";
        for (JsonObject person : people) {
            String id = person.get("id").getAsString();
            int enrolled = 0;
            for (JsonElement m : downline.getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                if (member.get("sponsor").getAsString().equals(id) && member.get("joined").getAsString().startsWith(month)) {
                    enrolled++;
                }
            }
            if (id.equals(owner(downline).get("id").getAsString())) personal = String.valueOf(enrolled);
            if (enrolled == 0) continue;
            JsonObject leader = new JsonObject();
            leader.addProperty("ID", id);
            leader.addProperty("NAME", person.get("first_name").getAsString() + " " + person.get("last_name").getAsString());
            leader.addProperty("ENROLLED", String.valueOf(enrolled));
            leader.add("COUNTRY", person.get("country"));
            monthly.add(leader);
        }
        JsonObject out = new JsonObject();
        out.add("errors", new JsonArray());
        out.addProperty("id", w.get("id").getAsString());
        out.add("slug", w.get("slug"));
        out.add("month", downline.get("month_label"));
        out.addProperty("personal", personal);
        out.add("personalCountry", owner(downline).get("country"));
        out.add("monthly", monthly);
        return out;
    }

    /** The owner's orders, newest first, and what this month's add up to. */
    private static JsonObject orders(JsonObject d, JsonObject w) {
        String month = d.get("month").getAsString();
        List<JsonObject> list = new ArrayList<>();
        double monthTotal = 0;
        for (JsonElement o : d.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            list.add(order);
            if (order.get("created_date").getAsString().startsWith(month)) monthTotal += order.get("money_total").getAsDouble();
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("created_date").getAsString()).reversed());
        JsonArray orders = new JsonArray();
        list.forEach(orders::add);

        JsonObject out = new JsonObject();
        out.add("errors", new JsonArray());
        out.addProperty("id", w.get("id").getAsString());
        out.add("slug", w.get("slug"));
        out.addProperty("total_month_to_date", String.format(Locale.US, "%.2f", monthTotal));
        out.add("orders", orders);
        return out;
    }

    /** The binary dashboard: the left and right legs' volume, carry-over, new affiliates and autoships. */
    private static JsonObject dashboard(JsonObject d, JsonObject w) {
        JsonObject owner = owner(d);
        double left = legVolume(d, "left");
        double right = legVolume(d, "right");
        JsonObject out = new JsonObject();
        out.add("errors", new JsonArray());
        out.addProperty("id", w.get("id").getAsString());
        out.add("slug", w.get("slug"));
        out.addProperty("NAME", owner.get("first_name").getAsString() + " " + owner.get("last_name").getAsString());
        out.add("RANK", rank(d, null).get("title"));
        out.add("leftLeg", leg(d, "left", left - right));
        out.add("rightLeg", leg(d, "right", right - left));
        return out;
    }

    private static JsonObject leg(JsonObject d, String leg, double carryOver) {
        String month = d.get("month").getAsString();
        int newAffiliates = 0;
        int autoships = 0;
        for (JsonElement m : d.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            if (!member.get("leg").getAsString().equals(leg)) continue;
            if (member.get("joined").getAsString().startsWith(month)) newAffiliates++;
            if (member.has("autoship")) autoships++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("TOTAL_BV", String.valueOf(Math.round(legVolume(d, leg))));
        out.addProperty("CARRY_OVER", String.valueOf(Math.round(Math.max(0, carryOver))));
        out.addProperty("NEW_AFFILIATES", String.valueOf(newAffiliates));
        out.addProperty("AUTOSHIPS", String.valueOf(autoships));
        return out;
    }

    /** The owner's personally enrolled members, with OV = own PV plus the PV of everyone below. */
    private static JsonArray volumes(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement m : d.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            if (!member.get("sponsor").getAsString().equals(owner(d).get("id").getAsString())) continue;
            JsonObject volumes = new JsonObject();
            volumes.add("PV", member.get("pv"));
            volumes.add("CV", member.get("cv"));
            volumes.addProperty("OV", organisationVolume(d, member));
            JsonObject item = new JsonObject();
            item.add("first_name", member.get("first_name"));
            item.add("last_name", member.get("last_name"));
            item.add("title", member.get("title"));
            item.add("join_date", member.get("joined"));
            item.add("volumes", volumes);
            out.add(item);
        }
        return out;
    }

    private static double organisationVolume(JsonObject d, JsonObject member) {
        double volume = member.get("pv").getAsDouble();
        for (JsonElement m : d.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("sponsor").equals(member.get("id"))) volume += organisationVolume(d, m.getAsJsonObject());
        }
        return volume;
    }

    private static double legVolume(JsonObject d, String leg) {
        double volume = 0;
        for (JsonElement m : d.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("leg").getAsString().equals(leg)) volume += m.getAsJsonObject().get("pv").getAsDouble();
        }
        return volume;
    }

    /** The rank of that id, else the owner's. */
    private static JsonObject rank(JsonObject d, String rankId) {
        String id = rankId != null ? rankId : owner(d).get("rank_id").getAsString();
        JsonObject rank = find(d.getAsJsonArray("ranks"), "id", id);
        return rank != null ? rank : find(d.getAsJsonArray("ranks"), "id", owner(d).get("rank_id").getAsString());
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject owner(JsonObject d) {
        return d.getAsJsonObject("owner");
    }
}
