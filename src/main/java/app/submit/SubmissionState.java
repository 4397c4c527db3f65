/*
 * Read-only view state for a submission screen. The interface exposes the stats response and the
 * colleagues' post count. SubmissionStateImpl is the value class that carries these, together with
 * a multistate view state, an optional error code and a refresh flag. Its equality, hashing and
 * toString cover all five fields, so two instances built from the same values compare equal and
 * hash alike.
 */
package app.submit;

import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.explore.ExploreContract;

import state.ViewStateBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SubmissionState extends ExploreContract.ExploreViewStateBase, ViewStateBase {

	String getColleaguesPostsCount();

	SubmissionStatsResponse getSubmissionStats();

	final class SubmissionStateImpl implements SubmissionState {
		public String colleaguesPostsCount;
		public Integer error;
		public ExploreContract.ExploreViewState multistateViewState;
		public boolean refreshState;
		public SubmissionStatsResponse response;

		public SubmissionStateImpl(ExploreContract.ExploreViewState multistateViewState,
				SubmissionStatsResponse response, Integer error, boolean refreshState, String colleaguesPostsCount) {
			// Only the view state and the post count are null-checked; the response and the error
			// may be null.
			Intrinsics.checkNotNullParameter(multistateViewState, "multistateViewState");
			Intrinsics.checkNotNullParameter(colleaguesPostsCount, "colleaguesPostsCount");
			this.multistateViewState = multistateViewState;
			this.response = response;
			this.error = error;
			this.refreshState = refreshState;
			this.colleaguesPostsCount = colleaguesPostsCount;

		}

		@Override
		public ExploreContract.ExploreViewState getMultistateViewState() {
			return multistateViewState;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof SubmissionStateImpl)) {
				return false;
			}
			SubmissionStateImpl submissionState = (SubmissionStateImpl) other;
			// The view state is compared with != rather than areEqual, so reference identity
			// decides this field.
			if (multistateViewState != submissionState.multistateViewState) {
				return false;
			}
			if (!Intrinsics.areEqual(response, submissionState.response)) {
				return false;
			}
			if (!Intrinsics.areEqual(error, submissionState.error)) {
				return false;
			}
			if (refreshState != submissionState.refreshState) {
				return false;
			}
			if (!Intrinsics.areEqual(colleaguesPostsCount, submissionState.colleaguesPostsCount)) {
				return false;
			}
			return true;
		}

		@Override
		public String getColleaguesPostsCount() {
			return colleaguesPostsCount;
		}

		@Override
		public int hashCode() {
			// Folds the fields in declaration order with multiplier 31, and a null response or
			// error contributes 0. For example, one state with a null response and one whose
			// response hashes to 0 get the same hash but still differ in equals.
			int i = multistateViewState.hashCode() * 31;
			SubmissionStatsResponse submissionStatsResponse = response;
			int i2 = 0;
			int hashCode = (i
					+ (submissionStatsResponse == null ? 0 : submissionStatsResponse.hashCode())) * 31;
			Integer num = error;
			if (num != null) {
				i2 = num.hashCode();
			}
			// The post count is hashed without a null guard; it is safe only because the
			// constructor rejects null.
			return ((((hashCode + i2) * 31) + Boolean.hashCode(refreshState)) * 31) + colleaguesPostsCount.hashCode();
		}

		@Override
		public SubmissionStatsResponse getSubmissionStats() {
			return response;
		}

		@Override
		public String toString() {
			ExploreContract.ExploreViewState exploreViewState = multistateViewState;
			SubmissionStatsResponse submissionStatsResponse = response;
			Integer num = error;
			boolean z = refreshState;
			String str = colleaguesPostsCount;
			return "SubmissionState(multistateViewState=" + exploreViewState + ", response=" + submissionStatsResponse + ", error=" + num + ", refreshState=" + z + ", colleaguesPostsCount=" + str + ")";
		}

		// Default-arguments constructor: each set bit in i selects the default for that parameter
		public SubmissionStateImpl(ExploreContract.ExploreViewState exploreViewState, SubmissionStatsResponse submissionStatsResponse, Integer num, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
			// Bit 1 has no default here, so the view state is always taken as given. With i = 4,
			// as SubmissionViewModelState passes, only the error becomes null and the other values
			// pass through.
			this(exploreViewState, (i & 2) != 0 ? null : submissionStatsResponse, (i & 4) != 0 ? null : num, (i & 8) != 0 ? false : z, (i & 16) != 0 ? "" : str);
		}
	}
}
