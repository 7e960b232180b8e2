package app.ui2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PopupItemAdapter;
import model.PopupItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup listing PopupItem rows in a vertical RecyclerView. init must run before setItems,
 * setListener or toggle, because those use fields that init creates.
 */
public class ItemListPopup {

    private View contentView;
    private RecyclerView recyclerView;
    private PopupItemAdapter adapter;

    private PopupWindow popupWindow;

    public void setItems(List<PopupItem> items) {
        adapter.updateItems(items);
    }

    public void init(Context ctx) {
        // Repeat calls keep the existing window and adapter.
        if (popupWindow != null) {
            return;
        }
        contentView = LayoutInflater.from(ctx).inflate(Layouts.f, null);
        recyclerView = contentView.findViewById(Ids.n);

        adapter = new PopupItemAdapter(ctx, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        popupWindow = new PopupWindow(contentView);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        //外部是否可以点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
    }

    public void setListener(PopupItemAdapter.Listener listener) {
        adapter.setListener(listener);
    }

    public void toggle(View anchor) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

        // UNSPECIFIED lets the content report its natural size, which then centers it under the
        // anchor: an anchor of 300 px and content of 200 px give an x offset of 50.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.showAsDropDown(anchor, (anchor.getMeasuredWidth() -
                contentView.getMeasuredWidth()) / 2, 0);
        popupWindow.update(anchor, contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight());
    }
}
