/*
 * Registers row delegates keyed by view type and routes adapter requests to them: addDelegate
 * assigns types in order, getItemViewType picks a type, and convert binds the row.
 */
package adapter

import android.util.SparseArray

class ItemViewDelegateManager<T> {
    private val delegates = SparseArray<ItemViewDelegate<T?>>()
    val itemViewDelegateCount: Int
        get() = delegates.size()

    fun addDelegate(delegate: ItemViewDelegate<T?>): ItemViewDelegateManager<T> {
        // the view type of a delegate is its insertion index
        val viewType = delegates.size()
        delegates.put(viewType, delegate)
        return this
    }

    /**
     * Scans from the newest delegate first, so later registrations win overlaps; if all three of
     * three delegates match, it returns 2, and with no match it returns 0.
     */
    fun getItemViewType(item: T?, position: Int): Int {
        var i = delegates.size() - 1
        while (i >= 0) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i)
            }
            i--
        }
        return 0
    }

    /**
     * Scans from the oldest delegate first and binds with the first match only; null or empty
     * payloads select the full-bind overload.
     */
    fun convert(holder: ViewHolder, item: T?, position: Int, payloads: List<Any>?) {
        var i = 0
        val count = delegates.size()
        while (i < count) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(item, position)) {
                if (payloads == null || payloads.isEmpty()) {
                    delegate.convert(holder, item, position)
                } else {
                    delegate.convert(holder, item, position, payloads)
                }
                return
            }
            i++
        }
    }

    fun getItemDelegate(viewType: Int): ItemViewDelegate<T?> {
        return delegates[viewType]
    }
}
