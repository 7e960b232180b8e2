package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Writing this out also writes button, so ButtonModel has to be serializable too.
 */
public class Footer implements Serializable {

    public String label;
    public ButtonModel button;
}
