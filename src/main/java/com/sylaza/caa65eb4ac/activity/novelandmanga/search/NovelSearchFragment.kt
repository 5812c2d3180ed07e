/*
 * Shows the novel search layout and nothing more: the base fragment's binding hook inflates it,
 * while the view setup and teardown add no behavior.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylaza.caa65eb4ac.databinding.LayoutNovelSearchBinding
import com.media.app.ui.base.kgq.BaseKgqFragment

/** 搜小说（[LayoutNovelSearchBinding]），扩展 [BaseKgqFragment]，只占位布局。 */
class NovelSearchFragment : BaseKgqFragment<LayoutNovelSearchBinding>() {
     override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutNovelSearchBinding {
        // With false, inflate uses the container only for layout params and does not attach the
        // view itself.
        return LayoutNovelSearchBinding.inflate( inflater, container, false)
    }

    companion object {

    }

    override fun initView() {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
