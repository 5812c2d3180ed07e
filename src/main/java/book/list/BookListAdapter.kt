/*
 * Keeps a list of BookItem and binds each one to a card showing the cover, the title, optional
 * progress and read-date lines, and a tag for recommended items. replaceItems resets the whole
 * list, while appendItems notifies only the inserted range, which suits loading page by page. Taps
 * are debounced and then passed to the callback given at construction.
 */
package book.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.sylaza.caa65eb4ac.databinding.ItemQmBookCardBinding
import com.sylaza.caa65eb4ac.R
import app.media.DateUtils
import app.media.ImageLoader

class BookListAdapter(
    private val onItemClick: (BookItem) -> Unit
) : RecyclerView.Adapter<BookListAdapter.BookViewHolder>() {

    /**
     * Owned by the adapter. Input lists are copied in with addAll, so the caller's list is not
     * held.
     */
    private val items = mutableListOf<BookItem>()

    fun replaceItems(newItems: List<BookItem>) {
        items.clear()
        items.addAll(newItems)
        // Whole-set notification, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    fun appendItems(newItems: List<BookItem>) {
        // An empty page changes nothing and sends no notification.
        if (newItems.isEmpty()) return
        // The start is read before adding. For example, with 20 existing items and 10 new ones,
        // positions 20 to 29 are reported.
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun hasItems(): Boolean = items.isNotEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = ItemQmBookCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class BookViewHolder(
        private val binding: ItemQmBookCardBinding,
        private val onItemClick: (BookItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookItem) {
            ImageLoader.loadBookCover(binding.root.context, binding.ivCover, item.cover, 2f)
            binding.tvTitle.text = item.title

            val progressText = buildProgressText(item)
            binding.tvProgress.text = progressText
            // Visibility is set on every bind because holders are recycled. A blank string hides
            // the line so it leaves no gap.
            binding.tvProgress.visibility = if (progressText.isBlank()) View.GONE else View.VISIBLE

            val timeText = buildTimeText(item)
            binding.tvTime.text = timeText
            binding.tvTime.visibility = if (timeText.isBlank()) View.GONE else View.VISIBLE

            if (item.isRecommend) {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.setText(R.string.title_recommend)
            } else {
                // The tag must be hidden explicitly, or a recycled card from a recommended item
                // would keep it.
                binding.tvTag.visibility = View.GONE
            }

            // The listener is replaced on every bind so it captures the current item. Rapid
            // repeated taps are ignored.
            ClickUtils.applySingleDebouncing(binding.root) {
                onItemClick(item)
            }
        }

        private fun buildProgressText(item: BookItem): String {
            val context = binding.root.context
            // Reading chapter 5 with a total of 0 shows the chapter-only text. A chapter of 0
            // shows nothing.
            return if (item.readChapter > 0 && item.totalChapters > 0) {
                // The shown chapter never exceeds the total
                val cappedChapter = item.readChapter.coerceAtMost(item.totalChapters)
                context.getString(R.string.qimao_list_progress_chapter_fraction, cappedChapter, item.totalChapters)
            } else if (item.readChapter > 0) {
                context.getString(R.string.qimao_list_progress_chapter_only, item.readChapter)
            } else {
                ""
            }
        }

        private fun buildTimeText(item: BookItem): String {
            // The time is in seconds and is scaled to milliseconds for formatting. Zero or a
            // negative value hides the date.
            if (item.time <= 0L) return ""
            val timeValue = DateUtils.format(item.time * 1000L, "yyyy/MM/dd")
            return binding.root.context.getString(R.string.qimao_list_time_read, timeValue)
        }
    }
}
