package app.login.ui;

import api.network.program.ProgramApi;

import com.weldatra.advodroid.login.LoginBootStrapActivity;

import dagger.MembersInjector;

/*
    Injects the ProgramApi dependency into LoginBootStrapActivity.
 */
public abstract class LoginBootStrapMembersInjector implements MembersInjector {

    /**
     * Writes the field directly, so mAdminService must stay public: the activity lives in another
     * package.
     */
    public static void injectDependency(LoginBootStrapActivity activity, ProgramApi programApi) {
        activity.mAdminService = programApi;
    }
}
