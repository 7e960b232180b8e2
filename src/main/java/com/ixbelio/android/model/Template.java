package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Badge, Meal, Background and Meta must also be serializable or writing a
 * Template fails.
 */
public class Template implements Serializable {
    public List<Badge> badges;
    public String preview;
    public String type;
    public String ftLabel;
    public List<Meal> meals;
    public List<Background> background;
    public int templateId;
    public String name;
    public Meta meta;
}
