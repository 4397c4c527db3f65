/*
 * Abstract store of UploadContentJobModel jobs that adds, beyond SyncDao, vararg insert, clearing
 * every job, a Flow of all jobs, and lookup or removal by tag string.
 */
package app.assistant3;

import com.weldatra.advodroid.model.UploadContentJobModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseJobDao implements SyncDao<UploadContentJobModel> {

  public abstract void insert(UploadContentJobModel... dbObject);

  public abstract void deleteAll();

  public abstract Flow<List<UploadContentJobModel>> observeAll();

  public abstract UploadContentJobModel getJob(String tag);

  public abstract void deleteJob(String tag);

}
