package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsoleElement;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardElement;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.DashboardElementsController;
import app.ui.listeners.ScreenActionCallback;
import listeners.ActivityClickListener;

/**
 * Dashboard "more you can do" card: the console element's title and one quick action for each
 * element of its cards, in a grid of gridColumn columns when gridLayout is set.
 */
public abstract class DashBoardMoreYouCanDoEpoxyModel extends EpoxyModelWithHolder<DashBoardMoreYouCanDoEpoxyModel.DashBoardMoreYouCanDoEpoxyHolder> {

    ConsoleElement consoleElement;

    FragmentManager fragmentManager;

    ActivityClickListener callbacks;

    ScreenActionCallback helper;

    @Override
    public void bind(DashBoardMoreYouCanDoEpoxyHolder holder) {
        super.bind(holder);
        holder.title.setText(consoleElement.title);
        holder.title.setVisibility(consoleElement.showTitle ? View.VISIBLE : View.GONE);
        holder.recyclerView.setLayoutManager(consoleElement.gridLayout
                ? new GridLayoutManager(holder.recyclerView.getContext(), Math.max(1, consoleElement.gridColumn))
                : new LinearLayoutManager(holder.recyclerView.getContext()));
        List<DashBoardElement> elements = new ArrayList<>();
        if (consoleElement.cards != null) {
            for (ConsultTabCard card : consoleElement.cards) {
                if (card.elements != null) elements.addAll(card.elements);
            }
        }
        DashboardElementsController controller = new DashboardElementsController();
        holder.recyclerView.setAdapter(controller);
        controller.addDashboardElements(elements, helper, fragmentManager, callbacks);
    }

    static class DashBoardMoreYouCanDoEpoxyHolder extends EpoxyHolder {
        TextView title;
        RecyclerView recyclerView;

        @Override
        protected void bindView(View itemView) {
            title = itemView.findViewById(R.id.titleTextView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }
}
