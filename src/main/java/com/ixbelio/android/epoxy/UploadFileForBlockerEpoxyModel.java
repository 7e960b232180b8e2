package com.ixbelio.android.epoxy;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Row prompting a prescription upload, with a title and a due date. The button reports
 * "prescription" to uploadCallback.
 */
public abstract class UploadFileForBlockerEpoxyModel extends EpoxyModelWithHolder<UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder> {

    ReimbursementStatusInterface uploadCallback;
    String title, dueDateText;

    boolean isHighlighted;

    @Override
    public void bind(UploadFileForBlockerEpoxyHolder holder) {

        // A null title or dueDateText shows as empty text.
        holder.textView.setText(title);
        holder.dueDate.setText(dueDateText);
        holder.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadCallback.onUploadClick("prescription");
            }
        });

        // #F25540 is applied only when isHighlighted is true; the false case leaves the background
        // as it is.
        if (isHighlighted)
            holder.parent2.setBackgroundColor(Color.parseColor("#F25540"));


    }


    static class UploadFileForBlockerEpoxyHolder extends EpoxyHolder {


        @BindView(R.id.dueDate)
        TextView dueDate;
        @BindView(R.id.text)
        TextView textView;
        @BindView(R.id.upload)
        Button upload;

        @BindView(R.id.parent2)
        LinearLayout parent2;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
