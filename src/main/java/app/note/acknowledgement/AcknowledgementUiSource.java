package app.note.acknowledgement;

import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the interface for an acknowledgement UI source, which provides
 * necessary data to populate the acknowledgement feature in the user interface.
 * It contains feed information, acknowledgement status, and acknowledgment type.
 */
public interface AcknowledgementUiSource {

    /**
     * Retrieves the associated feed object, if any.
     *
     * @return The feed object or null if not available.
     */
    Feed getFeed();

    /**
     * Indicates if an acknowledgement is pending for the associated feed.
     *
     * @return True if acknowledgment is pending, false otherwise.
     */
    boolean isAcknowledgementPending();

    /**
     * Provides the type of acknowledgment used in the UI.
     *
     * @return The acknowledgment type used in the UI.
     */
    AcknowledgementType getAcknowledgementType();

    /**
     * Immutable value holder. Equality and hash cover all three fields, and feed is compared
     * null-safely.
     */
    final class AcknowledgementUi implements AcknowledgementUiSource {

        public final Feed feed;

        public final boolean acknowledgementPending;

        public final AcknowledgementType acknowledgementType;

        public AcknowledgementUi(Feed feed, boolean isAcknowledgementPending, AcknowledgementType acknowledgementType) {
            this.feed = feed;
            this.acknowledgementPending = isAcknowledgementPending;
            this.acknowledgementType = acknowledgementType;
        }

        /**
         * Defaults: no feed, nothing pending, DEFAULT type.
         */
        public AcknowledgementUi() {
            this ((Feed)null, false, AcknowledgementType.DEFAULT);
        }

        @Override
        public AcknowledgementType getAcknowledgementType() {
            return acknowledgementType;
        }

        @Override
        public Feed getFeed() {
            return feed;
        }

        @Override
        public boolean isAcknowledgementPending() {
            return acknowledgementPending;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AcknowledgementUi)) return false;
            AcknowledgementUi that = (AcknowledgementUi) other;
            if (!Intrinsics.areEqual(feed, that.feed)) return false;
            if (acknowledgementPending != that.acknowledgementPending) return false;
            return acknowledgementType == that.acknowledgementType;
        }
        @Override
        public int hashCode() {
            // A null feed hashes to 0. acknowledgementType must be non-null or this throws. Each
            // field folds in as result = 31 * result + fieldHash.
            int result = feed == null ? 0 : feed.hashCode();
            result = 31 * result + Boolean.hashCode(acknowledgementPending);
            result = 31 * result + acknowledgementType.hashCode();
            return result;
        }
        @Override
        public String toString() {
            return "AcknowledgementUI(feed=" + feed + ", isAcknolwedgementPending=" + acknowledgementPending
                    + ", acknowledgementType=" + acknowledgementType + ")";
        }
    }
}
