package constants

/**
 * The apps whose notifications the watch shows by default, in the order the notification settings
 * rank them; the notify screen adds the phone's default SMS app once (isInitialized).
 */
object NotificationConstant {
    object Pkg {
        const val QQ = "com.tencent.mobileqq"
        const val SKYPE = "com.skype.raider"
        const val LINE = "jp.naver.line.android"
    }

    var isInitialized = false

    val packageList: MutableList<String> = mutableListOf(
        "com.tencent.mm", Pkg.QQ, "com.facebook.katana", "com.twitter.android", "com.whatsapp",
        Pkg.SKYPE, "com.facebook.orca", Pkg.LINE, "com.linkedin.android", "com.instagram.android",
        "com.viber.voip", "com.kakao.talk", "com.vkontakte.android",
    )

    @JvmStatic
    fun isNotificationApp(packageName: String?): Boolean = packageName in packageList
}
