package imagestyle;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The transition that list covers load with: the picture fades in over the placeholder.
 */
public final class ImageOptions {

    private ImageOptions() {
    }

    public static DrawableTransitionOptions defaultOptions() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
