package com.ixbelio.android.pojo;

/**
 * Final with no members, so it carries no data or behaviour.
 */
public final class EmptyPojoMarkerB {
}
