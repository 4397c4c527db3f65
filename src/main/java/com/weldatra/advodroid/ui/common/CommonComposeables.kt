/*
 * Draws a circular avatar image that can optionally be clicked. Both public composables delegate
 * to ResolvedAvatar: one passes a name, the other an image URL. ResolvedAvatar gets an image
 * source from ProfileHelper.resolveAvatar inside a LaunchedEffect, keeps it in remembered state
 * and feeds it to Coil's SubcomposeAsyncImage. default_avatar is shown while loading, on error and
 * until a source is resolved.
 */
package com.weldatra.advodroid.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.compose.util.ProfileHelper
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.page.society.android.R
import com.weldatra.advodroid.api.model.AvatarInfo

/**
 * Passes the name through and leaves imageUrl null, so the resolved source comes from the avatar
 * and name alone.
 */
@Composable
fun ProfileAvatar(
	avatar: AvatarInfo?,
	name: String?,
	modifier: Modifier = Modifier,
	onClick: (() -> Unit)?,
) = ResolvedAvatar(avatar, name, null, modifier, onClick)

// An imageUrl that is not blank is shown in place of the avatar's own picture.
@Composable
fun AvatarImage(avatar: AvatarInfo?, imageUrl: String?, modifier: Modifier = Modifier, onClick: (() -> Unit)?) =
	ResolvedAvatar(avatar, null, imageUrl, modifier, onClick)

@Composable
private fun ResolvedAvatar(avatar: AvatarInfo?, name: String?, imageUrl: String?, modifier: Modifier, onClick: (() -> Unit)?) {
	val context = LocalContext.current
	// Starts null, so the first frames show default_avatar. The effect resolves the source again
	// only when name, imageUrl, url or initials change.
	val src = remember { mutableStateOf<Any?>(null) }

	LaunchedEffect(name, imageUrl, avatar?.url, avatar?.initials) {
		src.value = ProfileHelper.resolveAvatar(context, avatar, name, imageUrl)
	}

	// Reading src.value here makes this composable recompose once the effect stores a source,
	// which rebuilds the request with the new data.
	val request = ImageRequest.Builder(context)
		.data(src.value)
		.crossfade(250)
		.placeholder(R.drawable.default_avatar)
		.error(R.drawable.default_avatar)
		.build()

	// Clipping comes before clickable, so the press indication is drawn inside the circle. With a
	// null onClick the clickable is disabled and taps do nothing.
	val clickableModifier = modifier
		.clip(CircleShape)
		.clickable(enabled = onClick != null) {
			onClick?.invoke()
		}

	SubcomposeAsyncImage(
		model = request,
		contentDescription = null,
		modifier = clickableModifier,
		loading = {
			Image(
				painter = painterResource(R.drawable.default_avatar),
				contentDescription = null
			)
		},
		contentScale = ContentScale.Crop
	)
}
