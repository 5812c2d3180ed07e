/*
 * Shows a list of products, each row with a price tag, duration text, pay price, struck-through
 * marked price and a checkbox, and lets the user pick one row at a time. The chosen row's index
 * lives in selectedPosition, and every change to it rebinds all rows so that only that row is
 * checked. Rows of type "2" also show a countdown driven by an RxJava interval. Each running
 * countdown is kept in disposables under its product id so that a rebind can cancel it. Selection
 * and countdown-end events go out through OnItemListener.
 */
package app.product.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.ProductBean
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.shuyu.gsyvideoplayer.utils.CommonUtil

import java.util.HashMap
import java.util.concurrent.TimeUnit

class ProductAdapter(val context: Context) :
        RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /**
     * -1 means no row is selected, because no adapter position equals it.
     */
    private var selectedPosition: Int = -1

    /**
     * notifyDataSetChanged rebinds every row, so the old selection is unchecked and the new one is
     * checked and disabled.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Stays null until setData is called, and getItemCount then reports zero rows.
     */
    private var products: List<ProductBean>? = null
    var listener: OnItemListener? = null

    fun setOnItemListener(listener: OnItemListener) {
        this.listener = listener
    }

    /** Selects the product at the position, as a tap on it does. */
    fun selectPosition(position: Int) = setSelectedPosition(position)
    /**
     * Holds at most one live countdown per product id; binding a row cancels and removes any
     * earlier entry for its product first.
     */
    val disposables = HashMap<String, io.reactivex.disposables.Disposable>()

    /**
     * Only stores the list; rows are redrawn on the next notify call, such as the one in
     * setSelectedPosition.
     */
    fun setData(products: List<ProductBean>?) {
        this.products = products
    }

    override fun getItemCount(): Int {
        return if (products != null) products!!.size else 0
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        //基础数据的绑定
        val productBean = products!![position]
        if (TextUtils.isEmpty(productBean.priceTag)) {
            holder.tagView.visibility = View.GONE
        } else {
            holder.tagView.visibility = View.VISIBLE
            holder.tagView.text = productBean.priceTag
        }
        // Joins the two durations, so productTime "30" with promotionTime "7" shows "30+7", and an
        // empty promotionTime shows just "30".
        val promotionTimeStr = if (TextUtils.isEmpty(productBean.promotionTime)) "" else {
            "+" + productBean.promotionTime
        }
        holder.timeView.text = productBean.productTime + promotionTimeStr
        holder.pricePayView.textView.text = formatPrice(productBean.payPrice!!)
        val markPriceStr = productBean.markPrice!!
        holder.priceMarkView.text = "¥" + formatPrice(markPriceStr)
        // The checked-change listener is set before isChecked below, so checking the selected row
        // during binding runs onProductChecked, which reports the product to onItemSelected when
        // the state actually changes.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onProductChecked(position, productBean, buttonView, isChecked)
        }
        holder.checkBox.setOnClickListener { v ->
            onProductClick(position, v)
        }
        // The selected row is disabled, so tapping it again cannot uncheck it and at most one row
        // appears checked.
        if (selectedPosition == position) {
            holder.checkBox.isChecked = true
            holder.checkBox.isEnabled = false
        } else {
            holder.checkBox.isChecked = false
            holder.checkBox.isEnabled = true
        }
        holder.limitedTimeView.visibility = View.GONE
        val productId = productBean.id!!
        // A rebind of the same product would otherwise start a second timer that also writes to
        // the row.
        if (disposables.containsKey(productId)) {
            disposables[productId]?.dispose()
            disposables.remove(productId)
        }
        // updateCountdown compares against this id and drops ticks once the holder has been reused
        // for another product.
        holder.productId = productBean.id
        //倒计时相关
        if (productBean.type == "2") {
            holder.limitedTimeView.visibility = View.VISIBLE
            val time = productBean.time!!
            // time is in seconds, so "5" becomes 5000 ms.
            val maxTime = time.toLong() * 1000
            if (maxTime > 0) {
                // The interval emits at once and then every second, mapping tick n to maxTime -
                // n*1000 ms, so "5" shows 5000, 4000 and so on down to 0. Work runs on the io
                // scheduler and results are delivered on the main thread, where the views can be
                // changed.
                if (productBean.state == true) {
                    //开始倒计时
                    io.reactivex.Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                            .take(maxTime + 1)
                            .map { aLong -> maxTime - aLong * 1000 }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(object : io.reactivex.Observer<Long> {
                                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                                    // Stores the handle before the first tick arrives, so a rebind
                                    // that happens in the meantime can still cancel it.
                                    disposables[productBean.id!!] = d
                                }

                                override fun onNext(aLong: Long) {
                                    updateCountdown(holder, productBean, aLong)
                                }

                                override fun onError(e: Throwable) {

                                }

                                override fun onComplete() {

                                }
                            })
                } else {
                    holder.limitedTimeView.setTextColor(context.resources.getColor(R.color.color_B38E5A))
                    holder.limitedTimeView.setBackgroundColor(context.resources.getColor(R.color.color_F1F1F1))
                    holder.limitedTimeView.text = productBean.startDate + context.resources.getString(R.string.countdown_start)
                }
            } else {
                // A zero or negative time marks the product as ended and tells the listener on
                // every bind, even though no timer runs.
                productBean.state = false
                holder.limitedTimeView.setTextColor(context.resources.getColor(R.color.color_B38E5A))
                holder.limitedTimeView.setBackgroundColor(context.resources.getColor(R.color.color_F1F1F1))
                holder.limitedTimeView.text = context.resources.getString(R.string.countdown_over)
                listener?.onStateChanged(productBean)
            }
        }
    }

    /**
     * Handles one tick with aLong milliseconds left.
     */
    private fun updateCountdown(holder: ProductViewHolder, productBean: ProductBean, aLong: Long) {
        //holder已被复用到其他商品时不再更新
        if (productBean.id != holder.productId) {
            return
        }
        holder.limitedTimeView.text = CommonUtil.stringForTime(aLong)
        // Writes back the remaining seconds minus one, so 5000 ms stores "4" and a later rebind
        // restarts from the next second.
        productBean.time = (aLong / 1000 - 1).toString()
        // Under three hours, 10,800,000 ms, uses the urgent colours. Zero or less ends the
        // countdown. Anything longer uses the normal colours.
        if (aLong < 3 * 60 * 60 * 1000 && aLong > 0) {
            holder.limitedTimeView.setTextColor(context.resources.getColor(R.color.color_E53030))
            holder.limitedTimeView.setBackgroundColor(context.resources.getColor(R.color.color_E0B97B))
        } else if (aLong <= 0) {
            holder.limitedTimeView.setTextColor(context.resources.getColor(R.color.color_B38E5A))
            holder.limitedTimeView.setBackgroundColor(context.resources.getColor(R.color.color_F1F1F1))
            holder.limitedTimeView.text = context.resources.getString(R.string.countdown_over)
            // Marks the product as ended before notifying, so the listener already sees state
            // false.
            productBean.state = false
            listener?.onStateChanged(productBean)
        } else {
            holder.limitedTimeView.setBackgroundColor(context.resources.getColor(R.color.color_E0B97B))
            holder.limitedTimeView.setTextColor(context.resources.getColor(R.color.color_2E2E30))
        }
    }

    /**
     * Records the tap with the Sensors Data tracker after the selection moves and all rows have
     * been rebound.
     */
    @SensorsDataInstrumented
    private fun onProductClick(position: Int, v: View) {
        setSelectedPosition(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Only a check moves the selection. It sets the field without notifying and hands the product
     * to the listener; an uncheck is only tracked.
     */
    @SensorsDataInstrumented
    private fun onProductChecked(position: Int, productBean: ProductBean, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectedPosition = position
            listener ?.onItemSelected(productBean)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * Drops a zero fraction: "12.00" becomes "12". Otherwise it keeps one digit after the point,
     * so "12.56" becomes "12.5".
     */
    fun formatPrice(price: String): String {
        val d = price.toDouble()
        val i = d.toInt()
        return if (i.toDouble() == d) {
            "" + i
        } else {
            price.substring(0, price.indexOf(".") + 2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_product, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * Looks up the row views once. The pay and money views get the DIN-Bold asset font, and the
     * marked price is drawn struck through.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set on each bind and read by updateCountdown to ignore ticks for a product this holder
         * no longer shows.
         */
        var productId: String? = null
        val tagView: TextView = itemView.findViewById(R.id.tv_tag)
        val checkBox: CheckBox
        val timeView: TextView
        val pricePayView: NoDefaultPaddingTextView
        val moneyView: NoDefaultPaddingTextView
        val priceMarkView: TextView
        val limitedTimeView: TextView

        init {
            checkBox = itemView.findViewById(R.id.checkbox_product)
            timeView = itemView.findViewById(R.id.tv_time)
            pricePayView = itemView.findViewById(R.id.tv_price_pay)
            moneyView = itemView.findViewById(R.id.tv_money)
            priceMarkView = itemView.findViewById(R.id.tv_price_mark)
            limitedTimeView = itemView.findViewById(R.id.tv_limited_time)
            //设置字体
            val typeFace = Typeface.createFromAsset(itemView.context.assets, "font/DIN-Bold.otf")
            pricePayView.textView.typeface = typeFace
            moneyView.textView.typeface = typeFace
            //删除线
            priceMarkView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * onStateChanged fires when a countdown product is found or becomes ended; onItemSelected
     * fires when a row's checkbox becomes checked.
     */
    interface OnItemListener {
        fun onStateChanged(productBean: ProductBean)
        fun onItemSelected(product: ProductBean)
    }
}
