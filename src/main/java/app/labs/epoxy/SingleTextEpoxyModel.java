package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

/** One line of text, as the claim request titles show it. */
public abstract class SingleTextEpoxyModel extends EpoxyModelWithHolder<SingleTextEpoxyModel.SingleTextHolder> {
    String title;

    @Override
    public void bind(SingleTextHolder holder) {
        holder.titleView.setText(title);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_single_text;
    }

    static class SingleTextHolder extends EpoxyHolder {
        TextView titleView;

        @Override
        protected void bindView(View itemView) {
            titleView = itemView.findViewById(R.id.title);
        }
    }
}
