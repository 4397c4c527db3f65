package startup;

/** A screen that waits for the app's start-up and resumes its routing once it is done. */
public interface StartupAware {
    void resumeRouting();
}
