package app.ui.listeners;

import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory;
import com.ixbelio.android.model.ResponseReimbursment;

// Callback for reimbursement category and summary loading
public interface ReimbursementCallback {

    // called when reimbursement category response is loaded
    void onCategoryLoaded(ResponseReimbursmentCategory response);

    // called when reimbursement response is loaded
    void onReimbursementLoaded(ResponseReimbursment response);
}
