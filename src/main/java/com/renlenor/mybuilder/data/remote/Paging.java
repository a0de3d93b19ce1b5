/*
 * Gson target for the paging part of a list reply, where only count and nextPage have getters.
 * nextPage is false, also when the key is missing, when no further page follows.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of a list reply.
 */
public class Paging {

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("limit")
    private int limit;

    @Expose
    @SerializedName("nextPage")
    private boolean nextPage;

    public int getCount() {
        return count;
    }

    public boolean getNextPage() {
        return nextPage;
    }
}
