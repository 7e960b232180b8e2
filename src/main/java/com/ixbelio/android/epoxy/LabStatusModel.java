package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;

/**
 * Generated model of LabStatusEpoxyModel: one row of a status timeline.
 */
public class LabStatusModel extends LabStatusEpoxyModel {

    public LabStatusModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    protected LabStatusEpoxyHolder createNewHolder(ViewParent parent) {
        return new LabStatusEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.lab_status_item;
    }
}
