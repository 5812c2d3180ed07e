/*
 * The strip's rows come from one private list that updateData refills and redraws in full. Each
 * row is a TextView built in code, kept to one line and cut with an ellipsis at the end, and the
 * ViewHolder exposes it as title. getItem reads that same list by position.
 */
package recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylaza.caa65eb4ac.javabean.HomePageNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home notice strip: one line per notice, its title.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private final Context context;
    private final List<HomePageNoticeBean> notices = new ArrayList<>();

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<HomePageNoticeBean> list) {
        // Clearing and then copying keeps the adapter's list apart from the caller's; a null list
        // throws at addAll after the old rows are already gone.
        notices.clear();
        notices.addAll(list);
        notifyDataSetChanged();
    }

    public HomePageNoticeBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return notices.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(notices.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(TextView view) {
            super(view);
            this.title = view;
        }
    }
}
