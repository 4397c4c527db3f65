/*
 * Page-keyed paging source that loads one user's org chart entries from the injected
 * SubmissionDataSource by calling fetchSubmissionBatch with the user id, the current page offset,
 * the page number and the page size. Keys are page numbers starting at 1, and nextKey decides
 * whether another page follows. loadInitial fetches page 1, stores the last item's size as the
 * offset for later fetches, reports the outcome to the listener and hands the items to Paging.
 * loadAfter fetches the page for its key and only logs failures. Each subscription goes into one
 * CompositeDisposable so that an owner can cancel pending fetches.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import androidx.paging.PageKeyedDataSource;

import app.ui.bubble.ChatBubbleState;

import com.weldatra.advodroid.WeldaTraApplication;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import submission.SubmissionDataSource;

public final class OrgChartDataSource extends PageKeyedDataSource {
    public final String userId;
    public final OrgChartActivity.OrgChartDataListener listener;
    /**
     * Fixed at 10, the same as the page size the screen gives Paging; it is sent to the repository
     * as a string.
     */
    public final int pageSize;
    /**
     * Page numbering starts at 1, so the first load asks for page "1".
     */
    public final int initialPage;

    /**
     * Filled by the injection call in the constructor; getProfileRepository throws if it is still
     * null.
     */
    @Inject
    public SubmissionDataSource profileRepository;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Starts at 0 and is set from the first page's last item; every later fetch sends this value.
     */
    public int pageOffset;

    public OrgChartDataSource(String userId, OrgChartActivity.OrgChartDataListener orgChatDataListener) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(orgChatDataListener, "orgChatDataListener");
        this.userId = userId;
        this.listener = orgChatDataListener;
        this.pageSize = 10;
        this.initialPage = 1;
        // Injection has to happen before any load, because both load methods read the repository
        // at once.
        WeldaTraApplication.getAppComponent().injectOrgChart(this);
        setCompositeDisposable(new CompositeDisposable());
    }

    // A following page is requested only when the current one came back full
    public final Integer nextKey(int key, List response) {
        // For example, key 1 with 10 items gives 2, while 7 items, an empty list or null gives
        // null and the list ends there. Getting more than 10 items also continues.
        Collection these = response;
        if (these != null && !these.isEmpty() && response.size() >= this.pageSize) {
            return key + 1;
        }
        return null;
    }

    public final void setPageOffset(int i) {
        this.pageOffset = i;
    }

    public final void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "<set-?>");
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams aLoadParams, PageKeyedDataSource.LoadCallback callback) {
        Intrinsics.checkNotNullParameter(aLoadParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Hands the page to Paging together with the next key, worked out from this page's own
        // key.
        final class LoadSuccess extends Lambda implements Function1 {
            public void handle(List response) {
                PageKeyedDataSource.LoadCallback loadCallback = this.loadCallback;
                // A null response throws here instead of reaching the callback.
                Intrinsics.checkNotNull(response);
                loadCallback.onResult(response, dataSource.nextKey(position, response));
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }

            LoadSuccess(PageKeyedDataSource.LoadCallback callback, OrgChartDataSource orgChartDataSource, int i) {
                super(1);
                PageKeyedDataSource.LoadCallback callback2 = callback;
                OrgChartDataSource orgChartDataSource2 = orgChartDataSource;
                int i2 = i;
                this.loadCallback = callback2;
                this.dataSource = orgChartDataSource2;
                this.position = i2;
            }

            private final PageKeyedDataSource.LoadCallback loadCallback;
            private final OrgChartDataSource dataSource;
            private final int position;
        }

        // Only logs; the listener is not told and the callback is not called, so that page is not
        // delivered.
        final class LoadError extends Lambda implements Function1 {

            public final void handle(Throwable th) {
                Logger.Companion.error(th);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }

            LoadError() {
                super(1);
            }
        }

        // The key is the page number that nextKey produced for the page before.
        int position = ((Number) aLoadParams.key).intValue();

        CompositeDisposable mCompositeDisposable = getCompositeDisposable();
        Single fetchSubmissionBatch = getProfileRepository().fetchSubmissionBatch(
                this.userId,
                pageOffset,
                String.valueOf(position),
                String.valueOf(pageSize));

        // Keeps the callback and key so the answer can be delivered after the fetch finishes.
        Function1 onLoadSuccess = new LoadSuccess(callback, this, position);
        Consumer onResponse = value -> consumeLoad(onLoadSuccess, value);
        Function1 handleError = new LoadError();
        // Adding the subscription to the composite lets clearing it cancel this fetch.
        mCompositeDisposable.add(fetchSubmissionBatch.subscribe(onResponse, value -> consumeLoadError(handleError, value)));
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams aLoadParams, PageKeyedDataSource.LoadCallback callback) {
        Intrinsics.checkNotNullParameter(aLoadParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams aLoadInitialParams, PageKeyedDataSource.LoadInitialCallback callback) {
        Intrinsics.checkNotNullParameter(aLoadInitialParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");

        CompositeDisposable mCompositeDisposable = getCompositeDisposable();
        // Each fetch reads pageOffset when it is made; for the first load it is still 0 unless it
        // was set earlier.
        Single fetchSubmissionBatch = getProfileRepository().fetchSubmissionBatch(
                this.userId,
                pageOffset,
                String.valueOf(initialPage),
                String.valueOf(pageSize));
        final class InitialLoadSuccess extends Lambda implements Function1 {
            public void handle(List response) {
                if (response != null) {
                    // An empty list has no last item, so the offset keeps its old value.
                    ChatBubbleState lastItem = (ChatBubbleState) CollectionsKt.lastOrNull(response);
                    if (lastItem != null) {
                        // For example, a last item of size 25 makes every later loadAfter fetch
                        // send 25 as the offset.
                        int position = lastItem.getSize();
                        setPageOffset(position);
                    }
                }
                Intrinsics.checkNotNull(response);
                // true leads to view state 0 and false to state 2 in the listener's screen.
                listener.onLoaded(!((Collection) response).isEmpty());
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback = callback;
                Integer computeNextKey = nextKey(initialPage, response);
                // A null previous key tells Paging there is nothing before page 1, so only forward
                // loads follow.
                loadInitialCallback.onResult(response, null, computeNextKey);
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }

            InitialLoadSuccess() {
                super(1);
            }
        }

        Function1 onLoadSuccess = new InitialLoadSuccess();
        Consumer onResponse = value -> consumeRefresh(onLoadSuccess, value);
        final class InitialLoadError extends Lambda implements Function1 {

            public final void handle(Throwable th) {
                // The listener is told before the error is logged; the callback is not called, so
                // no list is produced.
                listener.onError();
                Logger.Companion.error(th);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }

            InitialLoadError() {
                super(1);
            }
        }
        Function1 handleError = new InitialLoadError();

        mCompositeDisposable.add(fetchSubmissionBatch.subscribe(onResponse, value -> consumeRefreshError(handleError, value)));
    }

    /**
     * These four static bridges let the RxJava Consumer lambdas call a Kotlin function after a
     * null check; they are identical and differ only in the path that uses them.
     */
    public static final void consumeLoad(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public static final void consumeLoadError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public static final void consumeRefresh(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public static final void consumeRefreshError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * The constructor always assigns the composite, so the throw only happens if it is read during
     * construction before that.
     */
    public final CompositeDisposable getCompositeDisposable() {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        if (compositeDisposable != null) {
            return compositeDisposable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCompositeDisposable");
        return null;
    }

    public final SubmissionDataSource getProfileRepository() {
        SubmissionDataSource submissionDataSource = this.profileRepository;
        if (submissionDataSource != null) {
            return submissionDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProfileRepository");
        return null;
    }

    public final OrgChartActivity.OrgChartDataListener getListener() {
        return this.listener;
    }
}
