/*
 * Immutable snapshot of acknowledgement state: a feed, a pending flag and a type, compared by
 * value across all three fields. The no-argument form gives a null feed, false and DEFAULT. copy
 * builds a new instance purely from its arguments, and toAcknowledgementUi hands the same three
 * values to the UI model.
 */
package app.note.acknowledgement;

import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.jvm.internal.Intrinsics;

public final class AcknowledgementViewModelState {

    public final Feed feed;

    public final boolean acknowledgementPending;

    public final AcknowledgementType acknowledgementType;

    public AcknowledgementViewModelState(Feed feed, boolean isAcknowledgementPending, AcknowledgementType acknowledgementType) {
        super();
        this.feed = feed;
        this.acknowledgementPending = isAcknowledgementPending;
        this.acknowledgementType = acknowledgementType;
    }

    public AcknowledgementViewModelState() {
        this(null, false, AcknowledgementType.DEFAULT);
    }

    public final AcknowledgementViewModelState copy(
            Feed feed,
            boolean isAcknowledgementPending,
            AcknowledgementType acknowledgementType
    ) {
        return new AcknowledgementViewModelState(feed, isAcknowledgementPending, acknowledgementType);
    }

    public final AcknowledgementUiSource toAcknowledgementUi() {
        return new AcknowledgementUiSource.AcknowledgementUi(feed, acknowledgementPending, acknowledgementType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcknowledgementViewModelState)) return false;
        AcknowledgementViewModelState that = (AcknowledgementViewModelState) other;
        if (!Intrinsics.areEqual(feed, that.feed)) return false;
        if (acknowledgementPending != that.acknowledgementPending) return false;
        return acknowledgementType == that.acknowledgementType;
    }

    @Override
    public int hashCode() {
        // A null feed counts as 0, and a false flag adds Boolean.hashCode(false), which is 1237.
        // So a null feed with false gives 1237 before the final step of 31 * 1237 plus the type's
        // hash.
        int result = feed == null ? 0 : feed.hashCode();
        result = 31 * result + Boolean.hashCode(acknowledgementPending);
        result = 31 * result + acknowledgementType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AcknowledgementViewModelState(feed=" + feed + ", isAcknolwedgementPending=" + acknowledgementPending + ", acknowledgementType=" + acknowledgementType + ")";
    }
}
