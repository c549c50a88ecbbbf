/*
 * Acts as a two-argument callback chosen by kind. Kind 0 merges step data by returning the new
 * value p2 unchanged. Any other kind builds a serializer for the class in p1, using the type
 * arguments in p2.
 */
package com.caldatro.haylou.service.watch.crp

import com.caldatro.haylou.db.serializerFor2
import com.caldatro.haylou.db.typeArgumentSerializers
import kotlinx.serialization.modules.EmptySerializersModule
import com.caldatro.hayloufun.sport.ui.new_.SportNewActionInvoker
import com.brarivia.protocol.data.bean.StepData
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class CrpMultiFunction(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // 步数数据合并：直接取新数据
            0 -> {
                return p2 as StepData
            }
            // 按类型参数构建序列化器
            else -> {
                val clazz = p1 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val types = p2 as List<KType>
                // The !! throws if no serializers are returned for the type arguments.
                val serializers = EmptySerializersModule().typeArgumentSerializers(types, true)!!
                return clazz.serializerFor2(serializers) { SportNewActionInvoker(types, 5)() as KClassifier? }
            }
        }
    }
}
