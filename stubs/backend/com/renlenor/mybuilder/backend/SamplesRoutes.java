/*
 * The backend stand-in's endpoints for samples: address parse, verification and "can ship",
 * the charges of an order and the order itself (myship_orders/create), the user's sample credits
 * (myship_allowances), the site's markets (the user's own says where samples may go), and the server side of
 * Stripe: the customer's ephemeral key here, and Stripe's own API (customers, card sources, telemetry), which
 * the Stripe client reaches through StripeServer below.
 * No payment is ever taken: an order that costs money is refused ("not paid") unless a test's own call sets
 * state.stripe.payments_accepted. Seed keys: markets (each with the usernames it is the market of),
 * myship_allowances (by username: any_product, products by sample id, oauth_required), myship_orders,
 * myship_next_order_id, stripe (customers, sources, keys), sales_tax (by state).
 * The samples themselves are the "myship_asset" entries of the assets (AssetsRoutes serves their list).
 */
package com.renlenor.mybuilder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SamplesRoutes {

    private static final List<String> STATES = Arrays.asList("AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "FL",
            "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE",
            "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT",
            "VA", "WA", "WV", "WI", "WY", "DC");
    private static final String[][] STREET_WORDS = {{"street", "St"}, {"avenue", "Ave"}, {"road", "Rd"},
            {"boulevard", "Blvd"}, {"drive", "Dr"}, {"lane", "Ln"}};
    private static final String STRIPE = "/stripe/api.stripe.com/v1/";

    private SamplesRoutes() {
    }

    static void register(Backend b) {
        StripeServer.install(b.url());

        // "12 Main St, New York, NY 10001, US" -> its parts
        b.on("GET", "address/parse.json", req -> {
            String[] parts = orEmpty(req.param("address")).split("\\s*,\\s*");
            if (parts.length < 3) return Backend.Reply.json(error("The address could not be parsed", "address_parse"));
            JsonObject found = new JsonObject();
            Matcher street = Pattern.compile("^(\\d+\\w*)\\s+(.+)$").matcher(parts[0]);
            if (street.matches()) {
                found.addProperty("house_number", street.group(1));
                found.addProperty("road", street.group(2));
            } else {
                found.addProperty("road", parts[0]);
            }
            found.addProperty("city", parts[1]);
            Matcher stateZip = Pattern.compile("^(\\w+)\\s+(\\S+)$").matcher(parts[2]);
            found.addProperty("state", stateZip.matches() ? stateZip.group(1) : parts[2]);
            if (stateZip.matches()) found.addProperty("postcode", stateZip.group(2));
            found.addProperty("country", parts.length > 3 ? parts[3] : "US");
            return Backend.Reply.json(success(found));
        });

        // a US address is verified when its state is a state and its zip has five digits; the street is written
        // the postal way ("12 main street" -> "12 Main St")
        b.on("POST", "address/verification.json", req -> {
            String state = orEmpty(req.param("state")).trim().toUpperCase(Locale.US);
            String zip = orEmpty(req.param("zip")).trim();
            String address = orEmpty(req.param("address")).trim();
            String city = orEmpty(req.param("city")).trim();
            if (!STATES.contains(state) || !zip.matches("\\d{5}(-\\d{4})?") || address.isEmpty() || city.isEmpty())
                return Backend.Reply.json(error("The address was not found", "address_not_found"));
            JsonObject found = new JsonObject();
            Matcher street = Pattern.compile("^(\\d+\\w*)\\s+(.+)$").matcher(address);
            if (street.matches()) found.addProperty("house_number", street.group(1));
            found.addProperty("road", postal(street.matches() ? street.group(2) : address));
            found.addProperty("city", postal(city));
            found.addProperty("state", state);
            found.addProperty("postcode", zip);
            found.addProperty("country", "US");
            return Backend.Reply.json(success(found));
        });

        b.on("POST", "address/can_send_asset_to_contact.json", req -> {
            JsonObject contact = contact(b, req.param("contact_id"));
            JsonObject sample = sample(b, req.param("myship_asset_id"));
            if (contact == null) return Backend.Reply.json(error("No such contact", "contact"));
            if (sample == null) return Backend.Reply.json(error("No such sample", "sample"));
            String state = str(contact, "state");
            if (sample.has("restricted_state_codes")) {
                for (JsonElement s : sample.getAsJsonArray("restricted_state_codes")) {
                    if (s.getAsString().equalsIgnoreCase(state))
                        return Backend.Reply.json(error("This sample can't be sent to " + state, "restricted_state"));
                }
            }
            JsonObject ok = new JsonObject();
            ok.addProperty("success", true);
            return Backend.Reply.json(ok);
        });

        // ?calculate: the charges of the sample for every contact; else the order (see the class comment)
        b.on("GET", "myship_orders/create", req -> {
            JsonObject user = user(req);
            if (user == null) return Backend.Reply.status(401, error("Please log in", "401"));
            synchronized (b.state) {
                JsonObject charges = charges(b, user, req.param("asset_id"), req.params.get("contact_id[]"));
                if (req.params.containsKey("calculate") || charges.has("error")) return Backend.Reply.json(charges);
                return Backend.Reply.json(order(b, user, req, charges));
            }
        });

        // the site's markets, the asking user's own flagged as the default (where samples may go)
        b.on("GET", "markets/index.json", req -> {
            JsonObject user = user(req);
            if (user == null) return Backend.Reply.status(401, error("Please log in", "401"));
            JsonArray markets = new JsonArray();
            synchronized (b.state) {
                for (JsonElement e : b.state.getAsJsonArray("markets")) {
                    JsonObject market = e.getAsJsonObject().deepCopy();
                    market.addProperty("is_default", market.remove("users").getAsJsonArray().contains(user.get("username")));
                    markets.add(market);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("markets", markets);
            return Backend.Reply.json(reply);
        });

        b.on("GET", "myship_allowances/summary.json", req -> {
            JsonObject user = user(req);
            if (user == null) return Backend.Reply.status(401, error("Please log in", "401"));
            synchronized (b.state) {
                JsonObject summary = allowances(b, user).deepCopy();
                JsonElement token = user.has("custom_fields")
                        ? user.getAsJsonObject("custom_fields").get("external_access_token") : null;
                boolean signedIn = token != null && !token.isJsonNull() && !token.getAsString().isEmpty();
                summary.addProperty("needs_login", summary.has("oauth_required")
                        && summary.get("oauth_required").getAsBoolean() && !signedIn);
                summary.remove("oauth_required");
                JsonObject reply = new JsonObject();
                reply.add("allowance_summary", summary);
                return Backend.Reply.json(reply);
            }
        });

        // one more credit good for any sample (the debug screen's "add credits")
        b.on("GET", "myship_allowances/add.json", req -> {
            JsonObject user = user(req);
            if (user == null) return Backend.Reply.status(401, error("Please log in", "401"));
            int total;
            synchronized (b.state) {
                JsonObject any = any(allowances(b, user));
                total = any.get("total").getAsInt() + 1;
                any.addProperty("total", total);
                any.addProperty("no_expiration", any.get("no_expiration").getAsInt() + 1);
            }
            return Backend.Reply.json(Backend.success("Test credit added (" + req.param("description") + "), "
                    + total + " for any sample"));
        });

        // the Stripe customer of the user, and a key to act for it
        b.on("POST", "myship_orders/stripe_ephemeral_key.json", req -> {
            JsonObject user = user(req);
            if (user == null) return Backend.Reply.status(401, error("Please log in", "401"));
            synchronized (b.state) {
                JsonObject stripe = b.state.getAsJsonObject("stripe");
                String customer = "cus_" + str(user, "username");
                if (!stripe.getAsJsonObject("customers").has(customer)) {
                    JsonObject c = new JsonObject();
                    c.add("sources", new JsonArray());
                    c.add("default_source", null);
                    stripe.getAsJsonObject("customers").add(customer, c);
                }
                long now = System.currentTimeMillis() / 1000;
                String secret = "ek_test_" + str(user, "username") + "_" + now + "_" + stripe.getAsJsonObject("keys").size();
                stripe.getAsJsonObject("keys").addProperty(secret, customer);
                JsonObject key = new JsonObject();
                key.addProperty("id", "ephkey_" + stripe.getAsJsonObject("keys").size());
                key.addProperty("object", "ephemeral_key");
                JsonArray objects = new JsonArray();
                JsonObject associated = new JsonObject();
                associated.addProperty("id", customer);
                associated.addProperty("type", "customer");
                objects.add(associated);
                key.add("associated_objects", objects);
                key.addProperty("created", now);
                key.addProperty("expires", now + 3600);
                key.addProperty("livemode", false);
                key.addProperty("secret", secret);
                return Backend.Reply.json(key);
            }
        });

        // Stripe's API, as far as the card screens use it
        b.on("GET", STRIPE + "customers/{id}", req -> stripeCustomer(b, req, false));
        b.on("POST", STRIPE + "customers/{id}", req -> stripeCustomer(b, req, true));
        b.on("POST", STRIPE + "sources", req -> {
            String number = orEmpty(req.param("card[number]")).replace(" ", "");
            // Only the length of the digits is checked here: any 13 to 19 digits pass. Stripe also
            // runs a checksum on the card number and rejects a failing one, so this stub accepts
            // numbers Stripe would refuse. The expiry is not checked either.
            if (!"card".equals(req.param("type")) || !number.matches("\\d{13,19}"))
                return Backend.Reply.status(402, stripeError("Your card number is incorrect.", "incorrect_number"));
            synchronized (b.state) {
                JsonObject stripe = b.state.getAsJsonObject("stripe");
                String id = "src_" + (stripe.getAsJsonObject("sources").size() + 1);
                JsonObject card = new JsonObject();
                // The brand comes from the first digit alone: every number starting with 3 is
                // reported as American Express, and anything not starting with 3, 4 or 5 as
                // Discover. Stripe derives the brand from the card's number range, so it can give
                // other brands.
                card.addProperty("brand", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard"
                        : number.startsWith("3") ? "American Express" : "Discover");
                card.addProperty("last4", number.substring(number.length() - 4));
                // A missing expiry month or year gets a fixed default here instead of the error
                // Stripe returns for a card source without one. A value that is not a number makes
                // parseInt throw rather than give a card error.
                card.addProperty("exp_month", Integer.parseInt(orDefault(req.param("card[exp_month]"), "1")));
                card.addProperty("exp_year", Integer.parseInt(orDefault(req.param("card[exp_year]"), "2030")));
                // Country, funding and the 3-D Secure setting are fixed values for every card.
                // Stripe derives each of them from the card itself.
                card.addProperty("country", "US");
                card.addProperty("funding", "credit");
                card.addProperty("three_d_secure", "optional");
                JsonObject source = new JsonObject();
                source.addProperty("id", id);
                source.addProperty("object", "source");
                source.addProperty("client_secret", id + "_secret");
                source.addProperty("created", System.currentTimeMillis() / 1000);
                source.addProperty("flow", "none");
                source.addProperty("livemode", false);
                source.addProperty("status", "chargeable");
                source.addProperty("type", "card");
                source.addProperty("usage", "reusable");
                source.add("card", card);
                stripe.getAsJsonObject("sources").add(id, source);
                return Backend.Reply.json(source);
            }
        });
        b.on("POST", STRIPE + "customers/{id}/sources", req -> {
            synchronized (b.state) {
                JsonObject customer = stripeCustomerOf(b, req);
                if (customer == null) return Backend.Reply.status(401, stripeError("Invalid API Key provided", null));
                JsonObject source = b.state.getAsJsonObject("stripe").getAsJsonObject("sources").getAsJsonObject(req.param("source"));
                // An unknown source gets a 404 whose type stripeError sets to card_error, because
                // a code is passed. Stripe reports a missing resource as an invalid_request_error.
                if (source == null) return Backend.Reply.status(404, stripeError("No such source", "resource_missing"));
                customer.getAsJsonArray("sources").add(source.deepCopy());
                if (customer.get("default_source").isJsonNull()) customer.addProperty("default_source", str(source, "id"));
                return Backend.Reply.json(source);
            }
        });
        // Stripe's telemetry
        for (String method : new String[]{"GET", "POST"}) {
            b.on(method, "/stripe/q.stripe.com/", req -> Backend.Reply.json(new JsonObject()));
            b.on(method, "/stripe/m.stripe.com/4", req -> Backend.Reply.json(new JsonObject()));
        }
    }

    // ---- orders and credits

    /** The charges of a sample for each contact: a credit of the sample, else one for any sample, else money. */
    private static JsonObject charges(Backend b, JsonObject user, String sampleId, List<String> contactIds) {
        JsonObject sample = sample(b, sampleId);
        if (sample == null) return error("No such sample", "sample");
        if (contactIds == null || contactIds.isEmpty()) return error("No recipients", "recipients");
        JsonObject allowances = allowances(b, user);
        int productCredits = product(allowances, sampleId).get("total").getAsInt();
        int anyCredits = any(allowances).get("total").getAsInt();
        JsonArray costs = new JsonArray();
        int[] sums = new int[5];
        for (String id : contactIds) {
            JsonObject contact = contact(b, id);
            if (contact == null) return error("No such contact: " + id, "contact");
            boolean domestic = "US".equalsIgnoreCase(orDefault(str(contact, "country"), "US"));
            int credits = 0;
            int product = 0;
            int shipping = 0;
            int tax = 0;
            if (productCredits > 0) {
                productCredits--;
                credits = 1;
            } else if (anyCredits > 0) {
                anyCredits--;
                credits = 1;
            } else {
                product = cents(str(sample, domestic ? "domestic_price" : "international_price"));
                shipping = sample.has("shipping") ? sample.get("shipping").getAsInt() : 0;
                JsonElement rate = b.state.getAsJsonObject("sales_tax").get(orEmpty(str(contact, "state")).toUpperCase(Locale.US));
                tax = rate == null ? 0 : (int) Math.round((product + shipping) * rate.getAsDouble());
            }
            JsonObject cost = new JsonObject();
            cost.addProperty("id", id);
            int[] values = {credits, product, shipping, tax, product + shipping + tax};
            String[] names = {"allowances", "product", "shipping", "tax", "total"};
            for (int i = 0; i < 5; i++) {
                cost.addProperty(names[i], values[i]);
                sums[i] += values[i];
            }
            costs.add(cost);
        }
        JsonObject total = new JsonObject();
        String[] names = {"allowances", "product", "shipping", "tax", "total"};
        for (int i = 0; i < 5; i++) total.addProperty(names[i], sums[i]);
        JsonObject reply = new JsonObject();
        reply.add("costs", costs);
        reply.add("total", total);
        return reply;
    }

    /** Places the order whose charges were just computed; money is only taken when a test allowed it. */
    private static JsonObject order(Backend b, JsonObject user, Backend.Request req, JsonObject charges) {
        JsonObject total = charges.getAsJsonObject("total");
        int amount = total.get("total").getAsInt();
        if (!String.valueOf(amount).equals(req.param("amount")))
            return error("The charges changed: " + amount + " is due", "amount");
        if (amount > 0) {
            JsonObject stripe = b.state.getAsJsonObject("stripe");
            String token = req.param("stripe_token");
            String source = req.param("stripe_source");
            JsonObject customer = stripe.getAsJsonObject("customers").getAsJsonObject("cus_" + str(user, "username"));
            boolean owned = false;
            if (customer != null && source != null) {
                for (JsonElement s : customer.getAsJsonArray("sources")) owned |= source.equals(str(s.getAsJsonObject(), "id"));
            }
            if (!owned && (token == null || !token.startsWith("tok_"))) return error("No card to pay with", "card");
            if (!stripe.has("payments_accepted") || !stripe.get("payments_accepted").getAsBoolean())
                return error("The card was not charged: no payment is taken here", "card_declined");
        }
        String sampleId = req.param("asset_id");
        JsonObject allowances = allowances(b, user);
        JsonArray orders = new JsonArray();
        for (JsonElement e : charges.getAsJsonArray("costs")) {
            JsonObject cost = e.getAsJsonObject();
            if (cost.get("allowances").getAsInt() > 0) {
                JsonObject product = product(allowances, sampleId);
                use(product.get("total").getAsInt() > 0 ? product : any(allowances));
            }
            int orderId = b.state.get("myship_next_order_id").getAsInt();
            b.state.addProperty("myship_next_order_id", orderId + 1);
            JsonObject stored = new JsonObject();
            stored.addProperty("order_id", orderId);
            stored.addProperty("contact_id", Long.parseLong(str(cost, "id")));
            stored.addProperty("asset_id", sampleId);
            stored.addProperty("username", str(user, "username"));
            stored.addProperty("total", cost.get("total").getAsInt());
            b.state.getAsJsonArray("myship_orders").add(stored);
            JsonObject contact = contact(b, str(cost, "id"));
            if (!contact.has("sent_samples")) contact.add("sent_samples", new JsonArray());
            contact.getAsJsonArray("sent_samples").add(Integer.parseInt(sampleId));
            JsonObject order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("contact_id", Long.parseLong(str(cost, "id")));
            orders.add(order);
        }
        JsonObject placed = new JsonObject();
        placed.add("orders", orders);
        return success(placed);
    }

    /** Takes one credit, from those that expire first (those that never expire last). */
    private static void use(JsonObject allowance) {
        allowance.addProperty("total", allowance.get("total").getAsInt() - 1);
        JsonArray dates = allowance.getAsJsonArray("product_expire_dates");
        JsonObject first = null;
        for (JsonElement e : dates) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("value").getAsInt() > 0 && (first == null || str(d, "expiry_date").compareTo(str(first, "expiry_date")) < 0)) first = d;
        }
        if (first != null) first.addProperty("value", first.get("value").getAsInt() - 1);
        else allowance.addProperty("no_expiration", allowance.get("no_expiration").getAsInt() - 1);
    }

    private static JsonObject allowances(Backend b, JsonObject user) {
        JsonObject all = b.state.getAsJsonObject("myship_allowances");
        String name = str(user, "username");
        if (!all.has(name)) {
            JsonObject none = new JsonObject();
            none.add("products", new JsonObject());
            all.add(name, none);
        }
        return all.getAsJsonObject(name);
    }

    private static JsonObject any(JsonObject allowances) {
        if (!allowances.has("any_product")) allowances.add("any_product", empty());
        return allowances.getAsJsonObject("any_product");
    }

    private static JsonObject product(JsonObject allowances, String sampleId) {
        JsonObject products = allowances.getAsJsonObject("products");
        if (!products.has(sampleId)) products.add(sampleId, empty());
        return products.getAsJsonObject(sampleId);
    }

    private static JsonObject empty() {
        JsonObject a = new JsonObject();
        a.addProperty("total", 0);
        a.addProperty("no_expiration", 0);
        a.add("product_expire_dates", new JsonArray());
        return a;
    }

    // ---- Stripe

    private static Backend.Reply stripeCustomer(Backend b, Backend.Request req, boolean update) {
        synchronized (b.state) {
            JsonObject customer = stripeCustomerOf(b, req);
            if (customer == null) return Backend.Reply.status(401, stripeError("Invalid API Key provided", null));
            // A customer update honours only default_source and ignores every other parameter
            // Stripe accepts. The new default is stored without checking that it is one of the
            // customer's sources, which Stripe would refuse.
            if (update && req.param("default_source") != null) customer.addProperty("default_source", req.param("default_source"));
            JsonArray data = customer.getAsJsonArray("sources");
            JsonObject sources = new JsonObject();
            sources.addProperty("object", "list");
            sources.add("data", data.deepCopy());
            // The list always sends every source with has_more false. Stripe's embedded list sends
            // one page and sets has_more when there are more.
            sources.addProperty("has_more", false);
            sources.addProperty("total_count", data.size());
            sources.addProperty("url", "/v1/customers/" + req.pathParams.get("id") + "/sources");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", req.pathParams.get("id"));
            reply.addProperty("object", "customer");
            reply.add("default_source", customer.get("default_source"));
            reply.add("sources", sources);
            // Shipping is always null here, since nothing stores it, whereas Stripe returns the
            // customer's saved shipping details.
            reply.add("shipping", null);
            return Backend.Reply.json(reply);
        }
    }

    /** The customer of the path, when the request's ephemeral key is that customer's. */
    private static JsonObject stripeCustomerOf(Backend b, Backend.Request req) {
        String secret = orEmpty(req.header("Authorization")).replaceFirst("^Bearer ", "");
        JsonObject stripe = b.state.getAsJsonObject("stripe");
        JsonElement owner = stripe.getAsJsonObject("keys").get(secret);
        String id = req.pathParams.get("id");
        if (owner == null || !owner.getAsString().equals(id)) return null;
        return stripe.getAsJsonObject("customers").getAsJsonObject(id);
    }

    private static JsonObject stripeError(String message, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("type", code == null ? "invalid_request_error" : "card_error");
        error.addProperty("message", message);
        if (code != null) error.addProperty("code", code);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    /**
     * Routes the Stripe client's calls to Stripe's hosts (https://api.stripe.com, q.stripe.com, m.stripe.com) to
     * this stand-in (below /stripe/host/), through a URL handler for https set once for the JVM; other https
     * addresses keep the JDK's own handler. The stand-in's address is read at each call, so a new backend takes
     * over.
     */
    static final class StripeServer extends URLStreamHandler {
        private static final String BASE = "mybuilder.backend.stripe";
        /** Made before the handler is set, so it keeps the JDK's https handler for the other addresses. */
        private static final URL HTTPS = jdkHttps();
        private static boolean installed;

        private static URL jdkHttps() {
            try {
                return new URL("https://localhost/");
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }

        static synchronized void install(String base) {
            System.setProperty(BASE, base);
            if (installed) return;
            try {
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new StripeServer() : null);
            } catch (Error alreadySet) {
                System.err.println("Backend: Stripe's calls can't be routed here: " + alreadySet);
            }
            installed = true;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            if (url.getHost().endsWith("stripe.com")) {
                return new URL(System.getProperty(BASE) + "/stripe/" + url.getHost() + url.getFile()).openConnection();
            }
            return new URL(HTTPS, url.toExternalForm()).openConnection();
        }
    }

    // ---- helpers

    private static JsonObject user(Backend.Request req) {
        return LaunchRoutes.userByToken(req.backend, LaunchRoutes.token(req));
    }

    private static JsonObject sample(Backend b, String id) {
        if (id == null) return null;
        for (JsonElement e : b.state.getAsJsonArray("assets")) {
            JsonObject a = e.getAsJsonObject();
            if ("myship_asset".equals(str(a, "asset_type")) && id.equals(str(a, "id"))) return a;
        }
        return null;
    }

    private static JsonObject contact(Backend b, String id) {
        if (id == null) return null;
        for (JsonElement e : b.state.getAsJsonArray("contacts")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int cents(String price) {
        return price == null ? 0 : (int) Math.round(Double.parseDouble(price) * 100);
    }

    /** "main street" -> "Main St" */
    private static String postal(String text) {
        List<String> words = new ArrayList<>();
        for (String w : text.trim().split("\\s+")) {
            String out = w.isEmpty() ? w : w.substring(0, 1).toUpperCase(Locale.US) + w.substring(1).toLowerCase(Locale.US);
            for (String[] s : STREET_WORDS) if (s[0].equalsIgnoreCase(w)) out = s[1];
            words.add(out);
        }
        return String.join(" ", words);
    }

    private static JsonObject success(JsonObject value) {
        JsonObject reply = new JsonObject();
        reply.add("success", value);
        return reply;
    }

    private static JsonObject error(String message, String id) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("id", id);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String orDefault(String s, String d) {
        return s == null || s.isEmpty() ? d : s;
    }
}
