package com.weldatra.advodroid.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A filter tab of the home feed, with its unviewed-items counter and the endpoint that resets it.
 * Passed to its tab's fragment as a parcel.
 */
public class FeedFilter extends BaseObservable implements Parcelable {
    /**
     * The callbacks added, so that the pager can drop them all when it lets its filters go.
     */
    private final transient List<OnPropertyChangedCallback> propertyCallbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyCallbacks.add(callback);
        super.addOnPropertyChangedCallback(callback);
    }

    public void clearOnPropertyChangedCallbacks() {
        for (OnPropertyChangedCallback callback : propertyCallbacks) {
            super.removeOnPropertyChangedCallback(callback);
        }
        propertyCallbacks.clear();
    }

    @SerializedName("label")
    public String label;
    @SerializedName("type")
    public String type;
    @SerializedName("reset_count_endpoint")
    public String resetCountEndpoint;
    @SerializedName("unviewed_count")
    public int unviewedCount;
    /** Whether the tab loads further pages; unset counts as supported. */
    @SerializedName("is_pagination_supported")
    public Boolean isPaginationSupported;

    public static final Creator<FeedFilter> CREATOR = new Creator<FeedFilter>() {
        @Override
        public FeedFilter createFromParcel(Parcel in) {
            FeedFilter filter = new FeedFilter();
            filter.label = in.readString();
            filter.type = in.readString();
            filter.resetCountEndpoint = in.readString();
            filter.unviewedCount = in.readInt();
            filter.isPaginationSupported = (Boolean) in.readValue(null);
            return filter;
        }

        @Override
        public FeedFilter[] newArray(int size) {
            return new FeedFilter[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    /** Clears the counter and tells the bound views. */
    public void resetCounter() {
        unviewedCount = 0;
        notifyChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(type);
        dest.writeString(resetCountEndpoint);
        dest.writeInt(unviewedCount);
        dest.writeValue(isPaginationSupported);
    }
}
