package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Row whose request text acts as a button. Tapping it reports "prescription", the same key the
 * blocker row sends.
 */
public abstract class UploadPrescriptionButtonEpoxyModel extends EpoxyModelWithHolder<UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder> {

    ReimbursementStatusInterface uploadCallback;

    @Override
    public void bind(UploadPrescriptionButtonEpoxyHolder holder) {
        // uploadCallback is read only at tap time, so it must be set by then.
        holder.requestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadCallback.onUploadClick("prescription");
            }
        });
    }


    static class UploadPrescriptionButtonEpoxyHolder extends EpoxyHolder {


        @BindView(R.id.request_text)
        TextView requestText;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
