/*
 * Mutable holder that a feed parser fills: channel fields through setters, and items through
 * addItem in the order they are read.
 */
package com.renlenor.mybuilder.utils.network;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed RSS channel: its title, description, link and image, and its items in feed order.
 */
public class RSSFeed {

    /**
     * Final and created empty, so getList never returns null even when the feed has no items.
     */
    private final List<RSSItem> list = new ArrayList<>();
    private String title;
    private String description;
    private String link;
    private String imageUrl;

    public void addItem(RSSItem item) {
        list.add(item);
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller show in the feed.
     */
    public List<RSSItem> getList() {
        return list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
