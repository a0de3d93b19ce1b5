package com.renlenor.mybuilder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Endpoints of the launch steps checklist and the learn user state. The checklist is seed.json's
 * "launch_steps.containers", the same for every user; the
 * steps each user has marked are kept in "launch_steps.marks" under the user's name, the user being
 * the one whose session token the request carries (see LaunchRoutes). The learn service's user
 * states are "learn_user_states", one entry per user name (its "lessons": uuid, course_uuid,
 * completed), and its paths with their courses and lessons "learn_paths".
 */
final class StepsRoutes {
    private StepsRoutes() {
    }

    interface MarksAction {
        JsonObject apply(JsonArray marks);
    }

    static void register(Backend b) {
        b.on("GET", "launch_step_containers/index.json", req -> withMarks(req, marks -> index(req.backend, marks)));
        b.on("GET", "launch_step_containers/mark.json", req -> withMarks(req, marks -> {
            String stepId = req.param("launch_step_id");
            if (stepId == null || !knownStep(req.backend, stepId)) {
                return LaunchRoutes.error("No such launch step: " + stepId);
            }
            if (!marks.contains(new JsonPrimitive(stepId))) marks.add(stepId);
            return Backend.success("Launch step marked");
        }));
        b.on("GET", "launch_step_containers/unmark.json", req -> withMarks(req, marks -> {
            while (marks.size() > 0) marks.remove(0);
            return Backend.success("Launch steps unmarked");
        }));
        b.on("GET", "learn/paths.json", req -> {
            JsonObject reply = new JsonObject();
            synchronized (req.backend.state) {
                reply.add("paths", req.backend.state.get("learn_paths").deepCopy());
            }
            return Backend.Reply.json(reply);
        });
        b.on("GET", "learn/user_state/{username}.json", req -> {
            JsonObject reply = new JsonObject();
            synchronized (req.backend.state) {
                JsonObject state = req.backend.state.getAsJsonObject("learn_user_states").getAsJsonObject(req.pathParams.get("username"));
                // a user without a state has done no lesson yet
                reply.add("lessons", state == null ? new JsonArray() : state.get("lessons").deepCopy());
            }
            return Backend.Reply.json(reply);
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

    /** Runs the action on the calling user's marked step ids; 401 without a session. */
    private static Backend.Reply withMarks(Backend.Request req, MarksAction action) {
        JsonObject user = LaunchRoutes.userByToken(req.backend, LaunchRoutes.token(req));
        if (user == null) return Backend.Reply.status(401, LaunchRoutes.error("Your session has expired"));
        synchronized (req.backend.state) {
            JsonObject marks = steps(req.backend).getAsJsonObject("marks");
            String name = user.get("username").getAsString();
            if (!marks.has(name)) marks.add(name, new JsonArray());
            return Backend.Reply.json(action.apply(marks.getAsJsonArray(name)));
        }
    }

    /** The checklist with the steps and containers that the marks complete. */
    private static JsonObject index(Backend backend, JsonArray marks) {
        JsonArray containers = new JsonArray();
        boolean allDone = true;
        for (JsonElement c : steps(backend).getAsJsonArray("containers")) {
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

    private static boolean knownStep(Backend backend, String stepId) {
        for (JsonElement c : steps(backend).getAsJsonArray("containers")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("launch_steps")) {
                if (stepId.equals(s.getAsJsonObject().get("id").getAsString())) return true;
            }
        }
        return false;
    }

    private static JsonObject steps(Backend backend) {
        return backend.state.getAsJsonObject("launch_steps");
    }

    /** RequestStatus's success shape: {"success": {"message": ...}}. */
}
