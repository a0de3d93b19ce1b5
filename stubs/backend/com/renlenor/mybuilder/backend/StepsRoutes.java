package com.renlenor.mybuilder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Endpoints of the launch steps checklist and the learn user state (issue "Launch steps and learn
 * progress"). The checklist is seed.json's "launch_steps.containers", the same for every user; what
 * each user has marked is kept in "launch_steps.marks" under the user's name. The learn service's
 * user states are "learn_user_states", one entry per user name.
 */
final class StepsRoutes {
    private StepsRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "launch_step_containers/index.json", req -> Backend.Reply.json(index(req)));
        b.on("GET", "launch_step_containers/mark.json", req -> {
            String stepId = req.param("launch_step_id");
            synchronized (req.backend.state) {
                if (stepId == null || !knownStep(req.backend, stepId)) {
                    return Backend.Reply.json(status("error", "No such launch step: " + stepId));
                }
                JsonArray marks = marks(req);
                if (!marks.contains(new JsonPrimitive(stepId))) marks.add(stepId);
            }
            return Backend.Reply.json(status("success", "Launch step marked"));
        });
        b.on("GET", "launch_step_containers/unmark.json", req -> {
            synchronized (req.backend.state) {
                JsonArray marks = marks(req);
                while (marks.size() > 0) marks.remove(0);
            }
            return Backend.Reply.json(status("success", "Launch steps unmarked"));
        });
        b.on("DELETE", "learn/user_state/{username}.json", req -> {
            JsonObject reply = new JsonObject();
            synchronized (req.backend.state) {
                JsonObject states = req.backend.state.getAsJsonObject("learn_user_states");
                reply.addProperty("deleted", states.remove(req.pathParams.get("username")) != null);
            }
            return Backend.Reply.json(reply);
        });
    }

    /** The checklist with the steps and containers the calling user has completed. */
    private static JsonObject index(Backend.Request req) {
        synchronized (req.backend.state) {
            JsonArray marks = marks(req);
            JsonArray containers = new JsonArray();
            boolean allDone = true;
            for (JsonElement c : steps(req.backend).getAsJsonArray("containers")) {
                JsonObject container = c.getAsJsonObject().deepCopy();
                boolean done = true;
                for (JsonElement s : container.getAsJsonArray("launch_steps")) {
                    JsonObject step = s.getAsJsonObject();
                    boolean marked = marks.contains(step.get("id"));
                    step.addProperty("completed_by_user", marked);
                    done &= marked;
                }
                container.addProperty("completed_by_user", done);
                allDone &= done;
                containers.add(container);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("completed", allDone);
            reply.add("launch_step_containers", containers);
            return reply;
        }
    }

    private static boolean knownStep(Backend backend, String stepId) {
        for (JsonElement c : steps(backend).getAsJsonArray("containers")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("launch_steps")) {
                if (stepId.equals(s.getAsJsonObject().get("id").getAsString())) return true;
            }
        }
        return false;
    }

    /** The calling user's marked step ids (created empty on first use). */
    private static JsonArray marks(Backend.Request req) {
        JsonObject marks = steps(req.backend).getAsJsonObject("marks");
        String user = user(req);
        if (!marks.has(user)) marks.add(user, new JsonArray());
        return marks.getAsJsonArray(user);
    }

    private static String user(Backend.Request req) {
        String user = req.param("distributor_id");
        return user == null ? "" : user;
    }

    private static JsonObject steps(Backend backend) {
        return backend.state.getAsJsonObject("launch_steps");
    }

    /** RequestStatus's shape: {"success": {"message": ...}} or {"error": {"message": ...}}. */
    private static JsonObject status(String key, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add(key, body);
        return reply;
    }
}
