/*
 * Turns the callback-style requests of ProgramApi and ProgramApi2 into RxJava Singles for
 * channels, channel shortcuts, shortcut details, about pages and topic members. Each public fetch
 * method wraps a subscribe method in Single.create. That method sends the request with ids read
 * from StateManager and passes the emitter into its success and error callbacks. A success goes
 * through a static emit helper, which passes the response on or turns it into a value or an error.
 * A failure goes through an ApiErrorHandler subclass that runs the base handling before signalling
 * onError.
 */
package app.channel2;

import android.content.Context;

import api.client.ApiErrorHandler;
import api.network.program.ProgramApi;
import api.network.program.ProgramApi2;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.channels.AboutPageResponse;
import com.weldatra.advodroid.api.model.channels.ChannelShortcutsResponse;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.channels.ContentChannelsResponse;
import com.weldatra.advodroid.api.model.channels.ShortcutDetailsResponse;
import com.weldatra.advodroid.api.model.channels.TopicMembersResponse;

import dagger.hilt.android.qualifiers.ApplicationContext;

import com.android.volley.VolleyError;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.InvalidClassException;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public class ChannelRemoteDataSource {
    public final Context context;
    /**
     * Client for every request here except topic members.
     */
    public final ProgramApi api;
    /**
     * Used only for the topic-members request.
     */
    public final ProgramApi2 service;

    @Inject
    public ChannelRemoteDataSource(ProgramApi programApi, ProgramApi2 programApi2, @ApplicationContext Context context) {
        this.api = programApi;
        this.service = programApi2;
        this.context = context;
    }

    /**
     * Nothing is sent until subscription, because Single.create runs its lambda once per
     * subscriber, so two subscribers cause two separate requests. The Single emits the channel
     * list taken out of the response, not the response itself.
     */
    public Single fetchChannels() {
        return Single.create(emitter -> this.subscribeChannels(emitter));
    }

    public Single fetchShortcutsByChannelId(String str) {
        return Single.create(emitter -> this.subscribeShortcuts(str, emitter));
    }

    /**
     * Emits one ContentChannel. The channel id goes into the content-channels request, and
     * emitFirstChannel picks index 0 of the returned list.
     */
    public Single getChannelById(String str) {
        return Single.create(emitter -> this.subscribeChannelById(str, emitter));
    }

    public Single fetchChannelAboutPage(String str) {
        return Single.create(emitter -> this.subscribeAboutPage(str, emitter));
    }

    /**
     * The two ints are passed on to getChannelMembers unchanged and in this order.
     */
    public Single fetchMembersByTopicId(String str, int i, int i2) {
        return Single.create(emitter -> this.subscribeTopicMembers(str, i, i2, emitter));
    }

    public Single fetchShortcutDetails(String str, String str2) {
        return Single.create(emitter -> this.subscribeShortcutDetails(str, str2, emitter));
    }

    /**
     * Drops the response without any signal when the emitter is null or already disposed, so a
     * subscriber that has gone away gets nothing. emitShortcutDetails, emitShortcuts and
     * emitTopicMembers use the same guard.
     */
    public static void emitAboutPage(SingleEmitter singleEmitter, AboutPageResponse aboutPageResponse) {
        boolean z = singleEmitter == null;
        if (!z && !singleEmitter.isDisposed()) {
            singleEmitter.onSuccess(aboutPageResponse);
        }
    }

    /**
     * Unwraps the channel list from a valid response. An invalid one becomes an
     * InvalidClassException error, so subscribers see a failure rather than a wrapper to inspect.
     * Unlike the other helpers, it has no disposal check.
     */
    public static void emitChannels(SingleEmitter singleEmitter, ContentChannelsResponse contentChannelsResponse) {
        if (contentChannelsResponse.isResponseValid()) {
            singleEmitter.onSuccess(contentChannelsResponse.getContentChannels());
        }else{
            singleEmitter.onError(new InvalidClassException(""));
        }
    }

    /**
     * A null response and an invalid one both end as NoSuchElementException. A valid one emits the
     * element at index 0, cast to ContentChannel.
     */
    public static void emitFirstChannel(SingleEmitter singleEmitter, ContentChannelsResponse contentChannelsResponse) {
        boolean z = true;
        if (contentChannelsResponse == null || !contentChannelsResponse.isResponseValid()) {
            z = false;
        }
        if (z) {
            singleEmitter.onSuccess((ContentChannel) contentChannelsResponse.getContentChannels().get(0));
        } else {
            singleEmitter.onError(new NoSuchElementException());
        }
    }

    public static void emitShortcutDetails(SingleEmitter singleEmitter, ShortcutDetailsResponse shortcutDetailsResponse) {
        boolean z = singleEmitter == null;
        if (!z && !singleEmitter.isDisposed()) {
            singleEmitter.onSuccess(shortcutDetailsResponse);
        }
    }

    public static void emitShortcuts(SingleEmitter singleEmitter, ChannelShortcutsResponse channelShortcutsResponse) {
        boolean z = singleEmitter == null;
        if (!z && !singleEmitter.isDisposed()) {
            singleEmitter.onSuccess(channelShortcutsResponse);
        }
    }

    public static void emitTopicMembers(SingleEmitter singleEmitter, TopicMembersResponse topicMembersResponse) {
        boolean z = singleEmitter == null;
        if (!z && !singleEmitter.isDisposed()) {
            singleEmitter.onSuccess(topicMembersResponse);
        }
    }

    /**
     * The program id is read from StateManager when the request is sent, at each subscription, not
     * when this object was built. The error path calls super.handleError first so the base
     * handling still runs. It then forwards the VolleyError unless the emitter is null or
     * disposed.
     */
    public final void subscribeAboutPage(String str, SingleEmitter singleEmitter) {
        this.api.fetchAboutPage(str, StateManager.getAppStateProgramId(), (s) ->  ChannelRemoteDataSource.emitAboutPage(singleEmitter, s), new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError apiError) {
                super.handleError(apiError);
                boolean z = singleEmitter == null;
                if (!z && !singleEmitter.isDisposed()) {
                    singleEmitter.onError(apiError);
                }
            }
        });
    }

    public final void subscribeChannelById(String str, SingleEmitter singleEmitter) {
        // Sends the session id, the program id and the channel id, and routes the success to
        // emitFirstChannel.
        this.api.fetchContentChannels(StateManager.getSessionId(), StateManager.getAppStateProgramId(), str, (s) ->{
            emitFirstChannel(singleEmitter, s);
        }, new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError apiError) {
                super.handleError(apiError);
                if (!singleEmitter.isDisposed()) {
                    singleEmitter.onError(apiError);
                }
            }
        });
    }

    public final void subscribeChannels(SingleEmitter singleEmitter) {
        // Requests all content channels of the current program. As in subscribeChannelById, the
        // error handler checks only for disposal.
        this.api.fetchProgramContentChannels(StateManager.getSessionId(), StateManager.getAppStateProgramId(), (s) -> emitChannels(singleEmitter, s), new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError apiError) {
                super.handleError(apiError);
                if (!singleEmitter.isDisposed()) {
                    singleEmitter.onError(apiError);
                }
            }
        });
    }

    public final void subscribeShortcutDetails(String str, String str2, SingleEmitter singleEmitter) {
        // The shortcut and channel ids go first, then the session id. No program id is sent for
        // this call.
        this.api.fetchShortcutDetails(str, str2, StateManager.getSessionId(), (s) -> emitShortcutDetails(singleEmitter, s), new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError apiError) {
                super.handleError(apiError);
                boolean z = singleEmitter == null;
                if (!z && !singleEmitter.isDisposed()) {
                    singleEmitter.onError(apiError);
                }
            }
        });
    }

    public final void subscribeShortcuts(String str, SingleEmitter singleEmitter) {
        // Only the channel id and the session id are sent.
        this.api.fetchChannelShortcuts(str, StateManager.getSessionId(), (s) -> emitShortcuts(singleEmitter, s), new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError apiError) {
                super.handleError(apiError);
                boolean z = singleEmitter == null;
                if (!z && !singleEmitter.isDisposed()) {
                    singleEmitter.onError(apiError);
                }
            }
        });
    }

    public final void subscribeTopicMembers(String str, int i, int i2, SingleEmitter singleEmitter) {
        // The success value arrives untyped from ProgramApi2 and is cast to TopicMembersResponse
        // before it is emitted.
        this.service.getChannelMembers(StateManager.getSessionId(), str, i, i2, (s) ->emitTopicMembers(singleEmitter, (TopicMembersResponse) s), new ApiErrorHandler() {
            @Override
            public void handleError(VolleyError apiError) {
                super.handleError(apiError);
                boolean z = singleEmitter == null;
                if (!z && !singleEmitter.isDisposed()) {
                    singleEmitter.onError(apiError);
                }
            }
        });
    }
}
