/*
 * Caches the program list and the selected program in LiveData and answers questions about them
 * for the rest of the app. observeProgramsList and observeSelectedProgram attach process-wide
 * observers that copy each non-null update into programsList and selectedProgram; the first list
 * flips isLoaded to true, and each selection with a new identifier emits true on switchSubject.
 * The per-program getters read the selected program and fall back to a fixed default when none is
 * set, while the lookup methods search the whole list by id, slug, URI or identifier. Cached color
 * overrides win over theme colors until a non-null program is selected.
 */
package app.assistant;

import kotlin.Unit;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.login.ui.DeepLinkUtils;

import kotlin.collections.CollectionsKt;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramData;
import com.weldatra.advodroid.model.Theme;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xm.StringsKt;

public final class ProgramState implements Clearable
{
    /**
     * Null means no program is selected; every per-program getter then returns its own default
     * instead of failing.
     */
    public MutableLiveData<Program> selectedProgram = new MutableLiveData<>();
    /**
     * Null until observeProgramsList delivers a non-null list; while it is null, the lookups
     * return null or false.
     */
    public MutableLiveData<List<ProgramData>> programsList = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Overrides for getResolvedPrimaryColor and getResolvedSecondaryColor; setSelectedProgram
     * resets both to null whenever it receives a non-null program.
     */
    public String cachedSecondaryColor;
    public String cachedPrimaryColor;

    /**
     * Creates switchSubject and isLoaded, which are declared further down; isLoaded starts at
     * false so observers can wait for the first program list.
     */
    @Inject
    public ProgramState()
    {
        switchSubject = PublishSubject.create();
        isLoaded = new MutableLiveData<>(false);
    }

    /**
     * Like most String getters here, returns an empty string rather than null when there is no
     * selected program or the value is missing.
     */
    public String getIconImageUrl()
    {
        Program currentProgram = getSelectedProgram();
        String identifier = currentProgram != null ? currentProgram.getIconImageUrl() : null;
        return identifier != null ? identifier : "";
    }

    public String getIdentifier()
    {
        Program currentProgram = getSelectedProgram();
        String identifier = currentProgram != null ? currentProgram.getIdentifier() : null;
        return identifier != null ? identifier : "";
    }

    public String getProgramName()
    {
        Program currentProgram = getSelectedProgram();
        String programName = currentProgram != null ? currentProgram.getName() : null;
        return programName != null ? programName : "";
    }

    /**
     * Unlike the String getters around it, this and the next two theme color getters return null,
     * not an empty string, when there is no program or no theme.
     */
    public String getPrimaryColor()
    {
        Theme programTheme = null;
        Program currentProgram = getSelectedProgram();
        if(currentProgram != null) programTheme = currentProgram.getTheme();
        return programTheme != null ? programTheme.getPrimaryColor() : null;
    }

    public String getSecondaryColor()
    {
        Theme programTheme = null;
        Program currentProgram = getSelectedProgram();
        if(currentProgram != null) programTheme = currentProgram.getTheme();
        return programTheme != null ? programTheme.getSecondaryColor() : null;
    }

    public String getThemeColor()
    {
        Theme programTheme = null;
        Program currentProgram = getSelectedProgram();
        if(currentProgram != null) programTheme = currentProgram.getTheme();
        return programTheme != null ? programTheme.getThemeColor() : null;
    }

    public String getProgramHeaderImageUrl()
    {
        Theme programTheme = null;
        Program currentProgram = getSelectedProgram();
        if(currentProgram != null) programTheme = currentProgram.getTheme();
        String urlString = programTheme != null ? programTheme.getProgramHeaderImageUrl() : null;
        return urlString != null ? urlString : "";
    }

    public String getBrandId()
    {
        Program currentProgram = getSelectedProgram();
        if(currentProgram == null) return "";
        // The selected program is read again; a program cleared in between yields "null"
        Program latestProgram = getSelectedProgram();
        // The id passes through Integer.valueOf before String.valueOf, so a brand id of 42 yields
        // "42".
        return String.valueOf(latestProgram != null ? Integer.valueOf(latestProgram.getBrandId()) : null);
    }

    public String getBrandName()
    {
        Program currentProgram = getSelectedProgram();
        String brandName = currentProgram != null ? currentProgram.getBrandName() : null;
        return brandName != null ? brandName : "";
    }

    /** Whether a program is selected in the cache. */
    public boolean isEnabled()
    {
        return getSelectedProgram() != null;
    }

    /**
     * The boolean flag getters here default to false when no program is selected, except
     * isContentViewedEnabled and allowsMobileContentSubmission, which default to true.
     */
    public boolean isResourcesEnabled()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.isResourcesEnabled() : false;
    }

    public String getRootUrl()
    {
        Program currentProgram = getSelectedProgram();
        String rootUrl = currentProgram != null ? currentProgram.getRootUrl() : null;
        return rootUrl != null ? rootUrl : "";
    }

    /** The signed-in member's id in the selected program: the profile id, as user ids are here. */
    public String getUserId()
    {
        return StateManager.getProfileId();
    }

    /** The link a share's "via" line points at: the program's web experience. */
    public String getUserUrl()
    {
        return getExperienceUrl();
    }

    public boolean isContentSharingEnabled() {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.isContentSharingEnabled() : false;
    }

    public boolean isContentTranslationEnabled()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.isContentTranslationEnabled() : false;
    }

    public boolean isCommentingEnabled()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.isCommentingEnabled() : false;
    }

    public boolean isCommentingOnDefault()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.isCommentingOnDefault() : false;
    }

    public boolean isContentViewedEnabled()
    {
        Program currentProgram = getSelectedProgram();
        // Defaults to true, so content-viewed behaviour stays on before any program is selected.
        return currentProgram != null ? currentProgram.getContentViewedEnabled() : true;
    }

    public boolean isProfileEditNameEnabled()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.isProfileEditNameEnabled() : false;
    }

    public boolean isGdprComplianceEnabled()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.getGdprComplianceEnabled() : false;
    }

    public boolean isHideProgramNameOnLogin()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.getHideProgramNameOnLogin() : false;
    }

    public String getEmailPreferenceUrl()
    {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.getEmailPreferenceUrl() : null;
    }

    public String getExperienceUrl()
    {
        Program currentProgram = getSelectedProgram();
        String url = currentProgram != null ? currentProgram.getExperienceUrl() : null;
        return url != null ? url : "";
    }

    public long getMaxVideoUploadSizeInBytes()
    {
        Program currentProgram = getSelectedProgram();
        // The fallback is 1024 * 1024 * 300 = 314,572,800 bytes (300 MiB). It is computed in int,
        // where it fits well below the limit, before widening to long.
        return currentProgram != null ? currentProgram.getMaxVideoUploadSizeInBytes() : 1024 * 1024 *300;
    }

    public List<String> getNoteCardColors() {
        List<String> cardColors = null;
        Program currentProgram = getSelectedProgram();
        if(currentProgram != null) {
            cardColors = currentProgram.getNoteCardColors();
            // filterNotNull drops null entries, so ["#FFFFFF", null] becomes ["#FFFFFF"]. A
            // program list that is present but empty yields an empty list, not the defaults.
            cardColors = cardColors != null ? CollectionsKt.filterNotNull(cardColors) : null;
            // toMutableList returns a new list, so callers can edit the result without touching
            // the program's own list.
            if(cardColors != null) return CollectionsKt.toMutableList(cardColors);
        }

        // A fresh copy of AppConstants.colorHexes on every call, so edits by a caller never reach
        // the shared array.
        List<String> defaultColors = new ArrayList<>(Arrays.asList(AppConstants.colorHexes));
        return defaultColors;
    }

    public String[] getGdprContacts()
    {
        String[] result;
        Program currentProgram = getSelectedProgram();
        String[] emails = currentProgram != null ? currentProgram.getGDPRContacts() : null;
        // Never returns null: a missing program or missing contacts gives an empty array.
        result = emails != null ? emails : new String[0];
        return result;
    }

    public Program getSelectedProgram()
    {
        // Reads the value most recently set on selectedProgram, whether by setSelectedProgram or
        // by the observer in observeSelectedProgram.
        return selectedProgram.getValue();
    }

    public LiveData<Program> getSelectedProgramLiveData() {
        return selectedProgram;
    }

    /** The names other screens call these under. */
    public List<String> getColors() {
        return getNoteCardColors();
    }

    public String[] getSupportEmails() {
        return getGdprContacts();
    }

    /**
     * Gives the same answer as allowsMobileContentSubmission, so it is true while no program is
     * selected.
     */
    public boolean isAvailable() {
        return allowsMobileContentSubmission();
    }

    /** Whether the cached program with this identifier has a wallpaper image. */
    public boolean hasWallpaper(String identifier) {
        List<Program> programs = getAllPrograms();
        // Searches the whole list regardless of logged-in state and stops at the first matching
        // identifier; an unloaded list gives false.
        for (Program program : programs != null ? programs : new ArrayList<Program>()) {
            if (program != null && identifier != null && identifier.equals(program.getIdentifier())) {
                // An empty URL counts as no wallpaper.
                return program.getWallpaperImageUrl() != null && !program.getWallpaperImageUrl().isEmpty();
            }
        }
        return false;
    }

    public String getDefaultContentChannelId()
    {
        Program currentProgram = getSelectedProgram();
        String channelId = currentProgram != null ? currentProgram.getDefaultContentChannelId() : null;
        return channelId != null ? channelId : "";
    }

    public boolean allowsMobileContentSubmission() {
        Program currentProgram = getSelectedProgram();
        return currentProgram != null ? currentProgram.getAllowMobileContentSubmission() : true;
    }

    public Set<String> getHiddenProfileFields() {
        Set<String> profileFields = null;
        Program currentProgram = getSelectedProgram();
        if(currentProgram != null) {
            List<String> programProfileFields = currentProgram.getHiddenProfileFields();
            if(programProfileFields != null) {
                // toMutableSet keeps first-seen order and drops duplicates, so ["email", "phone",
                // "email"] becomes {email, phone}.
                profileFields = CollectionsKt.toMutableSet(programProfileFields);
                if(profileFields != null) return profileFields;
            }
        }

        // A new empty set on each call, so callers may add to it.
        return new LinkedHashSet<>();
    }

    public String getResolvedPrimaryColor()
    {
        String color;
        // A non-null cached override wins; otherwise the result equals getPrimaryColor.
        if(cachedPrimaryColor == null)
        {
            Theme programTheme = null;
            Program currentProgram = getSelectedProgram();
            if(currentProgram != null) programTheme = currentProgram.getTheme();
            color = programTheme != null ? programTheme.getPrimaryColor() : null;
        }
        else
        {
            color = cachedPrimaryColor;
        }
        return color;
    }

    public String getResolvedSecondaryColor()
    {
        String color;
        if(cachedSecondaryColor == null)
        {
            Theme programTheme = null;
            Program currentProgram = getSelectedProgram();
            if(currentProgram != null) programTheme = currentProgram.getTheme();
            color = programTheme != null ? programTheme.getSecondaryColor() : null;
        }
        else
        {
            color = cachedSecondaryColor;
        }
        return color;
    }

    /**
     * Passing null drops the override. A non-null override lasts until setSelectedProgram receives
     * a non-null program.
     */
    public void setCachedPrimaryColor(String primaryColor)
    {
        cachedPrimaryColor = primaryColor;
    }

    public void setCachedSecondaryColor(String secondaryColor)
    {
        cachedSecondaryColor = secondaryColor;
    }

    /**
     * Returns null, not an empty list, while programsList is unloaded; otherwise it returns the
     * ids of logged-in entries in list order.
     */
    public List<String> getProgramIds()
    {
        List<String> ids = null;
        List<Program> programs = getLoggedInPrograms();
        if(programs != null)
        {
            ids = new ArrayList<>();
            for(Program program : programs)
            {
                ids.add(program.getId());
            }
        }

        return ids;
    }

    /**
     * Every program of the list, logged in or not, in list order. Returns null before the list is
     * loaded.
     */
    public List<Program> getAllPrograms()
    {
        List<ProgramData> programsData = programsList.getValue();
        if(programsData == null) return null;
        List<Program> programs = new ArrayList<>();
        for(ProgramData item : programsData)
        {
            programs.add(item.getProgram());
        }
        return programs;
    }

    /**
     * Null while programsList is unloaded; otherwise only entries whose logged flag is set, in
     * list order.
     */
    public List<Program> getLoggedInPrograms()
    {
        List<Program> programs = null;
        List<ProgramData> programsData = programsList.getValue();
        if(programsData != null)
        {
            List<ProgramData> data = programsData.stream()
                    .filter(ProgramData::getLogged)
                    .collect(Collectors.toList());

            programs = new ArrayList<>();
            for(ProgramData item : data)
            {
                programs.add(item.getProgram());
            }
        }

        return programs;
    }

    public boolean isLoggedInProgramId(String id)
    {
        boolean valid = false;
        // Null or blank ids return false without scanning the list.
        if(id != null && !StringsKt.isBlank(id))
        {
            List<ProgramData> programsData = programsList.getValue();
            if(programsData != null)
            {
                for(ProgramData data : programsData)
                {
                    // Only an entry flagged as logged in counts; an entry with the same id that is
                    // logged out does not.
                    if(data.getLogged() && Objects.equals(data.getId(), id))
                    {
                        valid = true;
                        break;
                    }
                }
            }
        }
        return valid;
    }

    public boolean isLoggedInProgramIdSlug(String idSlug) {
        boolean valid = false;
        if(idSlug != null && !StringsKt.isBlank(idSlug))
        {
            List<ProgramData> programsData = programsList.getValue();
            if(programsData != null)
            {
                for(ProgramData data : programsData)
                {
                    // getIdSlug is the key that findProgramByUri compares with the program id and
                    // slug joined with no separator.
                    if(data.getLogged() && Objects.equals(data.getIdSlug(), idSlug))
                    {
                        valid = true;
                        break;
                    }
                }
            }
        }

        return valid;
    }

    public boolean matchesProgramUri(Uri programUri)
    {
        if(programUri == null) return false;

        String programId = programUri.getQueryParameter("program");
        String programSlug = programUri.getQueryParameter("program_slug");
        if(StringsKt.equals(programUri.getScheme(), "sc"))
        {
            if(programId == null || StringsKt.isBlank(programId))
            {
                return true;
            }
            else
            {
                Program currentProgram = getSelectedProgram();
                String currentId = currentProgram != null ? currentProgram.getId() : null;

                if(StringsKt.equals(programId, currentId))
                {
                    return true;
                }
            }
        }

        // Without a usable program_slug parameter, the slug is taken from the URI itself by
        // DeepLinkUtils.
        if(programSlug == null || StringsKt.isBlank(programSlug))
        {
            programSlug = DeepLinkUtils.getProgramSlug(programUri);
        }
        final String resolvedSlug = programSlug;

        List<ProgramData> programsData = programsList.getValue();
        // True if any entry, logged in or not, has the resolved slug or matches the link as a
        // custom domain; false while the list is unloaded.
        return programsData != null && !(programsData.stream()
                        .filter(data -> StringsKt.equals(resolvedSlug, data.getSlug()) ||
                                        DeepLinkUtils.isCustomDomainLink(data.getProgram(), programUri))
                        .findAny()
                        .orElse(null) == null);
    }

    public boolean hasLoggedInProgram()
    {
        List<ProgramData> programsData = programsList.getValue();
        // False while the list is unloaded or when no entry is flagged as logged in.
        return programsData != null && (programsData.stream().filter(ProgramData::getLogged).findAny().orElse(null) != null);
    }

    /**
     * Acts only when the identifier names the selected program; any other identifier is ignored,
     * even if that program is logged in.
     */
    public void logOutProgram(String identifier)
    {
        Program selected = getSelectedProgram();
        String selectedId = selected != null ? selected.getIdentifier() : null;
        if(StringsKt.equals(identifier, selectedId))
        {
            List<ProgramData> dataList = programsList.getValue();
            if(dataList != null)
            {
                // Marks the first entry with that identifier as logged out by changing the
                // ProgramData in place. programsList is not set again, so its observers get no
                // update for this change.
                ProgramData data = dataList.stream()
                        .filter(map -> map.getProgram().getIdentifier() != null && map.getProgram().getIdentifier().contentEquals(identifier))
                        .findFirst()
                        .orElse(null);
                if(data != null)
                {
                    data.setLogged(false);
                }
            }
            // Clearing the selection leaves the cached colors in place, since setSelectedProgram
            // resets them only for a non-null program.
            setSelectedProgram(null);
            // Recomputed after the logged flag changes above, so it reflects whether any other
            // entry is still logged in.
            AppStateManager.setProgramLoggedIn(hasLoggedInProgram());
        }
    }

    public void onReset()
    {

    }

    /**
     * Registers against ProcessLifecycleOwner, which never reaches DESTROYED, so the observer
     * stays attached for the life of the process and receives values while the app is at least
     * started. Each call adds another observer, so calling twice handles every list twice.
     * LiveData requires observe and setValue to run on the main thread.
     */
    public void observeProgramsList(final LiveData<List<ProgramData>> programsListLiveData)
    {
        LifecycleOwner owner = ProcessLifecycleOwner.Companion.get();
        final class ProgramsListHandler extends Lambda implements Function1 {
            ProgramsListHandler()
            {
                super(1);
            }

            public final void handle(List<ProgramData> programDataList) {
                // Null emissions are ignored, so the previous list stays in place.
                if (programDataList != null) {
                    programsList.setValue(programDataList);
                    // Flips isLoaded only on the first list, so its observers are notified once
                    // rather than on every update.
                    if (Intrinsics.areEqual(isLoaded.getValue(), false)) {
                        isLoaded.setValue(true);
                    }

                    // Pushed after every list so the app-wide logged-in flag follows the newest
                    // logged flags.
                    AppStateManager.setProgramLoggedIn(hasLoggedInProgram());
                }
            }

            @Override
            public Object invoke(Object value) {
                // Bridges the untyped Function1 call to handle and returns Unit, as a Kotlin
                // lambda would.
                this.handle((List)value);
                return Unit.INSTANCE;
            }
        }

        ProgramsListHandler programsListHandler = new ProgramsListHandler();
        programsListLiveData.observe(owner, new FunctionObserver(programsListHandler));
    }

    /**
     * Uses the same process-wide registration as observeProgramsList, feeding selectedProgram and
     * switchSubject.
     */
    public void observeSelectedProgram(final LiveData<Program> programLiveData)
    {
        LifecycleOwner owner = ProcessLifecycleOwner.Companion.get();
        final class ProgramHandler extends Lambda implements Function1 {
            ProgramHandler()
            {
                super(1);
            }

            public final void handle(Program newProgram) {
                // A null program is ignored, so the selection is cleared only through
                // setSelectedProgram or logOutProgram.
                if (newProgram != null) {
                    Program currentProgram = getSelectedProgram();
                    // A first selection also counts as a switch
                    boolean needsSwitch = (currentProgram != null && currentProgram.getIdentifier() != null) ? !currentProgram.getIdentifier().equals(newProgram.getIdentifier()) : currentProgram == null;
                    // Set even when the identifier is unchanged, so the newer Program object
                    // replaces the old one and the cached colors reset. With current "a", a new
                    // "a" updates without a switch and a new "b" switches. A current program with
                    // a null identifier never triggers a switch.
                    setSelectedProgram(newProgram);
                    if(needsSwitch)
                    {
                        // Emitted after the new value is set, so subscribers that call
                        // getSelectedProgram see the new program.
                        getSwitchSubject().onNext(true);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Program)value);
                return Unit.INSTANCE;
            }
        }

        ProgramHandler programHandler = new ProgramHandler();
        programLiveData.observe(owner, new FunctionObserver(programHandler));
    }

    /**
     * Only a non-null program resets the cached color overrides; null keeps them.
     */
    public void setSelectedProgram(Program program)
    {
        this.selectedProgram.setValue(program);
        if(program != null)
        {
            this.cachedSecondaryColor = null;
            this.cachedPrimaryColor = null;
        }
    }

    /**
     * A PublishSubject does not replay, so subscribers get only the switches that happen after
     * they subscribe.
     */
    public PublishSubject switchSubject;
    public PublishSubject getSwitchSubject() {
        return switchSubject;
    }

    /**
     * Starts false and becomes true once the first non-null program list arrives; nothing here
     * sets it back to false.
     */
    public MutableLiveData<Boolean> isLoaded;
    public MutableLiveData<Boolean> getIsLoadedLiveData() {
        return isLoaded;
    }

    /**
     * Tries three matches over the whole list, logged in or not, and stops at the first hit.
     * First, when both a program id and a slug are present, it compares the two joined, so
     * program=12 with slug news matches idSlug "12news". Next, it matches the slug alone or a
     * custom domain. Last, when org_slug and program id are both present, it takes the first entry
     * with that org slug, or else one whose root path is "/org1/news" for org1 and slug news.
     */
    public Program findProgramByUri(Uri programUri) {
        Program program = null;
        if(programUri == null) return null;

        String programId = programUri.getQueryParameter("program");
        String programSlug = programUri.getQueryParameter("program_slug");
        // Falls back to the slug DeepLinkUtils reads from the URI; this resolved slug is used by
        // all three stages.
        if(programSlug == null || StringsKt.isBlank(programSlug))
        {
            programSlug = DeepLinkUtils.getProgramSlug(programUri);
        }
        final String resolvedSlug = programSlug;

        if(programId != null && !StringsKt.isBlank(programId)
                && programSlug != null && !StringsKt.isBlank(programSlug))
        {
            List<ProgramData> programsData = programsList.getValue();
            if(programsData != null)
            {
                ProgramData data = programsData
                        .stream()
                        .filter(map -> (programId + resolvedSlug).contentEquals(map.getIdSlug()))
                        .findFirst()
                        .orElse(null);
                program = data != null ? data.getProgram() : null;
            }
        }

        if(program == null)
        {
            List<ProgramData> programsData = programsList.getValue();
            if(programsData != null)
            {
                ProgramData data = programsData
                        .stream()
                        .filter(map -> StringsKt.equals(map.getSlug(), resolvedSlug) ||
                                        DeepLinkUtils.isCustomDomainLink(map.getProgram(), programUri))
                        .findFirst()
                        .orElse(null);
                program = data != null ? data.getProgram() : null;
            }
        }

        if(program == null)
        {
            String orgSlug = programUri.getQueryParameter("org_slug");
            if(orgSlug != null && !StringsKt.isBlank(orgSlug)
            && programId != null && !StringsKt.isBlank(programId))
            {
                List<ProgramData> programsData = programsList.getValue();
                if(programsData != null)
                {
                    // Matches on the org slug alone; the program id only gates this stage and is
                    // not compared.
                    ProgramData data = programsData
                            .stream()
                            .filter(map -> map.getProgram().getOrgSlug() != null && map.getProgram().getOrgSlug().contentEquals(orgSlug))
                            .findFirst()
                            .orElse(null);
                    program = data != null ? data.getProgram() : null;
                }
                if(program == null && programSlug != null && !StringsKt.isBlank(programSlug))
                {
                    List<ProgramData> rootPathData = programsList.getValue();
                    if(rootPathData != null)
                    {
                        ProgramData data = rootPathData
                                .stream()
                                .filter(map -> {
                                    String rootPath = map.getProgram().getRootPath();
                                    return rootPath != null && rootPath.contentEquals("/" + orgSlug + "/" + resolvedSlug);
                                })
                                .findFirst()
                                .orElse(null);
                        program = data != null ? data.getProgram() : null;
                    }
                }
            }
        }

        return program;
    }

    /**
     * Returns the program of the first entry with that identifier, logged in or not; null when
     * none matches or the list is unloaded.
     */
    public Program findProgramByIdentifier(String identifier) {
        List<ProgramData> programsData = programsList.getValue();
        if(programsData == null) return null;
        ProgramData data = programsData
                .stream()
                .filter(map -> StringsKt.equals(identifier, map.getProgram().getIdentifier()))
                .findFirst()
                .orElse(null);
        return data != null ? data.getProgram() : null;
    }

    /**
     * CompositeDisposable.clear disposes the tracked subscriptions but keeps the container usable;
     * the selected program, the list and the color overrides stay as they are.
     */
    @Override
    public void clear() {
        disposables.clear();
    }
}
