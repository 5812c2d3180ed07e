package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.databinding.DialogMusicArtistSelectBinding;
import com.sylaza.caa65eb4ac.databinding.ItemMusicArtistSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists a song's artists (one row each) and hands the tapped one back, used when
 * a song has more than one artist to open.
 */
public final class ArtistPicker {

    /** One artist row: the singer id (may be empty) and the name shown. */
    public static final class PickerItem {
        public final String id;
        public final String name;

        public PickerItem(String id, String name) {
            this.id = id == null ? "" : id;
            this.name = name == null ? "" : name;
        }
    }

    public interface OnSelectedListener {
        void onSelected(PickerItem item);
    }

    public static final class Builder {
        private final Context context;
        private final List<PickerItem> items = new ArrayList<>();
        private OnSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<PickerItem> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            return this;
        }

        public Builder setOnSelected(OnSelectedListener onSelected) {
            this.listener = onSelected;
            return this;
        }

        /** Builds the sheet, shows it and returns it. A tap on a row dismisses it first. */
        public Dialog show() {
            Dialog dialog = new Dialog(context, R.style.BottomDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            DialogMusicArtistSelectBinding binding = DialogMusicArtistSelectBinding.inflate(inflater);
            for (PickerItem item : items) {
                ItemMusicArtistSelectBinding row = ItemMusicArtistSelectBinding.inflate(
                        inflater, binding.layoutMusicArtistSelectItems, false);
                row.tvMusicArtistSelectItem.setText(item.name);
                row.getRoot().setOnClickListener(v -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelected(item);
                    }
                });
                binding.layoutMusicArtistSelectItems.addView(row.getRoot());
            }
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }
    }
}
