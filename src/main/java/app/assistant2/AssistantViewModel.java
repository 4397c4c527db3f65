package app.assistant2;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.assistantredux.search.SubmitOnboardingJob;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One row of the assistant search conversation: the user's text, an answer from the assistant
 * with its message and result lists, a progress spinner or an error. Each row gets its own id.
 */
public class AssistantViewModel extends BaseObservable {

    public enum SearchMessageType {
        USER,
        ASSISTANT,
        ASSISTANT_HTML_BLOB,
        ASSISTANT_ITEMS,
        ASSISTANT_ITEMS_VERTICAL,
        ASSISTANT_CATEGORIES,
        ASSISTANT_LAST_SERCHES,
        ASSISTANT_SUMMARY,
        PROGRESS_SEARCH,
        ERROR
    }

    private static final AtomicLong NEXT_ID = new AtomicLong();

    public final long id = NEXT_ID.incrementAndGet();
    public SearchMessageType type;
    public String text;
    public String query;
    public String queryText;
    public AssistantMessageApiModel message;
    public SubmitOnboardingJob errorDetail;
    public List<ApiButtonModel> items;
    public List<ApiButtonModel> recentSearches;
    public List<AssistantResultModel> contents;
    public List<AssistantResultModel> profiles;
    public List<AssistantResultModel> channels;
    public List<AssistantResultModel> polls;
    public List<AssistantResultModel> summaries;

    public AssistantViewModel(SearchMessageType type) {
        this.type = type;
    }

    public AssistantViewModel(String text, SearchMessageType type) {
        this.text = text;
        this.type = type;
    }

    public AssistantViewModel(SearchMessageType type, SubmitOnboardingJob errorDetail) {
        this.type = type;
        this.errorDetail = errorDetail;
        this.text = errorDetail == null ? null : errorDetail.message;
    }

    public AssistantMessageApiModel getMessage() {
        return message;
    }

    /**
     * Gives the row's message the avatar, creating the message when there is none.
     */
    public void setAvatar(AvatarInfo avatar) {
        if (message == null) {
            message = new AssistantMessageApiModel();
        }
        message.avatar = avatar;
        notifyChange();
    }

    /**
     * True when any of the result lists has an entry.
     */
    public boolean hasResults() {
        return notEmpty(contents) || notEmpty(profiles) || notEmpty(channels) || notEmpty(polls) || notEmpty(summaries);
    }

    private static boolean notEmpty(List list) {
        return list != null && !list.isEmpty();
    }
}
