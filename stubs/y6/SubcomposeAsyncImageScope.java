// Stand-in for coil.compose.SubcomposeAsyncImageScope under its own name in the shortened package y6: the real scope.
package y6;

public interface SubcomposeAsyncImageScope extends coil.compose.SubcomposeAsyncImageScope {
}
