/*
 * Loads one program's settings and login artwork behind a loading animation, then sends the user
 * on to login or a deep-link target, or simply finishes. onCreate picks the program source from
 * the intent extras. Unless a serialized program was passed, it fetches the program from
 * ProgramApi, and handleProgramResponse or handleProgramError turns each reply into either a
 * chosen program or a redirect. A chosen program then runs a fixed chain: persistProgram saves it,
 * saveAssetsAndNotify deletes its old login assets, prepareWallpapers downloads both wallpapers
 * while caching theme colors, and openNextScreen routes onward. Each step starts the next on
 * success and also, after a toast, on failure, with mProgram as the state every step reads.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.model.Theme;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.client.FileDownloadRequest;
import api.network.program.ProgramApi;
import app.feed.data.FeedRepositoryImpl;
import app.login.ui.DeepLinkUtils;
import app.userprofile.SessionStateChecks;
import app.web.JsonUtil;
import programs.ProgramRepository;
import screens.AppScreen;

import ui.SnackbarUtils;
import ui.ToastUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import q1.i2_2;
import q1.k2_2;
import q1.n_2;
import q1.o3_2;
import q1.z1_2;

import com.airbnb.lottie.compose.LottieCompositionResult;

import xm.m_2;

/**
 * Extras are read only in onCreate, so the keys written by IntentFactory must match the strings
 * read there; a deep-link launch may also supply the program id under the plain "program" key.
 */
@DeepLink()
@AndroidEntryPoint
public final class AssetsLoadingActivity extends InjectableActivity implements AppScreen {

    /**
     * Shared builder behind the static create* helpers below; each helper only forwards to it.
     */
    public static final IntentFactory factory = new IntentFactory(null);

    public static final int DEFAULT_LOADER_FLAGS = 8;
    /**
     * Program being loaded. It is set from the serialized extra in onCreate or from the first
     * entry of a fetched response, and read by every later step; it stays null until then.
     */
    public Program mProgram;
    /**
     * Parsed link URI, set only on the link-data path in onCreate; when non-null, openNextScreen
     * hands it to the deep-link handler unless the switch-program branch wins first.
     */
    public Uri mLinkData;
    /**
     * True when the intent asked for a program switch or is a deep link; together with the
     * same-program check it decides whether openNextScreen shows login.
     */
    public boolean mSwitchProgram;
    /**
     * Forwarded to LoginActivity in the switch branch of openNextScreen and forces mSwitchProgram
     * to true in onCreate.
     */
    public boolean isDeepLink;

    @Inject
    public ProgramApi mAdminService;

    @Inject
    public FeedRepositoryImpl mFeedRepository;

    @Inject
    public CacheManager mCacheManager;

    @Inject
    public ProgramRepository mProgramsRepository;

    /**
     * Holds every Rx subscription started in this activity so onDestroy can cancel them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the URI as a string under extra_link_data; onCreate parses it back and reads the
         * organization and program slugs from it.
         */
        public final Intent createLinkIntent(Context context, Uri linkData) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(linkData, "linkData");
            Intent intent = new Intent(context, AssetsLoadingActivity.class);
            intent.putExtra("extra_link_data", linkData.toString());

            return intent;
        }

        /**
         * Builds on the link intent, so the URI extra is always present, then adds the switch and
         * deep-link flags.
         */
        public final Intent createSwitchLinkIntent(Context context, Uri linkData, boolean switchProgram, boolean isDeepLink) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(linkData, "linkData");
            Intent intent = createLinkIntent(context, linkData);
            intent.putExtra("extra_switch_program", switchProgram);
            intent.putExtra("is_deep_link_flag", isDeepLink);

            return intent;
        }

        /**
         * Serializes the program to JSON so onCreate can rebuild it with JsonUtil.fromJson; this
         * path skips any network fetch and goes straight to persistProgram.
         */
        public final Intent createProgramIntent(Context context, Program program) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AssetsLoadingActivity.class);
            intent.putExtra("extra_program_info", JsonUtil.toJson(program));

            return intent;
        }

        public final Intent createProgramSwitchIntent(Context context, Program program, boolean switchProgram) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = createProgramIntent(context, program);
            intent.putExtra("extra_switch_program", switchProgram);

            return intent;
        }

        /**
         * onCreate uses this id only when neither program JSON nor link data is present.
         */
        public final Intent createProgramIdIntent(Context context, String programId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AssetsLoadingActivity.class);
            intent.putExtra("extra_program_id", programId);

            return intent;
        }

        /**
         * Domain is the last source onCreate tries; if the domain extra is null, the activity
         * finishes without loading anything.
         */
        public final Intent createDomainIntent(Context context, String domain, boolean switchProgram, boolean isDeepLink) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AssetsLoadingActivity.class);
            intent.putExtra("extra_program_domain", domain);
            intent.putExtra("extra_switch_program", switchProgram);
            intent.putExtra("is_deep_link_flag", isDeepLink);

            return intent;
        }

        public final Intent createProgramIdSwitchIntent(Context context, boolean switchProgram, String programId, boolean isDeepLink) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = createProgramIdIntent(context, programId);
            intent.putExtra("extra_switch_program", switchProgram);
            intent.putExtra("is_deep_link_flag", isDeepLink);

            return intent;
        }

        private IntentFactory() {
        }
    }

    public static final Intent createLinkIntent(Context context, Uri linkData) {
        return factory.createLinkIntent(context, linkData);
    }

    public static final Intent createSwitchLinkIntent(Context context, Uri linkData, boolean switchProgram, boolean isDeepLink) {
        return factory.createSwitchLinkIntent(context, linkData, switchProgram, isDeepLink);
    }

    public static final Intent createProgramIntent(Context context, Program program) {
        return factory.createProgramIntent(context, program);
    }

    public static final Intent createDomainIntent(Context context, String domain, boolean switchProgram, boolean isDeepLink) {
        return factory.createDomainIntent(context, domain, switchProgram, isDeepLink);
    }

    public static final Intent createProgramIdSwitchIntent(Context context, boolean switchProgram, String programId, boolean isDeepLink) {
        return factory.createProgramIdSwitchIntent(context, switchProgram, programId, isDeepLink);
    }

    /**
     * Disposing stops pending Rx callbacks from calling openNextScreen or startActivity after the
     * activity is gone; the isDisposed check avoids a second dispose.
     */
    @Override
    public void onDestroy() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Hilt fills these fields before onCreate's body runs; reading one while it is still unset
     * throws an uninitialized-property exception instead of returning null.
     */
    public final ProgramApi getAdminService() {
        ProgramApi adminService = this.mAdminService;
        if (adminService != null) {
            return adminService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdminService");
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

    public final FeedRepositoryImpl getFeedRepository() {
        FeedRepositoryImpl feedRepository = this.mFeedRepository;
        if (feedRepository != null) {
            return feedRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mFeedRepository");
        return null;
    }

    public final ProgramRepository getProgramsRepository() {
        ProgramRepository programsRepository = this.mProgramsRepository;
        if (programsRepository != null) {
            return programsRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProgramsRepository");
        return null;
    }

    /**
     * Runs the retry action from handleProgramError's snackbar, doing nothing when the action is
     * null.
     */
    public static final void runIfNotNull(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Third step of the chain. It runs on the io thread when started from saveAssetsAndNotify's
     * doOnComplete, or on the main thread from that method's error handler, and does nothing
     * without mProgram.
     */
    public final void prepareWallpapers() {
        Program program = this.mProgram;
        if (program != null) {
            // sameProgram compares the identifier held by the program cache at this point with the
            // loaded program's identifier, and is passed on as skipLoginScreen. Example: cache id
            // "a" and program id "a" give true, so openNextScreen skips its switch-to-login
            // branch.
            String sessionId = getCacheManager().getProgramCache().getIdentifier();
            String programId = program.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(programId, "getIdentifier(...)");
            final boolean sameProgram = sessionId.contentEquals(programId);
            String wallpaperImageUrl = program.getWallpaperImageUrl();
            String wallpaperFileName = AssetFiles.getLoginLandingBgFileName();
            Intrinsics.checkNotNullExpressionValue(wallpaperFileName, "getLoginLandingBgFileName(...)");
            PublishSubject wallpaperDownload = downloadLoginAsset(wallpaperImageUrl, wallpaperFileName);
            String blurredWallPaperImageUrl = program.getBlurredWallPaperImageUrl();
            String blurredFileName = AssetFiles.getLoginLandingBlurredBgFileName();
            Intrinsics.checkNotNullExpressionValue(blurredFileName, "getLoginLandingBlurredBgFileName(...)");
            // Merges the two downloads with an io-thread task that caches the theme colors;
            // ignoreElements folds this into one Completable that finishes once all three
            // complete, with the result delivered on the main thread. A wallpaper with no URL
            // completes at once, so a program without artwork still moves on.
            Completable completable = Observable.merge(wallpaperDownload, downloadLoginAsset(blurredWallPaperImageUrl, blurredFileName),
                    Completable.fromAction(() -> applyThemeOnBackground(this)).subscribeOn(Schedulers.io()).toObservable()).ignoreElements().observeOn(AndroidSchedulers.mainThread());
            // Success path: route onward using the same-program result.
            Action action = () -> openNextScreenWithFlag(this, sameProgram);

            // The theme step is the part that can signal an error here, because both downloads
            // complete even when they fail; the user sees a toast, but routing still happens with
            // the same sameProgram value, so the loader is not left on screen.
            final class OnWallpaperError extends Lambda implements Function1 {
                public final void handle(Throwable error) {
                    timber.log.Timber.w(error);
                    ToastUtils.showMessageRes(AssetsLoadingActivity.this.getBaseContext(),
                            com.page.society.android.R.string.parameters_verification, 0);
                    openNextScreenCallback(AssetsLoadingActivity.this, sameProgram);
                }

                @Override
                public Object invoke(Object error) {
                    handle((Throwable) error);
                    return Unit.INSTANCE;
                }

                OnWallpaperError() {
                    super(1);
                }
            }
            Function1 onError = new OnWallpaperError();
            // The error path goes through consumeWallpaperResult, which only invokes
            // OnWallpaperError.
            disposables.add(completable.subscribe(action, error -> consumeWallpaperResult(onError, error)));
        }
    }

    /**
     * First step once mProgram is set. It is skipped while the activity is finishing, so no work
     * starts for a closing screen.
     */
    public final void persistProgram() {
        if (isFinishing()) {
            return;
        }
        // saveProgram runs on the io thread and its outcome is observed on the main thread, where
        // the toast and the later screen changes happen.
        Completable completable = getProgramsRepository().saveProgram(this.mProgram).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Both outcomes continue to saveAssetsAndNotify: success directly, failure after a toast,
        // so a storage error does not stop the wallpaper and routing steps.
        Action action = () -> onProgramPersistComplete(this);

        final class OnPersistError extends Lambda implements Function1 {
            public final void handle(Throwable error) {
                ToastUtils.showMessageRes(AssetsLoadingActivity.this.getBaseContext(),
                        com.page.society.android.R.string.parameters_verification, 0);
                persistProgramCallback(AssetsLoadingActivity.this);
            }

            @Override
            public Object invoke(Object error) {
                handle((Throwable) error);
                return Unit.INSTANCE;
            }

            OnPersistError() {
                super(1);
            }
        }
        Function1 onError = new OnPersistError();
        this.disposables.add(completable.subscribe(action, error -> invokeSubscriber(onError, error)));
    }

    /**
     * Second step: deletes this program's old login assets on the io thread. Because doOnComplete
     * sits before subscribeOn, prepareWallpapers also starts on the io thread, and the success
     * Action is empty for that reason. Removing that doOnComplete would end the chain here on
     * success.
     */
    public final void saveAssetsAndNotify() {
        Program program = this.mProgram;
        if (program != null) {
            Completable completable = Completable.fromAction(() -> cacheProgramIdentifier(this, program))
                    .doOnComplete(() -> onProgramCached(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Action action = () -> noOp();

            // If deleting fails, the theme colors are cached here on the main thread and
            // wallpapers are still prepared, so routing happens anyway.
            final class OnSaveError extends Lambda implements Function1 {
                public final void handle(Throwable error) {
                    ToastUtils.showMessageRes(AssetsLoadingActivity.this.getBaseContext(),
                            com.page.society.android.R.string.parameters_verification, 0);
                    applyThemeOnError(AssetsLoadingActivity.this);
                    AssetsLoadingActivity.this.prepareWallpapers();
                }

                @Override
                public Object invoke(Object error) {
                    handle((Throwable) error);
                    return Unit.INSTANCE;
                }

                OnSaveError() {
                    super(1);
                }
            }
            Function1 onError = new OnSaveError();
            disposables.add(completable.subscribe(action, error -> invokeCompletionSubscriber(onError, error)));
        }
    }

    /**
     * Writes the primary and secondary colors of the program's theme into the program cache; with
     * no program or no theme nothing is written, so previously cached colors remain.
     */
    public final void applyProgramTheme() {
        Program program = this.mProgram;
        if (program != null) {
            Theme theme = program.getTheme();
            if (theme != null) {
                getCacheManager().getProgramCache().setCachedPrimaryColor(theme.getPrimaryColor());
                getCacheManager().getProgramCache().setCachedSecondaryColor(theme.getSecondaryColor());
            }
        }
    }

    /**
     * Draws the loading view from the "loading-dots.json" animation asset. The body is skipped
     * when bit 1 of changed is clear and composer.k() returns true. RestartLoader is registered so
     * that a later re-run calls this method again with bit 1 set.
     */
    public final void LoaderScreen(q1.l_2 composer, final int changed) {
        q1.l_2 restartComposer = composer.i(-1737465630);
        if ((changed & 1) == 0 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (n_2.D()) {
                n_2.P(-1737465630, changed, -1, "com.weldatra.advodroid.activity.AssetsLoadingActivity.LoaderScreen (AssetsLoadingActivity.kt:120)");
            }
            // getLottieComposition below reads the current value of this result each time the body
            // runs.
            LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.r(com.airbnb.lottie.compose.LottieCompositionSpec.Asset.a(com.airbnb.lottie.compose.LottieCompositionSpec.Asset.b("loading-dots.json")), null, null, null, null, null, restartComposer, 6, 62);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null);
            restartComposer.D(733328855);
            d2.b_2.a_2 alignments = d2.b_2.a;
            w2.f0_2 measurePolicy = y0.e_2.h(alignments.m(), false, restartComposer, 0);
            restartComposer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.r();
            y2.g_2.a_2 nodeFactory = y2.g_2.s;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeFactory.a();
            kotlin.jvm.functions.Function3 skippableContent = w2.v_2.c(fillModifier);
            if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            restartComposer.K();

            if (restartComposer.f()) {
                restartComposer.q(nodeConstructor);
            } else {
                restartComposer.s();
            }
            q1.l_2 updater = o3_2.a(restartComposer);
            o3_2.c(updater, measurePolicy, nodeFactory.e());
            o3_2.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();

            if (updater.f() || !Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.j(compositeKeyHash, setCompositeKeyHash);
            }

            skippableContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            com.airbnb.lottie.LottieComposition composition = getLottieComposition(compositionResult);
            float size = 150;
            com.airbnb.lottie.compose.LottieAnimationKt.a(composition,
                    boxScope.e(androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.layout.g_2.i(modifierCompanion,
                    s3.h_2.f(size)), s3.h_2.f(size)), alignments.c()), false, false, null, 0.0F, Integer.MAX_VALUE, false, false,
                    false, null, false, false, null, null, null, false, null, restartComposer, 1572872, 0, 262076);
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            if (n_2.D()) {
                n_2.O();
            }
        }

        // When a restart scope exists, RestartLoader re-invokes LoaderScreen through
        // invokeLoaderScreen with changed | 1, so the re-run never takes the skip branch.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            final class RestartLoader extends Lambda implements Function2 {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((q1.l_2) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 innerComposer, int innerChanged) {
                    invokeLoaderScreen(AssetsLoadingActivity.this, innerComposer, z1_2.a(changed | 1));
                }

                RestartLoader() {
                    super(2);
                }
            }
            scope.a(new RestartLoader());
        }
    }

    public static final com.airbnb.lottie.LottieComposition getLottieComposition(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }

    /**
     * Returns a subject that emits no items and only completes; it serves purely as a completion
     * signal for the merge in prepareWallpapers. With a null URL, or one for which m_2.x returns
     * true, it completes at once; otherwise it completes when the download succeeds or fails. A
     * PublishSubject that has already completed still signals completion to later subscribers, so
     * finishing before the merge subscribes does not stall the chain.
     */
    public final PublishSubject downloadLoginAsset(String url, String fileName) {
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        if (url == null || m_2.x(url)) {
            subject.onComplete();
        } else {
            Program program = this.mProgram;
            // The target file is chosen by file name and program identifier, with null passed as
            // the identifier when no program is set.
            File target = AssetFiles.getLoginAssetFile(this, fileName, program != null ? program.getIdentifier() : null);
            Intrinsics.checkNotNullExpressionValue(target, "getLoginAssetFile(...)");
            com.android.volley.Response.Listener onDownloaded = file -> completeSubject(subject, (File) file);
            // A failed download also completes the subject, so the merged stream still finishes.
            CompleteOnErrorCallback onFailure = new CompleteOnErrorCallback(subject);
            // submit starts the request; the subject is returned right away and completed later
            // from one of the two callbacks.
            new FileDownloadRequest(0, url, target, onDownloaded, onFailure).submit();
        }
        return subject;
    }

    /**
     * A successful reply goes to handleProgramResponse. A network error only shows a no-connection
     * snackbar with no retry; a timeout offers a retry that repeats this same call; other error
     * responses go through handleProgramError with that same retry.
     */
    public final void loadProgramByDomain(String domain) {
        getAdminService().fetchProgramByDomain(domain, response -> onDomainProgramLoaded(this, response), new ApiErrorHandler() {
            @Override
            public void onNetworkError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                SnackbarUtils.showNoConnection(AssetsLoadingActivity.this, true, false);
            }

            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.handleErrorResponse(errorResponse);
                AssetsLoadingActivity.this.handleProgramError(errorResponse, () -> loadProgramByDomain(domain));
            }

            @Override
            public void onTimeoutError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                SnackbarUtils.showRetry(AssetsLoadingActivity.this, () -> loadProgramByDomain(domain));
            }
        });
    }

    /**
     * Same reply and error handling as loadProgramByDomain; every retry repeats the fetch with the
     * same programId.
     */
    public final void loadProgramById(final String programId) {
        getAdminService().fetchProgram(this, null, programId, response -> onProgramIdLoaded(this, response), new ApiErrorHandler() {
            @Override
            public void onNetworkError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                SnackbarUtils.showNoConnection(AssetsLoadingActivity.this, true, false);
            }

            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.handleErrorResponse(errorResponse);
                AssetsLoadingActivity.this.handleProgramError(errorResponse, () -> loadProgramById(programId));
            }

            @Override
            public void onTimeoutError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                SnackbarUtils.showRetry(AssetsLoadingActivity.this, () -> loadProgramById(programId));
            }
        });
    }

    /**
     * Same handling as loadProgramByDomain. The API call takes the brand slug first, while this
     * method and its retries take the program slug first.
     */
    public final void loadProgramByBrandSlug(final String programSlug, final String brandSlug) {
        getAdminService().fetchProgramByOrgSlug(brandSlug, programSlug, response -> onBrandProgramLoaded(this, response), new ApiErrorHandler() {
            @Override
            public void onNetworkError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                SnackbarUtils.showNoConnection(AssetsLoadingActivity.this, true, false);
            }

            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                super.handleErrorResponse(errorResponse);
                AssetsLoadingActivity.this.handleProgramError(errorResponse, () -> loadProgramByBrandSlug(programSlug, brandSlug));
            }

            @Override
            public void onTimeoutError(ApiErrorResponse e) {
                Intrinsics.checkNotNullParameter(e, "e");
                SnackbarUtils.showRetry(AssetsLoadingActivity.this, () -> loadProgramByBrandSlug(programSlug, brandSlug));
            }
        });
    }

    /**
     * A null response, missing list or empty list is treated as not found: the selected program is
     * cleared and the user goes to MainActivity if a program session is logged in, otherwise to
     * LauncherActivity. Otherwise only the first program is used; a response with three programs
     * keeps index 0 and drops the other two.
     */
    public final void handleProgramResponse(ProgramResponse programResponse) {
        if (programResponse == null || programResponse.getPrograms() == null || programResponse.getPrograms().size() <= 0) {
            ToastUtils.showMessage(getBaseContext(), getString(com.page.society.android.R.string.parameters_verification), 0);
            getCacheManager().getProgramCache().setSelectedProgram(null);
            if (AppStateManager.isProgramLoggedIn()) {
                openMainActivity();
            } else {
                openLauncherActivity();
            }
        } else {
            this.mProgram = programResponse.getPrograms().get(0);
            persistProgram();
        }
    }

    /**
     * HTTP 404, 401 and 403 are final: the first error's localized title, or a fallback string
     * when the response has no errors, is toasted, and the user is routed exactly as for an empty
     * response. Any other status, such as 500, shows a retry snackbar that reruns onRetry.
     */
    public final void handleProgramError(ApiErrorResponse apiErrorResponse, Runnable onRetry) {
        int statusCode = apiErrorResponse.statusCode;
        if (statusCode == 404 || statusCode == 401 || statusCode == 403) {
            String message;
            if (apiErrorResponse.hasErrors()) {
                message = apiErrorResponse.getErrors().get(0).getLocalizedTitle();
                Intrinsics.checkNotNull(message);
            } else {
                message = getString(com.page.society.android.R.string.parameters_verification);
                Intrinsics.checkNotNull(message);
            }
            ToastUtils.showMessage(getBaseContext(), message, 0);
            getCacheManager().getProgramCache().setSelectedProgram(null);
            if (AppStateManager.isProgramLoggedIn()) {
                openMainActivity();
            } else {
                openLauncherActivity();
            }
        } else {
            SnackbarUtils.showRetry(this, () -> runIfNotNull(onRetry));
        }
    }

    /**
     * Both exits finish this activity so it does not stay on the back stack behind the new screen.
     */
    private final void openMainActivity() {
        startActivity(MainActivity.Companion.createIntent(this));
        finish();
    }

    private final void openLauncherActivity() {
        startActivity(LauncherActivity.Companion.createIntent(getApplication()));
        finish();
    }

    /**
     * Routing priority: a program switch without skipLoginScreen opens login with the program.
     * Otherwise link data goes to the deep-link handler. Otherwise login opens when m_2.x returns
     * true for the session id or no token is stored. Example: mSwitchProgram and skipLoginScreen
     * both true, no link data and a stored token with a session id m_2.x rejects starts nothing
     * and only finishes.
     */
    public final void openNextScreen(boolean skipLoginScreen) {
        if (this.mSwitchProgram && !skipLoginScreen) {
            startActivity(LoginActivity.createIntentWithProgram(this, this.mProgram, this.isDeepLink));
        } else if (this.mLinkData != null) {
            Intent intent = DeeplinkHandler.createUntrackedIntent(this);
            intent.setData(this.mLinkData);
            startActivity(intent);
        } else if (m_2.x(StateManager.getSessionId()) || !SessionStateChecks.hasToken(this)) {
            startActivity(LoginActivity.createIntentWithProgram(this, this.mProgram, false));
        }

        // The event with the program id is posted whichever branch ran, so EventBus subscribers
        // learn which program's assets were refreshed before this screen closes.
        if (this.mProgram != null) {
            EventBus bus = EventBus.getDefault();
            String identifier = this.mProgram.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(identifier, "getIdentifier(...)");
            bus.post(new AssetsUpdatedEvent(identifier));
        }

        finish();
    }

    /**
     * The program source is chosen in priority order: serialized program, then link data, then
     * program id, then domain. The first one present wins and the later extras are ignored. The
     * feed sync starts whichever source is used, even when the activity then finishes.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        getFeedRepository().syncProgramsAsync();
        String stringExtra = intent.getStringExtra("extra_link_data");
        String programIdExtra = intent.getStringExtra("extra_program_id");
        this.mProgram = JsonUtil.fromJson(intent.getStringExtra("extra_program_info"), Program.class);
        // A deep link always counts as a switch, so openNextScreen can show login for it.
        this.mSwitchProgram = intent.getBooleanExtra("extra_switch_program", false) || isDeepLink;
        // The fallback "program" extra is read only for deep links whose extra_program_id is null
        // or gives true from m_2.x.
        if (isDeepLink && (programIdExtra == null || m_2.x(programIdExtra))) {
            programIdExtra = intent.getStringExtra("program");
        }
        // A serialized program needs no fetch and goes straight into the persist chain.
        if (this.mProgram != null) {
            persistProgram();
        } else if (stringExtra != null && !m_2.x(stringExtra)) {
            this.mLinkData = Uri.parse(stringExtra);
            String brandSlug = DeepLinkUtils.getOrgSlug(this.mLinkData);
            String programSlug = DeepLinkUtils.getProgramSlug(this.mLinkData);
            // Both slugs must be non-null here; a link URI missing either one throws before any
            // request is made.
            Intrinsics.checkNotNull(programSlug);
            Intrinsics.checkNotNull(brandSlug);
            this.loadProgramByBrandSlug(programSlug, brandSlug);
        } else if (programIdExtra != null && !m_2.x(programIdExtra)) {
            this.loadProgramById(programIdExtra);
        } else {
            String stringExtra2 = intent.getStringExtra("extra_program_domain");
            if (stringExtra2 != null && !m_2.x(stringExtra2)) {
                this.loadProgramByDomain(intent.getStringExtra("extra_program_domain"));
            } else {
                // Returning here keeps the content from being set on an activity that is already
                // finishing.
                finish();
                return;
            }
        }

        // Screen content, set only after a source was chosen. It calls LoaderScreen with changed
        // value 8 unless (changed & 11) == 2 and composer.k() returns true.
        final class LoaderContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((q1.l_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 composer, int changed) {
                if ((changed & 11) == 2 && composer.k()) {
                    composer.N();
                } else {
                    if (n_2.D()) {
                        n_2.P(1589461636, changed, -1, "com.weldatra.advodroid.activity.AssetsLoadingActivity.onCreate.<anonymous> (AssetsLoadingActivity.kt:114)");
                    }
                    invokeLoaderScreen(AssetsLoadingActivity.this, composer, 8);
                    if (n_2.D()) {
                        n_2.O();
                    }
                }
            }

            LoaderContent() {
                super(2);
            }
        }
        d.a_2.b(this, null, y1.c_2.c(1589461636, true, new LoaderContent()), 1, null);
    }

    /**
     * The static methods from here down are targets of the lambdas and callbacks above; each
     * passes its arguments on to the named instance method.
     */
    public static final void onDomainProgramLoaded(AssetsLoadingActivity assetsLoadingActivity, ProgramResponse programResponse) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        assetsLoadingActivity.handleProgramResponse(programResponse);
    }

    public static final void loadByDomainCallback(AssetsLoadingActivity assetsLoadingActivity, String domain) {
        assetsLoadingActivity.loadProgramByDomain(domain);
    }

    public static final void onProgramIdLoaded(AssetsLoadingActivity assetsLoadingActivity, ProgramResponse programResponse) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        assetsLoadingActivity.handleProgramResponse(programResponse);
    }

    public static final void onBrandProgramLoaded(AssetsLoadingActivity assetsLoadingActivity, ProgramResponse programResponse) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        assetsLoadingActivity.handleProgramResponse(programResponse);
    }

    public static final void loadByBrandSlugCallback(AssetsLoadingActivity assetsLoadingActivity, String programSlug, String brandSlug) {
        assetsLoadingActivity.loadProgramByBrandSlug(programSlug, brandSlug);
    }

    public static final void openNextScreenWithFlag(AssetsLoadingActivity assetsLoadingActivity, boolean skipLoginScreen) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        assetsLoadingActivity.openNextScreen(skipLoginScreen);
    }

    public static final void openNextScreenCallback(AssetsLoadingActivity assetsLoadingActivity, boolean skipLoginScreen) {
        assetsLoadingActivity.openNextScreen(skipLoginScreen);
    }

    /**
     * The downloaded file is ignored; only the completion signal matters to the merge.
     */
    public static final void completeSubject(PublishSubject publishSubject, File file) {
        Intrinsics.checkNotNullParameter(publishSubject, "$subject");
        publishSubject.onComplete();
    }

    public static final void handleErrorCallback(AssetsLoadingActivity assetsLoadingActivity, ApiErrorResponse apiErrorResponse, Runnable runnable) {
        assetsLoadingActivity.handleProgramError(apiErrorResponse, runnable);
    }

    public static final void applyThemeOnBackground(AssetsLoadingActivity assetsLoadingActivity) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        assetsLoadingActivity.applyProgramTheme();
    }

    public static final void onProgramPersistComplete(AssetsLoadingActivity assetsLoadingActivity) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        assetsLoadingActivity.saveAssetsAndNotify();
    }

    public static final void persistProgramCallback(AssetsLoadingActivity assetsLoadingActivity) {
        assetsLoadingActivity.saveAssetsAndNotify();
    }

    /**
     * Deletes the stored login assets for the program's identifier rather than writing anything;
     * it runs on the io thread before the wallpapers are downloaded again.
     */
    public static final void cacheProgramIdentifier(AssetsLoadingActivity assetsLoadingActivity, Program program) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        Intrinsics.checkNotNullParameter(program, "$it");
        AssetFiles.deleteLoginAssets(assetsLoadingActivity.getApplication(), program.getIdentifier());
    }

    public static final void onProgramCached(AssetsLoadingActivity assetsLoadingActivity) {
        Intrinsics.checkNotNullParameter(assetsLoadingActivity, "this$0");
        assetsLoadingActivity.prepareWallpapers();
    }

    public static final void noOp() {
    }

    public static final void applyThemeOnError(AssetsLoadingActivity assetsLoadingActivity) {
        assetsLoadingActivity.applyProgramTheme();
    }

    /**
     * consumeWallpaperResult, invokeSubscriber and invokeCompletionSubscriber behave alike: each
     * passes the error to the given handler and discards the Unit it returns.
     */
    public static final void consumeWallpaperResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public static final void invokeLoaderScreen(AssetsLoadingActivity assetsLoadingActivity, q1.l_2 composer, int changed) {
        assetsLoadingActivity.LoaderScreen(composer, changed);
    }

    public static final void invokeSubscriber(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public static final void invokeCompletionSubscriber(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
