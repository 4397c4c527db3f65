package media;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.crop.TrimVideoFragment;

/**
 * Hilt base of TrimVideoFragment: its members are injected once, when it is first attached, from
 * the app's singletons.
 */
public abstract class BaseMediaFragment extends Fragment {
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((TrimVideoFragment) (Object) this).mProgramDataCacheManager = CacheManager.getInstance().getProgramCache();
        }
    }
}
