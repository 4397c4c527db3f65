package com.weldatra.advodroid.preferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.compose.util.NetworkUtils;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.job.adminactions.AdminLogoutJob;

import dagger.hilt.android.lifecycle.HiltViewModel;

import jobs.ApiJobManagerHandler;

import com.birbit.android.jobqueue.TagConstraint;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.tracking.Analytics;

import api.network.program.ProgramApi2;

@HiltViewModel
public final class SCPreferenceViewModel extends ViewModel {
    public final ProgramApi2 userActionService;
    public final ApiJobManagerHandler apiJobManagerHandler;
    public final MutableStateFlow<Boolean> mutableState;
    public final StateFlow<Boolean> state;
    public boolean loggedIn;

    @Inject
    public SCPreferenceViewModel(
            ProgramApi2 userActionService,
            ApiJobManagerHandler apiJobManagerHandler
    ) {
        super();

        this.userActionService = userActionService;
        this.apiJobManagerHandler = apiJobManagerHandler;

        // The session guard flag at construction is the starting value for both flows, so
        // collectors see it before any later setMutableState call.
        loggedIn = StateManager.isMiriFenEnabled();
        mutableState = StateFlowKt.MutableStateFlow(loggedIn);
        // State is a read-only view of mutableState, seeded with its current value, so both start
        // out equal.
        state = FlowKt.stateIn(
                mutableState,
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getLazily(),
                (mutableState).getValue());
    }

    /**
     * Runs once the user was deleted: cancels all pending jobs, queues the logout job,
     * clears the stored user data and notifies the caller.
     */
    private static void signOutUser(SCPreferenceViewModel viewModel, Function0<Unit> function0, String str) {
        // Cancelling before queueing matters: with no tag filter and TagConstraint.ALL, cancelling
        // afterwards would also drop the logout job.
        viewModel.apiJobManagerHandler.getJobManager().cancelJobsInBackground(null, TagConstraint.ALL);
        // Session and program ids are read here, before the stored user data is cleared below.
        viewModel.apiJobManagerHandler.getJobManager().addJob(
                new AdminLogoutJob(StateManager.getSessionId(), StateManager.getAppStateProgramId()));
        StateManager.INSTANCE.clearProgramState(AppStateManager.getProgramIdSlug());
        // The caller hears of success only after jobs are reset and user data is cleared.
        function0.invoke();
    }

    public final StateFlow<Boolean> getState() {
        return state;
    }

    /**
     * Any value set here reaches collectors of state.
     */
    public final void setMutableState(boolean isLogged) {
        mutableState.setValue(isLogged);
    }

    /**
     * Implementation for user to sign out from the program
     */
    public final void signOut(Function0<Unit> onDeleteAction, Function0<Unit> onErrorAction) {
        // Track the sign out error when there is no network
        if (!NetworkUtils.isNetworkConnected(WeldaTraApplication.getInstance(),
                false, false)) {
            // This only records the event; the forgetMe request below is still sent without a
            // network.
            Analytics.trackEvent(
                    "ADV:Settings:SignOut:error", "organization_menu",
                    "-1",
                    "No Network Error");
        }

        // Sign out the user
        userActionService.forgetMe(StateManager.getSessionId(),
                value -> SCPreferenceViewModel.signOutUser(SCPreferenceViewModel.this,
                        onDeleteAction, (String) value),
                new DeleteUserErrorHandler(onErrorAction)
        );
    }
}
