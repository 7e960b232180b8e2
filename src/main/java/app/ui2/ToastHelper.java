package app.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;

public class ToastHelper {
    private static WeakReference<Context> contextRef;
    private static ToastHelper instance;

    private Toast toast;

    private ToastHelper(Context ctx) {
        contextRef = new WeakReference<>(ctx);
    }

    public static ToastHelper getInstance(Context ctx) {
        // A new instance, with a new Toast, is created when the weakly held context has been
        // cleared.
        if (instance == null || contextRef.get() == null) {
            instance = new ToastHelper(ctx);
        }
        return instance;
    }

    public void showResource(@StringRes int res) {
        showText(contextRef.get().getResources().getString(res));
    }

    public void showText(String text) {
        // One Toast is reused; later calls replace its text and show it again.
        if (toast == null) {
            toast = Toast.makeText(contextRef.get(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
