package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Attachment;

/**
 * Chainable builder for an attachment card in a summary. attachment is the only extra state, and
 * equals, hashCode, toString and reset all include it.
 */
public class SummaryAttachmentEpoxyModel2 extends SummaryAttachmentBubbleEpoxyModel
        implements GeneratedModel<SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder> {

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    public SummaryAttachmentEpoxyModel2 setAttachment(Attachment attachment) {
        // onMutation comes before the write so that a change to a model already added to a
        // controller is checked first.
        onMutation();
        this.attachment = attachment;
        return this;
    }

    /**
     * Identity returns early. Otherwise the other model must be the same type, pass the superclass
     * comparison and hold an equal attachment, where null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SummaryAttachmentEpoxyModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SummaryAttachmentEpoxyModel2 that = (SummaryAttachmentEpoxyModel2) o;
        if (attachment != null ? !attachment.equals(that.attachment) : that.attachment != null) {
            return false;
        }
        return true;
    }

    @Override
    protected SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder createNewHolder(ViewParent parent) {
        return new SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder();
    }

    @Override
    public void handlePostBind(
            final SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_consult_card_bottom;
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder eitherController,
            final SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Each zero term still multiplies by 31, so the superclass hash is scaled by 923521 before
        // attachment is mixed in. Keep this in step with equals, or the bind checks will report
        // false changes.
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + (attachment != null ? attachment.hashCode() : 0);
        return hashCode;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            final float percentVisibleHeight,
            final float percentVisibleWidth,
            final int visibleHeight,
            final int visibleWidth,
            SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SummaryAttachmentEpoxyModel2 reset() {
        this.attachment = null;
        super.reset();
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "SummaryAttachmentBubbleEpoxyModel_{" +
                "attachment=" + attachment +
                "}" + super.toString();
    }

    @Override
    public SummaryAttachmentEpoxyModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SummaryAttachmentEpoxyModel2 spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder holder) {
        super.unbind(holder);
    }
}
