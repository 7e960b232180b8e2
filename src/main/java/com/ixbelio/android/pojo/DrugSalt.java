package com.ixbelio.android.pojo;

import java.io.Serializable;

/**
 * Holds the same salt fields that DrugDetails.getSaltInfo reads. They are fixed at construction,
 * since there are no setters.
 */
public class DrugSalt implements Serializable {
    private String saltId;
    private String uses;
    private String saltName;
    private String howItWorks;
    private String sideEffects;

    public DrugSalt(String saltId, String uses, String saltName, String howItWorks, String sideEffects) {
        this.saltId = saltId;
        this.uses = uses;
        this.saltName = saltName;
        this.howItWorks = howItWorks;
        this.sideEffects = sideEffects;
    }

    public String getHowItWorks() {
        return howItWorks;
    }

    public String getSaltId() {
        return saltId;
    }

    public String getSaltName() {
        return saltName;
    }

    public String getSideEffects() {
        return sideEffects;
    }

    public String getUses() {
        return uses;
    }
}
