/*
 * Builds an RSSFeed from SAX parse events. startElement picks a state from the element's local
 * name, compared without case, and characters copies the text gathered so far into the field that
 * state names. endElement clears the state and, when an item closes, adds the current item to the
 * feed. Text goes to the current item once any item element has opened, and to the feed itself
 * before that. startDocument creates the feed and a first item, so the parser must start the
 * document before any other event.
 */
package com.renlenor.mybuilder.utils.network;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RSSHandler extends DefaultHandler {
    RSSFeed feed;
    RSSItem item;
    /**
     * characters acts only on the states its switches list, so text under a state it ignores, such
     * as enclosure, is dropped.
     */
    final int
            state_unknown = 0,
            state_title = 1,
            state_description = 2,
            state_link = 3,
            state_pubdate = 4,
            state_image_url = 5,
            state_enclosure = 6,
            state_author = 7,
            state_guid = 8,
            state_image = 9;
    int currentState = state_unknown;
    /**
     * Set on the first item element and never cleared, so text from every later element goes to
     * the current item, even outside an item.
     */
    boolean itemFound = false;
    /** The text of the current element so far: a parser may hand it over in several pieces. */
    final StringBuilder text = new StringBuilder();

    public RSSFeed getFeed() {
        return feed;
    }

    @Override
    public void startDocument() throws SAXException {
        this.feed = new RSSFeed();
        this.item = new RSSItem();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        this.text.setLength(0);
        // A new item replaces the old one, which endElement already added to the feed.
        if (localName.equalsIgnoreCase("item")) {
            this.itemFound = true;
            this.item = new RSSItem();
            this.currentState = state_unknown;
        } else if (localName.equalsIgnoreCase("title")) {
            this.currentState = state_title;
        } else if (localName.equalsIgnoreCase("description")) {
            this.currentState = state_description;
        } else if (localName.equalsIgnoreCase("link")) {
            this.currentState = state_link;
        } else if (localName.equalsIgnoreCase("pubdate")) {
            this.currentState = state_pubdate;
        } else if (localName.equalsIgnoreCase("image")) {
            // The href attribute becomes the item's image URL. The element's text is then stored
            // only by the feed branch of characters, under the image-url state.
            if (this.item != null)
                this.item.setImageUrl(attributes.getValue("href"));
            this.currentState = state_image_url;
        } else if (localName.equalsIgnoreCase("url")) {
            this.currentState = state_image_url;
        } else if (localName.equalsIgnoreCase("enclosure")) {
            if (this.item != null)
                this.item.setEnclosureUrl(attributes.getValue("url"));
            this.currentState = state_enclosure;
        } else if (localName.equalsIgnoreCase("author")) {
            this.currentState = state_author;
        } else if (localName.equalsIgnoreCase("guid")) {
            this.currentState = state_guid;
        } else if (localName.equalsIgnoreCase("encoded")) {
            this.currentState = state_image;
        } else if (localName.equalsIgnoreCase("content")) {
            if (this.item != null) {
                this.item.setImageUrl(attributes.getValue("url"));
            }
            this.currentState = state_image_url;
        } else {
            this.currentState = state_unknown;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // With the state reset, text after a closing tag, such as whitespace between elements,
        // changes no field.
        this.currentState = state_unknown;
        if (localName.equalsIgnoreCase("item"))
            this.feed.addItem(item);
    }

    @Override
    public void endDocument() throws SAXException {

    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Each call stores the whole text gathered so far, so the last call for an element leaves
        // its full text in the field.
        final String parsedText = this.text.append(ch, start, length).toString();

        if (this.itemFound) {
            switch (currentState) {
                case state_title:
                    item.setTitle(parsedText);
                    break;
                case state_description:
                    item.setDescription(parsedText);
                    break;
                case state_link:
                    item.setLink(parsedText);
                    break;
                case state_pubdate:
                    item.setPubdate(parsedText);
                    break;
                case state_author:
                    item.setAuthor(parsedText);
                    break;
                case state_guid:
                    item.setId(parsedText);
                    break;
                case state_image:
                    String imageUrl;
                    // Takes the first src value from the HTML in an encoded element. For <img
                    // src="a.jpg">, srcBegin is 5, the value starts five characters later at 10
                    // and ends at the next quote, giving a.jpg.
                    int srcBegin = parsedText.indexOf("src=\"");
                    int srcEnd = parsedText.indexOf("\"", srcBegin + 5);
                    if (srcBegin != -1 && srcEnd != -1) {
                        imageUrl = parsedText.substring(srcBegin + 5, srcEnd);
                        item.setImageUrl(imageUrl);
                    }
                    break;
            }
        } else {
            switch (currentState) {
                case state_title:
                    this.feed.setTitle(parsedText);
                    break;
                case state_description:
                    this.feed.setDescription(parsedText);
                    break;
                case state_link:
                    this.feed.setLink(parsedText);
                    break;
                case state_image_url:
                    this.feed.setImageUrl(parsedText);
                    break;
            }
        }
    }
}
