package base;

import android.app.Application;

/**
 * Base of the application class: the Android application, under the name the Hilt base extends.
 */
public abstract class BaseApplication extends Application {
}
