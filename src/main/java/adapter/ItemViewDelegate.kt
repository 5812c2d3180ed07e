/*
 * Contract for one row kind: which items it claims and how it binds them.
 */
package adapter

interface ItemViewDelegate<T> {
    val itemLayoutId: Int
    fun isForViewType(item: T?, position: Int): Boolean
    fun convert(holder: ViewHolder, item: T?, position: Int, payloads: List<Any>)
    fun convert(holder: ViewHolder, item: T?, position: Int)
}
