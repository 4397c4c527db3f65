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
 * Asks for a link's text and address, starting from the given link, and hands a link with a non-blank address to its
 * listener; a link that is being edited can also be removed.
 */
public class LinkDialogFragment extends DialogFragment {

    public static final String TAG = "LinkDialogFragment";
    static final String ARG_TITLE = "link_title";
    static final String ARG_URL = "link_url";
    static final String ARG_EDITING = "link_editing";
    static final String ARG_SHOW_TITLE = "show_title";

    /** Told of the link the user confirmed or removed. */
    public interface LinkListener {
        void removeLink();

        void applyLinkModel(UrlLinkModel linkModel);
    }

    private LinkListener linkListener;

    public static LinkDialogFragment newInstance(UrlLinkModel link, boolean showTitle) {
        LinkDialogFragment dialog = new LinkDialogFragment();
        Bundle args = new Bundle();
        if (link != null) {
            args.putString(ARG_TITLE, link.title);
            args.putString(ARG_URL, link.url);
            args.putBoolean(ARG_EDITING, link.editing);
        }
        args.putBoolean(ARG_SHOW_TITLE, showTitle);
        dialog.setArguments(args);
        return dialog;
    }

    public LinkDialogFragment setLinkListener(LinkListener listener) {
        this.linkListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean editing = args.getBoolean(ARG_EDITING);
        SearchBarDataBinding binding = new SearchBarBinding(DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(requireContext()).inflate(R.layout.fragment_dialog_url_entry, null, false));
        binding.titleContainer.setVisibility(args.getBoolean(ARG_SHOW_TITLE) ? View.VISIBLE : View.GONE);
        binding.titleEntry.setText(args.getString(ARG_TITLE));
        binding.urlEntry.setText(args.getString(ARG_URL));
        binding.clearTitleEntry.setOnClickListener(view -> binding.titleEntry.setText(null));
        binding.clearUrlEntry.setOnClickListener(view -> binding.urlEntry.setText(null));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
            .setView(binding.getRoot())
            .setPositiveButton(R.string.ok, (dialog, which) -> {
                String url = binding.urlEntry.getText().toString().trim();
                if (linkListener != null && StringUtils.isNotBlank(url)) {
                    linkListener.applyLinkModel(new UrlLinkModel(binding.titleEntry.getText().toString().trim(), url, editing));
                }
            })
            .setNegativeButton(android.R.string.cancel, null);
        if (editing) {
            builder.setNeutralButton(R.string.remove_link, (dialog, which) -> {
                if (linkListener != null) {
                    linkListener.removeLink();
                }
            });
        }
        return builder.create();
    }
}
