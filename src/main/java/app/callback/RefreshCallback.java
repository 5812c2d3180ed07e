package app.callback;

import mvp.MvpView;

/**
 * The splash view, told when the start-up data is in so it can go on to the ad page.
 */
public interface RefreshCallback extends MvpView {

    // Nothing asks the splash screen to reload, so it need not answer this.
    default void onRefresh() {
    }

    /** Told by the splash presenter once start-up is done: go on to the ad screen. */
    void jumpToAdPage();

}
