/*
 * Shows a paged list of org chart entries for the user id passed in the launching intent. onCreate
 * sets up the toolbar and then, for a non-blank id, builds the adapter, attaches it to the
 * recycler view, calls setupPagedList to store the paged-list LiveData and calls observePagedList
 * to feed that LiveData into the adapter. The order matters because observePagedList reads what
 * setupPagedList stored and throws if it is unset. The data source reports the first page's
 * outcome through OrgChartDataListener, which moves the multi-state view to state 0, 2 or 1. A
 * missing or blank id skips the list and shows state 1 at once.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityFeedHost;

import app.ui.bubble.ChatBubbleState;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.assistantredux.DataBindingListener;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.userprofile.ViewOrgChartProfileActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ScrollableStateBinding;
import app.databinding.ToolbarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@AndroidEntryPoint
@DeepLink("${deeplink_ns}://org_chart")
public final class OrgChartActivity extends ActivityFeedHost {
    /**
     * Set from the "user_id" extra in onCreate; while it is null, setupPagedList builds no
     * LiveData.
     */
    public String userId;
    public OrgChartAdapter mPagedAdapter;
    /**
     * onDestroy clears this source's disposables only when the field has been assigned, because
     * the getter throws on null.
     */
    public OrgChartDataSource mDataSource;
    /**
     * Assigned by setupPagedList; getMPagedListLiveData throws if read first.
     */
    public LiveData mPagedListLiveData;
    public ScrollableStateBinding binding;

    public final OrgChartDataSource getMDataSource() {
        OrgChartDataSource orgChartDataSource = this.mDataSource;
        if (orgChartDataSource != null) {
            return orgChartDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataSource");
        return null;
    }

    public final OrgChartAdapter getMPagedAdapter() {
        OrgChartAdapter orgChartAdapter = this.mPagedAdapter;
        if (orgChartAdapter != null) {
            return orgChartAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPagedAdapter");
        return null;
    }

    public final LiveData getMPagedListLiveData() {
        LiveData liveData = this.mPagedListLiveData;
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPagedListLiveData");
        return null;
    }

    /**
     * May return null, so each caller checks the binding and then the view it needs.
     */
    public final ScrollableStateBinding getBinding() {
        return this.binding;
    }

    public final void setupPagedList() {
        // Receives only first-page outcomes; loads of later pages never call this listener.
        OrgChartDataListener orgChartDataListener = new OrgChartDataListener() {
            @Override
            public void onLoaded(boolean hasItems) {
                SCMultiStateView sCMultiStateView;
                SCMultiStateView sCMultiStateView4 = null;
                // A non-empty first page gives view state 0 and an empty one gives state 2.
                if (hasItems) {
                    ScrollableStateBinding binding = OrgChartActivity.this.getBinding();
                    if (binding != null) {
                        sCMultiStateView = binding.multiStateView;
                    } else {
                        sCMultiStateView = null;
                    }
                    if (sCMultiStateView != null) {
                        sCMultiStateView.setViewState(0);
                        return;
                    }
                    return;
                }
                ScrollableStateBinding binding2 = OrgChartActivity.this.getBinding();
                if (binding2 != null) {
                    sCMultiStateView4 = binding2.multiStateView;
                }
                if (sCMultiStateView4 != null) {
                    sCMultiStateView4.setViewState(2);
                }
            }

            // Any failed first-page load gives state 1, the same state onCreate shows for a blank
            // user id.
            @Override
            public void onError() {
                SCMultiStateView sCMultiStateView2;
                ScrollableStateBinding binding = OrgChartActivity.this.getBinding();
                if (binding != null) {
                    sCMultiStateView2 = binding.multiStateView;
                } else {
                    sCMultiStateView2 = null;
                }
                if (sCMultiStateView2 != null) {
                    sCMultiStateView2.setViewState(1);
                }
            }
        };
        // Placeholders are enabled, so positions not yet loaded appear as null items, which the
        // adapter draws with its loading layout. With a page size of 10 and a prefetch distance of
        // 5, the next page is requested once the list is shown within 5 items of the loaded end,
        // for example on reaching item 5 of the first 10.
        PagedList.Config.Builder builder = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setPrefetchDistance(5);
        PagedList.Config config = builder.build();
        // Without a user id no LiveData is stored; onCreate calls this method only after checking
        // for a non-blank id.
        String str = userId;
        if (str != null) {
            // The factory creates each data source with this listener, so every source reports to
            // the same view.
            setPagedListLiveData(new LivePagedListBuilder(new OrgChartDataSourceFactory(str, orgChartDataListener), config).build());
        }
    }

    public final void observePagedList() {
        // Drops observers this activity added before, so calling the method twice does not submit
        // each list twice.
        getMPagedListLiveData().removeObservers(this);
        LiveData mPagedListLiveData = getMPagedListLiveData();

        final class PagedListObserver extends Lambda implements Function1 {

            /**
             * Each emitted PagedList replaces the adapter's current list.
             */
            public final void handle(PagedList pagedList) {
                OrgChartActivity.this.getMPagedAdapter().submitList(pagedList);
            }

            @Override
            public Object invoke(Object obj) {
                handle((PagedList) obj);
                return Unit.INSTANCE;
            }

            PagedListObserver() {
                super(1);
            }
        }

        PagedListObserver pagedListObserver = new PagedListObserver();
        // Bound to the activity's lifecycle, so LiveData delivers lists only while the activity is
        // started and removes the observer on destroy.
        mPagedListLiveData.observe(this, new FunctionObserver(pagedListObserver));
    }

    public final void setPagedAdapter(OrgChartAdapter orgChartAdapter) {
        Intrinsics.checkNotNullParameter(orgChartAdapter, "<set-?>");
        this.mPagedAdapter = orgChartAdapter;
    }

    public final void setPagedListLiveData(LiveData liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.mPagedListLiveData = liveData;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout, sets it as the content view and keeps the binding for later view
        // lookups.
        this.binding = (ScrollableStateBinding) DataBindingUtil.setContentView(this, R.layout.activity_org_chart);
        ToolbarBinding toolbarBinding;
        Toolbar toolbar;
        // The toolbar sits inside a nested binding; if either link is null, null goes to
        // setSupportActionBar.
        if (this.binding != null && (toolbarBinding = this.binding.toolbar) != null) {
            toolbar = toolbarBinding.toolbar;
        } else {
            toolbar = null;
        }
        setSupportActionBar(toolbar);
        // Each action bar call checks for null on its own, so a missing action bar skips every
        // setting without failing.
        ActionBar v0 = getSupportActionBar();
        if (v0 != null) {
            v0.setTitle(getString(R.string.organization_chart_title));
        }

        ActionBar v02 = getSupportActionBar();
        if (v02 != null) {
            v02.setDisplayShowHomeEnabled(true);
        }
        ActionBar v03 = getSupportActionBar();
        if (v03 != null) {
            v03.setDisplayShowTitleEnabled(true);
        }
        ActionBar v04 = getSupportActionBar();
        if (v04 != null) {
            v04.setDisplayHomeAsUpEnabled(true);
        }
        this.userId = getIntent().getStringExtra("user_id");
        String str = this.userId;
        // Null, empty and whitespace-only ids all go to the state-1 branch below.
        if (str != null && !StringsKt.isBlank(str)) {

            // Opens the profile screen for the clicked item, passing the item's title to
            // createIntent.
            final class ProfileOpenHandler extends Lambda implements Function1 {
                public void handle(ChatBubbleState it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Intent a = ViewOrgChartProfileActivity.Companion.createIntent(OrgChartActivity.this, it.getTitle());
                    a.setFlags(268435456);
                    OrgChartActivity.this.startActivity(a);
                }

                @Override
                public Object invoke(Object obj) {
                    handle((ChatBubbleState) obj);
                    return Unit.INSTANCE;
                }

                ProfileOpenHandler() {
                    super(1);
                }
            }

            // The adapter sets this handler as a binding variable on every row.
            setPagedAdapter(new OrgChartAdapter(new OrgChartAdapter.ProfileClickHandler(new ProfileOpenHandler())));
            // Called on every bind, so each row's click listener is replaced with one for the item
            // now shown there.
            getMPagedAdapter().setBindingListener(new DataBindingListener() {
                @Override
                public void bindWithIndex(ViewDataBinding binding, int position, Object item) {
                    bindItem(binding, position, (ChatBubbleState) item);
                }

                public void bindItem(ViewDataBinding binding, int position, final ChatBubbleState item) {
                    Intrinsics.checkNotNullParameter(binding, "binding");
                    Intrinsics.checkNotNullParameter(item, "item");
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The profile intent is built but not started; the item's deeplink is opened instead
                            ViewOrgChartProfileActivity.Companion.createIntent(view.getContext(), item.getTitle()).setFlags(268435456);

                            // With no secondary action, no navigation or no URL, the click does
                            // nothing.
                            Action secondaryAction = item.getSecondaryAction();
                            if (secondaryAction != null) {
                                Navigation navigation = secondaryAction.navigation;
                                if (navigation == null) {
                                    return;
                                }
                                String headerUrl = navigation.url;
                                if (headerUrl != null) {
                                    // The URL string is parsed into a Uri and opened through the
                                    // app's deeplink handler.
                                    Intent intent = DeeplinkHandler.createUntrackedUriIntent(OrgChartActivity.this, Uri.parse(headerUrl));
                                    OrgChartActivity.this.startActivity(intent);
                                }
                            }
                        }
                    });
                }
            });

            // Adds a vertical linear layout manager before the adapter is attached.
            ScrollableStateBinding scrollableStateBinding = this.binding;
            RecyclerView recyclerView = null;
            if (scrollableStateBinding != null) {
                recyclerView = scrollableStateBinding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }

            ScrollableStateBinding scrollableStateBinding2 = this.binding;
            RecyclerView recyclerView2 = null;
            if (scrollableStateBinding2 != null) {
                recyclerView2 = scrollableStateBinding2.recyclerView;
            }
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(getMPagedAdapter());
            }
            // setupPagedList must run first because observePagedList reads the LiveData it stores.
            setupPagedList();
            observePagedList();
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Disables itself first so that onBackPressed goes to the default handling
                    // instead of calling this callback again in an endless loop, then re-enables
                    // it for the next back press.
                    setEnabled(false);
                    OrgChartActivity.this.onBackPressed();
                    setEnabled(true);
                }
            });
            return;
        }

        // With no usable user id, no adapter or list is built and the view shows state 1.
        ScrollableStateBinding scrollableStateBinding3 = this.binding;
        SCMultiStateView sCMultiStateView = null;
        if (scrollableStateBinding3 != null) {
            sCMultiStateView = scrollableStateBinding3.multiStateView;
        }
        if (sCMultiStateView != null) {
            sCMultiStateView.setViewState(1);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the composite disposes the pending fetch subscriptions so that none deliver
        // after destroy.
        if (mDataSource != null) {
            getMDataSource().getCompositeDisposable().clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any other item goes to the superclass; this id is handled as a back press and reported
        // as consumed.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    /**
     * onLoaded receives whether the first page held any items; onError is called when the first
     * page fails to load.
     */
    public interface OrgChartDataListener {
        void onError();

        void onLoaded(boolean z);
    }
}
