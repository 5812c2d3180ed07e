/*
 * Shows a horizontal pager of banner pictures and turns it on a timer. setBanners copies the list
 * into banners, installs a fresh Pages adapter and restarts the turn runnable, which advances one
 * page and reposts itself every 4000 ms while there are two or more banners. Attaching to a window
 * restarts the timer and detaching removes it, so no turn is pending while the view is off screen.
 * Each page is a centre-cropped ImageView whose click hands that page's banner to the listener.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.javabean.BannerBean;

import java.util.ArrayList;
import java.util.List;

import app.media.ImageLoader;

/**
 * The picture carousel at the top of a video list: one page per banner, turning every 4 seconds
 * while it has more than one. It hides itself when it has none.
 */
public class Banner extends ViewPager {

    public interface OnBannerClickListener {
        void onBannerClick(BannerBean banner);
    }

    private final List<BannerBean> banners = new ArrayList<>();
    private OnBannerClickListener listener;

    /**
     * Wraps around with the modulo: with 3 banners, page 2 turns to (2 + 1) % 3 = 0. With one
     * banner or none it neither turns nor reposts, so the loop ends by itself.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % banners.size(), true);
                postDelayed(this, 4000);
            }
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBanners(List<BannerBean> list, OnBannerClickListener listener) {
        this.listener = listener;
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        setVisibility(banners.isEmpty() ? GONE : VISIBLE);
        setAdapter(new Pages());
        // Removing first keeps a single pending turn, even when setBanners is called again before
        // the last one fires.
        removeCallbacks(turn);
        postDelayed(turn, 4000);
    }

    /**
     * This is the same list the adapter reads; changing it directly does not notify the adapter.
     */
    public List<BannerBean> getBanners() {
        return banners;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        postDelayed(turn, 4000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // matches each page to its view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerBean banner = banners.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.with(container.getContext()).load(banner.getPic()).into(image);
            image.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClick(banner);
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
