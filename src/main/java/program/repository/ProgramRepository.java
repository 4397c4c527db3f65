/*
 * Reads and writes program and feature flag data through the DAOs of ApplicationDataBase. LiveData
 * getters return the DAO observables directly. The Single getters start their query on the io
 * scheduler, convert rows to Program lists with the mapper singletons, and deliver on the main
 * thread. Save methods wrap DAO writes in Completables that run on io only when subscribed, while
 * getProgramData and cachePrograms call the DAO at once on the caller's thread. The static helpers
 * hold the bodies of the anonymous Function and Action classes.
 */
package program.repository;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public final class ProgramRepository {

  public final ApplicationDataBase database;

  @Inject
  public ProgramRepository(ApplicationDataBase database) {
    this.database = database;
  }

  /** Retrieves list of Programs. */
  public LiveData<List<ProgramData>> getProgramsLive() {
    return database.getChannelDetailDao().observePrograms();
  }

  /** The program marked current, or null when none is. */
  public LiveData<ProgramData> getProgramsLiveAll() {
    return database.getChannelDetailDao().observeLoggedPrograms();
  }

  /** Retrieves list of Programs singleOnly Use this method if you want Single */
  public Single<List<Program>> getPrograms() {
    // The query starts on io because of subscribeOn, and observeOn delivers the mapped list on the
    // main thread. Empty results map to an empty list.
    return database
        .getChannelDetailDao()
        .getProgramsSingleAll()
        .map(new Function() {
            @Override
            public final Object apply(Object obj) {
              return ProgramRepository.mapPrograms(ProgramListMapper.INSTANCE, obj);
            }
          })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same pipeline as getPrograms, but the DAO query filters by the discovery flag, and
   * FlagListMapper does the conversion.
   */
  public Single<List<Program>> getProgramsByFlag(boolean isDiscoveryFlag) {
    return database
        .getChannelDetailDao()
        .getProgramsSingle(isDiscoveryFlag)
        .map(new Function() {
            @Override
            public final Object apply(Object obj) {
              return ProgramRepository.mapFlags(FlagListMapper.INSTANCE, obj);
            }
          })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /** Retrieves feature flag values. */
  public LiveData getFeatureFlagsLive() {
    // The program key is read once, at call time, and the returned LiveData stays bound to that
    // key.
    return database.getAssetDao().observeByProgramId(StateManager.getAppStateProgramKey());
  }

  /** Retrieves the stored program data for the given id. */
  public ProgramData getProgramData(String programSlug) {
    // A direct DAO call that runs on whatever thread calls it.
    return database.getChannelDetailDao().getProgram(programSlug);
  }

  /** Stores the program slug. */
  public Completable saveProgramSlug(final String programIdSlug) {
    // The action runs persistProgramSlug, which deletes the stored program with this slug.
    return Completable.fromAction(
            new Action() {
                @Override
                public final void run() {
                  ProgramRepository.persistProgramSlug(
                      ProgramRepository.this, programIdSlug);
                }
              })
        .subscribeOn(Schedulers.io());
  }

  /** Stores feature flag values. */
  public Completable saveFeatureFlags(final List featureFlags) {
    return Completable.fromAction(
            new Action() {
                @Override
                public final void run() {
                  ProgramRepository.persistFeatureFlags(
                      ProgramRepository.this, featureFlags);
                }
              })
        .subscribeOn(Schedulers.io());
  }

  /** Stores program. */
  public Completable saveProgram(final Program program) {
    return Completable.fromAction(
            new Action() {
                @Override
                public final void run() {
                  ProgramRepository.persistProgram(
                      ProgramRepository.this, program);
                }
              })
        .subscribeOn(Schedulers.io());
  }

  /** Stores programs. */
  public void cachePrograms(final List<Program> programsList) {
    // Unlike the save methods, this runs synchronously on the caller's thread.
    database.getChannelDetailDao().updatePrograms(programsList);
  }

  public Completable saveProgramFlag(final String programSlug, final boolean isDiscoveryFlag) {
    // Passes the slug and flag to the DAO's setLogged when subscribed.
    return Completable.fromAction(
            new Action() {
                @Override
                public final void run() {
                  ProgramRepository.persistProgramFlag(
                      ProgramRepository.this, programSlug, isDiscoveryFlag);
                }
              })
        .subscribeOn(Schedulers.io());
  }

  public static final List mapPrograms(final Function1 tmp0, final Object p0) {
    // The cast relies on the mapper returning a List, which both list mappers always do.
    return (List) tmp0.invoke(p0);
  }

  public static final List mapFlags(final Function1 tmp0, final Object p0) {
    return (List) tmp0.invoke(p0);
  }

  /**
   * this$0 is the repository instance, passed in by the anonymous Action, whose database is used.
   */
  public static final void persistProgramSlug(final ProgramRepository this$0, final String str) {
    this$0.database.getChannelDetailDao().deleteProgram(str);
  }

  public static final void persistFeatureFlags(final ProgramRepository this$0, final List list) {
    this$0.database.getAssetDao().saveFeatureFlags(list);
  }

  public static final void persistProgram(final ProgramRepository this$0, final Program program) {
    this$0.database.getChannelDetailDao().saveProgram(program);
  }

  public static final void persistProgramFlag(
      final ProgramRepository this$0, final String str, final boolean z) {
    this$0.database.getChannelDetailDao().setLogged(str, z);
  }
}
