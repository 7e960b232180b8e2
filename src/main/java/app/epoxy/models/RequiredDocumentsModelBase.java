package app.epoxy.models;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Base model with no bound data. Because bind is empty, the row shows only its layout. ButterKnife
 * fills the holder's annotated views from itemView.
 */
public abstract class RequiredDocumentsModelBase extends EpoxyModelWithHolder<RequiredDocumentsModelBase.RequiredDocumentsHolder> {
    @Override
    public void bind(RequiredDocumentsHolder holder) {
    }

    static class RequiredDocumentsHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
