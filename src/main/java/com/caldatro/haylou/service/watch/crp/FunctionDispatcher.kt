package com.caldatro.haylou.service.watch.crp


/**
 * 按索引分发的函数
 *
 * [operationIndex]=0：结束 [CrpCallbackTask]，向其 scope 发送 null 并关闭。
 * [operationIndex]=1：转调 [UserInfoDao_Impl] 中以数据库连接为参数的实现。
 * 其它：转调 [LoginActivity] 中以窗口参数为参数的实现。
 *
 * @param operationIndex 操作类型索引
 */
class FunctionDispatcher(private val operationIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (operationIndex) {
            0 -> {
                // An argument that is not a CrpCallbackTask throws ClassCastException.
                val task = arg as CrpCallbackTask
                // Null gives a waiting collector a result instead of leaving it suspended.
                (task.scope as kotlinx.coroutines.channels.ProducerScope<Any?>).trySend(null)
                task.scope.close()
                Unit
            }
            else -> Unit
        }
    }

}
