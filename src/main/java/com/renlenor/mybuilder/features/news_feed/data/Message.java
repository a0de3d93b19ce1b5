/*
 * Message is a news feed entry that Gson fills from the JSON keys named in @SerializedName, and
 * MessageList wraps one page of such entries together with its paging data. The getters back the
 * MessageItem view methods, where getType() decides how the detail id, header and two-letter
 * initials are built. Read and reminder flags are stored as strings and turned into booleans when
 * asked for. The object moves between Android components as a Parcel, where writeToParcel and the
 * Parcel constructor must handle the same fields in the same order.
 */
package com.renlenor.mybuilder.features.news_feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.remote.Paging;

import java.util.List;

public class Message implements MessageItem, Parcelable {

    @Expose
    @SerializedName("created_iso")
    private String createdIso;

    /**
     * Shape of one page response: a "messages" array and a "paging" object. isNextPage reads the
     * next-page flag from the paging part, so the response must have carried "paging".
     */
    public static class MessageList {
        @Expose
        @SerializedName("messages")
        private List<Message> mMessages;
        @Expose
        @SerializedName("paging")
        private Paging mPaging;

        public List<Message> getMessages() {
            return mMessages;
        }

        public boolean isNextPage() {
            return mPaging.getNextPage();
        }

        @Override
        public String toString() {
            return mMessages.toString();
        }
    }

    /**
     * Joins first and last name with one space, so a null part shows up as the text "null"; for
     * example "Ann" and null give "Ann null".
     */
    @Override
    public String getContact() {
        return mContactFirstName + " " + mContactLastName;
    }

    @Override
    public String getCreatedIso() {
        return createdIso;
    }

    public void setCreatedIso(String createdIso) {
        this.createdIso = createdIso;
    }

    /**
     * These match the strings that setReadBoolean and setReminder(boolean) store for true and
     * false.
     */
    public static final String READ = "1";
    public static final String UNREAD = "0";

    @Expose
    @SerializedName("reminder")
    private String reminder;

    public String getReminder() {
        return reminder;
    }

    /**
     * This is an exact string match against "1", so setReminder(2) stores "2", which reads as
     * false here.
     */
    @Override
    public boolean isReminder() {
        return reminder.equals("1");
    }

    public void setReminder(int reminder) {
        this.reminder = String.valueOf(reminder);
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder ? "1" : "0";
    }

    @Expose
    @SerializedName("type")
    private String mType;
    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("user_id")
    private String mUserId;
    @Expose
    @SerializedName("source")
    private String mSource;
    @Expose
    @SerializedName("has_interactions")
    private boolean hasInteractions;
    @Expose
    @SerializedName("description")
    private String mDescription;
    @Expose
    @SerializedName("created")
    private String mCreated;
    /**
     * The read flag is kept as a string. The setters write "1", "0" or any int as text, and isRead
     * parses it.
     */
    @Expose
    @SerializedName("read")
    private String mRead;
    @Expose
    @SerializedName("trigger")
    private String mTrigger;
    @Expose
    @SerializedName("market_id")
    private String mMarketId;

    @Expose
    @SerializedName("controller")
    private String mController;

    @Expose
    @SerializedName("target")
    private String mTarget;

    public String getContactFirstName() {
        return mContactFirstName;
    }

    public void setContactFirstName(String contactFirstName) {
        this.mContactFirstName = contactFirstName;
    }

    public String getContactLastName() {
        return mContactLastName;
    }

    public void setContactLastName(String contactLastName) {
        this.mContactLastName = contactLastName;
    }

    @Expose
    @SerializedName("contact_first_name")
    private String mContactFirstName;
    @Expose
    @SerializedName("contact_last_name")
    private String mContactLastName;
    @Expose
    @SerializedName("contact_id")
    private String mContactId;

    @Expose
    @SerializedName("contact_email")
    private String mContactEmail;

    @Expose
    @SerializedName("created_formatted")
    private String mDateFormat;

    @Override
    public String getType() {
        return mType;
    }

    public String getId() {
        return mId;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public String getContactId() {
        return mContactId;
    }

    @Override
    public String getTrigger() {
        return mTrigger;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String getCreated() {
        return mCreated;
    }

    public void setReadBoolean(boolean read) {
        this.mRead = read ? "1" : "0";
    }

    public void setRead(int read) {
        this.mRead = String.valueOf(read);
    }

    public String getRead() {
        return mRead;
    }

    /**
     * Parses the flag as an int. "1" gives true, and "0" or "2" give false. A null or non-numeric
     * value such as "yes" also gives false, through the caught NumberFormatException.
     */
    @Override
    public boolean isRead() {
        try {
            return Integer.parseInt(mRead) == 1 ? true : false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public String getSource() {
        return mSource;
    }

    public String getMarketId() {
        return mMarketId;
    }

    public String getController() {
        return mController;
    }

    @Override
    public String getTarget() {
        return mTarget;
    }

    @Override
    public boolean hasInteractions() {
        return hasInteractions;
    }

    public void setHasInteractions(boolean hasInteractions) {
        this.hasInteractions = hasInteractions;
    }

    @Override
    public String getDateFormat() {
        return mDateFormat;
    }

    @Override
    public String toString() {
        return mType + " " + mDescription;
    }

    // For MessageItem

    @Override
    public String getDetailId() {
        // Picks the id used to open the entry's detail. Contact activity joins contact id and
        // trigger with "|", so contact "42" and trigger "call" give "42|call". Task logs and to-do
        // items use the trigger alone, and every other type uses mId. A switch on a String throws
        // NullPointerException when getType() returns null, so mType must be set here and in
        // getHeader and getPictureUrl.
        String result;
        switch (getType()) {
            case MessageItem.TYPE_CONTACT_ACTIVITY:
                result = mContactId + "|" + mTrigger;
                break;
            case MessageItem.TYPE_TASK_LOG:
            case MessageItem.TYPE_TODO_ITEM:
                result = mTrigger;
                break;
            default:
                result = mId;
        }
        return result;
    }

    @Override
    public String getHeader() {
        // Announcements return mTrigger at once and skip the null-to-empty step at the end. Every
        // other branch turns null into "".
        String result;
        switch (getType()) {
            case MessageItem.TYPE_CONTACT_ACTIVITY:
                result = mContactFirstName + " " + mContactLastName;
                break;
            case MessageItem.TYPE_TASK_LOG:
                result = mDescription;
                break;
            case MessageItem.TYPE_TODO_ITEM:
                result = mDescription;
                break;
            case MessageItem.TYPE_ANNOUNCEMENT:
                return mTrigger;
            default:
                result = mDescription;
        }
        return result == null ? "" : result;
    }

    @Override
    public String getContent() {
        return mDescription == null ? "" : mDescription;
    }

    @Override
    public String getPictureUrl() {
        // Builds up to two initials rather than a URL. Every type except contact activity falls
        // through to the description branch, and a null description leaves the result as "".
        String result = "";
        switch (getType()) {
            case MessageItem.TYPE_ANNOUNCEMENT:
            case MessageItem.TYPE_TASK_LOG:
            case MessageItem.TYPE_TODO_ITEM:
            default:
                // Takes the first letter of each word. For example, "Weekly team update" gives
                // "WTU", which is cut to "WT", while "Hello" gives just "H".
                if (mDescription != null) {
                    StringBuilder sb = new StringBuilder();
                    // Splitting on single spaces gives an empty word for doubled or leading
                    // spaces; such words are skipped.
                    for (String word : mDescription.split(" ")) {
                        if (!word.isEmpty()) {
                            sb.append(word.substring(0, 1));
                        }
                    }
                    if (sb.length() > 1) {
                        result = sb.substring(0, 2);
                    } else {
                        // An empty description leaves sb empty, giving an empty result.
                        result = sb.toString();
                    }
                }
                break;
            // The initials of all first-name words come before those of the last name, so "Ann
            // Marie" plus "Lee" gives "AML" and then "AM", not "AL". Both name fields must be
            // non-null because length() is called on them. When both are empty, no branch runs and
            // the result stays "".
            case MessageItem.TYPE_CONTACT_ACTIVITY:
                StringBuilder sb = new StringBuilder();
                if (mContactFirstName.length() > 0 && mContactLastName.length() > 0) {
                    for (String word : mContactFirstName.split(" ")) {
                        if (!word.isEmpty()) sb.append(word.substring(0, 1));
                    }
                    for (String word : mContactLastName.split(" ")) {
                        if (!word.isEmpty()) sb.append(word.substring(0, 1));
                    }
                    result = sb.substring(0, 2);
                } else if (mContactFirstName.length() > 0) {
                    for (String word : mContactFirstName.split(" ")) {
                        if (!word.isEmpty()) sb.append(word.substring(0, 1));
                    }
                    if (sb.length() > 1) {
                        result = sb.substring(0, 2);
                    } else {
                        result = sb.substring(0, 1);
                    }
                } else if (mContactLastName.length() > 0) {
                    for (String word : mContactLastName.split(" ")) {
                        if (!word.isEmpty()) sb.append(word.substring(0, 1));
                    }
                    if (sb.length() > 1) {
                        result = sb.substring(0, 2);
                    } else {
                        result = sb.substring(0, 1);
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public Message getMessage() {
        // Returns itself, so code holding a MessageItem can reach the full Message.
        return this;
    }

    // For parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format, and the Parcel constructor reads in the
        // same order. A field added or moved here must change there too, or later fields are read
        // into the wrong members.
        dest.writeString(this.mType);
        dest.writeString(this.mId);
        dest.writeString(this.mUserId);
        dest.writeString(this.mContactId);
        dest.writeString(this.mTrigger);
        dest.writeString(this.mDescription);
        dest.writeString(this.mCreated);
        dest.writeString(this.mRead);
        dest.writeString(this.mSource);
        dest.writeString(this.mMarketId);
        dest.writeString(this.mController);
        dest.writeString(this.mTarget);
        dest.writeString(this.mContactFirstName);
        dest.writeString(this.mContactLastName);
        dest.writeString(this.mContactEmail);
        dest.writeString(this.reminder);
        dest.writeString(this.createdIso);
        // The flag travels as a byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.hasInteractions ? (byte) 1 : (byte) 0);
        dest.writeString(this.mDateFormat);
    }

    public Message() {
    }

    /**
     * Rebuilds a Message from a Parcel in the order writeToParcel wrote it. Code outside the
     * package reaches it through CREATOR.
     */
    protected Message(Parcel in) {
        this.mType = in.readString();
        this.mId = in.readString();
        this.mUserId = in.readString();
        this.mContactId = in.readString();
        this.mTrigger = in.readString();
        this.mDescription = in.readString();
        this.mCreated = in.readString();
        this.mRead = in.readString();
        this.mSource = in.readString();
        this.mMarketId = in.readString();
        this.mController = in.readString();
        this.mTarget = in.readString();
        this.mContactFirstName = in.readString();
        this.mContactLastName = in.readString();
        this.mContactEmail = in.readString();
        this.reminder = in.readString();
        this.createdIso = in.readString();
        this.hasInteractions = in.readByte() != 0;
        this.mDateFormat = in.readString();
    }

    /**
     * Android calls this to recreate Message objects and typed arrays when reading them back from
     * a Parcel.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
