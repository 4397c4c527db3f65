package stickers;

import kotlinx.coroutines.flow.Flow;

public interface StickerComposableProvider {
    /**
     * Supplies the composable lambdas as a Flow for callers to collect.
     */
    public abstract Flow getLambdas();
}
