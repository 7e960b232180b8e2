package com.ixbelio.android.model;

import com.melsania.helper.model.Config;
import com.melsania.helper.model.HealthGoal;

/**
 * config and healthGoals come from com.melsania.helper.model. healthGoals is a single HealthGoal, not
 * a list.
 */
public class ResponseConfig {

    public String message;
    public Config config;
    public HealthGoal healthGoals;
}
