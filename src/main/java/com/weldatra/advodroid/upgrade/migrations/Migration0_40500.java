/*
 * Upgrade step for installs older than 40500. It moves per-program state into the id-independent
 * `StateManager`, and moves stored programs and their files from each program's id to its
 * identifier. `migrate` first copies the current program's `SCSTATE<id>` preferences into
 * `StateManager`. It then stores the loaded and logged-in programs through the injected
 * `ProgramRepository`. After that it marks logged-in programs, clears the current one's session,
 * renames asset folders and preference files, and finally clears the program data held in
 * `AppStateManager`. The repository is injected in the constructor, so it is available before
 * `migrate` runs.
 */
package com.weldatra.advodroid.upgrade.migrations;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.upgrade.Migration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import programs.ProgramRepository;

import kotlin.jvm.internal.Intrinsics;

import explore.ExploreState;

import kotlin.text.StringsKt;

public final class Migration0_40500 implements Migration {

    public static final int $stable = 8;

    /**
     * This field is set by `Migration0_40500_MembersInjector`, which writes it directly without
     * going through the setter.
     */
    @Inject
    public ProgramRepository programsRepository;

    public final ProgramRepository getProgramsRepository() {
        ProgramRepository programRepository = this.programsRepository;
        if (programRepository != null) {
            return programRepository;
        }
        // Throws when injection has not happened; the `return null` after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("programsRepository");
        return null;
    }

    public final void setProgramsRepository(ProgramRepository programRepository) {
        Intrinsics.checkNotNullParameter(programRepository, "<set-?>");
        this.programsRepository = programRepository;
    }

    public Migration0_40500() {
        // The field injection runs during construction, so `MigrationFactory.get` returns an
        // instance that is ready to use.
        WeldaTraApplication.getAppComponent().injectMigration(this);
    }

    @Override
    public void migrate(Context context, int oldVersion) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The step runs only for `oldVersion` of 40500 or lower.
        if (oldVersion > getVersionCode()) {
            return;
        }
        String currentProgram4 = StateManager.getAppStateProgramId();
        // This must run before `storeLoadedPrograms`, which renames `SCSTATE<id>` files to
        // `SCSTATE<identifier>`. After the rename, this lookup by id would find an empty file.
        copySharedPrefs(currentProgram4);
        storeLoadedPrograms(context);
    }

    @Override
    public void updateDeviceToken(Context context) {
        Migration.DefaultImpls.updateDeviceToken(this, context);
    }

    @Override
    public int getVersionCode() {
        return 40500;
    }

    private final void copySharedPrefs(String programId) {
        // A null or blank current program id skips the whole copy.
        if (!(programId == null || StringsKt.isBlank(programId))) {
            WeldaTraApplication instance = WeldaTraApplication.getInstance();
            SharedPreferences mPrefs = instance.getSharedPreferences("SCSTATE" + programId, 0);
            Intrinsics.checkNotNull(mPrefs);
            // Missing string keys copy as null, missing booleans as false, and a missing toolbar
            // title colour as -1.
            String value = ExploreState.getStringPreference("assistant_command_prompt_label", mPrefs, null);
            StateManager.setAssistantCommandPromptLabel(value);
            String value2 = ExploreState.getStringPreference("assistant_avatar_image_url", mPrefs, null);
            StateManager.setAssistantAvatarImageUrl(value2);
            String value3 = ExploreState.getStringPreference("content_settings", mPrefs, null);
            StateManager.INSTANCE.setContentSettings(value3);
            String value4 = ExploreState.getStringPreference("program_membership_id", mPrefs, null);
            StateManager.INSTANCE.setProgramMembershipId(value4);
            String value5 = ExploreState.getStringPreference("device_token", mPrefs, null);
            StateManager.setDeviceToken(value5);
            // `value6` is reused for every boolean key in this block.
            boolean value6 = mPrefs.getBoolean("fingerprint_lockout", false);
            StateManager.INSTANCE.setFingerprintLockout(value6);

            String value7 = ExploreState.getStringPreference("html_text", mPrefs, null);
            StateManager.setHtmlText(value7);
            value6 = mPrefs.getBoolean("dont_show_private_user_dialog", false);
            StateManager.INSTANCE.setDontShowPrivateUserDialog(value6);


            String value8 = ExploreState.getStringPreference("profile_id", mPrefs, null);
            StateManager.INSTANCE.setProfileId(value8);

            String value9 = ExploreState.getStringPreference("feed_filters", mPrefs, null);
            StateManager.INSTANCE.setFeedFiltersJson(value9);

            String value10 = ExploreState.getStringPreference("program_membership_status", mPrefs, null);
            StateManager.setProgramMembershipStatus(value10);
            value6 = mPrefs.getBoolean("registered_push_notification_with_server", false);
            StateManager.setRegisteredPushNotificationWithServer(value6);

            value6 = mPrefs.getBoolean("session_guard_remind", false);
            // The `session_guard_*` keys feed the `MiriFen` setters.
            StateManager.INSTANCE.setMiriFenRemind(value6);

            value6 = mPrefs.getBoolean("session_guard_enabled", false);
            StateManager.setMiriFenEnabled(value6);

            String value11 = ExploreState.getStringPreference("session_id", mPrefs, null);
            StateManager.setSessionId(value11);

            String value12 = ExploreState.getStringPreference("session_type", mPrefs, null);
            StateManager.setSessionType(value12);

            value6 = mPrefs.getBoolean("program_toolbar_is_dark", false);
            StateManager.setProgramToolbarIsDark(value6);

            int value14 = mPrefs.getInt("program_toolbar_title_color", -1);
            StateManager.setProgramToolbarTitleColor(value14);

            value6 = mPrefs.getBoolean("biometric_auth", false);
            StateManager.setBiometricAuth(value6);
        }
    }

    private final void renameProgramDir(Context context, Program program) {
        // The asset folder is renamed from the program's id to its identifier, and only if the old
        // folder exists.
        File oldDir = AssetFiles.getExternalAssetFile(context, program.getId());
        if (oldDir.exists()) {
            File newDir = AssetFiles.getExternalAssetFile(context, program.getIdentifier());
            oldDir.renameTo(newDir);
        }
    }

    private final void storeLoadedPrograms(Context context) {
        ProgramResponse programResponse = AppStateManager.INSTANCE.getProgramResponse();
        // A null response or an empty program list ends here. Nothing is stored, no files are
        // renamed, and `clearProgramData` is not called.
        List<Program> allPrograms = programResponse != null ? programResponse.getPrograms() : null;
        if (!(allPrograms == null || allPrograms.isEmpty())) {
            // The list is sized to the program count; `collectionSizeOrDefault` only falls back to
            // 10 for non-collections.
            List<String> programsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPrograms, 10));
            for (Program program : allPrograms) {
                programsIds.add(program.getId());
            }

            // Append logged-in programs that the loaded response does not contain
            for (Program loggedProgramItem : AppStateManager.INSTANCE.getLoggedIntoPrograms()) {
                if (!programsIds.contains(loggedProgramItem.getId())) {
                    // Adds to the list returned by `getPrograms()` itself. For example, loaded ids
                    // A and B with logged-in ids B and C store A, B and C.
                    allPrograms.add(loggedProgramItem);
                }
            }

            // All programs are stored before any logged-in program's status is updated.
            getProgramsRepository().storePrograms(allPrograms);
            storeLoggedPrograms(context);
        }
    }

    private final void storeLoggedPrograms(Context context) {
        List loggedProgramLists = AppStateManager.INSTANCE.getLoggedIntoPrograms();
        if (!(loggedProgramLists == null || loggedProgramLists.isEmpty())) {
            for (Program loggedProgram : (List<Program>) loggedProgramLists) {
                // `blockingAwait` waits on the calling thread and rethrows any error, which stops
                // the remaining programs from being processed.
                getProgramsRepository().updateProgramStatus(loggedProgram.getIdentifier(), true).blockingAwait();
                String currentProgramId = StateManager.getAppStateProgramId();
                String oldProgramId = loggedProgram.getId();
                Intrinsics.checkNotNullExpressionValue(oldProgramId, "getId(...)");
                // The session is cleared only for the logged-in program whose old id matches the
                // current program id.
                if (oldProgramId.equals(currentProgramId)) {
                    getProgramsRepository().clearProgramSession(loggedProgram.getId(), loggedProgram.getIdentifier()).blockingAwait();
                }

                renameProgramDir(context, loggedProgram);
            }

            // Preference files are renamed only after every program has been updated.
            copyAllSharedPrefs(context, loggedProgramLists);
        }

        // This runs even when no program is logged in, as long as the loaded list was non-empty.
        AppStateManager.INSTANCE.clearProgramData();
    }

    // Renames each program's shared preferences files from its id to its identifier
    private final void copyAllSharedPrefs(Context context, List<? extends Program> loggedProgramLists) {
        // Builds the path to the app's `shared_prefs` folder from the parent of the files
        // directory.
        File sharedPrefsFolder = new File(context.getFilesDir().getParentFile().getAbsolutePath() + File.separator + "shared_prefs");
        File[] files = sharedPrefsFolder.listFiles();
        Intrinsics.checkNotNull(files);

        for (File file : files) {
            Intrinsics.checkNotNull(file);

            for (Program loggedProgram : loggedProgramLists) {
                String fileName = file.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                // The trailing dot makes this an exact id match, ignoring case. For example,
                // `SCSTATE12.xml` matches id 12, but `SCSTATE123.xml` does not.
                if (StringsKt.startsWith(fileName, "SCSTATE" + loggedProgram.getId() + ".", true)) {
                    String filePath = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
                    // The replacement ignores case and applies to every occurrence in the full
                    // path, not only in the file name.
                    String newFilePath = StringsKt.replace(filePath, "SCSTATE" + loggedProgram.getId(), "SCSTATE" + loggedProgram.getIdentifier(), true);
                    file.renameTo(new File(newFilePath));
                }
            }
        }

    }
}
