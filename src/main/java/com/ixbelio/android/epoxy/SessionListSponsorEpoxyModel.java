package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.squareup.picasso.Picasso;

/**
 * Row that shows only a sponsor logo loaded from logoUrl.
 */
public abstract class SessionListSponsorEpoxyModel extends EpoxyModelWithHolder<SessionListSponsorEpoxyModel.SessionListSponsorEpoxyHolder> {
    String logoUrl;

    @Override
    public void bind(SessionListSponsorEpoxyHolder holder) {
        // The logo is reloaded on every bind from logoUrl as given.
        Picasso.get().load(logoUrl).into(holder.logo);
    }

    static class SessionListSponsorEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.logo)
        ImageView logo;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
