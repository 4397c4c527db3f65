// Stand-in for the priority job queue's com.birbit.android.jobqueue.TagConstraint under its shortened name (the real one is an enum).
package j8;

import com.birbit.android.jobqueue.TagConstraint;

public final class s_2 {
    public static final s_2 ALL = new s_2(TagConstraint.ALL);
    public static final s_2 ANY = new s_2(TagConstraint.ANY);

    public final TagConstraint constraint;

    private s_2(TagConstraint constraint) {
        this.constraint = constraint;
    }
}
