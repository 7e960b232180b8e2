package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.calroto.atlas.ChatMessagesRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills BotChatFragment's chat views from the layout, by id, and wires the cross image to
 * closeFragment.
 */
public class BotChatFragment_ViewBinding implements Unbinder {
    private BotChatFragment target;

    /**
     * Kept so unbind can remove the click listener set on the cross image.
     */
    private View crossImageView;

    public BotChatFragment_ViewBinding(final BotChatFragment target, View source) {
        this.target = target;

        target.messagesList = Utils.findRequiredViewAsType(source, R.id.messages_list, "field 'messagesList'", ChatMessagesRecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.typingIndicatorView = Utils.findRequiredViewAsType(source, R.id.typingIndicatorView, "field 'typingIndicatorView'", LinearLayout.class);
        target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", ConstraintLayout.class);
        // dimLayout is looked up without a type argument, unlike the other fields.
        target.dimLayout = Utils.findRequiredView(source, R.id.dim_layout, "field 'dimLayout'");
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
        target.upIcon = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'upIcon'", AppCompatImageView.class);
        View view;
        // The same view is both stored in crossImage and given the click listener. The clicked
        // view is passed on to closeFragment.
        view = Utils.findRequiredView(source, R.id.cross_image, "field 'crossImage' and method 'closeFragment'");
        target.crossImage = Utils.castView(view, R.id.cross_image, "field 'crossImage'", AppCompatImageView.class);
        crossImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeFragment(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BotChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messagesList = null;
        target.container = null;
        target.typingIndicatorView = null;
        target.parentContainer = null;
        target.dimLayout = null;
        target.parent = null;
        target.upIcon = null;
        target.crossImage = null;

        // The listener is removed before the reference is dropped, so a later tap no longer
        // reaches the fragment.
        crossImageView.setOnClickListener(null);
        crossImageView = null;
    }
}
