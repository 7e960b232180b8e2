package com.ixbelio.android.epoxy;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

import java.util.List;

public abstract class BlockerDisclaimerLayoutEpoxyModel extends EpoxyModelWithHolder<BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder> {

    String title;

    List<String> disclaimers;

    LayoutInflater inflater;

    @Override
    public void bind(BlockerDisclaimerLayoutEpoxyHolder holder) {
        holder.title.setText(title);
        // Clearing first matters because a recycled holder still has the rows from its last bind,
        // so without it the disclaimers would pile up.
        holder.parent.removeAllViews();
        inflater = LayoutInflater.from(holder.parent.getContext());
        // disclaimers must be non-null. An empty list leaves the container empty and shows only
        // the title.
        for(int i = 0; i < disclaimers.size(); i++){
            View view = inflater.inflate(R.layout.layout_discalimer_list, null, false);
            TextView title = view.findViewById(R.id.num);
            TextView text = view.findViewById(R.id.text);
            text.setText(Html.fromHtml(disclaimers.get(i)));
            // Numbering is one-based: index 0 shows as "1) ", index 2 as "3) ".
            title.setText((i+1) + ") ");
            holder.parent.addView(view);
        }
    }

    static class BlockerDisclaimerLayoutEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.parent)
        LinearLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }
}
