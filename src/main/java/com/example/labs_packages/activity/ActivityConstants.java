package com.example.labs_packages.activity;

/**
 * Final class with no members, so it adds nothing when referenced.
 */
public final class ActivityConstants {
}
