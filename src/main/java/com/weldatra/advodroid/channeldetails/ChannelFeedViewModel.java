/*
 * Holds the state of the channel detail screen. loadChannel subscribes to the repository's channel
 * stream and turns each emitted channel into a ChannelCardViewModel, which is published through
 * channelLiveData, with the name and the error state in their own LiveData. Follow changes are
 * written through the repository on the IO scheduler, and follow tracking is queued as a
 * background FollowChannelJob. Every Rx subscription goes into one CompositeDisposable that
 * onCleared disposes, so all streams stop when the ViewModel is cleared.
 */
package com.weldatra.advodroid.channeldetails;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.channel.SubmissionRepository;

import app.assistant.ChannelsViewModel;

import jobs.ApiJobManagerHandler;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import timber.log.Timber;

import analytics.tracking.TrackingEvent;

import topic.ChannelCardViewModel;

import api.client.ApiErrorResponse;

import kotlin.jvm.internal.Intrinsics;

import app.network.ErrorHandler;

@HiltViewModel
public final class ChannelFeedViewModel extends ViewModel {
    public final SubmissionRepository channelRepository;
    public final ApiJobManagerHandler apiJobManagerHandler;
    public final ChannelsViewModel channelCacheManager;
    public final ErrorHandler errorHandler;

    /**
     * Collects the subscriptions made by followChannel and loadChannel so onCleared can end them
     * together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the ChannelCardViewModel built by publishChannel, and stays null until the first
     * channel arrives.
     */
    public final MutableLiveData channelLiveData;
    public final MutableLiveData channelNameLiveData;
    /**
     * Null means no error; otherwise it holds 1002 for a missing channel, or the status code of an
     * API error.
     */
    public final MutableLiveData errorLiveData;

    @Inject
    public ChannelFeedViewModel(SubmissionRepository mChannelRepository, ApiJobManagerHandler mApiJobManagerHandler, ChannelsViewModel mChannelCacheManager, ErrorHandler mErrorHandler) {
        Intrinsics.checkNotNullParameter(mChannelRepository, "mChannelRepository");
        Intrinsics.checkNotNullParameter(mApiJobManagerHandler, "mApiJobManagerHandler");
        Intrinsics.checkNotNullParameter(mChannelCacheManager, "mChannelCacheManager");
        Intrinsics.checkNotNullParameter(mErrorHandler, "mErrorHandler");

        this.channelRepository = mChannelRepository;
        this.apiJobManagerHandler = mApiJobManagerHandler;
        this.channelCacheManager = mChannelCacheManager;
        this.errorHandler = mErrorHandler;

        this.channelLiveData = new MutableLiveData<>(null);
        this.channelNameLiveData = new MutableLiveData<>(null);
        this.errorLiveData = new MutableLiveData<>(null);
    }

    /**
     * Reads from channelCacheManager, not from channelRepository, so it does not touch the
     * observed stream.
     */
    public final ContentChannel getChannel(String id) {
        return this.channelCacheManager.getChannel(id);
    }

    public final LiveData getChannelLiveData() {
        return (LiveData)this.channelLiveData;
    }

    public final MutableLiveData getChannelNameLiveData() {
        return this.channelNameLiveData;
    }

    public final MutableLiveData getErrorLiveData() {
        return this.errorLiveData;
    }

    /**
     * The repository write runs on Schedulers.io(), and with no observeOn the callbacks run there
     * too. A failure only goes to ErrorLogger to be logged, and no LiveData is changed.
     */
    public final void followChannel(String channelId, boolean isFollow) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.disposables.add(
                Completable.fromAction(() -> {
                            this.channelRepository.setFollowing(channelId, isFollow);
                        }
                )
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                            Timber.d("Channel following status updated!");
                        }, throwable -> ErrorLogger.INSTANCE.invoke(throwable)));
    }


    /**
     * The session and program ids are read from StateManager at call time, not when the job runs.
     */
    public final void trackFollowEvent(TrackingEvent trackEvent, String channelId, boolean isFollowing) {
        Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.apiJobManagerHandler.getJobManager().addJobInBackground(
                new FollowChannelJob(channelId, StateManager.getSessionId(), StateManager.getAppStateProgramId(), isFollowing, true, trackEvent));
    }

    @Override
    public void onCleared() {
        // Disposing first stops any pending callback from setting LiveData after the ViewModel is
        // cleared.
        this.disposables.dispose();
        super.onCleared();
    }

    /**
     * Emissions are moved to the main thread because publishChannel uses setValue, which LiveData
     * allows only on the main thread. Under Rx rules an error ends the subscription, so after
     * either error branch no more updates arrive until loadChannel is called again.
     */
    public final void loadChannel(String channelId, int defaultColor) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.disposables.add(
                this.channelRepository.observeChannel(channelId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                               (channel) -> {
                                   Intrinsics.checkNotNullParameter(channel, "channel");

                                   this.publishChannel(channel, channelId, defaultColor);
                                   this.getErrorLiveData().setValue((Integer) null);
                               },
                            (throwable) -> {
                                if(throwable instanceof NoSuchElementException) {
                                    // Error code reported when the channel could not be found
                                    this.getErrorLiveData().setValue(1002);
                                } else {
                                    // Errors other than a missing channel go to errorHandler, and
                                    // its callback publishes the response's statusCode through
                                    // handleUpdateError.
                                    this.errorHandler.handle(throwable, (response) -> {
                                        // The cast throws ClassCastException if the handler passes
                                        // anything other than an ApiErrorResponse.
                                        handleUpdateError(ApiErrorResponse.class.cast(response));
                                        return kotlin.Unit.INSTANCE;
                                    });
                                }
                            }));
    }

    /**
     * Null, empty or whitespace-only input gives defaultColor. Otherwise Color.parseColor is used,
     * which throws IllegalArgumentException on an unparseable string. For example "#000000" yields
     * 0xFF000000, because a six-digit form gets full alpha.
     */
    public final int parseColorOrDefault(String colorString, int defaultColor) {
        return StringUtils.isNotBlank(colorString) ? Color.parseColor(colorString) : defaultColor;
    }

    /**
     * Copies the channel fields into a fresh card each time. The id comes from the parameter, not
     * from the channel. It sets three LiveData with setValue, so it must run on the main thread.
     */
    public final void publishChannel(ContentChannel contentChannel, String channelId, int defaultColor) {
        Intrinsics.checkNotNullParameter(contentChannel, "contentChannel");
        Intrinsics.checkNotNullParameter(channelId, "channelId");

        ChannelCardViewModel channelCardViewModel = new ChannelCardViewModel();
        channelCardViewModel.setName(contentChannel.getName());
        channelCardViewModel.setDescription(contentChannel.getDescription());
        channelCardViewModel.setJoined(contentChannel.isFollowingChannel());
        channelCardViewModel.setRank(contentChannel.getFollowerCount());
        channelCardViewModel.setThumbnailUrl(contentChannel.getCroppedBackgroundImageUrl());
        // The card's count field receives the parsed background color int, not a number of items.
        channelCardViewModel.setCount(this.parseColorOrDefault(contentChannel.getBackgroundColor(), defaultColor));
        channelCardViewModel.setId(channelId);
        // The landing-page tabs travel on the card as its members value.
        channelCardViewModel.setMembers(contentChannel.getLandingPageTabs());
        channelCardViewModel.setImageUrl(contentChannel.getShareableUrl());

        channelCardViewModel.setFeatured(contentChannel.getUseCoverImage());
        channelCardViewModel.setLabel(contentChannel.getCoverImageUrl());

        this.channelLiveData.setValue(channelCardViewModel);
        this.channelNameLiveData.setValue(contentChannel.getName());
        this.errorLiveData.setValue((Integer)null);
    }

    private void handleUpdateError(ApiErrorResponse errorResponse) {
        Timber.d("Update channels error");
        this.getErrorLiveData().setValue(errorResponse.statusCode);
    }

    /**
     * When isFollowing is true the action is "ADV:Channel:unfollow", otherwise
     * "ADV:Channel:follow". The channel id goes in the title, and the position is always "0".
     */
    public final TrackingEvent buildFollowTrackEvent(String trackLabel, String origin, String channelId, boolean isFollowing) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");

        TrackingEvent trackingEvent = new TrackingEvent("channel",
                isFollowing ? "ADV:Channel:unfollow" : "ADV:Channel:follow",
                trackLabel);
        trackingEvent.setTitle(channelId);
        trackingEvent.setSelected(true);
        trackingEvent.setOrigin(origin);
        trackingEvent.setPosition("0");
        return trackingEvent;
    }
}
