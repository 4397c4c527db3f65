/*
 * Fetches feed pages from the content service for Kotlin coroutine callers. Each fetch method
 * wraps the caller's continuation in a SafeContinuation and starts one Volley request. The
 * request's listener resumes with the response's feed items, and its error handler resumes with a
 * failure. The method then returns either the result already delivered or the suspended marker.
 * Page size and width are read from app resources once, when the class loads. Session and program
 * ids are read from StateManager on each call.
 */
package feed;

import api.client.ApiErrorHandler;
import api.network.program.ProgramContentRequests;
import am.Result;
import kotlin.ResultKt;
import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentApiDataSource {
   public static final ContentApiDataSource.Companion Companion = new ContentApiDataSource.Companion(null);
   public static final int SPAN_COUNT;
   public static final int PAGE_SIZE;
   public static final int DEFAULT_WIDTH;
   public final ProgramContentRequests contentService;

   static {
      SPAN_COUNT = 8;
      // The static block reads resources through the application instance, so that instance must
      // exist before this class is first touched. Each request sends this value, converted to
      // text, as its page size.
      PAGE_SIZE = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
      // The pixel size of the default phone width dimension; every request here sends it as the
      // width parameter.
      DEFAULT_WIDTH = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_phone_width);
   }

   /**
    * The injector supplies the content service; the instance only holds it, so concurrent fetches
    * share one service.
    */
   @Inject
   public ContentApiDataSource(ProgramContentRequests contentService) {
      // A null service fails here, when the object is built, rather than on the first fetch.
      Intrinsics.checkNotNullParameter(contentService, "mContentService");
      this.contentService = contentService;
   }

   /**
    * Bookmarked feed items of one category, starting at the cursor and limited to the source. The
    * result is the item list, or the suspended marker when the answer has not arrived yet.
    */
   public final Object fetchFeed(String categoryId, String cursor, String source, Continuation continuation) {
      // Intercepting the continuation makes the later resume run on the caller's dispatcher.
      // SafeContinuation accepts a resume that comes before getOrThrow, as when the request
      // answers at once.
      SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

      try {
         ProgramContentRequests service = this.contentService;
         String sessionId = StateManager.getSessionId();
         String programId = StateManager.getAppStateProgramId();
         String pageSize = String.valueOf(PAGE_SIZE);
         String width = String.valueOf(DEFAULT_WIDTH);
         // The raw Listener hands over an Object, so the bridge casts it to FeedResponse before
         // resuming with its items.
         service.getBookmarkedFeed(sessionId, categoryId, programId, cursor, pageSize, width, source, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
               onResponse((FeedResponse) o);
            }

            public final void onResponse(FeedResponse response) {
               Intrinsics.checkNotNullParameter(response, "response");
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               pending.resumeWith(Result.a(response.getFeedItems()));
            }
         }, new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError error) {
               Intrinsics.checkNotNullParameter(error, "error");
               // The shared error handling of ApiErrorHandler runs first, and only then is the
               // coroutine resumed with the failure.
               super.handleError(error);
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               // Wrapped as a failure, the VolleyError is thrown from the caller's suspension
               // point instead of being returned as a value.
               pending.resumeWith(Result.a(ResultKt.createFailure(error)));
            }
         });
      } catch (Exception e) {
         Result.Companion companion = Result.Companion;
         safeContinuation.resumeWith(Result.a(ResultKt.createFailure(e)));
      }

      // If a result arrived before this point, getOrThrow returns it, or throws the exception of a
      // failure. Otherwise it returns COROUTINE_SUSPENDED, and the listener's later resume
      // continues the caller.
      Object result = safeContinuation.getOrThrow();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         // Tells coroutine debug probes that this call really suspended; the returned value is
         // unchanged.
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      return result;
   }

   /**
    * Submitted feed items of one category from the cursor on, built like fetchFeed but with no
    * source filter.
    */
   public final Object fetchPage(String categoryId, String cursor, Continuation continuation) {
      SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

      try {
         ProgramContentRequests service = this.contentService;
         String sessionId = StateManager.getSessionId();
         String programId = StateManager.getAppStateProgramId();
         String pageSize = String.valueOf(PAGE_SIZE);
         String width = String.valueOf(DEFAULT_WIDTH);
         // Unlike getBookmarkedFeed, this request takes no source argument, so the listener
         // follows the width directly.
         service.getSubmittedFeed(sessionId, categoryId, programId, cursor, pageSize, width, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
               onResponse((FeedResponse) o);
            }

            public final void onResponse(FeedResponse response) {
               Intrinsics.checkNotNullParameter(response, "response");
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               pending.resumeWith(Result.a(response.getFeedItems()));
            }
         }, new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError error) {
               Intrinsics.checkNotNullParameter(error, "error");
               super.handleError(error);
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               pending.resumeWith(Result.a(ResultKt.createFailure(error)));
            }
         });
      } catch (Exception e) {
         Result.Companion companion = Result.Companion;
         safeContinuation.resumeWith(Result.a(ResultKt.createFailure(e)));
      }

      Object result = safeContinuation.getOrThrow();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      return result;
   }

   /**
    * One user's submissions summary, paged from the cursor, using the same page size and width.
    */
   public final Object fetchUserFeed(String userId, String cursor, Continuation continuation) {
      SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

      try {
         ProgramContentRequests service = this.contentService;
         String sessionId = StateManager.getSessionId();
         String programId = StateManager.getAppStateProgramId();
         String pageSize = String.valueOf(PAGE_SIZE);
         String width = String.valueOf(DEFAULT_WIDTH);
         // This service call takes the program id before the user id, unlike the category
         // requests.
         service.getSubmissionsSummary(sessionId, programId, userId, cursor, pageSize, width, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
               onResponse((FeedResponse) o);
            }

            public final void onResponse(FeedResponse response) {
               Intrinsics.checkNotNullParameter(response, "response");
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               pending.resumeWith(Result.a(response.getFeedItems()));
            }
         }, new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError error) {
               Intrinsics.checkNotNullParameter(error, "error");
               super.handleError(error);
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               pending.resumeWith(Result.a(ResultKt.createFailure(error)));
            }
         });
      } catch (Exception e) {
         Result.Companion companion = Result.Companion;
         safeContinuation.resumeWith(Result.a(ResultKt.createFailure(e)));
      }

      Object result = safeContinuation.getOrThrow();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      return result;
   }

   /**
    * Feed items of one account's page, limited to the source. No session id, program id, cursor or
    * page size is sent, only the width, so each call asks for one unpaged answer.
    */
   public final Object fetchPosts(String accountId, String source, Continuation continuation) {
      SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

      try {
         this.contentService.getPageFeed(accountId, source, String.valueOf(DEFAULT_WIDTH), new Response.Listener() {
            @Override
            public void onResponse(Object o) {
               onResponse((FeedResponse) o);
            }

            public final void onResponse(FeedResponse response) {
               Intrinsics.checkNotNullParameter(response, "response");
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               pending.resumeWith(Result.a(response.getFeedItems()));
            }
         }, new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError error) {
               Intrinsics.checkNotNullParameter(error, "error");
               super.handleError(error);
               Continuation pending = safeContinuation;
               Result.Companion companion = Result.Companion;
               pending.resumeWith(Result.a(ResultKt.createFailure(error)));
            }
         });
      } catch (Exception e) {
         Result.Companion companion = Result.Companion;
         safeContinuation.resumeWith(Result.a(ResultKt.createFailure(e)));
      }

      Object result = safeContinuation.getOrThrow();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }

      return result;
   }

   /**
    * The companion holds no members. The public constructor taking a DefaultConstructorMarker lets
    * the static Companion field create it while the no-argument constructor stays private.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
