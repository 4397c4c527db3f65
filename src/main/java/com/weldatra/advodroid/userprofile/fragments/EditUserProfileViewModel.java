/*
 * Loads a profile for editing, tracks whether the user's edits differ from the loaded version, and
 * sends changes to the server. fetchProfile keeps the fetched state in mProfileData and puts a
 * JSON deep copy into a new ProfileListViewModel, which it publishes through _avatarData. isDirty,
 * isSameAsProfile and getChangedFields compare the two copies. saveProfile takes the request
 * action from the model in _avatarData and reports through _saveResult, while fetch failures go to
 * _exceptionData. fetchProfile must run before the comparison and save methods, since they read
 * the state it sets.
 */
package com.weldatra.advodroid.userprofile.fragments;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.profile.avatar.ProfileListViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import app.web.JsonUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import profile.model.Group;
import profile.model.Profile;
import profile.model.ProfileState;

import api.network.program.ProgramApi2;

import submission.SubmissionDataSource;

import app.compose.util.ProfileHelper;

@HiltViewModel
public final class EditUserProfileViewModel extends ViewModel {
  /**
   * Edit model wrapping the deep copy of the fetched state; the user's changes land here and are
   * compared against mProfileData.
   */
  public ProfileListViewModel mUserEditProfileDataModel;
  /**
   * State as fetched, kept unchanged as the baseline; while it is null, isDirty reports false and
   * getChangedFields returns an empty map.
   */
  public ProfileState mProfileData;
  /**
   * Set by fetchProfile, then used as the analytics label on save and as the id passed to
   * updateProfile.
   */
  public String mProfileId;
  public final CacheManager cacheManager;
  public final ProgramApi2 userActionService;
  public final SubmissionDataSource profileRepository;
  /**
   * Holds a ProfileListViewModel: either the full edit model after a fetch or an avatar-only model
   * built from the cached item, whichever setValue ran last.
   */
  public final MutableLiveData _avatarData;
  /**
   * A null value means the save succeeded; an ApiErrorResponse means it failed.
   */
  public final MutableLiveData _saveResult;
  /**
   * Receives the Throwable when the fetch fails.
   */
  public final MutableLiveData _exceptionData;
  /**
   * Holds the fetch subscriptions so that clearDisposables can cancel them.
   */
  public final CompositeDisposable disposables;

  @Inject
  public EditUserProfileViewModel(
      CacheManager cacheManager,
      ProgramApi2 userActionService,
      SubmissionDataSource profileRepository
  ) {
    this.cacheManager = cacheManager;
    this.userActionService = userActionService;
    this.profileRepository = profileRepository;
    this._avatarData = new MutableLiveData();
    this._saveResult = new MutableLiveData();
    this._exceptionData = new MutableLiveData();
    this.disposables = new CompositeDisposable();
  }

  /**
   * Runs after a successful update: it caches the returned data and records the save event. It
   * picks the private or public analytics call from the edit model's private flag, using public
   * when profile data is missing. It then signals success by setting _saveResult to null.
   */
  private void onProfileSaved(ProfileDataResponse response) {
    this.cacheManager.saveProfileData(response.getData());
    Analytics.track(new TrackingEvent("personal_profile", "ADV:Profile:Edit:save", this.mProfileId));
    ProfileState profileState = this.mUserEditProfileDataModel.getProfile();
    Profile profile;
    if (profileState != null && (profile = profileState.getProfile()) != null && profile.isPrivateProfile()) {
      Analytics.trackPrivateProfileSaved();
    } else {
      Analytics.trackPublicProfileSaved();
    }
    this._saveResult.setValue(null);
  }

  /**
   * Subscribes to the fetch first. Then, without waiting for the result, it publishes an
   * avatar-only model if the cached feed item has an avatar, and a null at any level skips that
   * step. Tags go only into the full edit model. setValue needs the main thread, so the Single
   * must deliver there, while the error path uses postValue, which works from any thread.
   */
  public final void fetchProfile(String profileId, Set tags) {
    this.mProfileId = profileId;
    CompositeDisposable disposables = this.disposables;
    SubmissionDataSource repository = this.profileRepository;

    Single single = repository.fetchFeedItem(profileId);
    // Each successful emission replaces both the baseline and the edit model, so a second fetch
    // discards earlier unsaved edits.
    Function1 onSuccess = value -> {
      ProfileState profileState = (ProfileState) value;
      // A null emission leaves the earlier state and the published value as they were.
      if (profileState != null) {
        this.mProfileData = profileState;
        // edits are made on a deep copy, the loaded profile stays untouched for comparison
        ProfileState profileCopy = JsonUtil.fromJson(JsonUtil.toJson(this.mProfileData), ProfileState.class);
        ProfileListViewModel dataModel = new ProfileListViewModel();
        dataModel.bindProfile(profileCopy);
        dataModel.setTags(tags);
        this.mUserEditProfileDataModel = dataModel;
        this._avatarData.setValue(this.mUserEditProfileDataModel);
      }
      return Unit.INSTANCE;
    };
    Consumer successConsumer = value -> onSuccess.invoke(value);
    // Failures are logged and posted; mProfileData and the edit model stay as they were.
    Function1 onError = value -> {
      Throwable throwable = (Throwable) value;
      Logger.INSTANCE.error(throwable);
      this._exceptionData.postValue(throwable);
      return Unit.INSTANCE;
    };
    disposables.add(single.subscribe(successConsumer, value -> onError.invoke(value)));
    ProfileState cachedProfile = this.cacheManager.getCurrentFeedItem();
    if (cachedProfile != null) {
      Profile profile = cachedProfile.getProfile();
      if (profile != null) {
        AvatarInfo avatarInfo = profile.getAvatar();
        if (avatarInfo != null) {
          MutableLiveData avatarData = this._avatarData;
          ProfileListViewModel dataModel = new ProfileListViewModel();
          dataModel.setAvatarInfo(avatarInfo);
          avatarData.setValue(dataModel);
        }
      }
    }
  }

  /**
   * Returns false when nothing has loaded, or when both the profile comparison and the group
   * comparison find no difference; otherwise it returns true. It expects mUserEditProfileDataModel
   * to be set whenever mProfileData is.
   */
  public final boolean isDirty() {
    if (this.mProfileData == null) {
      return false;
    }
    Profile serverProfile = this.mProfileData.getProfile();
    ProfileState profileState = this.mUserEditProfileDataModel.getProfile();
    if (this.isSameAsProfile(serverProfile, profileState != null ? profileState.getProfile() : null)) {
      List serverGroups = this.mProfileData.getGroups();
      ProfileState editState = this.mUserEditProfileDataModel.getProfile();
      // Groups match when listsEqual finds every pair equal under GroupComparator, which compares
      // the field values inside each group.
      if (ProfileHelper.listsEqual(serverGroups, editState != null ? editState.getGroups() : null, GroupComparator.INSTANCE)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares the private flag, pronouns, status message, avatar URL and profile fields in that
   * order, and returns false at the first difference.
   */
  public final boolean isSameAsProfile(Profile serverProfile, Profile editProfile) {
    // The flag is boxed so that a missing profile becomes null. Objects.equals(null, null) is
    // true, but Boolean.TRUE against null is false, so a profile missing on only one side fails
    // here.
    if (!Objects.equals(serverProfile != null ? Boolean.valueOf(serverProfile.isPrivateProfile()) : null, editProfile != null ? Boolean.valueOf(editProfile.isPrivateProfile()) : null)) {
      return false;
    }
    ProfileHelper profileHelper = ProfileHelper.instance;
    if (!profileHelper.isSameValue(serverProfile != null ? serverProfile.getPronouns() : null, editProfile != null ? editProfile.getPronouns() : null)) {
      return false;
    }
    if (!profileHelper.isSameValue(serverProfile != null ? serverProfile.getStatusMessage() : null, editProfile != null ? editProfile.getStatusMessage() : null)) {
      return false;
    }
    AvatarInfo serverAvatar;
    String serverAvatarUrl;
    // Only the avatar URLs are compared; other avatar attributes do not count as a change.
    if (serverProfile != null && (serverAvatar = serverProfile.getAvatar()) != null) {
      serverAvatarUrl = serverAvatar.getUrl();
    } else {
      serverAvatarUrl = null;
    }
    AvatarInfo editAvatar;
    String editAvatarUrl;
    if (editProfile != null && (editAvatar = editProfile.getAvatar()) != null) {
      editAvatarUrl = editAvatar.getUrl();
    } else {
      editAvatarUrl = null;
    }
    if (!profileHelper.isSameValue(serverAvatarUrl, editAvatarUrl)) {
      return false;
    }
    return ProfileHelper.listsEqual(serverProfile != null ? serverProfile.getProfileFields() : null, editProfile != null ? editProfile.getProfileFields() : null, ProfileFieldEqualityComparator.INSTANCE);
  }

  /**
   * Sends changedMap with the action taken from whatever model _avatarData currently holds, not
   * from mUserEditProfileDataModel. If that model, its profile state or its action is null,
   * nothing is sent and _saveResult is not touched.
   */
  public final void saveProfile(String sessionId, String programId, Map changedMap) {
    ProfileListViewModel dataModel = (ProfileListViewModel) this._avatarData.getValue();
    if (dataModel != null) {
      ProfileState profileState = dataModel.getProfile();
      if (profileState != null) {
        Request request = profileState.getAction();
        if (request != null) {
          this.userActionService.updateProfile(sessionId, request, this.mProfileId, programId, changedMap,
              response -> onProfileSaved((ProfileDataResponse) response), new ApiErrorHandler() {
            // Each error path runs the default handling first and then publishes the error
            // response, so observers can tell it apart from the null success value.
            @Override
            public void onError(ApiErrorResponse errorResponse) {
              super.onError(errorResponse);
              _saveResult.setValue(errorResponse);
            }

            @Override
            public void onTimeoutError(ApiErrorResponse errorResponse) {
              super.onTimeoutError(errorResponse);
              _saveResult.setValue(errorResponse);
            }

            @Override
            public void onNetworkError(ApiErrorResponse errorResponse) {
              super.onNetworkError(errorResponse);
              _saveResult.setValue(errorResponse);
            }
          });
        }
      }
    }
  }

  /**
   * clear() disposes the held subscriptions but leaves the container usable, so a later
   * fetchProfile can still add to it.
   */
  public final void clearDisposables() {
    if (!this.disposables.isDisposed()) {
      this.disposables.clear();
    }
  }

  /**
   * Builds a map of changed values: first the field changes from each group pair via
   * ProfileHelper.changedFields, then an avatar_url entry if the URL differs. LinkedHashMap keeps
   * that insertion order, and a later entry with an existing key overwrites the earlier one.
   * Groups are examined only when both the loaded and the edited group lists are non-null.
   */
  public final Map getChangedFields() {
    Map changedFields = new LinkedHashMap();
    if (this.mProfileData != null && this.mUserEditProfileDataModel != null) {
      String newAvatarUrl = null;
      if (this.mProfileData.getGroups() != null) {
        ProfileState editState = this.mUserEditProfileDataModel.getProfile();
        if ((editState != null ? editState.getGroups() : null) != null) {
          List oldGroups = this.mProfileData.getGroups();
          ProfileState newState = this.mUserEditProfileDataModel.getProfile();
          List newGroups;
          if (newState != null) {
            newGroups = newState.getGroups();
          } else {
            newGroups = null;
          }
          // groups are compared pairwise in their list order
          for (Pair pair : (List<Pair>) CollectionsKt.zip(oldGroups, newGroups)) {
            Group oldGroup = (Group) pair.component1();
            Group newGroup = (Group) pair.component2();
            ProfileHelper profileHelper = ProfileHelper.instance;
            List oldFields = oldGroup.getFields();
            List oldFieldsCopy = oldFields != null ? CollectionsKt.toList(oldFields) : null;
            List newFields = newGroup.getFields();
            changedFields.putAll(profileHelper.changedFields(oldFieldsCopy, newFields != null ? CollectionsKt.toList(newFields) : null,
                ProfileFieldComparator.INSTANCE));
          }
        }
      }

      ProfileHelper profileHelper = ProfileHelper.instance;
      Profile serverProfile = this.mProfileData.getProfile();
      AvatarInfo serverAvatar;
      String serverAvatarUrl;
      if (serverProfile != null && (serverAvatar = serverProfile.getAvatar()) != null) {
        serverAvatarUrl = serverAvatar.getUrl();
      } else {
        serverAvatarUrl = null;
      }

      ProfileState editState = this.mUserEditProfileDataModel.getProfile();
      Profile editProfile;
      AvatarInfo editAvatar;
      String editAvatarUrl;
      if (editState != null && (editProfile = editState.getProfile()) != null && (editAvatar = editProfile.getAvatar()) != null) {
        editAvatarUrl = editAvatar.getUrl();
      } else {
        editAvatarUrl = null;
      }

      // When the URLs differ, the new URL is stored, or an empty string if the edited avatar is
      // gone; for example, a loaded URL "a" with no edited avatar gives avatar_url = "".
      if (!profileHelper.isSameValue(serverAvatarUrl, editAvatarUrl)) {
        ProfileState newState = this.mUserEditProfileDataModel.getProfile();
        if (newState != null) {
          Profile newProfile = newState.getProfile();
          if (newProfile != null) {
            AvatarInfo newAvatar = newProfile.getAvatar();
            if (newAvatar != null) {
              newAvatarUrl = newAvatar.getUrl();
            }
          }
        }
        changedFields.put("avatar_url", newAvatarUrl == null ? "" : newAvatarUrl);
      }
    }
    return changedFields;
  }

  public final LiveData getExceptionData() {
    return this._exceptionData;
  }

  public final MutableLiveData getSaveResult() {
    return this._saveResult;
  }

  public final LiveData getAvatarData() {
    return this._avatarData;
  }

  /**
   * Returns true only when the edit model exists and reports an image URI; text and group edits
   * play no part in the result.
   */
  public final boolean hasUserEditProfileData() {
    if (this.mUserEditProfileDataModel != null) {
      if (this.mUserEditProfileDataModel.getImageUri() != null) {
        return true;
      }
    }
    return false;
  }
}
