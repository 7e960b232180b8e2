package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Row showing one icon resource with a title and a subtitle.
 */
public abstract class OpdDoctorProfileDetailEpoxyModel extends EpoxyModelWithHolder<OpdDoctorProfileDetailEpoxyModel.OpdDoctorProfileDetailEpoxyHolder> {
    String title;

    String subTitle;

    int imageResource;

    @Override
    public void bind(OpdDoctorProfileDetailEpoxyHolder holder) {
        holder.imageView.setImageResource(imageResource);
        holder.title.setText(title);
        holder.subTitle.setText(subTitle);
    }

    static class OpdDoctorProfileDetailEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.imageView72)
        ImageView imageView;

        @BindView(R.id.textView130)
        TextView title;

        @BindView(R.id.textView131)
        TextView subTitle;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
