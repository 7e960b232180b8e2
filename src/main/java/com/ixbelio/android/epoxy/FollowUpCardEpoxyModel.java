package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.DoctorAssistantPaymentActivity;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.model.ResponseFollowUp;
import api.endpoints.ApiUrls;

/**
 * Card for a follow-up consultation. bind reads the message's dates, doctorId and inviteId, so
 * message must be set before binding.
 */
public abstract class FollowUpCardEpoxyModel extends EpoxyModelWithHolder<FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> {

    PubnubMessage message;

    @Override    
    public void bind(final FollowUpCardEpoxyHolder holder) {

        // The status request runs asynchronously, so the status and price views fill in after bind
        // returns. Both date views are set right away.
        loadFollowUpStatus(holder.status, holder.title, holder);
        holder.date.setText(message.followUpDate);
        holder.date1.setText(message.followUpDate);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is built at click time, e.g. doctorId 12 and inviteId 34 give apiRoot +
                // "/opd/tele-consult?doctorId=12&inviteId=34". The values are concatenated as they
                // are.
                String url = ApiUrls.apiRoot + "/opd/tele-consult?doctorId="+message.doctorId + "&inviteId="+message.inviteId;
                Intent i = new Intent(holder.title.getContext(), DoctorAssistantPaymentActivity.class);
                i.putExtra("url", url);
                i.putExtra("type", "online");
                holder.title.getContext().startActivity(i);
            }
        });

    }

    private void loadFollowUpStatus(TextView status, TextView title, FollowUpCardEpoxyHolder holder) {

        rx.subscriptions.CompositeSubscription compositeDisposable = new rx.subscriptions.CompositeSubscription();
        compositeDisposable.add(OkHttpRequests.getRequest(ApiUrls.followUpInviteStatusUrl(message.inviteId), ResponseFollowUp.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(throwable -> logError(throwable))
                .subscribe(responseFollowUp -> bindFollowUpDetails(title, holder, status, responseFollowUp),
                        throwable -> onLoadFailure(throwable)));

    }

    private static void logError(Throwable throwable) {
    }

    private static void bindFollowUpDetails(TextView status, FollowUpCardEpoxyHolder holder, TextView title, ResponseFollowUp responseFollowUp) {

        status.setText(Html.fromHtml(responseFollowUp.userLabelHTML));
        // Only "confirmed", in any letter case, shows the status row. Every other value shows the
        // pay row. A null status throws NullPointerException here.
        if (responseFollowUp.status.equalsIgnoreCase("confirmed")) {
            holder.statusParent.setVisibility(View.VISIBLE);
            holder.payParent.setVisibility(View.GONE);

            title.setText(responseFollowUp.status);
        } else {
            holder.statusParent.setVisibility(View.GONE);
            holder.payParent.setVisibility(View.VISIBLE);

            // Equal fees show only the final fee. Otherwise both are shown, e.g. base 500 and
            // final 300 show "₹ 500" struck through next to "₹ 300".
            if (responseFollowUp.finalFee == responseFollowUp.baseFee) {
                holder.price.setVisibility(View.GONE);
                holder.finalPrice.setText("₹ " + String.valueOf(responseFollowUp.finalFee));
            } else {
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText("₹ " + String.valueOf(responseFollowUp.baseFee));
                // The strike-through flag is OR-ed in, so the existing paint flags are kept.
                holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.finalPrice.setText("₹ "+String.valueOf(responseFollowUp.finalFee));
            }
        }
    }

    private static void onLoadFailure(Throwable throwable) {
    }

    static class FollowUpCardEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.date1)
        TextView date1;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.pay_parent)
        View payParent;
        @BindView(R.id.status_parent)
        View statusParent;
        @BindView(R.id.final_price)
        TextView finalPrice;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.button1)
        Button button;



        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
