/*
 * Lists help-centre questions in a RecyclerView whose rows are built in code: each row is a padded
 * TextView holding one title. A tap routes through ARouter to the detail screen, passing the title
 * and content as extras. setData swaps the whole list and redraws every row.
 */
package helpcenterui

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.javabean.HelpCenterBean

/**
 * One row per question; a tap opens the question with its answer.
 */
class HelpCenterAdapter : RecyclerView.Adapter<HelpCenterAdapter.QuestionHolder>() {

    private var data: List<HelpCenterBean> = emptyList()

    fun setData(list: List<HelpCenterBean>?) {
        // A null list becomes empty, so getItemCount returns 0 instead of failing.
        data = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val text = TextView(parent.context)
        // 15dp is converted to pixels for the screen's density: at density 3 this is 45 px on each
        // side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, parent.resources.displayMetrics).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return QuestionHolder(text)
    }

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val bean = data[position]
        holder.title.text = bean.title
        // The listener is set again on every bind and captures that position's bean, so a recycled
        // row opens the question it now shows.
        holder.title.setOnClickListener {
            ARouter.getInstance().build("/helpCenter/detail/activity")
                    .withString("question", bean.title)
                    .withString("answer", bean.content)
                    .navigation(it.context)
        }
    }

    class QuestionHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
