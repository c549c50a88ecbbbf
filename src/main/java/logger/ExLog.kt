package logger

import com.brarivia.lib_base.utils.getLogTag

/** An error line under this object's log tag. */
fun Any.exLogE(msg: String?) = logging.Logger2.error(getLogTag(), msg)
