package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.listeners.ScreenActionCallback;

import com.ixbelio.android.R;
import com.ixbelio.android.model.DashBoardElement;

import listeners.ActivityClickListener;

/**
 * Epoxy model for the quick-action row, bound to item_more_you_can_do unless layout() replaces it.
 * Each setter runs a mutation check before writing, and equals and hashCode cover every field, so
 * the diff rebinds the row when any of them changes.
 */
public class QuickActionModelBuilder extends QuickActionEpoxyModel
        implements GeneratedModel<QuickActionEpoxyModel.QuickActionEpoxyHolder> {

    public QuickActionModelBuilder() {
        super();
    }

    /**
     * Overridden only to narrow the return type, so a chain such as id(..).dashBoardElement(..)
     * keeps this class's setters in reach.
     */
    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder id(long id) {
        super.id(id);
        return (QuickActionModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return (QuickActionModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder id(CharSequence key) {
        super.id(key);
        return (QuickActionModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return (QuickActionModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return (QuickActionModelBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder id(Number... ids) {
        super.id(ids);
        return (QuickActionModelBuilder) this;
    }

    /**
     * onMutation runs before the write so that a change to a model already added to a controller
     * is caught here, not later as a stale row.
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder element(DashBoardElement dashBoardElement) {
        onMutation();
        this.dashBoardElement = dashBoardElement;
        return (QuickActionModelBuilder) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder fragmentManager(androidx.fragment.app.FragmentManager fm) {
        onMutation();
        this.fragmentManager = fm;
        return (QuickActionModelBuilder) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder activityClickListener(ActivityClickListener onMealTypeSelected) {
        onMutation();
        this.mealLogListener = onMealTypeSelected;
        return (QuickActionModelBuilder) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder screenActionCallback(ScreenActionCallback listener) {
        onMutation();
        this.dashboardNavigator = listener;
        return (QuickActionModelBuilder) this;
    }

    /**
     * Compares the current state with the one recorded in addTo. A field set after adding, or a
     * field whose own hashCode has since changed, fails here and reports the position.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder,
            final QuickActionEpoxyModel.QuickActionEpoxyHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public QuickActionModelBuilder show() {
        super.show();
        return (QuickActionModelBuilder) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public QuickActionModelBuilder show(boolean show) {
        super.show(show);
        return (QuickActionModelBuilder) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public QuickActionModelBuilder hide() {
        super.hide();
        return (QuickActionModelBuilder) this;
    }

    /**
     * The same check after binding, which catches fields changed from inside bind itself.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final QuickActionEpoxyModel.QuickActionEpoxyHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public QuickActionModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return (QuickActionModelBuilder) this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo must come first. The debug validation then records the state as it stands
        // once added, and both bind checks compare against that record.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(QuickActionEpoxyModel.QuickActionEpoxyHolder object) {
        super.unbind(object);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_more_you_can_do;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, QuickActionEpoxyModel.QuickActionEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            QuickActionEpoxyModel.QuickActionEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public QuickActionModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return (QuickActionModelBuilder) this;
    }

    @Override
    protected QuickActionEpoxyModel.QuickActionEpoxyHolder createNewHolder(
            ViewParent parent) {
        // The parent is not used. The holder finds its views only when it is bound.
        return new QuickActionEpoxyModel.QuickActionEpoxyHolder();
    }

    /**
     * The diff uses this to decide whether a row needs rebinding. Listeners and the
     * FragmentManager are compared with equals, so a new listener instance with Object's identity
     * equality counts as a change even if it behaves the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QuickActionModelBuilder)) return false;
        if (!super.equals(o)) return false;
        QuickActionModelBuilder that = (QuickActionModelBuilder) o;
        if (dashBoardElement != null ? !dashBoardElement.equals(that.dashBoardElement) : that.dashBoardElement != null) {
            return false;
        }
        if (fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null) {
            return false;
        }
        if (mealLogListener != null ? !mealLogListener.equals(that.mealLogListener) : that.mealLogListener != null) {
            return false;
        }
        return dashboardNavigator != null ? dashboardNavigator.equals(that.dashboardNavigator) : that.dashboardNavigator == null;
    }

    @Override
    public int hashCode() {
        // Must mix in every field that equals compares, or the diff and the bind-time validation
        // disagree.
        int result = super.hashCode();
        // Four empty slots of the generated hash layout, each contributing zero.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Worked example: with a super hash of 1, the four empty slots leave 31^4 = 923521 before
        // the first field. A null field adds 0, and int overflow in later steps simply wraps.
        result = 31 * result + (dashBoardElement != null ? dashBoardElement.hashCode() : 0);
        result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
        result = 31 * result + (mealLogListener != null ? mealLogListener.hashCode() : 0);
        result = 31 * result + (dashboardNavigator != null ? dashboardNavigator.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels are the setter names, so onMealTypeSelected prints mealLogListener and
        // listener prints dashboardNavigator.
        return "QuickActionEpoxyModel_{" +
                "dashBoardElement=" + dashBoardElement +
                ", fragmentManager=" + fragmentManager +
                ", onMealTypeSelected=" + mealLogListener +
                ", listener=" + dashboardNavigator +
                "}" + super.toString();
    }

    @Override
    public QuickActionModelBuilder reset() {
        // Fields are written directly, not through the setters. All four become null before the
        // base class resets its own state.
        dashBoardElement = null;
        fragmentManager = null;
        mealLogListener = null;
        dashboardNavigator = null;
        super.reset();
        return this;
    }
}
