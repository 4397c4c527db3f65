package com.weldatra.advodroid.submitcontent.process;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import java.util.Arrays;

/**
 * Shows a view or dialog while doProcess runs and hides it before onResult is delivered.
 */
public abstract class ProgressProcessor {

    public final Context mContext;

    /**
     * The view shown while processing; used instead of the dialog when set
     */
    public View view;

    /**
     * The progress dialog that's shown
     */
    public ProgressDialog dialog;

    /**
     * The message shown while loading
     */
    public final String message;

    /**
     * true if we should use a progress dialog
     */
    public final boolean useDialog;

    /**
     * Constructor
     *
     * @param context the context used for the progress dialog
     * @param message the message shown while processing
     */
    public ProgressProcessor(Context context, String message) {
        mContext = context;
        this.message = message;
        // shouldShowDialog always returns true, so a dialog is always created here.
        useDialog = shouldShowDialog();
        if (useDialog) {
            dialog = new ProgressDialog(context);
        }
    }

    /**
     * Runs the processing for the given links
     *
     * @param links the links to process
     */
    public final void execute(String... links) {
        // Passes doProcess a copy of the array, so changes made by the subclass do not reach the
        // caller's array.
        doProcess(Arrays.copyOf(links, links.length));
    }

    /**
     * Entry point for processing
     *
     * @param link the link to process
     */
    public final void start(String link) {
        // Progress is shown before processing starts so it is visible during doProcess.
        showProgress();
        execute(link);
    }

    /**
     * Abstract processing
     *
     * @param link the links to process
     */
    public abstract void doProcess(String... link);

    /**
     * Called when processing has completed
     *
     * @param result the result that was received
     */
    public abstract void onResult(Object result);

    /**
     * Show the progress view or dialog
     */
    public final void showProgress() {
        // A set view takes precedence over the dialog.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        } else if (useDialog) {
            if (dialog != null) {
                dialog.setMessage(message);
            }
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Hide the progress view or dialog and deliver the result
     */
    public final void hideProgress(Object result) {
        if (view != null) {
            view.setVisibility(View.GONE);
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // onResult runs after progress is hidden, whatever the result.
        onResult(result);
    }

    /**
     * @return true if we should show a progress dialog
     */
    public final boolean shouldShowDialog() {
        return true;
    }

}
