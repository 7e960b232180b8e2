// Stand-in for CrystalRangeSeekbar's listener (com.crystal.crystalrangeseekbar, not served): told each new value.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
