package app.compose.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import logging.Logger;
import programs.ProgramRepositoryImpl;

/**
 * Session and program helpers of the device: sign-out and forced re-login, program switching and
 * the stored program membership. Every route back to the app goes through LauncherActivity, which
 * picks login, program list or main from the stored state.
 */
public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    private DeviceUtils() {
    }

    /** Starts the app over at the launcher in a new task, dropping every open screen. */
    public static void restartApp(Context context) {
        Intent intent = LauncherActivity.createIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Signs out of the program with the given id-slug key: its stored state (session included) is
     * wiped, the program is marked logged out, and the app starts over at the launcher.
     */
    public void resetProgram(Context context, String programKey) {
        StateManager.INSTANCE.clearProgramState(programKey);
        CacheManager cacheManager = CacheManager.Companion.getInstance();
        if (cacheManager != null) {
            cacheManager.clearProgram(programKey);
        }
        restartApp(context);
    }

    /** Ends the current program's session and sends the user back to login. */
    public static void clearSession(Context context) {
        INSTANCE.resetProgram(context, StateManager.getAppStateProgramKey());
    }

    /** An unauthorized request or a missing session token: the user signs in again. */
    public static void redirectToLogin(Activity activity) {
        clearSession(activity);
    }

    public static void signOut(Activity activity) {
        clearSession(activity);
    }

    /**
     * Start over from the program list: with signedOut, every program's state is wiped (the
     * device's unique id stays) and the app starts over at the launcher.
     */
    public static void setSignedOut(Context context, boolean signedOut) {
        AppStateManager.setProgramLoggedIn(!signedOut);
        if (signedOut) {
            AppStateManager.INSTANCE.clearAppState();
            restartApp(context);
        }
    }

    /** Keeps the membership's id, status and profile in the current program's state. */
    public static void updateProgramMembership(ProgramMembership membership) {
        if (membership == null) {
            return;
        }
        StateManager.INSTANCE.setProgramMembershipId(membership.getId());
        StateManager.setProgramMembershipStatus(membership.getStatus());
        StateManager.INSTANCE.setProfileId(membership.getProfileId());
        StateManager.setFeedFilters(membership.getFeedFilters());
    }

    public static void storeProgramMembership(ProgramMembership membership) {
        updateProgramMembership(membership);
    }

    /** A member who completed registration: the stored membership status is active. */
    public static boolean isFullyRegistered() {
        return "active".equals(StateManager.INSTANCE.getProgramMembershipStatus());
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Makes the program the current one: its id and id-slug key select its stored state. */
    public static void applyProgram(Program program) {
        AppStateManager.setProgramId(program.getId());
        AppStateManager.setProgramIdSlug(program.getIdentifier());
    }

    /** After a sign-in to the program: it becomes the current one and counts as logged in. */
    public static void updateProgram(Program program) {
        applyProgram(program);
        AppStateManager.setProgramLoggedIn(true);
    }

    public static void registerProgramLogin(Program program) {
        updateProgram(program);
    }

    public static void hideLoadingDialog(Activity activity) {
        UIUtil.setLoading(activity, false);
    }

    /**
     * Switches to a program the user is logged into: the route is kept as the pending link, the
     * program (id and slug joined as its key) is made current, and the launcher opens it. With
     * clearTask the screens open so far are dropped. The repository, when given, also stores the
     * new selection before the launcher starts.
     */
    public static void switchProgram(Context context, String programId, boolean clearTask, String route,
                                     String slug, CacheManager cacheManager, ProgramRepositoryImpl repository) {
        if (route != null && !route.isEmpty()) {
            cacheManager.getSessionCache().setPendingLink(route);
        }
        String programKey = programId + slug;
        if (repository == null) {
            AppStateManager.setProgramId(programId);
            AppStateManager.setProgramIdSlug(programKey);
            launch(context, clearTask);
            return;
        }
        repository.clearProgramSession(programId, programKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> launch(context, clearTask),
                        error -> Logger.error(error, "Program selection was not saved"));
    }

    public static void openProgram(Context context, String programId, boolean clearTask, String slug,
                                   CacheManager cacheManager, ProgramRepositoryImpl repository) {
        switchProgram(context, programId, clearTask, null, slug, cacheManager, repository);
    }

    /** switchProgram with default arguments: bit 64 of mask leaves the repository out. */
    public static void openProgram(Context context, String programId, boolean clearTask, String route, String slug,
                                   CacheManager cacheManager, ProgramRepositoryImpl repository, int mask, Object unused) {
        switchProgram(context, programId, clearTask, route, slug, cacheManager, (mask & 64) != 0 ? null : repository);
    }

    public static void startProgram$default(Context context, String programId, boolean clearTask, String route,
                                            String slug, CacheManager cacheManager, ProgramRepositoryImpl repository,
                                            int mask, Object unused) {
        openProgram(context, programId, clearTask, route, slug, cacheManager, repository, mask, unused);
    }

    private static void launch(Context context, boolean clearTask) {
        Intent intent = LauncherActivity.createIntent(context);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
