package com.ixbelio.android.Fragment;

import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.ixbelio.android.R;

/**
 * The app-update dialog whose views AppUpdateDialogFragment_ViewBinding fills. Nothing in the tree
 * opens it (the forced update runs through app.dialogs2.ForceUpdateDialog), so it holds only the
 * bound views.
 */
public class AppUpdateDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_image_header)
    ImageView dialogImageHeader;
    @BindView(R.id.dialog_app_update_now)
    Button dialogUpdateNow;
    @BindView(R.id.dialog_app_update_later)
    Button dialogUpdateLater;
}
