/*
 * A feed screen view state joining ExploreViewStateBase and ViewState, with one mutable
 * implementation. It holds the multistate view, paged feed items, a guest flag, an optional
 * channel error code and a refresh flag. Equality and hashing cover all five fields, so two states
 * match only when every field matches.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import com.weldatra.advodroid.explore.ExploreContract.ExploreViewState;
import com.weldatra.advodroid.explore.ExploreContract.ExploreViewStateBase;

import kotlin.jvm.internal.Intrinsics;

import hk.ViewState;

public interface FeedsState extends ExploreViewStateBase, ViewState {

    final class BaseFeedsState implements FeedsState {

        /**
         * Checked for null only in the constructor; equals compares it by reference.
         */
        public ExploreViewState multistateViewState;

        /**
         * Nullable; the masked constructor sets it to null when bit 2 is set.
         */
        public androidx.paging.compose.LazyPagingItems feeds;

        /**
         * The only final field; every other field can be reassigned after construction.
         */
        public final boolean isSessionGuest;

        /**
         * Nullable error code; compared null-safely in equals and hashed as 0 when absent.
         */
        public Integer exploreChannelError;

        public boolean refreshState;

        @Override
        public ExploreViewState getMultistateViewState() {
            return multistateViewState;
        }

        public BaseFeedsState(ExploreViewState multistateViewState,
                androidx.paging.compose.LazyPagingItems feeds,
                boolean isSessionGuest,
                Integer exploreChannelError,
                boolean refreshState) {
            // Construction fails here when multistateViewState is null, before any field is
            // assigned.
            Intrinsics.checkNotNullParameter(multistateViewState, "multistateViewState");
            this.multistateViewState = multistateViewState;
            this.feeds = feeds;
            this.isSessionGuest = isSessionGuest;
            this.exploreChannelError = exploreChannelError;
            this.refreshState = refreshState;
        }

        /**
         * Default-argument constructor: bit 2 nulls feeds, bit 8 nulls the error and bit 16 forces
         * refresh to false, while no bit affects multistateViewState or isSessionGuest. For
         * example, mask 26 (2+8+16) yields (state, null, guest, null, false); marker is ignored.
         */
        public BaseFeedsState(ExploreViewState multistateViewState, androidx.paging.compose.LazyPagingItems feeds, boolean isSessionGuest, Integer exploreChannelError, boolean refreshState, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(multistateViewState, (mask & 2) != 0 ? null : feeds, isSessionGuest, (mask & 8) != 0 ? null : exploreChannelError, (mask & 16) != 0 ? false : refreshState);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BaseFeedsState)) {
                return false;
            }
            BaseFeedsState baseFeedsState = (BaseFeedsState) other;
            // Identity comparison, so only the same ExploreViewState instance matches.
            if (multistateViewState != baseFeedsState.multistateViewState) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(feeds, baseFeedsState.feeds)) {
                return false;
            }
            if (isSessionGuest != baseFeedsState.isSessionGuest) {
                return false;
            }
            if (!Intrinsics.areEqual(exploreChannelError, baseFeedsState.exploreChannelError)) {
                return false;
            }
            return refreshState == baseFeedsState.refreshState;
        }

        @Override
        public int hashCode() {
            // Folds the five field hashes with multiplier 31, counting null feeds or error as 0,
            // so states that are equal hash equally.
            int result = multistateViewState.hashCode();
            int feedsHash = feeds == null ? 0 : feeds.hashCode();
            int guestHash = Boolean.hashCode(isSessionGuest);
            Integer channelError = exploreChannelError;
            return (((((((result * 31) + feedsHash) * 31) + guestHash) * 31) + (channelError != null ? channelError.hashCode() : 0)) * 31) + Boolean.hashCode(refreshState);
        }

        @Override
        public String toString() {
            ExploreViewState exploreViewState = multistateViewState;
            androidx.paging.compose.LazyPagingItems currentFeeds = feeds;
            boolean guest = isSessionGuest;
            Integer channelError = exploreChannelError;
            boolean refresh = refreshState;
            StringBuilder builder = new StringBuilder();
            builder.append("BaseFeedsState(multistateViewState=");
            builder.append(exploreViewState);
            builder.append(", feeds=");
            builder.append(currentFeeds);
            builder.append(", isSessionGuest=");
            builder.append(guest);
            builder.append(", exploreChannelError=");
            builder.append(channelError);
            builder.append(", refreshState=");
            builder.append(refresh);
            builder.append(")");
            return builder.toString();
        }
    }
}
