package dvb.ait;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.j2_2;
import com.google.android.exoplayer2.v2_2;

/**
 * Immutable entry: both fields are final and set only in the constructor. The parser builds one
 * per application that has both URL parts.
 */
public final class AitEntry implements ke.a_2.b_2 {
    /**
     * Parceling/unparceling code for {@link AitEntry} objects.
     */
    public static final Parcelable.Creator<AitEntry> CREATOR =
        new Parcelable.Creator<AitEntry>() {
          @Override
          public AitEntry createFromParcel(Parcel in) {
            // The url string is read before the control code because writeToParcel writes them in
            // that order. Change both methods together or the fields come back mixed up.
            String urlString = jf.a_2.e(in.readString());
            int controlCode = in.readInt();
            return new AitEntry(controlCode, urlString);
          }

          @Override
          public AitEntry[] newArray(int size) {
            return new AitEntry[size];
          }
        };

    /**
     * The control code of this application entry.
     */
    public final int controlCode;
    /**
     * The URL of the application.
     */
    public final String url;

    /**
     * Constructs a new Ait object.
     *
     * @param controlCode The control code of this application entry.
     * @param url The URL of the application.
     */
    public AitEntry(int controlCode, String url) {
      this.controlCode = controlCode;
      this.url = url;
    }

    @Override
    public void D(v2_2.b_2 builder) {
      ke.b_2.c(this, builder);
    }

    @Override
    public byte[] S() {
      return ke.b_2.a(this);
    }

    @Override
    public j2_2 q() {
      return ke.b_2.b(this);
    }

    @Override
    public String toString() {
      // Output looks like "Ait(controlCode=1,url=...)".
      return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

    @Override
    public int describeContents() {
      // Returns 0 because the parcel carries only a string and an int, with no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Write order is url then controlCode, matching what createFromParcel reads back.
      out.writeString(url);
      out.writeInt(controlCode);
    }
  }
