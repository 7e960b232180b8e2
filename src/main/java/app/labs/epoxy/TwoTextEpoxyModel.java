package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/** A title over a subtitle, as the claim request details show them. */
public abstract class TwoTextEpoxyModel extends EpoxyModelWithHolder<TwoTextEpoxyModel.TwoTextHolder> {
    String title;
    String subTitle;

    @Override
    public void bind(TwoTextHolder holder) {
        holder.titleView.setText(title);
        holder.subTitleView.setText(subTitle);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_text_pair;
    }

    static class TwoTextHolder extends EpoxyHolder {
        TextView titleView;
        TextView subTitleView;

        @Override
        protected void bindView(View itemView) {
            titleView = itemView.findViewById(R.id.title);
            subTitleView = itemView.findViewById(R.id.subtitle);
        }
    }
}
