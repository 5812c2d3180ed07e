package mvp;

import com.sylaza.caa65eb4ac.javabean.PieceTypeBean;

/**
 * What RequestPiecePresenter calls back on the request-a-film page: the loading dialog, a toast,
 * the type list for the spinner, the error state and closing the page after a submit.
 */
public interface RequestPieceView extends MvpView {

    void showLoading();

    void hideLoading();

    void showToast(String message);

    void closePage();

    void showPieceTypes(PieceTypeBean types);

    void showError();
}
