package allatec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EastapexS8800C8801$ud8801_habit_tracker extends
        GeneratedMessageLite<EastapexS8800C8801$ud8801_habit_tracker,
                HabitTrackerBuilder> implements
        MessageLiteOrBuilder {
    private EastapexS8800C8801$ud8801_habit_tracker(){}

    public static final int E_OPS_FIELD_NUMBER = 1;
    private int eOps_;

    public int getEOpsValue() {
        return eOps_;
    }

    public EOps2 getEOps() {
        EOps2 result;
        switch (eOps_) {
            case 0:
                result = EOps2.add;
                break;
            case 1:
                result = EOps2.edit;
                break;
            case 2:
                result = EOps2.del;
                break;
            case 3:
                result = EOps2.del_all;
                break;
            case 4:
                result = EOps2.del_more;
                break;
            default:
                result = null;
        }
        return result == null ? EOps2.UNRECOGNIZED : result;
    }

    private void setEOpsValue(int value) {
        eOps_ = value;
    }

    private void setEOps(EOps2 value) {
        eOps_ = value.getNumber();
    }

    private void clearEOps() {
        eOps_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 2;
    private int id_;
    /**
     * <code>uint32 id = 2;</code>
     * @return The id.
     */
    public int getId() {
        return id_;
    }
    /**
     * <code>uint32 id = 2;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

        id_ = value;
    }
    /**
     * <code>uint32 id = 2;</code>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int S_INDEX_FIELD_NUMBER = 3;
    private Internal.ProtobufList<index> sIndex_ = emptyProtobufList();

    public List<index> getSIndexList() {
        return sIndex_;
    }

    public List<? extends HabitIndexOrBuilder>
    getSIndexOrBuilderList() {
        return sIndex_;
    }

    public int getSIndexCount() {
        return sIndex_.size();
    }

    public index getSIndex(int index) {
        return sIndex_.get(index);
    }

    public HabitIndexOrBuilder getSIndexOrBuilder(
            int index) {
        return sIndex_.get(index);
    }

    private void ensureSIndexIsMutable() {
        Internal.ProtobufList<index> tmp = sIndex_;
        if (!tmp.isModifiable()) {
            sIndex_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSIndex(
            int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.set(index, value);
    }

    private void addSIndex(index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.add(value);
    }

    private void addSIndex(
            int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.add(index, value);
    }

    private void addAllSIndex(Iterable<? extends index> values) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(values, sIndex_);
    }

    private void removeSIndex(
            int index) {
        ensureSIndexIsMutable();
        sIndex_.remove(index);
    }

    private void clearSIndex() {
        sIndex_ = emptyProtobufList();
    }

    public static final int S_DEL_INDEX_FIELD_NUMBER = 4;
    private Internal.ProtobufList<del_index> sDelIndex_ = emptyProtobufList();

    public List<del_index> getSDelIndexList() {
        return sDelIndex_;
    }

    public List<? extends HabitDeleteIndexOrBuilder>
    getSDelIndexOrBuilderList() {
        return sDelIndex_;
    }

    public int getSDelIndexCount() {
        return sDelIndex_.size();
    }

    public del_index getSDelIndex(int index) {
        return sDelIndex_.get(index);
    }

    public HabitDeleteIndexOrBuilder getSDelIndexOrBuilder(
            int index) {
        return sDelIndex_.get(index);
    }

    private void ensureSDelIndexIsMutable() {
        Internal.ProtobufList<del_index> tmp = sDelIndex_;
        if (!tmp.isModifiable()) {
            sDelIndex_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSDelIndex(
            int index, del_index value) {
        value.getClass();
        ensureSDelIndexIsMutable();
        sDelIndex_.set(index, value);
    }

    private void addSDelIndex(del_index value) {
        value.getClass();
        ensureSDelIndexIsMutable();
        sDelIndex_.add(value);
    }

    private void addSDelIndex(
            int index, del_index value) {
        value.getClass();
        ensureSDelIndexIsMutable();
        sDelIndex_.add(index, value);
    }

    private void addAllSDelIndex(Iterable<? extends del_index> values) {
        ensureSDelIndexIsMutable();
        AbstractMessageLite.addAll(values, sDelIndex_);
    }

    private void removeSDelIndex(
            int index) {
        ensureSDelIndexIsMutable();
        sDelIndex_.remove(index);
    }

    private void clearSDelIndex() {
        sDelIndex_ = emptyProtobufList();
    }

    public static EastapexS8800C8801$ud8801_habit_tracker parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_habit_tracker parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HabitTrackerBuilder newBuilder() {
        return (HabitTrackerBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static HabitTrackerBuilder newBuilder(
            EastapexS8800C8801$ud8801_habit_tracker prototype) {
        return (HabitTrackerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry points to the private setters, for callers outside this class.
    public static void
    setEOpsValueTo(
            EastapexS8800C8801$ud8801_habit_tracker other, int value) {
        other.setEOpsValue(value);
    }

    public static void setIdTo(
            EastapexS8800C8801$ud8801_habit_tracker other, int value) {
        other.setId(value);
    }

    public static void addSIndexTo(
            EastapexS8800C8801$ud8801_habit_tracker other, index value) {
        other.addSIndex(value);
    }

    public static void addSDelIndexTo(
            EastapexS8800C8801$ud8801_habit_tracker other, del_index value) {
        other.addSDelIndex(value);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_habit_tracker();
            }
            case NEW_BUILDER: {
                return new HabitTrackerBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "eOps_",
                        "id_",
                        "sIndex_",
                        index.class,
                        "sDelIndex_",
                        del_index.class,
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\f\u0002" +
                                "\u000b\u0003\u001b\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8801$ud8801_habit_tracker> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_habit_tracker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_habit_tracker>(
                                            DEFAULT_INSTANCE);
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

    private static final EastapexS8800C8801$ud8801_habit_tracker DEFAULT_INSTANCE;
    static {
        EastapexS8800C8801$ud8801_habit_tracker defaultInstance = new EastapexS8800C8801$ud8801_habit_tracker();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EastapexS8800C8801$ud8801_habit_tracker.class, defaultInstance);
    }

    public static EastapexS8800C8801$ud8801_habit_tracker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_habit_tracker defaultInstance(){
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EastapexS8800C8801$ud8801_habit_tracker> PARSER;

    public static Parser<EastapexS8800C8801$ud8801_habit_tracker> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public  static  final class del_index extends
            GeneratedMessageLite<
                    del_index, HabitDeleteIndexBuilder> implements
            HabitDeleteIndexOrBuilder {
        private del_index(){}
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public int getId() {
            return id_;
        }
        /**
         * <code>uint32 id = 1;</code>
         * @param value The id to set.
         */
        private void setId(int value) {

            id_ = value;
        }
        /**
         * <code>uint32 id = 1;</code>
         */
        private void clearId() {

            id_ = 0;
        }

        public static void setIdTo(
                int value
                ,  del_index other) {
            other.setId(value);
        }


        public static HabitDeleteIndexBuilder
        newBuilder() {
            return (HabitDeleteIndexBuilder)
                    DEFAULT_INSTANCE.createBuilder();
        }
        public static HabitDeleteIndexBuilder newBuilder(del_index prototype) {
            return (HabitDeleteIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static del_index parseDelimitedFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static del_index parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static del_index parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static del_index parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static del_index parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static del_index parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static del_index parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static del_index parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static del_index parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static del_index parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static del_index parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static del_index parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new del_index();
                }
                case NEW_BUILDER: {
                    return new HabitDeleteIndexBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<del_index> parser = PARSER;
                    if (parser == null) {
                        synchronized (del_index.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser< del_index>(
                                                DEFAULT_INSTANCE);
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

        private static final del_index DEFAULT_INSTANCE;
        static {
            del_index defaultInstance = new del_index();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    del_index.class, defaultInstance);
        }

        public static del_index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<del_index> PARSER;

        public static Parser<del_index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static del_index defaultInstance(){
            return DEFAULT_INSTANCE;
        }

    }

    public static final class index extends
            GeneratedMessageLite<
                    index, HabitIndexBuilder> implements
            HabitIndexOrBuilder {
        private index(){}
        public static final int E_ICON_ID_FIELD_NUMBER = 1;
        private int eIconId_;

        public int getEIconIdValue() {
            return eIconId_;
        }

        public EIconId getEIconId() {
            EIconId result = EIconId.forNumber(eIconId_);
            return result == null ? EIconId.UNRECOGNIZED : result;
        }

        private void setEIconIdValue(int value) {
            eIconId_ = value;
        }

        private void setEIconId(EIconId value) {
            eIconId_ = value.getNumber();
        }

        private void clearEIconId() {

            eIconId_ = 0;
        }

        public static final int ID_FIELD_NUMBER = 2;
        private int id_;
        /**
         * <code>uint32 id = 2;</code>
         * @return The id.
         */
        public int getId() {
            return id_;
        }
        /**
         * <code>uint32 id = 2;</code>
         * @param value The id to set.
         */
        private void setId(int value) {

            id_ = value;
        }
        /**
         * <code>uint32 id = 2;</code>
         */
        private void clearId() {

            id_ = 0;
        }

        public static final int BEGIN_HOUR_FIELD_NUMBER = 3;
        private int beginHour_;
        /**
         * <code>uint32 begin_hour = 3;</code>
         * @return The beginHour.
         */
        public int getBeginHour() {
            return beginHour_;
        }
        /**
         * <code>uint32 begin_hour = 3;</code>
         * @param value The beginHour to set.
         */
        private void setBeginHour(int value) {

            beginHour_ = value;
        }
        /**
         * <code>uint32 begin_hour = 3;</code>
         */
        private void clearBeginHour() {

            beginHour_ = 0;
        }

        public static final int BEGIN_MINUTE_FIELD_NUMBER = 4;
        private int beginMinute_;
        /**
         * <code>uint32 begin_minute = 4;</code>
         * @return The beginMinute.
         */
        public int getBeginMinute() {
            return beginMinute_;
        }
        /**
         * <code>uint32 begin_minute = 4;</code>
         * @param value The beginMinute to set.
         */
        private void setBeginMinute(int value) {

            beginMinute_ = value;
        }
        /**
         * <code>uint32 begin_minute = 4;</code>
         */
        private void clearBeginMinute() {

            beginMinute_ = 0;
        }

        public static final int END_HOUR_FIELD_NUMBER = 5;
        private int endHour_;
        /**
         * <code>uint32 end_hour = 5;</code>
         * @return The endHour.
         */
        public int getEndHour() {
            return endHour_;
        }
        /**
         * <code>uint32 end_hour = 5;</code>
         * @param value The endHour to set.
         */
        private void setEndHour(int value) {

            endHour_ = value;
        }
        /**
         * <code>uint32 end_hour = 5;</code>
         */
        private void clearEndHour() {

            endHour_ = 0;
        }

        public static final int END_MINUTE_FIELD_NUMBER = 6;
        private int endMinute_;
        /**
         * <code>uint32 end_minute = 6;</code>
         * @return The endMinute.
         */
        public int getEndMinute() {
            return endMinute_;
        }
        /**
         * <code>uint32 end_minute = 6;</code>
         * @param value The endMinute to set.
         */
        private void setEndMinute(int value) {

            endMinute_ = value;
        }
        /**
         * <code>uint32 end_minute = 6;</code>
         */
        private void clearEndMinute() {

            endMinute_ = 0;
        }

        public static final int R_FIELD_NUMBER = 7;
        private int r_;
        /**
         * <code>uint32 r = 7;</code>
         * @return The r.
         */
        public int getR() {
            return r_;
        }
        /**
         * <code>uint32 r = 7;</code>
         * @param value The r to set.
         */
        private void setR(int value) {

            r_ = value;
        }
        /**
         * <code>uint32 r = 7;</code>
         */
        private void clearR() {

            r_ = 0;
        }

        public static final int G_FIELD_NUMBER = 8;
        private int g_;
        /**
         * <code>uint32 g = 8;</code>
         * @return The g.
         */
        public int getG() {
            return g_;
        }
        /**
         * <code>uint32 g = 8;</code>
         * @param value The g to set.
         */
        private void setG(int value) {

            g_ = value;
        }
        /**
         * <code>uint32 g = 8;</code>
         */
        private void clearG() {

            g_ = 0;
        }

        public static final int B_FIELD_NUMBER = 9;
        private int b_;
        /**
         * <code>uint32 b = 9;</code>
         * @return The b.
         */
        public int getB() {
            return b_;
        }
        /**
         * <code>uint32 b = 9;</code>
         * @param value The b to set.
         */
        private void setB(int value) {

            b_ = value;
        }
        /**
         * <code>uint32 b = 9;</code>
         */
        private void clearB() {

            b_ = 0;
        }

        public static final int DURATION_FIELD_NUMBER = 10;
        private int duration_;
        /**
         * <code>uint32 duration = 10;</code>
         * @return The duration.
         */
        public int getDuration() {
            return duration_;
        }
        /**
         * <code>uint32 duration = 10;</code>
         * @param value The duration to set.
         */
        private void setDuration(int value) {

            duration_ = value;
        }
        /**
         * <code>uint32 duration = 10;</code>
         */
        private void clearDuration() {

            duration_ = 0;
        }

        public static final int E_ACTION_FIELD_NUMBER = 11;
        private int eAction_;

        public int getEActionValue() {
            return eAction_;
        }

        public ActionType getEAction() {
            ActionType result = ActionType.forNumber(eAction_);
            return result == null ? ActionType.UNRECOGNIZED : result;
        }

        private void setEActionValue(int value) {
            eAction_ = value;
        }

        private void setEAction(ActionType value) {
            eAction_ = value.getNumber();
        }

        private void clearEAction() {

            eAction_ = 0;
        }

        public static final int E_FLAG_FIELD_NUMBER = 12;
        private int eFlag_;

        public int getEFlagValue() {
            return eFlag_;
        }

        public EFlag getEFlag() {
            EFlag result;
            switch (eFlag_) {
                case 0:
                    result = EFlag.initial;
                    break;
                case 1:
                    result = EFlag.in_progress;
                    break;
                case 2:
                    result = EFlag.completed;
                    break;
                case 3:
                    result = EFlag.cancel;
                    break;
                default:
                    result = null;
            }
            return result == null ? EFlag.UNRECOGNIZED : result;
        }

        private void setEFlagValue(int value) {
            eFlag_ = value;
        }

        private void setEFlag(EFlag value) {
            eFlag_ = value.getNumber();
        }

        private void clearEFlag() {

            eFlag_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 13;
        private String content_ = "";
        /**
         * <code>string content = 13;</code>
         * @return The content.
         */
        public String getContent() {
            return content_;
        }
        /**
         * <code>string content = 13;</code>
         * @return The bytes for content.
         */
        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }
        /**
         * <code>string content = 13;</code>
         * @param value The content to set.
         */
        private void setContent(
                String value) {
            value.getClass();

            content_ = value;
        }

        /**
         * <code>string content = 13;</code>
         * @param value The bytes for content to set.
         */
        private void setContentBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            content_ = value.toStringUtf8();
        }

        /**
         * <code>string content = 13;</code>
         */
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        public static final int WEEK_CYCLE_BIT_FIELD_NUMBER = 14;
        private int weekCycleBit_;
        /**
         * <code>uint32 week_cycle_bit = 14;</code>
         * @return The weekCycleBit.
         */
        public int getWeekCycleBit() {
            return weekCycleBit_;
        }
        /**
         * <code>uint32 week_cycle_bit = 14;</code>
         * @param value The weekCycleBit to set.
         */
        private void setWeekCycleBit(int value) {

            weekCycleBit_ = value;
        }
        /**
         * <code>uint32 week_cycle_bit = 14;</code>
         */
        private void clearWeekCycleBit() {

            weekCycleBit_ = 0;
        }

        private static final index DEFAULT_INSTANCE;
        static {
            index defaultInstance = new index();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    index.class, defaultInstance);
        }

        private static volatile Parser<index> PARSER;

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static index defaultInstance(){
            return DEFAULT_INSTANCE;
        }

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static index parseDelimitedFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HabitIndexBuilder newBuilder() {
            return (HabitIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static HabitIndexBuilder newBuilder(index prototype) {
            return (HabitIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        // Static entry points to the private setters, for callers outside this class.
        public static void setEIconIdValueTo(
                int value, index other ) {
            other.setEIconIdValue(value);
        }

        public static void setIdTo(
                int value, index other ) {
            other.setId(value);
        }

        public static void setBeginHourTo(
                int value, index other ) {
            other.setBeginHour(value);
        }

        public static void setBeginMinuteTo(
                int value, index other ) {
            other.setBeginMinute(value);
        }

        public static void setEndHourTo(
                int value, index other ) {
            other.setEndHour(value);
        }

        public static void setEndMinuteTo(
                int value, index other ) {
            other.setEndMinute(value);
        }

        public static void setRTo(
                int value, index other ) {
            other.setR(value);
        }

        public static void setGTo(
                int value, index other ) {
            other.setG(value);
        }

        public static void setBTo(
                int value, index other ) {
            other.setB(value);
        }

        public static void setDurationTo(
                int value, index other ) {
            other.setDuration(value);
        }

        public static void setEActionValueTo(
                int value, index other ) {
            other.setEActionValue(value);
        }

        public static void setEFlagValueTo(
                int value, index other ) {
            other.setEFlagValue(value);
        }

        public static void setContentTo(
                index other ,
                          String value) {
            other.setContent(value);
        }

        public static void setWeekCycleBitTo(
                int value, index other ) {
            other.setWeekCycleBit(value);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new index();
                }
                case NEW_BUILDER: {
                    return new HabitIndexBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "eIconId_",
                            "id_",
                            "beginHour_",
                            "beginMinute_",
                            "endHour_",
                            "endMinute_",
                            "r_",
                            "g_",
                            "b_",
                            "duration_",
                            "eAction_",
                            "eFlag_",
                            "content_",
                            "weekCycleBit_",
                    };
                    String info =
                            "\0\u000e\0\0\u0001\u000e\u000e\0\0\0\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\f\f\f\r\u0208\u000e\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<index> parser = PARSER;
                    if (parser == null) {
                        synchronized (index.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<index>(
                                                DEFAULT_INSTANCE);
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
    }
}
