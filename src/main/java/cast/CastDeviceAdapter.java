/*
 * Lists found DLNA renderers by their friendly name, building a portrait or landscape row by the
 * flag given at construction. Taps report the row's current position and device to one listener.
 * The adapter reads the caller's list directly and keeps no copy.
 */
package cast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylaza.caa65eb4ac.databinding.RecycleCastDeviceBinding;
import com.sylaza.caa65eb4ac.databinding.RecycleCastDeviceLandBinding;

import java.util.List;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Lists the DLNA renderers found, by name; landscape screens use the land row. The list is the
 * caller's own, so the caller notifies after changing it.
 */
public class CastDeviceAdapter extends RecyclerView.Adapter<CastDeviceAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, RemoteDevice device);
    }

    /**
     * Read on each count, bind and tap, so it must match what the RecyclerView was last told
     * about.
     */
    public final List<RemoteDevice> devices;
    public final boolean land;
    public OnItemClickListener onItemClickListener;

    public CastDeviceAdapter(List<RemoteDevice> devices, boolean land) {
        this.devices = devices;
        this.land = land;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both row layouts expose a view with the same name field, so one ViewHolder type serves
        // either.
        if (land) {
            RecycleCastDeviceLandBinding binding = RecycleCastDeviceLandBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding.getRoot(), binding.tvRecycleItemDeviceName);
        }
        RecycleCastDeviceBinding binding = RecycleCastDeviceBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding.getRoot(), binding.tvRecycleItemDeviceName);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RemoteDevice device = devices.get(position);
        holder.name.setText(device.getDetails().getFriendlyName());
        // The position is looked up at tap time, not captured at bind, so a row moved by later
        // inserts still reports its current device.
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // NO_POSITION comes while a row is being removed or before layout; such taps are
            // dropped.
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(index, devices.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Holds only the name view taken from whichever binding inflated the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(@NonNull View itemView, TextView name) {
            super(itemView);
            this.name = name;
        }
    }
}
