package factory;

import app.bindings.SettingsBindings;

import jobs.ApiJobManagerHandler;

/** Builds the session guard screen's model. */
public final class SettingsModelFactory {

    private SettingsModelFactory() {
    }

    /**
     * While registering, the model's sign-out part is hidden; otherwise signing out cancels the
     * queued jobs and queues the logout on the given job manager.
     */
    public static SettingsBindings create(boolean startRegistration, ApiJobManagerHandler jobManager) {
        SettingsBindings model = new SettingsBindings();
        model.setHidden(startRegistration);
        model.setSignOutListener(jobManager);
        return model;
    }
}
