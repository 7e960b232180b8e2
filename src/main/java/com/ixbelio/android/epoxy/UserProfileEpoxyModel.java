package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.listeners.StringCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.melsania.helper.model.UserInfo;

/**
 * Profile header with name, age and gender, and an avatar. It also has an edit icon that reports
 * "edit" to listener.
 */
public  abstract class UserProfileEpoxyModel extends EpoxyModelWithHolder<UserProfileEpoxyModel.UserProfileEpoxyHolder> {
    UserInfo userInfo;

    StringCallback listener;




    @Override
    public void bind(@NonNull UserProfileEpoxyHolder holder) {
        holder.name.setText(userInfo.getUserName());
        // Gender comparisons ignore case. "other" is shown as Non Binary with two spaces after the
        // comma: age 30 gives "30,  Non Binary", while gender Male gives "30, Male".
        if (Visit.getInstance().getUserPrefs().getPatientGender().equalsIgnoreCase("other")) {
            holder.meta.setText(userInfo.getUserAge() + ",  Non Binary");
        } else {
            holder.meta.setText(userInfo.getUserAge() + ", " + Visit.getInstance().getUserPrefs().getPatientGender());

        }

        // With an image URL, the image loads over a gender placeholder, and exceptions thrown here
        // are printed and swallowed. Without one, the placeholder itself is shown. Any gender
        // other than female or other gets the male icon.
        if (userInfo.getProfileImage() != null && !userInfo.getProfileImage().isEmpty()) {
            try {
                if (Visit.getInstance().getUserPrefs().getPatientGender().equalsIgnoreCase("female")) {
                    com.squareup.picasso.Picasso.get()
                            .load(userInfo.getProfileImage())
                            .placeholder(R.drawable.ic_female)
                            .error(R.drawable.ic_female)
                            .resize(60, 60)
                            .into(holder.female);
                } else if (Visit.getInstance().getUserPrefs().getPatientGender().equalsIgnoreCase("other")) {
                    com.squareup.picasso.Picasso.get()
                            .load(userInfo.getProfileImage())
                            .placeholder(R.drawable.ic_other_gender_account)
                            .error(R.drawable.ic_other_gender_account)
                            .resize(60, 60)
                            .into(holder.female);
                } else {
                    com.squareup.picasso.Picasso.get()
                            .load(userInfo.getProfileImage())
                            .placeholder(R.drawable.ic_male)
                            .error(R.drawable.ic_male)
                            .resize(60, 60)
                            .into(holder.female);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (Visit.getInstance().getUserPrefs().getPatientGender().equalsIgnoreCase("female")) {
                holder.female.setImageResource(R.drawable.ic_female);
            } else if (Visit.getInstance().getUserPrefs().getPatientGender().equalsIgnoreCase("other")) {
                holder.female.setImageResource(R.drawable.ic_other_gender_account);
                } else {
                holder.female.setImageResource(R.drawable.ic_male);
            }
        }
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStringResult("edit");
            }
        });


    }

    static class UserProfileEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.name)
        TextView  name;

        @BindView(R.id.meta)
        TextView  meta;

        @BindView(R.id.edit)
        ImageView edit;

        /**
         * Named female, but it shows the avatar for every gender.
         */
        @BindView(R.id.image)
        ImageView female;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
