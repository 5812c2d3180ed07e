/*
 * Binds the bean topic fragment layout, a FrameLayout root holding one ViewPager exposed as
 * topicViewPager; the inflate overloads end in bind, which either returns the binding or throws
 * with the resource name of the missing pager id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class FragmentBeanTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The pager under R.id.topic_viewPager; bind never builds an instance without it.
   */
  @NonNull
  public final ViewPager topicViewPager;

  private FragmentBeanTopicBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager topicViewPager) {
    this.rootView = rootView;
    this.topicViewPager = topicViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeanTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeanTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the FrameLayout itself, then adds it with addView only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bean_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeanTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.topic_viewPager;
      ViewPager topicViewPager = ViewFinder.find(rootView, id);
      if (topicViewPager == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other type throws ClassCastException.
      return new FragmentBeanTopicBinding((FrameLayout) rootView, topicViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
