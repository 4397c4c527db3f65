/*
 * Loads the image at the payload's URL with Glide, blocking the caller until it finishes, and
 * applies it as the builder's large icon and as the returned big-picture style. The bitmap is
 * copied before the Glide request is cleared, so the style keeps its own copy.
 */
package app.messages.preview

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import push.PushNotificationData
import com.bumptech.glide.Glide
import com.weldatra.advodroid.WeldaTraApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class BigPictureLoader {
    fun buildBigPicture(
        payload: PushNotificationData,
        builder: NotificationCompat.Builder,
    ): NotificationCompat.Style {
        val futureBitmap =
            Glide
                .with(WeldaTraApplication.getInstance())
                .asBitmap()
                .load(payload.imageUrl)
                .submit()

        // Blocks until the image is loaded; a failed load leaves the picture empty.
        val bitmap =
            runCatching {
                runBlocking {
                    withContext(Dispatchers.IO) {
                        // A null config falls back to ARGB_8888, and the copy is immutable.
                        futureBitmap.get().let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
                    }
                }
            }.getOrNull()

        builder.setLargeIcon(bitmap)

        val bigPictureStyle =
            NotificationCompat
                .BigPictureStyle()
                .bigPicture(bitmap)

        // Clearing must come after the copy; when the load failed, the icon and picture are null.
        Glide
            .with(WeldaTraApplication.getInstance())
            .clear(futureBitmap)

        return bigPictureStyle
    }
}
