/*
 * Prepares each incoming channel before it is saved: it stamps the program id and sets the
 * new-content flag by comparing the channel with the stored channel that has the same id. One
 * handler is built per replace, holding the old rows, and it is invoked for every incoming
 * channel.
 */
package app.assistant3;

import com.weldatra.advodroid.api.model.channels.ContentChannel;

import io.reactivex.Observable;

import java.util.List;

public final class ChannelUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final String programId;
    public final List existingChannels;

    public ChannelUpdateHandler(String programId, List existingChannels) {
        super(1);
        this.programId = programId;
        this.existingChannels = existingChannels;
    }

    /**
     * Adapts the Kotlin predicate to the RxJava filter; the Boolean that invoke returns is unboxed
     * here.
     */
    public static final boolean updateNewContent$lambda$4$lambda$2(kotlin.jvm.functions.Function1 function, Object p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    public final void updateNewContent(ContentChannel channel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        channel.setProgramIdentifier(programId);
        // With no stored channels, any non-empty lastContentPublisedAt counts as new content, and
        // a null or empty one does not.
        if (existingChannels.isEmpty()) {
            channel.setNewContent(org.apache.commons.lang3.StringUtils.isNotEmpty(channel.getLastContentPublisedAt()));
        } else {
            Observable observable = Observable.fromIterable((Iterable) existingChannels);
            kotlin.jvm.functions.Function1 channelIdMatcher = new ChannelIdMatcher(channel);

            // firstElement().blockingGet() gives the first stored channel with the same id, or
            // null when none matches.
            ContentChannel targetChannel = (ContentChannel) observable.filter(p0 -> updateNewContent$lambda$4$lambda$2(channelIdMatcher, p0)).firstElement().blockingGet();
            boolean hasNewContent;
            if (targetChannel == null) {
                // A channel with no stored copy is judged as in the empty case above.
                hasNewContent = org.apache.commons.lang3.StringUtils.isNotEmpty(channel.getLastContentPublisedAt());
            } else {
                // A flag that is already true on the stored copy stays true. Otherwise the flag
                // follows org.apache.commons.lang3.StringUtils.equals on the two lastContentPublisedAt values.
                hasNewContent = targetChannel.getNewContent() || !org.apache.commons.lang3.StringUtils.equals(channel.getLastContentPublisedAt(), targetChannel.getLastContentPublisedAt());
            }

            // Example: for a stored copy with flag false and timestamp T1, an incoming T2 sets the
            // flag to true and an incoming T1 sets it to false.
            channel.setNewContent(hasNewContent);
        }

    }

    @Override
    public Object invoke(Object o) {
        updateNewContent((ContentChannel) o);
        return kotlin.Unit.INSTANCE;
    }

}
