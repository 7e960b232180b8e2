package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Base model whose bind and holder do nothing. Subclasses supply the view work.
 */
public abstract class BaseSectionModel extends EpoxyModelWithHolder<BaseSectionModel.BaseSectionHolder> {
    public BaseSectionModel() {
    }

    /**
     * This is intentionally empty, so binding leaves the view untouched.
     */
    @Override
    public void bind(BaseSectionModel.BaseSectionHolder holder) {
    }

    static class BaseSectionHolder extends EpoxyHolder {
        BaseSectionHolder() {
        }

        @Override
        protected void bindView(View itemView) {
        }
    }
}
