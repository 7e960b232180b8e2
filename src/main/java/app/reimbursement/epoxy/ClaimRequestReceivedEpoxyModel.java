package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * Timeline row for a received claim request. It compares status, line colour, middle circle and
 * the marker mode set through setCurrentIndex.
 */
public class ClaimRequestReceivedEpoxyModel extends TimelineItemModel
                implements GeneratedModel<TimelineItemModel.TimelineItemHolder> {


        @Override
        public ClaimRequestReceivedEpoxyModel show() {
                super.show();
                return this;
        }


        @Override
        public ClaimRequestReceivedEpoxyModel show(boolean show) {
                super.show(show);
                return this;

        }


        @Override
        public ClaimRequestReceivedEpoxyModel spanSizeOverride(@org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
                super.spanSizeOverride(spanSizeOverride);
                return this;

        }


        @org.jetbrains.annotations.NotNull
        public ClaimRequestReceivedEpoxyModel setStatus(@org.jetbrains.annotations.Nullable Status status) {
                onMutation();
                this.status = status;
                return this;
        }

        @Override
        public void unbind(@org.jetbrains.annotations.NotNull TimelineItemModel.TimelineItemHolder object) {
                super.unbind(object);
        }

        /**
         * addWithDebugValidation records the hash code at this point, and the pre-bind and
         * post-bind checks compare against it. Set all fields before adding.
         */
        @java.lang.Override
        public void addTo(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyController controller) {
                super.addTo(controller);
                addWithDebugValidation(controller);
        }

        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
                if (o == this) return true;
                if (!(o instanceof ClaimRequestReceivedEpoxyModel)) return false;
                if (!super.equals(o)) return false;
                ClaimRequestReceivedEpoxyModel other = (ClaimRequestReceivedEpoxyModel) o;
                if (status != null ? !status.equals(other.status) : other.status != null) {
                        return false;
                }
                if (lineColor != null ? !lineColor.equals(other.lineColor) : other.lineColor != null) {
                        return false;
                }
                if (middleCircle != null ? !middleCircle.equals(other.middleCircle) : other.middleCircle != null) {
                        return false;
                }
                // Marker mode is an int, so it is compared directly with no null handling.
                if (getMarkerMode() != other.getMarkerMode()) {
                        return false;
                }
                return true;
        }


        @java.lang.Override
        public int hashCode() {
                int result = super.hashCode();
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + 0;
                result = 31 * result + (status != null ? status.hashCode() : 0);
                result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
                result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
                // The marker mode is added raw after multiplying by 31. An index of 2 adds 2, and
                // two models that differ only in index get different hashes.
                result = 31 * result + getMarkerMode();
                return result;
        }


        @java.lang.Override
        protected TimelineItemModel.TimelineItemHolder createNewHolder(ViewParent parent) {
                return new TimelineItemModel.TimelineItemHolder();
        }


        /**
         * The index is stored as the superclass's marker mode. Equals, hashCode and toString
         * therefore read getMarkerMode(), and reset puts it back to 0.
         */
        @org.jetbrains.annotations.NotNull
        public ClaimRequestReceivedEpoxyModel setCurrentIndex(int currentIndex) {
                onMutation();
                super.setMarkerMode(currentIndex);
                return this;
        }

        /**
         * Fails if the hash changed during the bind, meaning a field was written while the row was
         * being bound.
         */
        @java.lang.Override
        public void handlePostBind(@org.jetbrains.annotations.NotNull TimelineItemModel.TimelineItemHolder object, int position) {
                validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }


        @java.lang.Override
        public void handlePreBind(@org.jetbrains.annotations.NotNull com.airbnb.epoxy.EpoxyViewHolder controller, TimelineItemModel.TimelineItemHolder object, int position) {
                validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel hide() {
                super.hide();
                return this;
        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel id(long id) {
                super.id(id);
                return this;

        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel id(long id, long id2) {
                super.id(id, id2);
                return this;

        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel id(CharSequence key) {
                super.id(key);
                return this;

        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel id(CharSequence key, long id) {
                super.id(key, id);
                return this;

        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
                super.id(key, otherKeys);
                return this;

        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel id(@org.jetbrains.annotations.NotNull java.lang.Number... numbers) {
                super.id(numbers);
                return this;
        }

        @java.lang.Override
        public java.lang.String toString() {
                return "ClaimRequestReceivedEpoxyModel_{" +
                        "status=" + status +
                        ", lineColor=" + lineColor +
                        ", middleCircle=" + middleCircle +
                        ", currentIndex=" + getMarkerMode() +
                        "}" + super.toString();
        }


        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel layout(@androidx.annotation.LayoutRes int arg0) {
                super.layout(arg0);
                return this;
        }


        /**
         * Null is accepted here. Equals and hashCode treat a null colour as equal only to another
         * null.
         */
        public ClaimRequestReceivedEpoxyModel setLineColor(LineColor lineColor) {
                onMutation();
                this.lineColor = lineColor;
                return this;
        }


        /**
         * Null is accepted, and equality treats two null circles as the same.
         */
        public ClaimRequestReceivedEpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
                onMutation();
                this.middleCircle = middleCircle;
                return this;
        }


        @java.lang.Override
        public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @org.jetbrains.annotations.NotNull TimelineItemModel.TimelineItemHolder object2) {
                super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object2);
        }


        @java.lang.Override
        public void onVisibilityStateChanged(int visibilityState, @org.jetbrains.annotations.NotNull TimelineItemModel.TimelineItemHolder object2) {
                super.onVisibilityStateChanged(visibilityState, object2);
        }


        /**
         * Marker mode is a primitive, so reset sets it to 0 rather than null. That matches a fresh
         * model.
         */
        @java.lang.Override
        public ClaimRequestReceivedEpoxyModel reset() {
                this.status = null;
                this.lineColor = null;
                this.middleCircle = null;
                super.setMarkerMode(0);
                super.reset();
                return this;
        }
}
