package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

public abstract class OnlineConsultTitleEpoxyModel extends EpoxyModelWithHolder<OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder> {
    String title;

    @Override
    public void bind(OnlineConsultTitleEpoxyHolder holder) {
        holder.textView.setText(title);
        // Screen readers hear the title plus " Section". For example, "Doctors" is read as
        // "Doctors Section", and a null title reads "null Section".
        holder.textView.setContentDescription(title+" Section");
    }

    static class OnlineConsultTitleEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
