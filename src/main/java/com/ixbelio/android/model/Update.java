package com.ixbelio.android.model;

import com.melsania.helper.model.DashBoardElementAction;

/**
 * upload is false and the upload labels are null until set.
 */
public class Update {
    public int updateId;
    public String labelHTML;
    public DashBoardElementAction action;
    public String icon;
    public String type;
    public String dateLabel;
    public String uploadButtonLabel;
    public boolean upload;
    public String uploadLabel;
}
