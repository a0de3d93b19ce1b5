/*
 * Gson and Realm model of one checklist step, keyed in Realm by its id, with display texts, action
 * data and two user flags. It is Parcelable so a step can be handed to a step screen; the parcel
 * holds six strings then two flag bytes.
 */
package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One step of a launch checklist; the slug is bio, tag_contacts, url, video or message.
 */
public class LaunchStep extends RealmObject implements Parcelable {
    /**
     * As the Realm primary key, no two stored steps share an id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("button_text")
    private String buttonText;
    @Expose
    @SerializedName("action_data")
    private String actionData;
    /**
     * Set from the reply and changed locally through setCompletedByUser; LaunchStepContainer reads
     * it to find progress.
     */
    @Expose
    @SerializedName("completed_by_user")
    private boolean completedByUser;
    @Expose
    @SerializedName("read_by_user")
    private boolean readByUser;

    public LaunchStep() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them; any change to one must be made
     * to both.
     */
    protected LaunchStep(Parcel in) {
        id = in.readString();
        slug = in.readString();
        title = in.readString();
        description = in.readString();
        buttonText = in.readString();
        actionData = in.readString();
        completedByUser = in.readByte() != 0;
        readByUser = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        // Slug and title never return null: a missing value becomes an empty string, so callers
        // can compare or show them directly.
        return slug == null ? "" : slug;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDescription() {
        // Description, button text and action data are returned as stored and may be null.
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getActionData() {
        return actionData;
    }

    public boolean isCompletedByUser() {
        return completedByUser;
    }

    public void setCompletedByUser(boolean completedByUser) {
        this.completedByUser = completedByUser;
    }

    public void setReadByUser(boolean readByUser) {
        this.readByUser = readByUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(buttonText);
        dest.writeString(actionData);
        // Booleans are written as bytes, 1 for true, and read back as true when nonzero.
        dest.writeByte((byte) (completedByUser ? 1 : 0));
        dest.writeByte((byte) (readByUser ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaunchStep> CREATOR = new Creator<LaunchStep>() {
        @Override
        public LaunchStep createFromParcel(Parcel in) {
            return new LaunchStep(in);
        }

        @Override
        public LaunchStep[] newArray(int size) {
            return new LaunchStep[size];
        }
    };
}
