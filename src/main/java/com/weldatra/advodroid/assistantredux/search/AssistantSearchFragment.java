/*
 * Runs the assistant search screen. onViewCreated reads the arguments packed by newInstance and
 * gets the view model. It then either starts the search at once or waits until the cache's
 * assistant LiveData emits true. Results from messagesLiveData feed a RecyclerView. Command
 * suggestions from commandsLiveData feed the query field's dropdown and a row of examples.
 * Examples, dropdown picks, EventBus ASSISTANT_COMMAND events and commands returned from the
 * explore activity all end in runButtonAction. It sends request actions to the view model and
 * hands any other action to AssistantActionHandler after echoing its text.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.AssistantActionType;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.analytics.EventTracker;
import app.assistant2.AssistantViewModel;
import app.databinding.AssistantSearchBinding;
import app.databinding.CommandSearchExamplesBinding;
import app.web.JsonUtil;
import analytics.tracking.AssistantAnalytics;
import ui.fragment.ToolbarProvider;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AssistantSearchFragment extends Hilt_AssistantSearchFragment implements ToolbarProvider {

    /**
     * Caps the example rows built by showExamples: with five suggestions only the first two get
     * rows, followed by the "and more" row.
     */
    public static int MAX_EXAMPLES = 2;
    public SearchResultsAdapter resultsAdapter;
    public SuggestionsAdapter suggestionsAdapter;
    /**
     * Taken from the "service_command" argument. While true, onResultsReceived leaves the state
     * view alone, and the first non-empty suggestion list runs searchForCommand; the flag is then
     * cleared so that search runs once.
     */
    public boolean serviceCommandMode = false;
    /**
     * Makes an empty suggestion list request all commands only once per view; onDestroyView resets
     * it so a recreated view can request again.
     */
    public boolean emptyStateShown = false;
    /**
     * When true, the search view gets no visibility change or listeners and the results list does
     * not stack from the end.
     */
    public boolean hideSearchBar = false;

    @Inject
    CacheManager cacheManager;

    public AssistantSearchViewModel viewModel;
    public AssistantSearchBinding binding;

    /**
     * Opens the explore activity; the "service_command" string it returns is parsed as a button by
     * onCommandResult.
     */
    public ActivityResultLauncher<String> exploreLauncher;

    /**
     * Every key set here is read back by onViewCreated, requestSearch, onSearchStateChanged or
     * onSuggestionsLoaded. query_text goes in through putSerializable but is read with getString,
     * which works because the stored value is a String.
     */
    public static AssistantSearchFragment newInstance(String queryText, String context, String endpoint, String apiVerb, String payload,
                                                      boolean serviceCommand, boolean hideSearchBar) {
        AssistantSearchFragment fragment = new AssistantSearchFragment();
        Bundle args = new Bundle();
        args.putString("search_context", context);
        args.putString("endpoint", endpoint);
        args.putSerializable("query_text", queryText);
        args.putString("api_verb", apiVerb);
        args.putString("payload", payload);
        args.putBoolean("service_command", serviceCommand);
        args.putBoolean("hide_search_bar", hideSearchBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started. The launch input is ignored and the intent is always built with
        // null.
        exploreLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContract<String, String>() {
            @Override
            public Intent createIntent(Context context, String input) {
                return AssistantExploreActivity.createExploreIntent(getActivity(), null);
            }

            @Override
            public String parseResult(int resultCode, Intent intent) {
                // Yields the extra only for RESULT_OK with "service_command" present; otherwise
                // null, which onCommandResult drops through its isNotEmpty check.
                return resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("service_command")
                        ? intent.getStringExtra("service_command")
                        : null;
            }
        }, (String payload) -> {
            onCommandResult(payload);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_search_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments only the state view is set, to state 1: no view model, adapters or
        // EventBus registration.
        if (getArguments() != null) {
            String context = getArguments().getString("search_context");
            serviceCommandMode = getArguments().getBoolean("service_command", false);
            hideSearchBar = getArguments().getBoolean("hide_search_bar", false);

            // The view model is fetched and the search requested only for the first view of this
            // fragment instance. A recreated view reuses the existing viewModel and its data
            // without a new request.
            if (viewModel == null) {
                viewModel = new ViewModelProvider(this).get(AssistantSearchViewModel.class);

                // In the "search" context with no cached SEARCH_HISTORY endpoint, the search waits
                // for onHistoryChecked; any other case requests it at once.
                if (org.apache.commons.lang3.StringUtils.equals(context, "search")
                        && org.apache.commons.lang3.StringUtils.isEmpty(cacheManager.getAssistantCache().getActionEndpoint(AssistantActionType.SEARCH_HISTORY.getValue()))) {
                    cacheManager.getAssistantLiveData().observe(getViewLifecycleOwner(), (historyChecked) -> {
                        this.onHistoryChecked(historyChecked);
                    });
                } else {
                    requestSearch();
                }
            }

            // Both setup methods read viewModel, so they must run after it is assigned above.
            setupSearchView();
            setupResultsList();

            viewModel.messagesLiveData.observe(getViewLifecycleOwner(), this::onResultsReceived);

            // && binds tighter than ||, so commands are observed when the query equals "assistant"
            // or when serviceCommandMode is true.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(viewModel.getQuery()) && org.apache.commons.lang3.StringUtils.equals(viewModel.getQuery(), "assistant") || serviceCommandMode) {
                viewModel.commandsLiveData.observe(getViewLifecycleOwner(), this::onSuggestionsLoaded);
            }

            // Lets onEvent receive ASSISTANT_COMMAND events; onDestroyView unregisters.
            EventBus.getDefault().register(this);
        } else {
            binding.stateView.setViewState(1);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the launcher registered in onCreate.
        exploreLauncher.unregister();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        UIUtil.hideKeyboard(requireActivity());

        // Detaching the example view and clearing emptyStateShown lets the next view rebuild the
        // examples and retry the empty-suggestion path.
        if (binding != null) {
            if (binding.searchView != null) {
                binding.searchView.setExampleView(null);
                emptyStateShown = false;
            }
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public Toolbar getToolbar() {
        // Null until onCreateView has inflated the binding.
        return binding != null ? binding.toolbar : null;
    }

    public final void setupResultsList() {
        resultsAdapter = new SearchResultsAdapter(viewModel);
        // Keeps the newest message visible: after an insert into a three-item list it scrolls to
        // position 2.
        resultsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (resultsAdapter.getItemCount() > 0) {
                    binding.resultsList.smoothScrollToPosition(resultsAdapter.getItemCount() - 1);
                }
            }
        });

        int mediumPadding = getResources().getDimensionPixelSize(R.dimen.half_padding);
        LinearLayoutManager suggestionListLayoutMgr = new LinearLayoutManager(requireContext());
        // With the search bar shown, items fill from the bottom so the latest sit next to the bar.
        suggestionListLayoutMgr.setStackFromEnd(!hideSearchBar);
        suggestionListLayoutMgr.setReverseLayout(false);
        binding.resultsList.setLayoutManager(suggestionListLayoutMgr);
        binding.resultsList.setAdapter(resultsAdapter);
        binding.resultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dragging the list hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    UIUtil.hideKeyboard(AssistantSearchFragment.this.getActivity());
                }
            }
        });
    }

    /**
     * Needs the view binding, since it ends by setting the example view on binding.searchView,
     * replacing any earlier one. With one suggestion it builds one example row plus the "and more"
     * row.
     */
    public final void showExamples(List<PollOptionModel> examples) {
        CommandSearchExamplesBinding exBinding = CommandSearchExamplesBinding.inflate(getLayoutInflater());

        for (int i = 0; i < MAX_EXAMPLES && i < examples.size(); i++) {
            ApiButtonModel button = examples.get(i).button;
            TextView matchTV = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, exBinding.mContainer, false);
            matchTV.setText(examples.get(i).body);
            // Copied into a final local so the click lambda can pass it as the tap position for
            // analytics.
            final int index = i;
            matchTV.setOnClickListener((view) -> onExampleClicked(button, index, view));
            exBinding.mContainer.addView(matchTV);
        }

        TextView matchTV = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, exBinding.mContainer, false);
        matchTV.setText(getString(R.string.and_more));
        matchTV.setOnClickListener(this::onMoreClicked);
        exBinding.mContainer.addView(matchTV);

        binding.searchView.setExampleView(exBinding.getRoot());
    }

    public final void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public final void onExampleClicked(ApiButtonModel example, int position, View view) {
        UIUtil.hideKeyboard(requireActivity());
        runButtonAction(example);
        AssistantAnalytics.trackTap(example, position, "ADV:AssistantSearch:Example:tap");
    }

    public final void onMoreClicked(View view) {
        EventTracker.trackEvent("ADV:SearchResult:More:tap");
        openAllCommands();
    }

    public final void openAllCommands() {
        // The input is null because createIntent ignores it.
        exploreLauncher.launch(null);
        EventTracker.trackEvent("ADV:AssistantSearch:AllCommands:tap");
    }

    public final void onResultsReceived(List<AssistantViewModel> results) {
        if (!serviceCommandMode) {
            // In service command mode the state view is set in onSuggestionsLoaded instead, once
            // the command search has been triggered.
            binding.stateView.setViewState(0);
        }
        resultsAdapter.submitList((List) results);
    }

    public final void onSuggestionsLoaded(@Nullable List<PollOptionModel> suggestions) {
        // The first empty or null list asks for all commands and returns. It loads at once if the
        // LIST_ALL_COMMANDS endpoint is cached, or otherwise waits for onCommandsChecked. The
        // loaded list comes back here through commandsLiveData.
        if ((suggestions == null || suggestions.isEmpty()) && !emptyStateShown) {
            if (org.apache.commons.lang3.StringUtils.isEmpty(cacheManager.getAssistantCache().getActionEndpoint(AssistantActionType.LIST_ALL_COMMANDS.getValue()))) {
                cacheManager.getAssistantLiveData().observe(getViewLifecycleOwner(), (commandsChecked) -> {
                    this.onCommandsChecked(commandsChecked);
                });
            } else {
                viewModel.loadAllCommands();
            }
            emptyStateShown = true;
            return;
        }

        // Clicks on the dropdown map their position through suggestionsAdapter.visibleItems in
        // onSuggestionClicked.
        suggestionsAdapter = new SuggestionsAdapter(getActivity(), suggestions);
        binding.searchView.getQueryView().setAdapter(suggestionsAdapter);
        binding.searchView.getQueryView().setOnItemClickListener((adapter, view, position, id) -> {
            onSuggestionClicked(adapter, view, position, id);
        });

        if (suggestions != null && !suggestions.isEmpty()) {
            showExamples(suggestions);
            binding.stateView.setViewState(0);
            if (serviceCommandMode) {
                // query_text defaults to an empty string when absent.
                String queryText = getArguments().getString("query_text", "");
                viewModel.searchForCommand(queryText, getActivity());
                serviceCommandMode = false;
            }
        }
    }

    /**
     * position refers to the adapter's visibleItems, so it indexes what is shown. The query text
     * is cleared first, then the chosen button runs.
     */
    public final void onSuggestionClicked(AdapterView<?> adapter, View view, int position, long id) {
        binding.searchView.getQueryView().setText("");
        runButtonAction(((PollOptionModel) suggestionsAdapter.visibleItems.get(position)).button);
        AssistantAnalytics.trackTap(((PollOptionModel) suggestionsAdapter.visibleItems.get(position)).button,
                position,
                "ADV:AssistantSearch:Type:tap");
    }

    private void setupSearchView() {
        binding.setQueryField(viewModel.suggestions);
        binding.setSearchViewModel(viewModel);

        if (!hideSearchBar) {
            binding.searchView.setVisibility(View.VISIBLE);
            // Clearing the field opens the full command list; submitting sends the text to
            // executeCommand and hides the keyboard.
            binding.searchView.setOnSendListener(new AssistantSearchView.QueryListener() {
                @Override
                public void onClear() {
                    openAllCommands();
                }

                @Override
                public void onSubmit(String query) {
                    viewModel.executeCommand(query);
                    UIUtil.hideKeyboard(requireActivity());
                }
            });
        }

        // The state-change listener, which may pop up the keyboard, is left out in service command
        // mode.
        if (!serviceCommandMode) {
            binding.stateView.setStateChangedListener(viewState -> {
                onSearchStateChanged(viewState);
            });
        }

        // A "search" query gets the Search title and no explore icon. Any other query gets no
        // title and, when the bar is shown, a raised card with the command prompt as hint.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(viewModel.getQuery()) && org.apache.commons.lang3.StringUtils.equals(viewModel.getQuery(), "search")) {
            setTitle(getString(R.string.search));
            binding.searchView.getExploreView().setVisibility(View.GONE);
        } else {
            setTitle(null);
            if (!hideSearchBar) {
                binding.searchView.getSearchRootView().setElevation(getContext().getResources().getDimension(R.dimen.assistant_search_view_elevation));
                binding.searchView.getSearchRootView().setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.default_bg_color));
                binding.searchView.getSearchContextIcon().setVisibility(View.GONE);
                binding.searchView.getQueryView().setHint(StateManager.getAssistantCommandPromptLabel());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent eventObject) {
        // The payload is cast to PollOptionModel, so ASSISTANT_COMMAND events must carry that
        // type.
        if (eventObject.getEventType() == AssistantEvent.Type.ASSISTANT_COMMAND && eventObject.getPayload() != null) {
            runButtonAction(((PollOptionModel) eventObject.getPayload()).button);
        }
    }

    public final void onSearchStateChanged(int viewState) {
        // The keyboard opens only when no endpoint argument was given, that is, for free typing.
        if (org.apache.commons.lang3.StringUtils.isEmpty(getArguments().getString("endpoint"))) {
            UIUtil.showKeyboard(getActivity(), binding.searchView.getQueryView());
        }
        binding.stateView.refresh();
    }

    public final void onCommandsChecked(Boolean commandsChecked) {
        // A false emission is ignored and the observer stays. On true, every observer this
        // fragment's view owner has on that LiveData is removed, including the history observer if
        // it is still attached.
        if (commandsChecked) {
            viewModel.loadAllCommands();

            // remove the observers
            cacheManager.getAssistantLiveData().removeObservers(getViewLifecycleOwner());
        }
    }

    public final void onHistoryChecked(Boolean checked) {
        // Same pattern as onCommandsChecked: the search is requested only once the cache reports
        // true.
        if (checked) {
            requestSearch();

            // remove the observers
            cacheManager.getAssistantLiveData().removeObservers(getViewLifecycleOwner());
        }
    }

    public final void runButtonAction(ApiButtonModel button) {
        Action a = button.getAction();
        String text = button.getButtonText();

        // Request actions go to the view model with their endpoint, method and payload. Any other
        // action first echoes its text as a message without progress, then is handled locally.
        if (a.isRequest()) {
            Request r = a.request;
            viewModel.onCommandRequest(text, r.endpoint, r.method, r.payload);
        } else {
            viewModel.sendMessage(text, false);
            AssistantActionHandler.handleAction(requireContext(), a, text);
        }
    }

    public final void onCommandResult(String commandJson) {
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(commandJson)) {
            // Malformed JSON yields the null default and is ignored.
            ApiButtonModel button = (ApiButtonModel) JsonUtil.fromJsonOrDefault(commandJson, ApiButtonModel.class, null);
            if (button != null) {
                runButtonAction(button);
            }
        }
    }

    public final void requestSearch() {
        // Reads getArguments() without a null check; its only callers run in the branch of
        // onViewCreated where arguments exist, or in the history observer registered there.
        viewModel.initSearch(getArguments().getString("search_context"),
                getArguments().getString("query_text"),
                getArguments().getString("endpoint"),
                getArguments().getString("api_verb"),
                getArguments().getString("payload"),
                getArguments().getBoolean("service_command", false));
    }
}
