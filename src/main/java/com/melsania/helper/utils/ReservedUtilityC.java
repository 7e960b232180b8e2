package com.melsania.helper.utils;

/**
 * Final and empty: declares no members and cannot be subclassed.
 */
public final class ReservedUtilityC {
}
