// Stand-in for androidx.compose.foundation.interaction.InteractionSourceKt under its name in the shortened package x0: MutableInteractionSource() makes one.
package x0;

public final class MutableInteractionSourceKt {
    private MutableInteractionSourceKt() {
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource MutableInteractionSource() {
        return l_2.a();
    }
}
