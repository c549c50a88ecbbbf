package com.caldatro.original

/**
 * 数据库管理类
 */
object HealthDatabaseManager {

    /**
     * 关闭数据库
     */
    @Synchronized
    fun closeUserDatabase(userId: String) {
        // Exceptions from closing are printed and swallowed; callers never see failures.
        try {
            HealthDatabase.closeDatabase(userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
