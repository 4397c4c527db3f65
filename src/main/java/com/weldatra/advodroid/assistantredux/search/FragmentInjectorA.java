/*
 * Fragment that shows the repository's live command list in the all-commands layout, with an
 * AssistantActionHandler for the host activity bound as the view model.
 */
package com.weldatra.advodroid.assistantredux.search;

import assistant.data.AssistantRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AssistantListBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class FragmentInjectorA  extends Hilt_FragmentInjectorA {

    @Inject
    AssistantRepository repository;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        AssistantListBinding binding =
                (AssistantListBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                        R.layout.all_commands_fragment_layout, container, false);

        // Needed so the bound LiveData is observed with the fragment as owner and its updates
        // reach the layout.
        binding.setLifecycleOwner(this);
        binding.setLiveData(repository.getLiveItems());
        binding.setViewModel(new AssistantActionHandler(getActivity()));
        return binding.K();
    }
}
