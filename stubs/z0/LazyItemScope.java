// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its own name in the shortened package z0: the real item scope.
package z0;

public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
