/*
 * Drives an assistant search screen. initSearch builds a SearchResultsManager over
 * messagesLiveData and the suggestions holder, then either loads search history or runs a command
 * request, and it also fetches the command descriptor that executeCommand needs. Every request
 * runs on the io scheduler, is delivered on the main thread and is added to one
 * CompositeDisposable, which onCleared disposes. Successes replace the shown list, while failures
 * pass through ErrorHandler to showSearchError, which adds an error row. initSearch must run
 * first, because resultsManager stays null until it does.
 */
package com.weldatra.advodroid.assistantredux.search;

import assistant.data.AssistantRepository;

import app.compose.util.EventThrottler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.AssistantActionType;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.cache.CacheManager;

import api.client.ApiErrorResponse;
import app.assistant2.AssistantViewModel;
import app.network.ErrorHandler;
import logging.Logger;
import ui.ToastUtils;
import text.StringUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class AssistantSearchViewModel extends ViewModel implements SearchActionListener {
    public final AssistantRepository repository;
    /**
     * This is the application instance rather than an activity, and it is used only for resource
     * strings in showSearchError.
     */
    public final Context context;
    public final ErrorHandler errorHandler;


    /**
     * The view model never posts to this itself; it hands it to each new SearchResultsManager.
     */
    public final androidx.lifecycle.MutableLiveData<List<AssistantViewModel>> messagesLiveData = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.databinding.k_2 suggestions = new androidx.databinding.k_2();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced on every initSearch call. Every request and error path here goes through it, so
     * those paths need initSearch to have run.
     */
    public SearchResultsManager resultsManager;
    /**
     * Holds the last keywords given to initSearch. They are sent with every search request and
     * read by the adapter through getQueryText.
     */
    public String query;
    public CacheManager cacheManager;


    /**
     * The literal query "search" loads history from the endpoint that the cache lists for
     * SEARCH_HISTORY, and endPoint is then ignored and commandsLiveData is left unset. Any other
     * query with a non-empty endPoint and loadCommand false fires that command at once, and
     * commandsLiveData is then bound to the repository's live items.
     */
    public void initSearch(String keyWords,String title, String endPoint, String method, String endPointParams, boolean loadCommand) {
        query = keyWords;
        resultsManager = new SearchResultsManager(messagesLiveData, suggestions, keyWords);
        if (StringUtils.isNotEmpty(query) && StringUtils.areEqual(query,"search") ) {
            disposables.add(repository.fetchItems(cacheManager.getAssistantCache().getActionEndpoint(AssistantActionType.SEARCH_HISTORY.getValue()))
                    .subscribeOn(Schedulers.io())
                    .filter(AssistantSearchViewModel::isHistoryPresent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultsManager::replaceResults, Logger::logException));
        } else {
            if(StringUtils.isNotEmpty(endPoint) && !loadCommand)
            {
                onCommandRequest(title, endPoint, method, endPointParams);

            }
            commandsLiveData = repository.getLiveItems();
        }

        // This runs in both branches. onCommandsReceived, used as a two-argument consumer,
        // receives either the descriptor or the error.
        disposables.add(repository.fetchDetail("search")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommandsReceived));
    }

    public LiveData<List<PollOptionModel>> commandsLiveData;
    /**
     * Supplies the endpoint and method for executeCommand; it stays null until fetchDetail
     * succeeds.
     */
    public AssistantActions commands;


    /**
     * Calls the endpoint that the cache lists for LIST_ALL_COMMANDS. Completion is handled by an
     * empty method, and a failure logs only a fixed message without the throwable.
     */
    public void loadAllCommands() {

        disposables.add(repository.fetchDismiss(cacheManager.getAssistantCache().getActionEndpoint(AssistantActionType.LIST_ALL_COMMANDS.getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AssistantSearchViewModel::onCommandsListed, AssistantSearchViewModel::logInitError)
        );


    }

    @Inject
    public AssistantSearchViewModel(AssistantRepository repository, ErrorHandler errorHandler, CacheManager cacheManager) {
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.context = WeldaTraApplication.getInstance();
        this.cacheManager =cacheManager;
    }

    public static void logInitError(final Throwable error) {
        Logger.logError("initAllSearchCommands Error");
    }

    public static void onCommandsListed() {
    }

    /**
     * On error the failure is logged and the previous commands are kept.
     */
    public final void onCommandsReceived(final AssistantActions commands, final Throwable e) {
        if (e != null) {
            Logger.logException(e);
            return;
        }
        this.commands = commands;
    }

    /**
     * Filter for the history stream: any non-null list passes, including an empty one, which then
     * clears the shown results.
     */
    public static boolean isHistoryPresent(final List list) {
        return list != null;
    }

    public static boolean isListPresent(final List list) {
        return list != null;
    }

    /**
     * Hooked to subscription, so the keywords appear as a command message before any response
     * arrives.
     */
    public final void onRequestStarted(final String keyWords, @SuppressWarnings("UnusedParameters") final Disposable d) {
        sendMessage(keyWords, true);
    }

    public final void onRequestError(final String command, final String endPoint, final String method , final String endPointParams,final Throwable error) {
        reportError(error,command,endPoint,method,endPointParams);
    }

    /**
     * A "request" action is re-issued through onCommandRequest with the button text as keywords
     * and empty params. If the request model is missing, an IllegalArgumentException is reported
     * as a search error for the keywords. A "navigation" action first replaces the results with
     * the button text as a user message and then hands the action to AssistantActionHandler.
     */
    public final void handleCommandResult(final String keywords, final Activity activity, final ApiButtonModel command) {
        if ("request".equals(command.getAction().type)) {
            if(command.getAction().request!=null) {
                onCommandRequest(command.getButtonText(),
                        command.getAction().request.endpoint,
                        command.getAction().request.method,
                        "");
            }
            else{
                Logger.logError("In function searchForCommand the Action type request but the request model is null");
                reportError(new IllegalArgumentException(),keywords,"","","");
            }

        } else if (command.getAction().type.equals("navigation")) {
            resultsManager.replaceResults(Arrays.asList(new AssistantViewModel(command.getButtonText(), AssistantViewModel.SearchMessageType.USER)));

             AssistantActionHandler.handleAction(activity, command.getAction(), null);
        }
    }

    public final void onSearchError(final String keywords, final Throwable error) {
        reportError(error,keywords,"","","");
    }

    /**
     * ErrorHandler decides how to handle the throwable and calls back with a response, which is
     * cast to ApiErrorResponse. The lambda returns Unit because the callback is a Kotlin function
     * type.
     */
    public final void reportError(final Throwable error, final String keywords, final String endPoint, final String method, final String endPointParams) {
        errorHandler.handleError(error, response -> {
            showSearchError(keywords, endPoint, method, endPointParams, (ApiErrorResponse) response);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Builds the text from the generic assistant error plus a suffix chosen by status code: 1000
     * adds the offline string, 1001 the try-again string, and 1002 the first error's title or a
     * fallback. 401 shows an auth toast instead, and other codes keep the bare text. For example,
     * status 1000 gives the assistant error, a space, and then the offline string. An error row is
     * added in every case, including 401.
     */
    public final void showSearchError(final String keywords, final String endPoint, final String method, final String endPointParams,final ApiErrorResponse response) {
        String errorMessage = context.getString(R.string.assistant_error);
        switch (response.statusCode) {
            case 401: {
                ToastUtils.showToast(R.string.auth_error_message);
                break;
            }

            case 1000: {
                errorMessage =errorMessage+" "+ context.getString(R.string.network_offline);
                break;
            }

            case 1002: {
                // Only the first error's title is used; a missing or empty one falls back to a
                // stock string.
                String title = "";
                if (response.hasErrors()) {
                    title = response.getErrors().get(0).getLocalizedTitle();
                }
                if (StringUtils.isEmpty(title)) {
                    if(response.statusCode==400)
                        title = context.getString(R.string.common_error_bad_request);
                    else
                        title = context.getString(R.string.api_404_error);
                }
                errorMessage =errorMessage+" "+ title;
                break;
            }

            case 1001: {
                errorMessage =errorMessage+" "+ context.getString(R.string.assistant_error_try_again);
                break;
            }
        }

        SubmitOnboardingJob errorDetail = new SubmitOnboardingJob(errorMessage,keywords,endPoint,method,endPointParams);
        // Unlike the success path, which uses replaceResults, errors go through addMessage,
        // carrying the keywords and request details.
        resultsManager.addMessage(new AssistantViewModel(AssistantViewModel.SearchMessageType.ERROR, errorDetail));
    }

    /**
     * Does nothing until onCommandsReceived has set commands. A blank title does nothing.
     */
    public void executeCommand(final String title) {
        if (StringUtils.isNotEmpty(title) && commands != null) {
            onCommandRequest(title, commands.endpoint, commands.method, "");
        }
     }



    /**
     * Looks up the command's subject and passes the button model to handleCommandResult along with
     * the activity needed for navigation. Lookup failures become search errors for the same
     * keywords.
     */
    public void searchForCommand(final String command, final Activity activity) {
        disposables.add(repository.fetchSubject(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(studyMessage -> handleCommandResult(command, activity, studyMessage),
                        error -> onSearchError(command, error)));
    }

    public void sendMessage(final String message, final boolean isCommand) {
        resultsManager.sendUserMessage(message, isCommand);
    }

    @Override
    public void onItemClick(final View view, final AssistantViewModel message) {
        // Drops a tap that comes within the throttler's medium debounce window.
        if (!EventThrottler.getInstance().shouldFire(EventThrottler.mediumDebounce)) {
            return;
        }

        if (message.message != null && message.message.subject != null && message.message.subject.action != null) {
            AssistantActionHandler.handleAction(view.getContext(), message.message.subject.action, message.message.subject.title);
        }
    }

    @Override
    public void onCommandRequest(final String keywords, final String endPoint, final String method, final String endPointParams) {
        // Sends the keywords together with the stored query, echoes them as a user command on
        // subscribe, drops a null list, replaces the results on the main thread, and sends
        // failures with all request details to onRequestError.
        disposables.add(repository.fetchSearchResults(keywords, endPoint, method, endPointParams, query)
                .subscribeOn(Schedulers.io())
                .filter(AssistantSearchViewModel::isListPresent)

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> onRequestStarted(keywords, d))
                .subscribe(resultsManager::replaceResults,e->onRequestError(keywords, endPoint, method, endPointParams, e)));
    }

    @Override
    public String getQueryText() {
        return query;
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels every pending request, so no callback reaches resultsManager after the view
        // model is cleared.
        disposables.dispose();
    }

    public String getQuery() {
        return query;
    }
}
