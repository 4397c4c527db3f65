/*
 * Holds the ordered message list of a search conversation and publishes a fresh copy to
 * resultsLiveData after each change. User messages are appended, optionally followed by a shared
 * progress item. Results are appended and then remove that progress item. Category items are
 * routed into suggestionList and kept out of the messages. Error and progress items are cleared
 * before each new message, and in the "search" context any item without an avatar gets one from
 * avatarProvider.
 */
package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.AvatarInfo;

import app.assistant2.AssistantViewModel;
import app.assistant2.AssistantViewModel.SearchMessageType;
import app.assistant.ProgramState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class SearchResultsManager {

    public final androidx.lifecycle.MutableLiveData<List<AssistantViewModel>> resultsLiveData;
    public final androidx.databinding.k_2 suggestionList;
    public String contextType;
    /**
     * The only copy of the list that is changed; observers only ever get snapshots from
     * publishMessages.
     */
    public final ArrayList<AssistantViewModel> messages = new ArrayList<>();

    /**
     * One shared instance, so a single remove(progressItem) call can take it out again.
     */
    public final AssistantViewModel progressItem = new AssistantViewModel(SearchMessageType.PROGRESS_SEARCH);

    @Inject
    ProgramState avatarProvider;

    {
        // The instance initializer runs before the constructor body, so avatarProvider is set
        // before ensureAvatar(progressItem) uses it.
        WeldaTraApplication.getAppComponent().inject(this);
    }

    public SearchResultsManager(androidx.lifecycle.MutableLiveData<List<AssistantViewModel>> resultsLiveData,
                                androidx.databinding.k_2 suggestionList, String contextType) {
        this.resultsLiveData = resultsLiveData;
        this.suggestionList = suggestionList;
        this.contextType = contextType;
        ensureAvatar(progressItem);
    }

    public void sendUserMessage(String queryText, boolean showProgress) {
        // Empty text is ignored. Transient items go first, so a failed query and its error vanish
        // before the new query is added.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(queryText)) {
            removeTransientMessages();
            messages.add(new AssistantViewModel(queryText, SearchMessageType.USER));
            if (showProgress) {
                messages.add(progressItem);
            }
            suggestionList.clear();
            publishMessages();
        }
    }

    /**
     * Appends rather than replaces, and removes category items from the caller's list. [text,
     * categories with 3 items] puts the 3 items in suggestionList and adds only the text. A
     * category item with no items is still removed, but suggestionList is left as it was.
     */
    public void replaceResults(List<AssistantViewModel> newItems) {
        Iterator<AssistantViewModel> iterator = newItems.iterator();
        while (iterator.hasNext()) {
            AssistantViewModel item = iterator.next();
            if (item.type == SearchMessageType.ASSISTANT_CATEGORIES) {
                if (item.items != null && !item.items.isEmpty()) {
                    // if suggestions are returned, don't add them to the list
                    suggestionList.clear();
                    suggestionList.addAll(item.items);
                }
                iterator.remove();
            }
            ensureAvatar(item);
        }
        messages.addAll(newItems);
        // remove progress items
        messages.remove(progressItem);
        publishMessages();
    }

    public void addMessage(AssistantViewModel message) {
        ensureAvatar(message);
        removeTransientMessages();
        messages.add(message);
        publishMessages();
    }

    // drops error and progress items; an error also takes the message just before it
    public final void removeTransientMessages() {
        // Scans from the end. [user A, error B, progress C] removes C, then B, and the error flag
        // takes A, leaving an empty list. [A, B, user C] keeps all three, since C is neither an
        // error nor progress.
        ListIterator<AssistantViewModel> iter = messages.listIterator(messages.size());
        boolean removeRest = false;
        while (iter.hasPrevious()) {
            AssistantViewModel prevMessage = iter.previous();
            if (removeRest) {
                iter.remove();
                removeRest = false;
            } else if (prevMessage.type == SearchMessageType.ERROR
                    || prevMessage.type == SearchMessageType.PROGRESS_SEARCH) {
                iter.remove();
                removeRest = prevMessage.type == SearchMessageType.ERROR;
            }
        }
    }

    public final void publishMessages() {
        // A new list each time, so a diffing adapter sees a changed reference and later edits to
        // messages do not reach what was published.
        resultsLiveData.setValue(new ArrayList<>(messages));
    }

    public final void ensureAvatar(AssistantViewModel item) {
        // We fetch avatar info for search and if not present
        if ("search".equalsIgnoreCase(contextType)
                && (item.message == null
                || item.message.avatar == null)
        ) {
            item.setAvatar(new AvatarInfo(avatarProvider.getIconImageUrl()));
        }
    }
}
