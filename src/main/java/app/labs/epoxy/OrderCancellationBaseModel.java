package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.activity.OrderStatusActivityNewKt;
import com.ixbelio.android.R;

/**
 * The concern raised about a cancelled lab order: shows its concern id, and a tap opens the labs
 * help page for the order.
 */
public abstract class OrderCancellationBaseModel extends EpoxyModelWithHolder<OrderCancellationBaseModel.OrderCancellationHolder> {
    private int orderId;
    private int concernId;

    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public int getConcernId() { return concernId; }
    public void setConcernId(int concernId) { this.concernId = concernId; }

    @Override
    public void bind(OrderCancellationHolder holder) {
        holder.titleView.setText("Concern #" + concernId + " raised for this order");
        holder.subTitleView.setText("Tap to get help with it");
        holder.itemView.setOnClickListener(v -> OrderStatusActivityNewKt.openLabWebView(v.getContext(), orderId));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_text_pair;
    }

    static class OrderCancellationHolder extends EpoxyHolder {
        View itemView;
        TextView titleView;
        TextView subTitleView;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.subtitle);
        }
    }
}
