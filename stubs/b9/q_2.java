// Stand-in for Glide's com.bumptech.glide.load.engine.GlideException under its shortened name (the real one is final): it wraps it.
package b9;

import com.bumptech.glide.load.engine.GlideException;

public class q_2 extends Exception {
    public final GlideException exception;

    public q_2(GlideException exception) {
        super(exception.getMessage(), exception);
        this.exception = exception;
    }

    public static q_2 of(GlideException exception) {
        return exception == null ? null : new q_2(exception);
    }
}
