package com.ixbelio.android.model.requestVisitModel;

/**
 * Has no members, state or behavior.
 */
public final class RequestVisitMarker {
}
