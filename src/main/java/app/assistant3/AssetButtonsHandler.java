/*
 * Abstract store for asset buttons. Subclasses supply fetching by endpoint and deletion by program
 * id, and updateAssetButtons rejects a null list before handing it to insertAll.
 */
package app.assistant3;

import com.weldatra.advodroid.api.model.AssetButton;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AssetButtonsHandler implements SyncDao<AssetButton> {


    public abstract Single fetchAssetSingle(String endPoint);

    public abstract void deleteByProgramId(String programId);

    public void updateAssetButtons(List<AssetButton> assetButtons) {
        Intrinsics.checkNotNullParameter(assetButtons, "assetButtons");
        this.insertAll(assetButtons);
    }
}
