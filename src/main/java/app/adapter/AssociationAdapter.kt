/*
 * Lists suggestion words in a RecyclerView, each bound into a single-line TextView that ellipsizes
 * at the end. setData replaces the whole backing list. keyword is read fresh on every bind, so its
 * first occurrence in a word is colored. A tap on a row hands that row's word to listener, if one
 * is set.
 */
package app.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylaza.caa65eb4ac.R

class AssociationAdapter : RecyclerView.Adapter<AssociationAdapter.AssociationViewHolder>(){

    /**
     * Adapter-owned copy of the rows; setData clears and refills it rather than keeping the
     * caller's list.
     */
    private val words: MutableList<String> = mutableListOf()

    var listener : OnWordClickListener? = null

    var keyword: String? = null


    fun setData(data: MutableList<String>){
        words.clear()
        words.addAll(data)
    }

    interface OnWordClickListener{
        fun onWordClick(associationWord: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssociationViewHolder {
        val holder = AssociationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_association, parent, false))
        return holder
    }

    override fun getItemCount(): Int = words.size

    override fun onBindViewHolder(holder: AssociationViewHolder, position: Int) {
        val associationWord: String = words[position]
        val textView: TextView = holder.itemView as TextView
        if (TextUtils.isEmpty(keyword)){
            textView.text = associationWord
        } else {
            // The search is case-sensitive: with keyword "ap", "grape" gives start 2, while
            // "Apple" gives -1 and is shown plain.
            val start: Int = associationWord.indexOf(keyword!!)
            if (start == -1){
                textView.text = associationWord
            } else {
                // Highlight the first occurrence of the keyword
                val ssb: SpannableStringBuilder = SpannableStringBuilder(associationWord)
                // The span runs from start to start plus the keyword length, so for "grape" and
                // "ap" only characters 2 and 3 are colored.
                ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.color_2FE6AF)), start, start + keyword!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = ssb
            }
        }
        textView.maxLines = 1
        textView .ellipsize = TextUtils.TruncateAt.END

        textView.setOnClickListener {
            listener?.onWordClick(associationWord = associationWord)
        }
    }

    class AssociationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
