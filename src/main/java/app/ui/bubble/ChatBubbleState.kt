/*
 * Display state for one chat bubble is held in mutable fields that bind fills from a
 * ChatBubbleData, while size and compact are fixed by the constructor. The companion offers static
 * helpers, callable from Java, that set a view's start margin and a rounded, bordered white
 * background.
 */
package app.ui.bubble

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.page.society.android.R
import com.weldatra.advodroid.AssetFiles
import com.weldatra.advodroid.api.model.AvatarInfo
import com.weldatra.advodroid.api.model.iaction.Action

class ChatBubbleState(var size: Int = 0, val compact: Boolean = false) {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var avatarInfo: AvatarInfo? = null
    var selected = false
    var primaryAction: Action? = null
    var secondaryAction: Action? = null

    fun getSizeDp(): Float {
        // Each size step is 25, so size 3 gives 75f and the default size 0 gives 0f.
        return (size * 25).toFloat()
    }

    /**
     * Copies everything except size and compact; a null selected becomes false.
     */
    fun bind(subordinate: ChatBubbleData) {
        title = subordinate.title
        subtitle = subordinate.subtitle
        description = subordinate.description
        avatarInfo = subordinate.avatarInfo
        selected = subordinate.selected ?: false
        primaryAction = subordinate.primaryAction
        secondaryAction = subordinate.secondaryAction
    }

    companion object {

        @JvmStatic fun applyStartMargin(layout: View, start: Float) {
            // The cast throws if the view's parent does not supply MarginLayoutParams.
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            // toInt truncates, so 12.7f gives a 12 px margin.
            layoutParams.marginStart = start.toInt()
            // Setting layoutParams again, rather than only mutating the object, makes the view
            // request a new layout.
            layout.layoutParams = layoutParams
        }

        @JvmStatic fun applyRoundedBackground(view: View, rounderIsHitBySendingButton: Boolean) {
            var borderColor: Int
            borderColor =
                if (rounderIsHitBySendingButton) AssetFiles.getTertiaryColor(view.context)
                else view.context.getColor(R.color.light_grey)
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            // The eight values are x/y radius pairs for the four corners, all 8 px here.
            shape.cornerRadii = floatArrayOf(
                CORNER_RADIUS.toFloat(),
                CORNER_RADIUS.toFloat(),
                CORNER_RADIUS.toFloat(),
                CORNER_RADIUS.toFloat(),
                CORNER_RADIUS.toFloat(),
                CORNER_RADIUS.toFloat(),
                CORNER_RADIUS.toFloat(),
                CORNER_RADIUS.toFloat()
            )
            shape.setColor(Color.WHITE)
            // Stroke width is 3 px, drawn in the color chosen above.
            shape.setStroke(3, borderColor)
            view.background = shape
        }

        private const val CORNER_RADIUS = 8
    }
}
