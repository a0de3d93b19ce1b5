/*
 * Realm entity that keeps the summary as a single JSON string. Reads parse it once with Gson into
 * an AllowanceSummary cached in an ignored field. Every getter answers from that parse with empty
 * defaults, so callers never get null.
 */
package com.renlenor.mybuilder.features.samples.data.Credits;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * The user's sample credits as last fetched, kept in Realm as the summary's JSON (see AllowanceSummary).
 */
public class AllowanceSummaryRealm extends RealmObject {

    /**
     * The only persisted column: the JSON written by AllowanceSummary.realmObject.
     */
    private String summary;

    /**
     * Not persisted; it is filled on first read and reused afterwards.
     */
    @Ignore
    private AllowanceSummary parsed;

    /**
     * No-argument constructor, as Realm requires for its objects.
     */
    public AllowanceSummaryRealm() {
    }

    public AllowanceSummaryRealm(String summary) {
        this.summary = summary;
    }

    private AllowanceSummary parsed() {
        // A null summary gives an empty AllowanceSummary instead of a parse.
        if (parsed == null) parsed = summary == null ? new AllowanceSummary() : new Gson().fromJson(summary, AllowanceSummary.class);
        return parsed;
    }

    /** The credits good for any product. */
    public ProductAllowance getAnyProduct() {
        ProductAllowance any = parsed().getAnyProduct();
        return any == null ? new ProductAllowance() : any;
    }

    /** The credits of one product, by its myship asset id (none: an empty allowance). */
    public ProductAllowance getProduct(String sampleId) {
        Map<String, ProductAllowance> products = parsed().getProducts();
        // Neither a missing map nor an unknown id yields null; both give a new empty allowance
        // whose total is 0.
        ProductAllowance product = products == null ? null : products.get(sampleId);
        return product == null ? new ProductAllowance() : product;
    }

    public Map<String, ProductAllowance> getProducts() {
        Map<String, ProductAllowance> products = parsed().getProducts();
        // Without products the result is a new empty map, so changes made to it are not kept.
        return products == null ? new HashMap<>() : products;
    }

    /** Whether the credits are also counted in points. */
    public boolean hasPoints() {
        ProductAllowance any = getAnyProduct();
        // Both values must be present on the any-product allowance.
        return any.getPoints() != null && any.getPointsPerCredit() != null;
    }

    /** Every credit: those good for any product and those of each product. */
    public int getCreditsCount() {
        // For example, 3 credits for any product plus products with totals 2 and 5 give 10; with
        // no data at all the count is 0.
        int count = getAnyProduct().getTotal();
        for (ProductAllowance product : getProducts().values()) count += product.getTotal();
        return count;
    }
}
