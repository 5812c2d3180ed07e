package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sylaza.caa65eb4ac.R;

import common.GlideUrlWithSign;

import o6.j_2;
import o6.z_2;

import w6.g_2;

public class ImageLoader {

    /**
     * Builds request options with the given placeholder and error drawables.
     */
    public static g_2 createRequestOptions(final int placeHolder, final int error){
        g_2 requestOptions = new g_2()
                .E0(placeHolder)
                .l(error);
        return requestOptions;
    }

    public static g_2 defaultOptions(){
        return createRequestOptions(R.mipmap.icon_qiuyaun_moren, R.mipmap.icon_qiuyaun_moren);
    }

    public static g_2 featuredOptions(){
        return createRequestOptions(R.mipmap.ic_featured_show, R.mipmap.ic_featured_show);
    }

    public static g_2 logoOptions(){
        return createRequestOptions(R.mipmap.ic_logo, R.mipmap.ic_logo);
    }

    static public void loadImage(Context context, ImageView imageView, String url){
        g_2 requestOptions = g_2.s1();
        Glide.u(context).z(url).a(requestOptions).H1(imageView);
    }

    /**
     * Empty URLs show the default cover at once, without a request.
     */
    public static void loadBookCover(Context context, ImageView imageView, String url,
                                     float radius) {
        if (context == null || imageView == null) return;

        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_qm_book_cover_default);
            return;
        }

        // Converts dp to px with rounding, so 4 dp at density 2.75 gives 11 px.
        int radiusPixels = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        g_2 options = new g_2()
                .n1(new j_2(), new z_2(radiusPixels))
                .E0(R.mipmap.ic_qm_book_cover_default)
                .l(R.mipmap.ic_qm_book_cover_default);

        // Clears any earlier request on this view so a stale image cannot overwrite the new one.
        Glide.u(context).p(imageView);
        // Loads via the signed URL first and falls back to the plain URL if that fails, with the
        // same options.
        Glide.u(context).y(new GlideUrlWithSign(url)).a(options)
                .z1(Glide.u(context).z(url).a(options))
                .H1(imageView);

    }

    public static void loadRounded(Context context, ImageView imageView, String url, float radius) {
        int radiusPixels = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        g_2 options = new g_2()
                .n1(new j_2(), new z_2(radiusPixels));

        Glide.u(context).z(url).a(options).H1(imageView);
    }

    //FitXY时，用该方法
    public static void loadFitXY(Context context, ImageView imageView, String url, float radius){
        if (url == null || url.isEmpty() || imageView == null) return;

        int radiusPixels = (int) (radius * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (radiusPixels <= 0) {
            Glide.u(context).z(url).H1(imageView);
        } else {
            g_2 options = new g_2().e1(new z_2(radiusPixels));
            Glide.u(context).z(url).a(options).H1(imageView);
        }
    }

    /**
     * The empty-URL default differs from the logo placeholder used while loading.
     */
    public static void loadTeamIcon(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.drawable_icon_team_default);
        }
        else {
            Glide.u(context).z(url).a(logoOptions()).e().H1(imageView);
        }
    }

    /**
     * isHr is not read.
     */
    public static void loadLogo(Context context, ImageView imageView, String url, boolean isHr){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.ic_logo);
        }
        else {
            Glide.u(context).z(url).a(logoOptions()).H1(imageView);
        }
    }

    public static void loadDefaultImage(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.icon_qiuyaun_moren);
        }
        else {
            Glide.u(context).z(url).a(defaultOptions()).H1(imageView);
        }
    }

    public static void loadFeaturedImage(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.ic_featured_show);
        }
        else {
            Glide.u(context).z(url).a(featuredOptions()).H1(imageView);
        }
    }
    public static void loadTeamNullImage(Context context, ImageView imageView, String url){
        if (TextUtils.isEmpty(url)){
            imageView.setImageResource(R.mipmap.drawable_icon_team_null_default);
        }
        else {
            Glide.u(context).z(url).a(logoOptions()).H1(imageView);
        }
    }

}
