package app.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.compose.util.doublePadding
import app.compose.util.mediumUpperOverPadding
import app.compose.util.standardPadding
import com.weldatra.advodroid.ui.common.clickableItem

/** A settings row: its name, and under it the current value when there is one. A tap calls onClick. */
@Composable
fun SettingItem(name: String, value: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableItem(onClick)
            .padding(horizontal = standardPadding(), vertical = mediumUpperOverPadding())
    ) {
        Text(text = name, fontSize = 16.sp)
        if (value != null) {
            Text(text = value, fontSize = 14.sp)
        }
    }
}

/** A settings row with a switch that shows value; flipping it calls onChange with the new value. */
@Composable
fun SettingsToggle(name: String, value: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = standardPadding(), vertical = mediumUpperOverPadding()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(doublePadding())
    ) {
        Text(text = name, fontSize = 16.sp, modifier = Modifier.weight(1f))
        Switch(checked = value, onCheckedChange = onChange)
    }
}
