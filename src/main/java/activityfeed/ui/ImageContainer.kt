package activityfeed.ui

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import com.page.society.android.R

@Composable
fun ImageContainer(
    imageUrl: String?,
    contentDescription: String?,
    onCardClicked: () -> Unit
) {
    val context = LocalContext.current
    // Reseeded whenever the URL changes, so the pass that receives a new URL builds its request
    // from that URL.
    val imageUrlState = remember(imageUrl) { mutableStateOf(imageUrl) }

    // Keep the remembered URL in sync when the caller passes a new one
    LaunchedEffect(imageUrl) {
        imageUrlState.value = imageUrl
    }


    val request = ImageRequest.Builder(context)
        .data(imageUrlState.value)
        .crossfade(250)
        .placeholder(R.color.article_card_overlay)
        .build()

    // Animated images: platform decoder on API 28+, GIF decoder below
    val imageLoader = ImageLoader.Builder(context).components {
        // ImageDecoder exists only from API 28, so older devices need the GIF decoder.
        if (SDK_INT >= P) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()

    // Crop fills a box of width/height 1.77, so 360dp wide gives about 203dp tall.
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        placeholder = ImagePlaceholder.painter(),
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.77f)
            .clickable { onCardClicked() }
    )
}
