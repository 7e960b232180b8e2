package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

class ConsultationAddMemberEpoxyModel$ConsultationAddMemberEpoxyHolder extends EpoxyHolder {

    @Override // com.airbnb.epoxy.EpoxyHolder
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
