package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import app.ui.listeners.ClaimCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/**
 * Row whose upload text forwards a tap to the claim callback.
 */
public abstract class DocumentDeficientUploadEpoxyModel extends EpoxyModelWithHolder<DocumentDeficientUploadEpoxyModel.DocumentDefcientUploadEpoxyHolder> {

    ClaimCallback uploadListener;

    @Override
    public void bind(DocumentDefcientUploadEpoxyHolder holder) {
        holder.uploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback always receives the fixed string "deficiency". uploadListener must
                // be non-null by the time of a tap.
                uploadListener.onClaimError("deficiency");
            }
        });
    }

    static class DocumentDefcientUploadEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.upload_text)
        TextView uploadText;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
