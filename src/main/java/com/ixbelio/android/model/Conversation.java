package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Labelled group of dashboard elements within a bot directive.
 */
public class Conversation implements Serializable {

    public String label;
    public String labelIcon;
    public ArrayList<DashBoardElement>elements;
}
