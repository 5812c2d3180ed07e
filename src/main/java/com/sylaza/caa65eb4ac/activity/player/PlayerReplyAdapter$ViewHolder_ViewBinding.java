/*
 * Fills the reply-row holder's view fields from an inflated row and later clears them. The
 * constructor looks up each of the eleven widgets in the source view by id, typed to the field's
 * class, and passes a text naming the field for the lookup's use; unbind sets those same fields to
 * null and drops its holder reference. ButterKnife.bind in the holder's constructor is the call
 * that leads to this constructor. unbind may run only once per binding, since a second call finds
 * the holder already gone and throws.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public class PlayerReplyAdapter$ViewHolder_ViewBinding
	implements Unbinder
{

	/**
	 * Holder whose fields this binding fills; set to null by unbind, which is how a repeated
	 * unbind is detected.
	 */
	private PlayerReplyAdapter.ViewHolder target;


	public PlayerReplyAdapter$ViewHolder_ViewBinding(PlayerReplyAdapter.ViewHolder target,
													 View source) {
		this.target = target;

		target.civAvatar = ViewFinder.findViewAsType(source, R.id.civ_avatar_recycler_videoComment, "field 'civAvatar'", CircleImageView.class);
		target.tvNickname = ViewFinder.findViewAsType(source, R.id.tv_nickname_recycler_videoComment, "field 'tvNickname'", TextView.class);
		target.ivCrown = ViewFinder.findViewAsType(source, R.id.iv_crown_recycler_videoComment, "field 'ivCrown'", ImageView.class);
		target.tvCommentTime = ViewFinder.findViewAsType(source, R.id.tv_commentTime_recycler_videoComment, "field 'tvCommentTime'", TextView.class);
		target.tvComment = ViewFinder.findViewAsType(source, R.id.tv_comment_recycler_videoComment, "field 'tvComment'", TextView.class);
		target.tvCommentReply = ViewFinder.findViewAsType(source, R.id.tv_comment_reply, "field 'tvCommentReply'", TextView.class);
		target.ivReply = ViewFinder.findViewAsType(source, R.id.iv_comment_reply, "field 'ivReply'", ImageView.class);
		target.tvCommentRubbish = ViewFinder.findViewAsType(source, R.id.tv_comment_rubbish, "field 'tvCommentRubbish'", TextView.class);
		target.ivCommentRubbish = ViewFinder.findViewAsType(source, R.id.iv_comment_rubbish, "field 'ivCommentRubbish'", ImageView.class);
		target.tvCommentLike = ViewFinder.findViewAsType(source, R.id.tv_comment_like, "field 'tvCommentLike'", TextView.class);
		target.ivCommentLike = ViewFinder.findViewAsType(source, R.id.iv_comment_like, "field 'ivCommentLike'", ImageView.class);
	}

	@Override
	public void unbind() {
		PlayerReplyAdapter.ViewHolder target = this.target;
		// A second unbind fails loudly instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields are cleared, so this binding no longer holds
		// the holder once unbind returns.
		this.target = null;

		target.civAvatar = null;
		target.tvNickname = null;
		target.ivCrown = null;
		target.tvCommentTime = null;
		target.tvComment = null;
		target.tvCommentReply = null;
		target.ivReply = null;
		target.tvCommentRubbish = null;
		target.ivCommentRubbish = null;
		target.tvCommentLike = null;
		target.ivCommentLike = null;
	}
}
