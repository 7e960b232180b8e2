package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Row that shows a single document-deficiency reason string.
 */
public abstract class DocumentDeficientReasonEpoxyModel extends EpoxyModelWithHolder<DocumentDeficientReasonEpoxyModel.DocumentDeficientEpoxyHolder> {

    String reason;

    @Override
    public void bind(DocumentDeficientEpoxyHolder holder) {
        // A null reason shows as empty text.
        holder.reason.setText(reason);
    }

    static class DocumentDeficientEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.reason)
        TextView reason;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
