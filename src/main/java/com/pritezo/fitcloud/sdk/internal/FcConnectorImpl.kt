/*
 * Implements FcConnector by wrapping a BaseConnector that runs over an FcConnection built by
 * FcConnectionFactory, and it owns the ability and feature objects that send commands through it.
 * Every command passes through operation(), which fails fast when there is no connection or when
 * the OTA flag is set. Incoming protocol packets arrive on a PublishSubject; the init block routes
 * them through DeviceTimeFeature into messageSubject. On every link the connector executes the
 * pre-connected operations registered in init: auth, SDK function flags, user info, config and
 * time, or only auth and config in the production-test modes. The connect overloads store auth and
 * user data before connecting, and release() tears down receivers, subscriptions and features.
 */
package com.pritezo.fitcloud.sdk.internal

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.service.notification.NotificationListenerService
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.exception.FcAuthException
import com.pritezo.fitcloud.sdk.exception.FcDeviceBusyException
import com.pritezo.fitcloud.sdk.internal.ability.base.BatteryAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.ContactsAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.NotificationAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.RemindAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.config.FunctionConfigAbility
import com.pritezo.fitcloud.sdk.internal.adapter.FcNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.internal.connection.FcConnectionFactory
import com.pritezo.fitcloud.sdk.internal.operation.FcOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.features.FcBuiltInFeatures
import com.pritezo.fitcloud.sdk.v2.features.FcConfigFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSensorGameFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSettingsFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSpecialFeature
import com.pritezo.fitcloud.sdk.v2.features.FcNaviFeature
import com.pritezo.fitcloud.sdk.v2.features.FcProductionFeature
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.FcDataFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.MessageFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.FcMessageFeature
import com.pritezo.fitcloud.sdk.v2.features.DeviceTimeFeature
import com.pritezo.fitcloud.sdk.v2.features.NaviFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.ProductionFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.SensorGameFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.SettingsFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.SpecialFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.builtin.GpsHotStartFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.LanguageSyncFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.MediaControlFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.TelephonyFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.zaltavo.ZaltaVoFeature
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.operation.AuthOperation
import com.pritezo.fitcloud.sdk.v2.operation.SetTimeOperation
import com.pritezo.fitcloud.sdk.v2.operation.UserInfoOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.connector.AuthMode
import com.pritezo.wearkit.base.connector.AutoReconnectMode
import com.pritezo.wearkit.base.connector.BaseConnector
import com.pritezo.wearkit.base.connector.ConnectorError
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.connector.DisconnectedReason
import com.pritezo.wearkit.base.rx.CompletableRetryDelay
import com.pritezo.wearkit.base.rx.CompletableRetryStrategy
import com.pritezo.wearkit.base.rx.ObservableRetryDelay
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.PublishSubject
import org.reactivestreams.Publisher
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * A null features argument creates none of the optional built-ins, yet init still registers time
 * sync, because it treats null the same as autoSetTime being true.
 */
class FcConnectorImpl(
    application: Application,
    rxBleClient: RxBleClient,
    processLifecycleObserver: ProcessLifecycleObserver,
    private val bluetoothHelper: BluetoothHelper,
    features: FcBuiltInFeatures?,
    testStrictMode: Boolean,
    testDeviceNameRegex: String?,
) : FcConnector {

    companion object {
        internal const val TAG = "Fc#Connector"
        /**
         * Passed to FcConnectionFactory as the maximum packet length for the protocol connection.
         */
        const val MAX_PACKET_LENGTH = 188
        /**
         * Stored as ActiveDisconnect.customType and read back in disconnectedReason.
         * DISCONNECT_TYPE_DFU maps to DISCONNECT_DFU, and any other value, this one included, maps
         * to DISCONNECT_TEMPORARY.
         */
        const val DISCONNECT_TYPE_TEMPORARY = 0
        const val DISCONNECT_TYPE_DFU = 1
    }

    private val application = application

    /**
     * Handed to FcConnectionFactory as its packet sink. A PublishSubject replays nothing, so a
     * subscriber sees only the packets emitted after it subscribes.
     */
    private val protocolPacketSubject = PublishSubject.create<FcProtocolPacket>()
    /**
     * Receives messages from two sources: the init subscription, when DeviceTimeFeature turns a
     * packet into a message, and emitMessage() calls from other features.
     */
    internal val messageSubject = PublishSubject.create<FcMessageInfo>()
    /**
     * Supplies receiveCallbackScheduler for observeProtocolPackets and is also handed to the
     * connection factory. It is released in release().
     */
    private val callbackSchedulers = ThreadProvider.get()
    private val protocolConnection = FcConnectionFactory(callbackSchedulers, MAX_PACKET_LENGTH, protocolPacketSubject)

    /**
     * Built once per instance with the shared FcConnection factory. All connect, disconnect, state
     * and error calls in this class delegate to it.
     */
    internal val connector: BaseConnector<FcConnection> =
        BaseConnector.Builder<FcConnection>(
            application,
            rxBleClient,
            processLifecycleObserver,
            bluetoothHelper,
            protocolConnection
        ).apply {
            // The main service UUID and the two characteristic UUIDs go to the builder in the
            // order its setters expect. Changing them changes which GATT service and
            // characteristics the link uses.
            setMainServiceUUID(UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212"))
            setMainCharacteristicUUID(
                UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb")
            )
            setTestStrictMode(testStrictMode)
            setTestDeviceNameRegex(testDeviceNameRegex)
            // Matches the Fc# prefix of TAG, so the connector's log tags group with this class's
            // logs.
            setTagPrefix("Fc#")
        }.build()

    /**
     * One preferences file is shared by AuthOperation, ConfigFeatureImpl, SettingsFeatureImpl and
     * GpsHotStartFeature. Flipping WEARKIT_COMPAT switches the file name, so stored auth and
     * config values from the other file are not read.
     */
    private val preferences =
        application.getSharedPreferences(
            /**
             * compat wearkit.
             */
            if (FcSDK.WEARKIT_COMPAT) "sp_wk_fc_sdk" else "fc_internal_storage",
            Context.MODE_PRIVATE
        )

    /**
     * cacheFlags falls back to 0 when no features object is supplied. The config feature is both a
     * pre-connected operation and the shared dependency of every ability below.
     */
    internal val configFeature = ConfigFeatureImpl(this, preferences, features?.cacheFlags ?: 0)

    internal val batteryAbility = BatteryAbilityImpl(this, configFeature)
    internal val remindAbility = RemindAbilityImpl(this, configFeature)
    internal val contactsAbility = ContactsAbilityImpl(this, configFeature)
    internal val notificationAbility = NotificationAbilityImpl(this, configFeature)
    private val configAbility = FunctionConfigAbility(configFeature)
    /**
     * Stays null unless a gpsHotStartProvider is supplied. The settings feature receives it as a
     * nullable argument.
     */
    private val gpsHotStartFeature = features?.gpsHotStartProvider?.let {
        GpsHotStartFeature(application, this, preferences, it)
    }
    private val settingsFeature = SettingsFeatureImpl(this, configFeature, application, bluetoothHelper.getBluetoothAdapter(), preferences, gpsHotStartFeature)

    /**
     * The lazy features are built on first access. LazyThreadSafetyMode.NONE takes no lock, so
     * that first access is expected from one thread at a time.
     */
    private val messageFeatureLazy = lazy(LazyThreadSafetyMode.NONE) {
        MessageFeatureImpl(this, configFeature)
    }
    private val dataFeatureLazy = lazy(LazyThreadSafetyMode.NONE) {
        // autoSetTime defaults to true here, the same default init uses when it decides whether to
        // register time sync.
        FcDataFeatureImpl(this, configFeature, processLifecycleObserver, features?.autoSetTime ?: true)
    }

    private val specialFeatureLazy = lazy(LazyThreadSafetyMode.NONE) {
        SpecialFeatureImpl(this, configFeature)
    }

    private val productionFeatureLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Creating the production feature also forces creation of the data feature through
        // getLazyDataFeature().
        ProductionFeatureImpl(this, configFeature, getLazyDataFeature())
    }

    private val naviFeatureLazy = lazy(LazyThreadSafetyMode.NONE) {
        NaviFeatureImpl(this)
    }

    /**
     * Holds the auth mode, pairing code and user id set by applyAuth. Its authToken and
     * authenticated values back deviceToken and isBindOrLogin.
     */
    private val authOperation = AuthOperation(preferences)
    /**
     * Keeps the latest sex, age, height and weight. The connect paths read the boolean from
     * updateUserInfo as whether those values changed.
     */
    private val userInfoOperation = UserInfoOperation()

    /**
     * Sees every incoming protocol packet through the init subscription. A non-null result is
     * republished on messageSubject.
     */
    private val timeFeature = DeviceTimeFeature(this)

    /**
     * Assigned once in init and disposed in release(). Each nullable control below stays null when
     * its feature flag is off, and release() skips it.
     */
    private val protocolDisposable: Disposable
    private var languageControl: LanguageSyncFeature? = null
    private var mediaControl: MediaControlFeature? = null
    private var telephonyControl: TelephonyFeature? = null
    /**
     * Assigned only when a non-empty sensorGameApiKey is supplied. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sensorGameFeature: SensorGameFeatureImpl
    private var zaltaVoControl: ZaltaVoFeature? = null
    /**
     * Non-null only when time sync is enabled outside the production-test modes. release()
     * unregisters it only in that case.
     */
    private var timeChangeReceiver: BroadcastReceiver? = null

    init {
        // An error ends this subscription without any handling. After that, no further packet
        // reaches timeFeature.
        protocolDisposable = observeProtocolPackets().subscribe({ packet ->
            timeFeature.processPacket(packet)?.let {
                messageSubject.onNext(it)
            }
        }, {
            //do nothing
        })

        if (features != null) {
            if (features.autoSetLanguage) {
                languageControl = LanguageSyncFeature(application, this, settingsFeature)
            }
            // Created when either flag is set, and both flags are passed so the feature knows
            // which controls apply. Building it forces creation of the lazy message feature.
            if (features.mediaControl || features.musicControl) {
                mediaControl = MediaControlFeature(
                    application,
                    this,
                    messageFeatureLazy.value,
                    features.mediaControl,
                    features.musicControl
                )
            }
            if (features.telephonyControl) {
                telephonyControl = TelephonyFeature(application, this)
            }
            val apiKey = features.sensorGameApiKey
            // Both null and "" skip creation, leaving sensorGameFeature uninitialized.
            if (!apiKey.isNullOrEmpty()) {
                sensorGameFeature = SensorGameFeatureImpl(application, features.sensorGameApiKey, settingsFeature)
            }
            if (features.zaltaVo) {
                zaltaVoControl = ZaltaVoFeature(application, this, configFeature)
            }
        }

        // Every create() call builds a new CompletableRetryDelay, so each execution of a
        // pre-connected step starts with fresh retry state. Its arguments are 3, 3000 and a
        // predicate that is false only for FcAuthException.
        val authRetryStrategy = object : CompletableRetryStrategy {
            override fun create(): Function<Flowable<Throwable>, Publisher<*>> {
                return CompletableRetryDelay(
                    3, 3000L,
                    { it !is FcAuthException },
                )
            }
        }
        /**
         * First is auth
         */
        connector.registerPreConnectedOperation(PreConnectedOperationWrapper(authOperation, authRetryStrategy))
        // In both production-test modes only auth and config run on connect. No SDK function
        // flags, user info or time are sent.
        if (FcSDK.ECG_PRODUCTION_TEST) {
            //pre-connected only auth and config
            connector.registerPreConnectedOperation(PreConnectedOperationWrapper(configFeature, authRetryStrategy))
        } else if (FcSDK.UPGRADE_PRODUCTION_TEST) {
            // only auth and config
            connector.registerPreConnectedOperation(PreConnectedOperationWrapper(configFeature, authRetryStrategy))
        } else {
            /**
             * set sdk function when connected
             */
            connector.registerPreConnectedOperation(
                PreConnectedOperationWrapper(
                    FcNoResponseOperation(AuthPacketFactory.setSdkFunction()),
                    authRetryStrategy
                )
            )

            /**
             * set user info when connected
             */
            connector.registerPreConnectedOperation(PreConnectedOperationWrapper(userInfoOperation, authRetryStrategy))

            /**
             * Then setConfig
             */
            connector.registerPreConnectedOperation(PreConnectedOperationWrapper(configFeature, authRetryStrategy))

            /**
             * set time when connected
             */
            if (features == null || features.autoSetTime) {
                // No retry strategy is given, so a time-set failure during pre-connection is not
                // retried by the wrapper.
                connector.registerPreConnectedOperation(PreConnectedOperationWrapper(SetTimeOperation()))

                timeChangeReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        // Each time, date or timezone broadcast sends a fresh SetTimeOperation
                        // through operation(). Any error is turned into completion and dropped,
                        // including the error returned when disconnected or during OTA, and the
                        // subscription is not kept.
                        operation(SetTimeOperation())
                            .ignoreElements()
                            .onErrorComplete()
                            .subscribe()
                    }
                }.also {
                    // ACTION_TIME_CHANGED, ACTION_DATE_CHANGED and ACTION_TIMEZONE_CHANGED all
                    // trigger the same resend.
                    val filter = IntentFilter(Intent.ACTION_TIME_CHANGED).apply {
                        addAction(Intent.ACTION_DATE_CHANGED)
                        addAction(Intent.ACTION_TIMEZONE_CHANGED)
                    }
                    // Registered on the application context, so it lives until release()
                    // unregisters it.
                    application.registerReceiver(it, filter)
                }
            }
        }
    }

    /**
     * Every call returns a new observable that delivers packets on the receive callback scheduler,
     * never on the thread that emitted them.
     */
    internal fun observeProtocolPackets(): Observable<FcProtocolPacket> {
        return protocolPacketSubject.observeOn(callbackSchedulers.receiveCallbackScheduler)
    }

    /**
     * The connection check comes before the OTA check. With no connection and otaInProgress true,
     * for example, the caller gets the disconnect exception, not FcDeviceBusyException.
     */
    internal fun <T> operation(operation: FcOperation<T>): Observable<T> {
        val customConnection = connector.connection
        return if (customConnection == null) {
            Observable.error(connector.bleDisconnectException())
        } else if (otaInProgress) {
            Observable.error(FcDeviceBusyException(FcDeviceBusyException.REASON_OTA))
        } else {
            customConnection.operation(operation)
        }
    }

    internal fun getLazyDataFeature() = dataFeatureLazy.value

    internal fun getConfigAbility() = configAbility

    /**
     * The JvmName annotations set the method names that Java callers see for these internal
     * accessors.
     */
    @JvmName("remindAbilityOf")
    internal fun getRemindAbility() = remindAbility

    @JvmName("contactsAbilityOf")
    internal fun getContactsAbility() = contactsAbility

    @JvmName("notificationAbilityOf")
    internal fun getNotificationAbility() = notificationAbility

    @JvmName("batteryAbilityOf")
    internal fun getBatteryAbility() = batteryAbility

    internal fun getApplication() = application

    /**
     * Holds the one pending user-info push. Each connect or applyUserInfo call that schedules a
     * new push disposes the previous one first, and close() disposes it too.
     */
    private var userInfoDisposable: Disposable? = null

    /**
     * Used as a filter while waiting for CONNECTED. A state below PRE_CONNECTED throws, which
     * errors the wait, and UserInfoErrorLogger logs it. For example, PRE_CONNECTED gives false and
     * keeps waiting, CONNECTED gives true, and a drop to a lower state ends the wait with
     * IllegalStateException.
     */
    private object ConnectedStatePredicate : Predicate<ConnectorState> {
        override fun test(state: ConnectorState): Boolean {
            return when {
                state < ConnectorState.PRE_CONNECTED -> {
                    throw IllegalStateException()
                }
                state == ConnectorState.CONNECTED -> true
                else -> false
            }
        }
    }

    /**
     * Ignores the state it receives and sends the stored user info through operation().
     * ObservableRetryDelay is built with 3, 1000 and a predicate that is false only for
     * BleDisconnectedException, and the emitted items are discarded.
     */
    private class UserInfoRetryFunction(private val connector: FcConnectorImpl) :
        Function<ConnectorState, CompletableSource> {
        override fun apply(connectorState: ConnectorState): CompletableSource {
            return connector.operation(connector.userInfoOperation).retryWhen(
                ObservableRetryDelay(3, 1000L) {
                    it !is BleDisconnectedException
                }
            ).ignoreElements()
        }
    }

    /**
     * Stateless callbacks for the user-info push. doOnDispose runs only on disposal, so this
     * cancel log appears when a pending push is replaced or closed, not when it completes or
     * fails.
     */
    private object UserInfoCancelAction : Action {
        override fun run() {
            timber.log.Timber.tag(TAG); "applyUserInfo cancel".let { msg ->
            timber.log.Timber.d(msg)
            msg
        }
        }
    }

    private object UserInfoSuccessAction : Action {
        override fun run() {
            timber.log.Timber.tag(TAG); "applyUserInfo success".let { msg ->
            timber.log.Timber.d(msg)
            msg
        }
        }
    }

    private object UserInfoErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            timber.log.Timber.tag(TAG); timber.log.Timber.w(it, "applyUserInfo error")
        }
    }

    private object UserInfoStartLogger : Consumer<Disposable> {
        override fun accept(it: Disposable) {
            timber.log.Timber.tag(TAG); timber.log.Timber.d("applyUserInfo start")
        }
    }

    /**
     * Stores auth and user info first and connects last. If the link is already at PRE_CONNECTED
     * or beyond, changed credentials restart the pre-connected signal and changed user info is
     * pushed once CONNECTED is reached.
     */
    override fun connect(
        device: BluetoothDevice,
        userId: String,
        bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float
    ) {
        timber.log.Timber.tag(TAG); "connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f".let { msg ->
            timber.log.Timber.d(
                msg,
                device.address, userId, bindOrLogin, sex, age, height, weight
            )
        }
        // bindOrLogin true selects AuthMode.BIND and false selects LOGIN. In
        // UPGRADE_PRODUCTION_TEST the result is forced to false, so no re-auth is triggered.
        val authChanged = authOperation.applyAuth(
            mode = if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN,
            pairingCode = null,
            userId = userId,
        ) && !FcSDK.UPGRADE_PRODUCTION_TEST
        timber.log.Timber.tag(TAG); "authChanged:%b".let { msg -> timber.log.Timber.d(msg, authChanged) }
        // Below PRE_CONNECTED nothing is signalled, because the registered auth step reads the
        // same authOperation when the link comes up.
        if (authChanged && connector.state >= ConnectorState.PRE_CONNECTED) {
            connector.newPreConnectedSignal()
        }

        // Forced to false in UPGRADE_PRODUCTION_TEST, matching init, where that mode registers no
        // user-info step.
        val userInfoChanged = userInfoOperation.updateUserInfo(sex, age, height, weight) && !FcSDK.UPGRADE_PRODUCTION_TEST
        val connectorState = connector.state
        timber.log.Timber.tag(TAG); "userInfoChanged:%b state:%s".let { msg ->
            timber.log.Timber.d(
                msg,
                userInfoChanged,
                connectorState
            )
        }
        // When the link is not yet PRE_CONNECTED, no push is scheduled, because the user-info
        // pre-connected step sends the updated values on connect.
        if (userInfoChanged && connectorState >= ConnectorState.PRE_CONNECTED) {
            userInfoDisposable?.dispose()
            // startWithItem replays the current state, so an already-CONNECTED link pushes at
            // once. For example, if the state is PRE_CONNECTED and CONNECTED arrives 5 s later,
            // the push starts at 5 s. If CONNECTED does not arrive within 30 s, a TimeoutException
            // is logged and nothing is sent.
            userInfoDisposable = connector.observeState().startWithItem(connectorState)
                .filter(ConnectedStatePredicate)
                .firstOrError()
                .timeout(30L, TimeUnit.SECONDS)
                .flatMapCompletable(UserInfoRetryFunction(this))
                .doOnSubscribe(UserInfoStartLogger)
                .doOnDispose(UserInfoCancelAction)
                .subscribe(UserInfoSuccessAction, UserInfoErrorLogger)
        }
        // Connects only after the push is scheduled, so a CONNECTED state produced by this call is
        // not missed.
        connector.connect(device)
    }

    /**
     * Same sequence as the BluetoothDevice overload, but the address is logged from
     * RxBleDevice.macAddress and the device object goes straight to the connector.
     */
    override fun connect(
        device: RxBleDevice,
        userId: String,
        bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float
    ) {
        timber.log.Timber.tag(TAG); "connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f".let { msg ->
            timber.log.Timber.d(
                msg,
                device.macAddress, userId, bindOrLogin, sex, age, height, weight
            )
        }
        val authChanged = authOperation.applyAuth(
            mode = if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN,
            pairingCode = null,
            userId = userId,
        ) && !FcSDK.UPGRADE_PRODUCTION_TEST
        timber.log.Timber.tag(TAG); "authChanged:%b".let { msg -> timber.log.Timber.d(msg, authChanged) }
        if (authChanged && connector.state >= ConnectorState.PRE_CONNECTED) {
            connector.newPreConnectedSignal()
        }

        val userInfoChanged = userInfoOperation.updateUserInfo(sex, age, height, weight) && !FcSDK.UPGRADE_PRODUCTION_TEST
        val connectorState = connector.state
        timber.log.Timber.tag(TAG); "userInfoChanged:%b state:%s".let { msg ->
            timber.log.Timber.d(
                msg,
                userInfoChanged,
                connectorState
            )
        }
        if (userInfoChanged && connectorState >= ConnectorState.PRE_CONNECTED) {
            userInfoDisposable?.dispose()
            userInfoDisposable = connector.observeState().startWithItem(connectorState)
                .filter(ConnectedStatePredicate)
                .firstOrError()
                .timeout(30L, TimeUnit.SECONDS)
                .flatMapCompletable(UserInfoRetryFunction(this))
                .doOnSubscribe(UserInfoStartLogger)
                .doOnDispose(UserInfoCancelAction)
                .subscribe(UserInfoSuccessAction, UserInfoErrorLogger)
        }
        connector.connect(device)
    }

    /**
     * Unlike the other overloads, the caller chooses the AuthMode and may pass a pairing code,
     * which the bindOrLogin overloads always set to null.
     */
    override fun connect(
        macAddress: String, authMode: AuthMode, pairingCode: String?, userId: String,
        sex: Boolean, age: Int, height: Float, weight: Float
    ) {
        timber.log.Timber.tag(TAG); "connect address:%s userId:%s mode:%s sex:%b age:%d height:%f weight:%f".let { msg ->
            timber.log.Timber.d(
                msg,
                macAddress, userId, authMode, sex, age, height, weight
            )
        }
        // userId is a non-null String, so the elvis fallback never applies here.
        val authChanged = authOperation.applyAuth(
            mode = authMode,
            pairingCode = pairingCode,
            userId = userId ?: "",
        ) && !FcSDK.UPGRADE_PRODUCTION_TEST
        timber.log.Timber.tag(TAG); "authChanged:%b".let { msg -> timber.log.Timber.d(msg, authChanged) }
        if (authChanged && connector.state >= ConnectorState.PRE_CONNECTED) {
            connector.newPreConnectedSignal()
        }

        val userInfoChanged = userInfoOperation.updateUserInfo(sex, age, height, weight) && !FcSDK.UPGRADE_PRODUCTION_TEST
        val connectorState = connector.state
        timber.log.Timber.tag(TAG); "userInfoChanged:%b state:%s".let { msg ->
            timber.log.Timber.d(
                msg,
                userInfoChanged,
                connectorState
            )
        }
        if (userInfoChanged && connectorState >= ConnectorState.PRE_CONNECTED) {
            userInfoDisposable?.dispose()
            userInfoDisposable = connector.observeState().startWithItem(connectorState)
                .filter(ConnectedStatePredicate)
                .firstOrError()
                .timeout(30L, TimeUnit.SECONDS)
                .flatMapCompletable(UserInfoRetryFunction(this))
                .doOnSubscribe(UserInfoStartLogger)
                .doOnDispose(UserInfoCancelAction)
                .subscribe(UserInfoSuccessAction, UserInfoErrorLogger)
        }
        connector.connect(macAddress)
    }

    /**
     * Same as the BluetoothDevice overload, except the connector resolves the device from the MAC
     * address string.
     */
    override fun connect(
        macAddress: String,
        userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float
    ) {
        timber.log.Timber.tag(TAG); "connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f".let { msg ->
            timber.log.Timber.d(
                msg,
                macAddress, userId, bindOrLogin, sex, age, height, weight
            )
        }
        val authChanged = authOperation.applyAuth(
            mode = if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN,
            pairingCode = null,
            userId = userId,
        ) && !FcSDK.UPGRADE_PRODUCTION_TEST
        timber.log.Timber.tag(TAG); "authChanged:%b".let { msg -> timber.log.Timber.d(msg, authChanged) }
        if (authChanged && connector.state >= ConnectorState.PRE_CONNECTED) {
            connector.newPreConnectedSignal()
        }

        val userInfoChanged = userInfoOperation.updateUserInfo(sex, age, height, weight) && !FcSDK.UPGRADE_PRODUCTION_TEST
        val connectorState = connector.state
        timber.log.Timber.tag(TAG); "userInfoChanged:%b state:%s".let { msg ->
            timber.log.Timber.d(
                msg,
                userInfoChanged,
                connectorState
            )
        }
        if (userInfoChanged && connectorState >= ConnectorState.PRE_CONNECTED) {
            userInfoDisposable?.dispose()
            userInfoDisposable = connector.observeState().startWithItem(connectorState)
                .filter(ConnectedStatePredicate)
                .firstOrError()
                .timeout(30L, TimeUnit.SECONDS)
                .flatMapCompletable(UserInfoRetryFunction(this))
                .doOnSubscribe(UserInfoStartLogger)
                .doOnDispose(UserInfoCancelAction)
                .subscribe(UserInfoSuccessAction, UserInfoErrorLogger)
        }
        connector.connect(macAddress)
    }

    /**
     * Runs the same auth and user-info update as connect without starting a connection. onDone is
     * called synchronously after scheduling, not when the device accepts the user info.
     */
    fun applyUserInfo(
        mode: AuthMode,
        pairingCode: String?,
        userId: String?,
        sex: Boolean, age: Int, height: Float, weight: Float, onDone: () -> Unit,
    ) {
        val authChanged = authOperation.applyAuth(
            mode = mode,
            pairingCode = pairingCode,
            userId = userId ?: "",
        ) && !FcSDK.UPGRADE_PRODUCTION_TEST
        timber.log.Timber.tag(TAG); "authChanged:%b".let { msg -> timber.log.Timber.d(msg, authChanged) }
        if (authChanged && connector.state >= ConnectorState.PRE_CONNECTED) {
            connector.newPreConnectedSignal()
        }

        val userInfoChanged = userInfoOperation.updateUserInfo(sex, age, height, weight) && !FcSDK.UPGRADE_PRODUCTION_TEST
        val connectorState = connector.state
        timber.log.Timber.tag(TAG); "userInfoChanged:%b state:%s".let { msg ->
            timber.log.Timber.d(
                msg,
                userInfoChanged,
                connectorState
            )
        }
        if (userInfoChanged && connectorState >= ConnectorState.PRE_CONNECTED) {
            userInfoDisposable?.dispose()
            userInfoDisposable = connector.observeState().startWithItem(connectorState)
                .filter(ConnectedStatePredicate)
                .firstOrError()
                .timeout(30L, TimeUnit.SECONDS)
                .flatMapCompletable(UserInfoRetryFunction(this))
                .doOnSubscribe(UserInfoStartLogger)
                .doOnDispose(UserInfoCancelAction)
                .subscribe(UserInfoSuccessAction, UserInfoErrorLogger)
        }
        onDone()
    }

    override fun disconnect() {
        // Marked DISCONNECT_TYPE_TEMPORARY, which disconnectedReason reports as
        // DISCONNECT_TEMPORARY.
        connector.disconnect(DisconnectedReason.ActiveDisconnect(true, DISCONNECT_TYPE_TEMPORARY))
    }

    internal fun disconnectActively() {
        // Marked DISCONNECT_TYPE_DFU, with the boolean argument false where disconnect() passes
        // true. disconnectedReason reports it as DISCONNECT_DFU.
        connector.disconnect(DisconnectedReason.ActiveDisconnect(false, DISCONNECT_TYPE_DFU))
    }

    override fun reconnect() {
        connector.reconnect()
    }

    override fun close() {
        // The connector is closed before the pending user-info push is disposed. A disposed push
        // logs its cancel message.
        connector.close()
        userInfoDisposable?.dispose()
    }

    /**
     * Volatile, so a value set by setOtaInProgress on one thread is seen by operation() and
     * isOtaIng on any other thread.
     */
    @Volatile
    private var otaInProgress = false

    internal fun setOtaInProgress(value: Boolean) {
        timber.log.Timber.tag(TAG); "setIsOtaIng:$value".let { msg -> timber.log.Timber.d(msg) }
        otaInProgress = value
    }

    internal fun getConnection(): FcConnection? {
        return connector.connection
    }

    override val connectorState: ConnectorState get() {
        return connector.state
    }

    override val deviceToken: String? get() {
        return authOperation.authToken
    }

    override val isBindOrLogin: Boolean get() {
        return authOperation.authenticated
    }

    override fun observerConnectorState(): Observable<com.pritezo.wearkit.base.connector.ConnectorState> {
        return connector.observeState()
    }

    override fun bleDisconnectException(): BleException? {
        return connector.bleDisconnectException()
    }

    override val isOtaIng: Boolean get() {
        return otaInProgress
    }

    override fun observerConnectorError(): Observable<com.pritezo.wearkit.base.connector.ConnectorError> {
        return connector.observeError()
    }

    override val device: BluetoothDevice? get() {
        return connector.device
    }

    /**
     * There are three cases: a known classic address gives that remote device; no address with
     * audio support gives the BLE device; otherwise the result is null.
     */
    override val classicDevice: BluetoothDevice? get() {
        val address = settingsFeature.audioDeviceFeature.address()
        return if (!address.isNullOrEmpty()) {
            bluetoothHelper.getBluetoothAdapter().getRemoteDevice(address)
        } else if (settingsFeature.isAudioDeviceSupport) {
            // No classic address known, fall back to the BLE device
            connector.device
        } else {
            null
        }
    }

    /**
     * Converts the connector's reason into the public enum. Only ActiveDisconnect and Interrupted
     * inspect their payload; any other reason maps to ERROR_UNKNOWN.
     */
    override val disconnectedReason: com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason get() {
        return when (val disconnectedReason = connector.getDisconnectedReason()) {
            DisconnectedReason.InitState -> com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.INIT_STATE
            DisconnectedReason.BtDisabled -> com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.BT_DISABLED
            DisconnectedReason.ActiveClose -> com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.ACTIVE_CLOSE
            is DisconnectedReason.ActiveDisconnect -> {
                when {
                    disconnectedReason.customType == DISCONNECT_TYPE_DFU -> com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.DISCONNECT_DFU
                    else -> com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.DISCONNECT_TEMPORARY
                }
            }
            is DisconnectedReason.Interrupted -> {
                when {
                    // For an FcAuthException cause, reason 1 gives AUTH_LOGIN_FAILED and every
                    // other reason value gives AUTH_BIND_FAILED. Any other cause type gives
                    // ERROR_UNKNOWN.
                    disconnectedReason.cause is FcAuthException -> {
                        if ((disconnectedReason.cause as FcAuthException).reason == 1)
                            com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.AUTH_LOGIN_FAILED
                        else
                            com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.AUTH_BIND_FAILED
                    }
                    else -> com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.ERROR_UNKNOWN
                }
            }
            else -> com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason.ERROR_UNKNOWN
        }
    }

    override val nextRetryTime: Long get() {
        return connector.getNextRetryTime()
    }

    /**
     * Shares the same lazy instances as the public feature accessors below, so both paths return
     * one object.
     */
    internal fun getMessageFeatureLazy(): MessageFeatureImpl {
        return messageFeatureLazy.value
    }

    internal fun getSpecialFeatureLazy(): SpecialFeatureImpl {
        return specialFeatureLazy.value
    }

    internal fun getProductionFeatureLazy(): ProductionFeatureImpl {
        return productionFeatureLazy.value
    }

    internal fun getNaviFeatureLazy(): NaviFeatureImpl = naviFeatureLazy.value

    internal fun getMessageSubjectObservable(): Observable<FcMessageInfo> {
        return messageSubject
    }

    /**
     * Lets features publish into the same stream that carries DeviceTimeFeature messages.
     */
    internal fun emitMessage(message: FcMessageInfo) {
        messageSubject.onNext(message)
    }

    /**
     * Unregisters the time receiver first, so no SetTimeOperation starts during teardown. It then
     * disposes subscriptions and releases each optional feature that exists, and releases the
     * connector last, after the features that send through it.
     */
    internal fun release() {
        timeChangeReceiver?.let { application.unregisterReceiver(it) }
        callbackSchedulers.release()
        protocolDisposable.dispose()
        settingsFeature.stateSubscription.dispose()
        settingsFeature.audioDeviceFeature.release()
        languageControl?.release()
        mediaControl?.release()
        telephonyControl?.release()
        zaltaVoControl?.release()
        gpsHotStartFeature?.release()
        configFeature.release()
        connector.release()
    }

    override fun dataFeature() = dataFeatureLazy.value

    override fun specialFeature(): FcSpecialFeature = specialFeatureLazy.value

    override fun productionFeature(): FcProductionFeature = productionFeatureLazy.value

    override fun naviFeature(): FcNaviFeature = naviFeatureLazy.value

    override fun messageFeature(): FcMessageFeature = messageFeatureLazy.value

    override fun configFeature(): FcConfigFeature = configFeature

    override fun settingsFeature(): FcSettingsFeature = settingsFeature

    override fun musicControlNotificationListenerService(service: NotificationListenerService?) {
        mediaControl?.setNotificationListenerService(service)
    }

    override fun mediaControlExitSilentMode() {
        mediaControl?.exitSilentMode()
    }

    override fun telephonyControlPhoneStatePermission() {
        telephonyControl?.checkInitialize()
    }

    /**
     * Stores the values whether or not they changed and sends them immediately through
     * operation(). It therefore errors when disconnected or during OTA, with no retry and no wait
     * for CONNECTED.
     */
    override fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Completable {
        userInfoOperation.updateUserInfo(sex, age, height, weight)
        return operation(userInfoOperation).ignoreElements()
    }

    /**
     * When bufDir is null, the app-specific external Downloads directory is used. Android returns
     * null for that directory when external storage is unavailable.
     */
    override fun newDfuManager(usePreAppStart: Boolean, bufDir: File?): FcDfuManager {
        return FcDfuManager(
            application,
            bluetoothHelper,
            this,
            usePreAppStart,
            bufDir ?: application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        )
    }

    override fun setAutoCreateBondClassic(enabled: Boolean) {
        settingsFeature.audioDeviceFeature.autoBond = enabled
    }

    override fun setAutoReconnectMode(mode: AutoReconnectMode) {
        connector.setAutoReconnectMode(mode)
    }

    /**
     * Adds the operation after those registered in init, through the same connector.
     */
    override fun registerPreConnectedOperation(operation: BaseConnector.PreConnectedOperation<in FcConnection>) {
        connector.registerPreConnectedOperation(operation)
    }

    override fun sensorGameFeature(): FcSensorGameFeature {
        return sensorGameFeature
    }

    /**
     * Adapts an FcProtocolOperation to a pre-connected step. It runs the operation on the
     * connection being set up rather than through operation(), so the OTA flag is not checked, and
     * it ignores the connector argument.
     */
    private class PreConnectedOperationWrapper(
        private val operation: FcProtocolOperation<*>,
        private val retryStrategy: CompletableRetryStrategy? = null
    ) : BaseConnector.PreConnectedOperation<FcConnection> {
        override fun execute(
            connector: BaseConnector<out FcConnection>,
            connection: FcConnection
        ): Completable {
            return connection.operation(operation).ignoreElements().run {
                // retryWhen is applied only when a strategy was given. Otherwise the completable
                // runs once and fails on the first error.
                retryStrategy?.let { s -> retryWhen(s.create()) } ?: this
            }
        }
    }

    /**
     * Only logs the instance hash code. It releases nothing, so release() is still needed.
     */
    protected fun finalize() {
        timber.log.Timber.tag(TAG); "finalize %d".let { msg -> timber.log.Timber.d(msg, hashCode()) }
    }
}
