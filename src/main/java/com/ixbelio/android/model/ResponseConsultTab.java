package com.ixbelio.android.model;

import java.util.List;

/**
 * The card list field is named console and is null when never assigned.
 */
public class ResponseConsultTab {

    public String message;
    public List<ConsultTabCard> console;
    public String supportText;
}
