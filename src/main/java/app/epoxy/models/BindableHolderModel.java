package app.epoxy.models;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Base for holder models whose holder fields ButterKnife binds from the item view. Its bind does
 * nothing.
 */
public abstract class BindableHolderModel extends EpoxyModelWithHolder<BindableHolderModel.ButterKnifeHolder> {

    @Override
    public void bind(ButterKnifeHolder holder) {}

    static class ButterKnifeHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
