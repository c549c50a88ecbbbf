/*
 * Provides an open base for driving a watch over Bluetooth. Most operations are open methods that
 * here only return a cold flow emitting one placeholder, such as Command.NONE, false, 0, null or
 * an empty list, so subclasses override what a device supports. Real work passes through the
 * nullable mWatchControl: setGroupCommand hands it a built DeviceCommand, updateConnState forwards
 * a state, and release tears it down. Each of these does nothing to the control while it is null.
 * Shared state is that control, mWatchConfigure and isOtaing, which setOtaStatus sets and release
 * clears. Some methods delegate to others, so overriding the target changes them too.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import android.bluetooth.BluetoothDevice
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.AiAgentBean
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.NotificationMsg
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.bean.TrackRouteBean
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.BleToDoBean
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.CalendarEvent
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.ElectronicCard
import com.brarivia.protocol.data.bean.GpsEphemerisStatus
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.LongSitReminder
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.NoDisturbData
import com.brarivia.protocol.data.bean.OffArmLockInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.StockMarketBean
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.data.bean.WorldClockCity
import com.brarivia.protocol.util.ProtocolLog
import java.util.Calendar
import command.SynAppInfoCommand
import unnamed.AGPSReadyCommond
import app.control.WatchControl
import app.ble2.DeviceCommand
import app.callback2.TaskProgressCallback
import ble.CommandHelper
import callback.CompletionCallback
import listener.ResultListener

/**
 * Methods a subclass leaves alone keep the placeholder results below, which reach a collector
 * looking like ordinary answers such as false, 0 or an empty list.
 */
open class WatchControlHelper : CommandHelper() {

    /**
     * Public and nullable; every use in this class goes through a safe call, so leaving it null
     * turns sending, state updates and release of the control into no-ops.
     */
    var mWatchControl: WatchControl? = null
    /**
     * Only read back through getWatchConfigure; setWatchConfigure takes a non-null value, so
     * clearing it means assigning this property directly.
     */
    var mWatchConfigure: WatchConfig? = null

    // 是否在ota中
    var isOtaing = false


    /**
     * The base getter just returns mWatchControl. setGroupCommand, updateConnState and release use
     * the field rather than this getter, so overriding the getter does not redirect them.
     */
    open val watchControl: WatchControl?
        get() = mWatchControl

    fun getWatchConfigure() = mWatchConfigure

    fun setWatchConfigure(watchConfig: WatchConfig) {
        mWatchConfigure = watchConfig
    }

    /**
     * Runs the parent release first, then the control's, then clears isOtaing so a later session
     * does not start out marked as in OTA; mWatchControl itself is not set to null.
     */
    override fun release() {
        super.release()
        mWatchControl?.release()
        isOtaing = false
    }

    /**
     * 发送消息到设备
     * @param msgType 信息类型
     * @param title 标题
     * @param msg 内容
     */
    open fun sendMsgToDeviceDirect(msgType: MsgType,title:String,msg:String): Boolean {
        // The base answer is false for every input, and the NotificationMsg overload returns
        // whatever this returns, so overriding this one covers both.
        return false
    }

    /**
     * 发送消息 用户走协议直接发送
     */
    open fun sendMsgToDevice(msgType: MsgType,title:String,msg:String) = flow<Any> {
        // Cold flow: nothing runs until it is collected, and each collection emits Command.NONE
        // once and completes.
        emit(Command.NONE)
    }


    /**
     * Empty suspend hook in the base class; it returns at once without suspending.
     */
    open suspend fun initAiService(){}

    /**
     * 发送消息到设备
     */
    open fun sendMsgToDeviceDirect(notificationMsg: NotificationMsg):Boolean{
        // Unpacks type, title and body and defers to the three-argument overload, so a subclass
        // override of that overload decides this result too.
        return sendMsgToDeviceDirect(notificationMsg.msgType,notificationMsg.title,notificationMsg.msg)
    }

    /**
     * 直接走协议
     */
    open fun sendMsgToDevice(msg: NotificationMsg) = sendMsgToDevice(msg.msgType,msg.title,msg.msg)

    open fun removeNotificationMsg(notificationMsg: NotificationMsg){

    }

    /**
     * Emits BindState.NONE once; userInfo is not read in the base class.
     */
    open fun bindDevice(userInfo: UserInfo) = flow<BindState> {
        emit(BindState.NONE)
    }

    /**
     * channelFlow, unlike flow, lets an override send from other coroutines; here the block sends
     * Command.NONE once and the flow completes when the block returns.
     */
    open fun syncCurrentTime() = channelFlow<Any> {
        send(Command.NONE)
    }


    /**
     * 获取历史健康数据
     * @param requestParams
     * @param success
     * @param failure
     */
    open fun <T> getHealthData(requestParams: HistoryDataRequest, success: ((List<T>) -> Unit),
                          failure: ((Exception) -> Unit)? = null){

    }

    /**
     * Emits one empty List<T>; an empty list fits whatever element type the caller picks. The
     * callback overload above calls neither success nor failure in the base class.
     */
    open fun <T> getHealthData(requestParams: HistoryDataRequest) = flow<List<T>> {
        emit(listOf())
    }

    open fun getHistoryGpsData(startDate: Calendar, endDate: Calendar,success: ((List<LatlngPoint>) -> Unit),
                          failure: ((Exception) -> Unit)? = null){
        // Calls success at once, on the caller's thread, with an empty list; failure is never
        // called and the dates are not read.
        success(listOf())
    }

    open fun getHistoryGpsData(startDate: Calendar, endDate: Calendar) = flow<List<LatlngPoint>> {
        emit(listOf())
    }

    /**
     * 获取表盘配置信息
     */
    open fun getPlateConfigInfo() = flow<WatchFaceInfo?> {
        // The flow type is nullable, and null is the base result, so collectors must handle it.
        emit(null)
    }

    open fun getHistorySportData(historyDataRequest: HistoryDataRequest, success: ((List<SportData>) -> Unit),
                                  failure: ((Exception) -> Unit)? = null){
        // As with the GPS history, success runs at once with an empty list and failure is never
        // called.
        success(listOf())
    }

    open fun getHistorySportData(historyDataRequest: HistoryDataRequest) = flow<List<SportData>> {
        emit(listOf())
    }

    /**
     * Gives the same empty result as getHistorySportData; the request is not read.
     */
    open fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest) = flow<List<SportData>> {
        emit(listOf())
    }


    /**
     * Empty in the base class, as are sendAssistantLocation, test and initData below.
     */
    open fun sendLanguage(){
    }

    open fun sendAssistantLocation(latitude:Double,longitude:Double){
    }

    open fun test(){

    }

    open fun initData(){

    }


    open fun setUserInfoToWatch(deviceParams: DeviceParams)= flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 拉取设备日志
     */
    open suspend fun pullDeviceLog(isAutoSync:Boolean = false):Boolean{
        // Returns false at once; isAutoSync is not read here.
        return false
    }

    /**
     * Both plate senders return without touching their callback, so a caller waiting on
     * sendPlateFileCallback gets no completion from the base class.
     */
    open suspend fun sendPlate(plateId: String?,plateData:ByteArray?,sendPlateFileCallback: CompletionCallback?) {}

    open suspend fun sendDiyPlate(diyWatchFaceInfo: DiyWatchFaceInfo?, sendPlateFileCallback: CompletionCallback?) {}

    open fun hasAssistantLocation():Boolean{
        return false
    }

    /**
     * 同步联系人,用于支持联系人的设备
     * return 联系人列表
     */
    open fun syncContacts() = flow<List<ContactInfo>> {
        emit(listOf())
    }

    /**
     * 设置联系人
     */
    open fun setContacts(contactInfos: List<ContactInfo>) = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 进入摄像头
     */
    open fun enterCamera() = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 重置设备
     */
    open fun resetDevice() = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 关闭摄像头
     */
    open fun closeCamera() = flow<Any> {
        emit(Command.NONE)
    }

    open fun getDeviceInfo()= flow<DeviceFwInfo?> {
        // Emits null as the base result, so callers must treat missing firmware info as a normal
        // value.
        emit(null)
    }

    /**
     * 查找手表
     */
    open fun findWatch(isStop:Boolean) = flow<Any> {
        // isStop is not read; starting and stopping the search both give Command.NONE.
        emit(Command.NONE)
    }

    /**
     * 获取心率监测开关
     */
    open fun getHeartMonitorEnable() = channelFlow<Int> {
        // Sends 0 once through a channel, and the flow completes when the block returns.
        send(0)
    }

    /**
     * 通知设备APP状态
     */
    open fun syncAppStatus(isBackground: Boolean) = flow<Any> {
        // isBackground is not read in the base class.
        emit(Command.NONE)
    }

    /**
     * 更新音乐信息及音量
     */
    open fun updateMusic(musicInfo: MusicInfo?=null,volumeInfo: VolumeInfo?=null){

    }

    /**
     * Empty in the base class, like updateMusic and updateVolumeInfo; nothing is sent.
     */
    open fun updateMusicInfo(musicInfo: MusicInfo){

    }

    open fun updateVolumeInfo(volumeInfo: VolumeInfo){

    }

    /**
     * 获取全天血氧开关
     */
    open fun getAllDaySpo2Switch() = flow<Boolean> {
        emit(false)
    }

    open fun getRaiseUpEnable() = flow<Boolean> {
        emit(false)
    }

    open fun setRaiseUpEnable(deviceParams: DeviceParams) = flow<Any> {
        // Emits false, not the Command.NONE that most setters here emit, so a collector comparing
        // against Command.NONE sees a different placeholder.
        emit(false)
    }

    open fun setBrightTime(deviceParams: DeviceParams) = flow<Any> {
        emit(Command.NONE)
    }

    open fun setMetricInch(deviceParams: DeviceParams) = flow<Any> {
        emit(Command.NONE)
    }

    open fun getPowerSavingModel() = flow<Int> {
        emit(0)
    }

    open fun getNewestHeartrate() = flow<RealHeart> {
        // Emits a freshly built RealHeart rather than null, so the flow type stays non-null.
        emit(RealHeart())
    }

    /**
     * 获取睡眠REM阶段监测开关
     */
    open fun getSleepRemSwitch() = flow<Boolean> {
        emit(false)
    }

    /**
     * 设置睡眠REM阶段监测
     */
    open fun setSleepRemMonitor(enable: Boolean) = flow<Any> {
        // Like setRaiseUpEnable, this setter emits false rather than Command.NONE.
        emit(false)
    }

    open fun asyncCustomKeyToApp() = flow<Boolean?> {
        // The type allows null, but the base emits false; setCustomKey below does the same.
        emit(false)
    }

    open fun setCustomKey(keyType: Int) = flow<Boolean?> {
        emit(false)
    }

    /**
     * 夜间血氧开关
     */
    open fun setNightSpo2Monitor(isEnable: Boolean,duration:Int = 10) = flow<Any> {
        // duration defaults to 10 when omitted; the base class reads neither argument.
        emit(Command.NONE)
    }

    /*
     * 获取夜间血氧是否开启
     */
    open fun syncNightSpo2Status() = flow<Boolean?> {
        // Declared nullable, but the base emits false, never null.
        emit(false)
    }

    /**
     * 获取数据
     */
    open fun syncRealStepData() = flow<RealStepData?> {
        // Null stands for no step data in the base class, as it does for syncRealHeartData.
        emit(null)
    }

    open fun syncRealHeartData() = flow<RealHeart?> {
        emit(null)
    }

    open fun asyncStockMarketList() = flow<List<StockMarketBean>?> {
        // Emits null rather than an empty list, so callers must check for null before iterating.
        emit(null)
    }

    open fun setStockMarket(stockSource: StockMarketBean?=null) = flow<Any> {
        emit(Command.NONE)
    }

    open fun setStockMarketList(stockList: List<StockMarketBean>) = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 获取全天压力监测开关
     */
    open fun getAllDayPressureMonitor() = flow<Boolean> {
        emit(false)
    }

    /**
     * 设置全天压力监测开关
     */
    open fun setAllDayPressureMonitor(enable: Boolean) = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 设置全天血氧监测开关
     * @param enable 血氧开关
     */
    open fun setAllDaySpo2Monitor(enable: Boolean) = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 查询最大闹钟数量
     */
    open fun queryAlarmMaxCount() = flow<Int> {
        // A maximum of 0 is the base answer; callers that size an alarm list from it get no slots.
        emit(0)
    }

    /**
     * 获取当前设置的闹钟
     */
    open fun syncWatchAlarmList() = flow<List<AlarmBean>> {
        // Emits one empty list, not null.
        emit(listOf())
    }

    /**
     * 设置闹钟列表
     */
    open fun setAlarmList(alarmList: List<AlarmBean>?=null) = flow<Any> {
        // alarmList defaults to null; the base ignores it either way.
        emit(Command.NONE)
    }

    //修改闹钟
    open fun updateAlarm(alarm: AlarmBean, isDelete: Boolean=false) = flow<Any> {
        // isDelete defaults to false; in the base class the edit and delete cases reach the same
        // placeholder.
        emit(Command.NONE)
    }

    //新增闹钟
    open fun createAlarm(alarm: AlarmBean) = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 清除设备上的数据
     */
    open fun clearDeviceData() {
    }

    /**
     * 修改心率监测模式
     */
    open fun setHeartMeasureMode(measureModel: HeartMeasureModel)= flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 更新运动状态
     */
    open fun updateSportState(sportRequest: UpdateSportRequest) = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 读取开关状态
     */
    open fun readSwitch() = flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 更新股票信息
     */
    open fun updateStock(stockSource: StockMarketBean?=null)= flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 初始化设备及App通用配置
     */
    open fun initBleParams(request: InitBleRequest,callback:((Boolean)->Unit)?=null)= flow<Any> {
        // The callback is never invoked in the base class; only the flow emits.
        emit(Command.NONE)
    }

    /**
     * 修改天气
     */
    open fun setWeather(city: String, weatherInfoList: List<WeatherInfo>,hourlyList: List<HourlyWeather>?=null)= flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 同步App信息
     */
    open fun synAppInfo(syncAppInfoCmd: SynAppInfoCommand) = flow<Any> {
        emit(Command.NONE)
    }

    // 同步表盘信息
    open fun synDialInfo() = channelFlow {
        // The return type is inferred as Flow<DialInfo> from the value sent; the block sends one
        // DialInfo and completes.
        send(DialInfo(""))
    }

    // 发送文件到手表
    open fun sendBinFile(sendPlateRequest: SendPlateRequest,sendFileCallback: TaskProgressCallback? = null) = flow<Int> {
        // sendFileCallback is not invoked here; the flow emits a single 0.
        emit(0)
    }

    // 查询表盘状态
    open fun queryPlateState(sendPlateRequest: SendPlateRequest)= flow<Int> {
        emit(0)
    }

    open fun queryLanguageState(sendPlateRequest: SendPlateRequest)= flow<Int> {
        // Same shape as queryPlateState: a single 0, with the request unread.
        emit(0)
    }

    // 读取手表菜单
    open fun readWatchMenu()= flow<MenuBean?>{
        emit(null)
    }

    /**
     * 断开蓝牙
     */
    open fun disconnectOnlyBt() = flow<Any> {
        emit(Command.NONE)
    }

    open fun enableBt() = flow<Any> {
        emit(Command.NONE)
    }

    open fun createBond(btDevice: BluetoothDevice) = channelFlow<Any> {
        // Sends Command.NONE through a channel; the device is not read.
        send(Command.NONE)
    }

    open fun removeBond() = flow<Any> {
        emit(Command.NONE)
    }

    open fun getBTConnectionState(btDevice: BluetoothDevice?) = flow<Boolean> {
        // Emits false for any device, null included.
        emit(false)
    }

    // 设置手表菜单顺序
    open fun setWatchMenuOrder(menuArray:ByteArray)= flow<Any>{
        // Echoes the given menuArray back as the single value instead of a placeholder.
        emit(menuArray)
    }

    // 获取闪光提醒开关
    open fun queryFlashNotification()= flow<Boolean>{
        emit(false)
    }

    // 设置闪光提醒开关
    open fun setFlashNotification(enable:Boolean)= flow<Boolean>{
        emit(false)
    }

    // 获取设备功能配置
    open fun getWatchFunConfigure() = flow<WatchConfig?> {
        // Null here means no configuration; this does not touch mWatchConfigure.
        emit(null)
    }

    // 读取日历状态
    open fun getCalendarStatus()= flow<Boolean>{
        emit(false)
    }

    /**
     * 同步日历事件到手表
     */
    open fun setCalendarEvent2Watch(calendarEvent: List<CalendarEvent>, config: CalendarConfig?) = flow<Any> {
        emit(Command.NONE)
    }

    open fun getElectronicCardValue(id:Int) = flow<String?> {
        // id is not read; every id gives null.
        emit(null)
    }

    //添加世界城市
    open fun addClockCityList(worldClockCity: WorldClockCity) = flow<WorldClockCity?> {
        // Emits null rather than the city that was passed in.
        emit(null)
    }

    //删除世界时钟
    open fun delClockCity(id:Int,city: WorldClockCity) = flow<Boolean> {
        emit(false)
    }

    /**
     * 获取支持的提醒功能数量
     */
    open fun getSupportAndCalendarCount()= flow<CalendarConfig?>{
        emit(null)
    }

    /**
     * 查询高原关怀开关
     */
    open fun fetchHighlandCareSwitch()= flow<Boolean>{
        emit(false)
    }
    /**
     * 开启高原关怀
     */
    open fun openHighlandCare(isOpen:Boolean)= flow<Boolean>{
        emit(false)
    }
    /**
     * 发送AGPS文件
     */
    open fun sendAGpsFile(aGPSReadyCommand:List<AGPSReadyCommond>,aGpsPathList:List<List<String>>,mtuSize:Int)= flow<Int>{
        // Neither list nor mtuSize is read; the flow emits a single 0.
        emit(0)
    }
    /**
     * 删除世界城市组
     */
    open fun delClockCityList(ids:List<Int>,worldClockCitys: List<WorldClockCity>)= flow<Boolean>{
        emit(false)
    }
    /**
     * 配置世界城市
     */
    open fun updateClockCityList(worldClockCitys: List<WorldClockCity>)= flow<Boolean>{
        emit(false)
    }
    /**
     * 读取世界时钟城市列表
     */
    open fun getClockCityList()= flow<List<WorldClockCity>?>{
       // The list type is nullable, but the base emits an empty list, not null.
       emit(listOf())
    }
    /**
     * 获取喝水提醒
     */
    open fun syncDrinkReminder()= flow<List<Reminder>>{
        emit(listOf())
    }

    /**
     * 设置喝水提醒
     */
    open fun setDrinkReminder(reminderList:List<Reminder>?)= flow<Any>{
        emit(Command.NONE)
    }

    /**
     * 获取吃药提醒
     */
    open fun syncMedicineReminder()= flow<List<Reminder>>{
        emit(listOf())
    }

    /**
     * 设置吃药提醒
     */
    open fun setMedicineReminder(reminderList:List<Reminder>?)= flow<Any>{
        emit(Command.NONE)
    }

    /**
     * 查询手表运动状态
     */
    open fun queryWatchSportState()= flow<Int>{
        // A single 0 is the base sport state.
        emit(0)
    }

    /**
     * 设置电子卡片
     */
    open fun setElectronicCard(bean: ElectronicCard,idAdd:Int)= flow<ElectronicCard?> {
        // Emits null instead of the card; idAdd is not read.
        emit(null)
    }

    /**
     * 电子卡片排序
     */
    open fun setElectronicCardSorts(cardList: List<ElectronicCard>)= flow<Boolean> {
        // Emits true, unlike most setters here, which emit false or Command.NONE; the two off-arm
        // lock setters below do the same.
        emit(true)
    }

    open fun setOffArmLockPassWord(password:Int)= flow<Boolean> {
        emit(true)
    }

    open fun setOffArmLock(enable:Boolean,password:Int)= flow<Boolean> {
        emit(true)
    }

    // type 为 1 时设置离腕锁开关，否则只修改密码
    open fun setDevicePasscode(type: Int,enable: Boolean,password:Int): Flow<Boolean> {
        // Example: setDevicePasscode(1, false, 1234) routes to setOffArmLock(false, 1234), while
        // setDevicePasscode(0, true, 1234) routes to setOffArmLockPassWord(1234) and drops enable.
        if (type == 1) {
            // Calls the open methods, so a subclass override of either one is what runs; in the
            // base class both emit true.
            return setOffArmLock(enable, password)
        }
        return setOffArmLockPassWord(password)
    }

    open fun getOffArmLockInfo()= flow<OffArmLockInfo?> {
        // Null is the base result for the lock info.
        emit(null)
    }

    open fun onNoDisturbModel()= flow<Boolean?> {
        // Declared nullable, but the base emits true, never null.
        emit(true)
    }

    /**
     * 设置勿扰模式
     */
    open fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest)= flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 同步设备勿扰设置
     */
    open fun syncDeviceNoDisturb()= flow<NoDisturbData?> {
        emit(null)
    }

    open fun setTrackNavigationRecord(trackRouteBean: TrackRouteBean)= flow<Boolean> {
        // Emits false; the route is not read.
        emit(false)
    }

    /**
     * 设置SOS联系人
     */
    open fun setSosContacts(sosInfo: SosInfo)= flow<Any> {
        emit(Command.NONE)
    }

    /**
     * 获取SOS联系人
     */
    open fun getSosContacts()= flow<SosInfo?> {
        emit(null)
    }
    /**
     *  查询电量
     */
    open fun getDeviceBattery()= flow<String?> {
        // Null is the base battery value, not a string.
        emit(null)
    }

    /**
     * 请求运动推送信息
     */
    open fun requestSportPushInfo()= flow<List<Int>?> {
        // Null, not an empty list, is the base answer.
        emit(null)
    }

    /**
     * 来电提醒
     */
    open fun setInCallReminder() = flow<Any>{
        emit(Command.NONE)
    }

    /**
     * 心率预警
     */
    open fun setHeartWarning(minHr: Int,maxHr: Int,deviceParams: DeviceParams?=null) = flow<Any>{
        // deviceParams defaults to null; in the base class minHr and maxHr are not read.
        emit(Command.NONE)
    }

    /**
     * 运动心率预警
     */
    open fun setSportHeartWarning(enable: Boolean, maxHr: Int) = flow<Any>{
        emit(Command.NONE)
    }


    /**
     * 压力预警
     */
    open fun setStressWarning(min: Int, max: Int) = flow<Any>{
        emit(Command.NONE)
    }

    /**
     * 设置血氧异常预警
     */
    open fun setSpo2Warning(minSpo2: Int) = flow<Any>{
        emit(Command.NONE)
    }

    /**
     * 设置待办提醒
     */
    open fun setToDoList(isStopNotify:Boolean=false,todoList: List<BleToDoBean>?=null) = flow<Any>{
        emit(Command.NONE)
    }

    /**
     * 获取待办列表
     */
    open fun syncWatchToDoList() = flow<List<BleToDoBean>>{
        // Emits one empty list.
        emit(listOf())
    }

    /**
     * 设置运动目标
     */
    open fun setSportTarget(sportTarget: SportTarget,deviceParams: DeviceParams?=null) = flow<SportTarget?>{
        // Emits null rather than echoing sportTarget.
        emit(null)
    }

    /**
     * 设置久坐提醒
     */
    open fun setLongSitReminder(longSitRequest: LongSitRequest) = flow<Any>{
        emit(Command.NONE)
    }

    /**
     * 获取久坐提醒
     */
    open fun syncLongSitReminder() = flow<LongSitReminder?>{
        // Null stands for no reminder in the base class.
        emit(null)
    }

    /**
     * 批量发送命令
     * @param commands 需要执行的命令
     */
    open fun setGroupCommand(vararg commands: Command,callback: ResultListener<Any>?=null) {
        // Builds a new DeviceCommand on each call, so no earlier group command is reused.
        val deviceCommand = DeviceCommand()
        // The callback goes only to createCommonConfigure, and its result becomes cmdConfigure;
        // this method never calls the callback itself.
        deviceCommand.cmdConfigure = createCommonConfigure(callback)
        // Clearing first makes the buffer hold exactly the given commands, whatever the new object
        // started with.
        deviceCommand.buffer.clear()
        // Commands keep their vararg order; with no commands the buffer stays empty and is still
        // handed on.
        deviceCommand.buffer.addAll(commands)
        // While mWatchControl is null the built command is dropped and nothing here reaches the
        // callback.
        mWatchControl?.sendGroupCommand(deviceCommand)
    }

    open fun updateConnState(state: Int) {
        // Forwards the state code unchanged; it is ignored while mWatchControl is null.
        mWatchControl?.updateTaskState(state)
    }

    /**
     * 设置时间格式 true:24小时制，false:12小时制
     */
    open fun setTimeFormat(is24HFormat:Boolean = true) = flow<Any>{
        // is24HFormat defaults to true, the 24-hour clock; the base ignores it.
        emit(Command.NONE)
    }

    /**
     * 获取时间格式
     */
    open fun getTimeFormat() = flow<TimeFormat>{
        // Reports TimeFormat.DAY_24H whatever the device.
        emit(TimeFormat.DAY_24H)
    }

    /**
     * Member extension, so it can be called only with a WatchControlHelper in scope, such as
     * inside a subclass. Trims to at most maxBytes of UTF-8 without splitting a character: it cuts
     * at maxBytes and, if the last character before the cut is incomplete, backs up to that
     * character's lead byte. Example: "a中" is 61 E4 B8 AD, and with maxBytes 3 the result is "a".
     */
    fun String.limitMaxByte(maxBytes: Int): String {
        // 检查输入是否有效
        if (maxBytes <= 0) {
            // A zero or negative limit gives an empty string rather than a slice.
            return ""
        }

        // 首先检查原始字符串的字节长度是否已满足要求
        val originalBytes = this.toByteArray(Charsets.UTF_8)
        if (originalBytes.size <= maxBytes) {
            // It already fits, so the same instance comes back without re-encoding.
            return this
        }

        // 计算截断位置
        var safeEnd = maxBytes

        // 从截断点向前查找UTF-8序列的起始字节
        var i = safeEnd - 1
        // Counts the continuation bytes just before the cut, which tells how much of the last
        // character was kept.
        var continuationBytes = 0
        // Masking with 0xC0 keeps the top two bits, and 10xxxxxx gives 0x80. For "a中" with
        // maxBytes 3, index 2 (B8) matches and index 1 (E4) does not, so the loop stops at i = 1
        // with continuationBytes 1.
        while (i >= 0 && (originalBytes[i].toInt() and 0xC0) == 0x80) {
            // 在UTF-8中，连续字节的格式是 10xxxxxx
            continuationBytes++
            i--
        }

        // 此时i指向UTF-8序列的起始字节
        if (i >= 0) {
            // Masking with 0xFF turns the signed Byte into 0..255, so the bit tests below see the
            // lead's real high bits.
            val startByte = originalBytes[i].toInt() and 0xFF

            // 计算实际UTF-8序列长度
            safeEnd = when {
                // The tests run from most to fewest leading ones, since an 0xF0 lead would also
                // pass the 0xE0 and 0xC0 tests.
                startByte and 0xF0 == 0xF0 -> {
                    // 四字节序列: 11110xxx
                    val requiredContinuation = 3 - continuationBytes
                    if (requiredContinuation > 0) {
                        // The lead has fewer than three following bytes before the cut, so the cut
                        // moves back to i and drops the whole character.
                        i
                    } else {
                        // All continuations are present, so the character ends exactly at maxBytes
                        // and the first cut stands.
                        maxBytes
                    }
                }
                startByte and 0xE0 == 0xE0 -> {
                    // 三字节序列: 1110xxxx
                    val requiredContinuation = 2 - continuationBytes
                    if (requiredContinuation > 0) {
                        // For "a中": 2 - 1 = 1 > 0, so safeEnd becomes i = 1 and only "a" survives.
                        i
                    } else {
                        maxBytes
                    }
                }
                startByte and 0xC0 == 0xC0 -> {
                    // 双字节序列: 110xxxxx
                    val requiredContinuation = 1 - continuationBytes
                    if (requiredContinuation > 0) {
                        // Example: "é" is C3 A9. With maxBytes 1, i stays 0 with no continuations,
                        // and 1 - 0 = 1 > 0, so safeEnd is 0 and the result is empty.
                        i
                    } else {
                        maxBytes
                    }
                }
                else -> {
                    // An ASCII lead keeps the initial cut of maxBytes. The same value is kept
                    // when the scan found no lead byte at all.
                    safeEnd
                }
            }
        }

        // 创建安全的字符串
        return String(originalBytes, 0, safeEnd, Charsets.UTF_8)
    }

    open fun getAiToolsList() = flow<List<AiAgentBean>> { emit(listOf()) }

    /**
     * Emits false and does not echo the list.
     */
    open fun setAiToolsList(aiAgentList:List<AiAgentBean>) = flow<Boolean> { emit(false) }

    open fun getAppQuickReplyList() = flow<List<QuickReplyBean>> { emit(listOf()) }

    open fun getQuickReplyList() = flow<List<QuickReplyBean>> { emit(listOf()) }

    /**
     * Both quick-reply setters echo the given list back as their single value.
     */
    open fun setAppQuickReplyContent(quickReplyBean:List<QuickReplyBean>) = flow<Any> { emit(quickReplyBean) }

    open fun setQuickReplyContent(quickReplyBean:List<QuickReplyBean>) = flow<Any> { emit(quickReplyBean) }

    /**
     * 当前App是否在前台交互
     * */
    open fun getAPPStatusIsInteractive() = false

    /**
     * 获取Mtu 大小
     * */
    open fun getMtuSize()= flow<Int> { emit(20) }

    /**
     * 更新来电状态
     * */
    open fun updateMobCallStatus(isIncome:Boolean,name:String)= flow<Any> { emit(isIncome) }

    /**
     * 更新来电状态及号码
     * */
    open fun updateMobCallStatusPhone(isIncome:Boolean,name:String,phone:String)= flow<Any> { emit(isIncome) }

    /**
     * SOS开关
     * */
    open fun switchSos(enable:Boolean)= flow<Any> { emit(enable) }

    /**
     * 快捷回复开关
     * */
    open fun switchQuickReply(enable:Boolean)= flow<Any> { emit(enable) }

    /**
     * 日历回复开关
     * */
    open fun switchCalendarReply(enable:Boolean)= flow<Any> { emit(enable) }

    /**
     * 设置喝水提醒开关
     * */
    open fun setDrinkSwitcher(isOpen:Boolean)= flow<Any> { emit(isOpen) }

    /**
     * 设置GPS信息
     * */
    open fun setDeviceGpsInfo(secretKey: String)= flow<Boolean> { emit(false) }

    /**
     * 获取GPS星历状态
     * */
    open fun getDeviceGpsStatus()= flow<GpsEphemerisStatus?> { emit(null) }

    /**
     * 设置女性健康配置
     * */
    open fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig)= flow<WomenHealthConfig> { emit(WomenHealthConfig()) }

    /**
     * 获取女性健康配置
     * */
    open fun getWomenHealthConfig()= channelFlow { trySend(WomenHealthConfig()) }

    /**
     * 获取设备SN
     * */
    open fun getDeviceSn()= flow<String?> { emit("") }

    /**
     * 设置ota 状态
     * @param isOtaing true:OTA 中 false: 结束ota
     */
    open fun setOtaStatus(isOtaing:Boolean){
        // Only the flag and a log line change here; this class never reads the field otherwise.
        this.isOtaing = isOtaing
        ProtocolLog.logBleI("setOtaStatus isOtaing: $isOtaing ")
    }

    open fun getCurrentExecuteCmdTask():Int? {
       // The return type is nullable, but the base returns 0, never null.
       return 0
    }

    /**
     * Empty in the base class.
     */
    open fun abortWatchFace(){}

    /**
     * Emits one empty list.
     */
    open fun getAllElectronicCard()= flow<List<ElectronicCard>> { emit(listOf()) }

    /**
     * Functions reached through the class name. Each takes a callback that none of them invokes.
     * Each returns a flow that completes without emitting, except createBond, which emits one
     * null. Their names repeat instance methods, but their parameters and result types differ.
     */
    companion object {

        /**
         * 添加时钟城市（列表）功能
         */
        fun addClockCityList(
            param: List<WorldClockCity>,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 手表异步自定义按键到手机功能
         */
        fun asyncCustomKeyToApp(
            watchKeyset: String,
            callback: ((Result<String>) -> Unit)?
        ): Flow<String> = flow { }

        /**
         * 手表异步股市列表
         */
        fun asyncStockMarketList(
            watchKeyset: String,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 绑定蓝牙
         */
        fun bindDevice(
            param: String,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 关闭拍照界面
         */
        fun closeCamera(
            param: String,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 创建闹钟
         */
        fun createAlarm(
            param: AlarmBean,
            callback: ((Result<List<AlarmBean>>) -> Unit)? = null
        ): Flow<List<AlarmBean>> = flow { }

        /**
         * 创建蓝牙绑定
         */
        fun createBond(
            param: BluetoothDevice,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String?> = channelFlow {
            // Emits a single null and closes the channel right away
            trySend(null)
            close()
        }

        /**
         * 删除指定时钟城市
         */
        fun delClockCity(
            param: String,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 删除多个时钟城市
         */
        fun delClockCityList(
            param: List<String>,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 断开链接蓝牙
         */
        fun disconnectOnlyBt(
            param: String,
            callback: ((Result<String?>) -> Unit)? = null
        ): Flow<String?> = flow { }

        /**
         * 打开蓝牙功能
         */
        fun enableBt(
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 打开拍照界面
         */
        fun enterCamera(
            param: String,
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 获取高原保护开关
         */
        fun fetchHighlandCareSwitch(
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 寻找手表功能
         */
        fun findWatch(
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 获取 Ai 功能列表
         */
        fun getAiToolsList(
            callback: ((Result<List<AiAgentBean>>) -> Unit)? = null
        ): Flow<List<AiAgentBean>> = flow { }

        /**
         * 获取压力监测全天开关
         */
        fun getAllDayPressureMonitor(
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }

        /**
         * 获取血氧全天开关
         */
        fun getAllDaySpo2Switch(
            callback: ((Result<String>) -> Unit)? = null
        ): Flow<String> = flow { }
    }
}
