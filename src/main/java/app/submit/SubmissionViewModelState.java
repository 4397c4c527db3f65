/*
 * Mutable holder for a submission screen's view state, stats response, refresh flag and
 * colleagues' post count. toSubmissionState copies these into a SubmissionStateImpl with no error.
 * Every constructor funnels into the four-argument one, which rejects a null view state or a null
 * count. The no-argument constructor starts in the loading state with a null response, refresh off
 * and an empty count.
 */
package app.submit;

import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.explore.ExploreContract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionViewModelState {
	public String colleaguesPostsCount;
	public ExploreContract.ExploreViewState multistateViewState;
	public boolean refreshState;
	public SubmissionStatsResponse response;

	public SubmissionViewModelState() {
		// Mask 15 sets bits 1, 2, 4 and 8, so every parameter takes its default:
		// VIEW_STATE_LOADING, null, false and "".
		this(null, null, false, null, 15, null);
	}

	public SubmissionState toSubmissionState() {
		// Mask 4 defaults only the error, to null. The view state, response, refresh flag and
		// count are passed over as they stand, so later changes to this holder do not alter the
		// built state.
		return new SubmissionState.SubmissionStateImpl(multistateViewState, response, null, this.refreshState, this.colleaguesPostsCount, 4, null);
	}

	// Default-arguments constructor: each set bit in i selects the default for that parameter
	public SubmissionViewModelState(ExploreContract.ExploreViewState exploreViewState, SubmissionStatsResponse submissionStatsResponse, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Unlike SubmissionStateImpl's, bit 1 here has a default, the loading view state.
		this((i & 1) != 0 ? ExploreContract.ExploreViewState.VIEW_STATE_LOADING : exploreViewState, (i & 2) != 0 ? null : submissionStatsResponse, (i & 4) != 0 ? false : z, (i & 8) != 0 ? "" : str);
	}

	public SubmissionViewModelState(ExploreContract.ExploreViewState multistateViewState, SubmissionStatsResponse response) {
		// Refresh off and an empty count, so the non-null check on the count passes.
		this(multistateViewState, response, false, "");
	}

	public SubmissionViewModelState(ExploreContract.ExploreViewState multistateViewState, SubmissionStatsResponse response, boolean refreshState, String colleaguesPostsCount) {
		Intrinsics.checkNotNullParameter(multistateViewState, "multistateViewState");
		Intrinsics.checkNotNullParameter(colleaguesPostsCount, "colleaguesPostsCount");
		this.multistateViewState = multistateViewState;
		this.response = response;
		this.refreshState = refreshState;
		this.colleaguesPostsCount = colleaguesPostsCount;
	}

	public SubmissionStatsResponse getResponse() {
		return this.response;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SubmissionViewModelState)) {
			return false;
		}
		SubmissionViewModelState state = (SubmissionViewModelState) other;
		// Reference comparison for the view state, as in SubmissionStateImpl.
		if (multistateViewState != state.multistateViewState) {
			return false;
		}
		if (!Intrinsics.areEqual(response, state.response)) {
			return false;
		}
		if (refreshState != state.refreshState) {
			return false;
		}
		if (!Intrinsics.areEqual(colleaguesPostsCount, state.colleaguesPostsCount)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode;
		// Same 31-multiplier fold as SubmissionStateImpl but with no error term, since this class
		// keeps no error; a null response contributes 0.
		int i = multistateViewState.hashCode() * 31;
		SubmissionStatsResponse submissionStatsResponse = response;
		if (submissionStatsResponse == null) {
			hashCode = 0;
		} else {
			hashCode = submissionStatsResponse.hashCode();
		}
		return ((((i + hashCode) * 31) + Boolean.hashCode(refreshState)) * 31) + colleaguesPostsCount.hashCode();
	}

	@Override
	public String toString() {
		ExploreContract.ExploreViewState exploreViewState = multistateViewState;
		SubmissionStatsResponse submissionStatsResponse = response;
		boolean z = refreshState;
		String str = colleaguesPostsCount;
		return "SubmissionViewModelState(multistateViewState=" + exploreViewState + ", response=" + submissionStatsResponse + ", refreshState=" + z + ", colleaguesPostsCount=" + str + ")";
	}
}
