package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import kotlin.Pair;

/**
 * Asks for one permission. The input pairs the permission with the action to run once it is
 * granted; the result pairs whether it was granted with that same action.
 */
public final class RequestPermissionWithActionContract extends ActivityResultContract<Pair, Pair> {
    /** The action of the request in flight, handed back with its result. */
    public Object action;

    @Override
    public Intent createIntent(Context context, Pair input) {
        action = input.getSecond();
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{(String) input.getFirst()});
    }

    @Override
    public SynchronousResult<Pair> getSynchronousResult(Context context, Pair input) {
        // Already granted: no request is shown and the action is handed back at once.
        if (ContextCompat.checkSelfPermission(context, (String) input.getFirst()) == PackageManager.PERMISSION_GRANTED) {
            return new SynchronousResult<>(new Pair(Boolean.TRUE, input.getSecond()));
        }
        return null;
    }

    @Override
    public Pair parseResult(int resultCode, Intent intent) {
        boolean granted = false;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            int[] results = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
            granted = results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
        }
        return new Pair(granted, action);
    }
}
