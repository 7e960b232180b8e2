package com.example.labs_packages.network;

/**
 * Final class with no members, so it provides no behaviour.
 */
public final class NetworkUtils {
}
