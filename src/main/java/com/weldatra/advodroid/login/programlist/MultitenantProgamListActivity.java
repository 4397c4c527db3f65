/*
 * Shows the programs the user can switch between, with the list driven by
 * MultitenantProgramListViewModel. onCreate takes two flags, handle_back_button and
 * has_program_data, from the saved state or else from the intent. loadPrograms then passes those
 * flags and four callback objects to the view model. The loaded list comes back through
 * handleProgramList, which may open a program and finish the screen. The Compose content gets
 * three handler objects that call back into openProgram or openSelectedProgram, openLogin and
 * showStartOverDialog. Start-over cancels every queued job, queues a logout job and marks the
 * device as signed out.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.Unit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.adminactions.AdminLogoutJob;
import com.weldatra.advodroid.login.MultitenantProgramListViewModel;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.model.Program;

import api.network.program.ProgramApi;
import auth.flow.AuthTemplateResolver;
import ui.SnackbarUtils;
import jobs.ApiJobManagerHandler;
import app.network.ErrorHandler;
import programs.ProgramRepositoryImpl;
import ui.ProgramItemState;
import app.login.ui.MultitenantProgramListUiState;
import app.compose.util.DeviceUtils;
import app.compose.util.EventThrottler;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import com.birbit.android.jobqueue.TagConstraint;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;
import q1.z2_2;

@AndroidEntryPoint
public final class MultitenantProgamListActivity extends MultitenantProgramListActivityBase {
    public static final Companion Companion = new Companion(null);

    @Inject
    public transient ProgramApi programApi;

    @Inject
    public transient ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    public ProgramRepositoryImpl mProgramsDataRepository;

    public ProgressDialog progressDialog;
    /**
     * Holds the last start-over dialog so that onPause can dismiss it.
     */
    public AlertDialog alertDialog;

    /**
     * When true, handleProgramList never finishes the screen or opens a program by itself, and
     * loadPrograms also calls the view model's loadPrograms.
     */
    public boolean handleBackButton;
    /**
     * This flag is only passed on to fetchPrograms and is kept across recreation.
     */
    public boolean hasProgramData;

    public MultitenantProgramListViewModel mViewModel;

    @Inject
    public ErrorHandler errorHandler;

    @Inject
    public EventThrottler mEventQueue;

    @Inject
    public CacheManager mCacheManager;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because the provider is scoped to this activity, the same view model instance is
        // returned after a configuration change, and its list state survives with it.
        mViewModel = (new ViewModelProvider(this)
                .get(MultitenantProgramListViewModel.class));

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        if (progressDialog != null) {
            progressDialog.setMessage(getString(R.string.awaiting_awesomeness));
        }

        // Saved state takes priority over the intent, so values restored after recreation win over
        // the extras of the original launch. A missing key yields false either way.
        handleBackButton = savedInstanceState != null ?
                savedInstanceState.getBoolean("handle_back_button") :
                getIntent().getBooleanExtra("handle_back_button", false);

        hasProgramData = savedInstanceState != null ?
                savedInstanceState.getBoolean("has_program_data") :
                getIntent().getBooleanExtra("has_program_data", false);

        // Loading starts before the content is set, and it needs mViewModel to be assigned
        // already.
        loadPrograms();

        d.a_2.b(this, null, y1.c_2.c(1056987291, true, new ProgramListContent()), 1, null);
    }

    // Compose content of the screen, rendered from the view model's state.
    final class ProgramListContent extends Lambda implements kotlin.jvm.functions.Function2 {
        ProgramListContent() {
            super(2);
        }

        /**
         * Casts the state's current value. A value of any other type throws ClassCastException.
         */
        public static final MultitenantProgramListUiState unwrapState(State state) {
            return (MultitenantProgramListUiState) state.getValue();
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The change flags arrive boxed and are unboxed to int for the typed overload.
            invoke((q1.l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(q1.l_2 composer, int changed) {
            // When the masked flags equal 2 and composer.k() returns true, the else branch calls
            // composer.N() and the list view is not invoked on this pass.
            if ((changed & 11) != 2 || !composer.k()) {
                if (q1.n_2.D()) {
                    q1.n_2.P(1056987291, changed, -1, "com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity.onCreate.<anonymous> (MultitenantProgamListActivity.kt:97)");
                }

                MultitenantProgramListViewModel model = MultitenantProgamListActivity.this.mViewModel;
                // Throws if mViewModel has not been set yet, so the null assignment after it is
                // never reached.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    model = null;
                }

                // The view model's state flow goes through z2_2.b and then unwrapState. A fresh
                // handler object, each holding this activity, is created on every pass for
                // selection, login and start-over.
                MultitenantProgramListViewKt.MultitenantProgramListView(unwrapState(z2_2.b(model.getStateFlow(), null, composer, 8, 1)), new ProgramSelectionHandler(MultitenantProgamListActivity.this), new LoginRequestHandler(MultitenantProgamListActivity.this), new StartOverRequestHandler(MultitenantProgamListActivity.this), composer, 8);
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }

            } else {
                composer.N();
            }
        }
    }

    /**
     * Hands both flags and four callbacks to the view model: one for loading, one for retry, one
     * for errors and one for the loaded list. With handleBackButton set it also calls the view
     * model's loadPrograms. Both calls need onCreate to have set mViewModel first.
     */
    public final void loadPrograms() {
        MultitenantProgramListViewModel model = this.mViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            model = null;
        }

        model.fetchPrograms(this.handleBackButton, this.hasProgramData, new ReloadAction(), new RetryAction(), new LoadErrorAction(), new ProgramsLoadedHandler());
        if (this.handleBackButton) {
            MultitenantProgramListViewModel loadModel = this.mViewModel;
            if (loadModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                loadModel = null;
            }

            loadModel.loadPrograms();
        }
    }

    final class ReloadAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public final void reload() {
            // Turns the loading indicator in SnackbarUtils on for this activity.
            SnackbarUtils.setLoading(MultitenantProgamListActivity.this, true);
        }

        @Override
        public Object invoke() {
            this.reload();
            return Unit.INSTANCE;
        }

        ReloadAction() {
            super(0);
        }
    }

    final class RetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public final void retry() {
            MultitenantProgamListActivity activity = MultitenantProgamListActivity.this;
            // The retry action calls only the view model's getPrograms, so the flags and callbacks
            // are not sent again.
            SnackbarUtils.withRetry(activity, () -> reloadPrograms(activity));
        }

        public static final void reloadPrograms(MultitenantProgamListActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            MultitenantProgramListViewModel model = activity.mViewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                model = null;
            }

            model.getPrograms();
        }

        @Override
        public Object invoke() {
            this.retry();
            return Unit.INSTANCE;
        }

        RetryAction() {
            super(0);
        }
    }

    final class LoadErrorAction extends Lambda implements kotlin.jvm.functions.Function1 {
        public final void showError(String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            MultitenantProgamListActivity activity = MultitenantProgamListActivity.this;
            // When xm.m_2.x(errorMessage) returns true, the api_404_error string is shown in place
            // of the message. The snackbar's action opens the login screen.
            SnackbarUtils.INSTANCE.showError(new WeakReference<>(activity), xm.m_2.x(errorMessage) ? activity.getString(R.string.api_404_error) : errorMessage, true, () -> openLoginScreen(activity));
        }

        public static final void openLoginScreen(MultitenantProgamListActivity activity) {
            activity.openLogin();
        }

        @Override
        public Object invoke(Object errorMessage) {
            this.showError((String) errorMessage);
            return Unit.INSTANCE;
        }

        LoadErrorAction() {
            super(1);
        }
    }

    final class ProgramsLoadedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
        public final void onPrograms(List programs) {
            // A null list throws here, before handleProgramList runs.
            Intrinsics.checkNotNullParameter(programs, "it");
            MultitenantProgamListActivity.handleProgramsLoaded(MultitenantProgamListActivity.this, programs);
        }

        @Override
        public Object invoke(Object programs) {
            this.onPrograms((List) programs);
            return Unit.INSTANCE;
        }

        ProgramsLoadedHandler() {
            super(1);
        }
    }

    public static final void handleProgramsLoaded(MultitenantProgamListActivity activity, List programs) {
        activity.handleProgramList(programs);
    }

    public final void handleProgramList(List programs) {
        int programsSize = programs.size();

        // With handleBackButton false, an empty list just closes the screen. A list of exactly one
        // program opens that program and closes the screen. For example, 3 programs, or any count
        // with handleBackButton true, leave the screen open with its list.
        if (programs.isEmpty() && !this.handleBackButton) {
            this.finish();
        } else if (programsSize == 1 && !this.handleBackButton) {
            this.openProgram(((ProgramItemState) programs.get(0)).getProgram());
            this.finish();
        }
    }

    public final void openProgram(Program program) {
        // The program goes to AssetsLoadingActivity through its program-switch intent, with the
        // flag argument set to true.
        Intent assetLoadingIntent = AssetsLoadingActivity.factory.createProgramSwitchIntent(this, program, true);
        this.startActivity(assetLoadingIntent);
    }

    public final void openLogin() {
        // Opens the multi-tenant login with AuthTemplateResolver's default template key and an
        // empty string as the third argument.
        Intent intent = MultiTenantLoginActivity.Companion.createIntent(this, AuthTemplateResolver.defaultTemplateKey, "");
        this.startActivity(intent);
    }

    public final void showStartOverDialog() {
        // Both buttons dismiss the dialog. Only the positive one goes on to the logout steps in
        // onStartOverConfirmed.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.start_over);
        builder.setMessage(R.string.start_over_description);
        final MultitenantProgamListActivity activity = this;
        builder.setPositiveButton(R.string.start_over, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface alertDialog, int which) {
                MultitenantProgamListActivity.onStartOverConfirmed(activity, alertDialog, which);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface alertDialog, int which) {
                MultitenantProgamListActivity.onStartOverCancelled(alertDialog, which);
            }
        });
        this.alertDialog = builder.show();
    }

    /**
     * Start-over runs in this order. Session id and program id are read first, and the job manager
     * is called with TagConstraint.ALL. An AdminLogoutJob carrying those ids is then queued, the device is
     * marked signed out, and finally the dialog and the screen close.
     */
    public static final void onStartOverConfirmed(MultitenantProgamListActivity activity, DialogInterface alertDialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        // Both ids are read before the job is built, so the logout job carries the values in
        // StateManager at the moment of confirmation.
        String sessionId = StateManager.getSessionId();
        String appStateProgramId = StateManager.getAppStateProgramId();
        activity.getApiJobManagerHandler().getJobManager().cancelJobsInBackground(null, TagConstraint.ALL);
        activity.getApiJobManagerHandler().getJobManager().addJobInBackground(new AdminLogoutJob(sessionId, appStateProgramId, true));
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        DeviceUtils.setSignedOut(appContext, true);
        alertDialog.dismiss();
        activity.finish();
    }

    /**
     * Cancelling only closes the dialog, and the program list stays as it was.
     */
    public static final void onStartOverCancelled(DialogInterface alertDialog, int which) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        alertDialog.dismiss();
    }

    /**
     * These four getters throw when injection has not filled the field yet, instead of returning
     * null.
     */
    public final ApiJobManagerHandler getApiJobManagerHandler() {
        ApiJobManagerHandler handler = this.mApiJobManagerHandler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApiJobManagerHandler");
        return null;
    }

    public final CacheManager getCacheManager() {
        CacheManager cacheManager = this.mCacheManager;
        if (cacheManager != null) {
            return cacheManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCacheManager");
        return null;
    }

    public final EventThrottler getEventQueue() {
        EventThrottler eventQueue = this.mEventQueue;
        if (eventQueue != null) {
            return eventQueue;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEventQueue");
        return null;
    }

    public final ProgramRepositoryImpl getProgramsDataRepository() {
        ProgramRepositoryImpl repository = this.mProgramsDataRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProgramsDataRepository");
        return null;
    }

    public final void openSelectedProgram(ProgramItemState data) {
        // The program opens only when shouldFire returns true for mediumDebounce. Otherwise the
        // tap is dropped without any feedback.
        if (getEventQueue().shouldFire(EventThrottler.mediumDebounce)) {
            String id = data.getProgram().getId();
            // A program with a null id or slug throws here, before DeviceUtils.openProgram is
            // reached.
            Intrinsics.checkNotNull(id);
            String slug = data.getProgram().getSlug();
            Intrinsics.checkNotNullExpressionValue(slug, "getSlug(...)");
            DeviceUtils.openProgram(this, id, true, slug, getCacheManager(), getProgramsDataRepository());
        }

    }

    /**
     * Static bridge that ProgramSelectionHandler uses to reach the debounced open.
     */
    public static final void onProgramSelected(MultitenantProgamListActivity activity, ProgramItemState data) {
        activity.openSelectedProgram(data);
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // These two keys are the same ones onCreate reads first, so the screen's mode is the same
        // after recreation.
        outState.putBoolean("handle_back_button", this.handleBackButton);
        outState.putBoolean("has_program_data", this.hasProgramData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() below returns the new extras instead of
        // the launch intent.
        this.setIntent(intent);
        this.handleBackButton = false;
        // A new intent resets both flags, and missing extras become false. The list is then
        // requested again with the new mode.
        this.handleBackButton = this.getIntent().getBooleanExtra("handle_back_button", false);
        this.hasProgramData = this.getIntent().getBooleanExtra("has_program_data", false);
        this.loadPrograms();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any start-over dialog that is showing when the activity pauses. It comes back
        // only through another start-over request.
        AlertDialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public static final class Companion {
        public final Intent createIntent(Context context, boolean handleBackButton, boolean hasProgramData) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MultitenantProgamListActivity.class);
            intent.putExtra("handle_back_button", handleBackButton);
            intent.putExtra("has_program_data", hasProgramData);
            // CLEAR_TOP removes the activities above an existing instance in the task. NEW_TASK
            // lets callers that are not activities start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private Companion() {
        }

        /**
         * Used by the static Companion field with a null marker, and delegates to the private
         * constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
