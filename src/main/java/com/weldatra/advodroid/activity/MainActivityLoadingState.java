/*
 * Exposes one loading flag to observers. Loading is its only implementation here: a value class
 * whose equality and hash depend on that flag alone.
 */
package com.weldatra.advodroid.activity;

/**
 * Declared state of the backing view-model
 */
public interface MainActivityLoadingState {

    final class Loading implements MainActivityLoadingState {

        public final boolean loading;

        public Loading(boolean loading) {
            this.loading = loading;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Loading)) return false;
            Loading that = (Loading) o;
            // Loading(true) equals any other Loading(true); objects of other implementations never
            // compare equal.
            return this.loading == that.loading;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.loading);
        }

        @Override
        public String toString() {
            return "MainActivityLoading(loading=" + this.loading + ")";
        }
    }

    /**
     * Whether data is still loading
     *
     * @return bool
     */
    boolean isLoading();

}
