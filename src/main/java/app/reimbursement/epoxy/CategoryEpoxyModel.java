package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusFormModel;
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo;
import com.ixbelio.akzo_reimbursement.pojo.Result;

import java.util.ArrayList;

/**
 * The concrete WalletBalanceModel: the claim form's category row (with the health wallet balance
 * when the wallet is sponsored), set through its attribute-named setters.
 */
public class CategoryEpoxyModel extends WalletBalanceModel {

    public CategoryEpoxyModel result(Result result) {
        onMutation();
        setResult(result);
        return this;
    }

    public CategoryEpoxyModel results(ArrayList<Result> results) {
        onMutation();
        setResults(results);
        return this;
    }

    public CategoryEpoxyModel listener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }

    public CategoryEpoxyModel walletInfo(HealthWalletInfo walletInfo) {
        onMutation();
        setWalletInfo(walletInfo);
        return this;
    }

    public CategoryEpoxyModel showWalletBalance(boolean showWalletBalance) {
        onMutation();
        setShowWalletBalance(showWalletBalance);
        return this;
    }

    @Override
    protected WalletBalanceHolder createNewHolder(ViewParent parent) {
        return new WalletBalanceHolder();
    }
}
