// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its own name in the shortened package x0: a real one.
package x0;

public interface MutableInteractionSource extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
