package com.example.labs_packages.activity;

/**
 * Declares no members, and being final it cannot be subclassed.
 */
public final class ActivityHelper {
}
