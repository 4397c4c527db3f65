/*
 * Implements ProgramRepository on top of a local program store and a remote ProgramDataLoader. The
 * constructor connects the local store's LiveData to ProgramState, so the cache manager is fed
 * before any method is called. Most methods delegate to the local store, and some add an io
 * scheduler. loadReplayPrograms loads programs from the cache or the remote source, stores them,
 * reads them back, re-collects and filters the list, and delivers the result on the main thread.
 */
package programs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LifecycleOwner;

import app.assistant.ProgramState;

import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import program.repository.ProgramDataLoader;

public final class ProgramRepositoryImpl implements ProgramRepository {
    public final ProgramDataLoader remoteDataSource;
    public final program.repository.ProgramRepository localDataSource;
    public final ProgramState cacheManager;

    @Inject
    public ProgramRepositoryImpl(ProgramDataLoader mRemoteProgramsDataSource,
                                 program.repository.ProgramRepository mProgramsDataSource,
                                 ProgramState mProgramDataCacheManager) {
        // Each check throws at once on a null argument, before any field is assigned.
        Intrinsics.checkNotNullParameter(mRemoteProgramsDataSource, "mRemoteProgramsDataSource");
        Intrinsics.checkNotNullParameter(mProgramsDataSource, "mProgramsDataSource");
        Intrinsics.checkNotNullParameter(mProgramDataCacheManager, "mProgramDataCacheManager");
        this.remoteDataSource = mRemoteProgramsDataSource;
        this.localDataSource = mProgramsDataSource;
        this.cacheManager = mProgramDataCacheManager;
        // The selected program is all program data mapped through ProgramFromData, while the list
        // comes from the separate getProgramsLive stream.
        mProgramDataCacheManager.observeSelectedProgram(Transformations.map(
            mProgramsDataSource.getProgramsLiveAll(), ProgramFromData.INSTANCE));
        mProgramDataCacheManager.observeProgramsList(mProgramsDataSource.getProgramsLive());
    }

    @Override
    public Completable clearProgramSession(String programId, String programIdentifier) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(programIdentifier, "programIdentifier");
        // Both AppStateManager ids are set at call time, even if the returned Completable is never
        // subscribed; only the slug save is deferred.
        AppStateManager.setProgramId(programId);
        AppStateManager.setProgramIdSlug(programIdentifier);
        return this.localDataSource.saveProgramSlug(programIdentifier);
    }

    @Override
    public void storePrograms(List programsList) {
        Intrinsics.checkNotNullParameter(programsList, "programsList");
        // Runs on the calling thread; storeProgramsAsync wraps this call for io.
        this.localDataSource.cachePrograms(programsList);
    }

    @Override
    public Completable saveProgram(Program program) {
        Intrinsics.checkNotNullParameter(program, "program");
        Completable store = this.localDataSource.saveProgram(program);
        // Only saveProgram and loadLocalPrograms add the io scheduler here; saveFeatureFlags and
        // updateProgramStatus return the local store's Completable as it is.
        Completable subscribeOn = store.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    public Completable saveFeatureFlags(List featureFlags) {
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        return this.localDataSource.saveFeatureFlags(featureFlags);
    }

    @Override
    public Completable updateProgramStatus(String programIdSlug, boolean enabled) {
        Intrinsics.checkNotNullParameter(programIdSlug, "programIdSlug");
        return this.localDataSource.saveProgramFlag(programIdSlug, enabled);
    }

    /** Nothing to store: ProgramState.hasWallpaper reads the state from the cached program's wallpaper URL. */
    @Override
    public Completable saveWallpaperState(String programIdentifier, boolean hasWallpaper) {
        return Completable.complete();
    }

    @Override
    public Single loadLocalPrograms() {
        Single subscribeOn = this.localDataSource.getPrograms().subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    public LiveData getFeatureFlagsLiveData() {
        return this.localDataSource.getFeatureFlagsLive();
    }

    @Override
    public Single getConsolidatedPrograms() {
        Single consolidatedProgramData = this.remoteDataSource.loadWithProfileDate();
        Intrinsics.checkNotNullExpressionValue(consolidatedProgramData, "getConsolidatedProgramData(...)");
        return consolidatedProgramData;
    }

    /**
     * Example: with reloadFromCache true and isTriggerMe true, the local programs are read, cached
     * again, then re-read through getProgramsByFlag(false), and finally filtered by
     * ProgramsFilter(true).
     */
    public Single loadReplayPrograms(String[] programReplayData, LifecycleOwner lifecycleOwner, boolean isTriggerMe, boolean reloadFromCache) {
        Intrinsics.checkNotNullParameter(programReplayData, "programReplayData");
        Single programApi = reloadFromCache
            ? loadLocalPrograms()
            : this.remoteDataSource.loadLanding(programReplayData, lifecycleOwner);
        // Stores the fetched programs, then reads them back from the local source
        final class ReplayMapper extends Lambda implements Function1 {
            ReplayMapper() {
                super(1);
            }

            /**
             * andThen subscribes to the fetch only after the store completes, so the re-read sees
             * the programs just cached.
             */
            public final SingleSource storeAndFetch(List programs) {
                Intrinsics.checkNotNullParameter(programs, "programs");
                return ProgramRepositoryImpl.this.storeProgramsAsync(programs)
                    .andThen(ProgramRepositoryImpl.this.fetchPrograms(isTriggerMe));
            }

            @Override
            public Object invoke(Object o) {
                return storeAndFetch((List) o);
            }
        }
        Function1 replayMapper = new ReplayMapper();
        Single store = programApi.flatMap(programs -> (SingleSource) replayMapper.invoke(programs));
        Function1 transform = ListToObservable.INSTANCE;
        // Emitting each element and collecting with toList rebuilds the list; an empty input gives
        // an empty list.
        Single flattened = store.flatMapObservable(list -> (ObservableSource) transform.invoke(list)).toList();
        Function1 filterList = new ProgramsFilter(isTriggerMe);
        // storeProgramsAsync completes on the main thread, so work that andThen starts afterwards
        // begins there. The final observeOn delivers the filtered list on the main thread.
        Single subscribeOn = flattened.map(list -> (List) filterList.invoke(list)).subscribeOn(Schedulers.io());
        Single observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    public final Single fetchPrograms(boolean isTriggerMe) {
        // When isTriggerMe is true, only programs whose flag is false are read back; otherwise all
        // local programs are read.
        return isTriggerMe
            ? this.localDataSource.getProgramsByFlag(false)
            : this.localDataSource.getPrograms();
    }

    public Completable storeProgramsAsync(List programsList) {
        Intrinsics.checkNotNullParameter(programsList, "programsList");
        // fromAction defers storePrograms until subscription and reports its exception as an
        // error.
        Completable store = Completable.fromAction(() -> storePrograms(programsList));
        Completable subscribeOn = store.subscribeOn(Schedulers.io());
        Completable observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }
}
