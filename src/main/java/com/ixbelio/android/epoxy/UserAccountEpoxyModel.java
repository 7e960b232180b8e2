package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.ui.listeners.StringCallback;
import app.ui3.IconResolver;

/**
 * Account menu row: name is the label, selects the icon through IconResolver, and is passed back
 * to presenter on tap.
 */
public abstract class UserAccountEpoxyModel extends EpoxyModelWithHolder<UserAccountEpoxyModel.UserAccountEpoxyHolder> {

    StringCallback presenter;

    String name;

    @Override
    public void bind(UserAccountEpoxyHolder holder) {
        holder.textView.setText(name);
        holder.imageView.setImageResource(IconResolver.getProfileMenuIcon(name));

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name is read at tap time. presenter must be set before the row is tapped, or
                // this throws.
                presenter.onStringResult(name);
            }
        });
    }

    static class UserAccountEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.parent)
        ConstraintLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
