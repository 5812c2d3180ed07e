/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. Every method is a POST and
 * returns an RxJava Observable of ApiResponse, usually typed with a bean or with a ListResult or
 * AdResult wrapper. Arguments go out as form-encoded fields named by their annotations, as a
 * FieldMap, or as multipart parts for the avatar upload. Methods with no arguments send an empty
 * POST. Retrofit builds the implementation at runtime, and each subscription to a returned
 * Observable starts its own HTTP call. Several paths are bound more than once with different
 * fields or response types, so the method chosen decides both what is sent and how the reply is
 * parsed.
 */
package app.api;

import com.sylaza.caa65eb4ac.javabean.AboutBean;
import com.sylaza.caa65eb4ac.javabean.ActivityGiftBean;
import com.sylaza.caa65eb4ac.javabean.AdConfigModel;
import com.sylaza.caa65eb4ac.javabean.AdInfoBean;
import com.sylaza.caa65eb4ac.javabean.AddCollectionBean;
import com.sylaza.caa65eb4ac.javabean.AssociationBean;
import com.sylaza.caa65eb4ac.javabean.BannerBean;
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean;
import com.sylaza.caa65eb4ac.javabean.BookReadLogBean;
import com.sylaza.caa65eb4ac.javabean.CartoonInfoModel;
import com.sylaza.caa65eb4ac.javabean.ChangaNameBean;
import com.sylaza.caa65eb4ac.javabean.ChannelInfoModel;
import com.sylaza.caa65eb4ac.javabean.CollectBookBean;
import com.sylaza.caa65eb4ac.javabean.CollectComicBean;
import com.sylaza.caa65eb4ac.javabean.CollectionBean;
import com.sylaza.caa65eb4ac.javabean.ComicAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.ComicReadBean;
import com.sylaza.caa65eb4ac.javabean.CommitInviteCodeBean;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;
import com.sylaza.caa65eb4ac.javabean.DiscoveryTitleBean;
import com.sylaza.caa65eb4ac.javabean.DownloadAdBean;
import com.sylaza.caa65eb4ac.javabean.DownloadBanTimeBean;
import com.sylaza.caa65eb4ac.javabean.FeedbackBean;
import com.sylaza.caa65eb4ac.javabean.FeedbackTypeBean;
import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean;
import com.sylaza.caa65eb4ac.javabean.FollowResultBean;
import com.sylaza.caa65eb4ac.javabean.GameTopBannerModel;
import com.sylaza.caa65eb4ac.javabean.GyqTitleBean;
import com.sylaza.caa65eb4ac.javabean.HelpCenterBean;
import com.sylaza.caa65eb4ac.javabean.HistoryListModel2;
import com.sylaza.caa65eb4ac.javabean.HomeAdResult;
import com.sylaza.caa65eb4ac.javabean.HomeBooksListsModel;
import com.sylaza.caa65eb4ac.javabean.HomeDialogBean;
import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean;
import com.sylaza.caa65eb4ac.javabean.HomeTopNavBean;
import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.HottestVideoBean;
import com.sylaza.caa65eb4ac.javabean.InviteHistoryBean;
import com.sylaza.caa65eb4ac.javabean.InviteRecordModel;
import com.sylaza.caa65eb4ac.javabean.KingKongBean;
import com.sylaza.caa65eb4ac.javabean.LikeDisLikeBean;
import com.sylaza.caa65eb4ac.javabean.LikeResultBean;
import com.sylaza.caa65eb4ac.javabean.LinkMapInfoBean;
import com.sylaza.caa65eb4ac.javabean.LocalPushListApiBean;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.LoginResultBean;
import com.sylaza.caa65eb4ac.javabean.MangaReaderBean;
import com.sylaza.caa65eb4ac.javabean.MangaSearchBean;
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean;
import com.sylaza.caa65eb4ac.javabean.MusicAddPlayHistoryApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicAddSongsToPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCollectActionApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCollectListApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCreatePlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicDeletePlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicEditPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicHomeApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicPlayHistoryApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicPlaylistDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicRemoveSongsFromPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSearchApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerAlbumsApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerSongsApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSongDetailBean;
import com.sylaza.caa65eb4ac.javabean.MusicSongRelationApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicUserPlaylistListApiBean;
import com.sylaza.caa65eb4ac.javabean.NMDataListModel;
import com.sylaza.caa65eb4ac.javabean.NMDataModel;
import com.sylaza.caa65eb4ac.javabean.NMRecommendModel;
import com.sylaza.caa65eb4ac.javabean.NoticeBean;
import com.sylaza.caa65eb4ac.javabean.NoticeListBean;
import com.sylaza.caa65eb4ac.javabean.NovelAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.NovelModelBean;
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean;
import com.sylaza.caa65eb4ac.javabean.NovelRecommendModel;
import com.sylaza.caa65eb4ac.javabean.OfflineUrlBean;
import com.sylaza.caa65eb4ac.javabean.OrderBean;
import com.sylaza.caa65eb4ac.javabean.OrderStatusBean;
import com.sylaza.caa65eb4ac.javabean.ParamBean;
import com.sylaza.caa65eb4ac.javabean.PieceTypeBean;
import com.sylaza.caa65eb4ac.javabean.PredictUserInfoModel;
import com.sylaza.caa65eb4ac.javabean.PredictionMatchListsModel;
import com.sylaza.caa65eb4ac.javabean.ProductBean;
import com.sylaza.caa65eb4ac.javabean.ProfilePictureBean;
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem;
import com.sylaza.caa65eb4ac.javabean.QmBookChapterContentResponse;
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem;
import com.sylaza.caa65eb4ac.javabean.QmBookHistoryListResp;
import com.sylaza.caa65eb4ac.javabean.QmBookLatestData;
import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardData;
import com.sylaza.caa65eb4ac.javabean.QmBookRecordShelfHistoryResp;
import com.sylaza.caa65eb4ac.javabean.QmBookResponse;
import com.sylaza.caa65eb4ac.javabean.QmBookShelfListResp;
import com.sylaza.caa65eb4ac.javabean.RealUrlBean;
import com.sylaza.caa65eb4ac.javabean.RecommendDIYMainBean;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;
import com.sylaza.caa65eb4ac.javabean.RepostPieceBean;
import com.sylaza.caa65eb4ac.javabean.ScreenNewBean;
import com.sylaza.caa65eb4ac.javabean.ScreenResultBean;
import com.sylaza.caa65eb4ac.javabean.SearchHotWordBean;
import com.sylaza.caa65eb4ac.javabean.SearchRecommendRandBean;
import com.sylaza.caa65eb4ac.javabean.SearchResultBean;
import com.sylaza.caa65eb4ac.javabean.SearchSortTypeBean;
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.SignInfoBean;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.SpecialTopBean;
import com.sylaza.caa65eb4ac.javabean.SplashBean;
import com.sylaza.caa65eb4ac.javabean.SportlAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.SwapHistoryBean;
import com.sylaza.caa65eb4ac.javabean.TabNewDataBean;
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel;
import com.sylaza.caa65eb4ac.javabean.TopicDetailBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;
import com.sylaza.caa65eb4ac.javabean.UploadAvatarBean;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.javabean.UserInfoBean;
import com.sylaza.caa65eb4ac.javabean.UserInvitationShowOneBean;
import com.sylaza.caa65eb4ac.javabean.VerifyBean;
import com.sylaza.caa65eb4ac.javabean.VerifyCodeBean;
import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;
import com.sylaza.caa65eb4ac.javabean.VideoAdDataBean;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentAdBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;
import com.sylaza.caa65eb4ac.javabean.VideoInfoBean;
import com.sylaza.caa65eb4ac.javabean.VideoPlayMarqueeAdBean;
import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean;
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean;
import com.sylaza.caa65eb4ac.javabean.VipAdBean;
import com.sylaza.caa65eb4ac.javabean.VipTitleListBean;
import com.sylaza.caa65eb4ac.javabean.WakePayBean;
import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingTypeBean;
import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverListBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroInsideVideoBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean;
import com.sylaza.caa65eb4ac.network.AdResult;
import com.sylaza.caa65eb4ac.network.ListResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 功能描述：网络接口请求
 **/

public interface ApiService {


    /**
     * 简述：设备认证登入到正式账号
     */
    @POST("App/Authentication/Mobile/connect")
    @FormUrlEncoded
    Observable<ApiResponse<LoginResultBean>> connectMobileAccount(@Field("number") String phone,
                                                    @Field("code") String verifyCode,
                                                    @Field("passcode") String verifyCodeKey,
                                                    @Field("new_key") String newKey,
                                                    @Field("old_key") String oldKey);
    /**
     * 简述：手机认证登录
     */
    @POST("App/Authentication/Mobile/signIn")
    @FormUrlEncoded
    Observable<ApiResponse<LoginResultBean>> mobileSignIn(@Field("code") String verifyCode,
                                                   @Field("number") String phone,
                                                   @Field("passcode") String verifyCodeKey,
                                                   @Field("new_key") String newKey,
                                                   @Field("old_key") String oldKey,
                                                   @Field("state") String state);

    /**
     * 简述：更换账户认证
     */
    @POST("App/Authentication/Mobile/change")
    @FormUrlEncoded
    Observable<ApiResponse<LoginResultBean>> mobileChange(@Field("number1") String oldPhd,
                                                   @Field("code1") String oldVilifyCode,
                                                   @Field("number2") String newPhd,
                                                   @Field("code2") String newVilifyCode,
                                                   @Field("passcode2") String verifyCodeKey,
                                                   @Field("new_key") String newKey,
                                                   @Field("old_key") String oldKey
    );

    /**
     * Fields go out as code, then number. The reply is a raw ApiResponse, so this signature fixes
     * no payload type and only the envelope is typed.
     */
    @POST("App/Authentication/Mobile/generate")
    @FormUrlEncoded
    Observable<ApiResponse> generateMobileCode(@Field("code") String code,
                                    @Field("number") String phone);


    /**
     * The caller's id is sent under the wire name phone_key, and the reply is parsed as a
     * VerifyCodeBean.
     */
    @POST("App/Authentication/Verification/generate")
    @FormUrlEncoded
    Observable<ApiResponse<VerifyCodeBean>> generateVerificationCode(@Field("phone_key") String id);

    /**
     * Uses the same phone_key field as generateVerificationCode. The parameter named token is sent
     * as state, and the entered text is sent as phrase.
     */
    @POST("App/Authentication/Verification/verify")
    @FormUrlEncoded
    Observable<ApiResponse<VerifyBean>> verifyVerificationCode(@Field("phone_key") String id,
                                               @Field("phrase") String verifyCode,
                                               @Field("state") String token);

    /**
     * phoneKey is an int sent as phone_type, and phoneId goes out as code, so the Java names do
     * not match the form keys. old_key comes before new_key here, which is the reverse of the
     * order the Mobile endpoints above use.
     */
    @POST("App/Authentication/Device/signUp")
    @FormUrlEncoded
    Observable<ApiResponse<LoginBean>> signUpDevice(@Field("old_key") String oldKey,
                                              @Field("new_key") String newKey,
                                              @Field("phone_type") int phoneKey,
                                              @Field("code") String phoneId);

    /**
     * Sends the same old_key and new_key pair as signUpDevice without the device fields. It
     * returns a LoginBean rather than the LoginResultBean of the phone flows.
     */
    @POST("App/Authentication/Device/signIn")
    @FormUrlEncoded
    Observable<ApiResponse<LoginBean>> signInDevice(@Field("old_key") String oldKey,
                                             @Field("new_key") String newKey);

    /**
     * With no fields and no FormUrlEncoded annotation, Retrofit sends an empty POST body, so
     * anything the server needs must travel outside the form body.
     */
    @POST("App/Authentication/Authenticator/refresh")
    Observable<ApiResponse<LoginBean>> refreshAuthToken();

    /**
     * 退出登录
     */
    @POST("App/Authentication/Authenticator/signOut")
    @FormUrlEncoded
    Observable<ApiResponse> signOut(@Field("app_user_id") String appId,
                               @Field("new_key") String newKey,
                               @Field("old_key") String oldKey);


    /**
     * banner
     */
    @POST("App/Ad/bannerInfo")
    @FormUrlEncoded
    Observable<ApiResponse<AdResult<BannerBean>>> getBanners(@Field("pid") int id);

    /**
     * 功能描述:点击广告回到数据上报
     */
    @POST("App/ad/click")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> reportAdClick(@Field("type") String type, @Field("ads_id") String id, @Field("url") String url, @Field("adsvr_open_type") String adsvr_open_type);

    /**
     * 搜索关键字推荐排行
     */
    @POST("App/Index/getSearchInfo")
    Observable<ApiResponse<HotSearchWordListBean>> getHotSearchWords();

    /**
     * Returns a plain list of SearchHotWordBean, unlike getHotSearchWords, which wraps its words
     * in one HotSearchWordListBean.
     */
    @POST("App/VodHots/showHots")
    Observable<ApiResponse<List<SearchHotWordBean>>> getVodHotWords();

    /**
     * The query text goes out as the single field words, and the matches come back as one
     * AssociationBean.
     */
    @POST("App/Index/backThinkVod")
    @FormUrlEncoded
    Observable<ApiResponse<AssociationBean>> getAssociatedWords(@Field("words") String words);

    /**
     * 搜索返回结果
     */
    @POST("App/Index/findMoreVod")
    @FormUrlEncoded
    Observable<ApiResponse<SearchResultBean>> searchVod(@Field("keywords") String keywords, @Field("order_val") String order_val);

    /**
     * Uses the same path as searchVod plus an int search_type field, and both parse a
     * SearchResultBean. Retrofit leaves out fields whose value is null, so a null order_val drops
     * that key from the body entirely.
     */
    @POST("App/Index/findMoreVod")
    @FormUrlEncoded
    Observable<ApiResponse<SearchResultBean>> searchVodByType(@Field("keywords") String keywords, @Field("order_val") String order_val, @Field("search_type") int search_type);


    /**
     * Empty POST that returns a bare list of TabNewDataBean inside the envelope.
     */
    @POST("App/Resource/Config/getNav")
    Observable<ApiResponse<List<TabNewDataBean>>> getNavTabs();

    /**
     * indexPid is bound three times: here with type, next with pid_type, and once with no fields.
     * Here the argument named pid is sent as type, and the list elements are read as GyqTitleBean.
     */
    @POST("App/Index/indexPid")
    @FormUrlEncoded
    Observable<ApiResponse<List<GyqTitleBean>>> getIndexTitles(@Field("type") int pid);

    /**
     * Same path as getIndexTitles, but the parameter named type is sent as pid_type and the
     * elements are parsed as VipTitleListBean. The field name picks both the request variant and
     * the expected reply shape.
     */
    @POST("App/Index/indexPid")
    @FormUrlEncoded
    Observable<ApiResponse<List<VipTitleListBean>>> getVipTitles(@Field("pid_type") int type);

    /**
     * The third binding of indexPid sends no fields, so the POST body is empty, and its list
     * elements are read as HomeTopNavBean.
     */
    @POST("App/Index/indexPid")
    Observable<ApiResponse<List<HomeTopNavBean>>> getIndexHomeNav();

    /**
     * Empty POST. The reply shares the HomePageVideoListBean type with getVipColumnList and
     * getHomeVideoList.
     */
    @POST("App/Index/appIndex")
    Observable<ApiResponse<HomePageVideoListBean>> getAppIndex();

    /**
     * Paged with page and pageSize, encoded in parameter order. For example, page 2 with pageSize
     * 20 produces the body page=2&pageSize=20.
     */
    @POST("App/Index/latestVideo")
    @FormUrlEncoded
    Observable<ApiResponse<List<VideoBean>>> getLatestVideos(@Field("page") int page,
                                                     @Field("pageSize") int pageSize);

    /**
     * 功能描述:获取地址信息
     */
    @POST("App/Resource/AppUser/showLinkMap")
    Observable<ApiResponse<LinkMapInfoBean>> getLinkMap();

    /**
     * Empty POST. Products arrive inside the ListResult wrapper, which orders, notices and help
     * entries also use.
     */
    @POST("App/UserInfo/productList")
    Observable<ApiResponse<ListResult<ProductBean>>> getProductList();

    /**
     * 功能描述 获取广告
     */
    @POST("App/ad/config")
    Observable<ApiResponse<AdConfigModel>> getAdConfig();

    /**
     * 简述：广告Splash
     */
    @POST("App/Ad/splashInfo")
    @Headers({
            "CONNECT_TIMEOUT:3000",
            "READ_TIMEOUT:3000",
            "WRITE_TIMEOUT:3000"
    })
    Observable<ApiResponse<AdResult<SplashBean>>> getSplashAd();

    /**
     * Retrofit attaches CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers, each with the
     * value 3000, exactly as for getSplashAd. The payload is a list of strings.
     */
    @POST("App/User/backInfo")
    @Headers({
            "CONNECT_TIMEOUT:3000",
            "READ_TIMEOUT:3000",
            "WRITE_TIMEOUT:3000"
    })
    Observable<ApiResponse<List<String>>> getUserBackInfo();

    /**
     * Empty POST that returns one UpdateCountBean.
     */
    @POST("App/Index/getUpdateCount")
    Observable<ApiResponse<UpdateCountBean>> getUpdateCount();

    /**
     * 简述：获取弹窗数据
     */
    @POST("App/Ad/activityInfo")
    @FormUrlEncoded
    Observable<ApiResponse<AdResult<HomeDialogBean>>> getActivityAds(@Field("phone_type") int state);

    /**
     * The parameter named hot is what goes out as pageSize, while micro_type and pid are Strings.
     * With page 1 and hot 10, the body carries micro_type, pid, page=1 and pageSize=10 in that
     * order.
     */
    @POST("App/Resource/Vod/microVodList")
    @FormUrlEncoded
    Observable<ApiResponse<MicroVideoBean>> getMicroVideoList(@Field("micro_type") String type,
                                                 @Field("pid") String pid,
                                                 @Field("page") int page,
                                                 @Field("pageSize") int hot);

    /**
     * Fetches one entry by vod_id. The result type is MicroVideo itself, not the list bean that
     * getMicroVideoList returns.
     */
    @POST("App/Resource/Vod/microVodOne")
    @FormUrlEncoded
    Observable<ApiResponse<MicroVideo>> getMicroVideo(@Field("vod_id") String id);

    /**
     * Paged list keyed by vod_id, with the paging fields sent before the id. Callers must follow
     * this argument order, which differs from getMicroVideoList, where the ids come first.
     */
    @POST("App/Resource/Vod/microVod")
    @FormUrlEncoded
    Observable<ApiResponse<MicroInsideVideoBean>> getMicroInsideVideos(@Field("page") int page,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("vod_id") String vod_id);

    /**
     * 简述：获取清晰度列表（换源）
     */
    @POST("App/Resource/Vod/vurlDetail")
    @FormUrlEncoded
    Observable<ApiResponse<List<VideoClearBean>>> getVurlDetails(@Field("vurl_id") int vid);

    /**
     * Every field is a String here, including vurl_id, which getVurlDetails sends as an int. A
     * null argument is left out of the form rather than sent as an empty value.
     */
    @POST("App/Resource/VurlDetail/showOne")
    @FormUrlEncoded
    Observable<ApiResponse<RealUrlBean>> getRealVideoUrl(@Field("vod_id") String vod_id,
                                             @Field("domain_type") String domain_type,
                                             @Field("vurl_id") String vurl_id,
                                             @Field("resolution") String resolution,
                                             @Field("type") String type);


    /**
     * 简述：获取分类数据
     */
    @POST("App/Resource/VodType/show")
    Observable<ApiResponse<PieceTypeBean>> getVodTypes();

    /**
     * 简述：获取电影刷选信息
     */
    @POST("App/IndexList/indexList")
    @FormUrlEncoded
    Observable<ApiResponse<ScreenResultBean>> getScreenList(@FieldMap Map<String, String> params);


    /**
     * hot is sent as pageSize and t_id as cateId. The int order here is page, pageSize, cateId,
     * while getDiscoverSubVideos takes page, cateId, pageSize. Mixing the two up still compiles
     * but sends the values under the wrong keys.
     */
    @POST("App/NewDiscover/getList")
    @FormUrlEncoded
    Observable<ApiResponse<DiscoverRankingVideoBean>> getDiscoverVideoList(@Field("page") int page,
                                                                 @Field("pageSize") int hot,
                                                                 @Field("cateId") int t_id);

    /**
     * Shares DiscoverRankingVideoBean with getDiscoverVideoList but orders its ints page, cateId,
     * pageSize. Called with (1, 7, 20), the body is page=1&cateId=7&pageSize=20.
     */
    @POST("App/NewDiscover/getSubVodList")
    @FormUrlEncoded
    Observable<ApiResponse<DiscoverRankingVideoBean>> getDiscoverSubVideos(@Field("page") int page,
                                                                 @Field("cateId") int cateId,
                                                                 @Field("pageSize") int pageSize);


    /**
     * id is a String and comes first, followed by pageSize and then page. getRecommendDiyList has
     * the identical signature on another path and returns the same RecommendDIYMainBean.
     */
    @POST("App/Discover/getDiyList")
    @FormUrlEncoded
    Observable<ApiResponse<RecommendDIYMainBean>> getDiyList(@Field("id") String id,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("page") int page);

    /**
     * Here id is an int and sits between page and pageSize, unlike in getDiyList. The reply is a
     * bare list of VideoBean.
     */
    @POST("App/Discover/getDiySubList")
    @FormUrlEncoded
    Observable<ApiResponse<List<VideoBean>>> getDiyVideoSubList(@Field("page") int page,
                                                    @Field("id") int id,
                                                    @Field("pageSize") int pageSize);

    /**
     * Same field set, order and response type as getDiyList; only the path differs.
     */
    @POST("App/Discover/getRecommendList")
    @FormUrlEncoded
    Observable<ApiResponse<RecommendDIYMainBean>> getRecommendDiyList(@Field("id") String id,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("page") int page);

    /**
     * Sends a single String id and returns a list of DiscoveryRankBean.
     */
    @POST("App/Discover/getRankList")
    @FormUrlEncoded
    Observable<ApiResponse<List<DiscoveryRankBean>>> getDiscoverRankList(@Field("id") String id);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped. The App/ paths without a slash are appended to the base URL's
     * path instead.
     */
    @POST("/App/Discover/getCategoryList")
    Observable<ApiResponse<List<DiscoveryTitleBean>>> getDiscoverCategories();

    /**
     * 简述：新的接口电影刷选信息
     */
    @POST("App/IndexList/indexScreen")
    @FormUrlEncoded
    Observable<ApiResponse<ScreenNewBean>> getScreenConfig(@Field("t_id") String t_id);

    /**
     * Empty POST that returns a list of SearchSortTypeBean.
     */
    @POST("App/Index/findOrder")
    Observable<ApiResponse<List<SearchSortTypeBean>>> getSearchSortTypes();

    /**
     * Sends an int pid. The reply shares HomePageVideoListBean with getAppIndex and
     * getHomeVideoList.
     */
    @POST("App/IndexList/pidVipColumnList")
    @FormUrlEncoded
    Observable<ApiResponse<HomePageVideoListBean>> getVipColumnList(@Field("pid") int pid);

    /**
     * Empty POST that returns one VipAdBean.
     */
    @POST("App/IndexList/privilegeAdList")
    Observable<ApiResponse<VipAdBean>> getPrivilegeAds();

    /**
     * Empty POST that returns one SpecialTopBean.
     */
    @POST("App/IndexList/specialList")
    Observable<ApiResponse<SpecialTopBean>> getSpecialTopics();

    /**
     * The int order is the only field. Results come inside a ListResult of BeanTopicBean.
     */
    @POST("App/IndexList/ztIndex")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<BeanTopicBean>>> getTopicIndex(@Field("order") int order);

    /**
     * Looks up one entry by the String tag and returns a TopicDetailBean.
     */
    @POST("App/IndexList/ztDetails")
    @FormUrlEncoded
    Observable<ApiResponse<TopicDetailBean>> getTopicDetail(@Field("tag") String tag);

    /**
     * 简述：加载热门
     */
    @POST("App/IndexList/hotsList")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<HottestVideoBean>>> getHotVideoList(@Field("show_id") String show_id,
                                                               @Field("pid") int pid);

    /**
     * 简述：获取视频分类信息
     */
    @POST("App/IndexList/index")
    @FormUrlEncoded
    Observable<ApiResponse<HomePageVideoListBean>> getHomeVideoList(@Field("pid") int pid);

    /**
     * An int pid is the only field, and items arrive in a ListResult of VideoRecommendBean.
     */
    @POST("App/IndexList/choiceList")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<VideoRecommendBean>>> getChoiceVideos(@Field("pid") int pid);

    /**
     * Sends vod_id as a String and returns a ListResult of VideoPlayMarqueeAdBean.
     */
    @POST("App/IndexPlay/vodAdvertisement")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<VideoPlayMarqueeAdBean>>> getVodPlayAds(@Field("vod_id") String vod_id);

    /**
     * pid is a String here, while several other pid fields in this interface are ints. The call is
     * paged with page and pageSize.
     */
    @POST("App/ad/vajraList")
    @FormUrlEncoded
    Observable<ApiResponse<KingKongBean>> getVajraList(@Field("pid") String pid,
                                                @Field("page") int page,
                                                @Field("pageSize") int pageSize);

    /**
     * 简述：初始化播放页接口
     */
    @POST("App/IndexPlay/playInfo")
    @FormUrlEncoded
    Observable<ApiResponse<VideoInfoBean>> getPlayInfo(@FieldMap Map<String, String> params);


    /**
     * Empty POST that returns one GameTopBannerModel.
     */
    @POST("App/Ad/liveEventAdInfo")
    Observable<ApiResponse<GameTopBannerModel>> getLiveEventAd();

    /**
     * Both ids are Strings. A null one is omitted from the form rather than sent blank.
     */
    @POST("App/Resource/Vurl/show")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<UrlBean>>> getVurlList(@Field("vurl_cloud_id") String vurl_cloud_id,
                                                  @Field("vod_d_id") String vod_d_id);

    /**
     * 简述：首页浮窗接口
     */
    @POST("App/IndexList/homeFloatAd")
    Observable<ApiResponse<HomeAdResult>> getHomeFloatAd();

    /**
     * Uses the same path as postVodComment with parent_id added. Because Retrofit drops null
     * fields, passing a null parent_id sends exactly what postVodComment sends.
     */
    @POST("App/Resource/VodComment/add")
    @FormUrlEncoded
    Observable<ApiResponse<VideoCommentTreeBean>> addVodCommentReply(@Field("vod_id") String vod_id,
                                                              @Field("content") String content,
                                                              @Field("parent_id") String parent_id);


    /**
     * Sends only vod_id and content to VodComment/add. Both this method and addVodCommentReply
     * parse a VideoCommentTreeBean.
     */
    @POST("App/Resource/VodComment/add")
    @FormUrlEncoded
    Observable<ApiResponse<VideoCommentTreeBean>> postVodComment(@Field("vod_id") String vod_id,
                                                            @Field("content") String content);


    /**
     * The parameter named id goes out as other_id, alongside content and type.
     */
    @POST("App/Resource/AppUserReport/add")
    @FormUrlEncoded
    Observable<ApiResponse<RepostPieceBean>> addReport(@Field("content") String content,
                                                    @Field("type") String type,
                                                    @Field("other_id") String id);

    /**
     * Empty POST that returns one UserCenterBean.
     */
    @POST("App/Resource/AppUser/showOne")
    Observable<ApiResponse<UserCenterBean>> getUserCenter();

    /**
     * Empty POST that returns a list of ProfilePictureBean.
     */
    @POST("App/User/backUserPic")
    Observable<ApiResponse<List<ProfilePictureBean>>> getUserPicOptions();

    /**
     * Empty POST that returns one HomeDiscoverListBean.
     */
    @POST("App/NewDiscover/getIndex")
    Observable<ApiResponse<HomeDiscoverListBean>> getDiscoverIndex();

    /**
     * Empty POST whose reply is typed as ParamBean, not the UserInfoBean that getUserProfile uses.
     */
    @POST("App/UserInfo/getUserInfo")
    Observable<ApiResponse<ParamBean>> getUserInfo();

    /**
     * Sends a single username field, and the reply is parsed as ChangaNameBean.
     */
    @POST("App/UserInfo/setUserName")
    @FormUrlEncoded
    Observable<ApiResponse<ChangaNameBean>> setUserName(@Field("username") String username);

    /**
     * 简述：刷新图片上传接口
     */
    @POST("App/UserInfo/newUpdatePic")
    @FormUrlEncoded
    Observable<ApiResponse<String>> getNewProfilePic(@Field("id") String id);

    /**
     * 简述：上传图片接口
     */
    @POST("App/UserInfo/upload")
    @Multipart
    Observable<ApiResponse<UploadAvatarBean>> uploadAvatar(@PartMap Map<String, RequestBody> bodyMap,
                                                    @Part MultipartBody.Part file);

    /**
     * id is sent as token_id and beanList as pic. All three are Strings, so any list must already
     * be encoded as text before the call.
     */
    @POST("App/UserInfo/updataPic")
    @FormUrlEncoded
    Observable<ApiResponse<String>> updateProfilePic(@Field("token") String token,
                                           @Field("token_id") String id,
                                           @Field("pic") String beanList);

    /**
     * 简述：获取版本信息
     */
    @POST("App/VersionInfo/newIndex")
    @FormUrlEncoded
    Observable<ApiResponse<VersionInfoBean>> getVersionInfo(@Field("app_uid") int app_uid,
                                                     @Field("channel_id") String channel_id);

    /**
     * Sends order_id. The payload is typed as Object, so this signature fixes no shape for it.
     */
    @POST("App/UserInfo/payStatus")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> getPayStatus(@Field("order_id") String order_id);

    /**
     * 简述：提交续费完成状态校验
     */
    @POST("App/UserInfo/savePayStatus")
    Observable<ApiResponse<Object>> savePayStatus();

    /**
     * Sends the same single order_id field as getPayStatus on a different path, with the payload
     * again typed as Object.
     */
    @POST("App/UserInfo/wakeOrder")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> wakeOrder(@Field("order_id") String order_id);

    /**
     * Empty POST that returns one OrderStatusBean.
     */
    @POST("App/UserInfo/showOrder")
    Observable<ApiResponse<OrderStatusBean>> getOrderStatus();

    /**
     * 简述：点击视频 拿uri
     */
    @POST("App/Resource/Vod/showOne")
    @FormUrlEncoded
    Observable<ApiResponse<VideoUrlBean>> getVodUrl(@Field("d_id") String id);

    /**
     * limit and page are Strings here, while showVodCommentTree takes page as an int. A null
     * parent_id is left out of the body.
     */
    @POST("App/Resource/VodComment/show")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<VideoCommentTreeBean>>> showVodComments(@Field("vod_id") String vod_id,
                                                                       @Field("limit") String limit,
                                                                       @Field("page") String page,
                                                                       @Field("parent_id") String parent_id);

    /**
     * 简述：点赞或点踩
     */

    @POST("App/Resource/VodCommentLike/like")
    @FormUrlEncoded
    Observable<ApiResponse<LikeDisLikeBean>> likeVodComment(@Field("vod_comment_id") String vod_comment_id);

    /**
     * 简述：点赞或点踩
     */

    @POST("App/Resource/VodCommentLike/dislike")
    @FormUrlEncoded
    Observable<ApiResponse<LikeDisLikeBean>> dislikeVodComment(@Field("vod_comment_id") String vod_comment_id);


    /**
     * Sends five fields in the order vod_id, vod_comment_comment_limit, limit, page, state, and
     * only page is an int. Results arrive in the same ListResult of VideoCommentTreeBean as
     * showVodComments.
     */
    @POST("App/Resource/VodComment/showTree")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<VideoCommentTreeBean>>> showVodCommentTree(@Field("vod_id") String vod_id,
                                                                         @Field("vod_comment_comment_limit") String vod_comment_comment_limit,
                                                                         @Field("limit") String limit,
                                                                         @Field("page") int page,
                                                                         @Field("state") String state);

    /**
     * 简述：广告
     */

    @POST("App/Resource/CommentAd/show")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<VideoCommentAdBean>>> getVodCommentAds(@Field("vod_id") String vod_id,
                                                                     @Field("page") int page,
                                                                     @Field("limit") int limit);

    /**
     * The leading slash resolves this path from the host root. All three values are ints, unlike
     * addVodHistory, which sends its two time fields as long.
     */
    @POST("/App/Resource/UserVod/editOrAddOne")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> editUserVod(@Field("vod_id") int vod_id,
                                              @Field("start_at") int start_at,
                                              @Field("end_at") int end_at);

    /**
     * 简述：收藏
     */

    @POST("App/UserCollect/add")
    @FormUrlEncoded
    Observable<ApiResponse<AddCollectionBean>> addVodCollection(@Field("token") String token,
                                                            @Field("token_id") String token_id,
                                                            @Field("vod_id") String vod_id);

    /**
     * 简述：收藏
     */

    @POST("App/UserCollect/addZt")
    @FormUrlEncoded
    Observable<ApiResponse<AddCollectionBean>> addTopicCollection(@Field("token") String token,
                                                             @Field("token_id") String token_id,
                                                             @Field("app_id") int app_id,
                                                             @Field("zt_id") String zt_id);

    /**
     * 简述：删除专题收藏
     */

    @POST("App/UserCollect/deleteZt")
    @FormUrlEncoded
    Observable<ApiResponse<String>> getConfigToken(@Field("token") String token,
                                                    @Field("token_id") String token_id,
                                                    @Field("app_id") int app_id,
                                                    @Field("ids") String vod_id);

    /**
     * 简述：用户收藏列表
     */

    @POST("App/UserCollect/newIndex")
    @FormUrlEncoded
    Observable<ApiResponse<CollectionBean>> getUserCollections(@Field("t_id") int t_id,
                                                @Field("page") int page,
                                                @Field("pageSize") int pageSize);


    /**
     * 简述：删除视频收藏
     */

    @POST("App/UserCollect/delete")
    @FormUrlEncoded
    Observable<ApiResponse<String>> deleteVodCollections(@Field("token") String token,
                                                      @Field("token_id") String token_id,
                                                      @Field("ids") String ids);


    /**
     * 简述：获取充值订单id
     */

    @POST("App/Resource/OrderInfo/add")
    @FormUrlEncoded
    Observable<ApiResponse<WakePayBean>> createOrder(@Field("product_id") String product_id,
                                                  @Field("viewmemberpage_entrance") String viewmemberpage_entrance);


    /**
     * Empty POST that returns a ListResult of NoticeBean, the same type getUserSystemNotices
     * returns.
     */
    @POST("App/Resource/SysInfo/show")
    Observable<ApiResponse<ListResult<NoticeBean>>> getSystemNotices();

    /**
     * Paged by page and limit. It shares the ListResult of NoticeBean type with getSystemNotices.
     */
    @POST("App/Resource/UserSys/show")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<NoticeBean>>> getUserSystemNotices(@Field("page") int page,
                                                            @Field("limit") int limit);

    /**
     * 简述：基础配置
     */

    @POST("App/Config/Business")
    Observable<ApiResponse<List<AboutBean>>> getBusinessConfig();

    /**
     * Empty POST that returns one DownloadBanTimeBean.
     */
    @POST("App/Config/cacheTime")
    Observable<ApiResponse<DownloadBanTimeBean>> getCacheTime();

    /**
     * Empty POST that returns one LocalPushListApiBean.
     */
    @POST("App/Resource/Config/getLocalPushList")
    Observable<ApiResponse<LocalPushListApiBean>> getLocalPushList();

    /**
     * 简述：流量导航
     */
    @POST("App/Ad/trafficNavigationInfo")
    Observable<ApiResponse<ListResult<RecommendModuleBean>>> getTrafficNavigation();

    /**
     * 简述：获取记录
     */
    @POST("App/UserHistory/index")
    @FormUrlEncoded
    Observable<ApiResponse<HistoryListModel2>> getVodHistory(@Field("token") String token,
                                                            @Field("token_id") String token_id,
                                                            @Field("page") int page,
                                                            @Field("limit") int limit);

    /**
     * 简述：删除记录
     */
    @POST("App/UserHistory/delete")
    @FormUrlEncoded
    Observable<ApiResponse<String>> deleteVodHistory(@Field("token") String token,
                                                  @Field("token_id") String token_id,
                                                  @Field("ids") String ids);

    /**
     * 简述：新增记录
     */
    @POST("App/UserHistory/add")
    @FormUrlEncoded
    Observable<ApiResponse<String>> addVodHistory(@Field("token") String token,
                                               @Field("token_id") String token_id,
                                               @Field("vod_id") String vod_id,
                                               @Field("play_title") String play_title,
                                               @Field("play_url") String play_url,
                                               @Field("totaltime") long totaltime,
                                               @Field("nowtime") long nowtime,
                                               @Field("episode") String episode);

    /**
     * Empty POST; orders arrive in a ListResult of OrderBean.
     */
    @POST("App/UserInfo/orderList")
    Observable<ApiResponse<ListResult<OrderBean>>> getOrderList();

    /**
     * Sends deviceId, ip and code as Strings. A null ip is omitted rather than sent empty.
     */
    @POST("App/Resource/Config/showMap")
    @FormUrlEncoded
    Observable<ApiResponse<ConfigInfoBean>> getConfigMap(@Field("deviceId") String deviceId,
                                                @Field("ip") String ip,
                                                @Field("code") String code);

    /**
     * Empty POST that returns a ListResult of HelpCenterBean.
     */
    @POST("App/Help/index")
    Observable<ApiResponse<ListResult<HelpCenterBean>>> getHelpCenter();

    /**
     * Empty POST that returns a list of FeedbackTypeBean.
     */
    @POST("App/Help/feedTag")
    Observable<ApiResponse<List<FeedbackTypeBean>>> getFeedbackTypes();

    /**
     * Empty POST that returns a list of FeedbackBean.
     */
    @POST("App/FeedInfo/feedHistory")
    Observable<ApiResponse<List<FeedbackBean>>> getFeedHistory();

    /**
     * Sends fourteen form fields in declared order, and every one except the int resource_type is
     * a String, so feed_pic must already be text. Null arguments, such as an absent vod_id, are
     * left out of the body.
     */
    @POST("App/FeedInfo/addInfo")
    @FormUrlEncoded
    Observable<ApiResponse<String>> submitFeedback(@Field("resource_type") int resource_type,
                                         @Field("device_type") String device_type,
                                         @Field("os_version") String os_version,
                                         @Field("tag_id") String tag_id,
                                         @Field("feed_cont") String feed_cont,
                                         @Field("contact_number") String contact_number,
                                         @Field("feed_pic") String feed_pic,
                                         @Field("vod_id") String vod_id,
                                         @Field("phone_init") String phone_init,
                                         @Field("version_id") String version_id,
                                         @Field("app_name") String app_name,
                                         @Field("feed_url") String feed_url,
                                         @Field("feed_title") String feed_title,
                                         @Field("feed_play") String feed_play);

    /**
     * 分享接口
     */
    @POST("App/UserInfo/newShareInfo")
    @FormUrlEncoded
    Observable<ApiResponse<ShareInfoBean>> getShareInfo(@Field("token") String token,
                                                 @Field("token_id") String token_id);

    /**
     * Sends the same token and token_id pair as getShareInfo and returns a ShareExchangeListBean.
     */
    @POST("App/UserInfo/shareExchange")
    @FormUrlEncoded
    Observable<ApiResponse<ShareExchangeListBean>> getShareExchangeList(@Field("token") String token,
                                                                 @Field("token_id") String token_id);

    /**
     * Adds share_id to the token pair and returns an ActivityGiftBean.
     */
    @POST("App/UserInfo/getShareVip")
    @FormUrlEncoded
    Observable<ApiResponse<ActivityGiftBean>> getShareVipGift(@Field("token") String token,
                                                   @Field("token_id") String token_id,
                                                   @Field("share_id") String share_id);

    /**
     * Paged by page and limit, without the token fields that the other share calls send.
     */
    @POST("App/UserInfo/getShareOrderList")
    @FormUrlEncoded
    Observable<ApiResponse<ListResult<SwapHistoryBean>>> getShareOrderList(@Field("page") int page,
                                                                    @Field("limit") int limit);


    /**
     * 活动接口开始
     */
    @POST("App/Resource/AppUser/inviteInfo")
    Observable<ApiResponse<ShareInviteModel>> getInviteInfo();

    /**
     * Empty POST that returns one UserInvitationShowOneBean.
     */
    @POST("App/Resource/AppUserInvitation/showOne")
    Observable<ApiResponse<UserInvitationShowOneBean>> getInvitationDetail();

    /**
     * Retrofit ignores the order of the annotations on a method. The value is sent as the single
     * code field.
     */
    @FormUrlEncoded
    @POST("App/Resource/AppUserInvitation/beOne")
    Observable<ApiResponse<CommitInviteCodeBean>> acceptInviteCode(@Field("code") String code);

    /**
     * The leading slash resolves this path from the host root. Paging uses page_size with an
     * underscore, unlike the pageSize of the video lists.
     */
    @FormUrlEncoded
    @POST("/App/Resource/AppUser/inviteRecord")
    Observable<ApiResponse<InviteRecordModel>> getInviteRecords(@Field("page") int page, @Field("page_size") int page_size);

    /**
     * Only limit is sent and no page field, so callers cannot request a later page through this
     * signature.
     */
    @FormUrlEncoded
    @POST("App/Resource/AppUserInvitation/show")
    Observable<ApiResponse<ListResult<InviteHistoryBean>>> getInviteHistory(@Field("limit") int limit);

    /**
     * Sends a single parent_code field, with the payload typed as Object.
     */
    @FormUrlEncoded
    @POST("App/Resource/AppUser/bindParentCode")
    Observable<ApiResponse<Object>> bindParentCode(@Field("parent_code") String parent_code);

    /**
     * With no fields, Retrofit sends an empty POST body; the payload is typed as Object.
     */
    @POST("App/Resource/AppUserMobile/add")
    Observable<ApiResponse<Object>> addAppUserMobile();

    /**
     * Empty POST that returns one SignInfoBean.
     */
    @POST("App/Resource/AppUserSignature/show")
    Observable<ApiResponse<SignInfoBean>> getSignatureInfo();

    /**
     * Returns the nested SignInfoBean.SignDetail type rather than a full SignInfoBean.
     */
    @POST("App/Resource/AppUserSignature/sign")
    Observable<ApiResponse<SignInfoBean.SignDetail>> performDailySign();

    /**
     * The leading slash resolves this path from the host root. popUpStatus and popUpId are ints,
     * while order_num is a String.
     */
    @POST("/App/Ad/countPopTotal")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> countPopupTotal(@Field("popUpStatus") int popUpStatus,
                                              @Field("popUpId") int popUpId,
                                              @Field("order_num") String order_num);

    /**
     * The leading slash resolves this path from the host root. properties is one String, so any
     * set of properties must be serialised to text before the call, and event is sent after it.
     */
    @FormUrlEncoded
    @POST("/App/Sensor/pushEvent")
    Observable<ApiResponse<Object>> pushSensorEvent(@Field("properties") String properties,
                                             @Field("event") String event);

    /**
     * The parameter named token_id goes out as user_id and token_type as user_type, followed by
     * page and limit.
     */
    @FormUrlEncoded
    @POST("App/UserInfo/myInfo")
    Observable<ApiResponse<UserInfoBean>> getUserProfile(@Field("user_id") String token_id,
                                                 @Field("user_type") String token_type,
                                                 @Field("page") int page,
                                                 @Field("limit") int limit);

    /**
     * Empty POST that returns a ListResult of RecommendModuleBean, the same type as
     * getTrafficNavigation.
     */
    @POST("App/Ad/vajraInfo")
    Observable<ApiResponse<ListResult<RecommendModuleBean>>> getVajraEntries();

    /**
     * Empty POST that returns a list of ChannelInfoModel.
     */
    @POST("App/Resource/ShortDramaChannel/showList")
    Observable<ApiResponse<List<ChannelInfoModel>>> getShortDramaChannels();

    /**
     * Empty POST that returns one SkitAdInfoModel.
     */
    @POST("App/Ad/skitAdInfo")
    Observable<ApiResponse<SkitAdInfoModel>> getSkitAds();

    /**
     * The leading slash resolves this path from the host root. The POST body is empty.
     */
    @POST("/App/Ad/novelReaderAdInfo")
    Observable<ApiResponse<NovelReaderAdInfoBean>> getNovelReaderAds();

    /**
     * The ant_read paths sit beside the App/ paths and resolve against the same base URL. This
     * call is an empty POST.
     */
    @POST("ant_read/comic/search-recommend-rand")
    Observable<ApiResponse<List<SearchRecommendRandBean>>> getSearchRecommendRand();

    /**
     * 图书漫画
     */
    @FormUrlEncoded
    @POST("ant_read/comic/search")
    Observable<ApiResponse<MangaSearchBean>> searchComics(@Field("page_num") int page, @Field("keyword") String keyword);

    /**
     * Sends a single book_id String, with the payload typed as Object.
     */
    @FormUrlEncoded
    @POST("ant_read/user/collect-del")
    Observable<ApiResponse<Object>> deleteBookCollect(@Field("book_id") String book_id);

    /**
     * Paged with page_num and page_size, the same naming the read-log, favourite and recommend
     * lists use.
     */
    @FormUrlEncoded
    @POST("ant_read/user/book-collect")
    Observable<ApiResponse<CollectBookBean>> getBookCollections(@Field("page_num") int page_num, @Field("page_size") int page_size);

    /**
     * comic_id is an int and chapter_id is a long here. The reply payload is typed as Object.
     */
    @FormUrlEncoded
    @POST("ant_read/user/add-comic-read-log")
    Observable<ApiResponse<Object>> addComicReadLog(@Field("comic_id") int comic_id, @Field("chapter_id") long chapter_id);

    /**
     * The parameter page_Size is sent under the key page_size.
     */
    @FormUrlEncoded
    @POST("ant_read/user/read-log")
    Observable<ApiResponse<BookReadLogBean>> getBookReadLog(@Field("page_num") int page_num, @Field("page_size") int page_Size);

    /**
     * Sends a single int comic_id and returns a CartoonInfoModel.
     */
    @FormUrlEncoded
    @POST("ant_read/cartoon/info")
    Observable<ApiResponse<CartoonInfoModel>> getCartoonInfo(@Field("comic_id") int comic_id);


    /**
     * Uses the same page_num and page_size paging as getBookCollections, on the fav path.
     */
    @FormUrlEncoded
    @POST("ant_read/fav/index")
    Observable<ApiResponse<CollectComicBean>> getComicFavorites(@Field("page_num") int page_num, @Field("page_size") int page_size);


    /**
     * reco_id is a String sent as recommend_id, with page and limit paging. getComicRecommend
     * sends recommend_id as an int instead.
     */
    @FormUrlEncoded
    @POST("ant_read/comic-channel-list/label-new")
    Observable<ApiResponse<NMDataModel>> getComicChannelLabels(@Field("recommend_id") String reco_id, @Field("page") int page, @Field("limit") int limit);

    /**
     * recommend_id is an int here, and paging uses page_num and page_size.
     */
    @FormUrlEncoded
    @POST("ant_read/comic/recommend")
    Observable<ApiResponse<NMRecommendModel>> getComicRecommend(@Field("recommend_id") int reco_id,
                                                         @Field("page_num") int page_num, @Field("page_size") int pageSize);

    /**
     * Sends a single int comic_id, with the payload typed as Object.
     */
    @FormUrlEncoded
    @POST("ant_read/fav/add")
    Observable<ApiResponse<Object>> addComicFavorite(@Field("comic_id") int comic_id);

    /**
     * fav/del is bound twice, and this binding takes comic_id as an int.
     */
    @FormUrlEncoded
    @POST("ant_read/fav/del")
    Observable<ApiResponse<Object>> deleteComicFavorite(@Field("comic_id") int comic_id);

    /**
     * Same path and field as deleteComicFavorite, but with comic_id as a String. The encoded body
     * is the same text either way, for example comic_id=42.
     */
    @FormUrlEncoded
    @POST("ant_read/fav/del")
    Observable<ApiResponse<Object>> deleteComicFavoriteById(@Field("comic_id") String comic_id);

    /**
     * Same request shape as getComicChannelLabels, a String recommend_id with page and limit, but
     * it returns NovelModelBean.
     */
    @FormUrlEncoded
    @POST("ant_read/book-channel-list/label-new")
    Observable<ApiResponse<NovelModelBean>> getNovelChannelLabels(@Field("recommend_id") String recommend_id, @Field("page") int page, @Field("limit") int limit);


    /**
     * Sends an int recommend_id with page_num and page_size, like getComicRecommend.
     */
    @FormUrlEncoded
    @POST("ant_read/book/recommend")
    Observable<ApiResponse<NovelRecommendModel>> getNovelRecommend(@Field("recommend_id") int reco_id, @Field("page_num") int page_num, @Field("page_size") int pageSize);

    /**
     * Sends four int fields, comic_id, page, orderby and position, in that order.
     */
    @FormUrlEncoded
    @POST("ant_read/comic/catalog")
    Observable<ApiResponse<MangeMuluBean>> getComicCatalog(@Field("comic_id") int comic_id, @Field("page") int page, @Field("orderby") int orderby, @Field("position") int position);

    /**
     * Paged by page_num and page_size, and returns a ComicReadBean.
     */
    @FormUrlEncoded
    @POST("ant_read/user/comic-read-log")
    Observable<ApiResponse<ComicReadBean>> getComicReadLog(@Field("page_num") int page_num, @Field("page_size") int page_size);

    /**
     * Both ids are ints here, although addComicReadLog sends chapter_id as a long.
     */
    @FormUrlEncoded
    @POST("ant_read/comic/chapter")
    Observable<ApiResponse<MangaReaderBean>> getComicChapter(@Field("comic_id") int comic_id, @Field("chapter_id") int chapter_id);


    /**
     * 猜你喜欢
     */
    @FormUrlEncoded
    @POST("ant_read/top-recommend/book-comic-list")
    Observable<ApiResponse<NMDataListModel>> getTopRecommendNovels(@Field("recommend_id") String reco_id, @Field("page") int page,
                                                          @Field("limit") int limit, @Field("position") int position, @Field("icon_type") int iconType);


    /**
     * 简述：猜你喜欢
     */
    @FormUrlEncoded
    @POST("ant_read/top-recommend/book-comic-list")
    Observable<ApiResponse<HomeBooksListsModel>> getTopRecommendBooksComics(@Field("recommend_id") String reco_id, @Field("page") int page,
                                                                        @Field("limit") int limit, @Field("position") int position, @Field("icon_type") int iconType);

    /**
     * Empty POST that returns one TopMenuIconModel.
     */
    @POST("ant_read/top-menu-icon/index")
    Observable<ApiResponse<TopMenuIconModel>> getTopMenuIcons();

    /**
     * Fields go out as page, pageSize, cateId, in a different order from getDiscoverSubVideos. The
     * reply is a DiscoverRankingTypeBean.
     */
    @FormUrlEncoded
    @POST("App/NewDiscover/getSubCateList")
    Observable<ApiResponse<DiscoverRankingTypeBean>> getDiscoverSubCategories(@Field("page") int page, @Field("pageSize") int pageSize, @Field("cateId") int cateId);

    /**
     * 广告相关信息
     */
    @POST("App/Ad/barsPlayAdInfo")
    Observable<ApiResponse<AdResult<AdInfoBean>>> getPlayBarAds();

    /**
     * Empty POST. It shares the AdResult of AdInfoBean type with getPlayBarAds and getIndexBarAds.
     */
    @POST("App/Ad/barsUserAdInfo")
    Observable<ApiResponse<AdResult<AdInfoBean>>> getUserBarAds();

    /**
     * The only bars ad call that sends a field, an int pid.
     */
    @FormUrlEncoded
    @POST("App/Ad/barsIndexAdInfo")
    Observable<ApiResponse<AdResult<AdInfoBean>>> getIndexBarAds(@Field("pid") int pid);
    /**
     * Empty POST that returns an AdResult of DownloadAdBean.
     */
    @POST("App/Ad/bardCacheAdInfo")
    Observable<ApiResponse<AdResult<DownloadAdBean>>> getDownloadBarAds();
    /**
     * Empty POST that returns one NoticeListBean.
     */
    @POST("App/Ad/noticeInfo")
    Observable<ApiResponse<NoticeListBean>> getNotices();

    /**
     * Empty POST that returns one VideoAdDataBean.
     */
    @POST("App/Ad/playAdInfo")
    Observable<ApiResponse<VideoAdDataBean>> getPlayAds();

    /**
     * The leading slash resolves this path from the host root. The POST body is empty.
     */
    @POST("/App/Ad/comicAdInfo")
    Observable<ApiResponse<ComicAdInfoModel>> getComicAds();

    /**
     * The leading slash resolves this path from the host root. The POST body is empty.
     */
    @POST("/App/Ad/sportAdInfo")
    Observable<ApiResponse<SportlAdInfoModel>> getSportAds();

    /**
     * The leading slash resolves this path from the host root. The POST body is empty.
     */
    @POST("/App/Ad/novelAdInfo")
    Observable<ApiResponse<NovelAdInfoModel>> getNovelAdInfo();

    //获取离线模式下地址接口
    @POST("App/Config/serverInfo")
    Observable<ApiResponse<OfflineUrlBean>> getServerInfo();

    /**
     * Sends user_id and user_type and returns a LikeResultBean.
     */
    @FormUrlEncoded
    @POST("App/UserInfo/addZan")
    Observable<ApiResponse<LikeResultBean>> addZan(@Field("user_id")String user_id,@Field("user_type")String user_type);

    /**
     * Takes zan_id rather than a user id, together with user_type. It returns a raw ApiResponse
     * with no payload type.
     */
    @FormUrlEncoded
    @POST("App/UserInfo/cancelZan")
    Observable<ApiResponse> cancelZan(@Field("zan_id")String zan_id, @Field("user_type") String userType);

    /**
     * Sends four fields in order: user_id, user_type, page, limit.
     */
    @FormUrlEncoded
    @POST("App/UserInfo/myFansList")
    Observable<ApiResponse<ListResult<FollowAndFansListBean>>> getFansList(@Field("user_id")String user_id,@Field("user_type")String user_type,@Field("page")int page,@Field("limit")int limit);

    /**
     * Sends user_id and user_type and returns a FollowResultBean.
     */
    @FormUrlEncoded
    @POST("App/UserInfo/addFollow")
    Observable<ApiResponse<FollowResultBean>> addFollow(@Field("user_id")String user_id,@Field("user_type")String user_type);

    /**
     * Takes follow_id and user_type and returns a raw ApiResponse.
     */
    @FormUrlEncoded
    @POST("App/UserInfo/cancelFollow")
    Observable<ApiResponse> cancelFollow(@Field("follow_id")String follow_id, @Field("user_type") String userType);

    /**
     * Unlike getFansList, sends no page or limit, so no paging is requested here.
     */
    @FormUrlEncoded
    @POST("App/UserInfo/myFollowList")
    Observable<ApiResponse<ListResult<FollowAndFansListBean>>> getFollowList(@Field("user_id")String user_id,@Field("user_type")String user_type);

    /**
     * Sends two int fields, match_type and match_id.
     */
    @FormUrlEncoded
    @POST("App/Sport/predictionMatchList")
    Observable<ApiResponse<PredictionMatchListsModel>> getPredictionMatches(@Field("match_type") int matchType,
                                                                       @Field("match_id") int matchId);

    /**
     * Sends four int fields in order: match_type, match_id, team_id, is_del.
     */
    @FormUrlEncoded
    @POST("App/Sport/predictionMatchAdd")
    Observable<ApiResponse<Object>> addPredictionMatch(@Field("match_type") int matchType,
                                                @Field("match_id") int matchId,
                                                @Field("team_id") int teamId,
                                                @Field("is_del") int isDel);

    /**
     * user_id is an int here, unlike the String user_id of the follow and fans calls.
     */
    @FormUrlEncoded
    @POST("App/Sport/predictionMatchInfo")
    Observable<ApiResponse<PredictUserInfoModel>> getPredictionUserInfo(@Field("user_id") int userId,
                                                                  @Field("page") int page);

    /**
     * pid is a String, and the call is paged by page and limit. The reply is the nested
     * MusicHomeApiBean.ModuleListData.
     */
    @POST("App/Music/moduleList")
    @FormUrlEncoded
    Observable<ApiResponse<MusicHomeApiBean.ModuleListData>> getMusicModules(@Field("pid") String pid,
                                                                          @Field("page") int page,
                                                                          @Field("limit") int limit);

    /**
     * Keyed by module_id with page and limit, and returns MusicHomeApiBean.ModuleDetailData.
     */
    @POST("App/Music/moduleDetail")
    @FormUrlEncoded
    Observable<ApiResponse<MusicHomeApiBean.ModuleDetailData>> getMusicModuleDetail(@Field("module_id") String moduleId,
                                                                              @Field("page") int page,
                                                                              @Field("limit") int limit);

    /**
     * Sends a single int type and returns MusicHomeApiBean.ChannelListData.
     */
    @POST("App/Music/channelList")
    @FormUrlEncoded
    Observable<ApiResponse<MusicHomeApiBean.ChannelListData>> getMusicChannels(@Field("type") int type);

    /**
     * The parameter channelId is sent under the key channel_id.
     */
    @POST("App/Music/topBanner")
    @FormUrlEncoded
    Observable<ApiResponse<MusicHomeApiBean.TopBannerData>> getMusicTopBanner(@Field("channel_id") String channelId);


    /**
     * song_id is an int here, while getSongRelations sends it as a String.
     */
    @POST("App/Music/songDetail")
    @FormUrlEncoded
    Observable<ApiResponse<MusicSongDetailBean>> getSongDetail(@Field("song_id") int song_id);

    /**
     * Fields are sent in the order type, page, limit, keyword.
     */
    @POST("App/Music/search")
    @FormUrlEncoded
    Observable<ApiResponse<MusicSearchApiBean>> searchMusic(@Field("type") int type,
                                                         @Field("page") int page,
                                                         @Field("limit") int limit,
                                                         @Field("keyword") String keyword);


    /**
     * Sends singer_id as a String.
     */
    @POST("App/Music/singerDetail")
    @FormUrlEncoded
    Observable<ApiResponse<MusicSingerDetailApiBean>> getSingerDetail(@Field("singer_id") String singerId);

    // 歌手专辑列表
    @POST("App/Music/singerAlbums")
    @FormUrlEncoded
    Observable<ApiResponse<MusicSingerAlbumsApiBean>> getSingerAlbums(@Field("singer_id") String singerId,
                                                                     @Field("page") int page,
                                                                     @Field("limit") int limit);

    /**
     * Sends album_id as a String with page and limit.
     */
    @POST("App/Music/albumDetail")
    @FormUrlEncoded
    Observable<ApiResponse<MusicAlbumDetailApiBean>> getAlbumDetail(@Field("album_id") String albumId,
                                                                   @Field("page") int page,
                                                                   @Field("limit") int limit);

    /**
     * Same singer_id, page and limit shape as getSingerAlbums.
     */
    @POST("App/Music/singerHotSongs")
    @FormUrlEncoded
    Observable<ApiResponse<MusicSingerSongsApiBean>> getSingerHotSongs(@Field("singer_id") String singerId,
                                                                      @Field("page") int page,
                                                                      @Field("limit") int limit);

    /**
     * Paged with page and page_size rather than limit.
     */
    @POST("App/Music/userPlaylistList")
    @FormUrlEncoded
    Observable<ApiResponse<MusicUserPlaylistListApiBean>> getUserMusicPlaylists(@Field("page") int page,
                                                                             @Field("page_size") int pageSize);

    /**
     * Sends user_playlist_id with page and limit. It shares MusicPlaylistDetailApiBean with
     * getMusicPlaylistDetail.
     */
    @POST("App/Music/userPlaylistDetail")
    @FormUrlEncoded
    Observable<ApiResponse<MusicPlaylistDetailApiBean>> getUserMusicPlaylistDetail(@Field("user_playlist_id") String userPlaylistId,
                                                                             @Field("page") int page,
                                                                             @Field("limit") int limit);

    /**
     * Same response type as getUserMusicPlaylistDetail, but keyed by playlist_id.
     */
    @POST("App/Music/playlistDetail")
    @FormUrlEncoded
    Observable<ApiResponse<MusicPlaylistDetailApiBean>> getMusicPlaylistDetail(@Field("playlist_id") String playlistId,
                                                                         @Field("page") int page,
                                                                         @Field("limit") int limit);

    /**
     * Both values are single Strings, so several playlist or song ids must be combined into one
     * string before the call.
     */
    @POST("App/Music/addSongsToPlaylist")
    @FormUrlEncoded
    Observable<ApiResponse<MusicAddSongsToPlaylistApiBean>> addSongsToMusicPlaylist(@Field("user_playlist_ids") String userPlaylistIds,
                                                                                 @Field("song_ids") String songIds);

    /**
     * Takes one user_playlist_id, but song_ids is a single String that may hold several ids.
     */
    @POST("App/Music/removeSongsFromPlaylist")
    @FormUrlEncoded
    Observable<ApiResponse<MusicRemoveSongsFromPlaylistApiBean>> removeSongsFromMusicPlaylist(@Field("user_playlist_id") String userPlaylistId,
                                                                                           @Field("song_ids") String songIds);

    /**
     * Sends title and subtitle alongside the id. A null subtitle is omitted from the body.
     */
    @POST("App/Music/editPlaylist")
    @FormUrlEncoded
    Observable<ApiResponse<MusicEditPlaylistApiBean>> editMusicPlaylist(@Field("user_playlist_id") String userPlaylistId,
                                                                     @Field("title") String title,
                                                                     @Field("subtitle") String subtitle);

    /**
     * title, subtitle and song_ids are all Strings. A null song_ids drops that field from the
     * body.
     */
    @POST("App/Music/createPlaylist")
    @FormUrlEncoded
    Observable<ApiResponse<MusicCreatePlaylistApiBean>> createMusicPlaylist(@Field("title") String title,
                                                                         @Field("subtitle") String subtitle,
                                                                         @Field("song_ids") String songIds);

    /**
     * Sends an int type with page and page_size.
     */
    @POST("App/Music/collectList")
    @FormUrlEncoded
    Observable<ApiResponse<MusicCollectListApiBean>> getMusicCollectList(@Field("type") int type,
                                                                   @Field("page") int page,
                                                                   @Field("page_size") int pageSize);

    /**
     * Uses the same type and resource_id fields, and the same response type, as
     * cancelMusicCollect.
     */
    @POST("App/Music/addCollect")
    @FormUrlEncoded
    Observable<ApiResponse<MusicCollectActionApiBean>> addMusicCollect(@Field("type") int type,
                                                                    @Field("resource_id") String resourceId);

    /**
     * Mirrors addMusicCollect field for field on the cancel path.
     */
    @POST("App/Music/cancelCollect")
    @FormUrlEncoded
    Observable<ApiResponse<MusicCollectActionApiBean>> cancelMusicCollect(@Field("type") int type,
                                                                       @Field("resource_id") String resourceId);

    /**
     * Sends a single user_playlist_id.
     */
    @POST("App/Music/deletePlaylist")
    @FormUrlEncoded
    Observable<ApiResponse<MusicDeletePlaylistApiBean>> deleteMusicPlaylist(@Field("user_playlist_id") String userPlaylistId);

    /**
     * Sends an int type with page and limit, whereas getMusicCollectList pages with page_size.
     */
    @POST("App/Music/playHistory")
    @FormUrlEncoded
    Observable<ApiResponse<MusicPlayHistoryApiBean>> getMusicPlayHistory(@Field("type") int type,
                                                                   @Field("page") int page,
                                                                   @Field("limit") int limit);

    /**
     * These are the only boxed Integer parameters in the interface. Retrofit leaves out a null
     * one, so calling with (5, null, null) sends just song_id=5.
     */
    @POST("App/Music/addPlayHistory")
    @FormUrlEncoded
    Observable<ApiResponse<MusicAddPlayHistoryApiBean>> addMusicPlayHistory(@Field("song_id") Integer songId,
                                                                         @Field("source_id") Integer sourceId,
                                                                         @Field("source_type") Integer sourceType);

    /**
     * song_id is a String here, followed by type, page and limit.
     */
    @POST("App/Music/songRelation")
    @FormUrlEncoded
    Observable<ApiResponse<MusicSongRelationApiBean>> getSongRelations(@Field("song_id") String songId,
                                                                     @Field("type") int type,
                                                                     @Field("page") int page,
                                                                     @Field("limit") int limit);

    /**
     * Several QmBook calls wrap their data in QmBookResponse inside ApiResponse. This one sends
     * page only.
     */
    @POST("App/QmBook/latest")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookResponse<QmBookLatestData>>> getQmBookLatest(@Field("page") int page);

    /**
     * bookId is sent as book_id. The reply has the same QmBookResponse of QmBookLatestData type as
     * getQmBookLatest.
     */
    @POST("App/QmBook/recommend")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookResponse<QmBookLatestData>>> getQmBookRecommend(@Field("book_id") String bookId);

    /**
     * Sends a single keyword with no paging field, and uses the same response type as
     * getQmBookLatest.
     */
    @POST("App/QmBook/search")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookResponse<QmBookLatestData>>> searchQmBook(@Field("keyword") String keyword);

    /**
     * Sends id as a String; the wrapped data is one QmBookBookItem.
     */
    @POST("App/QmBook/detail")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookResponse<QmBookBookItem>>> getQmBookDetail(@Field("id") String id);

    /**
     * The wrapped data is a List of QmBookChapterItem, nested two generic levels inside the
     * envelope.
     */
    @POST("App/QmBook/chapterList")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookResponse<List<QmBookChapterItem>>>> getQmBookChapters(@Field("id") String id);

    /**
     * Returns QmBookChapterContentResponse directly, without the QmBookResponse wrapper that the
     * listing calls use.
     */
    @POST("App/QmBook/chapterContent")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookChapterContentResponse>> getQmBookChapterContent(@Field("id") String id);

    /**
     * Sends page only and returns QmBookShelfListResp without the QmBookResponse wrapper.
     */
    @POST("App/QmBook/shelfList")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookShelfListResp>> getQmBookShelf(@Field("page") int page);

    /**
     * book_id is an int and chapter_id is a long. chapter_num, read_progress and collect_status
     * follow as ints, in that order.
     */
    @POST("App/QmBook/recordShelfHistory")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookRecordShelfHistoryResp>> recordShelfHistory(@Field("book_id") int bookId,
                                                                                @Field("chapter_id") long chapterId,
                                                                                @Field("chapter_num") int chapterNum,
                                                                                @Field("read_progress") int readProgress,
                                                                                @Field("collect_status") int collectStatus);
    /**
     * Sends page only and returns QmBookHistoryListResp.
     */
    @POST("App/QmBook/historyList")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookHistoryListResp>> getQmBookHistory(@Field("page") int page);

    /**
     * rank_type is the only String among the four fields, which are sent as tab_type, rank_type,
     * category_id, category_type.
     */
    @POST("App/QmBook/leaderboard")
    @FormUrlEncoded
    Observable<ApiResponse<QmBookResponse<QmBookLeaderboardData>>> getQmBookLeaderboard(@Field("tab_type") int tabType,
                                                                                  @Field("rank_type") String rankType,
                                                                                  @Field("category_id") int categoryId,
                                                                                  @Field("category_type") int categoryType);
}
