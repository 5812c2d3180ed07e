package com.sylaza.caa65eb4ac.activity.player;

import com.sylaza.caa65eb4ac.javabean.AdInfoBean;
import com.sylaza.caa65eb4ac.javabean.AddCollectionBean;
import com.sylaza.caa65eb4ac.javabean.LikeDisLikeBean;
import com.sylaza.caa65eb4ac.javabean.ParamBean;
import com.sylaza.caa65eb4ac.javabean.RealUrlBean;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.VerifyBean;
import com.sylaza.caa65eb4ac.javabean.VerifyCodeBean;
import com.sylaza.caa65eb4ac.javabean.VideoAdDataBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentAdBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;
import com.sylaza.caa65eb4ac.javabean.VideoInfoBean;
import com.sylaza.caa65eb4ac.javabean.VideoPlayMarqueeAdBean;
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean;
import com.sylaza.caa65eb4ac.network.AdResult;
import com.sylaza.caa65eb4ac.network.ListResult;

import fh.n_2;

import java.util.List;
import java.util.Map;

/**
 * Model side of the player screen. Each call returns an n_2 for its result, covering ads, play
 * URLs, comments, verification, likes, collections and tokens.
 */
public interface PlayerContract$Model {
  n_2<AdResult<AdInfoBean>> getAdInfo();

  n_2<List<UrlBean>> getUrlList(String videoId, String duration);

  /**
   * page is passed as an int, while the ids, type and key are passed as strings.
   */
  n_2<List<VideoCommentTreeBean>> getCommentTreeList(String videoId, String type, int page, String key);

  n_2<ParamBean> getParams();

  n_2<List<VideoPlayMarqueeAdBean>> getMarqueeAds(String type);

  n_2<Long> getServerTime();

  n_2<ShareInviteModel> getShareInvite();

  n_2<VerifyCodeBean> getVerifyCode(String phone);

  /**
   * Takes the phone and code from getVerifyCode, plus an extra string s.
   */
  n_2<VerifyBean> checkVerify(String phone, String code, String s);

  n_2<Object> report(int contentId, int contentType, int reportReason);

  n_2<ListResult<VideoCommentTreeBean>> getCommentList(String keyword, String videoId, String videoName, int page, String sortTypeStr);

  /**
   * videoTime and debounceTime are longs. The reply nickname, avatar and parentCommentId go with
   * the comment so the reply can name who it answers.
   */
  n_2<String> submitComment(String videoId, String content, String toCommentId, long videoTime, long debounceTime, String replyToNickName, String replyToAvatar, String parentCommentId);

  n_2<VideoCommentTreeBean> getReply(String videoId, String commentId);

  n_2<VideoCommentTreeBean> getComment(String videoId, String videoName, String keyWord);

  n_2<VideoUrlBean> getVideoUrl(String videoId);

  n_2<LikeDisLikeBean> likeComment(String commentId);

  n_2<LikeDisLikeBean> likeVideo(String videoId);

  n_2<VideoInfoBean> getVideoInfo(Map<String, String> params);

  n_2<VideoAdDataBean> getVideoAd();

  n_2<AddCollectionBean> addCollection(String collectionId, String videoId, String type);

  /**
   * position and type are ints, passed along with the id.
   */
  n_2<List<VideoCommentAdBean>> getCommentAds(String id, int position, int type);

  /**
   * Takes an id, a url, the url's own id, a type and a title, and returns a RealUrlBean.
   */
  n_2<RealUrlBean> getRealUrl(String id, String url, String urlId, String type, String title);

  n_2<String> requestToken(String appId, String appSecret, String method);
}
