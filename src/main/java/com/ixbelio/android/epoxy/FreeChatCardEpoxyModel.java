package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * bind writes nothing, so the title keeps whatever text the layout or an earlier binding gave it.
 */
public abstract class FreeChatCardEpoxyModel extends EpoxyModelWithHolder<FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder> {

    @Override    
    public void bind(final FreeChatCardEpoxyHolder holder) {

    }

    static class FreeChatCardEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
