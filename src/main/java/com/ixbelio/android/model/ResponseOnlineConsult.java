package com.ixbelio.android.model;

import java.util.List;

/**
 * cards and claims share ConsultTabCard, while consultations and appointments use different card
 * types.
 */
public class ResponseOnlineConsult {

    public String message;
    public String disclaimer;
    public String errorMessage;
    public List<String> cancellationReasons;
    public List<OnlineConsultCard> consultations;
    public List<OfflineConsultCard> appointments;
    public List<ConsultTabCard> cards;
    public List<ConsultTabCard> claims;
}
