/*
 * Shows the manga search layout and nothing more: the base fragment's binding hook inflates it,
 * while the view setup and companion object are empty.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylaza.caa65eb4ac.databinding.LayoutMangaSearchBinding
import com.media.app.ui.base.kgq.BaseKgqFragment

/** 搜漫画（[LayoutMangaSearchBinding]），扩展 [BaseKgqFragment]，只占位布局。 */
class MangaSearchFragment : BaseKgqFragment<LayoutMangaSearchBinding>() {
     override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutMangaSearchBinding {
        // With false, inflate uses the container only for layout params and does not attach the
        // view itself.
        return LayoutMangaSearchBinding.inflate( inflater, container, false)
    }

    companion object {

    }

    override fun initView() {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
