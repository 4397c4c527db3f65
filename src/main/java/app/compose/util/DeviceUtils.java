package app.compose.util;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.userprofile.SessionStateChecks;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManager;

/**
 * The device's session and program state, and restarting the app.
 */
public final class DeviceUtils {

    public static final DeviceUtils INSTANCE = new DeviceUtils();

    private DeviceUtils() {
    }

    /** A member counts as fully registered once the program membership is active. */
    public static boolean isFullyRegistered() {
        return SessionStateChecks.isActive(NetworkUtils.application);
    }

    /** A tablet is a screen whose smaller side is at least 600dp. */
    public static boolean isTablet() {
        return NetworkUtils.application.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Starts the launcher afresh in a new task, closing every screen of the old one. */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /** Forgets the current program's stored state, the session with it. */
    public static void clearSession(Context context) {
        StateManager.clearPreferences();
    }

    /** Without a session the restarted app opens on sign-in. */
    public static void redirectToLogin(Context context) {
        clearSession(context);
        restartApp(context);
    }

    /** Marks whether the app is signed out of its program; signing out also forgets the session. */
    public static void setSignedOut(Context context, boolean signedOut) {
        AppStateManager.setProgramLoggedIn(!signedOut);
        if (signedOut) {
            clearSession(context);
        }
    }

    public static void signOut(Context context) {
        resetProgram(context, AppStateManager.getProgramIdSlug());
    }

    /** Clears the program's state and the scratch state, then starts again at sign-in. */
    public static void resetProgram(Context context, String programKey) {
        StateManager.INSTANCE.clearProgramState(programKey);
        restartApp(context);
    }

    /** Makes the program the current one; its state is then read from its own store. */
    public static void applyProgram(Program program) {
        AppStateManager.setProgramId(program.getId());
        AppStateManager.setProgramIdSlug(program.getIdentifier());
    }

    /** Keeps the member's membership id, status and profile id; a null membership changes nothing. */
    public static void storeProgramMembership(ProgramMembership membership) {
        if (membership != null) {
            StateManager.INSTANCE.setProgramMembershipId(membership.getId());
            StateManager.setProgramMembershipStatus(membership.getStatus());
            StateManager.INSTANCE.setProfileId(membership.getProfileId());
        }
    }

    /**
     * Records a sign-in to the program: it joins the programs logged into, in place of an earlier
     * entry with the same identifier.
     */
    public static void registerProgramLogin(Program program) {
        List<Program> programs = AppStateManager.INSTANCE.getLoggedIntoPrograms();
        for (int i = programs.size() - 1; i >= 0; i--) {
            if (program.getIdentifier() != null && program.getIdentifier().equals(programs.get(i).getIdentifier())) {
                programs.remove(i);
            }
        }
        programs.add(program);
        AppStateManager.INSTANCE.setLoggedIntoPrograms(programs);
        AppStateManager.setProgramLoggedIn(true);
    }
}
