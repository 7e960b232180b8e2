package app.chat.cards2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.chat2.Question;

public abstract class ActionCell extends BaseChatController {
    private final String label;
    private final Integer badge;
    private PopupWindow actionMenu;

    public ActionCell(final String label, final Integer badge) {
        this.label = label;
        this.badge = badge;
    }

    public abstract boolean handleEvent();

    public void dispatchEvent(final Question question) {
        if (session != null) {
            session.getEventType().setCurrentQuestion(question);
        }
        handleEvent();
    }

    public Integer getBadge() {
        return badge;
    }

    public String getLabel() {
        return label;
    }

    /** The composer's attachment menu this cell was opened from. */
    public PopupWindow getActionMenu() {
        return actionMenu;
    }

    public void setActionMenu(PopupWindow actionMenu) {
        this.actionMenu = actionMenu;
    }

    protected boolean hasPermissions(final Activity context, final String... permissions) {
        for (final String permission : permissions) {
            if (permission == null || permission.isEmpty()) continue;
            final int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    protected void requestPermissions(final Activity activity, final int requestCode, final String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public  void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {}

    public void onRestoreState(final Parcelable state) {}

    public Parcelable onSaveState() {
        return null;
    }
}
