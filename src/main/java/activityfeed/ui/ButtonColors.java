/*
 * Declares two methods that each map a boolean flag to a k1_2 value.
 */
package activityfeed.ui;

import j2.k1_2;

public interface ButtonColors {
    k1_2 enabledColors(boolean enabled);

    k1_2 disabledColors(boolean disabled);
}
