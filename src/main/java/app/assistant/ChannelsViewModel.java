/*
 * Holds the followed content channels as an id-to-channel map, fed by the repository's
 * followed-channels LiveData and refreshed through the repository's Completable. The constructor
 * starts observing at once. Each emission passes through ChannelsByIdMapper, which filters the
 * list, and the resulting map replaces channelsById as a whole. loadChannels runs the refresh on
 * an IO thread and reports on the main thread through optional success and error actions, and
 * refreshIfLoggedIn re-observes and reloads only while a program is logged in.
 */
package app.assistant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Transformations;

import app.channel.SubmissionRepository;

import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelsViewModel implements Clearable {

    public final SubmissionRepository channelRepository;
    /**
     * Set by field injection after the constructor has run; the mapper reads it on each emission,
     * so it must be injected before the first channel list arrives or getProgramDataCacheManager
     * throws.
     */
    @Inject
    public ProgramState programDataCacheManager;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData channelsLiveData;
    /**
     * Insertion-ordered, so getChannels iterates in the order in which the repository listed the
     * channels.
     */
    public Map channelsById = (new LinkedHashMap());

    @Inject
    public ChannelsViewModel(SubmissionRepository mChannelRepository) {
        Intrinsics.checkNotNullParameter(mChannelRepository, "mChannelRepository");
        this.channelRepository = mChannelRepository;
        // Observation starts during construction, so the instance must be built on the main
        // thread.
        this.observeChannels();
    }

    /**
     * A null action is allowed and skipped, which lets refreshIfLoggedIn call loadChannels with
     * nulls.
     */
    public static final void runAction(Action action) throws Exception {
        if (action != null) {
            action.run();
        }
    }

    public static final void dispatchError(Function1 callback, Object error) {
        callback.invoke(error);
    }

    public static final void setChannels(ChannelsViewModel viewModel, Map channelsMap) {
        // Replaces the map reference rather than merging into it, so channels missing from the
        // newest list disappear.
        viewModel.channelsById = channelsMap;
    }

    @Override
    public void clear() {
        this.disposables.clear();
        // Empties the current map but keeps the observer, so the next emission fills it again.
        this.channelsById.clear();
    }

    public final void loadChannels(Action onSuccess, Action onError) {
        CompositeDisposable disposables = this.disposables;
        // refreshChannels is subscribed on an IO thread, and both callbacks arrive on the main
        // thread.
        Completable completable = this.channelRepository.refreshChannels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // On failure the throwable is discarded and only onError runs, if it was given.
        Function1 errorCallback = new ChannelActionCallback(onError);
        disposables.add(completable.subscribe(new Action() {
            @Override
            public final void run() throws Exception {
                runAction(onSuccess);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object it) {
                dispatchError(errorCallback, it);
            }
        }));
    }

    @SuppressWarnings("unchecked")
    public final Collection<ContentChannel> getChannels() {
        // Returns a live view of the current map's values; once the next emission replaces the
        // map, a view already returned still shows the old one.
        return (Collection<ContentChannel>) this.channelsById.values();
    }

    public final synchronized ContentChannel getChannel(String id) {
        // A null id returns null without touching the map.
        return id == null ? null : (ContentChannel)this.channelsById.get(id);
    }

    public final ProgramState getProgramDataCacheManager() {
        ProgramState manager = this.programDataCacheManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgramDataCacheManager");
            return null;
        } else {
            return manager;
        }
    }

    /**
     * Must run on the main thread; an earlier LiveData's observers are removed first so that
     * repeated calls do not stack observers.
     */
    public final void observeChannels() {
        LiveData current = this.channelsLiveData;
        if (current != null) {
            current = this.channelsLiveData;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mChannelsLiveData");
                current = null;
            }

            if (current.hasObservers()) {
                current = this.channelsLiveData;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mChannelsLiveData");
                    current = null;
                }

                current.removeObservers(ProcessLifecycleOwner.get());
            }
        }

        // Transformations.map recomputes the id map for each list the repository emits.
        LiveData mapped = Transformations.map(this.channelRepository.observeFollowed(), new ChannelsByIdMapper());
        this.channelsLiveData = mapped;
        current = this.channelsLiveData;
        LiveData observed = current;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChannelsLiveData");
            observed = null;
        }

        observed.observe(ProcessLifecycleOwner.get(), new Observer() {
            @Override
            public final void onChanged(Object input) {
                ChannelsViewModel.setChannels(ChannelsViewModel.this, (Map)input);
            }
        });
    }

    public void refresh() {
        this.refreshIfLoggedIn();
    }

    public final void refreshIfLoggedIn() {
        // While no program is logged in, neither observation nor loading changes.
        if (AppStateManager.isProgramLoggedIn()) {
            this.observeChannels();
            this.loadChannels((Action)null, (Action)null);
        }
    }

    /**
     * Maps the channel list to channels by id, leaving out the excluded channel and the channel with id "0".
     */
    final class ChannelsByIdMapper extends Lambda implements Function1 {
        ChannelsByIdMapper() {
            super(1);
        }

        /**
         * For channel ids "0", "5" and "7" with default id "5", only "7" is kept.
         * Intrinsics.areEqual is null-safe, so a null default id excludes only channels whose id
         * is null. A repeated id keeps its first position but takes the later channel as its
         * value.
         */
        public final Map map(List channels) {
            Intrinsics.checkNotNullParameter(channels, "channels");
            Map channelsById = new LinkedHashMap();
            String excludedId = ChannelsViewModel.this.getProgramDataCacheManager().getDefaultContentChannelId();
            for (ContentChannel channel : (List<ContentChannel>)channels) {
                if (!Intrinsics.areEqual(channel.getId(), excludedId) && !Intrinsics.areEqual(channel.getId(), "0")) {
                    channelsById.put(channel.getId(), channel);
                }
            }
            return channelsById;
        }

        @Override
        public Object invoke(Object channels) {
            return this.map((List)channels);
        }
    }
}
