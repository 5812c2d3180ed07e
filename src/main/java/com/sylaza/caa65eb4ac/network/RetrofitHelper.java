/*
 * Builds one shared Retrofit client and exposes its ApiService endpoints as thin methods that
 * return RxJava Observables. The private constructor, reachable only through getInstance, sets up
 * an OkHttp client with a 10 MiB disk cache and a fixed interceptor chain, a Gson that turns
 * numeric strings into int and long values, and the base host read from ServerConfig at that
 * moment. The built service goes into the static api field, and the wrapper methods either call it
 * directly or call another wrapper that does. Because the wrappers are instance methods and the
 * constructor is private, a caller must go through getInstance first, and that call has already
 * filled api. Every request first passes addCommonParams, which adds device and locale headers,
 * and then cacheInterceptor, which rewrites cache headers according to connectivity.
 */
package com.sylaza.caa65eb4ac.network;

import android.os.Build;
import android.text.TextUtils;

import app.media.DeviceIds;
import app.media.NetworkUtils2;

import com.sylaza.caa65eb4ac.TestApp;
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
import com.sylaza.caa65eb4ac.network.gson.CartoonInfoComicTypeAdapterFactory;
import com.google.gson.JsonParseException;
import com.hjq.language.MultiLanguages;

import app.api.ApiResponse;
import app.api.ApiService;
import api.ErrorInterceptor;
import api.HeaderInterceptor;
import app.api.JsonConverterFactory;
import app.api.ServerConfig;

import invite.InviteCodeUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import io.reactivex.Observable;

import logging.LogInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import prefs.PreferenceStore;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds no per-request state: the interceptors and the Gson rules are fixed at construction, and
 * each wrapper only forwards its arguments, sometimes adding fixed values, null guards or routing
 * choices on the way.
 */
public class RetrofitHelper {

    public static String keyString = "&zvdvdvddbfikkkumtmdwqppp?|4Y!s!2br";
    /**
     * The volatile modifier is what makes the double-checked locking in getInstance sound. Without
     * it, another thread could see a non-null reference before the constructor's writes, including
     * api, were visible to it.
     */
    public static volatile RetrofitHelper instance = null;
    /**
     * Assigned in the constructor and read by every wrapper. It is static and public, so it is
     * shared by all callers and is not tied to a particular instance reference.
     */
    public static ApiService api = null;

    /**
     * Reached only from getInstance, which is why this body normally runs at most once. It needs
     * TestApp.getInstance() to return the application object already, because the cache directory
     * is built from its cache dir.
     */
    private RetrofitHelper() {
        // The HTTP cache lives in a "response" subfolder of the app cache directory.
        File httpCacheDirectory = new File(TestApp.getInstance().getCacheDir(), "response");
        // 10 * 1024 * 1024 = 10,485,760 bytes. OkHttp evicts older entries once the folder grows
        // past this size.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        // Application interceptors run in the order they are added. The common headers are added
        // first, the cache headers are rewritten next, and HeaderInterceptor, ErrorInterceptor and
        // LogInterceptor then see the already-modified request. Responses travel back through the
        // same chain in reverse order. Connect, read and write timeouts are each 30 seconds, and
        // retryOnConnectionFailure lets OkHttp retry silently after a connection-level failure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(commonParamsInterceptor)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ErrorInterceptor())
                .addInterceptor(new LogInterceptor())
                .cache(cache);
        // The comic type adapter factory is registered before the int and long deserializers. Both
        // kinds of rule live in the one Gson that the converter below uses.
        GsonBuilder builder1 = new GsonBuilder();
        builder1.registerTypeAdapterFactory(new CartoonInfoComicTypeAdapterFactory());
        // The two lambdas register parseInteger and parseLong for the primitive types int and
        // long. A model field sent as "15" then parses to 15 instead of failing the whole
        // response.
        Gson jsonCodec = builder1
                .registerTypeAdapter(int.class, (JsonDeserializer<Integer>) (jsonElement, type, jsonDeserializationContext) -> parseInteger(jsonElement, type, jsonDeserializationContext))
                .registerTypeAdapter(long.class, (JsonDeserializer<Long>) (jsonElement, type, jsonDeserializationContext) -> parseLong(jsonElement, type, jsonDeserializationContext))
                .create();

        // The host is read once, here, and captured in this Retrofit. A later change to
        // ServerConfig's current host does not reach api, because the constructor does not run
        // again once instance is set. Retrofit rejects a base URL whose path does not end in "/".
        String baseUrl = ServerConfig.instance.getCurrentHost();

        // JsonConverterFactory receives the customised Gson, so every response body is decoded
        // with the lenient number rules. The RxJava2 call adapter is what lets ApiService methods
        // return Observable.
        api = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(JsonConverterFactory.create(jsonCodec))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Field initialisers run before the constructor body, whatever their place in the file, so
     * this interceptor and cacheInterceptor are non-null when the builder adds them. The lambda
     * only forwards the chain to the static addCommonParams.
     */
    public final Interceptor commonParamsInterceptor = chain -> addCommonParams(chain);

    /**
     * The first null check skips the lock once the helper exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a client and overwriting api.
     */
    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    // Building the instance also replaces the static api as a side effect of the
                    // constructor.
                    instance = new RetrofitHelper();
                }
            }
        }
        // Every caller receives the same object and the same underlying OkHttp client and cache.
        return instance;
    }

    /*
     * 设置缓存策略
     */
    public final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // This policy is applied only when the device is offline. A max-age of 0 together with
            // a max-stale of 365 days lets OkHttp serve any cached copy up to a year old instead
            // of going to the network.
            CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
            cacheControlBuilder.maxAge(0, TimeUnit.SECONDS);
            cacheControlBuilder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = cacheControlBuilder.build();
            // The request is captured before the connectivity check so that the online path sends
            // it unchanged.
            Request request = chain.request();
            // With no network, the request is rebuilt with the stale-tolerant policy. With a
            // network, the request keeps whatever cache headers it already had.
            if (!NetworkUtils2.isNetworkAvailable(TestApp.getInstance())) {
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
            // Connectivity is checked again after proceed, so the branch below follows the state
            // at response time, which may differ from the state when the request was sent.
            Response response = chain.proceed(request);
            if (NetworkUtils2.isNetworkAvailable(TestApp.getInstance())) {
                int maxAge = 60;
                // 有网络时 设置缓存超时时间60秒
                response = response.newBuilder()
                        .removeHeader("Pragma")//清除头信息
                        .header("Cache-Control", "public ,max-age=" + maxAge)
                        .build();
            } else {
                // 60 * 60 * 24 = 86,400 seconds, so the header becomes "public, only-if-cached,
                // max-stale=86400".
                int maxStale = 60 * 60 * 24;
                // 无网络时，设置超时为1天
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
            // The caller receives the rewritten response. These header edits happen after this
            // interceptor's proceed returns.
            return response;
        }
    };

    /*
     * 添加公共参数
     */
    public static Response addCommonParams(Interceptor.Chain chain) throws IOException {

        // The stored IP is looked up under the key "getIP" with a null default. TextUtils.isEmpty
        // treats both null and "" as empty, so the header is omitted when nothing usable is
        // stored.
        String ip = PreferenceStore.getString(TestApp.getInstance(), "getIP", null);
        // newBuilder copies the original URL, method, body and headers, so only the headers set
        // below change.
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (!TextUtils.isEmpty(ip)) {
            builder.header("ip", ip);
        }

        // The invite code is read on every request, so a code saved later appears on the next call
        // without rebuilding the client. getVersionInfo reads the same source for its own
        // argument.
        String code = InviteCodeUtil.getCode(TestApp.getInstance());
        if (!TextUtils.isEmpty(code)) {
            builder.header("code", code);
        }

        // The device id header follows the same rule: it is sent only when the stored value is
        // non-empty.
        String deviceId = DeviceIds.getStoredImei(TestApp.getInstance());
        if (!TextUtils.isEmpty(deviceId)) {
            builder.header("deviceId", deviceId);
        }

        // Only the exact tag "zh-TW" produces "zh_tw". Any other locale, such as "zh-HK", "zh-CN"
        // or "en-US", falls into the else branch and sends "zh_cn".
        Locale locale = MultiLanguages.getAppLanguage(TestApp.getInstance());
        if (locale.toLanguageTag().equals("zh-TW")) {
            builder.header("lang", "zh_tw");
        } else {
            builder.header("lang", "zh_cn");
        }
        // Builder.header replaces any existing header with the same name. A request that already
        // carries ip, code, deviceId or lang therefore leaves with the values set here.
        return chain.proceed(builder.build());
    }

    /**
     * 实体解析时处理字符串数值转换异常，解析失败返回0
     */
    public static Integer parseInteger(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A JSON string such as "42" goes through Integer.parseInt and returns 42. Any parse
        // failure returns 0, for example "", " 42" (parseInt does not trim), "12.5", or
        // "3000000000", which is beyond the int range.
        if (json.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            if (jsonPrimitive.isString()) {
                String result = jsonPrimitive.getAsString();
                try {
                    int i = Integer.parseInt(result);
                    return i;
                } catch (Exception e) {
                    return 0;
                }
            } else {
                // A fresh default Gson handles numbers, booleans and non-primitive elements.
                // Calling context.deserialize for int here would send the value back into this
                // same deserializer. Errors from this path are not caught, so only string input is
                // turned into 0.
                Gson jsonCodec = new Gson();
                return jsonCodec.fromJson(json, type);
            }
        } else {
            // Non-primitive elements such as objects or arrays reach the default int conversion as
            // they are, and any exception it raises propagates to the caller.
            Gson jsonCodec = new Gson();
            return jsonCodec.fromJson(json, type);
        }
    }

    /**
     * 实体解析时处理字符串数值转换异常，解析失败返回0
     */
    public static Long parseLong(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // This mirrors parseInteger, but uses Long.parseLong for long fields. "9007199254740993"
        // parses exactly, while "1e3" or "abc" returns 0L.
        if (json.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            if (jsonPrimitive.isString()) {
                String result = jsonPrimitive.getAsString();
                try {
                    long i = Long.parseLong(result);
                    return i;
                } catch (Exception e) {
                    return 0L;
                }
            } else {
                // A separate default Gson is used for the same reason as in parseInteger: calling
                // the customised one would re-enter this deserializer for long.
                Gson jsonCodec = new Gson();
                return jsonCodec.fromJson(json, type);
            }
        } else {
            Gson jsonCodec = new Gson();
            return jsonCodec.fromJson(json, type);
        }
    }

    public Observable<ApiResponse<LoginResultBean>> loginWithCredentials(String username, String password, String phoneModel,
                                                                         String osVersion, String deviceId, String appVersion, String language) {
        // App/Authentication/Mobile/signIn takes six fields. The values go in the order that
        // loginByDevice sends them for the same form; osVersion (the presenter's invite code) has no field.
        return api.mobileSignIn(username, password, phoneModel, appVersion, language, deviceId);
    }

    /**
     * This reaches the service method getVodHotWords. The service method named getHotSearchWords
     * is reached through getHotSearchList instead, and returns a different bean.
     */
    public Observable<ApiResponse<List<SearchHotWordBean>>> getHotSearchWords() {
        return api.getVodHotWords();
    }

    public Observable<ApiResponse<NMRecommendModel>> getNmRecommend(int pageNo, int pageSize) {
        // The third argument is always 10; callers choose only the page number and page size.
        return api.getComicRecommend(pageNo, pageSize, 10);
    }

    public Observable<ApiResponse<Object>> sendLookupRequest(String orderId) {
        // Despite its name, this forwards the order id to the service's getPayStatus endpoint.
        return api.getPayStatus(orderId);
    }

    public Observable<ApiResponse<ChangaNameBean>> getChangaName(String name) {
        return api.setUserName(name);
    }

    public Observable<ApiResponse<ListResult<HottestVideoBean>>> getHottestVideos(String dayType, int page) {
        return api.getHotVideoList(dayType, page);
    }

    public Observable<ApiResponse<ListResult<VideoRecommendBean>>> getVideoRecommend(int vodId) {
        return api.getChoiceVideos(vodId);
    }

    public Observable<ApiResponse<CommitInviteCodeBean>> commitInviteCode(String code) {
        return api.acceptInviteCode(code);
    }

    public Observable<ApiResponse<ComicAdInfoModel>> getComicAdInfo() {
        return api.getComicAds();
    }

    public Observable<ApiResponse<ParamBean>> getParams() {
        // getParams goes to the service's getUserInfo, while this class's own getUserInfo goes to
        // getUserProfile. getSa below reaches the same endpoint through getParams.
        return api.getUserInfo();
    }

    public Observable<ApiResponse<Object>> addPredictionMatch(int matchType, int matchId, int teamId, int isDel) {
        return api.addPredictionMatch(matchType, matchId, teamId, isDel);
    }

    public Observable<ApiResponse<ListResult<InviteHistoryBean>>> getInviteHistory(int page) {
        return api.getInviteHistory(page);
    }

    public Observable<ApiResponse<ScreenResultBean>> getScreenResult(Map<String, String> map) {
        return api.getScreenList(map);
    }

    public Observable<ApiResponse<PredictUserInfoModel>> getPredictUserInfo(int page, int page_size) {
        return api.getPredictionUserInfo(page, page_size);
    }

    public Observable<ApiResponse<LoginResultBean>> loginByThirdParty(String type, String token, String userName,
                                                                      String nick_name, String head_url) {
        // Mended: the country code went into "number" and the phone into "code"; Mobile/connect takes
        // them the other way round (number, code), as mobileSignIn's form shows.
        return api.connectMobileAccount(token, type, userName, nick_name, head_url);
    }

    public Observable<ApiResponse<KingKongBean>> getKingKong(String position, int type, int only_free) {
        return api.getVajraList(position, type, only_free);
    }

    public Observable<ApiResponse<ScreenNewBean>> getScreenNew(String type) {
        return api.getScreenConfig(type);
    }

    public Observable<ApiResponse<PredictionMatchListsModel>> getPredictionMatchLists(int page, int page_size) {
        return api.getPredictionMatches(page, page_size);
    }

    public Observable<ApiResponse<Object>> sendActionLog(int isExit, int index, String imgUrl) {
        return api.countPopupTotal(isExit, index, imgUrl);
    }

    public Observable<ApiResponse<LinkMapInfoBean>> getLinkMapInfo() {
        return api.getLinkMap();
    }

    public Observable<ApiResponse<List<SearchRecommendRandBean>>> getSearchRecommendRand() {
        return api.getSearchRecommendRand();
    }

    public Observable<ApiResponse<Object>> addAppUserMobile() {
        return api.addAppUserMobile();
    }

    public Observable<ApiResponse<MusicCreatePlaylistApiBean>> createPlaylist(String name, String desc, String cover) {
        return api.createMusicPlaylist(name, desc, cover);
    }

    public Observable<ApiResponse<LocalPushListApiBean>> getPushList() {
        return api.getLocalPushList();
    }

    public Observable<ApiResponse<SearchResultBean>> searchContent(String keyword, String channelType) {
        // searchByKeyword uses a separate service method that also takes a page number; this one
        // sends only the keyword and channel type.
        return api.searchVod(keyword, channelType);
    }

    public Observable<ApiResponse<QmBookRecordShelfHistoryResp>> getRecordShelfHistory(int offset, long referenceTime, int limit, int bayesianMetric, int sortDescending) {
        return api.recordShelfHistory(offset, referenceTime, limit, bayesianMetric, sortDescending);
    }

    public Observable<ApiResponse<Object>> removeRecord(String codes) {
        return api.deleteBookCollect(codes);
    }

    public Observable<ApiResponse<MangaReaderBean>> getMangaReader(int cid, int episodeIndex) {
       return api.getComicChapter(cid, episodeIndex);
    }

    public Observable<ApiResponse<SearchResultBean>> searchByKeyword(String channelType, String keyword, int page) {
        return api.searchVodByType(channelType, keyword, page);
    }

    public Observable<ApiResponse<LoginBean>> getLoginInfo() {
        // The returned LoginBean comes from the service's refreshAuthToken call.
        return api.refreshAuthToken();
    }

    public Observable<ApiResponse<Object>> deleteComicFavorite(int comicId) {
        return api.deleteComicFavorite(comicId);
    }

    public Observable<ApiResponse<MicroInsideVideoBean>> getMicroInside(int limit, int vodid, String code) {
        return api.getMicroInsideVideos(limit, vodid, code);
    }

    public Observable<ApiResponse<ShareExchangeListBean>> getShareExchangeList(String page, String nextTime) {
        return api.getShareExchangeList(page, "");
    }

    public Observable<ApiResponse<MusicRemoveSongsFromPlaylistApiBean>> removeSongsFromPlaylist(String id, String songIds) {
        return api.removeSongsFromMusicPlaylist(id, songIds);
    }

    public Observable<ApiResponse<String>> deleteVodCollections(String type, String nextTime, String id) {
        return api.deleteVodCollections(type, "", id);
    }

    public Observable<ApiResponse<MicroVideoBean>> getMicroVideoList(String vod_type, String type, int vodid, int limit) {
        return  api.getMicroVideoList(vod_type,type,vodid,limit);
    }

    public Observable<ApiResponse<ShareInfoBean>> getShareInfo(String vod_type, String nextTime) {
        return api.getShareInfo(vod_type, "");
    }

    public Observable<ApiResponse<RepostPieceBean>> repostPiece(String id, String type, String token) {
        return api.addReport(id, type, token);
    }

    public Observable<ApiResponse<String>> deleteVodHistory(String type, String nextTime, String id) {
        return api.deleteVodHistory(type, "", id);
    }

    public Observable<ApiResponse<MicroVideo>> getMicroVideo(String code) {
        return api.getMicroVideo(code);
    }

    public Observable<ApiResponse<ActivityGiftBean>> getActivityGift(String vod_type, String nextTime, String activityId) {
        return api.getShareVipGift(vod_type, "", activityId);
    }

    public Observable<ApiResponse<Object>> resetState() {
        return api.savePayStatus();
    }

    public Observable<ApiResponse<Object>> deleteRecordEntry(String videoId) {
        return api.deleteComicFavoriteById(videoId);
    }

    public Observable<ApiResponse<ListResult<RecommendModuleBean>>> getRecommendModules() {
        return api.getVajraEntries();
    }

    public Observable<ApiResponse<HomePageVideoListBean>> getHomePageVideos() {
        return api.getAppIndex();
    }

    public Observable<ApiResponse<MangaSearchBean>> searchManga(int channelId, String keyword) {
        return api.searchComics(channelId, keyword);
    }

    public Observable<ApiResponse<String>> fetchConfigToken(String type, String nextTime, String id) {
        return api.getConfigToken(type, "", 1, id);
    }

    public Observable<ApiResponse<MangeMuluBean>> getMangaMulu(int index, int page, int size, int sort) {
        return api.getComicCatalog(index, page, size, sort);
    }

    public Observable<ApiResponse<List<SearchSortTypeBean>>> getSortTypes() {
        return api.getSearchSortTypes();
    }

    public Observable<ApiResponse<MusicSearchApiBean>> searchMusic(int uid,int page,int size, String keyword) {
        return api.searchMusic(uid, page, size, keyword);
    }

    public Observable<ApiResponse<MusicDeletePlaylistApiBean>> deletePlaylist(String id) {
        return api.deleteMusicPlaylist(id);
    }

    public Observable<ApiResponse<MusicAlbumDetailApiBean>> getAlbumDetail(String albumId, int page,int size) {
        return api.getAlbumDetail(albumId,page,size);
    }

    public Observable<ApiResponse<SpecialTopBean>> getSpecialTop() {
        return api.getSpecialTopics();
    }

    public Observable<ApiResponse<Object>> submitAction(String actionType, String data) {
        return api.pushSensorEvent(actionType, data);
    }

    public Observable<ApiResponse<MusicEditPlaylistApiBean>> editPlaylist(String id, String name, String desc) {
        // Each null argument becomes "" before it reaches ApiService, so the service method never
        // receives null for id, name or desc.
        return api.editMusicPlaylist(id == null ? "" : id, name == null ? "" : name, desc == null ? "" : desc);
    }

    public Observable<ApiResponse<MusicHomeApiBean.ChannelListData>> getChannelList(int vid) {
        return api.getMusicChannels(vid);
    }

    public Observable<ApiResponse<AdResult<SplashBean>>> getSplashAd() {
        // getBannerAds, getAdInfo, getDownloadAds, getAdInfoList and getAdByIndex share the
        // AdResult wrapper, but each calls a different service endpoint.
        return api.getSplashAd();
    }

    public Observable<ApiResponse<Object>> submitStats(int type, int videoId, int categoryId) {
        return api.editUserVod(type, videoId, categoryId);
    }

    public Observable<ApiResponse<CollectBookBean>> getCollectBooks(int offset) {
        // The page size is fixed at 20; getCollectComics uses the same size for comics.
        return api.getBookCollections(offset,20);
    }

    public Observable<ApiResponse<MusicCollectListApiBean>> getCollectList(int type, int page, int size) {
        return api.getMusicCollectList(type, page, size);
    }

    public Observable<ApiResponse<DiscoverRankingTypeBean>> getDiscoverRanking(int vid, int page, int size) {
        return api.getDiscoverSubCategories(vid, page, size);
    }

    public Observable<ApiResponse<ListResult<VideoCommentTreeBean>>> getCommentTree(String channel, String problemId, String sessionId, int sort, String id) {
        return api.showVodCommentTree(channel, problemId, sessionId, sort, id);
    }

    public Observable<ApiResponse<CollectComicBean>> getCollectComics(int offset) {
        return api.getComicFavorites(offset,20);
    }

    public Observable<ApiResponse<MusicHomeApiBean.ModuleDetailData>> getModuleDetail(String id, int offset, int size) {
        return api.getMusicModuleDetail(id, offset, size);
    }

    public Observable<ApiResponse<ListResult<SwapHistoryBean>>> getSwapHistory(int offset, int size) {
        return api.getShareOrderList(offset, size);
    }

    public Observable<ApiResponse> signOut(String appUserId, String newKey, String oldKey) {
        return api.signOut(appUserId, newKey, oldKey);
    }

    public Observable<ApiResponse<MusicHomeApiBean.ModuleListData>> getModuleList(String type, int page, int limit) {
        return api.getMusicModules(type, page, limit);
    }

    public Observable<ApiResponse<ListResult<NoticeBean>>> getNotices() {
        return api.getSystemNotices();
    }

    public Observable<ApiResponse<SkitAdInfoModel>> getSkitAd() {
        return api.getSkitAds();
    }

    public Observable<ApiResponse<List<AboutBean>>> getAboutList() {
        return api.getBusinessConfig();
    }

    public Observable<ApiResponse<MusicPlayHistoryApiBean>> getPlayHistory(int page, int size) {
        // This delegates to getPlayHistoryPage with 50 as the fetchLimit, so both methods reach
        // the same getMusicPlayHistory endpoint.
        return getPlayHistoryPage(page, size, 50);
    }

    public Observable<ApiResponse<List<TabNewDataBean>>> getTabNewData() {
        return api.getNavTabs();
    }

    public Observable<ApiResponse<SportlAdInfoModel>> getSportAd() {
        return api.getSportAds();
    }

    public Observable<ApiResponse<CollectionBean>> getCollectionList(int actorId, int nextSequence, int excludeWatched) {
        return api.getUserCollections(actorId, nextSequence, excludeWatched);
    }

    public Observable<ApiResponse<MusicPlayHistoryApiBean>> getPlayHistoryPage(int page, int size, int fetchLimit) {
        return api.getMusicPlayHistory(page, size, fetchLimit);
    }

    public Observable<ApiResponse<List<VideoBean>>> getVideoList(int vodId, int sequence) {
        return api.getLatestVideos(vodId, sequence);
    }

    public Observable<ApiResponse<ListResult<RecommendModuleBean>>> getTopRecommendModules() {
        return api.getTrafficNavigation();
    }

    public Observable<ApiResponse<AdConfigModel>> getAdConfig() {
        return api.getAdConfig();
    }

    public Observable<ApiResponse<MusicPlaylistDetailApiBean>> getPlaylistDetail(String id, int page, int size) {
        return api.getMusicPlaylistDetail(id,page,size);
    }

    public Observable<ApiResponse<TopMenuIconModel>> getTopMenuIcons() {
        return api.getTopMenuIcons();
    }

    public Observable<ApiResponse<String>> updateProfilePic(String token, String tokenId, String pic) {
        return api.updateProfilePic(token, "", pic);
    }

    public Observable<ApiResponse<AdResult<BannerBean>>> getBannerAds(int type) {
        return api.getBanners(type);
    }

    public Observable<ApiResponse<MusicSingerAlbumsApiBean>> getSingerAlbums(String singerId, int page, int size) {
        return api.getSingerAlbums(singerId,page,size);
    }

    public Observable<ApiResponse<TopicDetailBean>> getTopicDetail(String id) {
        return api.getTopicDetail(id);
    }

    public Observable<ApiResponse<String>> getNewProfilePic(String id) {
        return api.getNewProfilePic(id);
    }

    public Observable<ApiResponse<HomeBooksListsModel>> getBooksLists(String id, int page, int listId, int startPage) {
        // A fixed 10 is inserted as the third argument, between page and listId, so the service
        // receives five values.
        return api.getTopRecommendBooksComics(id, page, 10, listId, startPage);
    }

    public Observable<ApiResponse<MusicSingerDetailApiBean>> getSingerDetail(String id) {
        return api.getSingerDetail(id);
    }

    public Observable<ApiResponse<UpdateCountBean>> getUpdateCount() {
        return api.getUpdateCount();
    }

    public Observable<ApiResponse<UploadAvatarBean>> uploadAvatar(Map<String, RequestBody> paramsMap, MultipartBody.Part httpFile) {
        return api.uploadAvatar(paramsMap, httpFile);
    }

    public Observable<ApiResponse<BookReadLogBean>> getReadLogs() {
        // The page is always 1 and the size always 50, as in getComicRead.
        return api.getBookReadLog(1,50);
    }

    public Observable<ApiResponse<MusicSingerSongsApiBean>> getSingerSongs(String singerId, int page, int size) {
        return api.getSingerHotSongs(singerId,page, size);
    }

    public Observable<ApiResponse<AdResult<AdInfoBean>>> getAdInfo() {
        return api.getUserBarAds();
    }

    public Observable<ApiResponse<LoginBean>> loginByCode(String mobile, String code) {
        // Code login goes to signInDevice, while loginByPhone goes to signUpDevice with a fixed 1
        // inserted before the code.
        return api.signInDevice(mobile, code);
    }

    public Observable<ApiResponse<CartoonInfoModel>> getCartoonInfo(int source) {
        return api.getCartoonInfo(source);
    }

    public Observable<ApiResponse<MusicSongDetailBean>> getSongDetail(int id) {
        return api.getSongDetail(id);
    }

    public Observable<ApiResponse<UserCenterBean>> getUserCenter() {
        return api.getUserCenter();
    }

    public Observable<ApiResponse<LoginBean>> loginByPhone(String phone, String pwd, String code) {
        return api.signUpDevice(phone, pwd, 1, code);
    }

    public Observable<ApiResponse<AssociationBean>> getAssociation(String keyword) {
        return api.getAssociatedWords(keyword);
    }

    public Observable<ApiResponse<MusicSongRelationApiBean>> getSongRelations(String id, int page, int size, int type) {
        // ApiService takes (song_id, type, page, limit); the arguments were passed in this
        // method's own order, which sent the page as the type.
        return api.getSongRelations(id, type, page, size);
    }

    public Observable<ApiResponse<UserInfoBean>> getUserInfo(String actorId, String video, int sequence, int excludeWatched) {
        return api.getUserProfile(actorId, video, sequence, excludeWatched);
    }

    public Observable<ApiResponse<VerifyBean>> checkVerifyCode(String p, String c, String code) {
        return api.verifyVerificationCode(p, c, code);
    }

    public Observable<ApiResponse<ComicReadBean>> getComicRead() {
        return api.getComicReadLog(1,50);
    }

    public Observable<ApiResponse<MusicHomeApiBean.TopBannerData>> getTopBanner(String id) {
        // A null id is sent as "", matching the null guards in editPlaylist.
        return api.getMusicTopBanner(id == null ? "" : id);
    }

    public Observable<ApiResponse<ListResult<NoticeBean>>> getNoticePage(int offset, int size) {
        return api.getUserSystemNotices(offset,size);
    }

    public Observable<ApiResponse<Object>> cancelTask(String id) {
        // This forwards the id to the service's wakeOrder endpoint. getWakePay below is the
        // wrapper that reaches createOrder.
        return api.wakeOrder(id);
    }

    public Observable<ApiResponse<ConfigInfoBean>> getConfigInfo(String type, String nextTime, String id) {
        return api.getConfigMap(type, nextTime, id);
    }

    public Observable<ApiResponse<MusicPlaylistDetailApiBean>> getPlaylistInfo(String id, int offset, int size) {
        return api.getUserMusicPlaylistDetail(id,offset,size);
    }

    public Observable<ApiResponse<UserInvitationShowOneBean>> getInvitationInfo() {
        return api.getInvitationDetail();
    }

    public Observable<ApiResponse<List<VideoBean>>> getVideoListByType(int type, int videoId, int direction) {
        return api.getDiyVideoSubList(type, videoId, direction);
    }

    public Observable<ApiResponse<MusicUserPlaylistListApiBean>> getUserPlaylists(int page, int size) {
        return api.getUserMusicPlaylists(page, size);
    }

    public Observable<ApiResponse<SignInfoBean.SignDetail>> getSignDetail() {
        // This calls performDailySign. The read-only sign summary comes from getSignInfo, which
        // calls getSignatureInfo.
        return api.performDailySign();
    }

    public Observable<ApiResponse<ShareInviteModel>> getShareInvite() {
        return api.getInviteInfo();
    }

    public Observable<ApiResponse<DiscoverRankingVideoBean>> getDiscoverVideos(int orderBy, int orderItem, int source) {
        // getRankingVideos takes the same three arguments and returns the same bean, but calls
        // getDiscoverVideoList instead of getDiscoverSubVideos.
        return api.getDiscoverSubVideos(orderBy, orderItem, source);
    }

    public Observable<ApiResponse<NMDataModel>> getUrlList(String type, int pagesize) {
        // The caller's pagesize is sent as the second argument and a fixed 20 as the third;
        // getNovelModel follows the same pattern for novels.
        return api.getComicChannelLabels(type, pagesize, 20);
    }

    public Observable<ApiResponse<SignInfoBean>> getSignInfo() {
        return api.getSignatureInfo();
    }

    public Observable<ApiResponse<List<ChannelInfoModel>>> getChannelInfo() {
        return api.getShortDramaChannels();
    }

    public Observable<ApiResponse<HomeDiscoverListBean>> getDiscoverList() {
        return api.getDiscoverIndex();
    }

    public Observable<ApiResponse<NMDataListModel>> getDataList(String id, int page, int pageSize, int length) {
        // A fixed 10 is placed third, so pageSize and length move to the fourth and fifth
        // positions of the service call.
        return api.getTopRecommendNovels(id, page, 10, pageSize, length);
    }

    public Observable<ApiResponse> generateMobileCode(String countryCode, String phone) {
        return api.generateMobileCode(countryCode, phone);
    }

    public Observable<ApiResponse<VideoCommentTreeBean>> postVodComment(String vodId, String content) {
        return api.postVodComment(vodId, content);
    }

    public Observable<ApiResponse<DiscoverRankingVideoBean>> getRankingVideos(int orderBy, int orderItem, int source) {
        return api.getDiscoverVideoList(orderBy, orderItem, source);
    }

    public Observable<ApiResponse<NoticeListBean>> getNoticeList() {
        return api.getNotices();
    }

    public Observable<ApiResponse<VersionInfoBean>> getVersionInfo(int version) {
        // The invite code is read fresh at call time from the same place addCommonParams uses for
        // its "code" header.
        return api.getVersionInfo(version, InviteCodeUtil.getCode(TestApp.getInstance()));
    }

    public Observable<ApiResponse<VideoCommentTreeBean>> addVodCommentReply(String vodId,String content, String parentId) {
        return api.addVodCommentReply(vodId,content, parentId);
    }

    public Observable<ApiResponse<RecommendDIYMainBean>> getRecommendDiy(String type, int page, int page_size) {
        return api.getDiyList(type, page, page_size);
    }

    public Observable<ApiResponse<NovelModelBean>> getNovelModel(String id, int pagesize) {
        return api.getNovelChannelLabels(id, pagesize, 20);
    }

    public Observable<ApiResponse<VideoAdDataBean>> getVideoAd() {
        return api.getPlayAds();
    }

    public Observable<ApiResponse<ListResult<VideoCommentTreeBean>>> getCommentListByParent(String channel, String type, String parentId, String videoId) {
        return api.showVodComments(channel, type, parentId, videoId);
    }

    public Observable<ApiResponse<RecommendDIYMainBean>> getRecommendDiyList(String type, int page, int page_size) {
        return api.getRecommendDiyList(type, page, page_size);
    }

    public Observable<ApiResponse<NovelRecommendModel>> getNovelRecommend(int page, int page_size) {
        // Like getNmRecommend, this adds a fixed 10 after page and page_size.
        return api.getNovelRecommend(page, page_size, 10);
    }

    public Observable<ApiResponse<ListResult<VideoCommentAdBean>>> getCommentAds(String uid, int offset, int size) {
        return api.getVodCommentAds(uid, offset, size);
    }

    public Observable<ApiResponse<LikeDisLikeBean>> dislikeVodComment(String info) {
        return api.dislikeVodComment(info);
    }

    public Observable<ApiResponse<List<DiscoveryTitleBean>>> getBookTitles() {
        return api.getDiscoverCategories();
    }

    public Observable<ApiResponse<OfflineUrlBean>> getOfflineUrl() {
        return api.getServerInfo();
    }

    public Observable<ApiResponse<VideoInfoBean>> getVideoInfo(Map<String, String> params) {
        return api.getPlayInfo(params);
    }

    public Observable<ApiResponse<LikeDisLikeBean>> likeVodComment(String info) {
        return api.likeVodComment(info);
    }

    public Observable<ApiResponse<List<String>>> getStringList() {
        return api.getUserBackInfo();
    }

    public Observable<ApiResponse<ListResult<OrderBean>>> getOrderList() {
        return api.getOrderList();
    }

    public Observable<ApiResponse<ListResult<UrlBean>>> getUrlListByKey(String x, String y) {
        return api.getVurlList(x,y);
    }

    public Observable<ApiResponse<Object>> addComicFavorite(int comicId) {
        return api.addComicFavorite(comicId);
    }

    public Observable<ApiResponse<AdResult<DownloadAdBean>>> getDownloadAds() {
        return api.getDownloadBarAds();
    }

    public Observable<ApiResponse<OrderStatusBean>> getOrderStatus() {
        return api.getOrderStatus();
    }

    public Observable<ApiResponse<ListResult<VideoPlayMarqueeAdBean>>> getVideoMarquee(String vid) {
        return api.getVodPlayAds(vid);
    }

    public Observable<ApiResponse<AddCollectionBean>> addCollection(String vod_type, String nextTime, String id) {
        return api.addVodCollection(vod_type, "", id);
    }

    public Observable<ApiResponse<DownloadBanTimeBean>> getDownloadBanTime() {
        return api.getCacheTime();
    }

    public Observable<ApiResponse<PieceTypeBean>> getPieceType() {
        return api.getVodTypes();
    }

    public Observable<ApiResponse<List<GyqTitleBean>>> getGyqTitles() {
        // This passes 3 to getIndexTitles; getGyqTitlesByType calls the same endpoint with 2.
        return api.getIndexTitles(3);
    }

    public Observable<ApiResponse<Object>> addComicReadLog(int comicId, long chapterId) {
        return api.addComicReadLog(comicId, chapterId);
    }

    public Observable<ApiResponse<ListResult<FollowAndFansListBean>>> getFollowAndFans(String op, String info, int listId, int startPage) {
        return api.getFansList(op,info, listId, startPage);
    }

    public Observable<ApiResponse<AdResult<AdInfoBean>>> getAdInfoList() {
        return api.getPlayBarAds();
    }

    public Observable<ApiResponse<VideoUrlBean>> getVideoUrl(String vurl) {
        return api.getVodUrl(vurl);
    }

    public Observable<ApiResponse<FollowResultBean>> followUser(String opname, String uid) {
        return api.addFollow(opname, uid);
    }

    public Observable<ApiResponse<List<FeedbackTypeBean>>> getFeedbackTypes() {
        return api.getFeedbackTypes();
    }

    public Observable<ApiResponse<ListResult<ProductBean>>> getProductList() {
        return api.getProductList();
    }

    public Observable<ApiResponse<HomePageVideoListBean>> getHomeVideoPage(int pageIndex) {
        // Any pageIndex goes to getVipColumnList here, unlike getHomePageVideoByType, which uses
        // that endpoint only for id 7.
        return api.getVipColumnList(pageIndex);
    }

    public Observable<ApiResponse<String>> addVodHistory(String vodType, String nextTime, String code, String dataSource, String sortOrder, long timestamp, long referenceId, String clientId) {
        return api.addVodHistory(vodType,"",code,dataSource,sortOrder,timestamp,referenceId,clientId);
    }

    public Observable<ApiResponse<List<FeedbackBean>>> getFeedbacks() {
        return api.getFeedHistory();
    }

    public Observable<ApiResponse<List<ProfilePictureBean>>> getProfilePictures() {
        return api.getUserPicOptions();
    }

    public Observable<ApiResponse<VipAdBean>> getVipAd() {
        return api.getPrivilegeAds();
    }

    public Observable<ApiResponse<LikeResultBean>> likeResult(String type, String op) {
        return api.addZan(type,op);
    }

    public Observable<ApiResponse<ListResult<FollowAndFansListBean>>> getFollowList(String type, String op) {
        return api.getFollowList(type,op);
    }

    public Observable<ApiResponse<QmBookChapterContentResponse>> getChapterContent(String chapterId) {
        return api.getQmBookChapterContent(chapterId);
    }

    public Observable<ApiResponse<List<VipTitleListBean>>> getVipTitleList(int moduleId) {
        return api.getVipTitles(moduleId);
    }

    public Observable<ApiResponse<MusicCollectActionApiBean>> collectAction(int type, String id) {
        // This calls addMusicCollect, whereas collectMusicAction and its alias cancelCollect reach
        // cancelMusicCollect.
        return api.addMusicCollect(type, id);
    }

    public Observable<ApiResponse<List<GyqTitleBean>>> getGyqTitlesByType() {
        return api.getIndexTitles(2);
    }

    public Observable<ApiResponse<QmBookResponse<List<QmBookChapterItem>>>> getChapterList(String type) {
        return api.getQmBookChapters(type);
    }

    public Observable<ApiResponse<WakePayBean>> getWakePay(String x, String y) {
        return api.createOrder(x,y);
    }

    public Observable<ApiResponse<MusicAddPlayHistoryApiBean>> addPlayHistory(int songId, int singerId, int albumId) {
        // Ids that are not positive become null. For example, (5, 0, 9) sends (5, null, null),
        // because the album needs a valid singer; (5, 3, 9) sends all three; and (0, 3, 0) sends
        // (null, 3, null).
        Integer songIdInteger;
        Integer singerIdInteger = null;
        Integer albumIdInteger = null;
        if(songId > 0){
            songIdInteger = songId;
        }else {
            songIdInteger = null;
        }
        if(singerId > 0){
            singerIdInteger = singerId;
        }
        // 专辑ID仅在歌手ID有效时提交
        if(singerIdInteger != null && albumId > 0){
            albumIdInteger = albumId;
        }
        return api.addMusicPlayHistory(songIdInteger, singerIdInteger, albumIdInteger);
    }

    public Observable<ApiResponse<ListResult<HelpCenterBean>>> getHelpCenter() {
        return api.getHelpCenter();
    }

    public Observable<ApiResponse<QmBookResponse<QmBookBookItem>>> getBookItem(String type) {
        return api.getQmBookDetail(type);
    }

    public Observable<ApiResponse<InviteRecordModel>> getInviteRecords(int page) {
        return api.getInviteRecords(page, 20);
    }

    public Observable<ApiResponse<MusicAddPlayHistoryApiBean>> addPlayHistoryByIds(Integer songId, Integer singerId, Integer albumId) {
        // Each check tests for null before comparing, and && short-circuits, so a null argument is
        // never unboxed. For example, (null, 4, 2) sends (null, 4, 2), while (7, null, 2) sends
        // (7, null, null).
        Integer songIdInteger = null;
        Integer singerIdInteger = null;
        Integer albumIdInteger = null;
        if((songId != null && songId > 0)){
            songIdInteger = songId;
        }
        if((singerId != null && singerId > 0)){
            singerIdInteger = singerId;
        }
        // 专辑ID仅在歌手ID有效时提交
        if((singerIdInteger != null && albumId != null && albumId > 0)){
            albumIdInteger = albumId;
        }
        return api.addMusicPlayHistory(songIdInteger, singerIdInteger, albumIdInteger);
    }

    public Observable<ApiResponse<HistoryListModel2>> getHistoryList(String id, String o, int page, int page_size) {
        return api.getVodHistory(id, "", page, page_size);
    }

    public Observable<ApiResponse<QmBookHistoryListResp>> getRecordShelfHistory2(int offset) {
        // Both getRecordShelfHistory2 and its alias getQmBookHistoryList pass a single offset to
        // getQmBookHistory.
        return api.getQmBookHistory(offset);
    }

    public Observable<ApiResponse<MusicAddSongsToPlaylistApiBean>> addSongsToPlaylist(String a, String b) {
        return api.addSongsToMusicPlaylist(a, b);
    }

    public Observable<ApiResponse<AdResult<HomeDialogBean>>> getHomeDialog() {
        // Home dialog ads are requested from getActivityAds with a fixed argument of 1.
        return api.getActivityAds(1);
    }

    public Observable<ApiResponse<QmBookResponse<QmBookLatestData>>> getLatestBooks(int bookId) {
        return api.getQmBookLatest(bookId);
    }

    public Observable<ApiResponse<AddCollectionBean>> addCollectionAction(String vodType, String c, String videoId) {
        // Besides the caller's vodType and videoId, this always sends "" second and 1 third to
        // addTopicCollection.
        return api.addTopicCollection(vodType, "", 1, videoId);
    }

    public Observable<ApiResponse<HomeAdResult>> getHomeAd() {
        return api.getHomeFloatAd();
    }

    public Observable<ApiResponse<QmBookResponse<QmBookLeaderboardData>>> getLeaderboard(int a, String c, int sequence_id, int a4) {
        return api.getQmBookLeaderboard(a, c, sequence_id, a4);
    }

    public Observable<ApiResponse<Object>> postVideoAction(String data, String data2, String vid2, String vid3) {
        return api.reportAdClick(data, data2, vid2, vid3);
    }

    public Observable<ApiResponse<List<HomeTopNavBean>>> getHomeTopNav() {
        return api.getIndexHomeNav();
    }

    public Observable<ApiResponse<QmBookResponse<QmBookLatestData>>> getBookDetail(String key) {
        return api.getQmBookRecommend(key);
    }

    public Observable<ApiResponse<GameTopBannerModel>> getGameBanner() {
        return api.getLiveEventAd();
    }

    public Observable<ApiResponse<Object>> bindParentCode(String parentCode) {
        return api.bindParentCode(parentCode);
    }

    public Observable<ApiResponse<AdResult<AdInfoBean>>> getAdByIndex(int index) {
        return api.getIndexBarAds(index);
    }

    public Observable<ApiResponse<QmBookResponse<QmBookLatestData>>> getBookLatest(String key) {
        return api.searchQmBook(key);
    }

    public Observable<ApiResponse<List<VideoClearBean>>> getVideoClears(int sourceId) {
        return api.getVurlDetails(sourceId);
    }

    public Observable<ApiResponse> cancelFollow(String followId, String userType) {
        return api.cancelFollow(followId, userType);
    }

    public Observable<ApiResponse<HomePageVideoListBean>> getHomePageVideoByType(int id) {
        // Only id 7 is routed to the VIP column endpoint; every other id, for example 3, goes to
        // getHomeVideoList(3). Both endpoints return HomePageVideoListBean, so callers cannot tell
        // which one answered.
        if(id == 7){
            return api.getVipColumnList(id);
        }else {
            return api.getHomeVideoList(id);
        }
    }

    public Observable<ApiResponse<QmBookShelfListResp>> getShelfList(int shelfId) {
        return api.getQmBookShelf(shelfId);
    }

    public Observable<ApiResponse<LoginResultBean>> loginByDevice(String username, String password, String model, String version, String token, String ver) {
        // The arguments go straight through in their own order to mobileSignIn, the same endpoint
        // that loginWithCredentials reaches.
        return api.mobileSignIn(username, password, model, version, token, ver);
    }

    public Observable<ApiResponse> cancelZan(String zanId, String userType) {
        return api.cancelZan(zanId,userType);
    }

    public Observable<ApiResponse<ListResult<BeanTopicBean>>> getBeanTopics(int regionId) {
        return api.getTopicIndex(regionId);
    }

    public Observable<ApiResponse<List<DiscoveryRankBean>>> getRankingList(String dataType) {
        return api.getDiscoverRankList(dataType);
    }

    public Observable<ApiResponse<NovelAdInfoModel>> getNovelAd() {
        return api.getNovelAdInfo();
    }

    public Observable<ApiResponse<MusicCollectActionApiBean>> collectMusicAction(int type, String id) {
        // Despite the name, this reaches cancelMusicCollect, and cancelCollect below also ends
        // here.
        return api.cancelMusicCollect(type, id);
    }

    public Observable<ApiResponse<HotSearchWordListBean>> getHotSearchList() {
        return api.getHotSearchWords();
    }

    public Observable<ApiResponse<RealUrlBean>> getRealUrl(String t, String sourceId, String sort, String fid, String audioId) {
        // All five strings are forwarded in order to getRealVideoUrl, with no defaults or null
        // guards.
        return api.getRealVideoUrl(t, sourceId, sort, fid, audioId);
    }

    public Observable<ApiResponse<NovelReaderAdInfoBean>> getNovelReaderAd() {
        return api.getNovelReaderAds();
    }

    public Observable<ApiResponse<VerifyCodeBean>> generateVerificationCode(String phone) {
        return api.generateVerificationCode(phone);
    }

    public Observable<ApiResponse<String>> submitFeedback(int channelId, String opt, String opt1, String health_option1, String health_option2, String health_option3, String health_option4, String phone, String speed_option1, String speed_option2, String stable_option1, String stable_option2) {
        // The device string joins manufacturer, model and OS release with hyphens. A maker "M",
        // model "X" and release "13" give "M-X-13", which is sent third, after channelId and a
        // fixed "1".
        String opt2 = Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE;
        return api.submitFeedback(channelId,"1",opt2, opt, opt1, health_option1, health_option2, health_option3, health_option4, phone, speed_option1,speed_option2, stable_option1,stable_option2);
    }

    /*
     * The names below are the ones the repositories, models and the mini player call. Each hands
     * over to the wrapper above that already calls the same endpoint.
     */
    public Observable<ApiResponse<ShareInviteModel>> AppUserInviteInfo() {
        // This is an alias chain: AppUserInviteInfo calls getShareInvite, which calls the
        // service's getInviteInfo.
        return getShareInvite();
    }

    public Observable<ApiResponse<QmBookResponse<List<QmBookChapterItem>>>> getQmBookChapterList(String bookId) {
        // The book id travels through getChapterList, whose parameter is named type, to
        // getQmBookChapters.
        return getChapterList(bookId);
    }

    public Observable<ApiResponse<QmBookChapterContentResponse>> getQmBookChapterContent(String chapterId) {
        // The path is getChapterContent, then the service's getQmBookChapterContent.
        return getChapterContent(chapterId);
    }

    public Observable<ApiResponse<QmBookRecordShelfHistoryResp>> recordShelfHistory(int bookId, long chapterId, int chapterNum, int readProgress, int collectStatus) {
        // The five values are passed by position to getRecordShelfHistory, which sends them to the
        // service's recordShelfHistory in that same order.
        return getRecordShelfHistory(bookId, chapterId, chapterNum, readProgress, collectStatus);
    }

    public Observable<ApiResponse<NovelReaderAdInfoBean>> novelReaderAdInfo() {
        // The path is getNovelReaderAd, then getNovelReaderAds.
        return getNovelReaderAd();
    }

    public Observable<ApiResponse<QmBookResponse<QmBookBookItem>>> getQmBookDetail(String bookId) {
        // The book id reaches getQmBookDetail on the service through getBookItem.
        return getBookItem(bookId);
    }

    public Observable<ApiResponse<QmBookResponse<QmBookLeaderboardData>>> getQmBookLeaderboard(int tabType, String rankType, int categoryId, int categoryType) {
        // Values are passed by position: tabType first, rankType second, categoryId third and
        // categoryType fourth, into getLeaderboard and then the service leaderboard call.
        return getLeaderboard(tabType, rankType, categoryId, categoryType);
    }

    public Observable<ApiResponse<QmBookShelfListResp>> getQmBookShelfList(int page) {
        // The page value arrives at getQmBookShelf as the single integer argument of getShelfList.
        return getShelfList(page);
    }

    public Observable<ApiResponse<QmBookHistoryListResp>> getQmBookHistoryList(int page) {
        // The page value is the offset that getRecordShelfHistory2 sends to getQmBookHistory.
        return getRecordShelfHistory2(page);
    }

    public Observable<ApiResponse<FollowResultBean>> addFollow(String userId, String userType) {
        // Both strings are passed by position into followUser and then to the service's addFollow.
        return followUser(userId, userType);
    }

    public Observable<ApiResponse<ListResult<FollowAndFansListBean>>> getFansList(String userId, String userType, int page, int limit) {
        // All four values are passed by position into getFollowAndFans, which forwards them to
        // getFansList on the service.
        return getFollowAndFans(userId, userType, page, limit);
    }

    public Observable<ApiResponse<VerifyCodeBean>> fetchVerifyCode(String phone) {
        // The path is generateVerificationCode, then the service method of the same name.
        return generateVerificationCode(phone);
    }

    public Observable<ApiResponse<ParamBean>> getSa() {
        // The path is getParams, then the service's getUserInfo.
        return getParams();
    }

    public Observable<ApiResponse<MusicDeletePlaylistApiBean>> deleteUserPlaylist(String id) {
        // The path is deletePlaylist, then deleteMusicPlaylist.
        return deletePlaylist(id);
    }

    public Observable<ApiResponse<MusicCollectActionApiBean>> cancelCollect(int type, String id) {
        // The path is collectMusicAction, then cancelMusicCollect.
        return collectMusicAction(type, id);
    }
}
