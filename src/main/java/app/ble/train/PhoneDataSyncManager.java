/*
 * Handles phone-related traffic between the app and the device: call alert settings, call data,
 * contact and SMS reply uploads in chunks, contact and SOS list queries, hang-up and reject
 * notices. handlePacket decodes a big-endian command from bytes 2–3. It either gathers
 * multi-packet payloads in per-feature buffers or acknowledges a pending request. The send methods
 * reset resultCode to 408, queue bytes through SubPackageSender, then block in CountDownLatchUtil
 * on a per-feature lock object until handlePacket signals it, so the returned Response carries
 * 100000 only if the matching acknowledgement arrived. All progress, buffers and checksums are
 * shared fields of the one instance.
 */
package app.ble.train;

import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import app.transfer.SubPackageSender;
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import dial.elements.DialHelpers;

import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.HangupOperation;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RejectMessage;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;

public final class PhoneDataSyncManager {

    //1.同步手机提醒设置参数
    //2.同步来电数据
    //3.同步挂断数据
    //4.拒接短信回复


    public static PhoneDataSyncManager instance = null;

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls share one
     * object and one handler thread.
     */
    public static synchronized PhoneDataSyncManager getInstance() {
        if (instance == null) {
            instance = new PhoneDataSyncManager();
        }
        return instance;
    }

    /**
     * 结果码
     */
    public int resultCode = 408;

    //整包设置和获取接收数据
    public byte[] incomingBuffer = new byte[0];

    //同步联系人
    public final ArrayList contactsSyncLock = new ArrayList();
    public int syncCount = 0;                         // 同步计数
    /**
     * List of byte[] chunks read by sendContactsChunk; it must be set before that method runs, or
     * it throws NullPointerException.
     */
    public ArrayList contactChunks = null;

    /**
     * 同步手机联系人通知
     */
    public ContactsSyncListener contactsSyncListener;
    /**
     * Denominator for contact sync progress; each 0xAB07 packet adds one MTU body to
     * contactsSentBytes against it.
     */
    public int contactsTotal = 2 * 50;
    public int contactsSentBytes = 0;

    //拒接短信回复
    public final ArrayList smsReplyLock = new ArrayList();
    public final ArrayList smsSendLock = new ArrayList();
    /**
     * List of byte[] chunks sent in order by sendSmsChunk, indexed by smsIndex.
     */
    public ArrayList smsChunks;
    public int smsIndex = 0;
    /**
     * smsTotal is the denominator for SMS reply progress, and smsSentBytes adds up the chunk
     * bodies sent so far.
     */
    public int smsTotal = 100, smsSentBytes;

    /**
     * 拒接短信回复同步通知
     */
    public SmsReplySyncListener smsReplySyncListener;


    //获取手机联系人
    public final ArrayList contactQueryLock = new ArrayList();
    public byte[] contactQueryBuffer = new byte[0];
    /**
     * Running XOR of every byte of every contact query packet, headers included, checked against
     * the device's checksum at the end.
     */
    public int contactQueryCrc = 0;


    public ContactsQueryListener contactsQueryListener;

    //SOS紧急联系人
    public final ArrayList sosQueryLock = new ArrayList();
    public byte[] sosQueryBuffer = new byte[0];
    public int sosQueryCrc = 0;


    //设置来电提醒
    public final ArrayList statusLock = new ArrayList();


    /**
     * Holds the device's last reported state from 0xAA09; true only when byte 5 was 1.
     */
    public boolean enabled = false;


    public SosCallQueryListener sosCallQueryListener;



    /**
     * 获取手机联系人通知
     */
    public byte[] incomingContactBuffer = new byte[0];

    /**
     * Receives the byte from each 0xAB06 acknowledgement, posted with what = 2, and runs its work
     * on a dedicated background thread rather than the caller's.
     */
    public final DeviceRetryHandler handler;

    /**
     * The thread is started before getLooper is called, so the handler is bound to a running
     * looper.
     */
    public PhoneDataSyncManager() {
        HandlerThread mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        handler = new DeviceRetryHandler(this, mHandlerThread.getLooper());

    }

    /**
     * Expects at least 4 bytes; most branches also read bytes 4 and 5, and the gathering branches
     * copy everything from byte 5 on.
     */
    public final void handlePacket(byte[] data) {
        int param2 = (data[2] << 8) & 0xff00;
        // Example: bytes 0xAA, 0x07 give 0xAA07; the mask drops the sign extension of data[2].
        int param2param3 = param2 | (data[3] & 0xff);//data[2]对应到下标2的位置,二进制左移八位，data[3]并 运算
        switch (param2param3) {
            //设置成功，响应回来
            case 0xAB05: {
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(settingLock);
            }
            break;

            //同步本地联系人到手机
            case 0xAB06: {
                {
                    resultCode = 100000;
                    // The sync lock is signalled first, then the unsigned byte 5 is posted to the
                    // handler thread as arg1.
                    CountDownLatchUtil.getInstance().mySignal(contactsSyncLock);
                    int v1 = data[5] & 0xFF;
                    Message msg = new Message();
                    msg.what = 2;
                    msg.arg1 = v1;
                    handler.sendMessage(msg);
                }
                break;
            }
            // 同步联系人
            case 0xAB07: {
                // Progress assumes each packet carried a full MTU body of MTU minus 5 header
                // bytes. Example: MTU 247 adds 242; with contactsTotal 1000, four packets give 968
                // → 96 and the fifth gives 1210 → 121, which is capped to 100.
                int bodyLen = SPUtil.getInstance().getPhoneMtu() - 5;
                contactsSentBytes += bodyLen;
                if (contactsSyncListener != null) {
                    int progress = 100 * contactsSentBytes / contactsTotal;
                    progress = Math.min(progress, 100);
                    contactsSyncListener.onContactsSyncProgress(progress);
                }
                break;
            }
            case 0xAB08: {
                // The length check keeps byte 5 in range; shorter packets are ignored.
                if (data.length > 5) {
                    int type = (data[4] & 0xFF);
                    //蓝牙子协议固定
                    if (type == 0xFD) {
                        int bleCrc = data[5] & 0xFF;
                        String smsReplyLog = "SmsReply 完成 bleCrc =" + bleCrc;
                        LogUtils.i(smsReplyLog);
                        resultCode = 100000;
                        // The device checksum is only logged here; the reply lock is released
                        // without comparing it.
                        CountDownLatchUtil.getInstance().mySignal(smsReplyLock);
                    }
                }
                break;
            }
            case 0xAB0A: {
                int type = (data[4] & 0xFF);
                //蓝牙子协议固定
                if (type == 0xFD) {
                    // The end marker of one SMS chunk moves smsIndex forward and sends the next
                    // chunk on this same call; once the index reaches the chunk count,
                    // sendSmsChunk reports completion instead.
                    int bleCrc = data[5] & 0xFF;
                    String smsReplyLog = "SmsReply 完成 bleCrc =" + bleCrc;
                    LogUtils.i(smsReplyLog);
                    // 下一包
                    sendSmsChunk(++smsIndex);
                }
                break;
            }
            case 0xAB09: {
                resultCode = 100000;
                // Releases sendSmsChunk's wait on smsSendLock.
                CountDownLatchUtil.getInstance().mySignal(smsSendLock);
                break;
            }
            case 0xAA08: {
                int type = (data[4] & 0xFF);

                //蓝牙子协议固定
                if (type == 0xFD) {
                    int bleCrc = data[5] & 0xFF;
                    String t2 = "bleCrc =" + bleCrc;
                    t2 += ",mAppQuerySosCrc =" + (sosQueryCrc & 0xff);
                    LogUtils.i(t2);

                    // The running XOR is an int built from sign-extended bytes, so it may carry
                    // high bits; only its low byte is compared with the device's one-byte
                    // checksum.
                    if (bleCrc == (sosQueryCrc & 0xFF)) {
                        ArrayList<SosCallInfo> sosCallInfoArrayList = new ArrayList<SosCallInfo>();
                        byte[] value = sosQueryBuffer;
                        if (value != null) {
                            // Records are [length][phone bytes][length][name bytes]. Example: a
                            // buffer of 2, a, b, 3, c, d, e yields a phone from two bytes and a
                            // name from three. The loop stops at the first length that overruns
                            // the buffer, dropping that partial record.
                            int offset = 0;
                            while (offset < value.length) {
                                int firstByte = value[offset] & 0xFF;
                                offset++;
                                if (firstByte > value.length - offset) {
                                    break;
                                }
                                byte[] msgBytes = new byte[firstByte];
                                System.arraycopy(value, offset, msgBytes, 0, firstByte);
                                String msg = GBUtils.getInstance().unicode2String(msgBytes);
                                offset += firstByte;
                                if (offset >= value.length) {
                                    break;
                                }
                                int secondByte = value[offset] & 0xFF;
                                offset++;
                                if (secondByte > value.length - offset) {
                                    break;
                                }

                                byte[] contactBytes = new byte[secondByte];
                                System.arraycopy(value, offset, contactBytes, 0, secondByte);
                                String contact = GBUtils.getInstance().unicode2String(contactBytes);
                                offset += secondByte;
                                SosCallInfo sosCallInfo = new SosCallInfo();
                                sosCallInfo.setName(contact);
                                sosCallInfo.setPhone(msg);
                                sosCallInfoArrayList.add(sosCallInfo);
                            }
                        }

                        // The buffer and checksum are cleared on both the success and the failure
                        // path, so the next query starts fresh.
                        sosQueryBuffer = new byte[0];
                        sosQueryCrc = 0;

                        SosCallQueryListener listener = sosCallQueryListener;
                        if (listener != null)
                            listener.onSuccess(sosCallInfoArrayList);
                    } else {
                        sosQueryBuffer = new byte[0];
                        sosQueryCrc = 0;

                        SosCallQueryListener listener = sosCallQueryListener;
                        if (listener != null) {
                            listener.onFail(2);//crc校验错误
                        }
                    }
                } else if (type == 0x00 && data.length == 4 + 3) {
                    // A 7-byte start packet carries no payload; it is folded into the checksum and
                    // acknowledges the query request.
                    for (byte b1 : data) {
                        sosQueryCrc = sosQueryCrc ^ b1;
                    }
                    resultCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(sosQueryLock);
                } else {
                    // A type 0x00 packet of any other length lands here and is appended, because
                    // only type 0x01 restarts the buffer.
                    for (byte b1 : data) {
                        sosQueryCrc = sosQueryCrc ^ b1;
                    }
                    byte[] newData = new byte[data.length - 5];
                    System.arraycopy(data, 5, newData, 0, data.length - 5);
                    // BODY0 BODY1 BODY2

                    byte[] oldData = sosQueryBuffer;
                    if (type == 0x01) {
                        oldData = newData;
                    } else {
                        oldData = ByteDataUtil.getInstance().copyTwoArrays(oldData, newData);
                    }

                    sosQueryBuffer = oldData;
                }
                break;
            }

            case 0xAA07: {
                int type = (data[4] & 0xFF);

                //蓝牙子协议固定
                if (type == 0xFD) {
                    int bleCrc = data[5] & 0xFF;
                    String t2 = "bleCrc =" + bleCrc;
                    t2 += ",mAppQueryContactCrc =" + (contactQueryCrc & 0xff);
                    LogUtils.i(t2);

                    // Same checksum rule and record layout as the SOS query above, applied to the
                    // contact list.
                    if (bleCrc == (contactQueryCrc & 0xFF)) {
                        ArrayList<ContactsInfo> contactsList = new ArrayList<ContactsInfo>();
                        byte[] value = contactQueryBuffer;
                        if (value != null) {
                            int offset = 0;
                            while (offset < value.length) {
                                int firstByte = value[offset] & 0xFF;
                                offset++;
                                if (firstByte > value.length - offset) {
                                    break;
                                }
                                byte[] msgBytes = new byte[firstByte];
                                System.arraycopy(value, offset, msgBytes, 0, firstByte);
                                String msg = GBUtils.getInstance().unicode2String(msgBytes);
                                offset += firstByte;
                                if (offset >= value.length) {
                                    break;
                                }
                                int secondByte = value[offset] & 0xFF;
                                offset++;
                                if (secondByte > value.length - offset) {
                                    break;
                                }

                                byte[] contactBytes = new byte[secondByte];
                                System.arraycopy(value, offset, contactBytes, 0, secondByte);
                                String contact = GBUtils.getInstance().unicode2String(contactBytes);
                                offset += secondByte;
                                ContactsInfo contactsInfo = new ContactsInfo();
                                contactsInfo.setName(contact);
                                contactsInfo.setPhone(msg);
                                contactsList.add(contactsInfo);
                            }
                        }

                        contactQueryBuffer = new byte[0];
                        contactQueryCrc = 0;

                        ContactsQueryListener listener = contactsQueryListener;
                        if (listener != null)
                            listener.onSuccess(contactsList);
                    } else {
                        contactQueryBuffer = new byte[0];
                        contactQueryCrc = 0;

                        ContactsQueryListener listener = contactsQueryListener;
                        if (listener != null) {
                            listener.onFail(2);//crc校验错误
                        }
                    }
                } else if (type == 0x00 && data.length == 4 + 3) {
                    for (byte b1 : data) {
                        contactQueryCrc = contactQueryCrc ^ b1;
                    }
                    resultCode = 100000;
                    CountDownLatchUtil.getInstance().mySignal(contactQueryLock);
                } else {
                    for (byte b1 : data) {
                        contactQueryCrc = contactQueryCrc ^ b1;
                    }
                    byte[] newData = new byte[data.length - 5];
                    System.arraycopy(data, 5, newData, 0, data.length - 5);
                    // BODY0 BODY1 BODY2

                    byte[] oldData = contactQueryBuffer;
                    if (type == 0x01) {
                        oldData = newData;
                    } else {
                        oldData = ByteDataUtil.getInstance().copyTwoArrays(oldData, newData);
                    }

                    contactQueryBuffer = oldData;
                }
                break;
            }
            case 0xAA09: {
                // Any value other than 1 in byte 5 reads as disabled.
                int enabled = data[5] & 0xFF;
                this.enabled = enabled == 1;
                resultCode = 100000;
                CountDownLatchUtil.getInstance().mySignal(statusLock);
            }
            break;
            //挂断电话通知
            case 0xAC03: {
                // Reports the unsigned byte 5 as the hang-up result.
                int operateResult = data[5] & 0xFF;
                Notify notify = new Notify(1025, new HangupOperation(operateResult));
                UteListenerManager.getInstance().onNotify(notify);
            }
            break;
            // 拒接来电，回复
            case 0xAC01: {
                // Clamps the declared length in byte 4 to the bytes actually present. Example:
                // byte 4 = 10 in a 12-byte packet copies 7 bytes, and a packet under 5 bytes
                // copies none.
                int contentSize = Math.min(data[4] & 0xFF, Math.max(0, data.length - 5));
                //蓝牙子协议固定
                byte[] newData = new byte[contentSize];
                System.arraycopy(data, 5, newData, 0, contentSize);
                String number = GBUtils.getInstance().unicode2String(newData);

                LogUtils.i("number =" + number);

                RejectMessage message = new RejectMessage();
                message.setNumber(number);
                Notify notify = new Notify(1026, message);
                UteListenerManager.getInstance().onNotify(notify);

            }
            break;
            // 拒接来电，回复
            case 0xAC02: {
                int contentSize = Math.min(data[4] & 0xFF, Math.max(0, data.length - 5));
                //蓝牙子协议固定
                byte[] newData = new byte[contentSize];
                System.arraycopy(data, 5, newData, 0, contentSize);
                String contact = GBUtils.getInstance().unicode2String(newData);

                LogUtils.i("contact =" + contact);

                RejectMessage message = new RejectMessage();
                message.setContent(contact);
                Notify notify = new Notify(1026, message);
                UteListenerManager.getInstance().onNotify(notify);

            }
            break;
            // Gathers the incoming caller's card over several packets and decodes it on the 0xFD
            // marker.
            case 0xAC04: {
                int type = data[4] & 0xFF;
                //蓝牙子协议固定
                if (type == 0xFD) {
                    byte[] value = incomingContactBuffer;
                    ContactsInfo contactsInfo = new ContactsInfo();
                    int offset = 0;
                    // Layout: total size, phone length, phone bytes, name length, name bytes. A
                    // missing length byte reads as 0.
                    int nameSize = offset < value.length ? value[offset++] & 0xFF : 0;
                    int size = offset < value.length ? value[offset++] & 0xFF : 0;
                    // Example: sizes 9, 4 and 3 pass both checks, because 9 ≥ 4 + 1 and 9 ≥ 4 + 3
                    // + 2. A field that fails its check is left unset.
                    if (nameSize >= size + 1 && size <= value.length - offset) {
                        byte[] newData3 = new byte[size];
                        System.arraycopy(value, offset, newData3, 0, size);
                        String name = GBUtils.getInstance().unicode2String(newData3);

                        contactsInfo.setPhone(name);
                    }
                    // The offset advances past the phone bytes even when the phone was not
                    // decoded, so the name is still read at its expected place.
                    offset += size;


                    //名片大小
                    int nameLength = offset < value.length ? value[offset++] & 0xFF : 0;
                    if (nameSize >= size + nameLength + 2 && nameLength <= value.length - offset) {
                        byte[] newData2 = new byte[nameLength];
                        System.arraycopy(value, offset, newData2, 0, nameLength);
                        String name = GBUtils.getInstance().unicode2String(newData2);

                        contactsInfo.setName(name);
                    }


                    Notify notify = new Notify(646, contactsInfo);
                    UteListenerManager.getInstance().onNotify(notify);
                    // Cleared after reporting so the next card starts empty.
                    incomingContactBuffer = new byte[0];
                } else {
                    byte[] newData = new byte[data.length - 5];
                    System.arraycopy(data, 5, newData, 0, data.length - 5);
                    // BODY0 BODY1 BODY2

                    byte[] oldData = incomingContactBuffer;
                    if (type == 0x00) {
                        oldData = newData;
                    } else {
                        oldData = ByteDataUtil.getInstance().copyTwoArrays(oldData, newData);
                    }

                    incomingContactBuffer = oldData;
                }
            }
            break;
            case 0xACAC: {
                int type = (data[4] & 0xFF);

                //蓝牙子协议固定
                if (type == 0xFD) {
                    byte bleCrc = data[5];
                    StringBuilder builder = new StringBuilder("numbercontactData =");
                    builder.append(GBUtils.getInstance().bytesToHexString(incomingBuffer));
                    LogUtils.i(builder.toString());
                    String number = "";
                    String contact = "";
                    // Splits the gathered buffer into flagged entries; only flags 0xAC01 (number)
                    // and 0xAC02 (content) are used, and a repeated flag keeps its last value.
                    ArrayList<DevicePacketDataInfo> contentGroup = DataPacketUtil.parseDataPackets(0, 2, 1, incomingBuffer);

                    for (int i = 0; i < contentGroup.size(); i++) {
                        int flags = contentGroup.get(i).getFlag();
                        int length = contentGroup.get(i).getLength();
                        byte[] data2 = contentGroup.get(i).getPacketData();
                        if (flags == 0xAC01) {
                            number = GBUtils.getInstance().unicode2String(data2);
                            LogUtils.i("ACAC number =" + number);

                        } else if (flags == 0xAC02) {
                            contact = GBUtils.getInstance().unicode2String(data2);
                            LogUtils.i("ACAC msg =" + contact);
                        }
                    }

                    // Missing entries leave the fields as empty strings rather than null.
                    RejectMessage message = new RejectMessage();
                    message.setNumber(number);
                    message.setContent(contact);
                    Notify notify = new Notify(1026, message);
                    UteListenerManager.getInstance().onNotify(notify);
                    incomingBuffer = new byte[0];
                } else {
                    //header0
                    byte[] newData = new byte[data.length - 5];
                    System.arraycopy(data, 5, newData, 0, data.length - 5);
                    // BODY0 BODY1 BODY2

                    byte[] oldData = incomingBuffer;
                    if (type == 0x00) {
                        oldData = newData;
                    } else {
                        oldData = ByteDataUtil.getInstance().copyTwoArrays(oldData, newData);
                    }
                    incomingBuffer = oldData;
                }
            }
            break;
            //同步消息通知到手机
            case 0xABAB: {
                int type = (data[4] & 0xFF);

                //蓝牙子协议固定
                if (type == 0xFD) {
                    int bleCrc = data[5] & 0xFF;
                    String smsReplyLog = "SendCallData 完成 bleCrc =" + bleCrc;
                    LogUtils.i(smsReplyLog);
                    resultCode = 100000;
                    // Releases sendCallData's wait once the device confirms the end of the call
                    // data.
                    CountDownLatchUtil.getInstance().mySignal(callDataLock);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds tag-length-value records as a hex string, splits them into 448-byte pieces under
     * command 0xABAB, and blocks until the 0xABAB end acknowledgement.
     */
    public final Response sendCallData(int type, String number, String contact) {

        // 不需要设置
        if (type == 2)
            return new Response(100000);

        StringBuilder allsendData = new StringBuilder();
        if (type == 0x01) {

            //number
            if(!TextUtils.isEmpty(number)) {

                // The number is cut to 40 characters and the contact to 20 before encoding, which
                // bounds the length byte.
                if(number.length() > 40) {
                    number = number.substring(0, 40);
                }
                String numberHex = GBUtils.getInstance().string2unicode(number);
                // Record: the tag AB01 for the number, a length from DialHelpers.lengthDivided
                // written as two hex digits, then the encoded text.
                allsendData.append("AB01").append(String.format("%02X", DialHelpers.lengthDivided(2, numberHex))).append(numberHex);

            }

            //contact
            if(!TextUtils.isEmpty(contact)) {
                if(contact.length() > 20) {
                    contact = contact.substring(0, 20);
                }
                String contactHex = GBUtils.getInstance().string2unicode(contact);
                allsendData.append("AB02").append(String.format("%02X", DialHelpers.lengthDivided(2, contactHex))).append(contactHex);

            }
        } else if (type == 0x05) {
            //number
            if(!TextUtils.isEmpty(number)) {

                if(number.length() > 40) {
                    number = number.substring(0, 40);
                }
                String numberHex = GBUtils.getInstance().string2unicode(number);
                // Type 0x05 uses the tags AB03 and AB04 but the same record format.
                allsendData.append("AB03").append(String.format("%02X", DialHelpers.lengthDivided(2, numberHex))).append(numberHex);

            }

            //contact
            if(!TextUtils.isEmpty(contact)) {
                if(contact.length() > 20) {
                    contact = contact.substring(0, 20);
                }
                String contactHex = GBUtils.getInstance().string2unicode(contact);
                allsendData.append("AB04").append(String.format("%02X", DialHelpers.lengthDivided(2, contactHex))).append(contactHex);

            }
        } else if (type == 0x02) {
            //number
            if(!TextUtils.isEmpty(number)) {

                if(number.length() > 40) {
                    number = number.substring(0, 40);
                }
                String numberHex = GBUtils.getInstance().string2unicode(number);
                allsendData.append("AB05").append(String.format("%02X", DialHelpers.lengthDivided(2, numberHex))).append(numberHex);

            }

            //contact
            if(!TextUtils.isEmpty(contact)) {
                if(contact.length() > 20) {
                    contact = contact.substring(0, 20);
                }
                String contactHex = GBUtils.getInstance().string2unicode(contact);
                allsendData.append("AB06").append(String.format("%02X", DialHelpers.lengthDivided(2, contactHex))).append(contactHex);

            }
        }

        byte[] mAllSendDataByte = GBUtils.getInstance().hexStringToBytes(allsendData.toString());

        // A null result from hex conversion returns 701 without sending anything.
        if (mAllSendDataByte == null)
            return new Response(701);

        byte[] sendData = mAllSendDataByte;
        // Reset before sending so an acknowledgement left from an earlier request cannot be
        // mistaken for this one.
        resultCode = 408;
        String t2 = "mAllSendData.length() =" + sendData.length;
        LogUtils.i(t2);

        final int MTU = 448;
        SubPackageSender.getInstance().enqueueSplitPlain(MTU, 0xABAB, sendData);

        // The latch is removed after the wait so the lock can be reused by the next call.
        CountDownLatchUtil.getInstance().myWait(callDataLock);
        CountDownLatchUtil.getInstance().removeCountDownLatch(callDataLock);
        Response response = new Response(resultCode);
        return response;
    }

    public final ArrayList callDataLock = new ArrayList();



    //同步联系人，按包发送
    public static void sendContactsChunk(PhoneDataSyncManager manager, int packageIndex) {
        // Sends the chunk at packageIndex with a two-byte length prefix and waits for the 0xAB06
        // acknowledgement; it returns early only when every chunk has been sent.
        final ArrayList lock = manager.contactsSyncLock;

        // An empty contact list sends two zero bytes, which is a zero length prefix, so the device
        // still gets one packet.
        if (packageIndex == 0 && manager.contactChunks.isEmpty()) {
            // 空联系人
            byte[] chunk = new byte[2];
            SubPackageSender.getInstance().enqueueSplitPlain(448, 0xAB07, chunk);
        } else {
            // Running past the last chunk reports state 2 to the listener and returns without
            // waiting.
            if (packageIndex >= manager.contactChunks.size()) {
                // 全部联系人传输完毕
                ContactsSyncListener listener = manager.contactsSyncListener;
                if (listener != null) {
                    // 同步成功
                    listener.onContactsSyncState(2);
                }
                return;
            }

            final byte[] chunk = ((byte[]) manager.contactChunks.get(packageIndex));
            // Big-endian length prefix. Example: a 300-byte chunk gives 0x01, 0x2C.
            byte[] len = new byte[]{(byte) (chunk.length >> 8 & 0xFF), (byte) (chunk.length & 0xFF)};
            byte[] allData = ByteDataUtil.getInstance().copyTwoArrays(len, chunk);

            SubPackageSender.getInstance().enqueueSplitPlain(448, 0xAB07, allData);
        }

        CountDownLatchUtil.getInstance().myWait(lock);
        CountDownLatchUtil.getInstance().removeCountDownLatch(lock);
    }

    public final ArrayList settingLock = new ArrayList();
    /**
     * Sends one fixed 6-byte frame and waits for its 0xAB05 acknowledgement.
     */
    public final Response sendCallSetting(int needAppStatus) {
        resultCode = 408;

        byte bytes[] = new byte[6];
        // Bytes 2–3 carry the command 0xAB05 that handlePacket matches for the acknowledgement.
        bytes[0] = 0x01;
        bytes[1] = (byte) 0xC0;
        bytes[2] = (byte) 0xAB;
        bytes[3] = 0x05;
        bytes[4] = 0x01;
        // Only needAppStatus 3 sends 0 in the last byte; every other value sends 1.
        if (needAppStatus == 0x03) {
            bytes[5] = 0x00;
        } else {
            bytes[5] = 0x01;
        }

        // Sent raw, without splitting, since the frame already carries its header.
        SubPackageSender.getInstance().enqueueRaw(bytes);
        CountDownLatchUtil.getInstance().myWait(settingLock);
        CountDownLatchUtil.getInstance().removeCountDownLatch(settingLock);
        Response response = new Response(resultCode);
        return response;
    }

    /**
     * Sends SMS reply chunks one at a time; smsChunks must be set first, and the index is moved
     * forward by the 0xAB0A end markers.
     */
    public final void sendSmsChunk(int packageIndex) {
        final int size = smsChunks.size();
        final ArrayList lock = smsSendLock;

        if (packageIndex < size) {
            byte[] chunk = ((byte[]) smsChunks.get(packageIndex));
            // Same big-endian two-byte length prefix as the contact chunks.
            byte[] len = new byte[]{(byte) (chunk.length >> 8 & 0xFF), (byte) (chunk.length & 0xFF)};

            int bodySize = chunk.length;
            smsSentBytes += bodySize;
            if (smsReplySyncListener != null) {
                // Progress counts chunk bodies only, not the 2-byte prefix. Example: smsTotal 400
                // and a first chunk of 100 bytes report 25.
                int progress = 100 * smsSentBytes / smsTotal;
                smsReplySyncListener.onSmsReplySyncProgress(progress);
            }

            byte[] allData = ByteDataUtil.getInstance().copyTwoArrays(len, chunk);

            SubPackageSender.getInstance().enqueueSplitPlain(448, 0xAB0A, allData);

            // Blocks until the 0xAB09 acknowledgement signals smsSendLock.
            CountDownLatchUtil.getInstance().myWait(lock);
            CountDownLatchUtil.getInstance().removeCountDownLatch(lock);
        } else {
            // Past the last chunk, the lock is signalled and state 2 reported, so any waiter is
            // released with 100000.
            resultCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(lock);
            if (smsReplySyncListener != null) {// 设置进度监听器
                smsReplySyncListener.onSmsReplySyncState(2);
            }
        }
    }

}
