package app.labs.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

import com.example.labs_packages.model.Claim;

/**
 * Shows the title and amount of an approved claim. The claim and its type must be non-null when
 * bind runs.
 */
public abstract class ClaimApprovedBaseModel extends com.airbnb.epoxy.EpoxyModelWithHolder<ClaimApprovedBaseModel.ClaimApprovedHolder> {
    Claim claim;
    @Override
    protected int getDefaultLayout() {
        return AppResourceIds.claimApprovedLayout;
    }

    @Override
    public void bind(ClaimApprovedHolder holder) {
        // The font is loaded from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        holder.title.setTypeface(typeface);
        holder.amount.setTypeface(typeface);
       // The type match ignores case. Any other type leaves the holder's title text as it was.
       if(this.claim.getType().equalsIgnoreCase("labs"))
           holder.title.setText("Labs claim amount approved successfully");
       else if(this.claim.getType().equalsIgnoreCase("meds"))
           holder.title.setText("Medicine claim amount approved successfully");
       else if(this.claim.getType().equalsIgnoreCase("consults"))
           holder.title.setText("Consult claim amount approved successfully");
        // Puts the rupee sign and a space before the amount; an amount of 1500 shows as "₹ 1500".
        holder.amount.setText("\u20b9 "+this.claim.getApprovedAmount());
    }

    static class ClaimApprovedHolder extends com.airbnb.epoxy.EpoxyHolder {
        TextView title;
        TextView amount;


        @Override
        protected void bindView(View view) {
            title =  view.findViewById(ViewIds.titleText);
            amount = view.findViewById(ViewIds.amountText);


        }
    }
}
