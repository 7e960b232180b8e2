package app.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bottom sheet set up in one chain (content, width, height, cancelable), as the bot's option
 * sheets build it, then shown and dismissed.
 */
public class BottomSheetDialog {
    private final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    private View content;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BottomSheetDialog(Context context) {
        dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
    }

    public BottomSheetDialog setContentView(View view) {
        content = view;
        return this;
    }

    public BottomSheetDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BottomSheetDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BottomSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return content.findViewById(id);
    }

    public void show() {
        int heightPx = height > 0 ? Math.round(height * content.getResources().getDisplayMetrics().density) : height;
        dialog.setContentView(content, new ViewGroup.LayoutParams(width, heightPx));
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
