package com.ixbelio.android.model;

import java.util.List;

/**
 * Titled card group with grid options and a category string.
 */
public class ConsoleElement {

    public List<ConsultTabCard>cards;
    public boolean showTitle;
    public boolean gridLayout;
    public String title;
    public String category;
    public int gridColumn;
}
