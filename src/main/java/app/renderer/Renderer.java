package app.renderer;

import java.io.Closeable;
import java.util.List;

/**
 * A renderer that is started, stopped, given lists to render and finally closed.
 */
public interface Renderer extends Closeable {
  void start();

  void stop();

  void submit(List frames);

  /**
   * Narrows Closeable.close so it throws no IOException, and callers need no catch block.
   */
  @Override
  void close();
}
