/*
 * Keeps three Compose snapshot states, a number plus busy and visible flags, which composables
 * read through the typed getters and change through the setters. Both flags start false, and the
 * number starts as the string resource id R.string.awaiting_awesomeness.
 */
package auth.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.page.society.android.R;

public final class LoadingStateViewModel extends ViewModel {
    public final MutableState awesomeness;
    public final MutableState isBusy;
    public final MutableState isVisible;

    public final int getAwesomeness() {
        return ((Number) this.awesomeness.getValue()).intValue();
    }

    public final boolean getBusy() {
        return ((Boolean) this.isBusy.getValue()).booleanValue();
    }

    public final boolean getVisible() {
        return ((Boolean) this.isVisible.getValue()).booleanValue();
    }

    public final void setAwesomeness(int i) {
        this.awesomeness.setValue(Integer.valueOf(i));
    }

    public final void setBusy(boolean value) {
        this.isBusy.setValue(Boolean.valueOf(value));
    }

    public final void setVisible(boolean value) {
        this.isVisible.setValue(Boolean.valueOf(value));
    }

    public LoadingStateViewModel() {
        Boolean defaultValue = false;
        // With structural equality, setting a value equal to the current one does not count as a
        // change, so readers are not recomposed.
        this.awesomeness = SnapshotStateKt.mutableStateOf(Integer.valueOf(R.string.awaiting_awesomeness), SnapshotStateKt.structuralEqualityPolicy());
        this.isBusy = SnapshotStateKt.mutableStateOf(defaultValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible = SnapshotStateKt.mutableStateOf(defaultValue, SnapshotStateKt.structuralEqualityPolicy());
    }
}
