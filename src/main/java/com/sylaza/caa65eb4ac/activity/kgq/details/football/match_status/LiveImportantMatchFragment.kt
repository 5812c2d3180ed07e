/*
 * Shows a match's incident timeline in a RecyclerView, or an empty-data view when there are no
 * incidents. newInstance stores the home and away names in the arguments, initView reads them
 * back, and setData adds marker rows to the incident list before handing it to
 * LiveImportantMatchAdapter. The adapter is created on the first non-empty setData and reused
 * after that.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.sylaza.caa65eb4ac.databinding.LayoutLiveImportantMatchframentBinding
import com.sylaza.caa65eb4ac.javabean.FootDataModel
import com.media.app.ui.base.kgq.BaseKgqFragment

class LiveImportantMatchFragment : BaseKgqFragment<LayoutLiveImportantMatchframentBinding>() {
    /**
     * These names are lateinit and assigned in initView, so setData must not build the adapter
     * before initView has run.
     */
    private lateinit var homeName: String
    private lateinit var awayName: String
    companion object {
        fun newInstance(homeName: String, awayName: String): LiveImportantMatchFragment {
            val fragment = LiveImportantMatchFragment()
            val args = Bundle().apply {
                putString("homeName", homeName)
                putString("awayName", awayName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A missing argument becomes an empty string, and the adapter then shows that for any row with
     * no player name on that side.
     */
    override fun initView() {
        // 从 Bundle 获取 homeName 和 awayName

        homeName =  arguments?.getString("homeName") ?: ""
        awayName =  arguments?.getString("awayName") ?: ""
    }

    private var adapter: LiveImportantMatchAdapter? = null

    /**
     * Returns early unless the fragment is added and has a view, because the binding is used
     * below. A status of 2 adds an end marker as well as the start marker.
     */
    fun setData(incidentData: List<FootDataModel.Incident>?, status:Int) {
        if (!isAdded || view == null) return // 防止异常

        if(incidentData==null|| incidentData.isEmpty()){
            binding.mRecyclerView.visibility = GONE
            binding.nullData.rootView.visibility = VISIBLE
        }else {

            binding.mRecyclerView.visibility = VISIBLE
            binding.nullData.rootView.visibility = GONE

            // The incidents are copied, so the markers added below never change the caller's list.
            val mutableList = incidentData.toMutableList()

            Log.e("mStatus", "mStatus--->${status}")
            // Type -1 is inserted at index 0 in every case, and type -2 is appended only for
            // status 2; the adapter's setTypeView0 draws both as icon-only rows. Three incidents
            // with status 2 give the adapter five rows.
            if(status==2) {
                var bean0 = FootDataModel.Incident()
                bean0.type = -1
                mutableList.add(0, bean0)

                var bean1 = FootDataModel.Incident()
                bean1.type = -2
                mutableList.add( bean1)
            }else{

                var bean0 = FootDataModel.Incident()
                bean0.type = -1
                mutableList.add(0, bean0)
            }

            // The team names are fixed when the adapter is first built. Later calls only replace
            // its data through setNewData, and reattach the adapter if the RecyclerView holds a
            // different one, such as the RecyclerView of a recreated view.
            if (adapter == null) {
                adapter = LiveImportantMatchAdapter(homeName, awayName, mutableList)
                binding.mRecyclerView.adapter = adapter
            } else {
                adapter!!.setNewData(mutableList)
                if (binding.mRecyclerView.adapter !== adapter) binding.mRecyclerView.adapter = adapter
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutLiveImportantMatchframentBinding {
        return LayoutLiveImportantMatchframentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
