/*
 * Describes items that expose a settable position, string labels and an expanded flag.
 */
package activityfeed.ui;

public interface PositionedItem {
    void setPosition(int position);

    String[] getLabels();

    int getPosition();

    boolean isExpanded2();
}
