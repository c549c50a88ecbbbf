package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult

import com.pritezo.fitcloud.sdk.model.FcRemind
import com.pritezo.wearkit.base.utils.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Remind
 */
interface FcRemindAbility {

    /**
     * Support is matched by class, so every Custom id gets the same answer.
     */
    fun isSupportType(type: Class<out FcRemind.Type>): Boolean

    /**
     * field must be a FcRemind.Field constant; support is decided per type class.
     */
    fun isSupportField(type: Class<out FcRemind.Type>, @FcRemind.Field field: Int): Boolean

    /**
     * Custom remind maximum supported
     */
    fun getCustomRemindMaxNumber(): Int

    /**
     * Obtain reminder settings
     *
     * @return
     */
    @CheckResult
    fun requestReminds(): Single<List<FcRemind>>

    /**
     * Obtain this reminder setting
     *
     * @param type
     * @return
     */
    @CheckResult
    fun requestRemind(type: FcRemind.Type): Single<Optional<FcRemind>>

    /**
     * Add reminder settings
     *
     * @param reminds
     */
    @CheckResult
    fun addOrUpdateRemind(vararg reminds: FcRemind): Completable

    /**
     * Delete reminder settings
     *
     * @param types
     */
    @CheckResult
    fun deleteRemind(vararg types: FcRemind.Type.Custom): Completable

    /**
     * Create a custom reminder
     *
     * @param existReminds Obtained via [FcRemindAbility.requestReminds]
     * @return Can create or not, when the conditions are not met, return null
     */
    fun createCustomRemind(existReminds: List<FcRemind>?): FcRemind? {
        val customRemindMaxNumber = getCustomRemindMaxNumber()
        // A maximum of 0 means no custom remind can ever be created.
        if (customRemindMaxNumber == 0) return null
        // With no existing reminds, the first free id is always 0.
        if (existReminds.isNullOrEmpty()) return FcRemind(FcRemind.Type.Custom(0))
        // The custom count has already reached the maximum, so no id is left.
        if (existReminds.count { it.type is FcRemind.Type.Custom } >= customRemindMaxNumber) return null
        // existIds[i] marks id i as taken. Ids at or above the maximum are skipped so they stay
        // inside the array.
        val existIds = BooleanArray(customRemindMaxNumber)
        existReminds.forEach { item ->
            val type = item.type
            if (type is FcRemind.Type.Custom && type.id < customRemindMaxNumber) {
                existIds[type.id] = true
            }
        }
        var id = -1
        // Picks the lowest free id. For example, a maximum of 4 with ids 0 and 2 taken gives 1.
        for (index in 0 until customRemindMaxNumber) {
            if (!existIds[index]) {
                id = index
                break
            }
        }
        // Reached only when every id below the maximum is taken.
        if (id == -1) return null
        return FcRemind(FcRemind.Type.Custom(id))
    }

}
