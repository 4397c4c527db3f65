/*
 * Switches the app to another program when a SwitchProgramEvent arrives on EventBus. onEvent
 * checks whether the target id plus slug is a logged-in program: if not, or the id is blank, it
 * loads local programs and asks for confirmation, whose switch button runs handleSwitchProgram; if
 * so, it stores the deeplink, syncs, and either clears the program session and opens the launcher
 * or, when the target is already current, posts a UI update. handleSwitchProgram opens a cached
 * program directly or fetches it by slug, id or domain behind a progress dialog. Rx subscriptions
 * share one container cleared on destroy or by a true switch result.
 */
package com.weldatra.advodroid.events.handlers;

import app.compose.util.DeviceUtils;

import kotlin.Unit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.apache.commons.lang3.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;

import app.web.LinkUtil;

import g.ActivityFeedHost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import programs.ProgramRepository;

import kotlin.jvm.functions.Function1;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network.SyncManager;

import api.network.program.ProgramApi;

import xm.StringChecks;

public final class SwitchProgramEventHandler implements LifecycleObserver {

  @Inject
  public ProgramApi adminService;

  @Inject
  public CacheManager cacheManager;

  @Inject
  public ProgramRepository programsRepository;

  /**
   * The host activity; used as Context for dialogs, resources and activity starts, and as the
   * lifecycle owner whose ON_DESTROY triggers cleanup.
   */
  public final ActivityFeedHost context;

  /**
   * Holds every Rx subscription made here; clear() disposes them but keeps the container usable,
   * so later events can add new ones. SwitchProgramUpdateCallback clears it too, through
   * getDisposables.
   */
  public final CompositeDisposable disposables;

  /**
   * Created only on the network fetch path of handleSwitchProgram and replaced on each such call;
   * null until then, which dismissProgressDialog tolerates.
   */
  public ProgressDialog progressDialog;

  public SwitchProgramEventHandler(ActivityFeedHost context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.disposables = new CompositeDisposable();
    WeldaTraApplication.getAppComponent().injectSwitchProgramEventHandler(this);
    EventBus.getDefault().register(this);
    context.getLifecycle().addObserver(this);
  }

  private final void dismissProgressDialog() {
    Dialog dialog = this.progressDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public final CompositeDisposable getDisposables() {
    return this.disposables;
  }

  public final void handleSwitchProgram(SwitchProgramEvent event) {
    // Programs are keyed by id concatenated with slug, e.g. id "42" and slug "team" give "42team";
    // a null slug is appended as the text "null".
    Program program = getCacheManager().getProgramById(event.getProgramId() + event.getSlug());
    // Stored before any branch, so whichever way the program is opened, the deeplink is already
    // pending in the session cache.
    getCacheManager().getSessionCache().setPendingLink(event.getDeeplink());
    if (program != null) {
      // A cached program the program cache reports as logged in opens straight away; a cached one
      // that is not goes through AssetsLoadingActivity with a switch intent. Neither case shows
      // the progress dialog.
      if (getCacheManager().getProgramCache().isLoggedInProgramIdSlug(event.getProgramId() + event.getSlug())) {
        DeviceUtils.openProgram(this.context, event.getProgramId(), false, event.getDeeplink(), event.getSlug(), getCacheManager(), null, 64, null);
        return;
      } else {
        Context context = this.context;
        context.startActivity(AssetsLoadingActivity.factory.createProgramSwitchIntent(context, program, true));
        return;
      }
    }
    ProgressDialog progressDialog = new ProgressDialog(this.context);
    this.progressDialog = progressDialog;
    // Not cancelable, so only the fetch callbacks or onActivityDestroy close it.
    progressDialog.setCancelable(false);
    ProgressDialog dialog = this.progressDialog;
    if (dialog != null) {
      dialog.setMessage(this.context.getResources().getString(R.string.awaiting_awesomeness));
    }
    Dialog dialog2 = this.progressDialog;
    if (dialog2 != null) {
      dialog2.show();
    }
    // Every error path ends by dismissing the progress dialog: a network error posts
    // NoNetworkEvent, while an error response or a timeout posts the login_error_screen text as a
    // SnackBarNotificationEvent.
    ApiErrorHandler errorHandler = new ApiErrorHandler() {
      @Override
      public void onNetworkError(ApiErrorResponse e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onNetworkError(e);
        EventBus.getDefault().post(new NoNetworkEvent());
        SwitchProgramEventHandler.dismissDialog(SwitchProgramEventHandler.this);
      }

      @Override
      public void handleErrorResponse(ApiErrorResponse errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        EventBus eventBus = EventBus.getDefault();
        String string = SwitchProgramEventHandler.getContext(SwitchProgramEventHandler.this).getString(R.string.login_error_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        eventBus.post(new SnackBarNotificationEvent(string));
        SwitchProgramEventHandler.dismissDialog(SwitchProgramEventHandler.this);
      }

      @Override
      public void onTimeoutError(ApiErrorResponse e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onTimeoutError(e);
        EventBus eventBus = EventBus.getDefault();
        String string = SwitchProgramEventHandler.getContext(SwitchProgramEventHandler.this).getString(R.string.login_error_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        eventBus.post(new SnackBarNotificationEvent(string));
        SwitchProgramEventHandler.dismissDialog(SwitchProgramEventHandler.this);
      }
    };
    // Lookup order: a non-blank slug wins and fetches by org and slug; else a non-blank program id
    // fetches that program with the current session id; else the domain is used. E.g. a blank slug
    // with id "42" takes the id branch.
    if (event.getSlug() != null && !StringChecks.isBlank(event.getSlug())) {
      getAdminService().fetchProgramByOrgSlug(event.getOrgId(), event.getSlug(), response -> openFirstProgram(this, response), errorHandler);
    } else if (event.getProgramId() != null && !StringChecks.isBlank(event.getProgramId())) {
      getAdminService().fetchProgram(this.context, StateManager.getSessionId(), event.getProgramId(), response -> openSwitchedProgram(this, event, response), errorHandler);
    } else {
      getAdminService().fetchProgramByDomain(event.getDomain(), response -> openFirstProgramOrShowError(this, response), errorHandler);
    }
  }

  public static final void onProgramBySlugLoaded(SwitchProgramEventHandler handler, ProgramResponse programResponse) {
    Intrinsics.checkNotNullParameter(handler, "this$0");
    // Only the first returned program is used. An empty result is handled as on the domain path.
    if (programResponse.getPrograms().isEmpty()) {
      onProgramByDomainLoaded(handler, programResponse);
      return;
    }
    Program program = programResponse.getPrograms().get(0);
    Context context = handler.context;
    context.startActivity(AssetsLoadingActivity.factory.createProgramSwitchIntent(context, program, true));
    handler.dismissProgressDialog();
  }

  /**
   * Handles the fetch by id. An empty result falls through to the domain handler, which shows the
   * error notice. When the program cache reports the fetched program's identifier as logged in, a
   * new SwitchProgramEvent with the fetched id and slug but the original deeplink, org and domain
   * is passed straight to onEvent, skipping EventBus; otherwise the program is opened through
   * AssetsLoadingActivity.
   */
  public static final void onProgramByIdLoaded(SwitchProgramEventHandler handler, SwitchProgramEvent switchProgramEvent, ProgramResponse programResponse) {
    Intrinsics.checkNotNullParameter(handler, "this$0");
    Intrinsics.checkNotNullParameter(switchProgramEvent, "$switchProgramEvent");
    if (programResponse.getPrograms().isEmpty()) {
      onProgramByDomainLoaded(handler, programResponse);
      return;
    }
    Program program = programResponse.getPrograms().get(0);
    if (handler.getCacheManager().getProgramCache().isLoggedInProgramIdSlug(program.getIdentifier())) {
      handler.onEvent(new SwitchProgramEvent(program.getId(), switchProgramEvent.getDeeplink(), program.getSlug(), switchProgramEvent.getOrgId(), switchProgramEvent.getDomain()));
    } else {
      Context context = handler.context;
      context.startActivity(AssetsLoadingActivity.factory.createProgramSwitchIntent(context, program, true));
    }
    handler.dismissProgressDialog();
  }

  /**
   * Opens the first program through AssetsLoadingActivity, or posts the login_error_screen notice
   * when the list is empty; the progress dialog is dismissed either way. Also serves as the
   * empty-result fallback of the slug and id handlers.
   */
  public static final void onProgramByDomainLoaded(SwitchProgramEventHandler handler, ProgramResponse programResponse) {
    Intrinsics.checkNotNullParameter(handler, "this$0");
    List<Program> programs = programResponse.getPrograms();
    Intrinsics.checkNotNullExpressionValue(programs, "getPrograms(...)");
    if (!programs.isEmpty()) {
      Program program = programResponse.getPrograms().get(0);
      Context context = handler.context;
      context.startActivity(AssetsLoadingActivity.factory.createProgramSwitchIntent(context, program, true));
    } else {
      EventBus eventBus = EventBus.getDefault();
      String string = handler.context.getString(R.string.login_error_screen);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      eventBus.post(new SnackBarNotificationEvent(string));
    }
    handler.dismissProgressDialog();
  }

  /**
   * Adapts a Kotlin Function1 to the Rx consumer call; accept2 below is identical, one serving the
   * switch subject and the other the local programs load.
   */
  public static final void accept(Function1 function1, Object value) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(value);
  }

  public static final void accept2(Function1 function1, Object value) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(value);
  }

  /**
   * This and the next two static helpers let the local dialog class and the anonymous error
   * handler reach handleSwitchProgram, the host and the progress dialog.
   */
  public static final void handleSwitch(SwitchProgramEventHandler switchProgramEventHandler, SwitchProgramEvent switchProgramEvent) {
    switchProgramEventHandler.handleSwitchProgram(switchProgramEvent);
  }

  public static final ActivityFeedHost getContext(SwitchProgramEventHandler switchProgramEventHandler) {
    return switchProgramEventHandler.context;
  }

  public static final void dismissDialog(SwitchProgramEventHandler switchProgramEventHandler) {
    switchProgramEventHandler.dismissProgressDialog();
  }

  /**
   * Each getter throws UninitializedPropertyAccessException when injection has not set its field,
   * so calling one before the constructor's inject step fails at once.
   */
  public final ProgramApi getAdminService() {
    ProgramApi service = this.adminService;
    if (service != null) {
      return service;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mAdminService");
    return null;
  }

  public final CacheManager getCacheManager() {
    CacheManager cacheManager = this.cacheManager;
    if (cacheManager != null) {
      return cacheManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mCacheManager");
    return null;
  }

  public final ProgramRepository getProgramsRepository() {
    ProgramRepository programRepository = this.programsRepository;
    if (programRepository != null) {
      return programRepository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mProgramsRepository");
    return null;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onActivityDestroy() {
    // Disposes pending Rx subscriptions so their callbacks no longer run, closes any visible
    // progress dialog and drops both registrations made in the constructor.
    this.disposables.clear();
    dismissProgressDialog();
    this.context.getLifecycle().removeObserver(this);
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public final void onEvent(final SwitchProgramEvent switchProgramEvent) {
    Intrinsics.checkNotNullParameter(switchProgramEvent, "switchProgramEvent");
    // Sticky, so a switch posted before this handler registered is still delivered; removing it
    // ensures the same event is handled once.
    EventBus.getDefault().removeStickyEvent(switchProgramEvent);
    // The dialog path runs when the program id is blank or the id plus slug is not a logged-in
    // program; only a logged-in target skips confirmation.
    if (!StringUtils.isNotBlank(switchProgramEvent.getProgramId()) || !getCacheManager().getProgramCache().isLoggedInProgramIdSlug(switchProgramEvent.getProgramId() + switchProgramEvent.getSlug())) {
      // Offers to switch to the linked program, titled with its name when it is among the local programs
      final class LocalProgramsCallback extends Lambda implements Function1 {
        public static final void onSwitchClicked(SwitchProgramEventHandler handler, SwitchProgramEvent event, DialogInterface dialog, int which) {
          Intrinsics.checkNotNullParameter(handler, "this$0");
          Intrinsics.checkNotNullParameter(event, "$switchProgramEvent");
          Intrinsics.checkNotNullParameter(dialog, "dialog");
          // Runs handleSwitchProgram with the event as possibly updated by handlePrograms, then
          // closes the dialog.
          SwitchProgramEventHandler.handleSwitch(handler, event);
          dialog.dismiss();
        }

        public static final void onCancelClicked(DialogInterface dialog, int which) {
          Intrinsics.checkNotNullParameter(dialog, "dialog");
          dialog.dismiss();
        }

        public final void handlePrograms(List<Program> programs) {
          Intrinsics.checkNotNullParameter(programs, "programs");
          String str = null;
          if (!programs.isEmpty()) {
            Program program = null;
            Iterator<Program> iterator = programs.iterator();
            while (iterator.hasNext()) {
              Program next = iterator.next();
              // Matches the local program by id alone; the first match supplies the dialog title
              // with its name and adds its slug to both the event and the deeplink as
              // program_slug, so handleSwitchProgram can look it up by id plus slug.
              if (StringChecks.isEqual(next.getId(), switchProgramEvent.getProgramId())) {
                program = next;
                break;
              }
            }
            if (program != null) {
              str = SwitchProgramEventHandler.getContext(SwitchProgramEventHandler.this).getString(R.string.deeplink_switch_community_program, program.getName());
              switchProgramEvent.setSlug(program.getSlug());
              String deeplink = switchProgramEvent.getDeeplink();
              HashMap<String, String> queryParams = new HashMap<>();
              queryParams.put("program_slug", program.getSlug());
              switchProgramEvent.setDeeplink(LinkUtil.appendQueryParams(deeplink, queryParams));
            }
          }
          // With no local match, or no local programs, the generic title is used and the event is
          // left unchanged.
          if (str == null) {
            str = SwitchProgramEventHandler.getContext(SwitchProgramEventHandler.this).getString(R.string.deeplink_switch_community_title);
          }
          // The body names the currently active program from the program cache; not cancelable, so
          // the user must pick switch or cancel.
          AlertDialog.Builder builder = new AlertDialog.Builder(SwitchProgramEventHandler.getContext(SwitchProgramEventHandler.this), R.style.AlertDialogTheme)
              .setTitle(str)
              .setMessage(SwitchProgramEventHandler.getContext(SwitchProgramEventHandler.this).getString(R.string.deeplink_switch_community_body, SwitchProgramEventHandler.this.getCacheManager().getProgramCache().getProgramName()))
              .setCancelable(false);
          Dialog create = builder
              .setPositiveButton(R.string.switch_team_space, (dialogInterface, which) -> onSwitchClicked(SwitchProgramEventHandler.this, switchProgramEvent, dialogInterface, which))
              .setNegativeButton(R.string.cancel, (dialogInterface, which) -> onCancelClicked(dialogInterface, which))
              .create();
          Intrinsics.checkNotNullExpressionValue(create, "create(...)");
          create.show();
        }

        @Override
        public Object invoke(Object value) {
          handlePrograms((List<Program>) value);
          return Unit.INSTANCE;
        }

        public LocalProgramsCallback() {
          super(1);
        }
      }
      Function1 localProgramsCallback = new LocalProgramsCallback();
      // The subscription joins disposables, so destroy keeps the dialog from appearing for a host
      // that is gone if the load has not yet emitted.
      this.disposables.add(getProgramsRepository().loadLocalPrograms().subscribe(programs -> accept2(localProgramsCallback, programs)));
      return;
    }
    getCacheManager().getSessionCache().setPendingLink(switchProgramEvent.getDeeplink());
    SyncManager.create(WeldaTraApplication.getInstance()).sync();
    // Compares the current program identifier with id plus slug; a different target starts a
    // switch, a match only refreshes the UI.
    if (!getCacheManager().getProgramCache().getIdentifier().contentEquals(switchProgramEvent.getProgramId() + switchProgramEvent.getSlug())) {
      Function1 updateCallback = new SwitchProgramUpdateCallback(switchProgramEvent, this);
      // Subscribes to switch results before clearing the session; SwitchProgramUpdateCallback
      // posts the UI update on a true result and clears all disposables.
      this.disposables.add(getCacheManager().getProgramCache().getSwitchSubject().subscribe(result -> accept(updateCallback, result)));
      // When clearing the old session completes, the launcher is started on the main thread.
      this.disposables.add(getProgramsRepository().clearProgramSession(switchProgramEvent.getProgramId(), switchProgramEvent.getProgramId() + switchProgramEvent.getSlug()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> openLauncher(this)));
      return;
    }
    // Already on the target program, so only a UI update is posted, flagged with whether a
    // non-blank deeplink is pending.
    EventBus.getDefault().post(new SwitchProgramUpdateUIEvent(StringUtils.isNotBlank(switchProgramEvent.getDeeplink())));
  }

  public static final void openLauncher(SwitchProgramEventHandler handler) {
    Intrinsics.checkNotNullParameter(handler, "this$0");
    Intent intentCreateIntent = LauncherActivity.Companion.createIntent(handler.context);
    handler.context.startActivity(intentCreateIntent);
  }

  /**
   * This and the next two methods only forward fetch results to the slug, id and domain handlers.
   */
  public static void openFirstProgram(SwitchProgramEventHandler handler, ProgramResponse response) {
    onProgramBySlugLoaded(handler, response);
  }

  public static void openSwitchedProgram(SwitchProgramEventHandler handler, SwitchProgramEvent switchProgramEvent, ProgramResponse response) {
    onProgramByIdLoaded(handler, switchProgramEvent, response);
  }

  public static void openFirstProgramOrShowError(SwitchProgramEventHandler handler, ProgramResponse response) {
    onProgramByDomainLoaded(handler, response);
  }

}
