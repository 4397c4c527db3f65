package overflowmenu.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/** Click handler of the source avatar in the post header; does nothing. */
public final class PostSourceDetailsNoOp extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * A single shared instance is used. The handler keeps no state, so every header can pass this
     * one object.
     */
    public static final PostSourceDetailsNoOp INSTANCE = new PostSourceDetailsNoOp();

    public PostSourceDetailsNoOp() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
