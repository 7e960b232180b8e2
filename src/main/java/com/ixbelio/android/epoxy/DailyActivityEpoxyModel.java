package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardElement;
import com.melsania.helper.model.UserInfo;

import java.util.List;

/**
 * Dashboard daily-activity card: the card's heading and one line per activity element, its label
 * with the value reached today against the goal (e.g. "Steps  4200 / 8000").
 */
public abstract class DailyActivityEpoxyModel extends EpoxyModelWithHolder<DailyActivityEpoxyModel.DailyActivityEpoxyHolder> {

    List<DashBoardElement> elements;

    UserInfo userInfo;

    ConsultTabCard consultTab;

    @Override
    public void bind(DailyActivityEpoxyHolder holder) {
        super.bind(holder);
        holder.title.setText(consultTab.heading);
        holder.elements.removeAllViews();
        if (elements == null) return;
        for (DashBoardElement element : elements) {
            TextView row = new TextView(holder.elements.getContext());
            String value = element.currentValue != null ? element.currentValue : "0";
            row.setText(element.label + "  " + value + (element.goalValue > 0 ? " / " + element.goalValue : ""));
            holder.elements.addView(row);
        }
    }

    static class DailyActivityEpoxyHolder extends EpoxyHolder {
        TextView title;
        LinearLayout elements;

        @Override
        protected void bindView(View itemView) {
            title = itemView.findViewById(R.id.title);
            elements = itemView.findViewById(R.id.elements_layout);
        }
    }
}
