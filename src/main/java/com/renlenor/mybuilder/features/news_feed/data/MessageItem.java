/*
 * Defines what the news feed needs from an entry: its type, ids, display text, initials,
 * timestamps, and read, reminder and interaction flags. The four TYPE_ constants are the getType()
 * values that Message switches on to build detail ids, headers and initials. getMessage() hands
 * back the concrete Message behind the item.
 */
package com.renlenor.mybuilder.features.news_feed.data;

public interface MessageItem {
    String TYPE_CONTACT_ACTIVITY = "contact_activity";
    String TYPE_TASK_LOG = "task_log";
    String TYPE_TODO_ITEM = "todo_item";
    String TYPE_ANNOUNCEMENT = "announcement";
    String SAMPLE_REQUEST = "request_sample_";
    String REQUEST_INFO = "request_info";
    String SAMPLE_SENT = "myship_order_sent";
    String SAMPLE_PURCHASE = "myship_order_user_purchase";
    String SAMPLE_CONTACT_PURCHASE = "myship_order_contact_purchase";
    String LEARN = "learn";
    String LEARN_QUIZ = "quiz";
    String LEARN_LESSON = "lesson";
    String LEARN_COURSE = "course";
    String LEARN_PATH = "path";

    String getDetailId();

    String getType();

    String getHeader();

    String getContent();

    String getPictureUrl();

    String getCreated();

    String getCreatedIso();

    boolean hasInteractions();

    String getDateFormat();

    String getContactId();

    String getContact();

    String getTrigger();

    boolean isRead();

    String getTarget();

    Message getMessage();

    boolean isReminder();
}
