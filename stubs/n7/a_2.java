// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate under its shortened name (its served
// 4.1.0 class needs deeplinkdispatch-base, which is not served): opens the activity of the first entry that an activity's
// intent URI fits, with the URI's parameters as extras.
package n7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;

import java.util.List;
import java.util.Map;

public class a_2 {
    private final List<? extends BaseRegistry> registries;

    public a_2(List<? extends BaseRegistry> registries) {
        this.registries = registries;
    }

    public Result dispatchFrom(Activity activity) {
        return dispatchFrom(activity, activity.getIntent());
    }

    public Result dispatchFrom(Activity activity, Intent sourceIntent) {
        Uri uri = sourceIntent == null ? null : sourceIntent.getData();
        if (uri == null) {
            return new Result(false, null, "No Uri in given activity's intent.");
        }
        for (BaseRegistry registry : registries) {
            DeepLinkEntry entry = registry.idxMatch(uri);
            if (entry == null) {
                continue;
            }
            // An entry of the method type is refused here, whereas DeepLinkDispatch's delegate
            // calls the annotated static method to build the intent it starts.
            if (entry.type != DeepLinkEntry.a_2.CLASS) {
                return new Result(false, uri.toString(), "Only activity entries are supported.");
            }
            Intent intent = new Intent(activity, entry.activityClass);
            if (sourceIntent.getExtras() != null) {
                intent.putExtras(sourceIntent.getExtras());
            }
            for (Map.Entry<String, String> parameter : entry.match(uri).entrySet()) {
                intent.putExtra(parameter.getKey(), parameter.getValue());
            }
            intent.putExtra(DeepLink.IS_DEEP_LINK, true);
            intent.putExtra(DeepLink.URI, uri.toString());
            intent.setData(uri);
            activity.startActivity(intent);
            return new Result(true, uri.toString(), null);
        }
        return new Result(false, uri.toString(), "No registered entity to handle deep link: " + uri);
    }

    public boolean supportsUri(String uriString) {
        Uri uri = Uri.parse(uriString);
        for (BaseRegistry registry : registries) {
            if (registry.idxMatch(uri) != null) {
                return true;
            }
        }
        return false;
    }

    /** DeepLinkResult. */
    public static final class Result {
        private final boolean successful;
        private final String uriString;
        private final String error;

        Result(boolean successful, String uriString, String error) {
            this.successful = successful;
            this.uriString = uriString;
            this.error = error;
        }

        public boolean isSuccessful() {
            return successful;
        }

        public String uriString() {
            return uriString;
        }

        public String error() {
            return error;
        }
    }
}
