package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for HealthWalletModel
 * **************************************************
 */
public class HealthWalletBalanceEpoxyModel extends HealthWalletModel implements GeneratedModel<HealthWalletModel.HealthWalletHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected HealthWalletModel.HealthWalletHolder createNewHolder(ViewParent parent) {
        return new HealthWalletModel.HealthWalletHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HealthWalletModel.HealthWalletHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HealthWalletModel.HealthWalletHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public HealthWalletBalanceEpoxyModel setHealthWalletInfo(com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo x) {
        onMutation();
        this.healthWalletInfo = x;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HealthWalletBalanceEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        HealthWalletBalanceEpoxyModel that = (HealthWalletBalanceEpoxyModel) o;
        if (!java.util.Objects.equals(this.healthWalletInfo, that.healthWalletInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.healthWalletInfo);
        return result;
    }
}

