package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.PackageBanner;

import app.labs.ui.ItemActionListener;

/**
 * Epoxy model that adds a banner and a listener on top of PackageBannerModel2. Equality decides
 * whether the controller rebinds the row.
 */
public class HorizontalBannerEpoxyModel extends PackageBannerModel2 implements GeneratedModel<PackageBannerModel2.PackageBannerHolder> {

    @Override
    public HorizontalBannerEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(PackageBannerModel2.PackageBannerHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first. Debug validation then records the state that handlePreBind and
        // handlePostBind check.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HorizontalBannerEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        HorizontalBannerEpoxyModel that = (HorizontalBannerEpoxyModel) o;
        // PackageBanner's own equals decides whether a banner counts as changed, and two null
        // banners are equal.
        if (banner != null ? !banner.equals(that.banner) : that.banner != null) {
            return false;
        }
        // The listener is compared only by presence. Replacing one non-null listener with another
        // leaves the models equal, so that change alone never triggers a rebind.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the banner contributes its hash and the listener only 1 or 0. Example:
        // with super.hashCode() = 1, a null banner and a listener set, the result is 1 × 31^4 × 31
        // × 31 + 1 = 887503682.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    public HorizontalBannerEpoxyModel setBanner(PackageBanner banner) {

        // onMutation comes first so a change after the model has been added is reported.
        this.onMutation();
        this.banner = banner;
        return this;
    }

    @Override
    protected PackageBannerModel2.PackageBannerHolder createNewHolder(ViewParent parent) {
        return new PackageBannerModel2.PackageBannerHolder();
    }

    @Override
    public void handlePostBind(PackageBannerModel2.PackageBannerHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PackageBannerModel2.PackageBannerHolder object, final int position) {
        // Fails if the model changed between being added and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HorizontalBannerEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "HorizontalBannerEpoxyModel_{"
                + "banner=" + banner
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    public HorizontalBannerEpoxyModel setListener(ItemActionListener listener) {

        // onMutation is still required here, even though a different non-null listener does not
        // change equality.
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, PackageBannerModel2.PackageBannerHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PackageBannerModel2.PackageBannerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HorizontalBannerEpoxyModel reset() {
        // Both fields are cleared before the base reset, so neither survives into reuse.
        banner = null;

        listener = null;
        super.reset();
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public HorizontalBannerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
