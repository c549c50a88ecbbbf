package androidx.navigation.compose

import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.caldatro.haylou.db.serializerOrNull
import serialization.util.PolymorphicSerializer
import kotlin.reflect.KClass

/**
 * Picks one single-argument action by caseIndex and casts p1 to the type that case expects, so a
 * mismatched argument throws ClassCastException.
 */
class c0_2(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Any caseIndex above 4 takes the serializer lookup branch.
     */
    // branches no code constructs and that name another version's members are dropped
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        3 -> {
            (p1 as Intent).setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            Unit
        }
        4 -> {
            // Edits the passed params in place and returns Unit, so the caller must apply the same
            // object afterwards.
            val params = p1 as WindowManager.LayoutParams
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            Unit
        }
        // Falls back to a polymorphic serializer when no serializer is found for the class
        else -> (p1 as KClass<Any>).serializerOrNull() ?: if (com.google.common.collect.n.f(p1)) {
            PolymorphicSerializer(p1)
        } else {
            null
        }
    }
}
