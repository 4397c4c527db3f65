/*
 * Data-binding click handler that starts DiscoverActivity from the clicked view's context, so it
 * holds no activity reference.
 */
package discoverbinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.explore.DiscoverActivity;

public class DiscoverNavigator extends BaseObservable {
    public void onDiscoverClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, DiscoverActivity.class));
    }
}
