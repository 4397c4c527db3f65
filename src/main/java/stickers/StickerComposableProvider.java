package stickers;

import androidx.paging.PagingData;

import com.weldatra.advodroid.api.model.stickers.Sticker;

import kotlinx.coroutines.flow.Flow;

public interface StickerComposableProvider {
    /**
     * Supplies the composable lambdas as a Flow for callers to collect.
     */
    public abstract Flow getLambdas();

    /** The same flow, under the name the sticker screen collects it by. */
    @SuppressWarnings("unchecked")
    default Flow<PagingData<Sticker>> getState() {
        return getLambdas();
    }
}
