/*
 * Serves ChannelUpdateHandler as a filter predicate over the stored channels; one matcher is built
 * for each incoming channel and invoked once for each stored channel.
 */
package app.assistant3;

import com.weldatra.advodroid.api.model.channels.ContentChannel;

/**
 * Tells whether a channel has the same id as the wrapped channel.
 */
public final class ChannelIdMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ContentChannel channel;

    public ChannelIdMatcher(ContentChannel channel) {
        super(1);
        this.channel = channel;
    }

    public final Boolean sameChannelId(ContentChannel channel1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel1, "channel1");
        // StringUtils.equals is null-safe: two null ids count as equal, while a null id and a
        // non-null id do not.
        return Boolean.valueOf(org.apache.commons.lang3.StringUtils.equals(channel.getId(), channel1.getId()));
    }

    @Override
    public Object invoke(Object o) {
        return this.sameChannelId((ContentChannel) o);
    }

}
