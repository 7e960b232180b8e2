package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Conversation list plus the interface type string for the bot.
 */
public class BotDirective implements Serializable {

    public ArrayList<Conversation> conversations;
    public String interfaceType;

}
