package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose row types are delegates: each item takes the view type of the delegate
 * that accepts it, and is bound by that delegate.
 */
open class BaseAdapter<T>(val data: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    private val delegateManager = ItemViewDelegateManager<T>()

    fun addItemViewDelegate(delegate: ItemViewDelegate<T?>): BaseAdapter<T> {
        delegateManager.addDelegate(delegate)
        return this
    }

    override fun getItemViewType(position: Int): Int =
        delegateManager.getItemViewType(data[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent.context, parent, delegateManager.getItemDelegate(viewType).itemLayoutId)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        delegateManager.convert(holder, data[position], position, null)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegateManager.convert(holder, data[position], position, payloads)

    override fun getItemCount(): Int = data.size
}
