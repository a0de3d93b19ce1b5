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
 * Endpoints of the business tab (issue "Business tab"): its widgets, computed from the seeded downline
 * ("downline" in seed.json: the owner, the members with sponsor, leg and volumes, the ranks, the owner's
 * orders, the outside services and the widget list with its order and on/off state).
 */
final class BusinessRoutes {
    private static final String[] LEGS = {"left", "middle", "right"};

    private BusinessRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "tile_containers/index.json", req -> {
            JsonObject reply = new JsonObject();
            JsonArray widgets = new JsonArray();
            synchronized (b.state) {
                for (JsonElement w : downline(b).getAsJsonArray("widgets")) widgets.add(widget(b, w.getAsJsonObject(), null));
            }
            reply.add("tile_containers", widgets);
            return Backend.Reply.json(reply);
        });
        b.on("GET", "tile_containers/set_user_sort_order.json", req -> {
            String order = req.param("tile_containers");
            if (order == null) return Backend.Reply.status(400, Backend.error("tile_containers is required"));
            List<String> enabled = order.isEmpty() ? new ArrayList<>() : Arrays.asList(order.split(","));
            synchronized (b.state) {
                List<JsonObject> widgets = new ArrayList<>();
                for (JsonElement w : downline(b).getAsJsonArray("widgets")) widgets.add(w.getAsJsonObject());
                for (JsonObject w : widgets) w.addProperty("enabled", enabled.contains(w.get("id").getAsString()));
                widgets.sort(Comparator.comparingInt(w -> {
                    int at = enabled.indexOf(w.get("id").getAsString());
                    return at < 0 ? Integer.MAX_VALUE : at;
                }));
                JsonArray sorted = new JsonArray();
                widgets.forEach(sorted::add);
                downline(b).add("widgets", sorted);
            }
            JsonObject message = new JsonObject();
            message.addProperty("message", "Tiles sorted");
            JsonObject ok = new JsonObject();
            ok.add("success", message);
            return Backend.Reply.json(ok);
        });
        b.on("GET", "tile_containers/{id}.json", req -> {
            synchronized (b.state) {
                JsonObject w = find(downline(b).getAsJsonArray("widgets"), "id", req.pathParams.get("id"));
                if (w == null) return Backend.Reply.status(404, Backend.error("no such tile container"));
                JsonObject reply = new JsonObject();
                reply.add("tile_container", widget(b, w, req.param("rank_id")));
                return Backend.Reply.json(reply);
            }
        });
        b.on("GET", "tile_containers/{id}/tile_items/{tile_id}.json", req -> {
            synchronized (b.state) {
                JsonObject w = find(downline(b).getAsJsonArray("widgets"), "id", req.pathParams.get("id"));
                if (w == null || !w.get("slug").getAsString().startsWith("rank_report")) {
                    return Backend.Reply.status(404, Backend.error("no such tile"));
                }
                return Backend.Reply.json(rankReport(b, w, req.param("rank_id")));
            }
        });
        b.on("GET", "users/create_autologin_link.json", req -> {
            synchronized (b.state) {
                JsonObject service = find(downline(b).getAsJsonArray("services"), "slug", req.param("provider"));
                if (service == null) return Backend.Reply.status(404, Backend.error("no such provider"));
                String owner = owner(b).get("id").getAsString();
                JsonObject reply = new JsonObject();
                reply.addProperty("url", service.get("url").getAsString() + "?distributor_id=" + owner
                        + "&key=" + Integer.toHexString((owner + service.get("slug").getAsString()).hashCode()));
                return Backend.Reply.json(reply);
            }
        });
    }

    /** A widget with the data its slug shows; rankId picks the rank of the rank widgets. */
    private static JsonObject widget(Backend b, JsonObject w, String rankId) {
        JsonObject out = w.deepCopy();
        switch (w.get("slug").getAsString()) {
            case "rank_report_exigo":
            case "rank_report_qconnect":
                out.add("rank_report", rankReport(b, w, rankId));
                break;
            case "rank_advancement":
                out.add("rank_advancement", rankAdvancement(b, rankId));
                break;
            case "leaderboard":
                out.add("leaderboard", leaderboard(b, w));
                break;
            case "orders_exigo":
                out.add("orders", orders(b, w));
                break;
            case "mydailychoice_legs":
                out.add("dashboard", dashboard(b, w));
                break;
            case "profile_volumes":
                out.add("volumes", volumes(b));
                break;
            case "additional_services":
                JsonArray services = new JsonArray();
                for (JsonElement s : downline(b).getAsJsonArray("services")) {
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
    private static JsonObject rankReport(Backend b, JsonObject w, String rankId) {
        JsonObject rank = rank(b, rankId);
        double required = rank.get("required").getAsDouble();
        double cap = required * downline(b).get("max_leg_share").getAsDouble();

        JsonObject report = new JsonObject();
        report.addProperty("id", "ov");
        report.addProperty("slug", w.get("slug").getAsString());
        report.addProperty("rank_id", rank.get("id").getAsString());
        JsonArray ranks = new JsonArray();
        for (JsonElement r : downline(b).getAsJsonArray("ranks")) {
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
            double volume = legVolume(b, leg);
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
    private static JsonObject rankAdvancement(Backend b, String rankId) {
        JsonObject rank = rank(b, rankId);
        JsonArray ranks = downline(b).getAsJsonArray("ranks");
        int at = 0;
        while (!ranks.get(at).getAsJsonObject().get("id").equals(rank.get("id"))) at++;
        double volume = 0;
        for (String leg : LEGS) volume += legVolume(b, leg);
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
    private static JsonObject leaderboard(Backend b, JsonObject w) {
        JsonObject downline = downline(b);
        String month = downline.get("month").getAsString();
        List<JsonObject> people = new ArrayList<>();
        people.add(owner(b));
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
            if (id.equals(owner(b).get("id").getAsString())) personal = String.valueOf(enrolled);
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
        out.add("personalCountry", owner(b).get("country"));
        out.add("monthly", monthly);
        return out;
    }

    /** The owner's orders, newest first, and what this month's add up to. */
    private static JsonObject orders(Backend b, JsonObject w) {
        String month = downline(b).get("month").getAsString();
        List<JsonObject> list = new ArrayList<>();
        double monthTotal = 0;
        for (JsonElement o : downline(b).getAsJsonArray("orders")) {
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
    private static JsonObject dashboard(Backend b, JsonObject w) {
        JsonObject owner = owner(b);
        double left = legVolume(b, "left");
        double right = legVolume(b, "right");
        JsonObject out = new JsonObject();
        out.add("errors", new JsonArray());
        out.addProperty("id", w.get("id").getAsString());
        out.add("slug", w.get("slug"));
        out.addProperty("NAME", owner.get("first_name").getAsString() + " " + owner.get("last_name").getAsString());
        out.add("RANK", rank(b, null).get("title"));
        out.add("leftLeg", leg(b, "left", left - right));
        out.add("rightLeg", leg(b, "right", right - left));
        return out;
    }

    private static JsonObject leg(Backend b, String leg, double carryOver) {
        String month = downline(b).get("month").getAsString();
        int newAffiliates = 0;
        int autoships = 0;
        for (JsonElement m : downline(b).getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            if (!member.get("leg").getAsString().equals(leg)) continue;
            if (member.get("joined").getAsString().startsWith(month)) newAffiliates++;
            if (member.has("autoship")) autoships++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("TOTAL_BV", String.valueOf(Math.round(legVolume(b, leg))));
        out.addProperty("CARRY_OVER", String.valueOf(Math.round(Math.max(0, carryOver))));
        out.addProperty("NEW_AFFILIATES", String.valueOf(newAffiliates));
        out.addProperty("AUTOSHIPS", String.valueOf(autoships));
        return out;
    }

    /** The owner's personally enrolled members, with OV = own PV plus the PV of everyone below. */
    private static JsonArray volumes(Backend b) {
        JsonArray out = new JsonArray();
        for (JsonElement m : downline(b).getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            if (!member.get("sponsor").getAsString().equals(owner(b).get("id").getAsString())) continue;
            JsonObject volumes = new JsonObject();
            volumes.add("PV", member.get("pv"));
            volumes.add("CV", member.get("cv"));
            volumes.addProperty("OV", organisationVolume(b, member));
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

    private static double organisationVolume(Backend b, JsonObject member) {
        double volume = member.get("pv").getAsDouble();
        for (JsonElement m : downline(b).getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("sponsor").equals(member.get("id"))) volume += organisationVolume(b, m.getAsJsonObject());
        }
        return volume;
    }

    private static double legVolume(Backend b, String leg) {
        double volume = 0;
        for (JsonElement m : downline(b).getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("leg").getAsString().equals(leg)) volume += m.getAsJsonObject().get("pv").getAsDouble();
        }
        return volume;
    }

    /** The rank of that id, else the owner's. */
    private static JsonObject rank(Backend b, String rankId) {
        String id = rankId != null ? rankId : owner(b).get("rank_id").getAsString();
        JsonObject rank = find(downline(b).getAsJsonArray("ranks"), "id", id);
        return rank != null ? rank : find(downline(b).getAsJsonArray("ranks"), "id", owner(b).get("rank_id").getAsString());
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject owner(Backend b) {
        return downline(b).getAsJsonObject("owner");
    }

    private static JsonObject downline(Backend b) {
        return b.state.getAsJsonObject("downline");
    }
}
