/*
 * Inflates the settings layout and connects each row to its setting. The biometric switch writes
 * StateManager and the view model's state together. The log switch reads and writes a StateManager
 * preference directly. Deleting the account goes through a confirmation dialog and then the view
 * model's signOut. On success the app restarts at the launcher; on failure a toast is shown.
 */
package app.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.preferences.SCPreferenceViewModel;

import javax.inject.Inject;

import api.network.program.ProgramApi;
import app.assistant.ProgramState;
import app.compose.util.EventThrottler;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * The settings screen: the app's notification settings, the device session guard (biometric
 * login), log recording, and deleting the account.
 */
@AndroidEntryPoint
public final class PreferencesFragment extends HiltFragmentWrapperAlt {
    @Inject
    public ProgramApi adminService;
    @Inject
    public EventThrottler eventQueue;
    @Inject
    public ProgramState programDataCache;

    public SCPreferenceViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preferences, container, false);
        // Scoped to this fragment, so the view model outlives a recreated view for as long as the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(SCPreferenceViewModel.class);

        CompoundButton biometricSwitch = view.findViewById(R.id.preference_biometric_login);
        // Both switches get their starting value before their listener is set, so the setChecked
        // here does not write the setting back.
        biometricSwitch.setChecked(viewModel.getState().getValue());
        biometricSwitch.setOnCheckedChangeListener((button, checked) -> setBiometricLogin(checked));

        CompoundButton logSwitch = view.findViewById(R.id.preference_log_recording);
        logSwitch.setChecked(StateManager.getBooleanPreference(StateManager.LOG_RECORDING_ENABLED));
        // Every flip stores the new value at once.
        logSwitch.setOnCheckedChangeListener((button, checked) -> StateManager.putBooleanPref(StateManager.LOG_RECORDING_ENABLED, checked));

        view.findViewById(R.id.preference_notifications).setOnClickListener(v -> startActivity(notificationSettingsIntent(v.getContext())));
        view.findViewById(R.id.preference_delete_account).setOnClickListener(v -> confirmDeleteAccount());
        return view;
    }

    /**
     * The guard asks for biometrics or the password on the next start when it is on.
     */
    public void setBiometricLogin(boolean enabled) {
        // StateManager keeps the setting first. The view model's state is then updated so that it
        // matches what the switch shows.
        StateManager.setMiriFenEnabled(enabled);
        viewModel.setMutableState(enabled);
    }

    /**
     * The system screen reads which app to show from EXTRA_APP_PACKAGE, here this app's own
     * package.
     */
    public static Intent notificationSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }

    public void confirmDeleteAccount() {
        // Cancel has no listener, so it only closes the dialog. The positive button passes signOut
        // two Kotlin callbacks, the first for success and the second for failure, and each returns
        // Unit.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.forget_me)
                .setMessage(R.string.forget_me_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.forget_me, (dialog, which) -> viewModel.signOut(() -> {
                    onAccountDeleted();
                    return Unit.INSTANCE;
                }, () -> {
                    Toast.makeText(getContext(), R.string.forget_me_error, Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }))
                .show();
    }

    /**
     * The user is gone: the app starts over at the launcher, which routes to sign-in.
     */
    public void onAccountDeleted() {
        Context context = getContext();
        // getContext is null once the fragment is no longer attached, and then nothing starts.
        if (context != null) {
            // NEW_TASK together with CLEAR_TASK removes the app's existing activities, so Back
            // cannot return to screens of the deleted account.
            startActivity(new Intent(context, LauncherActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
