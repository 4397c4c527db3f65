/*
 * Receives a loading flag from a caller through one boolean setter.
 */
package ui.fragment;

public interface ProgressCallback {

    void setLoading(boolean isLoading);
}
