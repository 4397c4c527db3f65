package app.channel;

import androidx.lifecycle.LiveData;

import cn.f_2;

import kotlin.coroutines.Continuation;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SubmissionRepository {
	Completable refresh();

	Single requestById(String str);

	Single requestDetails(String str);

	LiveData observeAll();


	Object fetchByIds(String str, String str2, Continuation continuation);

	Object fetchPage(String str, int i, int i2, Continuation continuation);

	Object fetchById(String str, Continuation continuation);

	f_2 observeByIds(String str, String str2);

	/**
	 * Completable form of the status change; saveStatus below takes the same channel id and flag
	 * but returns nothing.
	 */
	Completable updateStatus(String channelId, boolean status);

	void saveStatus(String channelId, boolean status);
}
