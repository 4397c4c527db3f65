// Stand-in for the priority job queue's com.birbit.android.jobqueue.Params under its shortened name.
// Each call goes to Params itself (super.), as queue.JobBuilder overrides the same names with these.
package j8;

import com.birbit.android.jobqueue.Params;

public class o_2 extends Params {
    public o_2(int priority) {
        super(priority);
    }

    /** addTags. */
    public o_2 h(String... tags) {
        super.addTags(tags);
        return this;
    }

    /** persist. */
    public o_2 j() {
        super.persist();
        return this;
    }

    /** requireNetwork. */
    public o_2 k() {
        super.requireNetwork();
        return this;
    }

    /** groupBy. */
    public o_2 m(String groupId) {
        super.groupBy(groupId);
        return this;
    }
}
