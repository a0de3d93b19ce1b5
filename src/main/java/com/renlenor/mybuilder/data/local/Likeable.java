/*
 * Liking sets a flag and records when it happened, both as a date string and as a long time.
 */
package com.renlenor.mybuilder.data.local;

/**
 * An asset the user can tag as liked.
 */
public interface Likeable {

    void setTaggedDate(String date);

    void setTimeTagged(long time);

    String getAssetKey();

    boolean isLiked();

    void setLiked(boolean liked);
}
