/*
 * Contract, implemented by SubmissionRepository, for submission and profile data. It offers Rx
 * singles and completables keyed mostly by string ids, a LiveData for observing one id, and a
 * summary map from content-list type to short-list item models.
 */
package submission;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.submitcontent.cards.compose.SubmissionInProgressShortListItemDataModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Map;

import profile.model.ProfileState;

public interface SubmissionDataSource {
    Completable deleteSubmission(String str);

    Single fetchEditableFeed(String str);

    Single fetchFeedItem(String str);

    Single fetchFirstFeed(String str);

    Single fetchRecentActivity(String str);

    Single fetchSubmissionBatch(String str, int i, String str2, String str3);

    Single<Map<AppConstants.ContentListType, ArrayList<SubmissionInProgressShortListItemDataModel>>> fetchSubmitSummary(String str);

    LiveData observeFeed(String str);

    Completable saveFeed(ProfileState profileState);
}
