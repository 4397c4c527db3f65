/*
 * Turns callback-based feed and content requests into RxJava Singles and into coroutine-style
 * methods that take a Continuation. Single-based calls create an emitter and pass a success
 * listener and an error callback built around it. Continuation-based calls wrap the continuation
 * in a SafeContinuation, hand it to the callbacks and return getOrThrow(): the result if a
 * callback has already fired, otherwise the suspended marker. Every request reads the session id
 * and program id from StateManager when it is sent. Some error callbacks run the ApiErrorHandler
 * base handling first, and others skip it.
 */
package app.feed.data2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.assistant.ProgramState;

import api.client.ApiErrorHandler;

import org.apache.commons.lang3.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import api.network.program.FeedRequests;
import api.network.program.ProgramApi2;
import api.network.program.ProgramContentRequests;

import reactions.ReactionMapper;

import colorutil.ColorUtil;

/**
 * FeedRepository is repository to fetch FeedCard data
 */
public final class FeedRepository {

    /**
     * Its constructor is private, so this field is the only instance.
     */
    public static final Companion Companion = new Companion();

    public final FeedRequests feedActivityService;
    public final ProgramApi2 userActionService;
    public final ProgramContentRequests contentService;
    /**
     * Used here only to read the default content channel id for fetchFeedItems().
     */
    public final ProgramState programDataCacheManager;

    @Inject
    public FeedRepository(
            final @NonNull FeedRequests mFeedActivityService,
            final @NonNull ProgramApi2 mUserActionService,
            final @NonNull ProgramContentRequests mContentService,
            final @NonNull ProgramState mProgramDataCacheManager) {
        this.feedActivityService = mFeedActivityService;
        this.userActionService = mUserActionService;
        this.contentService = mContentService;
        this.programDataCacheManager = mProgramDataCacheManager;
    }

    /**
     * Returns the service's Single unchanged, with no wrapping.
     */
    @NonNull
    public Single fetchResources2(int startFrom) {
        return this.feedActivityService.fetchResourcePage(startFrom);

    }

    public Single fetchFeed(@Nullable String filter, boolean state) {
        // Single.create runs the lambda on each subscription, so every subscriber sends its own
        // request. The boolean is passed through as the request's filter flag.
        return Single.create(emitter -> emitFeedItems(this, filter, state, emitter));
    }

    public Single fetchFeedByTopic(@Nullable String topic) {
        // A null topic throws inside the create lambda, and RxJava delivers that exception to the
        // subscriber as an error.
        return Single.create(emitter -> emitFeedByTopic(this, topic, emitter));
    }

    public Single fetchSubmitSummary() {
        return Single.create(emitter -> emitSubmitSummary(this, emitter));
    }

    public Single fetchFeedPage(@Nullable String channelId) {
        // The pixel width is read once here, when the method is called, not when the Single is
        // subscribed.
        int width = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
        return Single.create(emitter -> emitFeedByPage(FeedRepository.this, channelId, width, emitter));

    }

    public Object fetchFeedItems(
            @Nullable String filter,
            @Nullable String topicId,
            @Nullable String channelId,
            @Nullable String pageNumber,
            @NonNull Continuation continuation) {

        // Only one resume is allowed, so exactly one of the two callbacks may fire.
        final SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

        try {
            int width = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);

            // StringUtils.equals is null-safe. The first flag is true only for filter "featured".
            // The second is true when topicId matches the default channel id, including when both
            // are null. Page size is fixed at "20", and the width is sent as a decimal string.
            feedActivityService.getFilteredFeed(StateManager.getSessionId(), StateManager.getAppStateProgramId(), pageNumber, channelId, topicId, filter, "20",
                    StringUtils.equals(filter, "featured"),
                    StringUtils.equals(topicId, programDataCacheManager.getDefaultContentChannelId()),
                    String.valueOf(width),
                    new FeedItemsCallback(safe),
                    new FeedItemsErrorCallback(safe));
        } catch (Exception e) {
            // A synchronous failure while building the request resumes with a failure, so
            // getOrThrow() below rethrows it to the caller instead of suspending.
            safe.resumeWith(ResultKt.createFailure(e));
        }

        // Returns the result directly if a callback already fired, otherwise the suspended marker,
        // in which case the coroutine resumes when the callback fires.
        final Object returnable = safe.getOrThrow();

        if (returnable == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return returnable;
    }

    public Object likeItem(
            @Nullable String postId,
            @NonNull String contentId,
            @NonNull String topicId,
            int reaction,
            @NonNull Continuation continuation) {

        // Unlike fetchFeedItems(), there is no try block, so a synchronous exception from
        // getReactions propagates straight out of this method.
        final SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

        // The reaction is sent as the "like" action, with its integer as text; for example, 3
        // becomes "3".
        this.contentService.getReactions(
                StateManager.getSessionId(),
                postId,
                StateManager.getAppStateProgramId(),
                "like",
                topicId,
                String.valueOf(reaction),
                new ReactionsCallback(safe, postId, contentId),
                new ReactionsErrorCallback(safe));

        final Object returnable = safe.getOrThrow();

        if (returnable == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return returnable;
    }

    public static void emitFeedItems(final FeedRepository feedRepository, final String feedType, final boolean filter, final SingleEmitter emitter) {
        try {
            // A null feedType makes requireNonNull throw. The catch below turns that, and any
            // other synchronous failure, into an error on the Single.
            feedRepository.feedActivityService.getTranslatedContents(
                    Objects.requireNonNull(feedType),
                    StateManager.getSessionId(),
                    StateManager.getAppStateProgramId(),
                    filter,
                    new Response.Listener() {
                        @Override
                        public void onResponse(final Object response) {
                            emitFeedResponse(emitter, (FeedResponse) response);
                        }
                    },
                    new FeedErrorCallback(emitter));
        } catch (Exception e) {
            // The error is sent only while the subscriber is still attached.
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Emits only the items list, not the whole response.
     */
    public static void emitFeedResponse(SingleEmitter emitter, final FeedResponse response) {
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onSuccess(response.getFeedItems());
        }
    }

    public static void emitFeedByTopic(final FeedRepository feedRepository, final String topicId, final SingleEmitter emitter) {


        // This call has no try block; a null topic id throws inside the Single.create lambda.
        feedRepository.contentService.getFollowingFeed(
                StateManager.getSessionId(),
                Objects.requireNonNull(topicId),
                StateManager.getAppStateProgramId(),
                new FeedSuccessCallback(emitter),
                new FeedErrorObserver(emitter)
        );
    }

    /**
     * The response is emitted whole by SubmitSummaryCallback.
     */
    public static void emitSubmitSummary(final FeedRepository feedRepository, final SingleEmitter emitter) {
        feedRepository.contentService.getSubmitSummary(
                StateManager.getSessionId(),
                StateManager.getAppStateProgramId(),
                new SubmitSummaryCallback(emitter),
                new SubmitSummaryErrorCallback(emitter)
        );

    }

    public static void emitFeedByPage(final FeedRepository feedRepository, final String channelId, final int width, final SingleEmitter emitter) {
        // The request sends null and a fixed "4" positionally, with the width as a decimal string.
        feedRepository.contentService.getSubmittedFeed(
                StateManager.getSessionId(),
                Objects.requireNonNull(channelId),
                StateManager.getAppStateProgramId(),
                null,
                "4",
                Integer.toString(width),
                new FeedPageCallback(emitter),
                new FeedPageErrorCallback(emitter));
    }


    /**
     * The error side of the topic feed. The Volley error is forwarded unchanged to the Single.
     */
    public static final class FeedErrorObserver extends ApiErrorHandler {
        public final SingleEmitter emitter;

        public FeedErrorObserver(SingleEmitter emitter) {
            this.emitter = emitter;
        }

        /**
         * Does not call super.onErrorResponse, so the base handler's processing is skipped for this request.
         */
        @Override
        public void onErrorResponse(@NonNull final VolleyError error) {
            //noinspection ConstantConditions
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(error);
            }
        }
    }

    public static final class ReactionsErrorCallback extends ApiErrorHandler {

        public final Continuation continuation;

        public ReactionsErrorCallback(final Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onErrorResponse(@NonNull final VolleyError error) {
            // The base handler runs before the coroutine resumes with the failure.
            super.onErrorResponse(error);
            this.continuation.resumeWith(
                    ResultKt.createFailure(error)
            );
        }
    }

    /**
     * Maps a reactions response to a list and resumes the coroutine with it as the success value.
     */
    public static final class ReactionsCallback implements Response.Listener {

        public final Continuation continuation;
        public final String contentId;
        public final String feedItemId;

        public ReactionsCallback(Continuation continuation, String contentId, String feedItemId) {
            this.continuation = continuation;
            this.contentId = contentId;
            this.feedItemId = feedItemId;
        }

        @Override
        public void onResponse(final Object o) {
            ReactionsResponse response = (ReactionsResponse) o;
            // A new generator is seeded from the clock on each response and shared across that
            // response's reactions, so each reaction draws the next color from it.
            Random rand = new Random(System.currentTimeMillis());
            WeldaTraApplication application = WeldaTraApplication.getInstance();

            Continuation continuation = this.continuation;
            continuation.resumeWith(
                    (Object) mapToTypednessList(response, rand, application)
            );

        }

        private List mapToTypednessList(ReactionsResponse response, Random rand, WeldaTraApplication application) {
            // mapNotNull drops any reaction for which the mapper returns null, so the list can be
            // shorter than the response.
            return CollectionsKt.mapNotNull(response.getReactions(), reaction -> ReactionMapper.mapReaction(reaction,
                    ColorUtil.getRandomColor(rand, application), null, contentId, feedItemId));

        }

    }
    /**
     * The base handler runs first. The error then reaches the Single only if it is not disposed.
     */
    public static final class SubmitSummaryErrorCallback extends ApiErrorHandler {
        public final SingleEmitter emitter;

        public SubmitSummaryErrorCallback(final SingleEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onErrorResponse(@NonNull final VolleyError error) {
            super.onErrorResponse(error);
            //noinspection ConstantConditions
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(error);
            }
        }

    }

    public static final class SubmitSummaryCallback implements Response.Listener {
        public final SingleEmitter emitter;

        public SubmitSummaryCallback(final SingleEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(final Object o) {
            SubmitSummaryResponse response = (SubmitSummaryResponse) o;
            // A null response throws from inside this listener instead of being emitted. There is
            // no disposed check here, unlike the error paths.
            Objects.requireNonNull(emitter).onSuccess(Objects.requireNonNull(response));
        }
    }


    public static final class FeedPageErrorCallback extends ApiErrorHandler {

        public final SingleEmitter emitter;

        public FeedPageErrorCallback(final SingleEmitter emitter) {
            this.emitter = emitter;
        }

        /**
         * Like FeedErrorObserver, this skips super.onErrorResponse.
         */
        @Override
        public void onErrorResponse(@NonNull final VolleyError error) {
            //noinspection ConstantConditions
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(error);
            }
        }
    }

    /**
     * Emits the page's items. It does not check for disposal.
     */
    public static final class FeedPageCallback implements Response.Listener {
        public final SingleEmitter emitter;

        public FeedPageCallback(final SingleEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(final Object o) {
            FeedResponse response = (FeedResponse) o;

            // A non-empty list is emitted as returned. An empty one is replaced with Kotlin's
            // shared empty list, so subscribers get an empty list either way.
            if (!response.getFeedItems().isEmpty()) {
                emitter.onSuccess(response.getFeedItems());

            } else {
                emitter.onSuccess(CollectionsKt.emptyList());
            }
        }
    }

    /**
     * The error side of emitFeedItems(). The base handler runs before the error is forwarded.
     */
    public static final class FeedErrorCallback extends ApiErrorHandler {

        public final SingleEmitter emitter;

        public FeedErrorCallback(final SingleEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onErrorResponse(@NonNull final VolleyError error) {
            super.onErrorResponse(error);
            //noinspection ConstantConditions
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(error);
            }
        }
    }

    /**
     * Success side of the topic feed. It emits the items list.
     */
    public static final class FeedSuccessCallback implements Response.Listener {
        public final SingleEmitter emitter;

        public FeedSuccessCallback(final SingleEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(final Object o) {
            FeedResponse response = (FeedResponse) o;
            Objects.requireNonNull(emitter).onSuccess(response.getFeedItems());
        }
    }

    public static final class FeedItemsErrorCallback extends ApiErrorHandler {

        public final Continuation continuation;

        public FeedItemsErrorCallback(Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onErrorResponse(@NonNull final VolleyError error) {
            // The base handler runs before the coroutine resumes with the failure, which the
            // awaiting caller then sees as a thrown exception.
            super.onErrorResponse(error);

            this.continuation.resumeWith(
                    ResultKt.createFailure(error)
            );
        }
    }
    public static final class FeedItemsCallback implements Response.Listener {

        public final Continuation continuation;

        public FeedItemsCallback(Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onResponse(final Object response) {
            handleResponse((FeedResponse) response);
        }

        public final void handleResponse(final FeedResponse response) {
            Continuation continuation = this.continuation;
            // The items list is passed as a plain value, which counts as a successful result.
            continuation.resumeWith(
                    response.getFeedItems()
            );
        }

    }

    /**
     * Has no members beyond its private constructor.
     */
    public static final class Companion {
        private Companion() {

        }
    }
}
