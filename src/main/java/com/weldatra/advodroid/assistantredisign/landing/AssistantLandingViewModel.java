/*
 * Feeds the assistant tab's cards from the repository's stored search commands, mapped to card
 * models by BootStrapItemMapper. fetchBootstrap fetches fresh data through ProgramApi and stores
 * it in the repository, whose LiveData then carries it on to cards. Failures of the fetch or the
 * store reach errorState as text, posted so that callbacks on any thread can set it.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.network.program.ProgramApi;
import app.assistant.items.BootStrapItemMapper;
import assistant.data.AssistantRepository;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;

/**
 * The assistant tab's cards: the stored bootstrap items as cards, refreshed from the program's
 * assistant bootstrap. A failed fetch is reported through errorState.
 */
public final class AssistantLandingViewModel extends ViewModel {

    public final ProgramApi programApi;
    public final AssistantRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<String> errorState = new MutableLiveData<>();
    public final LiveData<List<AssistantBaseModel>> cards;

    public AssistantLandingViewModel(ProgramApi programApi, AssistantRepository repository) {
        this.programApi = programApi;
        this.repository = repository;
        BootStrapItemMapper mapper = new BootStrapItemMapper();
        // cards follows the repository's LiveData, and a null entry list becomes an empty card
        // list instead of reaching the mapper.
        cards = Transformations.map(repository.observeSearchCommands(),
                entries -> entries == null ? new ArrayList<AssistantBaseModel>() : (List<AssistantBaseModel>) mapper.buildItems((List) entries));
    }

    public LiveData<List<AssistantBaseModel>> getCards() {
        return cards;
    }

    public LiveData<String> getErrorState() {
        return errorState;
    }

    /** Fetches the bootstrap and stores it; the stored items reach cards. */
    public void fetchBootstrap() {
        programApi.fetchAssistantBootstrap(response -> {
            if (response == null || response.data == null) {
                errorState.postValue("empty assistant bootstrap");
                return;
            }
            // Only the store's subscription is held in disposables, so reset and onCleared drop it
            // but do not cancel the fetch callback.
            disposables.add(repository.bootstrap(response.data).subscribe(
                    () -> Logger.d("assistant bootstrap stored"),
                    error -> errorState.postValue(String.valueOf(error.getMessage()))));
        }, new ApiErrorHandler() {
            @Override
            public void onError(ApiErrorResponse apiError) {
                // The base handler runs first, and then the status code is posted.
                super.onError(apiError);
                errorState.postValue("assistant bootstrap failed, response code " + apiError.statusCode);
            }
        });
    }

    /** Drops the running requests, for a program switch. */
    public void reset() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
