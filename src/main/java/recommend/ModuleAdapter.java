package recommend;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.game.GameHallAdapter;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;

import java.util.List;

/**
 * The home recommend tab's module grid (five to a row): the same icon cells, and the same tap
 * handling, as the game hall's.
 */
public class ModuleAdapter extends GameHallAdapter {

    public ModuleAdapter(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
    }

    public void setData(List<RecommendModuleBean> modules) {
        setNewData(modules);
    }
}
