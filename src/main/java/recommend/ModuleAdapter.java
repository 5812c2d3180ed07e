package recommend;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.game.GameHallAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;

import java.util.List;

/**
 * The home recommend tab's module grid (five to a row): the same icon cells, and the same tap
 * handling, as the game hall's; on the white page the names are dark (the hall's are white on
 * black).
 */
public class ModuleAdapter extends GameHallAdapter {

    public ModuleAdapter(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendModuleBean item) {
        super.convert(helper, item);
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_222222));
    }

    public void setData(List<RecommendModuleBean> modules) {
        setNewData(modules);
    }
}
