/*
 * An explore screen's view state that exposes a channel list, with DiscoverState as its only
 * concrete form in this document. DiscoverState bundles a multistate view state, the channels, a
 * guest-session flag, an optional error code and a refresh flag. Callers either pass every value
 * to the primary constructor, or use the bitmask constructor to fall back to defaults. Equality,
 * hashing and the text form all cover the same five fields.
 */
package com.weldatra.advodroid.explore;

import hk.ViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ExploreViewState extends ExploreContract.ExploreViewStateBase, ViewState {

    List getChannels();

    public static final class DiscoverState implements ExploreViewState {
        /**
         * Fixed at construction; the other four fields are public and non-final, so any holder of
         * the object can reassign them.
         */
        public final boolean isSessionGuest;
        public ExploreContract.ExploreViewState multiStateViewState;
        public List channels;
        public Integer exploreChannelError;
        public boolean refreshState;

        /**
         * Throws if multistateViewState or channels is null; errorCode may be null and is stored
         * as given.
         */
        public DiscoverState(ExploreContract.ExploreViewState multistateViewState,
                             List channels,
                             boolean isSessionGuest,
                             Integer errorCode,
                             boolean refreshState
                             ) {
            super();
            Intrinsics.checkNotNullParameter(multistateViewState, "multistateViewState");
            Intrinsics.checkNotNullParameter(channels, "channels");

            this.multiStateViewState = multistateViewState;
            this.channels = channels;
            this.isSessionGuest = isSessionGuest;
            this.exploreChannelError = errorCode;
            this.refreshState = refreshState;
        }

        /**
         * Bit 2 of i replaces channels with a new empty ArrayList, bit 8 makes the error null, and
         * bit 16 makes refreshState false; no bit is checked for the other two arguments. For
         * example, i = 18 (2 | 16) gives an empty channel list and refreshState false, while the
         * error code passed in is kept.
         */
        public DiscoverState(ExploreContract.ExploreViewState multistateViewState,
                             List channels,
                             boolean isSessionGuest,
                             Integer errorCode,
                             boolean refreshState,
                             int i,
                             DefaultConstructorMarker defaultConstructorMarker) {
            this(multistateViewState,
                    (i & 2) != 0 ? new ArrayList() : channels,
                    isSessionGuest,
                    (i & 8) != 0 ? null : errorCode,
                    (i & 16) != 0 ? false : refreshState
            );
        }


        @Override
        public ExploreContract.ExploreViewState getMultistateViewState() {
            return this.multiStateViewState;
        }

        @Override
        public List getChannels() {
            return this.channels;
        }

        @Override
        public boolean isRefreshing() {
            return this.refreshState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DiscoverState)) return false;

            DiscoverState o = (DiscoverState) other;
            // The multistate view state is compared by reference and channels by list equality;
            // areEqual treats two null error codes as equal.
            return multiStateViewState == o.multiStateViewState &&
                    Intrinsics.areEqual(channels, o.channels) &&
                    isSessionGuest == o.isSessionGuest &&
                    Intrinsics.areEqual(exploreChannelError, o.exploreChannelError) &&
                    refreshState == o.refreshState;
        }

        @Override
        public int hashCode() {
            // Builds the usual 31-multiplier hash, so equal states give equal hashes; a null error
            // code adds 0.
            int result = multiStateViewState.hashCode();
            result = 31 * result + channels.hashCode();
            result = 31 * result + Boolean.hashCode(isSessionGuest);
            result = 31 * result + (exploreChannelError == null ? 0 : exploreChannelError.hashCode());
            result = 31 * result + Boolean.hashCode(refreshState);
            return result;
        }

        @Override
        public String toString() {
            return "DiscoverState(multistateViewState=" + multiStateViewState +
                    ", channels=" + channels +
                    ", isSessionGuest=" + isSessionGuest +
                    ", exploreChannelError=" + exploreChannelError +
                    ", refreshState=" + refreshState + ')';
        }
    }
}
