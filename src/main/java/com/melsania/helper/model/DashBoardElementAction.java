package com.melsania.helper.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so changing the field set breaks reading older
 * serialized copies. Int fields are 0 and strings null when a value is never set.
 */
@Keep
public class DashBoardElementAction implements Serializable {
    public String action;
    public String url;
    public String shareText;
    public String rewardText;
    public String rewardImage;
    public String redirectTo;
    public String text;
    public String evidenceId;
    public boolean allowSearch;
    public int requestId;
    public String channel;
    public String channelName;
    public String entryPoint;
    public int consultationId;
    public String downloadUri;
    public String flowType;
    public int productId;
    public int deficiencyId;
    public int digitisationId;
    /**
     * Same as the default value.
     */
    public boolean requestLocation=false;
    public int verticalId;
    public boolean showVerticals;
    public int pendingRequest;
    public int cancelledRequest;
    public String phone;
    public int taskId;
    public int orderId;
    public int reimbursementId;
    public String challengeId;
    public int gmcClaimId;
}
