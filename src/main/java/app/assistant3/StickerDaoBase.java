/*
 * Declares the sticker queries a Room subclass implements, and builds replaceAllStickers from
 * them: optionally empty the table, then insert the given list.
 */
package app.assistant3;

import androidx.paging.PagingSource;

import com.weldatra.advodroid.api.model.stickers.Sticker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class StickerDaoBase implements SyncDao<Sticker> {



    public abstract void clearAll();

    public abstract void deleteByProgram(String programId);

    public abstract PagingSource loadByProgram(String programId);

    public void replaceAllStickers(final boolean clear, List<Sticker> stickers) {
        Intrinsics.checkNotNullParameter(stickers, "stickers");
        // With clear false nothing is removed first; the list is only inserted.
        if (clear) {
            this.clearAll();
        }

        this.insertAll(stickers);
    }
}
