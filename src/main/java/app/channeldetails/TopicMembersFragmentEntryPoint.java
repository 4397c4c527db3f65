package app.channeldetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TopicMembersFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TopicMembersFragmentEntryPoint {
    // Hilt_TopicMembersFragment.injectOnce casts the component to this interface and calls this at most
    // once per fragment.
    void injectTopicMembersFragment(TopicMembersFragment injectedFragment);
}
