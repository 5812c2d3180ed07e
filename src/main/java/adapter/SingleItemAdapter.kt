/*
 * Adapter base for lists with one row layout: it registers a single delegate that claims every
 * item and forwards both binding calls back to the subclass's convert methods.
 */
package adapter

abstract class SingleItemAdapter<T>(
    data: List<T>,
    var layoutId: Int
) : BaseAdapter<T?>(data) {
    init {
        addItemViewDelegate(object : ItemViewDelegate<T?> {
            override val itemLayoutId: Int
                get() = layoutId

            override fun isForViewType(item: T?, position: Int): Boolean {
                return true
            }

            override fun convert(holder: ViewHolder, item: T?, position: Int, payloads: List<Any>) {
                this@SingleItemAdapter.convert(holder, item, position, payloads)
            }

            override fun convert(holder: ViewHolder, item: T?, position: Int) {
                this@SingleItemAdapter.convert(holder, item, position)
            }
        })
    }

    /**
     * The default partial bind ignores payloads and does a full rebind; override it to update only
     * the changed views.
     */
    open fun convert(holder: ViewHolder, item: T?, position: Int, payloads: List<Any>) {
        convert(holder, item, position)
    }

    abstract fun convert(holder: ViewHolder, item: T?, position: Int)
}
