package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;

import java.util.List;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Epoxy model for the document upload row. Epoxy uses equals and hashCode to decide whether the
 * row needs rebinding after the controller rebuilds. Any field the bind reads must therefore be
 * covered by both.
 */
public class UploadMerEpoxyModel extends DocumentUploadItem
                implements GeneratedModel<DocumentUploadItem.DocumentUploadHolder> {


        @Override
        public UploadMerEpoxyModel id(@org.jetbrains.annotations.NotNull java.lang.Number... numbers) {
                super.id(numbers);
                return this;
        }


        @Override
        public UploadMerEpoxyModel layout(@androidx.annotation.LayoutRes int arg0) {
                super.layout(arg0);
                return this;
        }

        /**
         * onMutation() runs before the write so Epoxy can reject changes to a model that has
         * already been added to a controller.
         */
        public UploadMerEpoxyModel setListener(@org.jetbrains.annotations.Nullable ClaimStatusFormModel.Listener listener) {
                onMutation();
                this.listener = listener;
                return this;
        }

        @Override
        public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @org.jetbrains.annotations.NotNull DocumentUploadItem.DocumentUploadHolder object2) {
                super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object2);
        }

        @Override
        public void onVisibilityStateChanged(int visibilityState, @org.jetbrains.annotations.NotNull DocumentUploadItem.DocumentUploadHolder object2) {
                super.onVisibilityStateChanged(visibilityState, object2);
        }

        /**
         * Clears this class's own fields first, then lets the superclass reset the state it owns.
         */
        @Override
        public UploadMerEpoxyModel reset() {
                this.listener = null;
                this.filesList = null;
                super.reset();
                return this;
        }


        @Override
        public UploadMerEpoxyModel show() {
                super.show();
                return this;
        }


        @Override
        public UploadMerEpoxyModel show(boolean show) {
                super.show(show);
                return this;

        }


        @Override
        public UploadMerEpoxyModel spanSizeOverride(@org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
                super.spanSizeOverride(spanSizeOverride);
                return this;

        }


        @Override
        public void unbind(@org.jetbrains.annotations.NotNull DocumentUploadItem.DocumentUploadHolder holder) {
                super.unbind(holder);
        }

        /**
         * addWithDebugValidation records the hash code at add time, and the pre-bind and post-bind
         * checks compare against it. All setters must run before this call, or binding will report
         * a change.
         */
        @Override
        public void addTo(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyController controller) {
                super.addTo(controller);
                addWithDebugValidation(controller);
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
                if (o == this) return true;
                if (!(o instanceof UploadMerEpoxyModel)) return false;
                if (!super.equals(o)) return false;
                UploadMerEpoxyModel other = (UploadMerEpoxyModel) o;
                // Listeners count only as set or unset. Swapping one non-null listener for another
                // never marks the model as changed, so it never causes a rebind on its own.
                if ((listener == null) != (other.listener == null)) {
                        return false;
                }
                // Lists are compared by content, so a new list holding equal items counts as
                // unchanged.
                if (filesList != null ? !filesList.equals(other.filesList) : other.filesList != null) {
                        return false;
                }
                return true;
        }

        @Override
        public int hashCode() {
                int result = super.hashCode();
                // Each zero term only multiplies by 31. A super hash of 1 becomes 923521 after
                // these four lines, and overflow wraps as usual for int.
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + 0;
                // Matches equals: only whether a listener is set affects the hash.
                result = 31 * result + (listener != null ? 1 : 0);
                result = 31 * result + (filesList != null ? filesList.hashCode() : 0);
                return result;
        }

        @Override
        protected DocumentUploadHolder createNewHolder(ViewParent parent) {
                return new DocumentUploadHolder();
        }

        /**
         * The list goes into equals and hashCode by content. Editing it in place after the model
         * is added changes the hash and trips the bind checks.
         */
        @org.jetbrains.annotations.NotNull
        public UploadMerEpoxyModel setFilesList(@org.jetbrains.annotations.NotNull List<FileDetailsHolder> filesList) {
                onMutation();
                this.filesList = filesList;
                return this;
        }


        /**
         * Fails when the hash no longer matches the one recorded in addTo, meaning something
         * changed the model while it was being bound.
         */
        @Override
        public void handlePostBind(@org.jetbrains.annotations.NotNull DocumentUploadItem.DocumentUploadHolder object, int position) {
                validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }


        @Override
        public void handlePreBind(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyViewHolder controller, DocumentUploadItem.DocumentUploadHolder object, int position) {
                validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }

        @Override
        public String toString() {
                return "UploadMER_EpoxyModel_{" +
                        "listener=" + listener +
                        ", filesList=" + filesList +
                        "}" + super.toString();
        }

        @Override
        public UploadMerEpoxyModel hide() {
                super.hide();
                return this;
        }

        @Override
        public UploadMerEpoxyModel id(long id) {
                super.id(id);
                return this;
        }

        @Override
        public UploadMerEpoxyModel id(long id, long id2) {
                super.id(id, id2);
                return this;
        }

        @Override
        public UploadMerEpoxyModel id(CharSequence key) {
                super.id(key);
                return this;
        }

        @Override
        public UploadMerEpoxyModel id(CharSequence key, long id) {
                super.id(key, id);
                return this;
        }

        @Override
        public UploadMerEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
                super.id(key, otherKeys);
                return this;
        }
}
