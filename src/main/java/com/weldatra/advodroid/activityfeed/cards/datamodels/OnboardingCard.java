/*
 * Card model for an onboarding form. The constructor turns raw Questions into form question models
 * by type, stamps the program id on the outgoing response, and then has the app component inject
 * the job manager and feed repository. submit checks the network and clears old errors, then
 * checks that every answer is filled. It then collects the answers into Responses and queues a
 * SubmitOnboardingJob with the JSON payload. applyServerErrors ends the loading state and shows
 * either the first matching field error or the network error text.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import app.compose.util.NetworkUtils;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentManager;

import analytics.tracking.QuestionDeeplinkTracker;
import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.OnboardingQuestionsResponses;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.useractions.SubmitOnboardingJob;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseFeedCard;
import app.network.BooleanConsumer;
import jobs.ApiJobManagerHandler;
import app.web.JsonUtil;
import logging.Logger;
import questionform.BaseQuestion;
import questionform.DatePickerQuestion;
import questionform.DropdownQuestion;
import app.feed.data.FeedRepository;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OnboardingCard extends BaseFeedCard {
    /**
     * Holds the BaseQuestion subclasses built in initializeQuestions, and the code below casts
     * each element to BaseQuestion.
     */
    public ObservableArrayList questions = new ObservableArrayList();
    public FragmentManager fragmentManager;
    public OnboardingQuestionsResponses response = new OnboardingQuestionsResponses();
    public Feed feedItem;
    public List<Questions> rawQuestions;
    public String errorMessage;
    public boolean loading;

    @Inject ApiJobManagerHandler jobManager;
    @Inject FeedRepository feedRepository;

    public OnboardingCard(List<Questions> questions, FragmentManager fragmentManager) {
        this.rawQuestions = questions;
        this.fragmentManager = fragmentManager;

        // Runs before injection, so initializeQuestions must not use jobManager or feedRepository.
        initializeQuestions();

        response.setProgramId(StateManager.getAppStateProgramId());
        // Fills the @Inject fields, and submit dereferences jobManager afterwards.
        WeldaTraApplication.getAppComponent().injectOnboardingCard(this);
    }

    public final void clearErrors() {
        for (int i = 0; i < questions.size(); i++) {
            BaseQuestion question = (BaseQuestion) questions.get(i);
            // Only questions with a non-empty user id have their name reset.
            if (StringUtils.isNotEmpty(question.getUserId())) {
                question.setName("");
            }
        }
        // Skips the setter, and so its change notification, when there is no message to clear.
        if (StringUtils.isNotEmpty(getErrorMessage())) {
            setErrorMessage("");
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public final void initializeQuestions() {
        // rawQuestions must be non-null. Questions with an unknown or empty type are logged and
        // skipped, so questions can end up shorter than rawQuestions.
        for (Questions q : rawQuestions) {
            if (StringUtils.isNotEmpty(q.getQuestionType())) {
                switch(q.getQuestionType()) {
                    case "text_answer":
                        questions.add(new BaseQuestion(q));
                        break;
                    case "dropdown":
                        questions.add(new DropdownQuestion(q));
                        break;
                    case "date_picker":
                        // Date picker questions need the fragment manager, which the constructor
                        // stores before calling this method.
                        questions.add(new DatePickerQuestion(q, fragmentManager));
                        break;
                    default:
                        Logger.error("initializeQuestions: no matching type");
                }
            } else {
                Logger.error("initializeQuestions: questiontype is null");
            }
        }
        // An empty form puts the card into the loading state. Otherwise the last question is
        // flagged; for example, three valid raw questions give three models and only the third
        // gets lastInForm.
        if (questions == null || questions.size() == 0) {
            setLoading(true);
        } else {
            ((BaseQuestion) questions.get(questions.size() - 1)).lastInForm = true;
        }
    }

    public boolean validateAnswers(Context context) {
        boolean valid = true;
        for (int i = 0; i < questions.size(); i++) {
            BaseQuestion question = (BaseQuestion) questions.get(i);
            // Stops at the first question with an empty answer, since one blank field is enough to
            // fail and show the required-all message.
            if (StringUtils.isEmpty(question.getTitle2())) {
                valid = false;
                break;
            }
        }
        if (!valid) {
            setErrorMessage(context.getString(R.string.required_all));
        }
        return valid;
    }

    public void submit(Context context, final BooleanConsumer onLoading, final BooleanConsumer onError) {
        // With no network, nothing is validated or sent. A NoNetworkEvent is posted instead and
        // neither callback is called.
        if (NetworkUtils.isNetworkAvailable(context, false, false)) {
            clearErrors();
            if (validateAnswers(context)) {
                // Either callback may be null. On valid input the error flag is cleared and
                // loading is turned on before the job is queued.
                if (onError != null) {
                    onError.accept(false);
                }
                if (onLoading != null) {
                    onLoading.accept(true);
                }
                Activity activity = NetworkUtils.getActivity(context);
                if (activity != null) {
                    UIUtil.hideKeyboard(activity);
                } else {
                    UIUtil.hideKeyboardFromContext(context);
                }
                // Nothing in this method turns loading off again; applyServerErrors does.
                setLoading(true);
                List<Response> allResponses = new ArrayList<>();
                // Builds one Response per question, in form order, pairing the question id with
                // the typed answer and the view type.
                for (int i = 0; i < questions.size(); i++) {
                    BaseQuestion question = (BaseQuestion) questions.get(i);
                    Response responses = new Response();
                    responses.setQuestionId(question.getQuestionId());
                    responses.setAnswerText(question.getTitle2());
                    responses.setQuestionTye(question.getViewType());
                    allResponses.add(responses);
                }
                response.setResponses(allResponses);
                // The whole response, holding the program id and the answers, is serialized to
                // JSON and queued with the session id and this card's fixed feed id.
                jobManager.getJobManager().addJob(new SubmitOnboardingJob(StateManager.getSessionId(), getFeedId(), JsonUtil.toJson(response), "submit_onboarding"));
                QuestionDeeplinkTracker.trackQuestionDeeplink("ADV:ContentCard:Onboard:tap", getSubtitle());
            } else if (onError != null) {
                onError.accept(true);
            }

        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }

    public void setErrorMessage(String s) {
        errorMessage = s;
        notifyPropertyChanged(32);
    }

    public void applyServerErrors(Map<String,String> errors, String networkError) {
        setLoading(false);
        if (errors != null) {
            for (int i = 0; i < questions.size(); i++) {
                BaseQuestion question = (BaseQuestion) questions.get(i);
                // Only the first question, in form order, whose id has an error is shown. A
                // non-null map that matches no question leaves the message unchanged.
                if (errors.containsKey(question.getQuestionId())) {
                    setErrorMessage(errors.get(question.getQuestionId()));
                    break;
                }
            }
        } else {
            // A null map shows networkError instead, which may itself be null.
            setErrorMessage(networkError);
        }
    }

    public void setLoading(boolean b) {
        loading = b;
        notifyPropertyChanged(127);
    }

    @Override
    public String getFeedId() {
        // onboarding cards use a fixed feed id
        return "-8";
    }

    @Override
    public String getFeedType() {
        return "onboarding";
    }

    @Override
    public Feed getFeedItem() {
        return feedItem;
    }
}
