/*
 * Implements SubmissionDataSource by delegating to a ProfileRepository and a FeedRepository and
 * reshaping their Rx results. The summary path runs fetchSubmitSummary, then loadSummary, then
 * buildSummary, which looks up the profile and lets fillSummaryMap build a map from content-list
 * type to at most three card models per list. Other fetches turn responses into bubble states,
 * card models or one mapped feed. Several of them subscribe on the io scheduler and deliver on the
 * Android main thread, while fetchSubmissionBatch, deleteSubmission, saveFeed and observeFeed set
 * no schedulers.
 */
package submission;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.feed.Feed;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import app.profile.ProfileRepository;
import app.feed.shortlist.ShortListCardFactory;
import app.feed.data2.FeedRepository;
import app.ui.bubble.ChatBubbleData;
import app.ui.bubble.ChatBubbleState;
import app.ui.bubble.OrgChartResponse;
import text.StringUtils;

import app.feed.mapper.FeedMapper;

import profile.model.ProfileState;

import app.content.ChannelRole;

public class SubmissionRepository implements SubmissionDataSource {
    public final FeedRepository feedService;
    public final ProfileRepository repository;

    /**
     * Fills the caller's map in place and wraps it in a Single; each list is cut to its first
     * three items before becoming cards with origin "submission". For example, five published
     * items give three PUBLISHED cards. DRAFT is written only when the profile is present and
     * canPostDraft returns false for its parsed role, so with no profile the map holds the four
     * other types.
     */
    public final SingleSource fillSummaryMap(HashMap hashMap, SubmitSummaryResponse submitSummaryResponse, ProfileState profileState) {
        if (profileState.getProfile() != null) {
            ChannelRole.Companion companion = ChannelRole.companion;
            if (!companion.canPostDraft(companion.parseRole(profileState.getProfile().getRole()))) {
                hashMap.put(AppConstants.ContentListType.DRAFT, toSubmissionItems((List) submitSummaryResponse.getDrafts().stream().limit(3L).collect(Collectors.toList()), AppConstants.ContentListType.DRAFT, "submission"));
            }
        }
        hashMap.put(AppConstants.ContentListType.PUBLISHED, toSubmissionItems((List) submitSummaryResponse.getPublished().stream().limit(3L).collect(Collectors.toList()), AppConstants.ContentListType.PUBLISHED, "submission"));
        hashMap.put(AppConstants.ContentListType.PENDING, toSubmissionItems((List) submitSummaryResponse.getPending().stream().limit(3L).collect(Collectors.toList()), AppConstants.ContentListType.PENDING, "submission"));
        hashMap.put(AppConstants.ContentListType.ARCHIVED, toSubmissionItems((List) submitSummaryResponse.getArchived().stream().limit(3L).collect(Collectors.toList()), AppConstants.ContentListType.ARCHIVED, "submission"));
        hashMap.put(AppConstants.ContentListType.SCHEDULED, toSubmissionItems((List) submitSummaryResponse.getScheduled().stream().limit(3L).collect(Collectors.toList()), AppConstants.ContentListType.SCHEDULED, "submission"));
        return Single.just(hashMap);
    }

    // Uses the profile id as query when present, the given fallback otherwise.
    public static ProfileState applyQuery(String str, ProfileState profileState) {
        // Blank ids, empty or whitespace only, also fall back. The state is changed in place and
        // the same instance is returned.
        profileState.setQuery((profileState.getProfile() == null || !StringUtils.isNotBlank(profileState.getProfile().getId())) ? str : profileState.getProfile().getId());
        return profileState;
    }

    /**
     * Wraps emitBubbleStates in Single.create, so the conversion runs only when something
     * subscribes, and the result reaches that subscriber through the emitter.
     */
    public static SingleSource toBubbleStates(final OrgChartResponse orgChartResponse) {
        return Single.create(new SingleOnSubscribe() {
            @Override // io.reactivex.SingleOnSubscribe
            public final void subscribe(SingleEmitter singleEmitter) {
                SubmissionRepository.emitBubbleStates(orgChartResponse, singleEmitter);
            }
        });
    }

    public static void emitBubbleStates(OrgChartResponse orgChartResponse, SingleEmitter singleEmitter) {
        // A null or empty item list yields an empty list rather than an error.
        if (orgChartResponse.getItems() == null || orgChartResponse.getItems().isEmpty()) {
            singleEmitter.onSuccess(new ArrayList());
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (ChatBubbleData chatBubbleData : orgChartResponse.getItems()) {
            // Compact defaults to false when absent; size is unboxed directly, so it must be
            // present. Each state is bound to its source data and collected in input order.
            ChatBubbleState chatBubbleState = new ChatBubbleState(chatBubbleData.getSize().intValue(), chatBubbleData.getCompact() != null ? chatBubbleData.getCompact().booleanValue() : false);
            chatBubbleState.bind(chatBubbleData);
            arrayList.add(chatBubbleState);
        }
        singleEmitter.onSuccess(arrayList);
    }

    /**
     * Only the first feed is mapped, with the given id; an empty list yields an empty ArrayList.
     * For a list of three feeds, the last two are ignored.
     */
    public static SingleSource mapFirstFeed(String str, List list) {
        return list.isEmpty() ? Single.just(new ArrayList()) : Single.just(FeedMapper.mapFeed((Feed) list.get(0), str));
    }

    @Inject
    public SubmissionRepository(ProfileRepository repository, FeedRepository feedService) {
        this.repository = repository;
        this.feedService = feedService;
    }

    @Override // submission.SubmissionDataSource
    public LiveData observeFeed(String userId) {
        return this.repository.observeProfile(userId);
    }

    @Override // submission.SubmissionDataSource
    public Single fetchSubmitSummary(final String userId) {
        // Each summary response goes to loadSummary with the captured userId, which is then used
        // for the profile lookup.
        return this.feedService.fetchSubmitSummary().flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SubmissionRepository.this.loadSummary(userId, (SubmitSummaryResponse) obj);
            }
        });
    }

    /**
     * Scheduling is set on this inner Single, so the profile lookup and map building run on the io
     * scheduler and the map is delivered on the main thread.
     */
    public final SingleSource loadSummary(String str, SubmitSummaryResponse submitSummaryResponse) {
        return buildSummary(submitSummaryResponse, str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override // submission.SubmissionDataSource
    public Single fetchRecentActivity(final String userId) {
        // Fetched items become RECENT card models with origin "recent_activity", with no
        // three-item cap.
        return this.feedService.fetchFeedPage(userId).flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SubmissionRepository.this.toRecentActivity((List) obj);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final SingleSource toRecentActivity(List list) {
        return Single.just(toSubmissionItems(list, AppConstants.ContentListType.RECENT, "recent_activity"));
    }

    @Override // submission.SubmissionDataSource
    public Completable deleteSubmission(String id) {
        // Returns the profile repository's syncProfile completable for the id, with no scheduler
        // set here.
        return this.repository.syncProfile(id);
    }

    @Override // submission.SubmissionDataSource
    public Single fetchFeedItem(String id) {
        return this.repository.editProfile(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override // submission.SubmissionDataSource
    public Single fetchEditableFeed(final String id) {
        // Each fetched profile state gets its query set by applyQuery, falling back to the
        // requested id.
        return this.repository.fetchProfile(id).map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SubmissionRepository.applyQuery(id, (ProfileState) obj);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override // submission.SubmissionDataSource
    public Single fetchSubmissionBatch(String id, int entityId, String sortKey, String sortDirection) {
        // The arguments are reordered for the repository call, with sort key and direction placed
        // before entityId. No scheduler is set, so the bubble conversion runs wherever the caller
        // subscribes.
        return this.repository.fetchSubordinates(id, sortKey, sortDirection, entityId).flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SubmissionRepository.toBubbleStates((OrgChartResponse) obj);
            }
        });
    }

    @Override // submission.SubmissionDataSource
    public Single fetchFirstFeed(final String entityId) {
        // The topic id is passed on to mapFirstFeed, so the first feed is mapped with that same
        // id.
        return this.feedService.fetchFeedByTopic(entityId).flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SubmissionRepository.mapFirstFeed(entityId, (List) obj);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override // submission.SubmissionDataSource
    public Completable saveFeed(ProfileState feedSlice) {
        return this.repository.saveProfile(feedSlice);
    }

    public final List toSubmissionItems(List feedItems, AppConstants.ContentListType type, String origin) {
        // Shared by the summary and recent-activity paths; only the type and origin differ between
        // them.
        return ShortListCardFactory.toCardModels(feedItems, type, origin);
    }

    public final Single buildSummary(final SubmitSummaryResponse summary, String profileId) {
        final HashMap hashMap = new HashMap();
        // A null or empty summary goes straight to an empty map, with no profile lookup.
        if (summary == null || summary.isSummaryResponseEmpty()) {
            return Single.just(hashMap);
        }
        // A missing profile is replaced by a fresh ProfileState so fillSummaryMap still runs. The
        // map instance created above is the one that gets filled and emitted.
        return this.repository.getProfileMaybe(profileId).switchIfEmpty(Single.just(new ProfileState())).flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return SubmissionRepository.this.fillSummaryMap(hashMap, summary, (ProfileState) obj);
            }
        });
    }
}
