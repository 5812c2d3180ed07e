/*
 * Hosts the live text list of a match, which callers fill by pushing event lists into setData.
 * newInstance stores the two team icon URLs as arguments and initView copies them into fields. The
 * first non-empty setData builds a LiveTextAdapter with those URLs and a footer, and later calls
 * only swap its data. onDestroyView drops the adapter, so the next view gets a new one.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.LayoutLiveTextFramentBinding
import com.sylaza.caa65eb4ac.javabean.FootDataModel
import com.media.app.ui.base.kgq.BaseKgqFragment

class LiveTextFragment :BaseKgqFragment<LayoutLiveTextFramentBinding>(){
    private var adapter:LiveTextAdapter? = null
    /**
     * initView must run before the first non-empty setData, or reading these lateinit fields
     * throws.
     */
    private lateinit var homeIcon:String
    private lateinit var awayIcon:String

    override fun initView() {
        homeIcon = arguments?.getString("homeIcon")?:""
        awayIcon = arguments?.getString("awayIcon")?:""
    }

    fun setData(data:List<FootDataModel.Situation>?){
        // Calls that arrive before the view exists, or after the fragment is detached, are dropped
        // before they touch binding.
        if (!isAdded||view == null) return
        if(data.isNullOrEmpty()){
            binding.mRecyclerView.visibility = View.GONE
            binding.nullData.rootView.visibility = View.VISIBLE
        }else{
            binding.mRecyclerView.visibility = View.VISIBLE
            binding.nullData.rootView.visibility = View.GONE
            // copy of the data in reverse order
            val list = data?.toMutableList()
            list?.also { it.reverse() }
            // The footer is added only when the adapter is created, so repeated updates don't
            // stack footers.
            if(adapter == null){
                adapter = LiveTextAdapter(homeIcon,awayIcon,list)
                val footer=LayoutInflater.from(requireContext()).inflate(R.layout.layout_live_text_recy_foot_view,null)
                adapter!!.addFooterView(footer)
                binding.mRecyclerView.adapter = adapter
            }else{
                adapter?.setNewData(list)
            }
        }
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutLiveTextFramentBinding {
        return LayoutLiveTextFramentBinding.inflate(inflater, container, false)
    }

    companion object{
        fun newInstance(homeIcon: String,awayIcon: String): LiveTextFragment {
            return LiveTextFragment().apply {
                arguments = Bundle().apply {
                    putString("homeIcon",homeIcon)
                    putString("awayIcon",awayIcon)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old adapter stays bound to the destroyed RecyclerView, so clearing it makes the next
        // setData create and attach a new one.
        adapter = null
    }
}
