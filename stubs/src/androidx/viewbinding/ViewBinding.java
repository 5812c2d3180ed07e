// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served here).
package androidx.viewbinding;

import android.view.View;

/** A type which binds the views in a layout to fields. */
public interface ViewBinding {
    /** The outermost view in the associated layout file. */
    View getRoot();
}
