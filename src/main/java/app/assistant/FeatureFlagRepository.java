/*
 * Keeps an in-memory map of feature flags and fills it by observing a LiveData list that the
 * program repository provides. refreshFlags() must run on the UI thread before any lookup can
 * succeed; load(), reload() and clear() all go through it. Each observed list is merged into the
 * shared map by primary key. getFlag() builds the lookup key from the flag name and the current
 * program key. Each boolean check passes the flag's attribute value, or null when the flag or its
 * attributes are missing, together with "true" to m_2.q.
 */
package app.assistant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.model.FeatureFlag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import programs.ProgramRepository;
import xm.m_2;

public final class FeatureFlagRepository implements Clearable {
    // Map feature flag key to FeatureFlag
    public final Map<String, FeatureFlag> flagsByKey;

    // Live data program flags
    public LiveData<List<FeatureFlag>> featureFlagsLiveData;

    public final ProgramRepository repository;

    /**
     * The map starts empty, and nothing is observed until refreshFlags(), load() or reload() runs,
     * so every getFlag() call returns null until then.
     */
    @Inject
    public FeatureFlagRepository(ProgramRepository mProgramsRepository) {
        this.repository = mProgramsRepository;
        flagsByKey = new HashMap<>();
    }

    @Override
    public void clear() {
        flagsByKey.clear();
        // The map is emptied first and then resubscribed, so it repopulates from the next list the
        // new LiveData delivers; until then, every lookup returns null.
        refreshFlags();
    }


    /**
     * Returns a FeatureFlag by its key for the current program
     *
     * @param key           The string key of the flag
     * @return FeatureFlag
     */
    @Nullable
    public FeatureFlag getFlag(final @NonNull String key) {
        // For example, key "EE.FlagPost.Enabled" with program key "P1" becomes
        // "EE.FlagPost.Enabled_P1". A flag is found only when its getPrimaryKey() equals that
        // string.
        return flagsByKey.get(String.format("%s_%s", key, StateManager.getAppStateProgramKey()));
    }

    /**
     * (Re-)creates live data subscription to {@link FeatureFlag}s.
     */
    @UiThread
    public void refreshFlags() {
        // Detaches every observer on the old source that is bound to the process owner, so a stale
        // source cannot keep writing into the map alongside the new one.
        if (featureFlagsLiveData != null) {
            featureFlagsLiveData.removeObservers(ProcessLifecycleOwner.get());
        }

        featureFlagsLiveData = repository.getFeatureFlagsLiveData();

        // The process lifecycle is never destroyed, so this observer stays attached until the next
        // refresh removes it.
        featureFlagsLiveData.observe(
                ProcessLifecycleOwner.get(),
                new FlagObserver(flags -> {
                    // A null or empty list leaves the current map untouched rather than clearing
                    // it.
                    if (flags == null || flags.isEmpty()) {
                        return Unit.INSTANCE;
                    }

                    for (FeatureFlag flag : flags) {
                        // If two flags in one list share a primary key, the later one wins.
                        flagsByKey.put(flag.getPrimaryKey(), flag);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public boolean isAssistantIconToCompassEnabled() {
        // The same pattern repeats in every check below: a null flag, null attributes or a null
        // value all reach m_2.q as null.
        FeatureFlag flag = getFlag("EE.UI.AssistantIconToCompass");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }

    public boolean isChannelsToTopicsEnabled() {
        FeatureFlag flag = getFlag("EE.UI.ChannelsToTopics.Enabled");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }

    /** The topics naming, under the channels-to-topics flag. */
    public boolean isTopicsEnabled() {
        return isChannelsToTopicsEnabled();
    }

    /** The discover (compass) icon in place of the assistant's, under the same flag. */
    public boolean isDiscoverEnabled() {
        return isAssistantIconToCompassEnabled();
    }

    public boolean isFeedCardViewsEnabled() {
        FeatureFlag flag = getFlag("EE.FeedCard.Views.Enabled");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }


    public boolean isAppReviewEnabled() {
        FeatureFlag flag = getFlag("MobileApp.AppReview.Enabled");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }

    public boolean isFlagPostEnabled() {
        FeatureFlag flag = getFlag("EE.FlagPost.Enabled");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }

    public boolean isHeaderGradientEnabled() {
        FeatureFlag flag = getFlag("MobileApp.HeaderGradient.Enabled");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }

    public boolean isTlcExperimentEnabled() {
        FeatureFlag flag = getFlag("MobileApp.TLC.ExperimentEnabled");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }

    public boolean isNewFoundationThumbIconEnabled() {
        FeatureFlag flag = getFlag("EE.UI.NewFoundation.ThumbIcon.Enabled");
        return m_2.q(flag == null || flag.getAttributes() == null ? null : flag.getAttributes().getValue(), "true");
    }

    /**
     * Both reload() and load() simply call refreshFlags(), so they carry its UI-thread
     * requirement.
     */
    public void reload() {
        refreshFlags();
    }

    public void load() {
        refreshFlags();
    }

    /**
     * Flag Observer wrapper.
     */
    public static final class FlagObserver
            implements Observer<List<FeatureFlag>>, FunctionAdapter {
        /**
         * Adapts a Kotlin function to a LiveData Observer. Each onChanged value goes straight to
         * this function.
         */
        public final @NonNull Function1<? super List<FeatureFlag>, Unit> function;

        public FlagObserver(final @NonNull Function1<? super List<FeatureFlag>, Unit> function) {
            this.function = function;
        }

        @Override
        @NonNull
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(final List<FeatureFlag> value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(final Object o) {
            // Any object that is both an Observer and a FunctionAdapter counts as equal when its
            // delegate equals this one, so two wrappers around the same function compare equal.
            if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(
                        getFunctionDelegate(),
                        ((FunctionAdapter) o).getFunctionDelegate()
                );
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // This hash comes from the delegate, which keeps it consistent with equals().
            return getFunctionDelegate().hashCode();
        }
    }
}
