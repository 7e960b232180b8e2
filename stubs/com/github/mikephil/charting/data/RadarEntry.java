// Stand-in for the unserved MPAndroidChart library (com.github.mikephil.charting): only the members the app calls,
// with plain working drawing.
package com.github.mikephil.charting.data;

/** A value on one spoke of a radar chart; the spoke is the entry's index in its data set. */
public class RadarEntry extends Entry {
    public RadarEntry(float value) { super(0f, value); }

    public float getValue() { return getY(); }
}
