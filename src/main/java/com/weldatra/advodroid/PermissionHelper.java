/*
 * Wraps Android runtime permission requests: it filters out permissions already granted,
 * optionally shows a rationale or custom dialog, and then asks the system either through
 * ActivityCompat with a request code or through an ActivityResultLauncher. The entry points that
 * take a map build a list of missing permissions with addPermissionToRequest and then branch three
 * ways: with nothing missing a non-null callback gets onPermissionsGranted, with a message to show
 * a dialog opens whose OK starts the request and whose cancel reports denial, and otherwise the
 * request starts at once. Every path that reaches the system first sets skipMiriFen on the
 * application, so the next process resume skips the session guard screen once. The system's answer
 * is delivered to the activity or launcher, not to PermissionCallback.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.page.society.android.R;
import com.weldatra.advodroid.util.ui.UIUtil;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import dialogs.PermissionDialogFragment;
import text.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionHelper
{

    /**
     * Forwards to requestPermissionsNow; the result arrives in the activity's
     * onRequestPermissionsResult under requestCode.
     */
    public static void requestPermissions(List<String> permissionsToRequest, int requestCode, Activity activity)
    {
        requestPermissionsNow(permissionsToRequest, requestCode, activity);
    }

    /**
     * Forwards to requestPermissionsViaLauncherNow; the launcher's registered callback receives
     * the grant map.
     */
    public static void requestPermissionsViaLauncher(List<String> permissionsToRequest, ActivityResultLauncher activityResultLauncher)
    {
        requestPermissionsViaLauncherNow(permissionsToRequest, activityResultLauncher);
    }

    // Returns false for a missing permission whose rationale is not to be shown by the system
    public static boolean addPermissionToRequest(List<String> permissionsToRequest, String permission, Activity activity)
    {
        // A granted permission is not added and yields true. A missing one is always added, and
        // the result then depends on whether the system would show a rationale; before the first
        // request, or after the user chose not to be asked again, it would not, so this returns
        // false.
        if (!isPermissionGranted(permission, activity))
        {
            permissionsToRequest.add(permission);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
            {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissionsWithRationale(final Map<String,String> permissionRationales,
                                                        final int requestCode,
                                                        final PermissionCallback callback,
                                                        Activity activity,
                                                        final boolean ignoreRationalePrefixes)
    {
        // A null activity returns silently, so the callback is not called in that case.
        if (activity == null) return;

        final List<String> permissionsToRequest = new ArrayList<>();
        StringBuilder rationales = new StringBuilder();

        // Iteration follows the map's key order; the map from requestSinglePermission has only one
        // key.
        Set<String> permissions = permissionRationales.keySet();
        for (String permission : permissions)
        {
            // Rationale text is collected only for permissions where addPermissionToRequest
            // returned false.
            if (!addPermissionToRequest(permissionsToRequest, permission, activity))
            {
                rationales.append(permissionRationales.get(permission)).append(",");
            }
        }
        String rationaleMessage = null;
        if (rationales.length()>0)
        {
            // Drops the trailing comma: rationales "Camera" and "Files" build "Camera,Files," and
            // become "Camera,Files", and then the permission_helper string resource is put in
            // front unless ignoreRationalePrefixes is set.
            rationales.setLength(rationales.length() - 1);
            String prefix = ignoreRationalePrefixes ? "" : activity.getString(R.string.permission_helper);
            rationaleMessage = prefix + rationales.toString();
        }

        // Three outcomes: missing permissions with a rationale open the alert dialog, missing
        // permissions without one go straight to the system, and none missing reports success to a
        // non-null callback.
        if (permissionsToRequest.size()>0)
        {
            if (StringUtils.isNotEmpty(rationaleMessage))
            {
                UIUtil.hideKeyboard(activity);
                showAlertDialog(rationaleMessage,
                    (dialog, which) -> onRationaleAccepted(permissionsToRequest, requestCode, activity, dialog, which),
                    (dialog, which) -> onRationaleDeclined(callback,  requestCode, dialog, which),
                    activity);
            }
            else
            {
                requestPermissionsNow(permissionsToRequest, requestCode, activity);
            }
        }
        else if (callback != null)
        {
            callback.onPermissionsGranted(requestCode);
        }

    }

    public static void requestSinglePermission(String permission,
                                                 String permissionDescription,
                                                 Activity activity,
                                                 int requestCode,
                                                 PermissionCallback permissionCallback
                                               )
    {
        // Wraps the single permission in a one-entry map and always takes the prefixed rationale
        // path, because ignoreRationalePrefixes is false.
        Map<String,String> permissions = new HashMap<>();
        permissions.put(permission, permissionDescription);

        requestPermissionsWithRationale(permissions, requestCode, permissionCallback, activity, false);
    }

    public static void requestPermissionsWithDialog(Map<String, String> permissions,
        final String message,
        final String title,
        final int icon,
        final int requestCode,
        final PermissionCallback callback,
        Activity activity)
    {

        final List<String> permissionsToRequest = new ArrayList<>();

        for (String permission : permissions.keySet())
        {
            // The return value is ignored here; unlike requestPermissionsWithRationale, whether a
            // dialog appears depends only on message being non-empty.
            addPermissionToRequest(permissionsToRequest, permission, activity);
        }

        if (permissionsToRequest.size()>0)
        {
            // With a non-empty message the PermissionDialogFragment is shown for any missing
            // permission, whatever the system's rationale state; OK requests and cancel reports
            // denial.
            if (StringUtils.isNotEmpty(message))
            {
                UIUtil.hideKeyboard(activity);
                showPermissionDialog(message,
                    title,
                    icon,
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Goes through requestPermissionsNow, which sets skipMiriFen
                            // before the system request.
                            requestPermissions(permissionsToRequest, requestCode, activity);
                        }
                    },
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Declining reports denial with the same requestCode, and no system
                            // request is made.
                            if (callback != null)
                            {
                                callback.onPermissionsDenied(requestCode);
                            }
                        }
                    },
                    activity);
            }
            else
            {
                requestPermissionsNow(permissionsToRequest, requestCode, activity);
            }
        }
        else if (callback != null)
        {
            callback.onPermissionsGranted(requestCode);
        }

    }

    /**
     * Same flow as requestPermissionsWithDialog, but the system request goes through
     * activityResultLauncher, so requestCode is used only for the callback's granted and denied
     * calls.
     */
    public static void requestPermissionsWithDialogLauncher(Map<String, String> permissions,
        final String message,
        final String title,
        final int icon,
        final int requestCode,
        final PermissionCallback callback,
        final ActivityResultLauncher activityResultLauncher,
        Activity activity)
    {

        final List<String> permissionsToRequest = new ArrayList<>();

        for (String permission : permissions.keySet())
        {
            addPermissionToRequest(permissionsToRequest, permission, activity);
        }

        if (permissionsToRequest.size()>0)
        {
            if (StringUtils.isNotEmpty(message))
            {
                UIUtil.hideKeyboard(activity);
                showPermissionDialog(message,
                    title,
                    icon,
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            requestPermissionsViaLauncher(permissionsToRequest, activityResultLauncher);
                        }
                    },
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            if (callback != null)
                            {
                                callback.onPermissionsDenied(requestCode);
                            }
                        }
                    },
                    activity);
            }
            else
            {
                requestPermissionsViaLauncherNow(permissionsToRequest, activityResultLauncher);
            }
        }
        else if (callback != null)
        {
            callback.onPermissionsGranted(requestCode);
        }

    }
    /**
     * Compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED; any other result, such
     * as PERMISSION_DENIED, counts as not granted.
     */
    public static boolean isPermissionGranted(String permission, Context context)
    {
        return ContextCompat.checkSelfPermission(context, permission)
            == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * OK handler of the rationale dialog; dialog and which are unused, and the request goes out
     * with the original requestCode.
     */
    public static void onRationaleAccepted(List<String> permissionsToRequest, int requestCode, Activity activity, DialogInterface dialog, int which)
    {
        requestPermissionsNow(permissionsToRequest, requestCode, activity);
    }
    /**
     * Cancel handler of the rationale dialog; with a null callback, declining does nothing
     * further.
     */
    public static void onRationaleDeclined(PermissionCallback callback, int requestCode, DialogInterface dialog, int which)
    {
        if (callback != null) callback.onPermissionsDenied(requestCode);
    }

    public static void requestPermissionsNow(List<String> permissionsToRequest, int requestCode, Activity activity)
    {
        // Set before the request so that the next WeldaTraApplication.onResume skips the session
        // guard screen once and then clears the flag.
        WeldaTraApplication.getInstance().skipMiriFen = true;
        // ActivityCompat.requestPermissions takes an array, so the list is copied into a String
        // array of the list's size.
        if (activity != null) ActivityCompat
            .requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), requestCode);
    }

    public static void requestPermissionsViaLauncherNow(List<String> permissionsToRequest, ActivityResultLauncher activityResultLauncher)
    {
        WeldaTraApplication.getInstance().skipMiriFen = true;
        // With a null launcher nothing is launched, although skipMiriFen has already been
        // set.
        if (activityResultLauncher != null) activityResultLauncher.launch(permissionsToRequest
            .toArray(new String[permissionsToRequest.size()]));
    }

    public static void showPermissionDialog(final String message,
        String title,
        int icon,
        DialogInterface.OnClickListener onClickOkListener,
        DialogInterface.OnClickListener onClickCancelListener,
        final Activity activity)
    {
        // The activity must be a FragmentActivity, or the cast below throws ClassCastException;
        // the fragment is added under the tag "PermissionDialogFragment".
        PermissionDialogFragment alert = PermissionDialogFragment.newInstance(message, title, icon, onClickOkListener,
                onClickCancelListener);
        alert.show(((FragmentActivity) activity).getSupportFragmentManager(), "PermissionDialogFragment");
    }

    public static void showAlertDialog(String message,
         final DialogInterface.OnClickListener onClickOkListener,
         final DialogInterface.OnClickListener onClickCancelListener,
         final Activity activity)
    {
        androidx.appcompat.app.AlertDialog.Builder
            alertMessageBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        // Not cancelable, so back presses and outside taps do not dismiss it and the user must
        // pick OK or cancel; both labels come from string resources.
        alertMessageBuilder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.ok),onClickOkListener)
            .setNegativeButton(activity.getString(R.string.cancel),onClickCancelListener);
        alertMessageBuilder.create().show();
    }

    /**
     * Receives outcomes decided in this class under the caller's request code: granted when
     * nothing was missing, denied when a dialog was cancelled.
     */
    public interface PermissionCallback
    {
        void onPermissionsGranted(int request);
        void onPermissionsDenied(int request);
    }

}
