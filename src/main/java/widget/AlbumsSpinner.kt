/*
 * Makes a modal ListPopupWindow act like a spinner: clicking a row stores the position, closes the
 * popup, and then passes the click's arguments to the selection listener.
 */
package widget

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.appcompat.widget.ListPopupWindow

/** The album chooser: a popup list under its anchor that reports the picked row as a selection. */
class AlbumsSpinner(context: Context) {
    private val popup = ListPopupWindow(context)
    private var listener: AdapterView.OnItemSelectedListener? = null

    /**
     * The setter also pushes the value into the popup, so the row is highlighted on the next show.
     * It starts at INVALID_POSITION, meaning nothing is chosen.
     */
    var selection: Int = AdapterView.INVALID_POSITION
        set(value) {
            field = value
            popup.setSelection(value)
        }

    init {
        popup.isModal = true
        // The selection is stored before the listener runs, so the listener already reads the new
        // position.
        popup.setOnItemClickListener { parent, view, position, id ->
            selection = position
            popup.dismiss()
            listener?.onItemSelected(parent, view, position, id)
        }
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        this.listener = listener
    }

    fun setAnchorView(view: View?) {
        popup.anchorView = view
    }

    fun setAdapter(adapter: ListAdapter) {
        popup.setAdapter(adapter)
    }

    fun show(context: Context?) {
        // Calls without a context or without an anchor do nothing, since the popup is placed under
        // its anchor.
        if (context == null || popup.anchorView == null) return
        popup.show()
    }
}
