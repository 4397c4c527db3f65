package app.channeldetails;

import kotlin.Unit;

import com.weldatra.advodroid.channeldetails.TopicMembersViewModel;
import com.weldatra.advodroid.explore.ExploreContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to {@link TopicMembersViewModel#setViewState}.
 */
public final class ViewStateHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and descriptor strings name setViewState taking an ExploreViewState; keep them
     * in step with that method's signature.
     */
    public ViewStateHandler(Object obj) {
        super(1, obj, TopicMembersViewModel.class, "setViewState", "setViewState(Lcom/weldatra/advodroid/explore/ExploreContract$ExploreViewState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to ViewState, so any other argument type throws
        // ClassCastException.
        invoke((ExploreContract.ExploreViewState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ExploreContract.ExploreViewState p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((TopicMembersViewModel) this.receiver).setViewState(p02);
    }
}
