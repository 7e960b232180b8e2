package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

public abstract class ChatDateLabelEpoxyModel extends EpoxyModelWithHolder<ChatDateLabelEpoxyModel.ChatDateLabelViewHolder> {

    String label;

    @Override
    public void bind(ChatDateLabelViewHolder holder) {
        // label is shown as given, and a null label shows empty text.
        holder.textView.setText(label);
    }

    static class ChatDateLabelViewHolder extends EpoxyHolder {
        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
