/*
 * Holds the state of a question card and sends its answer or dismissal. Both dismissQuestion and
 * submitAnswer first check the network. They then fill the shared QuestionsResponse with a
 * Response for this feed id, mark the card submitted and call the success callback. Finally they
 * remove the feed item from FeedRepository and queue a SubmitOnboardingJob that carries the
 * response as JSON. Subclasses decide, through hasAnswer and getAnswerText, whether there is an
 * answer and what it says. setFeedItem must be called before either action, since every id lookup
 * goes through feedItem.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import app.compose.util.NetworkUtils;

import android.app.Activity;
import android.content.Context;

import analytics.CardAnalytics;

import app.network.BooleanConsumer;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.QuestionsResponse;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.useractions.SubmitOnboardingJob;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Completable;

import javax.inject.Inject;

import jobs.ApiJobManagerHandler;

import app.web.JsonUtil;

import org.greenrobot.eventbus.EventBus;

import app.feed.data.FeedRepository;

/**
 * Common attributes for all the Question Type Cards.
 */
public abstract class QuestionCard extends BaseFeedCard {

    /**
     * One response object per card, stamped with the program id at construction; each submit or
     * dismiss replaces its Response before it is serialized.
     */
    public QuestionsResponse questionsResponse;

    @Inject
    ApiJobManagerHandler jobQueue;

    @Inject
    FeedRepository actionRepository;

    public boolean submitted;
    //in case of error
    public String errorMessage;

    public String title;
    public String description;
    public Feed feedItem;
    public boolean requiredError;
    public boolean answered;

    /**
     * The program id is read from StateManager once, here; injection then fills jobQueue and
     * actionRepository, which both actions use.
     */
    public QuestionCard() {
        questionsResponse = new QuestionsResponse();
        questionsResponse.setProgramId(StateManager.getAppStateProgramId());
        WeldaTraApplication.getAppComponent().injectCardDataModel(this);
    }

    public abstract boolean hasAnswer();

    public abstract String getAnswerText();

    /**
     * Without network this only posts NoNetworkEvent: no state changes and the callback is not
     * called.
     */
    public void dismissQuestion(final Context context, final BooleanConsumer callback) {
        boolean networkOn = NetworkUtils.isNetworkAvailable(context, false, false);
        if (networkOn) {
            Response response = new Response();
            response.setQuestionId(getFeedId());
            // Dismissal sends an empty answer text for this question id.
            response.setAnswerText("");
            questionsResponse.setResponse(response);
            setSubmitted(true);
            // The callback runs before the repository removal and the job enqueue, so the caller
            // hears of success first; a null callback is skipped.
            if (callback != null) {
                callback.accept(Boolean.TRUE);
            }
            // No scheduler is given, so removeFeed runs on the calling thread during subscribe,
            // and since no error handler is passed, a failure goes to RxJava's global error
            // handler.
            Completable.fromAction(this::markDismissed).subscribe();
            // The JSON is built after setResponse, so the queued job carries this response;
            // addJobInBackground returns without waiting for the job.
            jobQueue
                    .getJobManager()
                    .addJobInBackground(new SubmitOnboardingJob(StateManager.getSessionId(), getFeedId(), JsonUtil.toJson(questionsResponse), "dismiss"));
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }
    public boolean isAnswered() {
        return answered;
    }

    public final void markDismissed() {
        actionRepository.removeFeed(getFeedId());
    }

    public final void markSubmitted() {
        actionRepository.removeFeed(getFeedId());
    }

    /**
     * errorCallback is called, with TRUE, only when the network is up and hasAnswer is false; with
     * no network neither callback runs.
     */
    public void submitAnswer(final Context context, BooleanConsumer callback, BooleanConsumer errorCallback) {
        boolean networkOn = NetworkUtils.isNetworkAvailable(context, false, false);

        if (networkOn) {
            if (hasAnswer()) {
                // Hides the keyboard through the hosting Activity when the context leads to one,
                // and otherwise through the context-based helper.
                Activity activity = NetworkUtils.findActivity(context);
                if (activity != null) {
                    UIUtil.hideKeyboard(activity);
                } else {
                    UIUtil.hideKeyboardFromContext(context);
                }
                Response response = new Response();
                response.setQuestionId(getFeedId());
                response.setAnswerText(getAnswerText());
                questionsResponse.setResponse(response);
                setSubmitted(true);
                if (callback != null) {
                    callback.accept(Boolean.TRUE);
                }
                Completable.fromAction(this::markSubmitted).subscribe();
                jobQueue
                        .getJobManager()
                        .addJobInBackground(new SubmitOnboardingJob(StateManager.getSessionId(), getFeedId(), JsonUtil.toJson(questionsResponse), "submit"));
                // The subtitle sent here is the value BaseFeedCard also returns as the card
                // location.
                CardAnalytics.trackEvent(getFeedId(), "ADV:ContentCard:Question:tap", getSubtitle());
            } else {
                // Clears submitted and raises requiredError with the localized required message,
                // so bound views can show the error state.
                setSubmitted(false);
                setRequiredError(true);
                setName(context.getString(R.string.required));
                if (errorCallback != null) {
                    errorCallback.accept(Boolean.TRUE);
                }
            }
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }

    /**
     * Each setter in this class notifies observers under its own fixed property id so bound views
     * refresh; the base class setters do not.
     */
    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(69);
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
        notifyPropertyChanged(85);
    }

    public void setRequiredError(boolean requiredError) {
        this.requiredError = requiredError;
        notifyPropertyChanged(140);
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
        notifyPropertyChanged(141);
    }

    public void setName(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(56);
    }

    public String getName() {
        return description;
    }

    public boolean isExpanded2() {
        return submitted;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getFeedId() {
        // Throws NullPointerException if setFeedItem has not been called yet.
        return feedItem.getId();
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(149);
    }

    @Override
    public String getFeedType() {
        return feedItem.getType();
    }

    @Override
    public Feed getFeedItem() {
        return feedItem;
    }

    /**
     * Replaces BaseFeedCard.getTitle, which returns caption, with the title set through setTitle.
     */
    public String getTitle() {
        return title;
    }

    public void setFeedItem(Feed feedItem) {
        this.feedItem = feedItem;
    }
}
