/*
 * Wraps a row view and memoizes findViewById results per id; the companion either inflates a
 * layout into a new holder or wraps an existing view.
 */
package adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View?>()

    fun <T : View> getView(viewId: Int): T {
        // Only a cached non-null view skips the search; an id not found in the row is stored as
        // null and searched again on every call.
        var view = views[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun <T : View?> findViewOrNull(viewId: Int): T? {
        var view = views[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T?
    }

    fun setText(viewId: Int, text: CharSequence): ViewHolder {
        val tv = getView<TextView>(viewId)
        tv?.text = text
        return this
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, layoutId: Int): ViewHolder {
            // attachToRoot is false so RecyclerView adds the view itself, while parent still
            // supplies the layout params.
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ViewHolder(itemView)
        }

        fun wrap(itemView: View): ViewHolder {
            return ViewHolder(itemView)
        }
    }
}
