package app.restrictions;

import restrictions.RestrictionHandler;

/**
 * Application-scoped holder that AppModule provides for the managed-configuration code: the
 * RestrictionHandler that the main screen is injected with.
 */
public class RestrictionsTracker extends RestrictionHandler {
}
