package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.WhatsAppConsentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard card that tracks an analytics event and then opens WhatsAppConsentActivity when
 * tapped.
 */
public abstract class WhatsappPermissonEpoxyModel extends EpoxyModelWithHolder<WhatsappPermissonEpoxyModel.WhatsappPermissonEpoxyHolder> {


    String text;

    @Override
    public void bind(WhatsappPermissonEpoxyHolder holder) {

        holder.textView.setText(text);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Analytics event
                JSONObject jsonObject = new JSONObject();
                // A failed put is only printed. The event is still tracked, possibly without these
                // keys, and the activity still opens.
                try {
                    jsonObject.put("screenName", holder.parent.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("category", holder.parent.getContext().getString(R.string.gaCategoryHealthData));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("WhatsApp Permissions Dashboard Card Click", jsonObject);

                // Started from the row's own context with no extra intent flags.
                Intent intent = new Intent(holder.textView.getContext(), WhatsAppConsentActivity.class);
                holder.textView.getContext().startActivity(intent);
            }
        });
    }

    static class WhatsappPermissonEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.textView159)
        TextView textView;
        @BindView(R.id.parent)
        ConstraintLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
