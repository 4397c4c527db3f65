package overflowmenu.ui;

import am.d0_2;

import om.q_2;

/** Click handler of the source avatar in the post header; does nothing. */
public final class PostSourceDetailsNoOp extends q_2 implements nm.a_2 {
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
        return d0_2.a;
    }
}
