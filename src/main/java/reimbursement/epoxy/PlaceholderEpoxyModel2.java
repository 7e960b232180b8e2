package reimbursement.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import resources.LayoutIds;

/**
 * Binds nothing; it only supplies the placeholder layout, and its holder keeps no view references.
 */
public abstract class PlaceholderEpoxyModel2 extends EpoxyModelWithHolder<PlaceholderEpoxyModel2.PlaceholderViewHolder> {
    @Override
    public void bind(PlaceholderViewHolder placeholderViewHolder) {

    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.placeholderLayout;
    }

    static class PlaceholderViewHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {

        }
    }
}
