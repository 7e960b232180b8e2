package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusFormModel;
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo;
import com.ixbelio.akzo_reimbursement.pojo.Result;
import java.util.ArrayList;

/**
 * The concrete WalletBalanceModel: the claim form's category row, with the health wallet balance
 * when the wallet is sponsored. Each setter marks the model changed and returns it, as Epoxy's
 * generated models do.
 */
public class CategoryEpoxyModel extends WalletBalanceModel {

    public CategoryEpoxyModel setResult(Result result) {
        onMutation();
        this.result = result;
        return this;
    }

    public CategoryEpoxyModel setSubCategories(ArrayList<Result> subCategories) {
        onMutation();
        this.results = subCategories;
        return this;
    }

    public CategoryEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public CategoryEpoxyModel setHealthWalletInfo(HealthWalletInfo healthWalletInfo) {
        onMutation();
        super.setWalletInfo(healthWalletInfo);
        return this;
    }

    public CategoryEpoxyModel setHealthWalletSponsor(boolean healthWalletSponsor) {
        onMutation();
        super.setShowWalletBalance(healthWalletSponsor);
        return this;
    }

    @Override
    protected WalletBalanceHolder createNewHolder(ViewParent parent) {
        return new WalletBalanceHolder();
    }
}
