package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$ud8801_ancs_sw extends
        GeneratedMessageLite<EastapexS8800C8801$ud8801_ancs_sw, AncsSwBuilder> implements
        MessageLiteOrBuilder
{
    public static final int S_INCOMINGCALL_FIELD_NUMBER = 1;
    private ops sIncomingcall_;
    public static final int S_MISSEDCALL_FIELD_NUMBER = 2;
    private ops sMissedcall_;
    public static final int S_SMS_FIELD_NUMBER = 3;
    private ops sSms_;
    public static final int S_SOCIAL_FIELD_NUMBER = 4;
    private ops sSocial_;
    public static final int S_EMAIL_FIELD_NUMBER = 5;
    private ops sEmail_;
    public static final int S_SCHEDULE_FIELD_NUMBER = 6;
    private ops sSchedule_;
    private int bitField0_;

    private EastapexS8800C8801$ud8801_ancs_sw()
    {
    }

    // Static accessors for the private setters.
    public static void applySEmail(EastapexS8800C8801$ud8801_ancs_sw message, ops value)
    {
        message.setSEmail(value);
    }

    public static void applySIncomingcall(EastapexS8800C8801$ud8801_ancs_sw message, ops value)
    {
        message.setSIncomingcall(value);
    }

    public static void applySMissedcall(EastapexS8800C8801$ud8801_ancs_sw message, ops value)
    {
        message.setSMissedcall(value);
    }

    public static void applySSchedule(EastapexS8800C8801$ud8801_ancs_sw message, ops value)
    {
        message.setSSchedule(value);
    }

    public static void applySSms(EastapexS8800C8801$ud8801_ancs_sw message, ops value)
    {
        message.setSSms(value);
    }

    public static void applySSocial(EastapexS8800C8801$ud8801_ancs_sw message, ops value)
    {
        message.setSSocial(value);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw getDefault()
    {
        return DEFAULT_INSTANCE;
    }

    public ops getSIncomingcall()
    {
        return sIncomingcall_ == null ? ops.getDefaultInstance() : sIncomingcall_;
    }

    public boolean hasSIncomingcall()
    {
        return (bitField0_ & 0x00000001) != 0;
    }

    private void setSIncomingcall(ops value)
    {
        value.getClass();
        sIncomingcall_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeSIncomingcall(ops value)
    {
        value.getClass();
        if (sIncomingcall_ != null &&
                sIncomingcall_ != ops.getDefaultInstance())
        {
            sIncomingcall_ =
                    ops.newBuilder(
                            sIncomingcall_).mergeFrom(value).buildPartial();
        }
        else
        {
            sIncomingcall_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearSIncomingcall()
    {
        sIncomingcall_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public ops getSMissedcall()
    {
        return sMissedcall_ == null ? ops.getDefaultInstance() : sMissedcall_;
    }

    public boolean hasSMissedcall()
    {
        return (bitField0_ & 0x00000002) != 0;
    }

    private void setSMissedcall(ops value)
    {
        value.getClass();
        sMissedcall_ = value;
        bitField0_ |= 0x00000002;
    }

    private void mergeSMissedcall(ops value)
    {
        value.getClass();
        if (sMissedcall_ != null &&
                sMissedcall_ != ops.getDefaultInstance())
        {
            sMissedcall_ =
                    ops.newBuilder(
                            sMissedcall_).mergeFrom(value).buildPartial();
        }
        else
        {
            sMissedcall_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearSMissedcall()
    {
        sMissedcall_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public ops getSSms()
    {
        return sSms_ == null ? ops.getDefaultInstance() : sSms_;
    }

    public boolean hasSSms()
    {
        return (bitField0_ & 0x00000004) != 0;
    }

    private void setSSms(ops value)
    {
        value.getClass();
        sSms_ = value;
        bitField0_ |= 0x00000004;
    }

    private void mergeSSms(ops value)
    {
        value.getClass();
        if (sSms_ != null &&
                sSms_ != ops.getDefaultInstance())
        {
            sSms_ =
                    ops.newBuilder(sSms_).mergeFrom(
                            value).buildPartial();
        }
        else
        {
            sSms_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    private void clearSSms()
    {
        sSms_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public ops getSSocial()
    {
        return sSocial_ == null ? ops.getDefaultInstance() : sSocial_;
    }

    public boolean hasSSocial()
    {
        return (bitField0_ & 0x00000008) != 0;
    }

    private void setSSocial(ops value)
    {
        value.getClass();
        sSocial_ = value;
        bitField0_ |= 0x00000008;
    }

    private void mergeSSocial(ops value)
    {
        value.getClass();
        if (sSocial_ != null &&
                sSocial_ != ops.getDefaultInstance())
        {
            sSocial_ =
                    ops.newBuilder(
                            sSocial_).mergeFrom(value).buildPartial();
        }
        else
        {
            sSocial_ = value;
        }
        bitField0_ |= 0x00000008;
    }

    private void clearSSocial()
    {
        sSocial_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public ops getSEmail()
    {
        return sEmail_ == null ? ops.getDefaultInstance() : sEmail_;
    }

    public boolean hasSEmail()
    {
        return (bitField0_ & 0x00000010) != 0;
    }

    private void setSEmail(ops value)
    {
        value.getClass();
        sEmail_ = value;
        bitField0_ |= 0x00000010;
    }

    private void mergeSEmail(ops value)
    {
        value.getClass();
        if (sEmail_ != null &&
                sEmail_ != ops.getDefaultInstance())
        {
            sEmail_ =
                    ops.newBuilder(
                            sEmail_).mergeFrom(value).buildPartial();
        }
        else
        {
            sEmail_ = value;
        }
        bitField0_ |= 0x00000010;
    }

    private void clearSEmail()
    {
        sEmail_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public ops getSSchedule()
    {
        return sSchedule_ == null ? ops.getDefaultInstance() : sSchedule_;
    }

    public boolean hasSSchedule()
    {
        return (bitField0_ & 0x00000020) != 0;
    }

    private void setSSchedule(ops value)
    {
        value.getClass();
        sSchedule_ = value;
        bitField0_ |= 0x00000020;
    }

    private void mergeSSchedule(ops value)
    {
        value.getClass();
        if (sSchedule_ != null &&
                sSchedule_ != ops.getDefaultInstance())
        {
            sSchedule_ =
                    ops.newBuilder(
                            sSchedule_).mergeFrom(value).buildPartial();
        }
        else
        {
            sSchedule_ = value;
        }
        bitField0_ |= 0x00000020;
    }

    private void clearSSchedule()
    {
        sSchedule_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AncsSwBuilder newBuilder()
    {
        return (AncsSwBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static AncsSwBuilder newBuilder(
            EastapexS8800C8801$ud8801_ancs_sw prototype)
    {
        return (AncsSwBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    @Override public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_ancs_sw();
            }
            case NEW_BUILDER: {
                return new AncsSwBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "sIncomingcall_",
                        "sMissedcall_",
                        "sSms_",
                        "sSocial_",
                        "sEmail_",
                        "sSchedule_",
                };
                String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EastapexS8800C8801$ud8801_ancs_sw> parser =
                        PARSER;
                if (parser == null)
                {
                    synchronized (EastapexS8800C8801$ud8801_ancs_sw.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_ancs_sw>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final EastapexS8800C8801$ud8801_ancs_sw DEFAULT_INSTANCE;
    private volatile static Parser<EastapexS8800C8801$ud8801_ancs_sw> PARSER;

    static
    {
        DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_ancs_sw();
        GeneratedMessageLite.registerDefaultInstance(
                EastapexS8800C8801$ud8801_ancs_sw.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8801$ud8801_ancs_sw getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_ancs_sw> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ops extends GeneratedMessageLite<ops, AncsSwOpsBuilder> implements
            MessageLiteOrBuilder
    {
        public static final int SW_FIELD_NUMBER = 1;
        private int sw_;
        public static final int E_ACTION_FIELD_NUMBER = 2;
        private int eAction_;

        private ops()
        {
        }

        // Static accessors for the private setters.
        public static void applyEActionValue(ops message, int value)
        {
            message.setEActionValue(value);
        }

        public static void applySw(ops message, int value)
        {
            message.setSw(value);
        }

        public static ops getDefault()
        {
            return DEFAULT_INSTANCE;
        }

        public int getSw()
        {
            return sw_;
        }

        private void setSw(int value)
        {
            sw_ = value;
        }

        private void clearSw()
        {
            sw_ = 0;
        }

        public int getEActionValue()
        {
            return eAction_;
        }

        public AncsAction getEAction()
        {
            AncsAction result = AncsAction.forNumber(eAction_);
            return result == null ? AncsAction.UNRECOGNIZED : result;
        }

        private void setEActionValue(int value)
        {
            eAction_ = value;
        }

        private void setEAction(AncsAction value)
        {
            eAction_ = value.getNumber();
        }

        private void clearEAction()
        {
            eAction_ = 0;
        }

        public static ops parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ops parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ops parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ops parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ops parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ops parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ops parseFrom(InputStream input)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ops parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ops parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ops parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ops parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ops parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AncsSwOpsBuilder newBuilder()
        {
            return (AncsSwOpsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AncsSwOpsBuilder newBuilder(ops prototype)
        {
            return (AncsSwOpsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE: {
                    return new ops();
                }
                case NEW_BUILDER: {
                    return new AncsSwOpsBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "sw_",
                            "eAction_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ops> parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (ops.class)
                        {
                            parser = PARSER;
                            if (parser == null)
                            {
                                parser = new DefaultInstanceBasedParser<ops>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ops DEFAULT_INSTANCE;
        private volatile static Parser<ops> PARSER;

        static
        {
            DEFAULT_INSTANCE = new ops();
            GeneratedMessageLite.registerDefaultInstance(ops.class, DEFAULT_INSTANCE);
        }

        public static ops getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ops> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
