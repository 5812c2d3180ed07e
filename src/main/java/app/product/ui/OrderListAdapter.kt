/*
 * Binds a list of orders to rows that show product name, order number, price, time and a paid or
 * unpaid label. setData swaps in the list the rows read from, and the RecyclerView asks for count
 * and rows after that.
 */
package app.product.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylaza.caa65eb4ac.databinding.RecycleItemOrderBinding
import com.sylaza.caa65eb4ac.javabean.OrderBean

/**
 * One row per order: product, order number, price, time and whether it was paid.
 */
class OrderListAdapter : RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    private var orders: List<OrderBean> = emptyList()

    /**
     * A null list counts as empty, so getItemCount returns 0 and no row binds. Nothing is notified
     * here; the caller refreshes the RecyclerView after calling this.
     */
    fun setData(list: List<OrderBean>?) {
        orders = list ?: emptyList()
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(RecycleItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // The position indexes the list as last set, so a list replaced without a refresh can be
        // shorter than what the RecyclerView still shows.
        val order = orders[position]
        val binding = holder.binding
        binding.tvOrderName.text = order.productName
        binding.tvOrderNum.text = order.orderId
        binding.tvOrderMoney.text = order.price
        binding.tvTime.text = order.addTime
        // pay_status "1": the backend has the order as paid.
        binding.tvOrderStatus.text = if (TextUtils.equals(order.payStatus, "1")) "已支付" else "未支付"
    }

    class OrderViewHolder(val binding: RecycleItemOrderBinding) : RecyclerView.ViewHolder(binding.root)
}
