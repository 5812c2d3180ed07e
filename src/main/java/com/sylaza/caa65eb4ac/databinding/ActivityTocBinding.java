/*
 * Turns the activity_toc layout into a holder of typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up twelve required child views one after another.
 * bind stops at the first view that is not found and throws a NullPointerException naming its
 * resource ID. The thirteenth field, main, is not looked up at all but is the root itself cast to
 * LinearLayout. A holder therefore exists only when every lookup succeeded.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityTocBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton ibBackToolbar;

  public final ImageView iconMuluDingwei;

  public final ImageView iconMuluShang;

  public final ImageView ivSearchToolbar;

  public final RecyclerView mRecyclerView;

  public final RefreshLayout mRefreshLayout;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup, so it
   * never fails to resolve.
   */
  public final LinearLayout main;

  public final LinearLayout newChapterView;

  public final RelativeLayout relSearchToolbar;

  public final TextView tvTime;

  public final TextView tvTitleToolbar;

  public final TextView tvTocTitle;

  public final TextView tvTocTitle2;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityTocBinding(LinearLayout rootView, ImageButton ibBackToolbar,
      ImageView iconMuluDingwei, ImageView iconMuluShang, ImageView ivSearchToolbar,
      RecyclerView mRecyclerView, RefreshLayout mRefreshLayout, LinearLayout main,
      LinearLayout newChapterView, RelativeLayout relSearchToolbar, TextView tvTime,
      TextView tvTitleToolbar, TextView tvTocTitle, TextView tvTocTitle2) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.iconMuluDingwei = iconMuluDingwei;
    this.iconMuluShang = iconMuluShang;
    this.ivSearchToolbar = ivSearchToolbar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.main = main;
    this.newChapterView = newChapterView;
    this.relSearchToolbar = relSearchToolbar;
    this.tvTime = tvTime;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTocTitle = tvTocTitle;
    this.tvTocTitle2 = tvTocTitle2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTocBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only provides layout parameters. Attachment, if
   * requested, is a separate addView, so passing true with a null parent throws
   * NullPointerException. bind validates the tree only after that addView, so a failed lookup is
   * thrown after the root has already been attached.
   */
  public static ActivityTocBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_toc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTocBinding bind(View rootView) {
    // viewId is reassigned before each lookup and left unchanged by the break, so after the
    // labelled block it holds the ID that failed.
    int viewId;
    missingId: {
      viewId = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewFinder.findChildViewById(rootView, viewId);
      if (ibBackToolbar == null) {
        break missingId;
      }

      viewId = R.id.icon_mulu_dingwei;
      ImageView iconMuluDingwei = ViewFinder.findChildViewById(rootView, viewId);
      if (iconMuluDingwei == null) {
        break missingId;
      }

      viewId = R.id.icon_mulu_shang;
      ImageView iconMuluShang = ViewFinder.findChildViewById(rootView, viewId);
      if (iconMuluShang == null) {
        break missingId;
      }

      viewId = R.id.iv_search_toolbar;
      ImageView ivSearchToolbar = ViewFinder.findChildViewById(rootView, viewId);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      viewId = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewFinder.findChildViewById(rootView, viewId);
      if (mRecyclerView == null) {
        break missingId;
      }

      viewId = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = ViewFinder.findChildViewById(rootView, viewId);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast in the middle of the lookups. If the root is not a
      // LinearLayout, a ClassCastException is thrown here, before newChapterView and the later
      // views are checked.
      LinearLayout main = (LinearLayout) rootView;

      viewId = R.id.newChapterView;
      LinearLayout newChapterView = ViewFinder.findChildViewById(rootView, viewId);
      if (newChapterView == null) {
        break missingId;
      }

      viewId = R.id.rel_search_toolbar;
      RelativeLayout relSearchToolbar = ViewFinder.findChildViewById(rootView, viewId);
      if (relSearchToolbar == null) {
        break missingId;
      }

      viewId = R.id.tvTime;
      TextView tvTime = ViewFinder.findChildViewById(rootView, viewId);
      if (tvTime == null) {
        break missingId;
      }

      viewId = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewFinder.findChildViewById(rootView, viewId);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      viewId = R.id.tv_toc_title;
      TextView tvTocTitle = ViewFinder.findChildViewById(rootView, viewId);
      if (tvTocTitle == null) {
        break missingId;
      }

      viewId = R.id.tv_toc_title_2;
      TextView tvTocTitle2 = ViewFinder.findChildViewById(rootView, viewId);
      if (tvTocTitle2 == null) {
        break missingId;
      }

      return new ActivityTocBinding((LinearLayout) rootView, ibBackToolbar, iconMuluDingwei,
          iconMuluShang, ivSearchToolbar, mRecyclerView, mRefreshLayout, main, newChapterView,
          relSearchToolbar, tvTime, tvTitleToolbar, tvTocTitle, tvTocTitle2);
    }
    // Example: if tv_toc_title_2 is the only absent view, the first eleven lookups succeed and
    // viewId ends as R.id.tv_toc_title_2. The message then ends with that ID's full resource name
    // as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
