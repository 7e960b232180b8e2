package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * relativeAge and age are separate ints. An unset int reads 0, which cannot be told apart from a
 * real 0.
 */
public class Relative implements Serializable {
    public String relation;
    public String relativeIcon;
    public int relativeAge;
    public String name;
    public String phone;
    public String gender;
    public int id;
    public String dob;
    public int opdDependentId;
    public int relationId;
    public boolean isSelf;
    public int age;
    public int vaccinationBooked;
}
