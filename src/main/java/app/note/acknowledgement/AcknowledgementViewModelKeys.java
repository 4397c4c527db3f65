/*
 * Adds one fixed class-name string to Hilt's view-model key set through a static provider; the
 * private constructor blocks instantiation.
 */
package app.note.acknowledgement;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AcknowledgementViewModelKeys {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideAcknowledgementViewModelKey() {
        return "com.weldatra.advodroid.note.AcknowledgementViewModel";
    }

    private AcknowledgementViewModelKeys() {
    }
}
