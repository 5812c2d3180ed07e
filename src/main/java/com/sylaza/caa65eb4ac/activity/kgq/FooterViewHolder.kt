/*
 * Wraps a footer row view for a RecyclerView adapter and adds no behaviour of its own.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
