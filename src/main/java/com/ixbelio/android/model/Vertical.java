package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Specialty category; subCategorization and offline default to false.
 */
public class Vertical implements Serializable {
    public int verticalId;
    public String verticalName;
    public String iconUrl;
    public boolean subCategorization;
    public boolean offline;
}
