/*
 * Hilt entry point installed in the activity component; its single method lets generated code
 * inject VideoPlayerActivity's fields from that component.
 */
package app.player;

import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VideoPlayerEntryPoint {
  void injectMembers(VideoPlayerActivity videoPlayerActivity);
}
