package app.restrictions;

/**
 * Application-scoped holder that AppModule provides for the managed-configuration code; it carries
 * no state of its own.
 */
public class RestrictionsTracker {
}
