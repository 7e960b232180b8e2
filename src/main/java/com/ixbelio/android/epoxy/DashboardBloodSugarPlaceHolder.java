package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.model.ConsultTabCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static card with no data binding. Only the click listener is set; card and sortOrder are not
 * read here.
 */
public abstract class DashboardBloodSugarPlaceHolder extends EpoxyModelWithHolder<DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel> {

    ConsultTabCard card;
    int sortOrder;

    @Override
    public void bind(DashboardBloodSugarPlaceModel holder) {

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", holder.parent.getContext().getString(R.string.dashboardScreen));
                    properties.put("category", holder.parent.getContext().getString(R.string.gaCategoryHealthData));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Tracking happens on every tap, before the activity starts.
                Visit.getInstance().trackEvent("Blood Sugar Card Click", properties);


                Intent intent = new Intent(holder.parent.getContext(), HealthDataActivity.class);
                // "type" is passed as an int, so the receiving side must read it as an int.
                intent.putExtra("type", 5);
                holder.parent.getContext().startActivity(intent);
            }
        });
    }


    static class DashboardBloodSugarPlaceModel extends EpoxyHolder {

        @BindView(R.id.parent)
        View parent;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
