/*
 * Mutable holder for one feed entry, filled by a parser through its setters. Every field is kept
 * as the raw string taken from the feed.
 */
package com.renlenor.mybuilder.utils.network;

/**
 * One item of an RSS feed.
 */
public class RSSItem {

    private String title;
    private String description;
    private String link;
    /**
     * The publication date stays as unparsed text; callers that need a date must parse it
     * themselves.
     */
    private String pubdate;
    private String author;
    private String id;
    /**
     * Null until set, for example when the item has no image.
     */
    private String imageUrl;
    private String enclosureUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }
}
