/*
 * Calls AppModule.bindUploadContentQueue with an UploadContentQueueImpl and returns the result as
 * an UploadContentQueue once checkNotNullFromProvides confirms the module did not return null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import upload.queue.UploadContentQueue;
import upload.queue.UploadContentQueueImpl;

public abstract class BindUploadContentQueueFactory implements Factory<UploadContentQueue> {

  public static UploadContentQueue bindUploadContentQueue(AppModule instance,
      UploadContentQueueImpl uploadContentQueue) {
    return Preconditions.checkNotNullFromProvides(instance.bindUploadContentQueue(uploadContentQueue));
  }
}
