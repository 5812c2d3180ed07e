package com.sylaza.caa65eb4ac.activity.screenvideo;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

import com.sylaza.caa65eb4ac.javabean.ScreenItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter row of the filter page (area, year, type, sort...): a line of checkable labels of
 * which exactly one is selected. Picking a label selects it and reports its name and value.
 */
public class ScreenCommonAdapter extends RecyclerView.Adapter<ScreenCommonAdapter.ViewHolder> {

    /** Told the name shown and the value sent of the label that was picked. */
    public interface OnItemSelectListener {
        void onItemSelect(String name, String value);
    }

    public List<ScreenItemBean> items = new ArrayList<>();
    public int selectedPosition = 0;
    public OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /** Copies the labels of the row; the selection is set separately with setSelectedPosition. */
    public void setData(List<ScreenItemBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox label = new CheckBox(parent.getContext());
        label.setButtonDrawable(null);
        label.setGravity(Gravity.CENTER);
        // the picked value of the row stands apart
        label.setTextColor(androidx.core.content.ContextCompat.getColorStateList(parent.getContext(), com.sylaza.caa65eb4ac.R.color.search_sort_text));
        int padding = DensityUtils.dp2px(parent.getContext(), 10f);
        label.setPadding(padding, 0, padding, 0);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScreenItemBean item = items.get(position);
        holder.label.setText(item.getName());
        holder.label.setChecked(position == selectedPosition);
        holder.label.setOnClickListener(v -> {
            int picked = holder.getAdapterPosition();
            if (picked == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectedPosition(picked);
            if (listener != null) {
                ScreenItemBean bean = items.get(picked);
                listener.onItemSelect(bean.getName(), bean.getValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox label;

        public ViewHolder(@NonNull CheckBox itemView) {
            super(itemView);
            this.label = itemView;
        }
    }
}
