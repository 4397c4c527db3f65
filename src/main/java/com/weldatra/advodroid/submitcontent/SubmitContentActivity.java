/*
 * Screen for creating or editing a submission, gated by session and program checks, that hands
 * almost all work to a BaseSubmissionHandler chosen by SubmissionHandlerFactory from the launch
 * intent. onCreate finishes early when there is no token or access is refused. Otherwise it binds
 * the layout, then sets up the toolbar, the handler and the keyboard observer in that order, since
 * the handler and observer need the binding. Back presses, activity and permission results,
 * keyboard visibility events and the pause/resume autosave cycle are forwarded to the handler.
 */
package com.weldatra.advodroid.submitcontent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.compose.util.FeedCache;
import app.databinding.SubmissionBinding;
import app.navigation.ActivityNavigator;
import app.userprofile.SessionStateChecks;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.util.text.KeyboardObserver;

import dagger.hilt.android.AndroidEntryPoint;

import ui.ToastUtils;

import javax.inject.Inject;

import deeplink.DeeplinkUrls;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class SubmitContentActivity extends BaseSubmitActivity {
	@Inject
	CacheManager cacheManager;

	public KeyboardObserver keyboardObserver;
	public SubmissionBinding binding;
	public BaseSubmissionHandler submissionHandler;
	public ProgressDialog progressDialog;

	/**
	 * The feed is put in FeedCache under its id, and the intent carries only that id with the edit
	 * action and content type. The opened screen therefore needs the cached entry to find the
	 * feed.
	 */
	public static void startEditFeed(final Context context, Feed feed) {
		final String feedId = feed.getAttributes().getId();
		FeedCache.getInstance().getFeeds().put(feedId, feed);

		Intent intent = new Intent(context, SubmitContentActivity.class);

		intent.putExtra("feed_item_id", feedId);
		intent.putExtra("submit_action_type", "submit_action_type_edit");
		intent.putExtra("submit_content_type", feed.getAttributes().getContentType());

		context.startActivity(intent);

		EventTracker.createBuilder()
				.put("content_id", feedId)
				.track("ADV:ContentCard:Menu:Edit:tap");
	}

	public final void setupKeyboardObserver() {
		keyboardObserver = new KeyboardObserver(binding.getRoot(), binding.getRoot().getViewTreeObserver(), this);
		keyboardObserver.startListening();
	}

	/**
	 * Also runs for each new intent, replacing the handler. An IllegalArgumentException from
	 * handleIntent shows a verification toast and closes the screen. A null handler shows a
	 * failure toast, opens the default deeplink and closes the screen.
	 */
	public final void setupHandler(Intent intent) {
		this.submissionHandler = SubmissionHandlerFactory.Companion.create(this, binding, intent);
		if (this.submissionHandler != null) {
			try {
				this.submissionHandler.handleIntent(intent);
			} catch (IllegalArgumentException e) {
				ToastUtils.showToast(this, R.string.parameters_verification, Toast.LENGTH_LONG);
				finish();
			}
		} else {
			ToastUtils.showToast(this, R.string.share_fail, Toast.LENGTH_LONG);
			Intent intentLaunch = DeeplinkHandler.createUntrackedUriIntent(this, Uri.parse(DeeplinkUrls.getDefaultUrl()));
			startActivity(intentLaunch);
			finish();
		}
	}

	/**
	 * The program-wide submission switch is checked first, then guest or registering state. When
	 * the user is a guest, the guest message is shown, whatever the registering state.
	 */
	public final boolean checkAccess() {
		boolean isGuest = SessionStateChecks.isGuest(this);
		if (!cacheManager.getProgramCache().allowsMobileContentSubmission()) {
			ToastUtils.showToast(this, R.string.feature_unavailable, Toast.LENGTH_LONG);
			return false;
		} else if (isGuest || SessionStateChecks.isRegistering(getApplication())) {
			final int message = isGuest ? R.string.guest_mode_submit_tab : R.string.registering_mode_submit_tab;
			ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
			return false;
		}
		return true;
	}


	/**
	 * The dialog is built on first call and reused. The user cannot dismiss it, and show or
	 * dismiss is called only when the showing state actually changes.
	 */
	public void showProgress(boolean show) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
		}
		if (show) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		} else if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public final void setupToolbar() {
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("");
	}

	@Override
	public void finish() {
		super.finish();

		if (isTaskRoot()) {
			ActivityNavigator.launch(this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
		super.onActivityResult(requestCode, resultCode, returnedIntent);
		// Only these request codes reach the handler; any other code stops after the super call.
		// The handler is used without a null check, so it must be set whenever one of these
		// results arrives.
		switch (requestCode) {
			case 8761:
			case 8762:
			case 8763:
			case 8765:
			case 8767:
			case 8766:
			case 3452:
			case 9764:
			case 23:
			case 3453:
				this.submissionHandler.onActivityResultHandled(requestCode, resultCode, returnedIntent);
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		submissionHandler.onCancelClicked();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Intent intent = getIntent();
		// Without a token, the launch extras and MIME type are stored as the cache manager's
		// session bundle before the screen finishes.
		if (!SessionStateChecks.hasToken(this)) {
			if (intent != null) {
				this.cacheManager.setSessionBundle(intent.getExtras(), intent.getType());
			}
			this.finish();
			return;
		}

		if (!checkAccess()) {
			finish();
			return;
		}

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_content);
		setupToolbar();
		setupHandler(intent);
		setupKeyboardObserver();

		// Back presses from the dispatcher also go to onCancelClicked, so closing the screen is
		// left to the handler.
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				submissionHandler.onCancelClicked();
			}
		});
	}

	@Subscribe
	public void onEvent(KeyboardVisibilityEvent event) {
		// submissionHandler stays null when the factory returned none.
		if (null != submissionHandler) {
			submissionHandler.setMediaEnabled(event.getVisible());
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setupHandler(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregistering here pairs with the registration in onResume. The content is then saved
		// and autosave stopped, and onResume starts autosave again.
		EventBus.getDefault().unregister(this);
		if (submissionHandler != null) {
			this.submissionHandler.saveInProgressContent();
			this.submissionHandler.cancelAutoSave();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		submissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
		if (submissionHandler != null) {
			this.submissionHandler.autoSaveDraft();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves in-progress content whenever the system saves state, not only on pause.
		if (submissionHandler != null) {
			this.submissionHandler.saveInProgressContent();
		}
		super.onSaveInstanceState(outState);
	}
}
