/*
 * Binds the share rule layout, which holds six text views named as title and content pairs for
 * message, reward and rule. inflate creates the view tree and passes its root to bind. bind finds
 * the six text views in turn and returns a binding only when all of them exist; otherwise it
 * throws with the name of the first absent ID. getRoot exposes the ConstraintLayout root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * Instances hold view references only and keep no other state. All fields are final and set once
 * by the private constructor.
 */
public final class FragmentShareRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView tvMessageContent;

    public final TextView tvMessageTitle;

    public final TextView tvRewardContent;

    public final TextView tvRewardTitle;

    public final TextView tvRuleContent;

    public final TextView tvRuleTitle;

    private FragmentShareRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTitle,
            @NonNull TextView tvRewardContent, @NonNull TextView tvRewardTitle,
            @NonNull TextView tvRuleContent, @NonNull TextView tvRuleTitle) {
        this.rootView = rootView;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTitle = tvMessageTitle;
        this.tvRewardContent = tvRewardContent;
        this.tvRewardTitle = tvRewardTitle;
        this.tvRuleContent = tvRuleContent;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the returned root is unattached and the
     * caller must add it to a container.
     */
    @NonNull
    public static FragmentShareRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given but attach is forced off, so the root gets layout params from the
        // parent without being added here. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_share_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareRuleBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup yields null and control leaves the nested
        // ifs, the throw can report that exact view.
        int id;
        missingId: {
            id = R.id.tv_message_content;
            TextView tvMessageContent = (TextView) ViewFinder.findChildView(rootView, R.id.tv_message_content);
            if (tvMessageContent != null) {
                id = R.id.tv_message_title;
                TextView tvMessageTitle = (TextView) ViewFinder.findChildView(rootView, R.id.tv_message_title);
                if (tvMessageTitle != null) {
                    id = R.id.tv_reward_content;
                    TextView tvRewardContent = (TextView) ViewFinder.findChildView(rootView, R.id.tv_reward_content);
                    if (tvRewardContent != null) {
                        id = R.id.tv_reward_title;
                        TextView tvRewardTitle = (TextView) ViewFinder.findChildView(rootView, R.id.tv_reward_title);
                        if (tvRewardTitle != null) {
                            id = R.id.tv_rule_content;
                            TextView tvRuleContent = (TextView) ViewFinder.findChildView(rootView, R.id.tv_rule_content);
                            if (tvRuleContent != null) {
                                id = R.id.tv_rule_title;
                                TextView tvRuleTitle = (TextView) ViewFinder.findChildView(rootView, R.id.tv_rule_title);
                                if (tvRuleTitle != null) {
                                    // Only reached when all six text views were found. The root
                                    // must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return new FragmentShareRuleBinding((ConstraintLayout) rootView, tvMessageContent, tvMessageTitle, tvRewardContent, tvRewardTitle, tvRuleContent, tvRuleTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tv_message_content and tv_message_title exist but tv_reward_content does
        // not, id is R.id.tv_reward_content and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
