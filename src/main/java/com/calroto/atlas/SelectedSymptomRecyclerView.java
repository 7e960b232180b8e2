package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cards.SymptomListAdapter;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

import java.util.Set;

import app.chat2.Question;

import app.util2.AppUtils;

/**
 * initialize() must run first; until then adapter and layoutManager are null and every other
 * method throws.
 */
public class SelectedSymptomRecyclerView extends RecyclerView {

    public SelectedSymptomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SymptomListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Scrolls only when the end is nearly in view: with 6 items position is 5, and it scrolls when
     * the last visible position is 4 or more.
     */
    private void scrollToEndIfNear() {
        int position = adapter.getItemCount() - 1;
        if (position > 0) {
            if (findLastVisiblePosition() >= position - 1) {
                smoothScrollToPosition(position);
            }
        }
    }

    private int findLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    public void initialize()
    {
        adapter = new SymptomListAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        super.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).setScrollingEnabled(true).setMaxViewsInRow(3)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER; // set gravity of views
                    }
                })
                .setRowBreaker(new IRowBreaker() {
                    @Override
                    public boolean isItemBreakRow(int position) {
                        // Rows break at positions 2, 6 and 11, together with the cap of three
                        // views per row.
                        return position == 6 || position == 11 || position == 2; // this is how we want to break our rows
                    }
                })
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build());
        super.setAdapter(adapter);
        // Leaves 5dp between chips, both horizontally and vertically.
        super.addItemDecoration(new SpacingItemDecoration((int) AppUtils.dpToPx(5,getContext()), (int) AppUtils.dpToPx(5,getContext())));

        adapter.setSelectionListener(new SymptomSelectionListener() {
            @Override
            public void onSelectionChanged(SymptomListAdapter adapter, Question question) {
                // Every selection change tries to bring the newest chip into view.
                scrollToEndIfNear();
            }
        });
    }
    public Set<Question> getSelectedSymptomsPayload()
    {
        return adapter.getSymptoms();
    }
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height may grow to at most 200dp; the width spec from the parent is used unchanged.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec((int) AppUtils.dpToPx(200,getContext()), MeasureSpec.AT_MOST));
    }

    public void clearSymptoms()
    {
        adapter.getSymptoms().clear();
        adapter.notifyDataSetChanged();
    }

    public void setSelectedQuestion(Question question)
    {
        adapter.addSymptom(question);
    }

    public interface SymptomSelectionListener {

        void onSelectionChanged(SymptomListAdapter adapter, Question symptom);
    }
}
