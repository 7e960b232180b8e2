package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for BannerCarouselModel
 * **************************************************
 */
public class AddExclusiveOffersCardEpoxyModel extends BannerCarouselModel implements GeneratedModel<BannerCarouselModel.BannerHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected BannerCarouselModel.BannerHolder createNewHolder(ViewParent parent) {
        return new BannerCarouselModel.BannerHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BannerCarouselModel.BannerHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BannerCarouselModel.BannerHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public AddExclusiveOffersCardEpoxyModel setBanners(com.ixbelio.android.model.ConsoleElement x) {
        onMutation();
        this.banners = x;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddExclusiveOffersCardEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        AddExclusiveOffersCardEpoxyModel that = (AddExclusiveOffersCardEpoxyModel) o;
        if (!java.util.Objects.equals(this.banners, that.banners)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.banners);
        return result;
    }
}

