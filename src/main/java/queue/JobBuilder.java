/*
 * Wraps the job queue's Params so each chained call returns this subclass, keeping a builder chain
 * typed as JobBuilder; setGroupId maps to groupBy.
 */
package queue;

/**
 * The job queue's parameters under the names the jobs use.
 */
public class JobBuilder extends com.birbit.android.jobqueue.Params {

    public JobBuilder(int priority) {
        super(priority);
    }

    public JobBuilder persist() {
        super.persist();
        return this;
    }

    public JobBuilder requireNetwork() {
        super.requireNetwork();
        return this;
    }

    public JobBuilder addTag(String tag) {
        super.addTags(tag);
        return this;
    }

    public JobBuilder addTags(String... tags) {
        super.addTags(tags);
        return this;
    }

    /**
     * Delegates to addTag, so the tag is added alongside any earlier ones rather than replacing
     * them.
     */
    public JobBuilder setTag(String tag) {
        return addTag(tag);
    }

    public JobBuilder setGroupId(String groupId) {
        super.groupBy(groupId);
        return this;
    }
}
