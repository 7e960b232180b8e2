package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable meal. Nutrient values are kept as strings, not numbers.
 */
public class Meal implements Serializable {

    public String mealName;
    public String carbohydrates;
    public String fat;
    public String protein;
    public String calories;
    public String image;
    public boolean healthy;
    public String mealType;
}
