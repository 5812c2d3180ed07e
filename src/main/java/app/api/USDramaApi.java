package app.api;

import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean;
import com.sylaza.caa65eb4ac.network.ListResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The US-drama endpoints, on the app's own server (USDramaRetrofitHelper, VideoApiClient).
 */
public interface USDramaApi {

    /**
     * 简述：美剧首页，按栏目分组的视频
     */
    @POST("App/Resource/UsDrama/index")
    @FormUrlEncoded
    Observable<ApiResponse<HomePageVideoListBean>> getHomeVideoList(@Field("pid") int pid);

    /**
     * 简述：美剧某一栏目的全部视频
     */
    @POST("App/Resource/UsDrama/more")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<VideoBean>>> getMoreVideos(@Field("show_id") String showId);

    /**
     * 简述：美剧播放地址（各集及其清晰度）
     */
    @POST("App/Resource/UsDrama/vodUrl")
    @FormUrlEncoded
    Observable<ApiResponse<VideoUrlBean>> getVideoUrl(@Field("vod_id") String vodId,
                                                      @Field("type") String type);
}
