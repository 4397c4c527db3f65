/*
 * Contract for storing and loading programs, feature flags and session state. Writes return
 * Completable, loads return Single or LiveData, and storePrograms is the only synchronous void
 * call. ProgramRepositoryImpl implements it.
 */
package programs;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.Program;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ProgramRepository {
    Completable clearProgramSession(String programId, String programIdentifier);

    void storePrograms(List programsList);

    Completable saveProgram(Program program);

    Completable saveFeatureFlags(List featureFlags);

    Completable updateProgramStatus(String programIdSlug, boolean enabled);

    Completable saveWallpaperState(String programIdentifier, boolean hasWallpaper);

    Single loadLocalPrograms();

    LiveData getFeatureFlagsLiveData();

    Single getConsolidatedPrograms();
}
