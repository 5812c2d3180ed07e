package contract;

import android.view.View;
import android.widget.TextView;

import com.sylaza.caa65eb4ac.javabean.SplashBean;

import mvp.MvpView;

/**
 * The ad screen as its presenter sees it: the splash ad, the skip button with its countdown text,
 * and the way on to the home screen.
 */
public interface AdView extends MvpView {

    /** Seconds the countdown starts from. */
    int getCountdownSeconds();

    /** False once the screen has gone to the background, so a late countdown does not open home. */
    boolean isPageAlive();

    View getAdSkipView();

    TextView getAdCountdownText();

    void showSplash(SplashBean bean);

    void onSplashShown();

    /** Leaves the ad for the home screen. */
    void skipAd();

    void finish();
}
