package app.ui3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public EdgeSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Apply spacing to the last item
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.left = 0;
            outRect.right = spacing; // Add spacing to the right of the last item
        }

        // Runs after the block above, so when both conditions hold, as with a single item, this
        // left-only spacing wins.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing; // Add spacing to the left of the first item
            outRect.right = 0;
        }
    }
}
