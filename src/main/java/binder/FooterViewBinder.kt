package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylaza.caa65eb4ac.databinding.RecycleItemFooterBinding
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import me.drakeet.multitype.ItemViewBinder

/**
 * The footer row at the end of a list; FooterViewBean carries no data, so nothing is bound.
 */
class FooterViewBinder : ItemViewBinder<FooterViewBean, FooterViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(RecycleItemFooterBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FooterViewBean) {
    }

    class ViewHolder(val binding: RecycleItemFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
