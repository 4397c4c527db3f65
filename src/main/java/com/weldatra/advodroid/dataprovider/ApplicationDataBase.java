/*
 * Room database that hands out the app's DAOs and wipes stored data, either for one program or for
 * everything, along with the matching asset files on disk. The async wrappers run evictProgram or
 * resetDatabase on RxJava's io scheduler and subscribe without callbacks, so the caller returns at
 * once and gets no completion or error signal.
 */
package com.weldatra.advodroid.dataprovider;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;

import androidx.room.RoomDatabase;

import app.assistant3.AbstractChannelDao;
import app.assistant3.AbstractEmptyInboxDao;
import app.assistant3.AbstractFeatureFlagDao;
import app.assistant3.AssetButtonsHandler;
import app.assistant3.AssetDataSource;
import app.assistant3.AssistantActionsStore;
import app.assistant3.BaseJobDao;
import app.assistant3.BootstrapDaoBase;
import app.assistant3.DeeplinkRouteDao;
import app.assistant3.ProgramDataStore;
import app.assistant3.StickerDaoBase;
import app.assistant3.TlcRepository;
import app.assistant3.TlcStore;

public abstract class ApplicationDataBase extends RoomDatabase {

  public abstract TlcRepository getTabDao();

  public abstract ProgramDataStore getChannelDetailDao();

  public abstract BootstrapDaoBase getFeedDao();

  public abstract AbstractEmptyInboxDao getFlagDao();

  public abstract AssistantActionsStore getChannelDao();

  public abstract DeeplinkRouteDao getContentDao();

  public abstract AbstractChannelDao getAssistantDao();

  public abstract StickerDaoBase getButtonDao();

  public abstract AssetDataSource getPollDao();

  public abstract TlcStore getProgramDao();

  public abstract AbstractFeatureFlagDao getAssetDao();

  public abstract BaseJobDao getSessionDao();

  public abstract AssetButtonsHandler getProgramEntityDao();

  public void saveAll(List<AssistantBootStrapItem> assistantBootStrapItems) {
    // The raw List cast skips generic type checking against the DAO's insertAll parameter.
    getProgramDao().insertAll((List) assistantBootStrapItems);
  }

  public void evictProgramAsync(String str) {
    Completable.fromAction(() -> evictProgram(str))
      .subscribeOn(Schedulers.io())
      .subscribe();
  }


  public void resetDatabaseAsync() {
    // Room's clearAllTables may not run on the main thread, so the reset is moved to an io thread
    // here.
    Completable.fromAction(this::resetDatabase)
      .subscribeOn(Schedulers.io())
      .subscribe();
  }


  // Removes the stored data and asset files of the given program.
  public final void evictProgram(String str) {
    // The session DAO is cleared with deleteAll, not by program key, so evicting any one program
    // also drops the sessions of all programs. The steps that follow are separate calls with no
    // shared transaction, so an exception partway leaves the earlier deletions in place.
    getSessionDao().deleteAll();
    getProgramDao().deleteByKey(str);
    getFeedDao().deleteByProgram(str);
    getChannelDao().deleteActions(str);
    getContentDao().deleteByProgramId(str);
    getProgramEntityDao().deleteByProgramId(str);
    getAssistantDao().deleteByProgramId(str);
    getButtonDao().deleteByProgram(str);
    getFlagDao().deleteByProgramId(str);
    getChannelDetailDao().deleteByProgramIdAndFlag(str, false);
    getChannelDetailDao().deleteByProgramId(str);
    getAssetDao().deleteByProgramId(str);
    // Files are removed in the middle of the table deletions, so a failure in the file step leaves
    // the tlc data uncleared.
    AssetFiles.deleteProgramFiles(str);
    getTabDao().clearTlc(str);
  }

  public final void resetDatabase() {
    // Tables are cleared before files, so a failure while deleting files still leaves an empty
    // database.
    clearAllTables();
    AssetFiles.deleteAllFiles();
  }
}
