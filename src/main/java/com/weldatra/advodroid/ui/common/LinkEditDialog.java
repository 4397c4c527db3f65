/*
 * Builds an AlertDialog around the url-entry layout, with the box filled from the ARG_URL argument
 * and a button that empties it. Only the address travels in the arguments Bundle. The listener is
 * a plain field set through setListener, and the OK handler reads it at tap time, so it can be set
 * any time before the tap.
 */
package com.weldatra.advodroid.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.SearchBarBinding;
import app.databinding.SearchBarDataBinding;
import com.page.society.android.R;
import com.weldatra.advodroid.model.UrlLinkModel;

import text.StringUtils;

/**
 * Asks for the address of a shared link, starting from the current one, and hands a non-blank
 * address to its listener.
 */
public class LinkEditDialog extends DialogFragment {

    public static final String TAG = "LinkEditDialog";
    static final String ARG_URL = "link_url";

    /** Told of the address the user confirmed. */
    public interface Listener {
        void onUrlLinkSelected(UrlLinkModel model);
    }

    private Listener listener;

    /**
     * A null url is stored as is and leaves the box empty when the dialog is built.
     */
    public static LinkEditDialog newInstance(String url) {
        LinkEditDialog dialog = new LinkEditDialog();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns this so the call chains after newInstance, e.g. newInstance(url).setListener(l).
     */
    public LinkEditDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SearchBarDataBinding binding = new SearchBarBinding(DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(requireContext()).inflate(R.layout.fragment_dialog_url_entry, null, false));
        binding.titleContainer.setVisibility(View.GONE);
        binding.urlEntry.setText(requireArguments().getString(ARG_URL));
        binding.clearUrlEntry.setOnClickListener(view -> binding.urlEntry.setText(null));
        return new AlertDialog.Builder(requireContext())
            .setView(binding.getRoot())
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                // Trimming makes an all-space entry count as blank and drops the spaces around a
                // real one, e.g. "  a.b  " is passed on as "a.b".
                String url = binding.urlEntry.getText().toString().trim();
                if (listener != null && StringUtils.isNotBlank(url)) {
                    UrlLinkModel link = new UrlLinkModel();
                    link.url = url;
                    listener.onUrlLinkSelected(link);
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }
}
