// Stand-in for androidx.compose.foundation.Indication under its own name in the shortened package u0: a real Indication.
package u0;

public interface Indication extends androidx.compose.foundation.Indication {
}
