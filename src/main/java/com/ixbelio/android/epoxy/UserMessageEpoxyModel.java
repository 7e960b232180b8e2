package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Plain text chat row. Bind copies the message text and time into the two views, overwriting
 * whatever a recycled holder showed.
 */
public abstract class UserMessageEpoxyModel extends EpoxyModelWithHolder<UserMessageEpoxyModel.UserMessageHolder> {

    PubnubMessage message;


    @Override
    public void bind(@NonNull UserMessageHolder holder) {
        holder.message.setText(message.text);
        holder.time.setText(message.time);
    }

    static class UserMessageHolder extends EpoxyHolder{

        @BindView(R.id.textView147)
        TextView time;

        @BindView(R.id.textView139)
        TextView message;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
