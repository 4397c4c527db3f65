package base;

/**
 * Base of the app's AppCompat screens (the sign-in host, the submit screens, the debug settings).
 */
public abstract class ActivityFeedHost extends g.a_2 {
}
