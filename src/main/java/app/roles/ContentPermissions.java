/*
 * Answers permission questions from cached account data. The user's role, enabled content types,
 * channel ids and two status lists are all read from the injected CacheManager on every call, so
 * results reflect the cache at that moment. The role decides whether the user is elevated and
 * which publish action is allowed for a set of channels.
 */
package app.roles;

import app.content.ChannelRole;
import app.content.ContentAction;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class ContentPermissions {

    @Inject
    public CacheManager cacheManager;

    /**
     * Construction asks the application component to inject this instance, so cacheManager must be
     * filled before any query runs. A null cache makes every query throw NullPointerException.
     */
    @Inject
    public ContentPermissions() {
        WeldaTraApplication.getAppComponent().injectContentPermissions(this);
    }

    /**
     * Matches the lowercased enum name exactly against the cached list, so the list must hold
     * lowercase names. For example, PUBLISH matches only "publish".
     */
    public boolean hasConfigurationType(ContentAction configurationType) {
        return getEnabledTypes().contains(configurationType.name().toLowerCase(Locale.ROOT));
    }

    public boolean isArchivedInStatuses() {
        return getStatusesOne().contains("ARCHIVE".toLowerCase(Locale.ROOT));
    }
    public boolean isArchivedInStatusesTwo() {
        return getStatusesTwo().contains("ARCHIVE".toLowerCase(Locale.ROOT));
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public List<String> getEnabledTypes() {
        return getCacheManager().getPinnedItems();
    }

    public List<String> getChannelIds() {
        return getCacheManager().getCachedItems();
    }

    public List<String> getStatusesOne() {
        return getCacheManager().getFeedItems();
    }

    public boolean isDraftInStatuses() {
        return getStatusesOne().contains("DRAFT".toLowerCase(Locale.ROOT));
    }
    public boolean isDraftInStatusesTwo() {
        return getStatusesTwo().contains("DRAFT".toLowerCase(Locale.ROOT));
    }

    public List<String> getStatusesTwo() {
        return getCacheManager().getSavedItems();
    }

    /**
     * True for every role other than the three listed.
     */
    public boolean isElevated() {
       return getUserRole() != ChannelRole.MEMBER
               && getUserRole() != ChannelRole.CHANNEL_CONTRIBUTOR
               && getUserRole() != ChannelRole.ANALYST;
    }

    public ChannelRole getUserRole() {
        return ChannelRole.Companion.fromValue(getCacheManager().getUserId());
    }

    /**
     * Contributors publish only when every requested channel is among the cached channel ids.
     * Cached [a, b] with request [a] gives PUBLISH, with [a, c] gives SUBMIT, and an empty request
     * gives PUBLISH because containsAll is true. Roles outside all branches keep UNKNOWN.
     */
    public ContentAction getPublishPermission(List<String> channelIds) {
        ContentAction permission = ContentAction.UNKNOWN;

        if (getUserRole() == ChannelRole.MEMBER || getUserRole() == ChannelRole.ANALYST) {
            permission = ContentAction.SUBMIT;
        } else if (getUserRole() == ChannelRole.CHANNEL_CONTRIBUTOR) {
            permission = getChannelIds().containsAll(channelIds) ? ContentAction.PUBLISH : ContentAction.SUBMIT;
        } else if (getUserRole() == ChannelRole.ADMINISTRATOR
                || getUserRole() == ChannelRole.PUBLISHER
                || getUserRole() == ChannelRole.PROGRAM_ADMIN
                || getUserRole() == ChannelRole.SUPERADMIN) {
            permission = ContentAction.PUBLISH;
        }

        return permission;
    }

}
