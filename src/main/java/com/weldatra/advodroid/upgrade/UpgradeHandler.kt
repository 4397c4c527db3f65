/*
 * Runs data migrations when the stored app version differs from this build. The stored version
 * code is refreshed first. Inside a blocking IO coroutine, a chain of migrations is then walked
 * from the previous version, with each migration's version code selecting the next one.
 */
package com.weldatra.advodroid.upgrade

import android.annotation.SuppressLint
import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.commons.lang3.StringUtils

object UpgradeHandler {
    @SuppressLint("ApplySharedPref")
    private fun deleteAllSharedPrefs(context: Context) {
        // Shared preference XML files sit in shared_prefs, next to filesDir, so the path is built
        // from the parent of filesDir.
        val dir = File(context.filesDir.parentFile.absolutePath + File.separator + "shared_prefs")
        for (file in dir.listFiles()!!) {
            if (StringUtils.startsWithAny(file.name, "SCSTATE", "SCBOOTLOADER", "APPSTATEMANGER")) {
                // Drops the extension so the name matches getSharedPreferences, e.g. SCSTATE.xml
                // becomes SCSTATE.
                val prefsFile = file.name.substring(0, file.name.indexOf("."))
                context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE).edit().clear().commit()
            }
        }
    }

    @JvmStatic
    fun upgrade(context: Context) {
        var prevVersion = VersionRepository.INSTANCE.getVersionCode(context)
        // Read happens before the update, so prevVersion keeps the old value.
        VersionRepository.INSTANCE.updateVersionCode(context)
        // Stored version already matches this build, nothing to migrate
        if (prevVersion == 50240) return

        runBlocking(Dispatchers.IO) {
            var migration: Migration? = MigrationFactory.INSTANCE.get(prevVersion)
            // A migration with versionCode 0 ends the chain and runs once more after the loop.
            while (migration != null && migration.versionCode != 0) {
                migration.migrate(context, prevVersion)
                prevVersion = migration.versionCode
                migration = MigrationFactory.INSTANCE.get(prevVersion)
            }
            migration!!.migrate(context, prevVersion)
        }
    }
}
