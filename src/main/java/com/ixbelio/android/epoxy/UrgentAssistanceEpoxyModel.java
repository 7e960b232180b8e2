package com.ixbelio.android.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.presenter.ConsultationAddressPresenter;

/**
 * Chat row with a message text and a button. Pressing the button passes the model's position to
 * the presenter, shows text1 and removes the button.
 */
public abstract class UrgentAssistanceEpoxyModel extends EpoxyModelWithHolder<UrgentAssistanceEpoxyModel.UrgentAssistanceViewHolder> {

    PubnubMessage message;

    ConsultationAddressPresenter presenter;

    int position;

    @Override
    public void bind(UrgentAssistanceViewHolder holder) {
        // A new presenter is built on every bind, using the context of the view being bound.
        presenter = new ConsultationAddressPresenter(holder.text1.getContext());

        final Typeface fontBold = Typeface.createFromAsset(holder.textView.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        final Typeface fontRegular = Typeface.createFromAsset(holder.textView.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        final Typeface fontMedium = Typeface.createFromAsset(holder.textView.getContext().getAssets(), "fonts/BrandonText-Medium.otf");

        holder.textView.setTypeface(fontRegular);
        holder.button.setTypeface(fontBold);
        holder.text1.setTypeface(fontMedium);

        holder.textView.setText(message.text);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is read when the button is pressed, so it holds whatever the model
                // field contains then, not at bind time.
                presenter.fetchAddress(position);
                holder.text1.setVisibility(View.VISIBLE);
                holder.button.setVisibility(View.GONE);
            }
        });
    }

    static class UrgentAssistanceViewHolder extends EpoxyHolder {

        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text)
        TextView textView;
        @BindView(R.id.button)
        Button button;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
