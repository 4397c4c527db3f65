/*
 * Zero-argument callback that hands its stored row model to onUserClicked. LikesListItem gives it
 * to ProfileAvatar, so a tap on the avatar reaches the same handler, with the same model, as a tap
 * on the whole row through ItemClick.
 */
package com.weldatra.advodroid.contentlists;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.feed.binding.ReactionLikeCardDataModel;

public final class UserClickAction extends Lambda implements Function0 {
    public final Function1 $onUserClicked;
    public final ReactionLikeCardDataModel $item;

    public UserClickAction(Function1 function1, ReactionLikeCardDataModel reactionLikeCardDataModel) {
        super(0);
        this.$onUserClicked = function1;
        this.$item = reactionLikeCardDataModel;
    }

    public final void click() {
        this.$onUserClicked.invoke(this.$item);
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }
}
