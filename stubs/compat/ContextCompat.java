// Stand-in for androidx.core.content.ContextCompat under the package name "compat": its static helpers, inherited.
package compat;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
