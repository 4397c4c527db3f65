package app.assistant3;

import io.reactivex.Single;

import java.util.List;

import om.Intrinsics;

public abstract class AssetButtonsHandler implements SyncDao {


    public abstract Single fetchAssetSingle(String endPoint);

    public abstract void deleteByProgramId(String programId);

    /**
     * Hands the whole list to insertAll in a single call.
     */
    public void updateAssetButtons(List assetButtons) {
        Intrinsics.h(assetButtons, "assetButtons");
        this.insertAll(assetButtons);
    }
}
