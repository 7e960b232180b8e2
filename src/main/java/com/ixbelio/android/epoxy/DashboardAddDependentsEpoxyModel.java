package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.squareup.picasso.Picasso;

/**
 * Shows one card from a ConsultTabCard. card must be set before bind, with cardInfo filled and at
 * least one cardDirective element.
 */
public abstract class DashboardAddDependentsEpoxyModel extends EpoxyModelWithHolder<DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder> {

    ConsultTabCard card;

    @Override
    public void bind(DashboardAddDependentsEpoxyHolder holder) {
        holder.title.setText(card.cardInfo.heading);
        holder.description.setText(card.cardInfo.text);
        Picasso.get().load(card.cardInfo.image).into(holder.imageView);
        // Only the first directive element is used, both for the button label and for the redirect
        // target.
        holder.parent2.setText(card.cardDirective.elements.get(0).label);

        // The card body and the label button open the same web view with identical extras, so
        // change both listeners together.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.imageView.getContext(), WebViewActivity.class);
                intent.putExtra("WEB_VIEW", card.cardDirective.elements.get(0).redirectTo);
                // HIDE_SHARE is passed as the string "true", not a boolean, and NAV_COLOR is a
                // color resource id rather than a resolved color.
                intent.putExtra("HIDE_SHARE", "true");
                intent.putExtra("NAV_COLOR", R.color.primary);
                intent.putExtra("cardKey", card.cardKey);
                holder.parent.getContext().startActivity(intent);
            }
        });
        holder.parent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.imageView.getContext(), WebViewActivity.class);
                intent.putExtra("WEB_VIEW", card.cardDirective.elements.get(0).redirectTo);
                intent.putExtra("HIDE_SHARE", "true");
                intent.putExtra("NAV_COLOR", R.color.primary);
                intent.putExtra("cardKey", card.cardKey);
                holder.parent.getContext().startActivity(intent);
            }
        });
    }


    static class DashboardAddDependentsEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        ConstraintLayout parent;

        @BindView(R.id.textView167)
        TextView title;

        @BindView(R.id.textView168)
        TextView description;

        @BindView(R.id.imageView103)
        ImageView imageView;

        @BindView(R.id.textView169)
        TextView parent2;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
