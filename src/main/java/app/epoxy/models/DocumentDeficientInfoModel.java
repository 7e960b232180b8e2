package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.ixbelio.android.R;

/**
 * Fixed info row at the top of the deficiency screen, above the reason and the documents.
 */
public class DocumentDeficientInfoModel extends EpoxyModel<View> {

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_document_deficient_info;
    }
}
