/*
 * Shows a progress dialog while a deep-link URL is resolved to a feed item, then opens that item
 * and dismisses itself. onCreate parses the URL into a FeedTarget. When no local program matches
 * the URL, the program is first fetched by org slug and saved; only then does routeTarget choose
 * one of three feed requests by target type. A found item goes to openFeedItem, which queues a
 * view job and launches the screen for the item type, while failures show a toast and dismiss.
 * onDetach then finishes the hosting DeepLinkingActivity.
 */
package com.weldatra.advodroid.deeplinking;

import app.compose.util.FeedCache;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.FeedClickHandler;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import app.assistant.ProgramState;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

import jobs.ApiJobManagerHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import app.web.JsonUtil;

import programs.ProgramRepository;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import api.network.program.FeedRequests;
import api.network.program.ProgramApi;

import text.StringUtils;

import ui.ToastUtils;

import analytics.tracking.LocationTracker;

/*
  DeepLinkingDialogFragment resolves a deep link and opens its content
  while showing a waiting dialog
*/
@AndroidEntryPoint
public class DeepLinkingDialogFragment extends ComponentManagedFragment {

  /**
   * Packs the link and its campaign, medium and source tags into the arguments Bundle. onCreate
   * reads them back under the same key strings, so both sides must keep the keys in step.
   */
  public static DeepLinkingDialogFragment newInstance(String url, String source, String medium, String campaign, boolean trackView){
      DeepLinkingDialogFragment deepLinkingDialogFragment = new DeepLinkingDialogFragment();
      Bundle arguments = new Bundle();
      arguments.putString("url", url);
      arguments.putString("campaign", campaign);
      arguments.putString("medium", medium);
      arguments.putString("source", source);
      arguments.putBoolean("trackView", trackView);
      deepLinkingDialogFragment.setArguments(arguments);
      return deepLinkingDialogFragment;
  }
  public String url;
  /**
   * Parsed form of url, set in onCreate before any request. The fetch methods and trackContentRead
   * read its type, content id, program id, domain and org slug.
   */
  public FeedTarget target;

  /**
   * Attribution tags passed on to the view job and to the screens started in openFeedItem.
   */
  public String source;
  public String medium;
  public String campaign;
  /**
   * Read tracking in openFeedItem runs only when this flag is false.
   */
  public boolean trackView;

  /**
   * The injected fields are not private, so DeepLinkingDialogFragment_MembersInjector in the same
   * package can assign them directly.
   */
  @Inject
  FeedRequests feedService;
  @Inject
  ApiJobManagerHandler userActionScheduler;
  /**
   * A null result from findProgramByUri in onCreate triggers the fetch by org slug before routing.
   */
  @Inject
  ProgramState deepLinkResolver;
  @Inject protected ProgramApi programService;
  @Inject
  ProgramRepository programRepository;
  /**
   * Holds the saveProgram subscription from onProgramResponse so that onDestroyView can cancel it.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Default route for target types other than POST and APPROVAL. It requests show contents by
   * content id, session, program and domain, then opens the first returned item.
   */
  public void fetchFeed(final FeedTarget target){
    feedService
        .getShowContents(
            target.getContentId(),
            StateManager.getSessionId(),
            target.getProgramId(),
            target.getDomain(),
            new com.android.volley.Response.Listener() {
              @Override
              public void onResponse(Object response) {
                handleResponse((FeedResponse) response);
              }

              // Ignores the reply when the host activity is gone or finishing, so no screen is
              // started from it.
              public void handleResponse(FeedResponse response) {
                if (getActivity() != null && !getActivity().isFinishing()
                        && response != null) {
                  handleFeedResponse(DeepLinkingDialogFragment.this, response);
                  dismissAllowingStateLoss();
                }
              }
            },
            new ApiErrorHandler() {
              // Network failures and other API errors get different toasts, but both end the
              // dialog.
              @Override
              public void onNetworkError(ApiErrorResponse errorResponse) {
                super.onNetworkError(errorResponse);
                ToastUtils.showToast(R.string.network_offline);
                dismissAllowingStateLoss();
              }

              @Override
              public void handleErrorResponse(ApiErrorResponse errorResponse) {
                super.handleErrorResponse(errorResponse);
                ToastUtils.showToast(R.string.post_unavailable);
                dismissAllowingStateLoss();
              }
            });

  }
  /**
   * Needs target set by onCreate. The type decides which endpoint is called and which callback
   * handles the reply.
   */
  public final void routeTarget() {
      if (target.getType().equals(FeedTarget.FeedTargetType.POST)) {
        fetchPostFeed(target);
      } else if (target.getType().equals(FeedTarget.FeedTargetType.APPROVAL)) {
        fetchApprovalFeed(target);
      } else {
        fetchFeed(target);
      }
  }
  public void fetchPostFeed(final FeedTarget target){
    feedService
        .getFeedContents(
            target.getContentId(),
            StateManager.getSessionId(),
            target.getProgramId(),
            target.getDomain(),
            response -> onFeedResponse(response),
            new ApiErrorHandler() {
              @Override
              public void onNetworkError(ApiErrorResponse errorResponse) {
                super.onNetworkError(errorResponse);
                ToastUtils.showToast(R.string.network_offline);
                dismissAllowingStateLoss();
              }

              @Override
              public void handleErrorResponse(ApiErrorResponse errorResponse) {
                super.handleErrorResponse(errorResponse);
                ToastUtils.showToast(R.string.post_unavailable);
                dismissAllowingStateLoss();
              }
        });
  }

  /**
   * APPROVAL targets are fetched by content id alone, without session, program or domain. The
   * reply is a single Feed, handled by onFeedLoaded.
   */
  public void fetchApprovalFeed(final FeedTarget target){
    feedService
        .getFeedItem(
            target.getContentId(),
            response -> onFeedLoaded(response),
            new ApiErrorHandler() {
              @Override
              public void onNetworkError(ApiErrorResponse errorResponse) {
                super.onNetworkError(errorResponse);
                ToastUtils.showToast(R.string.network_offline);
                dismissAllowingStateLoss();
              }

              @Override
              public void handleErrorResponse(ApiErrorResponse errorResponse) {
                super.handleErrorResponse(errorResponse);
                ToastUtils.showToast(R.string.post_unavailable);
                dismissAllowingStateLoss();
              }
            });
  }

  /**
   * Static forwarders that let the anonymous callbacks reach instance methods through
   * DeepLinkingDialogFragment.this.
   */
  public static void showErrorFromCallback(DeepLinkingDialogFragment fragment, int message) {
    fragment.showErrorAndDismiss(message);
  }

  public static void handleFeedResponse(DeepLinkingDialogFragment fragment, FeedResponse response) {
    fragment.openFirstFeedItem(response);
  }

  /**
   * Opens only the first item: a reply with three items opens item 0 and ignores the rest. A null
   * response, null list or empty list shows the 404 toast and dismisses instead.
   */
  public final void openFirstFeedItem(FeedResponse response) {
    if (response != null && response.getFeedItems() != null && response.getFeedItems().size() > 0) {
      openFeedItem(response.getFeedItems().get(0));
    } else {
      ToastUtils.showToast(R.string.api_404_error);
      dismissAllowingStateLoss();
    }
  }

  /**
   * Opens and dismisses only for a live, non-finishing activity and a non-null response; otherwise
   * the call does nothing.
   */
  public final void onFeedResponse(FeedResponse response) {
    if (getActivity() != null && !getActivity().isFinishing() && response != null) {
      openFirstFeedItem(response);
      dismissAllowingStateLoss();
    }
  }


  /**
   * Unlike the list callbacks, a finishing activity or a null feed here still shows the 404 toast
   * and dismisses.
   */
  public final void onFeedLoaded(Feed feed) {
      if (getActivity() != null && !getActivity().isFinishing() && feed != null) {
          openFeedItem(feed);
          dismissAllowingStateLoss();
      } else {
          ToastUtils.showToast(R.string.api_404_error);
          dismissAllowingStateLoss();
      }
  }


  /**
   * Runs when saveProgram completes, so routing starts only after the fetched program is stored.
   */
  public final void routeAfterSubscribe() {
    routeTarget();
  }

  public final void onRouteError(Throwable t) {
    ToastUtils.showToast(R.string.api_404_error);
    dismissAllowingStateLoss();
  }
  /**
   * Saves only the first program returned, on the io scheduler, and routes on the main thread. A
   * reply with one program saves it and continues into routeTarget, while an empty or missing list
   * shows the 404 toast.
   */
  public final void onProgramResponse(ProgramResponse response) {
    if (response != null && response.getPrograms() != null && response.getPrograms().size() > 0) {
      disposables.add(programRepository
              .saveProgram(response.getPrograms().get(0))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      () -> routeAfterSubscribe(),
                      t -> onRouteError(t)
              )
      );
    } else {
      showErrorAndDismiss(R.string.api_404_error);
    }
  }

  /**
   * A null item or null attributes opens nothing. The ContentViewedJob is queued before any screen
   * starts, and only for items not yet viewed whose publication state equals published.
   */
  public final void openFeedItem(Feed feedItem) {
    if (feedItem != null && feedItem.getAttributes() != null) {
      if (!feedItem.getAttributes().getIsViewed() && StringUtils.isEqual(feedItem.getAttributes().getPublicationState(), "published")) {
        userActionScheduler
                .getJobManager()
                .addJob(new ContentViewedJob(StateManager.getAppStateProgramId(),
                        StateManager.getSessionId(),
                        feedItem.getId(),
                        feedItem.getFeedItemId(),
                        JsonUtil.toJson(feedItem),
                        null,
                        campaign,
                        medium,
                        source));
      }

      // content_message items open in a note or single-item screen. Every other type goes to
      // FeedClickHandler with the DEEPLINK_VIEW origin.
      if (StringUtils.isEqual("content_message", feedItem.getType())) {
        if (feedItem.getAttributes().getContentType() == SubmissionContentType.NOTE) {
          // The intent carries only the attributes id, and the item is cached under that same key.
          FeedCache.getInstance().getFeeds().put(feedItem.getAttributes().getId(), feedItem);
          Intent intent = new Intent(getActivity(), NoteActivity.class);
          intent.putExtra("feed_id", feedItem.getAttributes().getId());
          getActivity().startActivity(intent);
        } else {
          // The slide-up animation is set right after startActivity, as the platform requires for
          // it to apply to this transition.
          getActivity().startActivity(DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), feedItem, this.campaign));
          getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
      } else {
        FeedClickHandler.openFeed(getActivity(),
          "DEEPLINK_VIEW",
          0,
          feedItem,
          this.source,
          feedItem.getIsCurrentlyFeatured(),
          this.medium,
          this.campaign,
          0
        );
      }
      if (!trackView) {
            LocationTracker.trackContentRead(target, feedItem.getAttributes().getFeedItemId());
      }
    }
  }

  /**
   * Callbacks can arrive after the fragment has been removed, so dismissal happens only while it
   * is still added; the toast shows either way.
   */
  public final void showErrorAndDismiss(int message) {
    ToastUtils.showToast(message);

    if (isAdded()) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public boolean isCancelable(){
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    url = requireArguments().getString("url");
    campaign = requireArguments().getString("campaign");
    medium = requireArguments().getString("medium");
    source = requireArguments().getString("source");
    trackView = requireArguments().getBoolean("trackView");
    target = DeeplinkUrls.parse(this.url);
    // A link whose parsed content id is empty cannot be routed, so the dialog closes without any
    // request.
    if (StringUtils.isEmpty(target.getContentId())) {
      dismissAllowingStateLoss();
      return;
    }
    // A locally known program lets routing start at once; otherwise the program is fetched by org
    // slug and domain first.
    if (deepLinkResolver.findProgramByUri(Uri.parse(url))!= null){
      routeTarget();
    }  else {
      programService.fetchProgramByOrgSlug(target.getOrgSlug(), target.getDomain(),
              response -> onProgramResponse(response),
              new ApiErrorHandler() {
                @Override
                public void onNetworkError(ApiErrorResponse errorResponse) {
                  showErrorFromCallback(DeepLinkingDialogFragment.this, R.string.network_offline);
                }

                @Override
                public void handleErrorResponse(ApiErrorResponse errorResponse) {
                  super.handleErrorResponse(errorResponse);
                  showErrorFromCallback(DeepLinkingDialogFragment.this, R.string.post_unavailable);
                }
              }
      );
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String message = getResources().getString(R.string.awaiting_awesomeness);
    return UIUtil.createProgressDialog(requireContext(), message, true);
  }



  /**
   * Disposing ends a pending saveProgram chain, so it cannot route after the view is gone. A
   * disposed CompositeDisposable also disposes anything added to it later, at once.
   */
  @Override
  public void onDestroyView() {
    disposables.dispose();
    super.onDestroyView();
  }


  /**
   * Assumes the host is a DeepLinkingActivity; with any other host the cast fails. Detaching
   * finishes that activity, except when a custom tab was started or the activity is being
   * recreated for a configuration change.
   */
  @Override
  public void onDetach() {
    DeepLinkingActivity activity = (DeepLinkingActivity) getActivity();
    if (activity != null && !activity.isCustomTabStarted() && !activity.isChangingConfigurations()) {
      activity.finish();
    }
    super.onDetach();
  }
}
