/*
 * Shows the chat group layout through view binding and adds no behaviour of its own. initView and
 * onDestroyView do nothing beyond the base class, and newInstance gives the fragment an empty
 * arguments Bundle.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylaza.caa65eb4ac.databinding.LayoutKgqGuziChatGroupFragmentBinding
import com.media.app.ui.base.kgq.BaseKgqFragment

class ChatGroupFragment:BaseKgqFragment<LayoutKgqGuziChatGroupFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutKgqGuziChatGroupFragmentBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        return LayoutKgqGuziChatGroupFragmentBinding.inflate(inflater, container, false)
    }

    @SuppressLint("CommitTransaction")
    override fun initView() {
    }

    companion object{
        fun newInstance(): ChatGroupFragment {
            return ChatGroupFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
