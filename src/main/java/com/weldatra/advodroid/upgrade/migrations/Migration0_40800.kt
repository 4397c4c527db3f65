/*
 * Moves the app's plain shared preferences into encrypted preferences when the previous version is
 * 40800 or lower. It first reads the unique id and program slug from APPSTATEMANGER. It then
 * copies that file, the current program's state file and the bootloader's bootstrap JSON into
 * encrypted files named from the same prefixes. Each of the three copies has its own try block, so
 * a failure is logged and the rest still run.
 */
package com.weldatra.advodroid.upgrade.migrations

import android.content.Context
import android.content.SharedPreferences
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.upgrade.Migration
import explore.ExploreState
import logging.Logger
import security.EncryptedPrefs
import security.KeyHelper
import security.MasterKeyStore

class Migration0_40800 : Migration {
  override fun getVersionCode(): Int = 40800

  override fun updateDeviceToken(context: Context) = Migration.DefaultImpls.updateDeviceToken(this, context)

  /**
   * Copies every entry except the keysets, committing each put at once and applying at the end.
   */
  private fun copyTo(preferences: SharedPreferences, editor: SharedPreferences.Editor) {
    for ((key, value) in preferences.all) {
      if (isReservedKey(key)) {
        continue
      }
      // Listed keys are re-read through ExploreState.getSecureString with an empty default instead
      // of using the stored value.
      val string = if (isSecuredStringKey(key)) ExploreState.getSecureString(key, preferences, "") else value
      // The value's runtime type picks the matching typed put.
      when (string) {
        is String -> editor.putString(key, string).commit()
        is Int -> editor.putInt(key, string).commit()
        is Boolean -> editor.putBoolean(key, string).commit()
        is Long -> editor.putLong(key, string).commit()
        is Float -> editor.putFloat(key, string).commit()
        else -> editor.putString(key, string as String).commit()
      }
    }
    editor.apply()
  }

  /**
   * Keyset entry names that androidx security-crypto stores in an encrypted preferences file;
   * copyTo leaves them out.
   */
  private fun isReservedKey(key: String): Boolean {
    return "__androidx_security_crypto_encrypted_prefs_key_keyset__" == key
      || "__androidx_security_crypto_encrypted_prefs_value_keyset__" == key
  }

  /**
   * Keys whose values copyTo reads through ExploreState.getSecureString.
   */
  private fun isSecuredStringKey(key: String): Boolean {
    return when(key) {
      "program_membership_status",
      "bootstrap_json",
      "profile_id",
      "is_program_logged_into",
      "program_lookup",
      "session_type",
      "program_logged_into",
      "program_id",
      "program_membership_id",
      "program_id_slug",
      "session_id",
      "program_response" -> true
      else -> false
    }
  }

  private fun migrateToEncryptedSharedPreferences(context: Context) {
    val masterKey = MasterKeyStore.getOrCreate(MasterKeyStore.DEFAULT_SPEC)

    val appStateManager = context.getSharedPreferences("APPSTATEMANGER", Context.MODE_PRIVATE)
    val currentUniqueID = appStateManager.getString("unique_id", "") ?: ""
    // The unique id is stored on the application object and also feeds KeyHelper.derive for
    // reading the slug.
    WeldaTraApplication.currentProgramId = currentUniqueID
    // The slug picks the program's state file and the encrypted name below, e.g. slug abc gives
    // SCSTATEabc; a missing slug gives an empty string.
    val currentProgram = ExploreState.getSecureStringWithKey(
      "program_id_slug", appStateManager, "", KeyHelper.derive(currentUniqueID)) ?: ""

    try {
      // Empty source files are skipped, so no encrypted copy is made for them.
      if (appStateManager.all.isNotEmpty()) {
        val encryptedPreferences = EncryptedPrefs
            .create("APPSTATEMANGER", masterKey, context,
              EncryptedPrefs.KeyScheme.AES256_SIV, EncryptedPrefs.ValueScheme.AES256_GCM)
        with(encryptedPreferences.edit()) {
          copyTo(appStateManager, this)
        }
      }
    } catch (e: Exception) {
      Logger.tag("send_to_datadog").d(e)
    }

    try {
      val currentStateManager =
        context.getSharedPreferences(
          StateManager.getProgramPreferencesName(currentProgram), Context.MODE_PRIVATE
        )

      if (currentStateManager.all.isNotEmpty()) {
        val encryptedPreferences = EncryptedPrefs.create(
          "SCSTATE" + currentProgram, masterKey, context,
          EncryptedPrefs.KeyScheme.AES256_SIV, EncryptedPrefs.ValueScheme.AES256_GCM)
        with(encryptedPreferences.edit()) {
          copyTo(currentStateManager, this)
        }
      }
    } catch (e: Exception) {
      Logger.tag("send_to_datadog").d(e)
    }

    try {
      val bootloaderPrefsystemFile =
        context.getSharedPreferences("SCBOOTLOADER", Context.MODE_PRIVATE)
      if (bootloaderPrefsystemFile.all.isNotEmpty()) {
        val encryptedPreferences = EncryptedPrefs.create(
          "SCBOOTLOADER",
          masterKey,
          context,
          EncryptedPrefs.KeyScheme.AES256_SIV,
          EncryptedPrefs.ValueScheme.AES256_GCM
        )
        // Only bootstrap_json is carried over from the bootloader file.
        val bootJson =
          ExploreState.getSecureString(
            "bootstrap_json",
            bootloaderPrefsystemFile,
            ""
          )

        with(encryptedPreferences.edit()) {
          putString("bootstrap_json", bootJson).commit()
          apply()
        }
      }
    } catch (e: Exception) {
      Logger.tag("send_to_datadog").d(e)
    }
  }

  override fun migrate(context: Context, preVersion: Int) {
    // Runs only when the previous version is at most 40800, e.g. 40800 migrates and 40801 returns.
    if (preVersion > versionCode) {
      return
    }

    migrateToEncryptedSharedPreferences(context)
  }
}
