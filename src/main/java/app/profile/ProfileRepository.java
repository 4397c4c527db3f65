package app.profile;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import logging.Logger;

import profile.model.ProfileState;

import app.ui.bubble.OrgChartResponse;

public class ProfileRepository {

    public final ApplicationDataBase database;
    public final ProfileRemoteDataSource remoteDataSource;

    /**
     * @param database         local database holding the stored profiles
     * @param remoteDataSource source of profile data from the server
     */
    @Inject
    public ProfileRepository(ApplicationDataBase database, ProfileRemoteDataSource remoteDataSource) {
        this.database = database;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Arguments pass through unchanged. The data source later reorders them to program, profile,
     * session.
     */
    public Single<OrgChartResponse> fetchSubordinates(String sessionId, String programId, String profileId
            , int currentSubordinateLevel) {

        return remoteDataSource.fetchOrgChart(sessionId, programId, profileId, currentSubordinateLevel);
    }

    public Single<ProfileState> fetchProfile(String profileId) {

        return remoteDataSource.fetchProfileData(profileId)
                .doOnError(e -> {
                    Logger.log("Fetching profile error : %s", e.getMessage());
                });
    }

    /**
     * The save is started by its own subscribe call inside saveProfileInBackground, so the write's
     * outcome is not part of this Completable.
     */
    public Completable syncProfile(String profileId) {
        return Completable.fromSingle(fetchProfile(profileId).doOnSuccess(profile -> {
            saveProfileInBackground(profile);
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ProfileState> editProfile(String profileId) {

        return remoteDataSource.editProfileData(profileId)
                .doOnError(e -> {
                    Logger.log("Fetching edit profile error : %s", e.getMessage());
                });
    }

    public LiveData<ProfileState> observeProfile(String profileId) {
        return database.getPollDao()
                .getAssetLiveData(profileId);
    }

    public Maybe<ProfileState> getProfileMaybe(String profileId) {

        return database.getPollDao().getAssetMaybe(profileId)
                .subscribeOn(Schedulers.io());
    }

    public Completable saveProfile(final ProfileState profile) {
        // Runs when saveProfile is called, on the caller's thread, before any subscription.
        // The row is keyed by the profile's id; getProfile() must not be null here.
        profile.setQuery(profile.getProfile().getId());

        // The insert is wrapped in a lambda, so the database write happens only when the result is
        // subscribed.
        return Completable.fromAction(() -> insertProfile(profile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    Logger.log("Profile insertOrUpdate Failed : %s", throwable.getMessage());
                });
    }

    /**
     * Save the Profile into the database
     *
     * @param profile to be saved
     */
    public final void saveProfileInBackground(ProfileState profile) {
        // The subscription result is discarded, so the caller cannot cancel the write or observe
        // its completion.
        saveProfile(profile).subscribe(() -> { }, throwable -> { });
    }

    /**
     * The insert replaces a stored profile with the same key instead of adding a duplicate.
     */
    public final void insertProfile(final ProfileState profile) {
        database.getPollDao().insert(new ProfileState[]{profile});
    }

}
