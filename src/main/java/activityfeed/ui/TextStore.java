package activityfeed.ui;

/**
 * Accessors for two text values, name and title2.
 */
public interface TextStore {
    void setName(String name);

    String getName();

    void setTitle2(String title2);

    String getTitle2();
}
