/*
 * Fetches the consolidated program data on the io scheduler, alongside an inbox sync whose failure
 * is ignored, and applies the result on the main thread by storing the membership, saving the
 * program and feature flags, and passing the profile state on. Saving a program compares it with
 * the cached one, and a changed wallpaper URL first downloads both wallpaper images before the
 * repository records are saved and EventBus events posted. Poll buttons are fetched through the
 * assistant repository, downloaded one after another and saved as templates after the last one.
 * Every subscription goes into one CompositeDisposable that is disposed when the observed
 * lifecycle is destroyed.
 */
package com.weldatra.advodroid.util.helpers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import api.client.BaseUrlProvider;
import api.client.FileDownloadRequest;

import assistant.data.AssistantRepository;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AssetButton;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.assistantredux.AssistantActionType;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ToolbarUpdateEvent;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.Program;

import compare.CompareUtils;
import profile.model.ProfileState;

import app.compose.util.DeviceUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import logging.Logger;

import api.network.program.ProgramApi;

import org.greenrobot.eventbus.EventBus;

import programs.ProgramRepository;

import text.StringUtils;

import submission.SubmissionDataSource;

import ui.SnackbarUtils;

/**
 * Loads the program data and keeps the cached program, its wallpapers and poll buttons up to date.
 */
public final class ProgramDataHelper implements LifecycleObserver {
    /**
     * The injected fields are filled by the app component in the constructor, so they stay null
     * until that call has run.
     */
    @Inject
    public CacheManager mCacheManager;

    @Inject
    public ProgramRepository mProgramsRepository;

    @Inject
    public SubmissionDataSource sessionStore;

    @Inject
    public AssistantRepository mAssistantRepository;

    @Inject
    public ProgramApi assetRepository;

    @Inject
    public BaseUrlProvider mServiceInfoManager;

    /**
     * Holds every subscription this helper starts; addDisposable clears it, which disposes what it
     * held, and onDestroy disposes it for good.
     */
    public final CompositeDisposable disposables;

    public final Context context;

    public ProgramDataHelper(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        disposables = new CompositeDisposable();
        // Must run before any load, since the getters below return these injected fields.
        WeldaTraApplication.getAppComponent().injectProgramDataHelper(this);
        // Registers this helper so onDestroy runs when the owner is destroyed.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Loads the program data, including the feature flags.
     */
    public Single<ConsolidatedProgramData> loadProgramData() {
        return loadProgramData(true);
    }

    /**
     * Set when loadProgramData is called, not when its Single is subscribed, and cleared again in
     * the success or error callback.
     */
    public boolean isLoading = false;

    /** Set true once a load has succeeded. */
    public boolean loaded = false;

    /**
     * Loads the consolidated program data and stores the program and, if requested, the feature flags.
     *
     * @param includeFeatureFlags whether the feature flags are stored as well
     */
    public Single<ConsolidatedProgramData> loadProgramData(boolean includeFeatureFlags) {
        isLoading = true;
        // Zips the program fetch with the inbox sync for the current program key; the sync's
        // completion becomes an empty string and its failure is replaced with one, so only a
        // failed program fetch fails the Single.
        Single<ConsolidatedProgramData> singleProgramData = getProgramsRepository().getConsolidatedPrograms()
                .zipWith(
                        getAssistantRepository().syncInbox(StateManager.getAppStateProgramKey())
                                .toSingleDefault("").onErrorReturnItem(""),
                        ProgramDataPassthrough.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The side effects below run only when a caller subscribes to the returned Single.
        return singleProgramData
                .doOnSuccess(new Consumer<ConsolidatedProgramData>() {
                    @Override
                    public void accept(ConsolidatedProgramData programData) {
                        String currentProgramId = StateManager.getAppStateProgramId();
                        // Flushes analytics only when the program id changes and the new id maps
                        // to another base URL; switching between two programs served from the same
                        // base URL flushes nothing. A missing membership counts as a null id.
                        if (!StringUtils.areEqual(currentProgramId, programData != null && programData.getProgramMembership() != null ? programData.getProgramMembership().getProgramId() : null)) {
                            String currentBaseUrl = getServiceInfoManager().getBaseUrl(StateManager.getAppStateProgramId());
                            String newBaseUrl = getServiceInfoManager().getBaseUrl(programData != null && programData.getProgramMembership() != null ? programData.getProgramMembership().getProgramId() : null);
                            if (!StringUtils.areEqual(currentBaseUrl, newBaseUrl)) {
                                WeldaTraApplication.getInstance().flushAnalytics();
                            }
                        }
                        // Stores the membership when no program is selected yet or it belongs to
                        // the selected program; with a blank current id even a null membership is
                        // stored.
                        if (StringUtils.isBlank(StateManager.getAppStateProgramId()) || (programData != null && programData.getProgramMembership() != null && StringUtils.areEqual(StateManager.getAppStateProgramId(), programData.getProgramMembership().getProgramId()))) {
                            DeviceUtils.storeProgramMembership(programData != null ? programData.getProgramMembership() : null);
                        }

                        // saveProgram starts its own asynchronous chain, so this callback doesn't
                        // wait for the program records to be written.
                        if (programData != null && programData.getProgram() != null) {
                            saveProgram(programData.getProgram());
                        }

                        if (includeFeatureFlags && programData != null && programData.getFeatureFlags() != null) {
                            persistFeatureFlags(programData.getFeatureFlags());
                        }

                        // With null programData, null is cached and passed to the application.
                        CacheManager.Companion.getInstance().saveFeedItem(programData != null ? (ProfileState) programData.getProfileDate() : null);
                        WeldaTraApplication.getInstance().onEventReceived(programData != null ? (ProfileState) programData.getProfileDate() : null);
                        // Reached only if every step above returned without throwing, so loaded
                        // marks a fully applied result.
                        isLoading = false;
                        loaded = true;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // doOnError doesn't consume the error; the subscriber still receives it
                        // after the snackbar is shown.
                        SnackbarUtils.show(getContext(), false);
                        isLoading = false;
                    }
                });

    }

    /**
     * Saves the program, then its wallpaper flag, then clears its session, strictly in that order;
     * only when all three complete are the events posted on the main thread. A failure at any step
     * is logged and skips the remaining steps and the events.
     */
    public void updateProgramRecords(final Program newProgram, boolean hasWallpaper, final Program oldProgram) {
        disposables.add(
                getProgramsRepository().saveProgram(newProgram)
                        .andThen(getProgramsRepository().saveWallpaperState(newProgram.getIdentifier(), hasWallpaper))
                        .andThen(getProgramsRepository().clearProgramSession(newProgram.getId(), newProgram.getIdentifier()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                postProgramEvents(newProgram, oldProgram);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.Companion.d(throwable);
                            }
                        }));
    }

    private void postProgramEvents(Program newProgram, Program oldProgram) {
        // Applied for every saved program, before any event is posted.
        StateManager.setBiometricAuth(newProgram.getBiometricLoginEnabled());

        // Update the toolbar when there is no old program, or when its header image or theme color
        // do not match the new ones
        if (oldProgram == null
                || !(oldProgram.getTheme() != null
                && oldProgram.getTheme().getProgramHeaderImageUrl() != null
                && StringUtils.areEqual(oldProgram.getTheme().getProgramHeaderImageUrl(), newProgram.getTheme() != null ? newProgram.getTheme().getProgramHeaderImageUrl() : null)
                && oldProgram.getTheme() != null
                && oldProgram.getTheme().getThemeColor() != null
                && StringUtils.areEqual(oldProgram.getTheme().getThemeColor(), newProgram.getTheme() != null ? newProgram.getTheme().getThemeColor() : null))) {
            // Old and new both lacking a header image still post here, because a null old URL
            // never counts as a match.
            EventBus.getDefault().post(new ToolbarUpdateEvent());
        }

        // If old program isn't present or old valur for hide program is different from new
        // post asset update event
        if (oldProgram == null || oldProgram.getHideProgramNameOnLogin() != newProgram.getHideProgramNameOnLogin()) {
            EventBus.getDefault().post(new AssetsUpdatedEvent(newProgram.getIdentifier()));
        }

        // Posted on every call, after the conditional events.
        EventBus.getDefault().post(new ProgramDataUpdatedEvent(true));
    }

    private Context getContext() {
        return context;
    }

    public ProgramRepository getProgramsRepository() {
        return mProgramsRepository;
    }

    public CacheManager getCacheManager() {
        return mCacheManager;
    }

    public BaseUrlProvider getServiceInfoManager() {
        return mServiceInfoManager;
    }

    /**
     * Saves the fetched program. When a cached program exists, its poll buttons are loaded and,
     * if the wallpaper changed, the wallpaper update takes over.
     */
    public void saveProgram(final Program fetchedProgram) {
        // Check if old program exists
        final Program oldProgram = getCacheManager().getProgramById(StateManager.getAppStateProgramKey());
        // Only a cached program under the current program key leads to a poll button load and a
        // wallpaper comparison; on a first load neither happens.
        if (oldProgram != null) {
            loadPollButtons(fetchedProgram);
            // A missing theme counts as no wallpaper URL. A changed wallpaper URL hands the record
            // update to updateWallpaper. The return keeps the records from being saved twice.
            if (!CompareUtils.isEqual(oldProgram.getTheme() != null ? oldProgram.getTheme().getWallpaperImageUrl() : null, fetchedProgram.getTheme() != null ? fetchedProgram.getTheme().getWallpaperImageUrl() : null)) {
                updateWallpaper(fetchedProgram, oldProgram);
                return;
            }
        }

        // Without a cached program, or with an unchanged wallpaper URL, the wallpaper flag is
        // whatever the program cache already holds for this identifier.
        updateProgramRecords(fetchedProgram, getCacheManager().getProgramCache().hasWallpaper(fetchedProgram.getIdentifier()), oldProgram);
    }

    public void updateWallpaper(final Program newProgram, final Program oldProgram) {
        // A missing or blank wallpaper URL deletes the program's stored assets and refreshes the
        // toolbar; on this path the records aren't saved and no other events are posted.
        if (newProgram.getWallpaperImageUrl() == null || StringUtils.isBlank(newProgram.getWallpaperImageUrl())) {
            AssetFiles.deleteProgramAssets(getContext(), newProgram.getIdentifier());
            EventBus.getDefault().post(new ToolbarUpdateEvent());
            return;
        }

        // Both downloadAsset calls run while this chain is built, so both requests are submitted
        // at once; a PublishSubject hands its completion to a later subscriber, so the andThen
        // order only makes finishProgramUpdate wait until both have ended. Failed downloads
        // complete too, so the records are still saved with hasWallpaper true, and errors from the
        // chain are dropped.
        disposables.add(
                Completable.fromObservable(
                        downloadAsset(newProgram.getWallpaperImageUrl(), AssetFiles.getLoginLandingBgFileName(), newProgram.getIdentifier(), true))
                        .andThen(Completable.fromObservable(
                                downloadAsset(newProgram.getBlurredWallPaperImageUrl(), AssetFiles.getLoginLandingBlurredBgFileName(), newProgram.getIdentifier(), true)))
                        .andThen(Completable.fromAction(
                                () -> finishProgramUpdate(ProgramDataHelper.this, newProgram, oldProgram)))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {

                        }, ignoredThrowable -> {
                        }));

    }

    /**
     * Starts the asynchronous record save and copies the landing backgrounds right away, without
     * waiting for the save; it is called with this helper as programManager.
     */
    private void finishProgramUpdate(ProgramDataHelper programManager, final Program newProgram, final Program oldProgram) {
        programManager.updateProgramRecords(newProgram, true, oldProgram);
        AssetFiles.copyLandingBackgrounds(context, newProgram.getIdentifier());
    }

    /**
     * Fetches the poll buttons of the program and caches their assets
     *
     * @param program the program whose identifier the buttons get
     */
    public void loadPollButtons(final Program program) {
        // Zips the recent subject with the assets sync action details, posts both as actions and
        // caches the buttons from the response; any failure along the chain is only logged.
        disposables.add(
                getAssistantRepository().loadRecentSubject()
                        .zipWith(getAssistantRepository()
                                        .fetchDetail(AssistantActionType.ASSETS_SYNC.getValue()),
                                PairCombiner.INSTANCE)
                        .flatMap(new Function<Pair<AssistantActions, Map>, SingleSource<PollButtonAssetResponse>>() {
                            @Override
                            public SingleSource<PollButtonAssetResponse> apply(Pair<AssistantActions, Map> pair) {
                                return getAssistantRepository().postActions(pair.getFirst(), pair.getSecond());
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<PollButtonAssetResponse>() {
                            @Override
                            public void accept(PollButtonAssetResponse pollButtonAssetResponse) {
                                // Null or empty data makes cacheButtonsIfAny do nothing.
                                cacheButtonsIfAny(pollButtonAssetResponse.getData(), program.getIdentifier());
                            }
                        }, PollErrorLogger.INSTANCE));
    }

    /**
     * Downloads the poll button at the given index, then the following ones, and saves them all
     * once the last one is done
     *
     * @param uncachedPollButton all the button/assets to download
     */
    public void downloadButtonAt(final List<AssetButton> uncachedPollButton,
                                  final String programIdentifier,
                                  final int index) {
        // The index must be inside the list; the first call passes 0 for a non-empty list and the
        // success path recurses only while a later index exists.
        final AssetButton pollButton = uncachedPollButton.get(index);
        disposables.add(
                Completable.fromObservable(
                        downloadAsset(pollButton.getUrl(), pollButton.getAssetKey() + ".png", programIdentifier, false)
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                pollButton.setProgramIdentifier(programIdentifier);
                                // The key is the asset key followed by the identifier, for example
                                // "vote" and "abc" give "voteabc".
                                pollButton.setPrimaryKey(pollButton.getAssetKey() + programIdentifier);
                                // Removing and re-inserting the same object at the same index
                                // keeps the list's order and size; the button itself was already
                                // changed in place.
                                uncachedPollButton.remove(index);
                                uncachedPollButton.add(index, pollButton);

                                // Each step subscribes a new download from within the previous
                                // one's callback, so steps equal the list size.
                                if (index < uncachedPollButton.size() - 1) {
                                    downloadButtonAt(uncachedPollButton, programIdentifier, index + 1);
                                } else {
                                    // all buttons downloaded, save them
                                    saveAssistantActions(uncachedPollButton);
                                }
                            }
                        }, AssetCacheErrorIgnorer.INSTANCE));
    }

    /**
     * Download buttons if needed
     */
    public void cacheButtonsIfAny(final List<AssetButton> data, final String programIdentifier) {
        // The list is passed on as is and its buttons are changed in place by downloadButtonAt.
        if (null != data && !data.isEmpty()) {
            downloadButtonAt(data, programIdentifier, 0);
        }
    }

    /**
     * Saves the downloaded poll buttons as templates
     */
    public void saveAssistantActions(final List<AssetButton> assistantActionList) {
        // Success needs no action; a failure is only logged and leaves the downloaded files in
        // place.
        disposables.add(getAssistantRepository().saveTemplates(assistantActionList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, AssetSyncErrorLogger.INSTANCE));
    }

    /**
     * Downloads an asset into a app-specific folders
     *
     * @return a subject that completes when the download succeeds or fails
     */
    public PublishSubject<File> downloadAsset(
            final String url, final String filename,
            final String identifier,
            final boolean isLoginPageAsset) {
        // The subject never emits a File and never errors; both the success listener and the error
        // handler complete it.
        final PublishSubject<File> subject = PublishSubject.create();
        final File file;

        // Wallpapers pass true and use the login asset file, poll buttons pass false and use
        // replacePollAsset.
        if (isLoginPageAsset) {
            file = AssetFiles.getLoginAssetFile(context, filename, identifier);
        } else {
            file = AssetFiles.replacePollAsset(context, filename, identifier);
        }

        // The request is submitted here, when the method is called, not when the subject is
        // subscribed.
        new FileDownloadRequest(
                0, url, file,

                new com.android.volley.Response.Listener<File>() {
                    @Override
                    public void onResponse(File response) {
                        subject.onComplete();
                    }
                },

                new CompleteOnErrorHandler(subject)
        ).submit();
        return subject;
    }

    /**
     * Saves the feature flags
     */
    public void persistFeatureFlags(final List featureFlags) {
        // Success needs no action; a failure is only logged, and the program load it came from
        // still succeeds.
        disposables.add(getProgramsRepository().saveFeatureFlags(featureFlags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, FeatureFlagErrorLogger.INSTANCE));

    }

    public AssistantRepository getAssistantRepository() {
        return mAssistantRepository;
    }

    /**
     * Clearing disposes every subscription held so far, including running downloads and saves,
     * before the new one is added.
     */
    public void addDisposable(final Disposable disposable) {
        disposables.clear();

        disposables.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Once disposed, the composite disposes any subscription added later right away, so chains
        // started after destruction are cancelled at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

}
