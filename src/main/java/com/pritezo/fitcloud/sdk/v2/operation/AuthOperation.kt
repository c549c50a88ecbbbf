/*
 * Authenticates the connected device over the protocol queue and keeps the result in authenticated
 * and authToken. Callers set the user, pairing code and mode through applyAuth. Each run of
 * protectedRun then picks login or bind from that state and firstAuth, sends the request, waits up
 * to 15 seconds for the matching reply and maps its result byte. A completed login or bind clears
 * firstAuth, so later runs in LOGIN or BIND mode use login. Tokens are kept in SharedPreferences
 * per device MAC: login reuses the stored one and bind always writes a new one.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import android.content.SharedPreferences
import com.pritezo.fitcloud.sdk.exception.FcAuthException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.wearkit.base.connector.AuthMode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.math.BigInteger
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

class AuthOperation(
    private val preferences: SharedPreferences
) : FcProtocolOperation<Unit>() {

    /**
     * Raised only by a login on the AUTO path that got CODE_RETRY; protectedRun catches it and
     * switches to bind auth instead of passing it on.
     */
    private class RetryBindException : RuntimeException()

    /**
     * Null until the first successful auth, and never cleared by this class; volatile so other
     * threads see the value set inside the Rx chain.
     */
    @Volatile
    var authToken: String? = null
        private set

    /**
     * Set true by any successful login or bind and never set back to false here.
     */
    @Volatile
    var authenticated = false
        private set

    /**
     * While true, a run uses authMode exactly as given, so a BIND request really binds once;
     * firstAuth and authMode are read and written under the instance lock.
     */
    private var firstAuth = true
    private var authMode = AuthMode.AUTO
    private var userId: String = ""
    private var pairingCode: String? = null

    /**
     * Apply auth
     *
     * @return whether the user or the auth mode changed
     */
    fun applyAuth(mode: AuthMode, pairingCode: String?, userId: String): Boolean {
        synchronized(this) {
            timber.log.Timber.tag(TAG)
            timber.log.Timber.d("apply firstAuth:%b userId:%s mode:%s", firstAuth, userId, mode)

            //
            // 用户切换时，需要重新执行auth
            //

            val userChanged = this.userId != userId
            // mode changes when BIND is requested or dropped compared to a pending first bind auth
            val authModeChanged =
                mode == AuthMode.BIND != (this.firstAuth && this.authMode == AuthMode.BIND)
            // Example: after a completed bind (firstAuth false, authMode BIND), applyAuth(BIND,
            // ...) gives true != false, so the next run binds again; with firstAuth true and
            // authMode LOGIN, applyAuth(LOGIN, ...) for the same user gives false != false, so
            // nothing changes.
            val changed = userChanged || authModeChanged

            // Stored even when nothing changed, so a new pairing code, or a switch between AUTO
            // and LOGIN, takes effect on the next run without resetting firstAuth.
            this.userId = userId
            this.authMode = mode
            this.pairingCode = pairingCode

            if (changed) {
                //用户或模式改变时，重置firstAuth，重新执行首次auth
                firstAuth = true
            }

            return changed
        }
    }

    /**
     * Runs only from doOnComplete of an auth chain, so only after a successful login or bind;
     * later requests then send a null pairing code.
     */
    private fun resetAuth() {
        pairingCode = null
        synchronized(this) {
            //重新登录或绑定成功，恢复firstAuth，之后不需要再强制执行bind auth
            if (firstAuth) {
                firstAuth = false
            }
        }
    }

    override fun protectedRun(
        emitter: ObservableEmitter<Unit>,
        releaseSemaphore: FcReleaseSemaphore,
        queue: FcProtocolQueue
    ) {
        // In the ECG production test only a mock request is sent and no reply is awaited; the
        // semaphore is released here on both success and failure.
        if (FcSDK.ECG_PRODUCTION_TEST) {
            //ECG production test, mock a special auth
            try {
                val mockRequestAuth = AuthPacketFactory.mockRequestAuth()
                queue.sendProtocolPacket(mockRequestAuth, releaseSemaphore)
                releaseSemaphore.release()
                emitter.onComplete()
            } catch (e: Exception) {
                releaseSemaphore.release()
                emitter.tryOnError(e)
            }
            return
        }
        //
        // 首次Auth按上层设置的authMode，之后除AUTO外均进行login auth
        //
        val actualAuthMode: AuthMode
        synchronized(this) {
            // Example: firstAuth false with authMode BIND yields LOGIN, while AUTO stays AUTO
            // whatever firstAuth is.
            actualAuthMode = if (firstAuth) {
                authMode
            } else {
                if (authMode == AuthMode.AUTO) AuthMode.AUTO else AuthMode.LOGIN
            }
        }
        // Success and error of whichever chain is chosen go to this wrapper, which is built with
        // the same semaphore passed to the sends.
        val simpleEmitterWrapper = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)
        when (actualAuthMode) {
            AuthMode.LOGIN -> {
                doLoginAuth2(queue, releaseSemaphore, false)
                    .doOnComplete { resetAuth() }
                    .subscribe(simpleEmitterWrapper)
            }
            AuthMode.BIND -> {
                doBindAuth2(queue, releaseSemaphore)
                    .doOnComplete { resetAuth() }
                    .subscribe(simpleEmitterWrapper)
            }
            else -> {
                //AutoAuth
                doLoginAuth2(queue, releaseSemaphore, true)
                    .doOnComplete { resetAuth() }
                    .doOnError(ErrorLogger.LOG_ERROR)
                    .onErrorResumeNext { it: Throwable ->
                        //if login asks for a retry, then try to use bind auth.
                        if (it is RetryBindException) {
                            // Bind uses the userId and pairingCode stored now; resetAuth has not
                            // cleared the code, because the login did not complete.
                            return@onErrorResumeNext doBindAuth2(queue, releaseSemaphore)
                                .doOnComplete { resetAuth() }
                        } else {
                            // Any other failure is rethrown as is, so the subscriber sees
                            // FcAuthException and its code on the AUTO path too.
                            throw it
                        }
                    }
                    .subscribe(simpleEmitterWrapper)
            }
        }
    }

    /**
     * Takes the first incoming packet that matches the bind response template. CODE_OK generates
     * and stores a fresh token; codes 2, 3 and 5 become FcAuthException with that code; any other
     * code becomes FcAuthException(-1).
     */
    private fun doBindAuth2(
        queue: FcProtocolQueue,
        releaseSemaphore: FcReleaseSemaphore
    ): Observable<Unit> {
        timber.log.Timber.tag(TAG)
        timber.log.Timber.i("doBindAuth")
        val send = AuthPacketFactory.requestAuth(
            true,
            pairingCode,
            userId,
        )
        val receive = AuthPacketFactory.responseAuth(true)
        // delaySubscription runs the create block first, so the request is sent and the trigger
        // completes before receiveProtocolPacket is subscribed; with no matching packet within 15
        // seconds the chain ends in a TimeoutException.
        return queue
            .receiveProtocolPacket()
            .filter(BindResponseFilter(receive))
            .firstOrError()
            .timeout(15, TimeUnit.SECONDS)
            .toObservable()
            .map {
                when (AuthPacketFactory.resultCode(it)) {
                    CODE_OK -> {
                        //bind auth ok
                        authenticated = true
                        authToken = createToken(queue.deviceMacAddress)
                        timber.log.Timber.tag(TAG)
                        timber.log.Timber.d("Auth bind:%s", authToken)
                    }
                    CODE_FAIL_2 -> {
                        throw FcAuthException(CODE_FAIL_2)
                    }
                    CODE_FAIL_3 -> {
                        throw FcAuthException(CODE_FAIL_3)
                    }
                    CODE_FAIL_5 -> {
                        throw FcAuthException(CODE_FAIL_5)
                    }
                    else -> {
                        throw FcAuthException(-1)
                    }
                }
            }
            .delaySubscription(Observable.create<Unit> { emitter ->
                queue.sendProtocolPacket(send, releaseSemaphore)
                emitter.onComplete()
            })
    }

    /**
     * Same send-then-listen shape as bind. canRetry is true only on the AUTO path, so only there
     * does CODE_RETRY become RetryBindException instead of FcAuthException(CODE_RETRY).
     */
    private fun doLoginAuth2(
        queue: FcProtocolQueue,
        releaseSemaphore: FcReleaseSemaphore,
        canRetry: Boolean
    ): Observable<Unit> {
        timber.log.Timber.tag(TAG)
        timber.log.Timber.i("doLoginAuth:$canRetry")
        val send = AuthPacketFactory.requestAuth(
            false,
            pairingCode,
            userId
        )
        val receive = AuthPacketFactory.responseAuth(false)
        return queue
            .receiveProtocolPacket()
            .filter(LoginResponseFilter(receive))
            .firstOrError()
            .timeout(15, TimeUnit.SECONDS)
            .toObservable()
            .map(LoginResultMapper(canRetry, this, queue))
            .delaySubscription(Observable.create<Unit> { emitter ->
                queue.sendProtocolPacket(send, releaseSemaphore)
                emitter.onComplete()
            })
    }

    /**
     * Both filters keep only packets that match the response template from AuthPacketFactory; they
     * differ just in the template they are given.
     */
    class BindResponseFilter(private val packet: FcProtocolPacket) : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean {
            return t.match(packet)
        }
    }

    class LoginResponseFilter(private val packet: FcProtocolPacket) : Predicate<FcProtocolPacket> {
        override fun test(t: FcProtocolPacket): Boolean {
            return t.match(packet)
        }
    }

    class LoginResultMapper(
        private val canRetry: Boolean,
        private val operation: AuthOperation,
        private val queue: FcProtocolQueue
    ) : Function<FcProtocolPacket, Unit> {
        /**
         * On CODE_OK it reuses the token stored for this MAC and creates one only when none is
         * stored.
         */
        override fun apply(t: FcProtocolPacket) {
            when (AuthPacketFactory.resultCode(t)) {
                CODE_OK -> {
                    //login auth ok
                    operation.authenticated = true
                    operation.authToken = operation.loadToken(queue.deviceMacAddress)
                    timber.log.Timber.tag(TAG)
                    timber.log.Timber.d("Auth login:%s", operation.authToken)
                }
                CODE_RETRY -> if (canRetry) {
                    throw RetryBindException()
                } else {
                    throw FcAuthException(CODE_RETRY)
                }
                else -> {
                    throw FcAuthException(-1)
                }
            }
        }
    }

    /**
     * Example: MAC AA:BB:CC:DD:EE:FF gives the key token2_AABBCCDDEEFF; a missing or empty value
     * falls back to createToken, which also saves the new token.
     */
    private fun loadToken(mac: String): String {
        val macCompact = mac.replace(":", "")
        val token = preferences.getString(TOKEN_PREFIX + macCompact, "")
        return if (token.isNullOrEmpty()) createToken(mac) else token
    }

    private fun createToken(mac: String): String {
        val macCompact = mac.replace(":", "")
        // A random value in [0, 2^64) written in base 36 has at most 13 characters, since 36^12 <
        // 2^64 < 36^13; apply() saves asynchronously while the token is returned at once.
        val token = BigInteger(64, TOKEN_RANDOM).toString(36)
        preferences.edit().putString(TOKEN_PREFIX + macCompact, token).apply()
        return token
    }

    private class ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            timber.log.Timber.tag(TAG)
            timber.log.Timber.w(t)
        }

        companion object {
            /**
             * Shared instance used by doOnError on the AUTO path, so any error there is logged
             * before the retry decision, RetryBindException included.
             */
            val LOG_ERROR = ErrorLogger()
        }
    }

    companion object {
        private const val TAG = "Fc#AuthOperation"

        /**
         * Start of the per-device preference key; the key goes on with the MAC without colons.
         */
        const val TOKEN_PREFIX = "token2_"

        private val TOKEN_RANDOM = SecureRandom()

        /**
         * Result bytes as read by AuthPacketFactory.resultCode; only login handles CODE_RETRY, and
         * only bind maps codes 2, 3 and 5 to FcAuthException with the same value.
         */
        private const val CODE_OK: Byte = 0x00
        private const val CODE_RETRY: Byte = 0x01
        private const val CODE_FAIL_2: Byte = 0x02
        private const val CODE_FAIL_3: Byte = 0x03
        private const val CODE_FAIL_5: Byte = 0x05
    }
}
