package common;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide model for a cover image URL. ImageLoader.loadBookCover shows the default cover for an
 * empty URL before it builds one, so the URL given here is never empty.
 */
public class GlideUrlWithSign extends GlideUrl {

    public GlideUrlWithSign(String url) {
        super(url);
    }
}
