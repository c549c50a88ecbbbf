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
        // Closes the open user's file and opens this user's (health_db_ plus the id). Exceptions are
        // printed and swallowed; callers never see failures.
        try {
            HealthDatabase.switchUser(userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
