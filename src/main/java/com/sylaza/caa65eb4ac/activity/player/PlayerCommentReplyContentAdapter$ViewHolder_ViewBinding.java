/*
 * Binds and releases the views of a PlayerCommentReplyContentAdapter.ViewHolder. The constructor
 * finds the reply TextView and the avatar CircleImageView inside the given source view and stores
 * them on the holder. unbind clears both fields and the target.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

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
        // The target is nulled before the fields, so a second unbind fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.circleImageView = null;
    }
}
