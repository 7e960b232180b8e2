package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Dashboard row that shows a single title string.
 */
public abstract class NewDashboardTitleEpoxyModel extends EpoxyModelWithHolder<NewDashboardTitleEpoxyModel.NewDashboardTitleEpoxyHolder> {

    String title;

    @Override
    public void bind(NewDashboardTitleEpoxyHolder holder) {
        // A null title shows empty text.
        holder.textView.setText(title);
    }

    static class NewDashboardTitleEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView textView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
