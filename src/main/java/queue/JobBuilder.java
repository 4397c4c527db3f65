package queue;

/**
 * The job queue's parameters under the names the jobs use.
 */
public class JobBuilder extends j8.o_2 {

    public JobBuilder(int priority) {
        super(priority);
    }

    public JobBuilder persist() {
        j();
        return this;
    }

    public JobBuilder requireNetwork() {
        k();
        return this;
    }

    public JobBuilder addTag(String tag) {
        h(tag);
        return this;
    }

    public JobBuilder addTags(String... tags) {
        h(tags);
        return this;
    }

    public JobBuilder setTag(String tag) {
        return addTag(tag);
    }

    public JobBuilder setGroupId(String groupId) {
        m(groupId);
        return this;
    }
}
