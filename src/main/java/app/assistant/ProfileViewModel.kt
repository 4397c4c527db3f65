/*
 * Holds the user's profile in LiveData that mirrors a repository stream, and hands callers clones
 * plus list views that default to empty. init checks the program id and then calls fetchProfile,
 * which runs a repository completable and, once it completes, calls loadProfile to swap in a fresh
 * observed source. updateProfile saves a changed profile and then reloads it. clear must be called
 * to drop pending subscriptions and the process-wide observer.
 */
package app.assistant

import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.content.ChannelRole
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import logging.Logger
import profile.model.ProfileState as ProfileData
import org.apache.commons.lang3.StringUtils as StringUtil
import submission.SubmissionDataSource

/**
 * Holds the current user's profile data and keeps it in sync with the repository.
 */
class ProfileViewModel @Inject constructor(mProfileRepository: SubmissionDataSource) : Clearable {
    private val profileRepository: SubmissionDataSource = mProfileRepository

    /**
     * The only value callers see; the repository observer posts to it, and reads go through
     * cloning in profileData.
     */
    private val mutableProfileData = MutableLiveData<ProfileData>()
    private lateinit var mDBLiveData: LiveData<ProfileData>
    private val disposables = CompositeDisposable()
    /**
     * Needed because ProcessLifecycleOwner never reaches DESTROYED, so the observer would
     * otherwise stay attached for the whole process.
     */
    override fun clear() {
        disposables.clear()
        if (::mDBLiveData.isInitialized) {
            mDBLiveData.removeObservers(ProcessLifecycleOwner.get())
        }
    }

    /**
     * Each of these getters reads profileData, so every access clones the profile; a null at any
     * link yields a new empty list.
     */
    val contentSettings: List<String>
        get() = profileData?.profile?.publishingConfig?.contentSettings ?: ArrayList()

    val contributorChannels: List<String>
        get() = profileData?.profile?.publishingConfig?.contributorChannels ?: ArrayList()

    val createContentConfig: List<String>
        get() = profileData?.profile?.publishingConfig?.createContentConfig ?: ArrayList()

    val editContentConfig: List<String>
        get() = profileData?.profile?.publishingConfig?.editContentConfig ?: ArrayList()

    /** A copy of the current profile, or null if it is not loaded yet. */
    val profileData: ProfileData?
        get() {
            val profileData: ProfileData?
            profileData = try {
                // When value is null, the cast of null to non-null ProfileData throws a
                // NullPointerException, which the second catch turns into null.
                mutableProfileData.value?.clone() as ProfileData
            } catch (exception: CloneNotSupportedException) {
                Logger.error("Clone Profile Exception")
                null
            } catch (exception: NullPointerException) {
                Logger.error("Profile not initialized yet")
                null
            }
            return profileData
        }

    val profileLiveData: LiveData<ProfileData>
        get() = mutableProfileData

    val userId: String?
        get() = profileData?.profile?.role ?: ChannelRole.UNKNOWN.value

    fun loadProfile(userId: String?) {
        if (::mDBLiveData.isInitialized) {
            mDBLiveData.removeObservers(ProcessLifecycleOwner.get())
        }
        // The old observer is removed first, so only one source posts at a time; postValue lets
        // emissions come from any thread.
        mDBLiveData = profileRepository.observeFeed(StateManager.getProfileId()) as LiveData<ProfileData>
        mDBLiveData.observe(
            ProcessLifecycleOwner.get()) { profileState -> mutableProfileData.postValue(profileState) }
    }

    fun init() {
        val programId: String? = WeldaTraApplication.currentProgramId
        if (programId != null && !programId.isBlank()) {
            fetchProfile()
        }
    }

    fun fetchProfile() {
        val userId = StateManager.getProfileId()
        if (StringUtil.isEmpty(userId)) return
        val completable = profileRepository.deleteSubmission(userId)
        // The error handler is empty, so on failure loadProfile is never called.
        disposables.add(completable.subscribe(
            { loadProfile(userId) },
            { _: Throwable -> }
        ))
    }

    fun updateProfile(profile: ProfileData?) {
        // Equality check skips the save when the profile is unchanged, including when both are
        // null.
        if (profile != mutableProfileData.value) {
            disposables.add(
                profileRepository.saveFeed(profile)
                    .subscribe({
                        if (profile != null) {
                            loadProfile(profile.query)
                        }
                    }, { _: Throwable -> Logger.error("Save profile failed") }))
        }
    }
}
