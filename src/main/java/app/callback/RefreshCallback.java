package app.callback;

import mvp.MvpView;

/**
 * A view that can be told to reload its content.
 */
public interface RefreshCallback extends MvpView {

    void onRefresh();

}
