package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.FullWebviewActivity;

import org.json.JSONObject;

/**
 * Epoxy row that opens the support web page when tapped, logging a customer support event before
 * the page opens.
 */
public abstract class HelpSupportEpoxyModel extends EpoxyModelWithHolder<HelpSupportEpoxyModel.HelpSupportEpoxyHolder> {

    String helpText;

    @Override
    public void bind(HelpSupportEpoxyHolder holder) {
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Event properties come from string resources of the row's context. If adding one
                // fails, the error is printed and the event is still tracked with whatever was
                // added.
                JSONObject object = new JSONObject();
                try {
                    object.put("screenName", holder.parent.getContext().getString(R.string.consultScreen));
                    object.put("category", holder.parent.getContext().getString(R.string.gaCategoryCustomerSupport));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Customer Support Button Clicked", object);

                // The stored auth token must be at least 3 characters long, or substring(3) throws
                // when the row is tapped.
                Intent intent = new Intent(holder.supportText.getContext(), FullWebviewActivity.class);
                // the stored token carries a 3-character prefix that the web page does not expect
                intent.putExtra("WEB_VIEW", Visit.getInstance().getUserPrefs().getHelpUrl() + "?token="
                        + Visit.getInstance().getUserPrefs().getAuthToken().substring(3));
                // HIDE_SHARE is passed as the string "true", not a boolean. NAV_COLOR is a color
                // resource id, not a resolved color value.
                intent.putExtra("HIDE_SHARE", "true");
                intent.putExtra("NAV_COLOR", R.color.primary);
                holder.parent.getContext().startActivity(intent);
            }
        });


    }

    static class HelpSupportEpoxyHolder extends EpoxyHolder {


        @BindView(R.id.support_text)
        TextView supportText;
        @BindView(R.id.parent)
        RelativeLayout parent;



        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
