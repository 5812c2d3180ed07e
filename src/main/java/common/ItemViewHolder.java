package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that binds itself: the adapter hands it the position, the view type and the adapter's
 * whole data, and the row picks its own item out of it.
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, int viewType, T item);
}
