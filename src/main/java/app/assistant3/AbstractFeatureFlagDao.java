/*
 * Saves a list of feature flags under the current program key read from StateManager. Each flag is
 * tagged with that key and given a primary key made of its id and the key, and then the whole list
 * goes to insertAll. No rows are deleted here first.
 */
package app.assistant3;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.model.FeatureFlag;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;

public abstract class AbstractFeatureFlagDao implements SyncDao<FeatureFlag> {

    public void saveFeatureFlags(List<FeatureFlag> featureFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        Iterator iterator = featureFlags.iterator();
        while (iterator.hasNext()) {
            FeatureFlag userInf = (FeatureFlag) iterator.next();
            userInf.setProgramIdentifier(StateManager.getAppStateProgramKey());
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // For id dark_mode and program key p1 the key is dark_mode_p1, so one flag id can be
            // stored once per program.
            String primaryKey = String.format("%s_%s", Arrays.copyOf(
                    new Object[]{userInf.getId(), StateManager.getAppStateProgramKey()}, 2));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primaryKey, "format(...)");
            userInf.setPrimaryKey(primaryKey);
        }
        this.insertAll(featureFlags);
    }

    public abstract LiveData observeByProgramId(String programId);

    public abstract void deleteByProgramId(String programId);
}
