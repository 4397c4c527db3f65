package app.channeldetails;

import am.d0_2;

import com.weldatra.advodroid.channeldetails.TopicMembersViewModel;
import com.weldatra.advodroid.explore.ComposableMultiStateView;

import nm.l_2;

import om.m_2;
import om.p;

/**
 * Bound reference to {@link TopicMembersViewModel#updateMultistateViewState}.
 */
public final class ViewStateHandler extends m_2 implements l_2 {
    /**
     * The name and descriptor strings name updateMultistateViewState taking a ViewState; keep them
     * in step with that method's signature.
     */
    public ViewStateHandler(Object obj) {
        super(1, obj, TopicMembersViewModel.class, "updateMultistateViewState", "updateMultistateViewState(Lcom/weldatra/advodroid/explore/ComposableMultiStateView$ViewState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to ViewState, so any other argument type throws
        // ClassCastException.
        invoke((ComposableMultiStateView.ViewState) obj);
        return d0_2.a;
    }

    public final void invoke(ComposableMultiStateView.ViewState p02) {
        p.h(p02, "p0");
        ((TopicMembersViewModel) this.b).updateMultistateViewState(p02);
    }
}
