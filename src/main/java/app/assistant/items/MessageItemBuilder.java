/*
 * Converts assistant messages into item models for the message list. For each message with valid
 * subject data, buildMessageItems first settles attribution and avatar, then switches on the
 * subject type to build a poll, an approval card, an acknowledgement card or a notification.
 * Messages without valid subject data can only become plain notifications, keyed by the message
 * name. Messages whose type matches no case add nothing, so the output can be shorter than the
 * input.
 */
package app.assistant.items;

import app.compose.util.DateFormatter;

import android.content.Context;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantContentType;
import com.weldatra.advodroid.assistantredux.AssistantViewType;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.ActionItemModel;
import com.weldatra.advodroid.assistantredux.models.ButtonPairModel;
import com.weldatra.advodroid.assistantredux.models.NotificationItemModel;
import com.weldatra.advodroid.assistantredux.models.PollModel;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.assistantredux.models.PollResultModel;
import com.weldatra.advodroid.assistantredux.models.PollSelectionState;
import com.weldatra.advodroid.cache.CacheManager;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageItemBuilder {

    /**
     * Formats the attribution resource with the message's attribution text and its updatedAt as
     * relative time. Only notification items use it, instead of the author-based attribution
     * computed in buildMessageItems.
     */
    public final String getAttributionText(AssistantMessageApiModel message) {

        Context context = WeldaTraApplication.getInstance();
        String attributionText = String.format(
                        context.getString(R.string.assistant_attribution_text),
                        message.attributionText,
                        DateFormatter.getRelativeTime(context, message.updatedAt));

        return attributionText;
    }


    public List<AssistantBaseModel> buildMessageItems(List<AssistantMessageApiModel> messages) {
        List<AssistantBaseModel> itemList = new ArrayList<>();
        AssistantMessageApiModel message;
        Iterator<AssistantMessageApiModel> iterator = messages.iterator();
        while (iterator.hasNext()) {
            message = iterator.next();
            if (message.hasValidSubjectData()) {
                // Defaults are the message's own attribution and the program cache's
                // icon image URL as avatar. Any author replaces the attribution with the
                // author's name. The avatar is replaced only by a non-empty author avatar URL.
                String attributionText = message.attributionText,
                        avatarUrl = CacheManager.instance.getProgramCache().getIconImageUrl();
                if((message.subject.author != null)) {
                    attributionText = message.subject.author.name;
                    if((message.subject.author.avatar != null) && StringUtils.isNotEmpty(message.subject.author.avatar.getUrl())) {
                        avatarUrl = message.subject.author.avatar.getUrl();
                    }
                }

                // Content types with no case below add no item for this message.
                AssistantContentType messageType =AssistantContentType.fromKey(message.subject.type);
                switch (messageType) {

                    case POLL:
                        List<PollOptionModel> options = new ArrayList<>();
                        // One selection state object is shared by the poll model and every radio
                        // option and request option created below, so they all hold the same
                        // selection and its maximum.
                        PollSelectionState pollSelection = new PollSelectionState(message.subject.selection, message.subject.maxSelections);
                        // When timeUntil gives an empty string for the expiry, the status falls
                        // back to the poll-closed text.
                        String expiry = DateFormatter.timeUntil(message.subject.expiredAt);
                        String statusText = StringUtils.isNotEmpty(expiry)? expiry:
                                WeldaTraApplication.getInstance().getString(R.string.status_poll_closed);
                        // For polls only, a non-empty avatar URL on the message itself overrides
                        // the author or cache avatar chosen above.
                        String iconUrl = StringUtils.isEmpty(message.avatarUrl)? avatarUrl : message.avatarUrl;

                        PollModel pollModel = new PollModel(message.subject.title, attributionText, "",
                                iconUrl, "", message.subject.description,
                                statusText, pollSelection);
                        // label holds the message id and title the message's object identifier,
                        // the same pairing the approval and acknowledgement cards use.
                        pollModel.label = message.id;
                        pollModel.title = message.getObjectIdentifier();
                        int btnViewType = R.layout.assistant_poll_button;
                        // Results take priority: when both results and buttons are present, only
                        // the results become options and the buttons are ignored.
                        if (message.subject.pollResults != null) {
                            // poll is complete. need to show results.
                            pollModel.question = message.subject.selectionType;
                            pollModel.complete = message.subject.updateViewBinderInPlace;
                            pollModel.locked = true;
                            // With results, both the image and the star selection types use the
                            // image button layout; any other type keeps the plain poll button.
                            if (StringUtils.areEqual(pollModel.question, "image")) {
                                btnViewType = R.layout.assistant_poll_button_with_image;
                            }
                            if (StringUtils.areEqual(message.subject.selectionType, "star")) {
                                btnViewType = R.layout.assistant_poll_button_with_image;
                            }
                            for (int j = 0; j < message.subject.pollResults.size(); j++) {
                                AssistantPollResult pollResult = message.subject.pollResults.get(j);
                                // Each result row becomes a result option in the chosen layout and
                                // carries the subject's updateViewBinderInPlace flag.
                                PollOptionModel option = new PollResultModel(AssistantViewType.RESULT, btnViewType, pollResult.getQuestionText(), pollResult, message.subject.updateViewBinderInPlace);
                                // A result with an icon shows the icon URL and uses the icon's
                                // asset key both as button text and as analytics id.
                                if (pollResult.getPollIcon() != null) {
                                    option.setIconUrl(pollResult.getPollIcon().getUrl());
                                    option.setButtonText(pollResult.getPollIcon().getAssetKey());
                                    option.setAnalyticsId(pollResult.getPollIcon().getAssetKey());
                                }
                                options.add(option);
                            }
                        } else if (message.subject.buttons != null) {
                            // poll is not complete. need to show options.
                            pollModel.question = message.subject.selectionType;
                            // Without results, only the image type changes the button layout; star
                            // instead switches the whole poll to the stars layout and keeps the
                            // plain button layout.
                            if (StringUtils.areEqual(pollModel.question, "image")) {
                                btnViewType = R.layout.assistant_poll_button_with_image;
                            }
                            if (StringUtils.areEqual(message.subject.selectionType, "star")) {
                                pollModel.layoutRes = R.layout.assistant_poll_stars;
                            }
                            // index is the position in the full button list, so options keep the
                            // gaps left by other buttons: buttons [request, poll_option,
                            // poll_option] give options with index 1 and 2.
                            for (int index = 0; index < message.subject.buttons.size(); index++) {
                                ApiButtonModel button = message.subject.buttons.get(index);
                                // Only buttons typed poll_option become selectable options. A
                                // request button becomes the poll's selectedOption, with later
                                // ones replacing earlier ones, and buttons of any other type are
                                // skipped.
                                if (StringUtils.areEqual(button.getType(), "poll_option")) {
                                    PollOptionModel option = new PollOptionModel(AssistantViewType.RADIO, btnViewType, button.getButtonText(), button, pollSelection, message.id, index);
                                    // For every selection type except text, a button image
                                    // replaces the label with its asset key and sets the icon URL.
                                    // The selected image's nested image supplies the analytics id
                                    // and the selected label.
                                    if (!StringUtils.areEqual(message.subject.selectionType, "text")) {

                                        if (button.getPollButtonImage() != null) {
                                            option.setButtonText(button.getPollButtonImage().getAssetKey());
                                            option.setIconUrl(button.getPollButtonImage().getUrl());
                                        }
                                        if (button.getPollSelectedButtonImage() != null) {
                                            if(button.getPollSelectedButtonImage().getPollButtonImage() != null) {
                                                option.setAnalyticsId(button.getPollSelectedButtonImage().getPollButtonImage().getAssetKey());
                                                option.setSelectedLabel(button.getPollSelectedButtonImage().getPollButtonImage().getUrl());
                                            }

                                        }
                                    }
                                    options.add(option);
                                } else if (StringUtils.areEqual(button.getType(), "request")) {
                                    pollModel.selectedOption = new PollOptionModel(AssistantViewType.BASE, btnViewType, button.getButtonText(), button, pollSelection, pollModel.getTitle(), index);
                                }
                            }
                        } else if (message.subject.buttons == null) {
                            // poll finished/locked and no button received
                            pollModel.complete = message.subject.updateViewBinderInPlace;
                            pollModel.locked = true;
                        }
                        // The poll records the same button layout chosen above.
                        pollModel.viewType = btnViewType;
                        pollModel.items.addAll(options);
                        // maxItems equals the number of options built, so a poll with no results
                        // or buttons gets 0.
                        pollModel.maxItems.set(options.size());
                        pollModel.selection = pollSelection;
                        itemList.add(pollModel);
                        break;

                    case CONTENT_APPROVAL:
                        // The approval card copies subject fields as assigned below and uses the
                        // author-based attribution and avatar settled above.
                        ButtonPairModel todoModel = new ButtonPairModel();
                        todoModel.label = message.id;
                        todoModel.title = message.getObjectIdentifier();
                        todoModel.layoutRes = R.layout.item_assistant_todo;
                        todoModel.attribution = attributionText;
                        todoModel.imageUrl = message.subject.imageUrl;
                        todoModel.footer = message.subject.imageBackgroundColor;
                        todoModel.header = message.subject.endpoint;
                        todoModel.avatarUrl = avatarUrl;
                        todoModel.cardTitle = message.subject.getCardTitle();
                        todoModel.action = message.subject.action;
                        List<PollOptionModel> optionModelList = new ArrayList<>();
                        // Each subject button becomes an action option; this case walks the button
                        // list without a null check, so approval subjects need buttons.
                        for (ApiButtonModel buttonModel : message.subject.buttons) {
                            optionModelList.add(new PollOptionModel(AssistantViewType.ACTION, buttonModel));
                        }
                        todoModel.options = optionModelList;
                        itemList.add(todoModel);
                        break;

                    case CONTENT_ACKNOWLEDGEMENT:
                        // The acknowledgement card takes its attribution and avatar from the
                        // author-based values, and its button label and description from the
                        // subject's background colour and endpoint fields.
                        ActionItemModel action = new ActionItemModel();
                        action.label = message.id;
                        action.title = message.getObjectIdentifier();
                        action.layoutRes = R.layout.item_assistant_content_acknowledg;
                        action.attribution = attributionText;
                        action.imageUrl = message.subject.imageUrl;
                        action.buttonLabel = message.subject.imageBackgroundColor;
                        action.description = message.subject.endpoint;
                        action.avatarUrl = avatarUrl;
                        action.cardTitle = message.subject.getCardTitle();
                        // A description identical to the card title gives an empty subtitle; any
                        // other description is used as is.
                        if(StringUtils.areEqual(action.cardTitle, message.subject.description)) {
                                action.subtitle = "";
                        }else {
                            action.subtitle = message.subject.description;
                        }
                        action.action = message.subject.action;
                        itemList.add(action);
                        break;

                    case NOTIFICATION:
                        // Notifications ignore the author-based attribution and avatar: they use
                        // getAttributionText, the message's own avatar and the subject's parsed
                        // image background colour.
                        AssistantBaseModel ackItem = new NotificationItemModel(message.text, getAttributionText(message),
                                message.subject.getCardTitle(), message.subject.getCardDescription(),
                                message.subject.imageUrl, message.subject.endpoint,
                                message.subject.getParsedImageBgColor(), message.avatar, message.subject.action);
                        ackItem.label = message.id;
                        itemList.add(ackItem);
                }
            } else {

                // Without valid subject data the type comes from the message name, and only a
                // notification is built, with text and attribution alone.
                AssistantContentType messageType = AssistantContentType.fromKey(message.name);
                switch (messageType) {
                    case NOTIFICATION:
                        AssistantBaseModel ackItem = new NotificationItemModel(message.text, getAttributionText(message));
                        ackItem.label = message.id;
                        itemList.add(ackItem);
                }
            }
        }
        return itemList;
    }

}
