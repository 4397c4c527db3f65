/*
 * Returns the submission.SubmissionRepository handed to AppModule.bindSubmissionDataSource, typed
 * as a SubmissionDataSource, and throws if the module method returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import submission.SubmissionDataSource;
import submission.SubmissionRepository;

public abstract class BindSubmissionDataSourceFactory implements Factory<SubmissionDataSource> {

  public static SubmissionDataSource bindSubmissionDataSource(AppModule instance,
      SubmissionRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.bindSubmissionDataSource(repository));
  }
}
