package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.activity.VaccinationClinicCallback;

/**
 * Generated model of ContactNumberEpoxyModel: the clinic's contact number with its edit button.
 */
public class ContactNumberModel extends ContactNumberEpoxyModel {

    public ContactNumberModel setListener(VaccinationClinicCallback listener) {
        onMutation();
        assignListener(listener);
        return this;
    }

    public ContactNumberModel setContactNumber(String number) {
        onMutation();
        setNumber(number);
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }
}
