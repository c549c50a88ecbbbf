package app.ble.impl;

import dial.elements.DialHelpers;
import android.text.TextUtils;
import androidx.camera.camera2.internal.f2_2;
import com.yc.nadalsdk.bean.AIAgentMemoInfo;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.aiplan.AITrainActionBean;
import com.yc.nadalsdk.bean.aiplan.AITrainActionGroupBean;
import com.yc.nadalsdk.bean.aiplan.AITrainClassBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.recorder.RequestSyncAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioRecordFileStatus;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.ReplyManager;
import app.ble.train.FileSyncManager;
import app.ble.train.TemperatureManager;
import app.ble.train.AiTrainSender;
import app.transfer.SubPackageSender;
import session.BleSessionManager;
import recorder.RecorderProtocolParser;

public final class BleConnectionImpl implements UteBleConnection {
    public static BleConnectionImpl instance;

    @Override
    public final Response syncAudioRecordFile(RequestSyncAudioRecordFileInfo requestSyncAudioRecordFileInfo) {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser e2 = RecorderProtocolParser.getInstance();
        ArrayList arrayList = e2.syncLatchKeys;
        if (!RecorderProtocolParser.isValidSessionId(requestSyncAudioRecordFileInfo.getSessionId())) {
            return new Response(410);
        }
        if (requestSyncAudioRecordFileInfo.getStart() >= requestSyncAudioRecordFileInfo.getEnd()) {
            return new Response(410);
        }
        e2.resultCode = 408;
        e2.realSync = requestSyncAudioRecordFileInfo.getRealSync();
        e2.syncStatus = new SyncAudioRecordFileStatus();
        byte[] bArr = new byte[17];
        bArr[0] = 1;
        bArr[1] = 28;
        bArr[2] = 0;
        long parseLong = Long.parseLong(requestSyncAudioRecordFileInfo.getSessionId());
        bArr[6] = (byte) ((parseLong >> 24) & 255);
        bArr[5] = (byte) ((parseLong >> 16) & 255);
        bArr[4] = (byte) ((parseLong >> 8) & 255);
        bArr[3] = (byte) (parseLong & 255);
        bArr[10] = (byte) ((requestSyncAudioRecordFileInfo.getStart() >> 24) & 255);
        bArr[9] = (byte) ((requestSyncAudioRecordFileInfo.getStart() >> 16) & 255);
        bArr[8] = (byte) ((requestSyncAudioRecordFileInfo.getStart() >> 8) & 255);
        bArr[7] = (byte) (requestSyncAudioRecordFileInfo.getStart() & 255);
        bArr[14] = (byte) ((requestSyncAudioRecordFileInfo.getEnd() >> 24) & 255);
        bArr[13] = (byte) ((requestSyncAudioRecordFileInfo.getEnd() >> 16) & 255);
        bArr[12] = (byte) ((requestSyncAudioRecordFileInfo.getEnd() >> 8) & 255);
        bArr[11] = (byte) (requestSyncAudioRecordFileInfo.getEnd() & 255);
        bArr[16] = (byte) ((requestSyncAudioRecordFileInfo.getFileType() >> 8) & 255);
        bArr[15] = (byte) (requestSyncAudioRecordFileInfo.getFileType() & 255);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(e2.resultCode, e2.syncStatus);
    }

    @Override
    public final Response stopSyncAudioRecordFile() {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser e2 = RecorderProtocolParser.getInstance();
        e2.resultCode = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = e2.stopSyncLatchKeys;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(e2.resultCode);
    }

    @Override
    public final Response stopSyncMarkedFile() {
        BleSessionManager.getInstance().getClass();
        RecorderProtocolParser e2 = RecorderProtocolParser.getInstance();
        e2.resultCode = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = e2.stopMarkedLatchKeys;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(e2.resultCode);
    }

    @Override
    public final Response stopSyncMusicFileContents() {
        BleSessionManager.getInstance().getClass();
        FileSyncManager g2 = FileSyncManager.getInstance();
        g2.syncing = false;
        g2.transferState = 1;
        g2.resultCode = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = g2.stopLatchKeys;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(g2.resultCode);
    }

    @Override
    public final Response stopTemperatureTest() {
        BleSessionManager.getInstance().getClass();
        TemperatureManager a2 = TemperatureManager.getInstance();
        a2.resultCode = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList = a2.stopLatchKeys;
        b2.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(a2.resultCode);
    }

    @Override
    public final Response syncAITrainPlanContent(int classCount, int actionCount, AITrainPlanBean aITrainPlanBean, FileService.Callback callback) {
        BleSessionManager.getInstance().getClass();
        AiTrainSender aiTrainSender = AiTrainSender.getInstance();
        ArrayList arrayList = aiTrainSender.setupLatchKey;
        aiTrainSender.progressCallback = callback;
        aiTrainSender.sequenceLimit = 408;
        byte[] bArr = {};
        StringBuilder versionLog = new StringBuilder("mAITrainPlanVersion = ");
        androidx.collection.a_2.d(aiTrainSender.commandType, versionLog);
        if (aiTrainSender.commandType == 1) {
            StringBuilder sb = new StringBuilder();
            ArrayList arrayList2 = new ArrayList();
            Object[] objArr = new Object[1];
            String stringToHexPayload = AiTrainSender.stringToHexPayload(aITrainPlanBean.getMainTitle());
            objArr[0] = DialHelpers.lengthArg(2, stringToHexPayload);
            sb.append(String.format("", objArr));
            sb.append(stringToHexPayload);
            Object[] objArr2 = new Object[1];
            String stringToHexPayload2 = AiTrainSender.stringToHexPayload(aITrainPlanBean.getSubtitle());
            objArr2[0] = DialHelpers.lengthArg(2, stringToHexPayload2);
            sb.append(String.format("", objArr2));
            sb.append(stringToHexPayload2);
            String intToHex = AiTrainSender.intToHex(aITrainPlanBean.getUpdateTimestamp());
            String intToHex2 = AiTrainSender.intToHex(aITrainPlanBean.getStartTimestamp());
            String intToHex3 = AiTrainSender.intToHex(aITrainPlanBean.getEndTimestamp());
            sb.append(intToHex);
            sb.append(intToHex2);
            sb.append(intToHex3);
            sb.append(String.format("", Integer.valueOf(aITrainPlanBean.getPlanDayCount())));
            List<AITrainClassBean> aiTrainClassBeanList = aITrainPlanBean.getAiTrainClassBeanList();
            sb.append(aiTrainClassBeanList != null ? String.format("", Integer.valueOf(aiTrainClassBeanList.size())) : String.format("", 0));
            if (aiTrainClassBeanList != null) {
                Iterator<AITrainClassBean> it = aiTrainClassBeanList.iterator();
                while (it.hasNext()) {
                    Object[] objArr3 = new Object[1];
                    Object[] objArr4 = new Object[1];
                    Object[] objArr5 = new Object[1];
                    Object[] objArr6 = new Object[1];
                    AITrainClassBean next = it.next();
                    StringBuilder sb2 = new StringBuilder();
                    String stringToHexPayload3 = AiTrainSender.stringToHexPayload(next.getMainTitle());
                    objArr6[0] = DialHelpers.lengthArg(2, stringToHexPayload3);
                    sb2.append(String.format("", objArr6));
                    sb2.append(stringToHexPayload3);
                    String stringToHexPayload4 = AiTrainSender.stringToHexPayload(next.getSubtitle());
                    objArr5[0] = DialHelpers.lengthArg(2, stringToHexPayload4);
                    sb2.append(String.format("", objArr5));
                    sb2.append(stringToHexPayload4);
                    objArr4[0] = next.getSportType();
                    sb2.append(String.format("", objArr4));
                    objArr3[0] = next.getDifficultyLevel();
                    sb2.append(String.format("", objArr3));
                    List<AITrainActionGroupBean> aiTrainActionGroupBeanList = next.getAiTrainActionGroupBeanList();
                    sb2.append(aiTrainActionGroupBeanList != null ? String.format("", Integer.valueOf(aiTrainActionGroupBeanList.size())) : String.format("", 0));
                    if (aiTrainActionGroupBeanList != null) {
                        Iterator<AITrainActionGroupBean> it2 = aiTrainActionGroupBeanList.iterator();
                        while (it2.hasNext()) {
                            Object[] objArr7 = new Object[1];
                            AITrainActionGroupBean next2 = it2.next();
                            StringBuilder sb3 = new StringBuilder();
                            objArr7[0] = next2.getCycleCount();
                            sb3.append(String.format("", objArr7));
                            List<AITrainActionBean> aiTrainActionBeanList = next2.getAiTrainActionBeanList();
                            sb3.append(aiTrainActionBeanList != null ? String.format("", Integer.valueOf(aiTrainActionBeanList.size())) : String.format("", 0));
                            if (aiTrainActionBeanList != null) {
                                Iterator<AITrainActionBean> it3 = aiTrainActionBeanList.iterator();
                                while (it3.hasNext()) {
                                    Object[] objArr8 = new Object[1];
                                    Object[] objArr9 = new Object[1];
                                    Object[] objArr10 = new Object[1];
                                    AITrainActionBean next3 = it3.next();
                                    StringBuilder sb4 = new StringBuilder();
                                    int actionType = next3.getActionType();
                                    int strengthenGoals = next3.getStrengthenGoals();
                                    int achieveGoals = next3.getAchieveGoals();
                                    int strengthenGoalsMin = next3.getStrengthenGoalsMin();
                                    int strengthenGoalsMax = next3.getStrengthenGoalsMax();
                                    int achieveGoalsValue = next3.getAchieveGoalsValue();
                                    objArr10[0] = Integer.valueOf(actionType);
                                    objArr9[0] = androidx.camera.core.impl.a_2.c("", objArr10, sb4, strengthenGoals);
                                    objArr8[0] = androidx.camera.core.impl.a_2.c("", objArr9, sb4, achieveGoals);
                                    sb4.append(String.format("", objArr8));
                                    if (strengthenGoals != 0) {
                                        if (strengthenGoals == 1 || strengthenGoals == 2 || strengthenGoals == 3 || strengthenGoals == 4 || strengthenGoals == 5) {
                                            sb4.append(String.format("", androidx.camera.core.impl.a_2.c("", new Object[0], sb4, strengthenGoalsMax)));
                                        }
                                    } else {
                                        sb4.append(String.format("", 0));
                                    }
                                    switch (achieveGoals) {
                                        case 0:
                                            sb4.append(String.format("", 0));
                                            break;
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                            sb4.append(String.format("", Integer.valueOf(achieveGoalsValue)));
                                            break;
                                    }
                                    sb3.append((CharSequence) sb4);
                                }
                            }
                            sb2.append((CharSequence) sb3);
                        }
                    }
                    arrayList2.add(sb2);
                }
            }
            if (aiTrainClassBeanList != null) {
                int size = aiTrainClassBeanList.size();
                int length = android.support.v4.media.c.a(size, 10, sb.length() / 2, 4);
                androidx.camera.core.processing.util.a_2.g(length, "start = ");
                for (int i2 = 0; i2 < size; i2++) {
                    Object[] objArr13 = new Object[1];
                    AITrainClassBean aITrainClassBean = aiTrainClassBeanList.get(i2);
                    sb.append(AiTrainSender.intToHex(aITrainClassBean.getCalendarTimestamp()));
                    sb.append(AiTrainSender.intToHex(length));
                    objArr13[0] = aITrainClassBean.getSportType();
                    sb.append(String.format("", objArr13));
                    // offset of the next class block, in bytes
                    length += ((StringBuilder) arrayList2.get(i2)).length() / 2;
                }
            }
            int length2 = sb.length();
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                length2 += ((StringBuilder) it4.next()).length();
            }
            StringBuilder sb5 = new StringBuilder();
            sb5.append(AiTrainSender.intToHex(length2 / 2));
            sb5.append((CharSequence) sb);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                byteArrayOutputStream.write(GBUtils.getInstance().hexStringToBytes(sb5.toString()));
                Iterator it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    byteArrayOutputStream.write(GBUtils.getInstance().hexStringToBytes(((StringBuilder) it5.next()).toString()));
                }
            } catch (IOException e2) {
                throw new RuntimeException(e2);
            }
            bArr = byteArrayOutputStream.toByteArray();
        }
        aiTrainSender.fileBytes = bArr;
        if (bArr.length == 0) {
            return new Response(701);
        }
        byte[] bArr2 = new byte[14];
        bArr2[0] = 1;
        bArr2[1] = -10;
        bArr2[2] = -85;
        if (classCount == 0) {
            bArr2[3] = 1;
        } else if (classCount == 1) {
            bArr2[3] = 2;
        }
        bArr2[4] = 9;
        bArr2[5] = (byte) actionCount;
        long calculateCrc32 = WatchFaceUtil.getInstance().calculateCrc32(aiTrainSender.fileBytes);
        bArr2[6] = (byte) ((calculateCrc32 >> 24) & 255);
        bArr2[7] = (byte) ((calculateCrc32 >> 16) & 255);
        bArr2[8] = (byte) ((calculateCrc32 >> 8) & 255);
        bArr2[9] = (byte) (calculateCrc32 & 255);
        long length3 = aiTrainSender.fileBytes.length;
        bArr2[10] = (byte) ((length3 >> 24) & 255);
        bArr2[11] = (byte) ((length3 >> 16) & 255);
        bArr2[12] = (byte) ((length3 >> 8) & 255);
        bArr2[13] = (byte) (length3 & 255);
        SubPackageSender.getInstance().enqueueRaw(bArr2);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(aiTrainSender.sequenceLimit);
    }

    @Override
    public final Response syncAIAgentMemoToDevice(List list, AIAgentMemoSyncListener aIAgentMemoSyncListener) {
        BleSessionManager.getInstance().getClass();
        ArrayList arrayList;
        AIAgentMemoSyncSession aIAgentMemoSyncSession = AIAgentMemoSyncSession.getInstance();
        aIAgentMemoSyncSession.listener = aIAgentMemoSyncListener;
        int i2 = 0;
        if (DeviceModeJX.isHasFunction_4(32768)) {
            // one segment per memo, with longer answers
            arrayList = new ArrayList();
            if (list != null && !list.isEmpty()) {
                aIAgentMemoSyncSession.totalSize = 0;
                StringBuilder sb = new StringBuilder();
                for (int i5 = 0; i5 < list.size(); i5++) {
                    AIAgentMemoInfo aIAgentMemoInfo = (AIAgentMemoInfo) list.get(i5);
                    int timestamp = aIAgentMemoInfo.getTimestamp();
                    String questionContent = aIAgentMemoInfo.getQuestionContent();
                    String answerContent = aIAgentMemoInfo.getAnswerContent();
                    if (!TextUtils.isEmpty(questionContent) && !TextUtils.isEmpty(answerContent)) {
                        sb.append("04");
                        sb.append(String.format("", Integer.valueOf(timestamp)));
                        if (questionContent.length() > 127) {
                            questionContent = questionContent.substring(0, 127);
                        }
                        Object[] objArr = new Object[1];
                        String string2unicode = GBUtils.getInstance().string2unicode(questionContent);
                        objArr[0] = DialHelpers.lengthArg(2, string2unicode);
                        sb.append(String.format("", objArr));
                        sb.append(string2unicode);
                        if (answerContent.length() > 1000) {
                            answerContent = answerContent.substring(0, 1000);
                        }
                        Object[] objArr2 = new Object[1];
                        String string2unicode2 = GBUtils.getInstance().string2unicode(answerContent);
                        objArr2[0] = DialHelpers.lengthArg(2, string2unicode2);
                        sb.append(String.format("", objArr2));
                        sb.append(string2unicode2);
                        LogUtils.i("sb.length()  =" + sb.length());
                        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
                        arrayList.add(hexStringToBytes);
                        aIAgentMemoSyncSession.totalSize += hexStringToBytes.length;
                        sb = new StringBuilder();
                        androidx.collection.a_2.d(hexStringToBytes.length, new StringBuilder("segData.length ="));
                    }
                }
                aIAgentMemoSyncSession.sentSize = 0;
                while (i2 < arrayList.size()) {
                    LogUtils.i("subList.length =" + ((byte[]) arrayList.get(i2)).length);
                    i2++;
                }
            }
        } else {
            // memos are packed together into segments of limited size
            arrayList = new ArrayList();
            if (list != null && !list.isEmpty()) {
                aIAgentMemoSyncSession.totalSize = 0;
                StringBuilder sb2 = new StringBuilder();
                for (int i9 = 0; i9 < list.size(); i9++) {
                    AIAgentMemoInfo aIAgentMemoInfo2 = (AIAgentMemoInfo) list.get(i9);
                    int timestamp2 = aIAgentMemoInfo2.getTimestamp();
                    String questionContent2 = aIAgentMemoInfo2.getQuestionContent();
                    String answerContent2 = aIAgentMemoInfo2.getAnswerContent();
                    if (!TextUtils.isEmpty(questionContent2) && !TextUtils.isEmpty(answerContent2)) {
                        sb2.append("04");
                        sb2.append(String.format("", Integer.valueOf(timestamp2)));
                        if (questionContent2.length() > 127) {
                            questionContent2 = questionContent2.substring(0, 127);
                        }
                        Object[] objArr3 = new Object[1];
                        String string2unicode3 = GBUtils.getInstance().string2unicode(questionContent2);
                        objArr3[0] = DialHelpers.lengthArg(2, string2unicode3);
                        sb2.append(String.format("", objArr3));
                        sb2.append(string2unicode3);
                        if (answerContent2.length() > 127) {
                            answerContent2 = answerContent2.substring(0, 127);
                        }
                        Object[] objArr4 = new Object[1];
                        String string2unicode4 = GBUtils.getInstance().string2unicode(answerContent2);
                        objArr4[0] = DialHelpers.lengthArg(2, string2unicode4);
                        sb2.append(String.format("", objArr4));
                        sb2.append(string2unicode4);
                        LogUtils.i("sb.length()  =" + sb2.length());
                        if (sb2.length() > 2970 || i9 == list.size() - 1) {
                            byte[] hexStringToBytes2 = GBUtils.getInstance().hexStringToBytes(sb2.toString());
                            arrayList.add(hexStringToBytes2);
                            aIAgentMemoSyncSession.totalSize += hexStringToBytes2.length;
                            sb2 = new StringBuilder();
                            androidx.collection.a_2.d(hexStringToBytes2.length, new StringBuilder("segData.length ="));
                        }
                    }
                }
                if (sb2.length() > 0) {
                    byte[] hexStringToBytes3 = GBUtils.getInstance().hexStringToBytes(sb2.toString());
                    arrayList.add(hexStringToBytes3);
                    aIAgentMemoSyncSession.totalSize += hexStringToBytes3.length;
                    androidx.collection.a_2.d(hexStringToBytes3.length, new StringBuilder("segData.length ="));
                }
                aIAgentMemoSyncSession.sentSize = 0;
                while (i2 < arrayList.size()) {
                    LogUtils.i("subList.length =" + ((byte[]) arrayList.get(i2)).length);
                    i2++;
                }
            }
        }
        aIAgentMemoSyncSession.segments = arrayList;
        AIAgentMemoSyncListener aIAgentMemoSyncListener2 = aIAgentMemoSyncSession.listener;
        if (aIAgentMemoSyncListener2 != null) {
            aIAgentMemoSyncListener2.onAIAgentMemoSyncState(1);
        }
        aIAgentMemoSyncSession.status = 408;
        CountDownLatchUtil b2 = f2_2.b(new byte[]{});
        ArrayList arrayList4 = aIAgentMemoSyncSession.waiters;
        b2.myWait(arrayList4);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList4);
        new Response(aIAgentMemoSyncSession.status);
        return new Response(aIAgentMemoSyncSession.status);
    }

    @Override
    public final Response syncAppQuickReplyContent(List list, AppQuickReplySyncListener appQuickReplySyncListener) {
        byte[] bArr;
        BleSessionManager.getInstance().getClass();
        ReplyManager replyManager = ReplyManager.getInstance();
        ArrayList arrayList = replyManager.pendingDoneTokens;
        replyManager.syncListener = appQuickReplySyncListener;
        replyManager.timeout = 408;
        if (list == null || list.isEmpty()) {
            bArr = new byte[0];
        } else {
            StringBuilder sb2 = new StringBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String content = ((AppQuickReplyInfo) it.next()).getContent();
                if (!TextUtils.isEmpty(content)) {
                    Object[] objArr = new Object[1];
                    String substring = content.substring(0, Math.min(content.length(), 60));
                    String string2unicode = GBUtils.getInstance().string2unicode(substring);
                    objArr[0] = DialHelpers.lengthArg(2, string2unicode);
                    androidx.camera.core.impl.f.f("", objArr, sb2, string2unicode);
                }
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(String.format("", Integer.valueOf(sb2.length() / 2)));
            sb3.append((CharSequence) sb2);
            byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb3.toString());
            replyManager.totalSize = hexStringToBytes.length > 0 ? hexStringToBytes.length : 100;
            bArr = hexStringToBytes;
        }
        if (bArr.length == 0) {
            return new Response(701);
        }
        AppQuickReplySyncListener appQuickReplySyncListener2 = replyManager.syncListener;
        if (appQuickReplySyncListener2 != null) {
            appQuickReplySyncListener2.onAppQuickReplySyncState(1);
        }
        replyManager.sentSize = 0;
        SubPackageSender.getInstance().enqueueSplitPlain(434, 43786, bArr);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(replyManager.timeout);
    }
}
