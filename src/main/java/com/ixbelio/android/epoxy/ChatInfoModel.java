package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Generated model of ChaInfoEpoxyModel: an information line in the consultation chat.
 */
public class ChatInfoModel extends ChaInfoEpoxyModel {

    public ChatInfoModel setMessage(PubnubMessage message) {
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    protected ChatInfoViewHolder createNewHolder(ViewParent parent) {
        return new ChatInfoViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.chat_info_item;
    }
}
