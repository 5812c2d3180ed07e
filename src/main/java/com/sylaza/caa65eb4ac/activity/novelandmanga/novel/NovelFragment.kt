/*
 * A fragment whose only work is inflating LayoutNovelBinding for BaseKgqFragment; initView is
 * empty, so the layout shows with no setup or listeners.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylaza.caa65eb4ac.databinding.LayoutNovelBinding
import com.media.app.ui.base.kgq.BaseKgqFragment

class NovelFragment : BaseKgqFragment<LayoutNovelBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutNovelBinding = LayoutNovelBinding.inflate(inflater, container, false)

    override fun initView() {
    }

    companion object
}
