/*
 * Keeps the multitenant program list in a StateFlow for the UI, filled either from the program
 * cache or through a network load of replay programs. fetchPrograms resets the loading state,
 * subscribes to the repository's Single, and on success publishes the returned cards to the state
 * and the caller. On failure it maps the API status to the offline, timeout or general error
 * callback. Every subscription goes into one CompositeDisposable that is disposed when the view
 * model is cleared.
 */
package com.weldatra.advodroid.login;

import androidx.lifecycle.ViewModel;

import api.client.ApiErrorResponse;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import filter.ProgramFilters;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import jobs.ApiJobManagerHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.network.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import programs.ProgramRepositoryImpl;

import app.login.ui.MultitenantProgramListUiState;

@HiltViewModel
public final class MultitenantProgramListViewModel extends ViewModel {

  public ApiJobManagerHandler apiJobManagerHandler;
  public ProgramRepositoryImpl programsDataRepository;
  public CacheManager cacheManager;
  public ErrorHandler errorHandler;
  /**
   * Collects each fetch subscription so onCleared can cancel any that are still running.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public final MutableStateFlow<MultitenantProgramListUiState> state = StateFlowKt.MutableStateFlow(
    new MultitenantProgramListUiState());
  /**
   * Read-only view of `state` for observers; only this class writes through `state`.
   */
  public final StateFlow<MultitenantProgramListUiState> stateFlow = state;

  public StateFlow<MultitenantProgramListUiState> getStateFlow() {
    return stateFlow;
  }

  @Inject
  public MultitenantProgramListViewModel(
    ApiJobManagerHandler apiJobManagerHandler,
    ProgramRepositoryImpl programsDataRepository,
    ErrorHandler errorHandler,
    CacheManager cacheManager
  ) {
    Intrinsics.checkNotNullParameter(apiJobManagerHandler, "apiJobManagerHandler");
    Intrinsics.checkNotNullParameter(programsDataRepository, "programsDataRepository");
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");

    this.apiJobManagerHandler = apiJobManagerHandler;
    this.programsDataRepository = programsDataRepository;
    this.errorHandler = errorHandler;
    this.cacheManager = cacheManager;
  }

  public ErrorHandler getErrorHandler() {
    return errorHandler;
  }

  public void loadPrograms() {
    // Uses only logged-in programs that pass ProgramFilters; an empty result leaves the current
    // state untouched.
    List filteredPrograms = ProgramFilters.filter(cacheManager.getProgramCache().getLoggedInPrograms(), true);
    if (filteredPrograms.isEmpty()) {
      return;
    }

    state.setValue(MultitenantProgramListUiState.copyWithDefaults(state.getValue(), false, null, filteredPrograms, 3, null));
  }

  public List getPrograms() {
    return state.getValue().getPrograms();
  }

  @Override
  public void onCleared() {
    disposables.dispose();
    super.onCleared();
  }

  public void fetchPrograms(
    boolean quiet,
    boolean preLoad,
    Function0<Unit> offlineError,
    Function0<Unit> timeoutError,
    Function1<? super String, Unit> generalError,
    Function1 onSuccess
  ) {
    Intrinsics.checkNotNullParameter(offlineError, "offlineError");
    Intrinsics.checkNotNullParameter(timeoutError, "timeoutError");
    Intrinsics.checkNotNullParameter(generalError, "generalError");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");

    String[] lookups = AppStateManager.getProgramLookups();
    // A network load needs exactly three stored lookups; any other count reports success with an
    // empty list and touches no state.
    if (lookups.length == 3) {
      state.setValue(MultitenantProgramListUiState.copyWithDefaults(state.getValue(), true, null, null, 6, null));

      Single<? extends List> programLookup = programsDataRepository.loadReplayPrograms(lookups, null,
        quiet,
        preLoad
      );

      Function1<List, Unit> cardsHandler = new Function1<List, Unit>() {
        @Override
        public Unit invoke(List cards) {
          Intrinsics.checkNotNullParameter(cards, "cards");

          // Publishes two successive copies of the state, the second carrying the loaded cards,
          // before handing the cards to onSuccess.
          state.setValue(
            MultitenantProgramListUiState.copyWithDefaults(state.getValue(), false, null, null, 6, null));

          state.setValue(
            MultitenantProgramListUiState.copyWithDefaults(state.getValue(), false, cards, null, 5, null));

          onSuccess.invoke(cards);
          return Unit.INSTANCE;
        }
      };

      Consumer<List> programItems = cards -> cardsHandler.invoke(cards);

      Function1<Throwable, Unit> errorCallback = new Function1<Throwable, Unit>() {
        public void onError(Throwable e) {
          // The error handler maps the throwable to an ApiErrorResponse, and the state is reset
          // before the status code is checked.
          getErrorHandler().handleError(e, response -> {
            ApiErrorResponse errorCode = (ApiErrorResponse) response;
            state.setValue(
              MultitenantProgramListUiState.copyWithDefaults(state.getValue(), false, null, null, 6, null));

            switch (errorCode.statusCode) {
              // 1000 goes to offlineError, 1001 to timeoutError and 1002 to generalError; any
              // other status only resets the state.
              case 1000:
                offlineError.invoke();
                break;
              case 1001:
                timeoutError.invoke();
                break;
              case 1002: {
                String title = "";
                // Unless quiet, a sticky SubmissionErrorEvent is posted carrying the first error's
                // localized title, or an empty string when there are no errors.
                if (!quiet) {
                  if (errorCode.hasErrors()) {
                    ApiErrorResponse.ErrorItem errorItem = errorCode.getErrors().get(0);
                    EventBus.getDefault().postSticky(new SubmissionErrorEvent(errorItem.getLocalizedTitle()));
                  } else {
                    EventBus.getDefault().postSticky(new SubmissionErrorEvent(""));
                  }
                }
                if (errorCode.hasErrors()) {
                  title = errorCode.getErrors().get(0).getLocalizedTitle();
                }
                Intrinsics.checkNotNull(title);
                // The title is empty when the response has no errors; onSuccess then receives an
                // empty list so the caller's success path still runs.
                generalError.invoke(title);
                onSuccess.invoke(CollectionsKt.emptyList());
              }
              break;
            }
            return Unit.INSTANCE;
          });
        }

        @Override
        public Unit invoke(Throwable e) {
          onError(e);
          return Unit.INSTANCE;
        }
      };

      Disposable disposable = programLookup.subscribe(programItems, throwable -> errorCallback.invoke(throwable));

      // Added so onCleared disposes it if the view model is cleared before the load ends.
      disposables.add(disposable);
    } else {
      onSuccess.invoke(CollectionsKt.emptyList());
    }
  }
}
