package com.sylaza.caa65eb4ac.activity.player;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.b4c3a09f5d.i65ca1a39e.k85a23c4e020260809.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.ViewFinder;

public class PlayerCommentReplyContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayerCommentReplyContentAdapter.ViewHolder target;

    public PlayerCommentReplyContentAdapter$ViewHolder_ViewBinding(PlayerCommentReplyContentAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvContent = ViewFinder.findViewAsType(source, R.id.tv_comment_reply_content, "field 'tvContent'", TextView.class);
        target.circleImageView = ViewFinder.findViewAsType(source, R.id.civ_reply_avatar_recycler_videoComment, "field 'circleImageView'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        PlayerCommentReplyContentAdapter.ViewHolder target = this.target;
        // unbind may run only once; a second call throws so double cleanup is noticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.circleImageView = null;
    }
}
