/*
 * One notification row: sender, text, status, fallbacks, badge, avatar and action, with helpers
 * that pick what to show. resolveUrl and resolveText prefer the primary value and fall back, and
 * hasText tells whether any text is present.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;
import org.apache.commons.lang3.StringUtils;

public class NotificationItemModel extends CardModel {
    public final String sender;
    public final Action action;
    public final String notificationId;
    public final String statusText;
    public final String fallbackText;
    public final String fallbackUrl;
    public final Integer badgeCount;
    public final AvatarInfo avatar;

    public NotificationItemModel( String notificationId, String sender, String text, String fallbackText, String statusText, String fallbackUrl, Integer badgeCount, AvatarInfo avatar, Action action ) {
        super();
        this.sender = sender;
        this.type = AssistantSectionType.NOTIFICATION;
        this.layoutRes = R.layout.item_assistant_notification;
        this.notificationId = notificationId;
        this.text.set(text);
        this.fallbackText = fallbackText;
        this.statusText = statusText;
        this.fallbackUrl = fallbackUrl;
        this.badgeCount = badgeCount;
        this.avatar = avatar;
        this.action = action;
    }

    /**
     * Minimal form: empty strings, badge 0 and no avatar or action, so resolveUrl gives an empty
     * string and hasText is false.
     */
    public NotificationItemModel( String notificationId, String sender) {
        this( notificationId, sender, "", "", "", "", 0, null, null );
        this.type = AssistantSectionType.NOTIFICATION;
        this.layoutRes = R.layout.item_assistant_notification;
    }


    public String resolveUrl() {
        // Uses the avatar action's navigation URL only when avatar, action and navigation are all
        // non-null; otherwise fallbackUrl, which may be null.
        return avatar!=null&&avatar.getAction()!=null&&avatar.getAction().navigation!=null? avatar.getAction().navigation.url : this.fallbackUrl;
    }

    public String resolveText() {
        // Example: text empty and fallbackText "Hi" gives "Hi"; both empty or null gives an empty
        // string, never null.
        return StringUtils.isNotEmpty( text.get() ) ? text.get() : StringUtils.isNotEmpty( fallbackText )?fallbackText:"";
    }

    public boolean hasText() {
        return StringUtils.isNotEmpty( statusText )|| text.get() != null && StringUtils.isNotEmpty( text.get() .toString()) || StringUtils.isNotEmpty( fallbackText );
    }
}
