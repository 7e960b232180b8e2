package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Provides an app-specific version signature, cached per package name.
 */
public final  class AppVersionSignatures{

  private static final  ConcurrentMap<String, Key>
      cache = new ConcurrentHashMap<>();



  /**
   * Returns null when the package manager cannot resolve this package. The failure is logged.
   */
  private static PackageInfo getPackageInfo2(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /* flags */);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
    }
    return null;
  }

  private static String getVersionString(PackageInfo info) {
    // Without package info, a random UUID is used. The static map then keeps that one UUID for the
    // package until the process ends.
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  public static Key getVersionSignature(Context context) {
    String packageName = context.getPackageName();
    Key result = cache.get(packageName);
    if (result == null) {
      result = createVersionSignature(context);
      // If another thread stored a signature first, putIfAbsent returns it. Every caller then
      // shares the first stored key.
      Key alternate = cache.putIfAbsent(packageName, result);
      if (alternate != null) {
        result = alternate;
      }
    }
    return result;
  }

  private static Key createVersionSignature(Context context) {
    PackageInfo packageInfo = getPackageInfo2(context);
    String versionCode = getVersionString(packageInfo);
    return new ObjectKey(versionCode);
  }
}
