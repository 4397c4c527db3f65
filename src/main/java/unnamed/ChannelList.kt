package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.page.society.android.R
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo

/**
 * The channels a post went to, one name a line under an optional "n channels" header. A tap opens
 * the channel, except for a guest or a member still registering.
 */
@Composable
fun ChannelList(
    channels: List<ContentChannelInfo>,
    showHeader: Boolean,
    guestMode: Boolean,
    registeringMode: Boolean,
    onChannelClicked: (ContentChannelInfo) -> Unit,
) {
    Column {
        if (showHeader) {
            Text(stringResource(R.string.n_channels_title, channels.size), style = MaterialTheme.typography.labelMedium)
        }
        channels.forEach { channel ->
            Text(
                channel.name.orEmpty(),
                Modifier.clickable(enabled = !guestMode && !registeringMode) { onChannelClicked(channel) },
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
