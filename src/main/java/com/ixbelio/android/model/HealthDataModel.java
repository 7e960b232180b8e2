package com.ixbelio.android.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One reading per instance. type picks which fields apply: 3 uses bpSys and bpDia, 4 uses weight,
 * 5 uses bloodSugarValue and bloodSugarType, and 6 uses hb1ac. hasData starts true.
 */
public class HealthDataModel {
    private String weight, stepGoal, message, bpSys, bpDia, bloodSugarValue, bloodSugarType, hb1ac, measuredOn, errorMessage;
    private String rewardText;
    private boolean hasData = true;
    private boolean showFitReward = false;
    private long sleepTime, endTime;
    private int type;

    public HealthDataModel(int type) {
        this.type = type;
    }

    /**
     * Always returns a one-element list. When "message" equals "serverError", errorMessage is
     * copied from "errorMessage". Otherwise the message is copied. If a key is missing, the
     * element stays empty with type 0.
     */
    public static List<HealthDataModel> parseJson(JSONObject message) {
        List<HealthDataModel> list = new ArrayList<>();
        HealthDataModel healthDataModel = new HealthDataModel();
        try {
            if (message.getString("message").equals("serverError")) {
                healthDataModel.setErrorMessage(message.getString("errorMessage"));
            } else {
                healthDataModel.setMessage(message.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        list.add(healthDataModel);
        return list;
    }

    /**
     * Returns the readings from parseJson(manual) in their array order, and marks those whose name
     * matches a token (ignoring case) with the token's ftLabel. It then appends a placeholder for
     * each type that has no reading but does have a matching token. Example: manual holds WEIGHT,
     * and tokens hold WEIGHT and BP. The result is a weight reading with its reward, followed by a
     * BP placeholder.
     */
    public static List<HealthDataModel> parseTokensAndHealthData(JSONArray manual, JSONArray tokens) {
        List<HealthDataModel> fitTokens = new ArrayList<>();
        // Types: 3 = BP, 4 = weight, 5 = blood sugar, 6 = HbA1c
        HealthDataModel bp = new HealthDataModel(3);
        bp.setHasData(false);
        HealthDataModel bs = new HealthDataModel(5);
        bp.setHasData(false);
        HealthDataModel weight = new HealthDataModel(4);
        bp.setHasData(false);
        HealthDataModel hb = new HealthDataModel(6);
        bp.setHasData(false);
        fitTokens.add(bp);
        fitTokens.add(bs);
        fitTokens.add(weight);
        fitTokens.add(hb);
        // The four objects in fitTokens only mark types not yet seen. remove works by object
        // identity, and removing one twice does nothing, so duplicate readings of a type are
        // harmless.
        List<HealthDataModel> list = parseJson(manual);
        //Loop and add FT for the item supported
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 4) {
                // If several tokens share a name, the last match sets the label. If a token lacks
                // "ftLabel", the flag is already set before the lookup throws.
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        // An element that is not a JSONObject throws ClassCastException, which the
                        // JSONException catch does not handle.
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("WEIGHT")) {
                            list.get(i).setShowFitReward(true);
                            list.get(i).setRewardText(obj.getString("ftLabel"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fitTokens.remove(weight);
            }
            if (list.get(i).getType() == 3) {
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("BP")) {
                            list.get(i).setShowFitReward(true);
                            list.get(i).setRewardText(obj.getString("ftLabel"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fitTokens.remove(bp);
            }
            if (list.get(i).getType() == 5) {
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("BS")) {
                            list.get(i).setShowFitReward(true);
                            list.get(i).setRewardText(obj.getString("ftLabel"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fitTokens.remove(bs);
            }
            if (list.get(i).getType() == 6) {
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("HB")) {
                            list.get(i).setShowFitReward(true);
                            list.get(i).setRewardText(obj.getString("ftLabel"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fitTokens.remove(hb);
            }
        }
        //Loop and add FT templates for the item NOT supported
        for (int i = 0; i < fitTokens.size(); i++) {
            if (fitTokens.get(i).getType() == 4) {
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("WEIGHT")) {
                            HealthDataModel weightFT = new HealthDataModel(4);
                            weightFT.setHasData(false);
                            weightFT.setShowFitReward(true);
                            weightFT.setRewardText(obj.getString("ftLabel"));
                            list.add(weightFT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (fitTokens.get(i).getType() == 3) {
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("BP")) {
                            HealthDataModel bpFT = new HealthDataModel(3);
                            bpFT.setHasData(false);
                            bpFT.setShowFitReward(true);
                            bpFT.setRewardText(obj.getString("ftLabel"));
                            list.add(bpFT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (fitTokens.get(i).getType() == 5) {
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("BS")) {
                            HealthDataModel bsFT = new HealthDataModel(5);
                            bsFT.setHasData(false);
                            bsFT.setShowFitReward(true);
                            bsFT.setRewardText(obj.getString("ftLabel"));
                            list.add(bsFT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (fitTokens.get(i).getType() == 6) {
                for (int j = 0; j < tokens.length(); j++) {
                    try {
                        JSONObject obj = (JSONObject) tokens.get(j);
                        if (obj.has("name") && obj.getString("name").equalsIgnoreCase("HB")) {
                            HealthDataModel hbFT = new HealthDataModel(6);
                            hbFT.setHasData(false);
                            hbFT.setShowFitReward(true);
                            hbFT.setRewardText(obj.getString("ftLabel"));
                            list.add(hbFT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return list;
    }

    /**
     * Maps each name to its type and skips unknown names. Duplicates are kept. The first missing
     * key ends the whole loop, so only the entries parsed before it are returned.
     */
    public static List<HealthDataModel> parseJson(JSONArray healthData) {
        List<HealthDataModel> list = new ArrayList<>();
        try {
            for (int i = 0; i < healthData.length(); i++) {
                JSONObject obj = healthData.getJSONObject(i);
                String id = obj.getString("name");
                switch (id) {
                    case "BP":
                        HealthDataModel bp = new HealthDataModel(3);
                        bp.setBpSys(obj.getString("value1"));
                        bp.setBpDia(obj.getString("value2"));
                        bp.setMeasuredOn(obj.getString("measuredOn"));
                        list.add(bp);
                        break;
                    case "WEIGHT":
                        HealthDataModel weight = new HealthDataModel(4);
                        weight.setWeight(obj.getString("value1"));
                        weight.setMeasuredOn(obj.getString("measuredOn"));
                        list.add(weight);
                        break;
                    case "BS":
                        HealthDataModel bs = new HealthDataModel(5);
                        bs.setBloodSugarValue(obj.getString("value1"));
                        bs.setBloodSugarType(obj.getString("value2"));
                        bs.setMeasuredOn(obj.getString("measuredOn"));
                        list.add(bs);
                        break;
                    case "HB":
                        HealthDataModel hb1c = new HealthDataModel(6);
                        hb1c.setHb1ac(obj.getString("value1"));
                        hb1c.setMeasuredOn(obj.getString("measuredOn"));
                        list.add(hb1c);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The no-arg constructor leaves type at 0, which matches none of the types 3 to 6.
     */
    public HealthDataModel() {
    }

    public boolean isShowFitReward() {
        return showFitReward;
    }

    public void setShowFitReward(boolean showFitReward) {
        this.showFitReward = showFitReward;
    }

    /**
     * Builds a new array {sleepTime, endTime} on every call. Changing it does not alter this
     * model.
     */
    public long[] getSleepTime() {
        return new long[]{sleepTime, endTime};
    }

    public void setSleepTime(long sleepTime, long endTime) {
        this.sleepTime = sleepTime;
        this.endTime = endTime;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStepGoal() {
        return stepGoal;
    }

    public void setStepGoal(String stepGoal) {
        this.stepGoal = stepGoal;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBpSys() {
        return bpSys;
    }

    public void setBpSys(String bpSys) {
        this.bpSys = bpSys;
    }

    public String getMeasuredOn() {
        return measuredOn;
    }

    public void setMeasuredOn(String measuredOn) {
        this.measuredOn = measuredOn;
    }

    public String getBpDia() {
        return bpDia;
    }

    public void setBpDia(String bpDia) {
        this.bpDia = bpDia;
    }

    public String getBloodSugarValue() {
        return bloodSugarValue;
    }

    public void setBloodSugarValue(String bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public String getBloodSugarType() {
        return bloodSugarType;
    }

    public void setBloodSugarType(String bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public String getHb1ac() {
        return hb1ac;
    }

    public void setHb1ac(String hb1ac) {
        this.hb1ac = hb1ac;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
