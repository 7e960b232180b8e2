package com.melsania.helper.room

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Counts are read when invoked, not when constructed, so later writes to either Ref are seen.
 */
class CheckUserInfosNotify(
    private val first: Ref.IntRef,
    private val second: Ref.IntRef,
    private val listener: RoomInstance.EmptyCheckListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Reported as empty when either count is zero
        if (first.element != 0 && second.element != 0){
            listener.onSyncCheck(false)
        }else{
            listener.onSyncCheck(true)
        }
    }
}
