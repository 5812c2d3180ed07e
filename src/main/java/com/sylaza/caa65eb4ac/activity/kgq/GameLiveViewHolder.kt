/*
 * Holds the item binding for one game-live row in a RecyclerView.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.databinding.ItemGameLiveBinding

class GameLiveViewHolder(var binding: ItemGameLiveBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
