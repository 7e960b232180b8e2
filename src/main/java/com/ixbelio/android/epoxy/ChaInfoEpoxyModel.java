package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

public abstract class ChaInfoEpoxyModel extends EpoxyModelWithHolder<ChaInfoEpoxyModel.ChatInfoViewHolder> {

    PubnubMessage message;

    @Override
    public void bind(ChatInfoViewHolder holder) {
        // message must be non-null when bound. Only its text field is shown.
        holder.textView.setText(message.text);
    }

    static class ChatInfoViewHolder extends EpoxyHolder {
        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
