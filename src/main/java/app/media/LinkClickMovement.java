/*
 * Sends taps on URL spans in a TextView to a listener in place of LinkMovementMethod's own link
 * handling; any other touch goes to the base class.
 */
package app.media;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkClickMovement extends LinkMovementMethod {
    public OnLinkClickListener listener;

    public LinkClickMovement(OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch coordinates are relative to the view, so padding is removed and scroll added
            // to get layout coordinates before finding the character offset under the finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            android.text.Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
            // DOWN and UP on a link are both consumed and never reach the base class; the listener
            // fires only on UP, with the URL of the first span at that offset.
            if (links.length > 0) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.onLinkClicked(links[0].getURL());
                }
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    public interface OnLinkClickListener {
        void onLinkClicked(String url);
    }
}
