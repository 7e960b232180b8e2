package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

/**
 * Cache key that combines the app version signature with the night-mode bits of the current UI mode.
 */
public final class AppVersionSignature implements Key {
  private final int uiMode;
  private final Key delegate;

  private AppVersionSignature(int uiMode, Key delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  public static Key obtain(Context context) {
    Key key = AppVersionSignatures.getVersionSignature(context);
    int uiMode = context.getResources().getConfiguration().uiMode;
    // Only the night-mode bits are kept, so other uiMode changes do not change the key, such as
    // the mode type.
    return new AppVersionSignature(uiMode & Configuration.UI_MODE_NIGHT_MASK, key);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest md) {
    // The delegate is hashed first and the four big-endian bytes of uiMode after. Changing this
    // order changes every disk cache key.
    delegate.updateDiskCacheKey(md);
    md.update(ByteBuffer.allocate(4 /* bytes */).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AppVersionSignature)) return false;

    AppVersionSignature other = (AppVersionSignature) o;
    return uiMode == other.uiMode && delegate.equals(other.delegate);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields that equals compares, so equal signatures hash alike.
    return Util.hashCode(this.delegate, uiMode);
  }
}
