/*
 * Binds QRCodeActivity's toolbar back button, title, QR image and scan text by id from a source
 * view. Optional lookups leave a field null when its id is missing. unbind clears the four fields,
 * and calling it a second time throws IllegalStateException.
 */
package com.sylaza.caa65eb4ac.activity.share;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.Utils;

public final class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        // Defaults the source to the window's decor view, which needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
        this.target = target;

        target.mIbBack = Utils.findOptionalViewAsType(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
        target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
        target.mIvQrCode = Utils.findOptionalViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvScanQrCode = Utils.findOptionalViewAsType(source, R.id.tv_scan_qr_code, "field 'mTvScanQrCode'", TextView.class);
    }

    @Override
    public void unbind() {
        QRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbBack = null;
        target.mTvTitle = null;
        target.mIvQrCode = null;
        target.mTvScanQrCode = null;
    }
}
