package app.ui3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ZeroSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 4;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every offset is zeroed whatever the item's position, so items are laid out edge to
            // edge.
            outRect.top = 0;

            outRect.bottom = 0;

        outRect.left = 0;

        outRect.right = 0;
    }

}
