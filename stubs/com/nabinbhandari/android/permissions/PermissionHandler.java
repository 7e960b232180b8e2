// Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (Permissions library, not served):
// told once whether every asked permission is granted.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
