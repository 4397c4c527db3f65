/*
 * A Compose debug screen that toggles file log recording, shares the recorded log file and flips a
 * stored database-decryption flag. The log-recording preference is read once in onCreate and
 * passed to DebugScreen. DebugScreen keeps that value in Compose state and writes each toggle back
 * to StateManager before rebuilding the logger. The decryption row only changes its flag through a
 * confirmation dialog, which stores the inverted value and then ends the process, as the dialog
 * text says a restart is needed. Sharing builds a send intent for a fixed file name and launches a
 * chooser only if that file exists.
 */
package com.weldatra.advodroid.util.debug

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.FileCacheUtils
import app.compose.util.NetworkUtils
import app.compose.util.doublePadding
import app.compose.util.mediumUpperOverPadding
import app.compose.util.standardPadding
import app.logging.FileLogTree
import app.preferences.SettingItem
import app.preferences.SettingsToggle
import base.ActivityFeedHost
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.ui.common.clickableItem
import logging.Logger
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebugSettingsActivity() : ActivityFeedHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per activity creation and handed to DebugScreen as its starting value.
        val recordingEnabled =
            StateManager.getBooleanPreference("log_recording_enabled")
        setContent { DebugScreen(recordingEnabled) }
    }

    @Composable
    fun DebugScreen(initialRecordingEnabled: Boolean) {
        // The remember call has no key, so a changed parameter alone would not update this state;
        // the LaunchedEffect keyed on the parameter copies the new value in.
        var recordingEnabled by remember { mutableStateOf(initialRecordingEnabled) }
        LaunchedEffect(initialRecordingEnabled) {
            recordingEnabled = initialRecordingEnabled
        }
        // Read straight from preferences on each recomposition and not held in state, so the
        // switch below shows whatever is stored at that moment.
        val decryptDatabase =
            StateManager.getBooleanPreference("decrypt_database")
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order on change is local state first, then the stored preference, then the
            // logger rebuild.
            SettingsToggle(
                name = "Log recording enabled",
                value = recordingEnabled,
                onChange = {
                    recordingEnabled = it
                    StateManager.putBooleanPref("log_recording_enabled", it)
                    updateLogRecording(it)
                },
            )
            SettingItem(name = "Share log file", value = null, onClick = { shareLogFile() })
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = mediumUpperOverPadding())
                    .padding(horizontal = standardPadding(), vertical = 0.dp)
                    .clickableItem {
                        AlertDialog.Builder(this@DebugSettingsActivity).apply {
                            setTitle("Exit Application?")
                            setMessage("To apply changes you need to restart the App")
                            // With cancel disabled, back and outside taps do nothing, so only Yes
                            // or No closes the dialog.
                            setCancelable(false)
                            setPositiveButton("Yes") { _, _ ->
                                StateManager.putBooleanPref("decrypt_database",
                                    !decryptDatabase)
                                exitApplication()
                            }
                            setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                            show()
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(doublePadding())
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "Decrypt database",
                        fontSize = 16.sp,
                    )
                    Text(
                        text = if (decryptDatabase) "Decrypted" else "Encrypted",
                        fontSize = 14.sp
                    )
                }
                // A null onCheckedChange makes this switch display-only; the row's click and
                // dialog are the only way to change the flag.
                Switch(
                    checked = decryptDatabase,
                    onCheckedChange = null,
                )
            }
        }
    }


    /**
     * On the main dispatcher, waits 1000 ms, moves the task to the back, finishes every activity
     * in this task's affinity, then ends the process with status 0.
     */
    private fun exitApplication() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            moveTaskToBack(true)
            finishAffinity()
            exitProcess(0)
        }
    }

    /**
     * Runs on every toggle: reset is called in both cases, and a FileLogTree writing to
     * FileCacheUtils.getLogFile is planted only when recording is being turned on.
     */
    private fun updateLogRecording(recordingEnabled: Boolean) {
        Logger.instance.reset()
        if (recordingEnabled) {
            Logger.instance.plant(FileLogTree(FileCacheUtils.getLogFile(this)))
        }
    }

    private fun shareLogFile() {
        // The path joins the log directory with the fixed name logs.txt.
        val path =
            FileCacheUtils.getLogDirectoryPath(this) + File.separator + "logs.txt"
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/*"
            putExtra(Intent.EXTRA_STREAM, NetworkUtils.getFileUri(File(path)))
            // Lets the app picked in the chooser read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The intent is built before this check; if the file is missing, only a toast appears and
        // no activity is started.
        val shareFileExists = File(path).exists()
        if (shareFileExists) {
            startActivity(Intent.createChooser(sendIntent, "Share log file"))
        } else {
            Toast.makeText(this, "Share file doesn't exists yet!", Toast.LENGTH_LONG).show()
        }
    }
}
