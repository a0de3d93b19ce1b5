/*
 * Gson and Realm model of a group of launch steps with a title, an icon placeholder and a
 * completed flag, plus static helpers that locate progress within steps and containers. Those
 * indexes drive the progress rings: getActivePosition finds the container in progress and
 * getLastCompletedLaunchStep measures how far into it the user is.
 */
package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * A group of launch steps, done in order.
 */
public class LaunchStepContainer extends RealmObject implements Parcelable {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("icon_placeholder")
    private String iconPlaceholder;
    @Expose
    @SerializedName("completed_by_user")
    private boolean completedByUser;
    @Expose
    @SerializedName("launch_steps")
    private RealmList<LaunchStep> launchSteps = new RealmList<>();

    public LaunchStepContainer() {
    }

    protected LaunchStepContainer(Parcel in) {
        id = in.readString();
        title = in.readString();
        iconPlaceholder = in.readString();
        completedByUser = in.readByte() != 0;
        in.readTypedList(launchSteps, LaunchStep.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public String getIconPlaceholder() {
        // A missing placeholder becomes an empty string.
        return iconPlaceholder == null ? "" : iconPlaceholder;
    }

    public List<LaunchStep> getLaunchSteps() {
        return launchSteps;
    }

    public boolean isCompletedByUser() {
        return completedByUser;
    }

    public void setCompletedByUser(boolean completedByUser) {
        this.completedByUser = completedByUser;
    }

    /**
     * Index of the last step the user completed, -1 for none.
     */
    public int getLastCompletedLaunchStep() {
        // Scans from the end, so it finds the furthest completed step even with gaps: completed
        // flags true, false, true, false give 2.
        for (int i = launchSteps.size() - 1; i >= 0; i--) {
            if (launchSteps.get(i).isCompletedByUser()) return i;
        }
        return -1;
    }

    /**
     * Index of the current step: the first one not completed, or the last one when all are.
     */
    public static int getStepPosition(List<LaunchStep> steps) {
        // Example: flags true, true, false give 1; all true over three steps gives 2; an empty
        // list gives -1.
        for (int i = 0; i < steps.size(); i++) {
            if (!steps.get(i).isCompletedByUser()) return i;
        }
        return steps.size() - 1;
    }

    /**
     * Index of the first container not completed; the container count when all are.
     */
    public static int getActivePosition(List<LaunchStepContainer> containers) {
        for (int i = 0; i < containers.size(); i++) {
            if (!containers.get(i).isCompletedByUser()) return i;
        }
        // The count is one past the last index, so when all are done every container compares as
        // at or before the active one and ProgressCircleView draws them all in the accent colour.
        return containers.size();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(iconPlaceholder);
        dest.writeByte((byte) (completedByUser ? 1 : 0));
        // Written in the order the parcel constructor reads; steps are nested through LaunchStep's
        // own writeToParcel.
        dest.writeTypedList(launchSteps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaunchStepContainer> CREATOR = new Creator<LaunchStepContainer>() {
        @Override
        public LaunchStepContainer createFromParcel(Parcel in) {
            return new LaunchStepContainer(in);
        }

        @Override
        public LaunchStepContainer[] newArray(int size) {
            return new LaunchStepContainer[size];
        }
    };
}
