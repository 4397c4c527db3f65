/*
 * Parcelable holder for a list of selected channel names, written and read as a string list so it
 * can travel in a Bundle or Intent. Equality and hash depend only on that list, so two models with
 * null lists are equal and a null list hashes to 0.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionPublishChannelsModel implements Parcelable {
    /**
     * Public and mutable; its elements are treated as Strings when the model is parcelled.
     */
    public List selectedChannels;
    public static final Parcelable.Creator<SubmissionPublishChannelsModel> CREATOR = new ChannelsCreator();

    public SubmissionPublishChannelsModel(List selectedChannels) {
        this.selectedChannels = selectedChannels;
    }

    public final List getSelectedChannels() {
        return this.selectedChannels;
    }

    public final void setSelectedChannels(List selectedChannels) {
        this.selectedChannels = selectedChannels;
    }

    @Override
    public String toString() {
        return "SubmissionPublishChannelsModel(selectedChannels=" + this.selectedChannels + ")";
    }

    @Override
    public int hashCode() {
        return this.selectedChannels == null ? 0 : this.selectedChannels.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal; otherwise the other object must be this class with a list
        // that Intrinsics.areEqual accepts, which also matches two nulls.
        if (this != o) {
            if (o instanceof SubmissionPublishChannelsModel) {
                SubmissionPublishChannelsModel other = (SubmissionPublishChannelsModel) o;
                if (Intrinsics.areEqual(this.selectedChannels, other.selectedChannels)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null list is written as an absent list, which createStringArrayList reads back as
        // null.
        out.writeStringList(this.selectedChannels);
    }

    public static final class ChannelsCreator implements Parcelable.Creator {
        @Override
        public final SubmissionPublishChannelsModel createFromParcel(Parcel parcel) {
            // Rebuilds the model from the string list written by writeToParcel, as a new ArrayList
            // rather than the original list object.
            return new SubmissionPublishChannelsModel(parcel.createStringArrayList());
        }

        @Override
        public final SubmissionPublishChannelsModel[] newArray(int size) {
            return new SubmissionPublishChannelsModel[size];
        }
    }
}
