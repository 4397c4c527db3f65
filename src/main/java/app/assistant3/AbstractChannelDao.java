/*
 * Replaces the stored channels of one program with a new list and sets each incoming channel's
 * new-content flag by comparing it with the rows it replaces. replaceChannels reads the old rows,
 * deletes them, runs ChannelUpdateHandler on every incoming channel and then inserts the list. The
 * read, delete and insert are left abstract for a Room subclass.
 */
package app.assistant3;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.channels.ContentChannel;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class AbstractChannelDao implements SyncDao<ContentChannel> {

    public void replaceChannels(List<ContentChannel> channels, String programId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channels, "channels");
        // Read before the delete below, because afterwards the old rows, with their flags and
        // timestamps, are gone.
        List existingChannels = loadExistingChannels(programId);
        deleteByProgramId(programId);
        Observable observable = Observable.fromIterable((Iterable) channels);
        kotlin.jvm.functions.Function1 updateHandler = new ChannelUpdateHandler(programId, existingChannels);
        // fromIterable with no scheduler emits on this thread during subscribe, so every channel
        // is stamped and flagged before insertAll runs.
        observable.subscribe(o -> accept(updateHandler, o));
        insertAll(channels);
    }

    abstract public LiveData observeChannels(String programId);

    abstract public Flow<List<ContentChannel>> flowChannels(String programId);

    abstract public List loadExistingChannels(String programId);

    abstract public ContentChannel getChannel(String id, String programId);

    abstract public Object getChannelSuspend(String id, String programId, Continuation<? super ContentChannel> continuation);

    abstract public void deleteByProgramId(String programId);

    /**
     * Adapts a Kotlin Function1 to the RxJava consumer in replaceChannels; the value invoke
     * returns is dropped.
     */
    public static final void accept(kotlin.jvm.functions.Function1 function, Object p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }
}
