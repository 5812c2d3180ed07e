/*
 * Static helpers that wrap Glide to load remote images into ImageViews with placeholders, error
 * images and transforms chosen per kind of image. Most loaders skip the request when the URL is
 * empty, and most of those show a fixed local drawable instead. The loaders that take a radius
 * convert it from dp to pixels using the system display density.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sylaza.caa65eb4ac.R;

import common.GlideUrlWithSign;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /** Glide's request manager for the context, activity, fragment or view, as Glide.with gives it. */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    /**
     * The preset builders below pass the same drawable for both the placeholder and the error
     * image.
     */
    public static RequestOptions createRequestOptions(final int placeHolder, final int error){
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeHolder)
                .error(error);
        return requestOptions;
    }

    public static RequestOptions defaultOptions(){
        return createRequestOptions(R.mipmap.icon_qiuyaun_moren, R.mipmap.icon_qiuyaun_moren);
    }

    public static RequestOptions featuredOptions(){
        return createRequestOptions(R.mipmap.ic_featured_show, R.mipmap.ic_featured_show);
    }

    public static RequestOptions logoOptions(){
        return createRequestOptions(R.mipmap.ic_logo, R.mipmap.ic_logo);
    }

    static public void loadImage(Context context, ImageView imageView, String url){
        // Fit-center only, with no placeholder; the URL is passed to Glide unchecked.
        RequestOptions requestOptions = RequestOptions.fitCenterTransform();
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadBookCover(Context context, ImageView imageView, String url,
                                     float radius) {
        // A null context or view ends the call silently; an empty URL shows the default cover
        // without starting any request.
        if (context == null || imageView == null) return;

        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_qm_book_cover_default);
            return;
        }

        // Converts dp to px with round-half-up: radius 4 at density 2.75 gives 11.0 + 0.5, cast to
        // 11. The system metrics are used, not the context's.
        int radiusPixels = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radiusPixels))
                .placeholder(R.mipmap.ic_qm_book_cover_default)
                .error(R.mipmap.ic_qm_book_cover_default);

        // Clearing cancels any earlier request on this view, so a reused view cannot later show a
        // stale cover.
        Glide.with(context).clear(imageView);
        // Tries the signed URL first; if that load fails, Glide runs the plain URL with the same
        // options, and the error drawable shows only when both fail.
        Glide.with(context).load(new GlideUrlWithSign(url)).apply(options)
                .error(Glide.with(context).load(url).apply(options))
                .into(imageView);

    }

    public static void loadRounded(Context context, ImageView imageView, String url, float radius) {
        int radiusPixels = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radiusPixels));

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    //FitXY时，用该方法
    public static void loadFitXY(Context context, ImageView imageView, String url, float radius){
        // Unlike the other empty-URL checks, this one leaves the view's current image unchanged.
        if (url == null || url.isEmpty() || imageView == null) return;

        int radiusPixels = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // A radius that rounds to 0 skips RoundedCorners, for example 0.2 dp at density 2 (0.4 +
        // 0.5, cast to 0).
        if (radiusPixels <= 0) {
            Glide.with(context).load(url).into(imageView);
        } else {
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(radiusPixels));
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /** A commentator's avatar, cropped to a circle (GameListAdapter). */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadTeamIcon(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.drawable_icon_team_default);
        }
        else {
            // The logo placeholder shows while loading, and the result is circle-cropped.
            Glide.with(context).load(url).apply(logoOptions()).circleCrop().into(imageView);
        }
    }

    public static void loadLogo(Context context, ImageView imageView, String url, boolean isHr){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.ic_logo);
        }
        else {
            Glide.with(context).load(url).apply(logoOptions()).into(imageView);
        }
    }

    public static void loadDefaultImage(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.icon_qiuyaun_moren);
        }
        else {
            Glide.with(context).load(url).apply(defaultOptions()).into(imageView);
        }
    }

    public static void loadFeaturedImage(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.ic_featured_show);
        }
        else {
            Glide.with(context).load(url).apply(featuredOptions()).into(imageView);
        }
    }
    /**
     * Uses the same logo options as loadTeamIcon but without the circle crop, and a different
     * drawable for an empty URL.
     */
    public static void loadTeamNullImage(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.drawable_icon_team_null_default);
        }
        else {
            Glide.with(context).load(url).apply(logoOptions()).into(imageView);
        }
    }

}
