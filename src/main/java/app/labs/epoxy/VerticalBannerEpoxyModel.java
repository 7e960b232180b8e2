package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.PackageBanner;

import app.labs.ui.ItemActionListener;

/**
 * Epoxy model for a banner row with a first banner and a second one. The second banner is held as
 * the base model's selected banner.
 */
public class VerticalBannerEpoxyModel extends PackageBannerModel implements GeneratedModel<PackageBannerModel.PackageBannerHolder> {

    @Override
    public void onVisibilityStateChanged(int visibilityState, PackageBannerHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The second banner is cleared through setSelectedBanner because it is stored in the base
     * model. All three values are cleared before super resets the shared state.
     */
    @Override
    public VerticalBannerEpoxyModel reset() {
        firstBanner = null;
        super.setSelectedBanner(null);
        listener = null;
        super.reset();
        return this;
    }

    /**
     * onMutation runs first. The value becomes the selected banner, which equals, hashCode and
     * toString read back through getSelectedBanner and toString labels secondBanner.
     */
    public VerticalBannerEpoxyModel setSecondBanner(PackageBanner secondBanner) {
        onMutation();
        super.setSelectedBanner(secondBanner);
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PackageBannerHolder holder) {
        super.unbind(holder);
    }

    /**
     * Lets super register the model with the controller, then runs Epoxy's debug checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Both banners are compared by value, but the listener only by whether it is set. Different
     * non-null listeners leave the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VerticalBannerEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        VerticalBannerEpoxyModel that = (VerticalBannerEpoxyModel) o;
        if (firstBanner != null?!firstBanner.equals(that.firstBanner):that.firstBanner != null) return false;
        if (getSelectedBanner() != null?!getSelectedBanner().equals(that.getSelectedBanner()):that.getSelectedBanner() != null) return false;
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    /**
     * The "+ 0" steps only multiply by 31. The listener contributes 1 or 0, matching the null-only
     * check in equals.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + (firstBanner != null ? firstBanner.hashCode() : 0);
        hashCode = (hashCode * 31) + (getSelectedBanner() != null ? getSelectedBanner().hashCode() : 0);
        hashCode = (hashCode * 31) + ((listener != null ? 1 : 0));
        return hashCode;
    }

    @Override
    protected PackageBannerHolder createNewHolder(ViewParent parent) {
        return new PackageBannerHolder();
    }

    /**
     * onMutation runs before the change, so Epoxy can reject edits to a model that is already
     * added.
     */
    public VerticalBannerEpoxyModel setFirstBanner(PackageBanner banner) {
        onMutation();
        this.firstBanner = banner;
        return this;
    }

    /**
     * Fails if the model's state changed during bind.
     */
    @Override
    public void handlePostBind(PackageBannerHolder PackageBannerHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if a banner or the listener was set after the model was added and before it was bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PackageBannerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VerticalBannerEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "VerticalBannerEpoxyModel_{" +
                "firstBanner=" + firstBanner +
                ", secondBanner=" + getSelectedBanner() +
                ", listener=" + listener +
                "}" +
                super.toString();
    }

    @Override
    public VerticalBannerEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VerticalBannerEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stored as given; only whether it is null affects equality and the hash.
     */
    public VerticalBannerEpoxyModel setListener(ItemActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PackageBannerHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
}
