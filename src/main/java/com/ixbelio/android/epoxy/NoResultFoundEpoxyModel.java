package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/**
 * Has no data fields. Every bind acts only on the animation view.
 */
public abstract class NoResultFoundEpoxyModel extends EpoxyModelWithHolder<NoResultFoundEpoxyModel.NewDashboardTitleEpoxyHolder> {


    @Override
    public void bind(NewDashboardTitleEpoxyHolder holder) {
        holder.lottieView.playAnimation();
    }

    /**
     * This is a separate nested class from NewDashboardTitleEpoxyModel's holder of the same name.
     */
    static class NewDashboardTitleEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.lottieView)
        LottieAnimationView lottieView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
