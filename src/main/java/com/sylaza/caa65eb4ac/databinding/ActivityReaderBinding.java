/*
 * Binds the reader screen's view tree to typed fields, so callers can reach each view without
 * repeated lookups. The inflate methods build the tree from R.layout.activity_reader and hand its
 * root to bind. bind looks up each required id under that root in a fixed order and wraps four
 * nested sub-layouts in their own binding classes. It then passes everything to the private
 * constructor. If a lookup returns null, bind stops at that id and throws, so an instance exists
 * only when every lookup succeeded; after that, the fields are final and the binding holds no
 * other state.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.PageFlipView;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderView;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.VerticalReaderView;

import views.ViewFinder;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. A caller that holds an instance can therefore dereference any public field without a
 * null check.
 */
public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The same object is also exposed as rootLayout,
   * because bind casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animImageView;

  @NonNull
  public final FrameLayout areaReaderAdClose;

  @NonNull
  public final FrameLayout areaReaderAdFree;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Wraps the view found under R.id.btView through LayoutReaderSettingBinding.bind, so its
   * children are reached as btView's own fields rather than looked up here.
   */
  @NonNull
  public final LayoutReaderSettingBinding btView;

  @NonNull
  public final LinearLayout frCatalog;

  @NonNull
  public final LinearLayout frSetting;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageButton ibReaderBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView ivMuluLeft;

  @NonNull
  public final ImageView ivMuluRight;

  @NonNull
  public final ImageView ivReaderBattery;

  @NonNull
  public final ImageView ivReaderBookmarkCorner;

  @NonNull
  public final ImageView ivReaderBottomAd;

  /**
   * Declared and looked up as a TextView, so callers must use TextView methods on it.
   */
  @NonNull
  public final TextView ivSearchToolbar;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final PageFlipView pageFlipView;

  @NonNull
  public final ImageView readerAutoScrollIndicator;

  @NonNull
  public final LinearLayout readerBatteryContainer;

  @NonNull
  public final FrameLayout readerBottomAdRoot;

  /**
   * Binding for the view under R.id.reader_chapter_end_ad, built by
   * LayoutReaderChapterEndAdBinding.bind. That binding's root is the view found here.
   */
  @NonNull
  public final LayoutReaderChapterEndAdBinding readerChapterEndAd;

  /**
   * Binding for the view under R.id.reader_cover, built the same way as readerChapterEndAd.
   */
  @NonNull
  public final LayoutReaderCoverBinding readerCover;

  /**
   * Binding for the view under R.id.reader_end, built the same way as readerChapterEndAd.
   */
  @NonNull
  public final LayoutReaderEndBinding readerEnd;

  @NonNull
  public final RelativeLayout readerInfoBar;

  @NonNull
  public final LinearLayout readerTopBar;

  /**
   * readerViewA and readerViewB are two separate ReaderView instances found under different ids.
   * Code that drives one does not affect the other through this class.
   */
  @NonNull
  public final ReaderView readerViewA;

  @NonNull
  public final ReaderView readerViewB;

  /**
   * The same object as rootView, not a child view: bind casts the root itself instead of looking
   * up an id. Changes made through rootLayout are therefore changes to getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RelativeLayout titleBarContent;

  @NonNull
  public final TextView tvBookmarkTagIndicator;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMulu;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvPrevChapter;

  @NonNull
  public final TextView tvReaderAdClose;

  @NonNull
  public final TextView tvReaderAdFree;

  @NonNull
  public final TextView tvReaderBattery;

  @NonNull
  public final TextView tvReaderChapterName;

  @NonNull
  public final TextView tvReaderProgress;

  @NonNull
  public final TextView tvReaderTime;

  @NonNull
  public final TextView tvReaderTip;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vReaderSettingDivider;

  /**
   * Also typed as plain View, found under R.id.v_touch_interceptor like the other views.
   */
  @NonNull
  public final View vTouchInterceptor;

  @NonNull
  public final VerticalReaderView verticalReaderView;

  /**
   * Only stores the references it is given. Every argument has already passed a null check in
   * bind, and the argument order must match the call at the end of bind exactly.
   */
  private ActivityReaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animImageView,
      @NonNull FrameLayout areaReaderAdClose, @NonNull FrameLayout areaReaderAdFree,
      @NonNull LinearLayout bottomBar, @NonNull LayoutReaderSettingBinding btView,
      @NonNull LinearLayout frCatalog, @NonNull LinearLayout frSetting,
      @NonNull ImageButton ibBackToolbar, @NonNull ImageButton ibReaderBack,
      @NonNull ImageView imgCollect, @NonNull ImageView ivMuluLeft, @NonNull ImageView ivMuluRight,
      @NonNull ImageView ivReaderBattery, @NonNull ImageView ivReaderBookmarkCorner,
      @NonNull ImageView ivReaderBottomAd, @NonNull TextView ivSearchToolbar,
      @NonNull FrameLayout pageContainer, @NonNull PageFlipView pageFlipView,
      @NonNull ImageView readerAutoScrollIndicator, @NonNull LinearLayout readerBatteryContainer,
      @NonNull FrameLayout readerBottomAdRoot, @NonNull LayoutReaderChapterEndAdBinding readerChapterEndAd,
      @NonNull LayoutReaderCoverBinding readerCover, @NonNull LayoutReaderEndBinding readerEnd,
      @NonNull RelativeLayout readerInfoBar, @NonNull LinearLayout readerTopBar,
      @NonNull ReaderView readerViewA, @NonNull ReaderView readerViewB,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout titleBar,
      @NonNull RelativeLayout titleBarContent, @NonNull TextView tvBookmarkTagIndicator,
      @NonNull TextView tvCollect, @NonNull TextView tvMulu, @NonNull TextView tvNextChapter,
      @NonNull TextView tvPrevChapter, @NonNull TextView tvReaderAdClose,
      @NonNull TextView tvReaderAdFree, @NonNull TextView tvReaderBattery,
      @NonNull TextView tvReaderChapterName, @NonNull TextView tvReaderProgress,
      @NonNull TextView tvReaderTime, @NonNull TextView tvReaderTip, @NonNull TextView tvSetting,
      @NonNull TextView tvTitleToolbar, @NonNull View vReaderSettingDivider,
      @NonNull View vTouchInterceptor, @NonNull VerticalReaderView verticalReaderView) {
    this.rootView = rootView;
    this.animImageView = animImageView;
    this.areaReaderAdClose = areaReaderAdClose;
    this.areaReaderAdFree = areaReaderAdFree;
    this.bottomBar = bottomBar;
    this.btView = btView;
    this.frCatalog = frCatalog;
    this.frSetting = frSetting;
    this.ibBackToolbar = ibBackToolbar;
    this.ibReaderBack = ibReaderBack;
    this.imgCollect = imgCollect;
    this.ivMuluLeft = ivMuluLeft;
    this.ivMuluRight = ivMuluRight;
    this.ivReaderBattery = ivReaderBattery;
    this.ivReaderBookmarkCorner = ivReaderBookmarkCorner;
    this.ivReaderBottomAd = ivReaderBottomAd;
    this.ivSearchToolbar = ivSearchToolbar;
    this.pageContainer = pageContainer;
    this.pageFlipView = pageFlipView;
    this.readerAutoScrollIndicator = readerAutoScrollIndicator;
    this.readerBatteryContainer = readerBatteryContainer;
    this.readerBottomAdRoot = readerBottomAdRoot;
    this.readerChapterEndAd = readerChapterEndAd;
    this.readerCover = readerCover;
    this.readerEnd = readerEnd;
    this.readerInfoBar = readerInfoBar;
    this.readerTopBar = readerTopBar;
    this.readerViewA = readerViewA;
    this.readerViewB = readerViewB;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.titleBarContent = titleBarContent;
    this.tvBookmarkTagIndicator = tvBookmarkTagIndicator;
    this.tvCollect = tvCollect;
    this.tvMulu = tvMulu;
    this.tvNextChapter = tvNextChapter;
    this.tvPrevChapter = tvPrevChapter;
    this.tvReaderAdClose = tvReaderAdClose;
    this.tvReaderAdFree = tvReaderAdFree;
    this.tvReaderBattery = tvReaderBattery;
    this.tvReaderChapterName = tvReaderChapterName;
    this.tvReaderProgress = tvReaderProgress;
    this.tvReaderTime = tvReaderTime;
    this.tvReaderTip = tvReaderTip;
    this.tvSetting = tvSetting;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vReaderSettingDivider = vReaderSettingDivider;
    this.vTouchInterceptor = vTouchInterceptor;
    this.verticalReaderView = verticalReaderView;
  }

  /**
   * Returns the RelativeLayout passed to bind. Callers typically hand this to setContentView or
   * add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root element's layout_* attributes, so whoever adds the returned root decides its layout
   * params.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that LayoutInflater returns the layout's own
    // root rather than parent. The parent still supplies layout params for the root; attaching is
    // then done separately below.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    // Attaching happens before bind. A missing id therefore throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and returns a binding only if all of them are
   * present. The checks run in the order written, so the exception names the first missing id in
   * that order. Example: if bottom_bar is absent but the three earlier lookups succeed, bind stops
   * there and never checks frCatalog or later ids.
   */
  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. It is assigned before each lookup so that, after a
    // break, it still names the view that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below the block instead
    // of repeating it. Leaving the block normally is impossible, because its last statement
    // returns.
    missingId: {
      id = R.id.animImageView;
      ImageView animImageView = ViewFinder.findChildViewById(rootView, id);
      if (animImageView == null) {
        break missingId;
      }

      id = R.id.area_reader_ad_close;
      FrameLayout areaReaderAdClose = ViewFinder.findChildViewById(rootView, id);
      if (areaReaderAdClose == null) {
        break missingId;
      }

      id = R.id.area_reader_ad_free;
      FrameLayout areaReaderAdFree = ViewFinder.findChildViewById(rootView, id);
      if (areaReaderAdFree == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewFinder.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views and then wrapped by their own binding's
      // bind. A null root is caught here before that bind is called.
      id = R.id.btView;
      View btView = ViewFinder.findChildViewById(rootView, id);
      if (btView == null) {
        break missingId;
      }
      // Built right away, before later lookups, so a missing child inside the included layout is
      // handled by LayoutReaderSettingBinding.bind before the remaining ids of this layout are
      // checked.
      LayoutReaderSettingBinding btViewBinding = LayoutReaderSettingBinding.bind(btView);

      id = R.id.frCatalog;
      LinearLayout frCatalog = ViewFinder.findChildViewById(rootView, id);
      if (frCatalog == null) {
        break missingId;
      }

      id = R.id.frSetting;
      LinearLayout frSetting = ViewFinder.findChildViewById(rootView, id);
      if (frSetting == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewFinder.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.ib_reader_back;
      ImageButton ibReaderBack = ViewFinder.findChildViewById(rootView, id);
      if (ibReaderBack == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imgCollect = ViewFinder.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.iv_mulu_left;
      ImageView ivMuluLeft = ViewFinder.findChildViewById(rootView, id);
      if (ivMuluLeft == null) {
        break missingId;
      }

      id = R.id.iv_mulu_right;
      ImageView ivMuluRight = ViewFinder.findChildViewById(rootView, id);
      if (ivMuluRight == null) {
        break missingId;
      }

      id = R.id.iv_reader_battery;
      ImageView ivReaderBattery = ViewFinder.findChildViewById(rootView, id);
      if (ivReaderBattery == null) {
        break missingId;
      }

      id = R.id.iv_reader_bookmark_corner;
      ImageView ivReaderBookmarkCorner = ViewFinder.findChildViewById(rootView, id);
      if (ivReaderBookmarkCorner == null) {
        break missingId;
      }

      id = R.id.iv_reader_bottom_ad;
      ImageView ivReaderBottomAd = ViewFinder.findChildViewById(rootView, id);
      if (ivReaderBottomAd == null) {
        break missingId;
      }

      id = R.id.iv_search_toolbar;
      TextView ivSearchToolbar = ViewFinder.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      id = R.id.pageContainer;
      FrameLayout pageContainer = ViewFinder.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.pageFlipView;
      PageFlipView pageFlipView = ViewFinder.findChildViewById(rootView, id);
      if (pageFlipView == null) {
        break missingId;
      }

      id = R.id.reader_auto_scroll_indicator;
      ImageView readerAutoScrollIndicator = ViewFinder.findChildViewById(rootView, id);
      if (readerAutoScrollIndicator == null) {
        break missingId;
      }

      id = R.id.reader_battery_container;
      LinearLayout readerBatteryContainer = ViewFinder.findChildViewById(rootView, id);
      if (readerBatteryContainer == null) {
        break missingId;
      }

      id = R.id.reader_bottom_ad_root;
      FrameLayout readerBottomAdRoot = ViewFinder.findChildViewById(rootView, id);
      if (readerBottomAdRoot == null) {
        break missingId;
      }

      // reader_chapter_end_ad, reader_cover and reader_end each follow the same find, null check
      // and nested bind steps as btView.
      id = R.id.reader_chapter_end_ad;
      View readerChapterEndAd = ViewFinder.findChildViewById(rootView, id);
      if (readerChapterEndAd == null) {
        break missingId;
      }
      LayoutReaderChapterEndAdBinding readerChapterEndAdBinding = LayoutReaderChapterEndAdBinding.bind(readerChapterEndAd);

      id = R.id.reader_cover;
      View readerCover = ViewFinder.findChildViewById(rootView, id);
      if (readerCover == null) {
        break missingId;
      }
      LayoutReaderCoverBinding readerCoverBinding = LayoutReaderCoverBinding.bind(readerCover);

      id = R.id.reader_end;
      View readerEnd = ViewFinder.findChildViewById(rootView, id);
      if (readerEnd == null) {
        break missingId;
      }
      LayoutReaderEndBinding readerEndBinding = LayoutReaderEndBinding.bind(readerEnd);

      id = R.id.reader_info_bar;
      RelativeLayout readerInfoBar = ViewFinder.findChildViewById(rootView, id);
      if (readerInfoBar == null) {
        break missingId;
      }

      id = R.id.reader_top_bar;
      LinearLayout readerTopBar = ViewFinder.findChildViewById(rootView, id);
      if (readerTopBar == null) {
        break missingId;
      }

      id = R.id.readerViewA;
      ReaderView readerViewA = ViewFinder.findChildViewById(rootView, id);
      if (readerViewA == null) {
        break missingId;
      }

      id = R.id.readerViewB;
      ReaderView readerViewB = ViewFinder.findChildViewById(rootView, id);
      if (readerViewB == null) {
        break missingId;
      }

      // No lookup is needed because the root is the RelativeLayout itself. If rootView is some
      // other type, this cast throws ClassCastException after the earlier lookups have already
      // succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      LinearLayout titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_content;
      RelativeLayout titleBarContent = ViewFinder.findChildViewById(rootView, id);
      if (titleBarContent == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_tag_indicator;
      TextView tvBookmarkTagIndicator = ViewFinder.findChildViewById(rootView, id);
      if (tvBookmarkTagIndicator == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewFinder.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_mulu;
      TextView tvMulu = ViewFinder.findChildViewById(rootView, id);
      if (tvMulu == null) {
        break missingId;
      }

      id = R.id.tv_next_chapter;
      TextView tvNextChapter = ViewFinder.findChildViewById(rootView, id);
      if (tvNextChapter == null) {
        break missingId;
      }

      id = R.id.tv_prev_chapter;
      TextView tvPrevChapter = ViewFinder.findChildViewById(rootView, id);
      if (tvPrevChapter == null) {
        break missingId;
      }

      id = R.id.tv_reader_ad_close;
      TextView tvReaderAdClose = ViewFinder.findChildViewById(rootView, id);
      if (tvReaderAdClose == null) {
        break missingId;
      }

      id = R.id.tv_reader_ad_free;
      TextView tvReaderAdFree = ViewFinder.findChildViewById(rootView, id);
      if (tvReaderAdFree == null) {
        break missingId;
      }

      id = R.id.tv_reader_battery;
      TextView tvReaderBattery = ViewFinder.findChildViewById(rootView, id);
      if (tvReaderBattery == null) {
        break missingId;
      }

      id = R.id.tv_reader_chapter_name;
      TextView tvReaderChapterName = ViewFinder.findChildViewById(rootView, id);
      if (tvReaderChapterName == null) {
        break missingId;
      }

      id = R.id.tv_reader_progress;
      TextView tvReaderProgress = ViewFinder.findChildViewById(rootView, id);
      if (tvReaderProgress == null) {
        break missingId;
      }

      id = R.id.tv_reader_time;
      TextView tvReaderTime = ViewFinder.findChildViewById(rootView, id);
      if (tvReaderTime == null) {
        break missingId;
      }

      id = R.id.tv_reader_tip;
      TextView tvReaderTip = ViewFinder.findChildViewById(rootView, id);
      if (tvReaderTip == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewFinder.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.v_reader_setting_divider;
      View vReaderSettingDivider = ViewFinder.findChildViewById(rootView, id);
      if (vReaderSettingDivider == null) {
        break missingId;
      }

      id = R.id.v_touch_interceptor;
      View vTouchInterceptor = ViewFinder.findChildViewById(rootView, id);
      if (vTouchInterceptor == null) {
        break missingId;
      }

      // verticalReaderView is the last id checked, so reaching the constructor call means every
      // lookup above returned non-null.
      id = R.id.verticalReaderView;
      VerticalReaderView verticalReaderView = ViewFinder.findChildViewById(rootView, id);
      if (verticalReaderView == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument, so rootView and rootLayout both
      // receive the same object.
      return new ActivityReaderBinding((RelativeLayout) rootView, animImageView, areaReaderAdClose,
          areaReaderAdFree, bottomBar, btViewBinding, frCatalog, frSetting, ibBackToolbar,
          ibReaderBack, imgCollect, ivMuluLeft, ivMuluRight, ivReaderBattery, ivReaderBookmarkCorner,
          ivReaderBottomAd, ivSearchToolbar, pageContainer, pageFlipView, readerAutoScrollIndicator,
          readerBatteryContainer, readerBottomAdRoot, readerChapterEndAdBinding, readerCoverBinding,
          readerEndBinding, readerInfoBar, readerTopBar, readerViewA, readerViewB, rootLayout,
          titleBar, titleBarContent, tvBookmarkTagIndicator, tvCollect, tvMulu, tvNextChapter,
          tvPrevChapter, tvReaderAdClose, tvReaderAdFree, tvReaderBattery, tvReaderChapterName,
          tvReaderProgress, tvReaderTime, tvReaderTip, tvSetting, tvTitleToolbar,
          vReaderSettingDivider, vTouchInterceptor, verticalReaderView);
    }
    // Reached only by a break, so id is the first id whose lookup returned null. getResourceName
    // gives the full name in package:type/entry form, for example ending in ":id/bottom_bar" when
    // bottom_bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries the resource name. No
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
