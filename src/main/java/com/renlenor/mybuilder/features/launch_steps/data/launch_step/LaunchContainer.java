/*
 * Gson and Realm model of the onboarding checklist: a completed flag plus an ordered list of step
 * containers. It is Parcelable so it can be passed in an intent; the parcel carries the flag, then
 * the containers, each written by its own writeToParcel.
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
 * Reply of launch_step_containers/index.json: the user's onboarding steps, kept in Realm.
 */
public class LaunchContainer extends RealmObject implements Parcelable {

    /** The user has one checklist: each one stored replaces the last. */
    @PrimaryKey
    private int id;

    @Expose
    @SerializedName("completed")
    private boolean completed;

    @Expose
    @SerializedName("launch_step_containers")
    private RealmList<LaunchStepContainer> launchStepContainers = new RealmList<>();

    public LaunchContainer() {
    }

    protected LaunchContainer(Parcel in) {
        completed = in.readByte() != 0;
        // Reads in the exact order writeToParcel writes, flag byte first.
        in.readTypedList(launchStepContainers, LaunchStepContainer.CREATOR);
    }

    public boolean isCompleted() {
        return completed;
    }

    public List<LaunchStepContainer> getLaunchStepContainers() {
        // Returns the field itself, not a copy.
        return launchStepContainers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeTypedList(launchStepContainers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaunchContainer> CREATOR = new Creator<LaunchContainer>() {
        @Override
        public LaunchContainer createFromParcel(Parcel in) {
            return new LaunchContainer(in);
        }

        @Override
        public LaunchContainer[] newArray(int size) {
            return new LaunchContainer[size];
        }
    };
}
