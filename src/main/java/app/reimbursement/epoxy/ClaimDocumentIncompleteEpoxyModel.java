package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;
import com.ixbelio.akzo_reimbursement.pojo.Status;

import java.util.List;


/**
 * Timeline row shown while a claim's documents are incomplete. It holds a status, a listener,
 * three file lists, the missing document names, a line colour and a middle circle. Every one of
 * them except the listener is compared by value in equals and hashCode.
 */
public class ClaimDocumentIncompleteEpoxyModel extends ClaimStatusModel
                implements GeneratedModel<ClaimStatusModel.ClaimStatusHolder> {


        @Override
        protected ClaimStatusHolder createNewHolder(ViewParent parent) {
                return new ClaimStatusHolder();
        }


        /**
         * The missing document names are stored in the superclass's selected types. That is why
         * equals, hashCode, reset and toString all read getSelectedTypes(), and why toString
         * labels them documentsDeficient.
         */
        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setMissingDocuments(@org.jetbrains.annotations.NotNull List<String> missingDocuments) {
                onMutation();
                super.setSelectedTypes(missingDocuments);
                return this;
        }


        /**
         * Fails if any compared field changed during the bind, because the hash would differ from
         * the one taken in addTo.
         */
        @Override
        public void handlePostBind(@org.jetbrains.annotations.NotNull ClaimStatusModel.ClaimStatusHolder object, int position) {
                validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }


        /**
         * Fails if a setter ran between adding the model to the controller and binding it.
         */
        @Override
        public void handlePreBind(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyViewHolder controller, ClaimStatusModel.ClaimStatusHolder object, int position) {
                validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel hide() {
                super.hide();
                return this;
        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel id(long id) {
                super.id(id);
                return this;

        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel id(long id, long id2) {
                super.id(id, id2);
                return this;

        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel id(CharSequence key) {
                super.id(key);
                return this;

        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel id(CharSequence key, long id) {
                super.id(key, id);
                return this;

        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
                super.id(key, otherKeys);
                return this;

        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel id(@org.jetbrains.annotations.NotNull java.lang.Number... numbers) {
                super.id(numbers);
                return this;
        }


        /**
         * Compared by content. Changing this list in place after the model is added alters the
         * hash and trips the bind checks.
         */
        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setInvoiceFiles(@org.jetbrains.annotations.NotNull List<FileDetailsHolder> invoiceFiles) {
                onMutation();
                this.invoiceFiles = invoiceFiles;
                return this;
        }


        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setLabReportFiles(@org.jetbrains.annotations.NotNull List<FileDetailsHolder> labReportFiles) {
                onMutation();
                this.labReportFiles = labReportFiles;
                return this;
        }


        @Override
        public ClaimDocumentIncompleteEpoxyModel layout(@androidx.annotation.LayoutRes int arg0) {
                super.layout(arg0);
                return this;
        }


        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setLineColor(@org.jetbrains.annotations.Nullable LineColor lineColor) {
                onMutation();
                this.lineColor = lineColor;
                return this;
        }


        /**
         * The hash is recorded here, so every setter must already have run.
         */
        @java.lang.Override
        public void addTo(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyController controller) {
                super.addTo(controller);
                addWithDebugValidation(controller);
        }


        /**
         * Only whether a listener is present matters for equality. Replacing it with a different
         * non-null listener does not count as a change.
         */
        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setListener(@org.jetbrains.annotations.Nullable claims.epoxy.ClaimStatusModel.Listener listener) {
                onMutation();
                this.listener = listener;
                return this;
        }


        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setMiddleCircle(@org.jetbrains.annotations.Nullable MiddleCircle middleCircle) {
                onMutation();
                this.middleCircle = middleCircle;
                return this;
        }


        @java.lang.Override
        public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @org.jetbrains.annotations.NotNull ClaimStatusModel.ClaimStatusHolder object2) {
                super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object2);
        }


        @java.lang.Override
        public void onVisibilityStateChanged(int visibilityState, @org.jetbrains.annotations.NotNull ClaimStatusModel.ClaimStatusHolder object2) {
                super.onVisibilityStateChanged(visibilityState, object2);
        }

        /**
         * Each field is compared null-safely: two nulls are equal, and null against non-null is
         * unequal. The listener is the exception and is checked only for presence.
         */
        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
                if (o == this) return true;
                if (!(o instanceof ClaimDocumentIncompleteEpoxyModel)) return false;
                if (!super.equals(o)) return false;
                ClaimDocumentIncompleteEpoxyModel other = (ClaimDocumentIncompleteEpoxyModel) o;
                if (status != null ? !status.equals(other.status) : other.status != null) {
                        return false;
                }
                if ((listener == null) != (other.listener == null)) {
                        return false;
                }
                if (invoiceFiles != null ? !invoiceFiles.equals(other.invoiceFiles) : other.invoiceFiles != null) {
                        return false;
                }
                if (prescriptionFiles != null ? !prescriptionFiles.equals(other.prescriptionFiles) : other.prescriptionFiles != null) {
                        return false;
                }
                if (labReportFiles != null ? !labReportFiles.equals(other.labReportFiles) : other.labReportFiles != null) {
                        return false;
                }
                // The missing documents are read through the getter because they live in the
                // superclass.
                if (getSelectedTypes() != null ? !getSelectedTypes().equals(other.getSelectedTypes()) : other.getSelectedTypes() != null) {
                        return false;
                }
                if (lineColor != null ? !lineColor.equals(other.lineColor) : other.lineColor != null) {
                        return false;
                }
                if (middleCircle != null ? !middleCircle.equals(other.middleCircle) : other.middleCircle != null) {
                        return false;
                }
                return true;
        }


        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setPrescriptionFiles(@org.jetbrains.annotations.NotNull List<FileDetailsHolder> prescriptionFiles) {
                onMutation();
                this.prescriptionFiles = prescriptionFiles;
                return this;
        }


        /**
         * Clears every field equals reads, including the missing documents through
         * setSelectedTypes(null), before the superclass resets its own state.
         */
        @java.lang.Override
        public ClaimDocumentIncompleteEpoxyModel reset() {
                this.status = null;
                this.listener = null;
                this.invoiceFiles = null;
                this.prescriptionFiles = null;
                this.labReportFiles = null;
                super.setSelectedTypes(null);
                this.lineColor = null;
                this.middleCircle = null;
                super.reset();
                return this;
        }


        @java.lang.Override
        public ClaimDocumentIncompleteEpoxyModel show() {
                super.show();
                return this;

        }


        /**
         * Hashes the same fields in the same order as equals, with a null field adding 0 and the
         * listener adding only 1 or 0. For example, a super hash of 1 with every field null and a
         * listener set gives 923521 × 31⁸ + 31⁶, wrapped to int.
         */
        @java.lang.Override
        public int hashCode() {
                int result = super.hashCode();
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + (status != null ? status.hashCode() : 0);
                result = 31 * result + (listener != null ? 1 : 0);
                result = 31 * result + (invoiceFiles != null ? invoiceFiles.hashCode() : 0);
                result = 31 * result + (prescriptionFiles != null ? prescriptionFiles.hashCode() : 0);
                result = 31 * result + (labReportFiles != null ? labReportFiles.hashCode() : 0);
                result = 31 * result + (getSelectedTypes() != null ? getSelectedTypes().hashCode() : 0);
                result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
                result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
                return result;
        }


        @java.lang.Override
        public ClaimDocumentIncompleteEpoxyModel show(boolean show) {
                super.show(show);
                return this;

        }


        @java.lang.Override
        public ClaimDocumentIncompleteEpoxyModel spanSizeOverride(@org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
                super.spanSizeOverride(spanSizeOverride);
                return this;

        }


        /**
         * onMutation() runs first so a model already in a controller cannot be silently changed.
         */
        @org.jetbrains.annotations.NotNull
        public ClaimDocumentIncompleteEpoxyModel setStatus(@org.jetbrains.annotations.Nullable Status status) {
                onMutation();
                this.status = status;
                return this;
        }


        @java.lang.Override
        public void unbind(@org.jetbrains.annotations.NotNull ClaimStatusModel.ClaimStatusHolder object) {
                super.unbind(object);
        }

        @java.lang.Override
        public java.lang.String toString() {
                return "ClaimDocumentIncompleteEpoxyModel_{" +
                        "status=" + status +
                        ", listener=" + listener +
                        ", invoiceFiles=" + invoiceFiles +
                        ", prescriptionFiles=" + prescriptionFiles +
                        ", labReportFiles=" + labReportFiles +
                        ", documentsDeficient=" + getSelectedTypes() +
                        ", lineColor=" + lineColor +
                        ", middleCircle=" + middleCircle +
                        "}" + super.toString();
        }
}
