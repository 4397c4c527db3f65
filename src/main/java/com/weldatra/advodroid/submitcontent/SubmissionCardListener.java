/*
 * Callbacks a submission card list raises: a feed action at a list position, a content list type
 * selection, and a type button tap.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton;

public interface SubmissionCardListener
{
    void onFeedAction(Feed feed, int position);
    void onItemSelected(Context context, AppConstants.ContentListType contentListType);
    void onTypeButtonClick(SubmissionTypeButton submitCTATypeButton);
}
