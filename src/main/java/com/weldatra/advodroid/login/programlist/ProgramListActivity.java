/*
 * Fetches the programs tied to this app's package name and platform string, and either launches
 * the only program or shows them all in a list. loadPrograms runs on each resume but does nothing
 * once a response is stored, so the list is fetched at most once per instance. A successful
 * response shows the scroll view and fills the recycler, and a tap maps the row index back into
 * the stored response. Errors show a snackbar whose retry action calls loadPrograms again.
 */
package com.weldatra.advodroid.login.programlist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.util.ui.UIUtil;

import api.network.program.ProgramApi;
import app.databinding.ProgramListBinding;
import ui.SnackbarUtils;
import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import recyclerbinding.BindingListener;
import text.StringUtils;
import ui.ListItemState;
import ui.TitleState;

import dagger.hilt.android.AndroidEntryPoint;

import com.android.volley.Response;
import http.HttpResponse;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProgramListActivity extends ProgramListActivityBase {

  public ProgramListBinding binding;
  @Inject
  transient ProgramApi programApi;

  public ProgramResponse programResponse;

  /**
   * These static accessors let the anonymous callback classes below reach the binding, the
   * response and the helper methods.
   */
  public static ProgramListBinding getBinding(ProgramListActivity activity) {
    return activity.binding;
  }

  public static void setProgramResponse(ProgramListActivity activity, ProgramResponse response) {
    activity.programResponse = response;
  }

  public static void showErrorSnackbarStatic(ProgramListActivity activity, String message) {
    activity.showErrorSnackbar(message);
  }

  public static void retryLoadPrograms(ProgramListActivity activity) {
    activity.loadPrograms();
  }

  public final void showErrorSnackbar(String message) {
    // Visibility 4 is View.INVISIBLE, so the spinner keeps its space in the layout. Duration -2 is
    // Snackbar.LENGTH_INDEFINITE, so the snackbar stays until the user acts on it.
    this.binding.loading.setVisibility(4);
    Snackbar snackbar = Snackbar.make(this.binding.rootLayout, message, -2);
    View view = snackbar.getView();
    view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.black));
    snackbar.setActionTextColor(AssetFiles.getAccentColor(getApplicationContext()));
    // Retry calls loadPrograms again. That call fetches only because programResponse is still null
    // after a failure.
    snackbar.setAction(R.string.retry, new View.OnClickListener() {
          @Override
          public void onClick(View clickedView) {
            ProgramListActivity.retryLoadPrograms(ProgramListActivity.this);
          }
        });
    snackbar.show();
  }
  
  public final void loadPrograms() {
    // Once a response is stored, later calls skip both the fetch and the visibility changes.
    if (this.programResponse == null) {
      // 8 is View.GONE and 0 is View.VISIBLE, so the list is hidden while the spinner shows.
      this.binding.scrollview.setVisibility(8);
      this.binding.loading.setVisibility(0);
      this.programApi.fetchProgramByAppIdentifier(getApplicationContext().getPackageName(), getString(R.string.platform), new HttpResponse.SuccessCallback() {
            @Override
            public void onResponse(Object response) {
              handleResponse((ProgramResponse) response);
            }

            public void handleResponse(ProgramResponse response) {
              // A finishing activity or a null response is ignored, but the spinner is still
              // hidden at the end in every case.
              if (!ProgramListActivity.this.isFinishing() && response != null) {
                ProgramListActivity.getBinding(ProgramListActivity.this).scrollview.setVisibility(0);
                // Exactly one program is launched directly with an empty title, and the response
                // is never stored. Any other count, zero included, stores the response and builds
                // the list under the app_name title.
                if (response.getPrograms().size() == 1) {
                  ProgramListActivity.getBinding(ProgramListActivity.this).setViewModel(new TitleState(""));
                  ProgramListActivity.this.launchProgram(response.getPrograms().get(0));
                  ProgramListActivity.this.finish();
                } else {
                  ProgramListActivity.getBinding(ProgramListActivity.this).setViewModel(new TitleState(ProgramListActivity.this.getString(net.zetetic.database.R.string.app_name)));
                  ProgramListActivity.setProgramResponse(ProgramListActivity.this, response);
                  ProgramListActivity.this.setupRecyclerView();
                } 
              } 
              ProgramListActivity.getBinding(ProgramListActivity.this).loading.setVisibility(8);
            }
          }, new ApiErrorHandler() {
            @Override
            public void handleErrorResponse(ApiErrorResponse errorResponse) {
              // After the base handling, every error response shows the same api_404_error text,
              // whatever the status.
              super.handleErrorResponse(errorResponse);
              ProgramListActivity programListActivity = ProgramListActivity.this;
              ProgramListActivity.showErrorSnackbarStatic(programListActivity, programListActivity.getString(R.string.api_404_error));
            }
            
            @Override
            public void onNetworkError(ApiErrorResponse errorResponse) {
              ProgramListActivity programListActivity = ProgramListActivity.this;
              ProgramListActivity.showErrorSnackbarStatic(programListActivity, programListActivity.getString(R.string.network_offline));
            }
            
            @Override
            public void onTimeoutError(ApiErrorResponse errorResponse) {
              ProgramListActivity programListActivity = ProgramListActivity.this;
              // A timeout uses SnackbarUtils.showRetry on the root layout instead of
              // showErrorSnackbar. Its retry also calls loadPrograms.
              SnackbarUtils.showRetry(programListActivity, ProgramListActivity.getBinding(programListActivity).rootLayout, this::retry);
            }

            public final void retry() {
              ProgramListActivity.retryLoadPrograms(ProgramListActivity.this);
            }
          });
    } 
  }
  
  public final void onProgramItemClicked(ListItemState item) {
    // The item's index is its position in the stored programs list, set in setupRecyclerView, so
    // the two must come from the same response.
    launchProgram(this.programResponse.getPrograms().get(item.getIndex()));
  }
  
  public void launchProgram(Program program) {
    // Without a session id, the chosen program's assets load first, on the way to its sign-in.
    if (!StringUtils.isEmpty(StateManager.getSessionId())) {
      // With a session id present, MainActivity opens, and the program argument is not used.
      startActivity(MainActivity.Companion.createIntent(this));
    } else {
      startActivity(AssetsLoadingActivity.createProgramIntent(this, program));
    } 
  }
  
  public void setupRecyclerView() {
    BindingListener bindingListener = item -> onProgramItemClicked((ListItemState) item);
    // 1 is DividerItemDecoration.VERTICAL.
    this.binding.programList.addItemDecoration(new DividerItemDecoration(this, 1));
    RecyclerView view = this.binding.programList;
    // Nested scrolling is turned off on the RecyclerView, which sits in the binding's scroll view.
    ViewCompat.setNestedScrollingEnabled(view, false);
    if (this.programResponse != null && this.programResponse.getPrograms() != null) {
      ArrayList<ListItemState> arrayList = new ArrayList<>();
      // Each row keeps its name and its index i, and onProgramItemClicked uses that index to find
      // the program again.
      for (int i = 0; i < this.programResponse.getPrograms().size(); i++)
        arrayList.add(i, new ListItemState(this.programResponse.getPrograms().get(i).getName(), i)); 
      ProgramListAdapter programListAdapter = new ProgramListAdapter(bindingListener, arrayList);
      this.binding.programList.setAdapter(programListAdapter);
    } 
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The drawable resource is tinted with the secondary accent color before the layout is
    // inflated.
    UIUtil.applyTint(androidx.core.content.ContextCompat.getDrawable(WeldaTraApplication.getInstance(), 2131231311), AssetFiles.getSecondaryAccentColor(this));
    // The binding is set here, before onResume calls loadPrograms, which reads binding fields
    // right away.
    this.binding = (ProgramListBinding) DataBindingUtil.setContentView(this, R.layout.program_list_activity);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume. After the first successful multi-program load the guard in
    // loadPrograms makes it do nothing.
    loadPrograms();
  }
}
