/*
 * Screen where the user types a title, picks a type from a spinner and submits a request through
 * RequestPiecePresenter. During setup it asks the presenter for the type list, and the presenter
 * calls back showPieceTypes, which stores the bean and fills the spinner. Selecting a spinner row
 * sets selectedType. The submit button is enabled only while a type is selected and the trimmed
 * text is non-empty, and both the spinner listener and the text watcher re-check that rule. Load
 * failures and network events of type 0 switch LoadingView to its error state, and its retry
 * reloads the types.
 */
package com.zenlavex.client.activity.requestpiece;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.PieceTypeBean;
import com.sylaza.caa65eb4ac.javabean.event.NetworkChangeEvent;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import app.media.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import mvp.RequestPieceView;

@Route(path = "/requestpiece/activity")
public class RequestPieceActivity extends BaseActivity<RequestPiecePresenter> implements RequestPieceView {
    @BindView(R.id.ib_back_toolbar)
    public ImageButton btnBack;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitle;
    @BindView(R.id.et_request_piece)
    public EditText etMovieName;
    @BindView(R.id.tv_request_piece_submit)
    public TextView btnSubmit;
    @BindView(R.id.type_spinner)
    public AppCompatSpinner type_spinner;
    @BindView(R.id.loadingView)
    public LoadingView mLoadingView;

    public ArrayAdapter<String> typeAdapter;
    /**
     * Null until the spinner reports a selection; onSubmitClicked dereferences it and relies on
     * the submit button staying disabled while it is null.
     */
    public PieceTypeBean.Type selectedType;
    public Dialog loadingDialog;
    /**
     * Set by showPieceTypes; the spinner listener indexes its list by position, so the adapter
     * rows must stay in the same order as this list.
     */
    public PieceTypeBean pieceTypeBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_request_piece;
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; the pair must stay matched so the network
        // event subscriber is not left registered after the screen is destroyed.
        EventBus.getDefault().register(this);
        mLoadingView.setOnLoadingListener(new LoadingView.OnLoadingListener() {
            @Override
            public void onRetry() {
                // Retry shows the loading state before refetching; a new success fills the
                // spinner, and a new failure returns to the error view through showError.
                mLoadingView.showLoading();
                presenter.loadPieceTypes();
            }

            @Override
            public void onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation();
            }
        });
    }

    @Override
    public void initListeners() {
        // The fetch is started before the spinner listener is attached; its result arrives later
        // through showPieceTypes.
        presenter.loadPieceTypes();

        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into the bean list because showPieceTypes built the
                // adapter rows in the same order, e.g. position 2 picks the third Type.
                PieceTypeBean.Type type = pieceTypeBean.getList().get(position);
                selectedType = type;
                // Same enabling rule as the text watcher, repeated here so that choosing a type
                // after typing a name enables submit.
                btnSubmit.setEnabled(selectedType != null && !TextUtils.isEmpty(etMovieName.getText().toString().trim()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tvTitle.setText(R.string.activity_request_piece_qiupian);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this::onBackClicked);
        etMovieName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the trimmed text, so a name of only spaces, e.g. "   ", keeps submit
                // disabled.
                btnSubmit.setEnabled(selectedType != null && !TextUtils.isEmpty(s.toString().trim()));
                // Activated follows the untrimmed text, so whitespace-only input still counts as
                // activated while submit stays off.
                etMovieName.setActivated(!TextUtils.isEmpty(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnSubmit.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused on later calls; it cannot be cancelled by back or by
        // an outside touch, so it stays until hideLoading dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.custom_loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showPieceTypes(PieceTypeBean types) {
        pieceTypeBean = types;
        List<String> list = new ArrayList<>();
        // Only the names go into the adapter; the Type objects stay in pieceTypeBean for lookup by
        // position.
        for (PieceTypeBean.Type type : types.getList()) {
            list.add(type.getT_name());
        }
        typeAdapter = new ArrayAdapter<>(this, R.layout.item_select_piece_type, list);
        type_spinner.setAdapter(typeAdapter);
    }

    @Override
    public void showError() {
        mLoadingView.showError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNetworkChangeEvent(NetworkChangeEvent event) {
        // Only type 0 changes the view; other event types are ignored.
        if (event.getType() == 0) {
            mLoadingView.showError();
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSubmitClicked(View view) {
        String movieName = etMovieName.getText().toString().trim();
        // The type string is fixed to "VIDEO"; only the name and the selected type's id vary.
        presenter.submitRequest(movieName, "VIDEO", selectedType.getT_id());
    }
}
