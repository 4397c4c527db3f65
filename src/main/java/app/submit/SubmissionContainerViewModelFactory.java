/*
 * Static factory that builds a SubmissionContainerViewModel by passing a ProgramContentRequests
 * straight to its constructor.
 */
package app.submit;

import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel;

import api.network.program.ProgramContentRequests;

import dagger.internal.Factory;

public abstract class SubmissionContainerViewModelFactory implements Factory<SubmissionContainerViewModel> {
  public static SubmissionContainerViewModel newInstance(ProgramContentRequests repository) {
    return new SubmissionContainerViewModel(repository);
  }
}
