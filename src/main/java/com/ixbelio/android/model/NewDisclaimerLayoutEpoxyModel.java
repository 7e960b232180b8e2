package com.ixbelio.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Abstract; the generated subclass adds the setter, id and listener plumbing.
 */
public abstract class NewDisclaimerLayoutEpoxyModel extends EpoxyModelWithHolder<NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder> {
    String disclaimer;

    @Override
    public void bind(DisclaimerLayoutEpoxyHolder holder) {
        // A null or empty disclaimer skips setText, so the TextView keeps whatever text it already
        // shows.
        if (disclaimer != null && !disclaimer.isEmpty()) {
            holder.textView.setText(disclaimer);
        }
    }

    static class DisclaimerLayoutEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.text)
        TextView textView;

        @Override
        protected void bindView(View view) {
            // Fills textView from the view with id text.
            ButterKnife.bind(this, view);
        }
    }
}
