/*
 * Turns a tap on an ActionLink into a call to AssistantActionHandler, passing the held context,
 * the link's action and null.
 */
package app.shortcuts.ui

import android.content.Context
import app.shortcuts.ActionLink
import com.weldatra.advodroid.assistant.AssistantActionHandler

internal class AssistantOpenAction(private val context: Context, private val link: ActionLink) : () -> Unit {
    override fun invoke() {
        AssistantActionHandler.handleAction(context, link.action, null)
    }
}
