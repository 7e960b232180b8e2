package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.model.Attachment;

import app.dashboard.SummaryController;

import java.util.List;

/**
 * Shows a list of attachments inside a nested vertical RecyclerView driven by a SummaryController.
 */
@EpoxyModelClass
public abstract class SummaryAttachmentEpoxyModel extends EpoxyModelWithHolder<SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder> {

    @EpoxyAttribute
    List<Attachment> attachments;

    /**
     * Holds only the controller created by the latest bind.
     */
    SummaryController adapter;

    @Override
    public void bind(@NonNull SummaryAttachmentViewHolder holder) {
        super.bind(holder);
        // Each bind builds a fresh controller and layout manager, so attachments are never
        // appended to an earlier bind's list. attachments must be non-null; an empty list leaves
        // the nested list empty.
        adapter = new SummaryController(holder.recyclerView.getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(adapter);

        for (int i = 0; i < attachments.size(); i++) {
            adapter.addAttachment(attachments.get(i));
        }
    }

    static class SummaryAttachmentViewHolder extends EpoxyHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
