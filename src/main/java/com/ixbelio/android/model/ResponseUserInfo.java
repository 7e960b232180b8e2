package com.ixbelio.android.model;

import com.melsania.helper.model.FeedbackInfo;
import com.melsania.helper.model.FitSync;
import com.melsania.helper.model.SponsorInfo;
import com.melsania.helper.model.UserInfo;

/**
 * excludeChatElements is an array that is null, not empty, when unset. fitbitUser defaults to
 * false.
 */
public class ResponseUserInfo {
    public boolean fitbitUser;
    public String[] excludeChatElements;
    public FitSync gFitSync;
    public FeedbackInfo feedbackInfo;
    public UserInfo userInfo;
    public SponsorInfo sponsorInfo;
}
