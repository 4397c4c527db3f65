/*
 * Holds a boolean flag whose setter stores the value, then calls notifyPropertyChanged(46) on
 * every write.
 */
package app.binding;

public class BindableFlag extends androidx.databinding.a_2 {
	public boolean enabled;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		notifyPropertyChanged(46);
	}
}
