package com.ixbelio.android.activity

/**
 * Every slot event is keyed by id; onSlotConfirmed carries a second id and a value.
 */
public interface VaccinationActionListener {
    public fun onSlotCancelled(id: Int)
    public fun onSlotRescheduled(id: Int)
    public fun onSlotNoted(s: String, id: Int)
    public fun onSlotUpdated(id: Int, slotId: Int)
    public fun onSlotConfirmed(id: Int, id2: Int, value: String)
    public fun onSlotViewed(id: Int)
    public fun onMessageReceived(message: String)
    public fun onSlotClosed(id: Int)
}
