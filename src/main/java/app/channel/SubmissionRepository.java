package app.channel;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SubmissionRepository {
	Completable refreshChannels();

	Single observeChannel(String str);

	Single getAboutPage(String str);

	LiveData observeFollowed();


	Object fetchShortcutDetails(String str, String str2, Continuation continuation);

	Object fetchMembers(String str, int i, int i2, Continuation continuation);

	Object fetchShortcuts(String str, Continuation continuation);

	Flow observeShortcuts(String str, String str2);

	/**
	 * Completable form of the status change; setFollowing below takes the same channel id and flag
	 * but returns nothing.
	 */
	Completable updateFollowing(String channelId, boolean status);

	void setFollowing(String channelId, boolean status);
}
