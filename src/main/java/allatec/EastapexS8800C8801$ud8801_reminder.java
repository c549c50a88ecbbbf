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

public  final class EastapexS8800C8801$ud8801_reminder extends
        GeneratedMessageLite<
            EastapexS8800C8801$ud8801_reminder, ReminderBuilder> implements
        MessageLiteOrBuilder {
  private EastapexS8800C8801$ud8801_reminder() {
    sIndex_ = emptyProtobufList();
  }

  public  static final class index extends
      GeneratedMessageLite<
          index, ReminderIndexBuilder> implements
      ReminderIndexOrBuilder {
    private index() {
      content_ = "";
    }

    public static final int E_TYPE_FIELD_NUMBER = 1;
    private int eType_;
    public int getETypeValue() {
      return eType_;
    }
    public EType getEType() {
      EType result = EType.forNumber(eType_);
      return result == null ? EType.UNRECOGNIZED : result;
    }
    private void setETypeValue(int value) {
      eType_ = value;
    }
    private void setEType(EType value) {
      eType_ = value.getNumber();
    }
    private void clearEType() {
      eType_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 2;
    private int id_;
    public int getId() {
      return id_;
    }
    private void setId(int value) {
      id_ = value;
    }
    private void clearId() {
      id_ = 0;
    }

    public static final int HOUR_FIELD_NUMBER = 3;
    private int hour_;
    public int getHour() {
      return hour_;
    }
    private void setHour(int value) {
      hour_ = value;
    }
    private void clearHour() {
      hour_ = 0;
    }

    public static final int MINUTE_FIELD_NUMBER = 4;
    private int minute_;
    public int getMinute() {
      return minute_;
    }
    private void setMinute(int value) {
      minute_ = value;
    }
    private void clearMinute() {
      minute_ = 0;
    }

    public static final int YEAR_FIELD_NUMBER = 5;
    private int year_;
    public int getYear() {
      return year_;
    }
    private void setYear(int value) {
      year_ = value;
    }
    private void clearYear() {
      year_ = 0;
    }

    public static final int MONTH_FIELD_NUMBER = 6;
    private int month_;
    public int getMonth() {
      return month_;
    }
    private void setMonth(int value) {
      month_ = value;
    }
    private void clearMonth() {
      month_ = 0;
    }

    public static final int DAY_FIELD_NUMBER = 7;
    private int day_;
    public int getDay() {
      return day_;
    }
    private void setDay(int value) {
      day_ = value;
    }
    private void clearDay() {
      day_ = 0;
    }

    public static final int WEEK_CYCLE_BIT_FIELD_NUMBER = 8;
    private int weekCycleBit_;
    public int getWeekCycleBit() {
      return weekCycleBit_;
    }
    private void setWeekCycleBit(int value) {
      weekCycleBit_ = value;
    }
    private void clearWeekCycleBit() {
      weekCycleBit_ = 0;
    }

    public static final int SW_FIELD_NUMBER = 9;
    private int sw_;
    public int getSw() {
      return sw_;
    }
    private void setSw(int value) {
      sw_ = value;
    }
    private void clearSw() {
      sw_ = 0;
    }

    public static final int SEC_SW_FIELD_NUMBER = 10;
    private int secSw_;
    public int getSecSw() {
      return secSw_;
    }
    private void setSecSw(int value) {
      secSw_ = value;
    }
    private void clearSecSw() {
      secSw_ = 0;
    }

    public static final int SLEEP_DURATION_FIELD_NUMBER = 11;
    private int sleepDuration_;
    public int getSleepDuration() {
      return sleepDuration_;
    }
    private void setSleepDuration(int value) {
      sleepDuration_ = value;
    }
    private void clearSleepDuration() {
      sleepDuration_ = 0;
    }

    public static final int E_ACTION_FIELD_NUMBER = 12;
    private int eAction_;
    public int getEActionValue() {
      return eAction_;
    }
    public EAction getEAction() {
      EAction result = EAction.forNumber(eAction_);
      return result == null ? EAction.UNRECOGNIZED : result;
    }
    private void setEActionValue(int value) {
      eAction_ = value;
    }
    private void setEAction(EAction value) {
      eAction_ = value.getNumber();
    }
    private void clearEAction() {
      eAction_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 13;
    private String content_;
    public String getContent() {
      return content_;
    }
    public ByteString getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }
    private void setContent(String value) {
      value.getClass();
      content_ = value;
    }
    private void clearContent() {
      content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }

    public static index parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static index parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static index parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static index parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static index parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static index parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static index parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static index parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static index parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static index parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static index parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static index parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReminderIndexBuilder newBuilder() {
      return (ReminderIndexBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ReminderIndexBuilder newBuilder(index prototype) {
      return (ReminderIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry points through which the builder reaches the private setters.
    public static void callSetContent(index message, String value) {
      message.setContent(value);
    }
    public static void callSetDay(int value, index message) {
      message.setDay(value);
    }
    public static void callSetEActionValue(int value, index message) {
      message.setEActionValue(value);
    }
    public static void callSetETypeValue(int value, index message) {
      message.setETypeValue(value);
    }
    public static void callSetHour(int value, index message) {
      message.setHour(value);
    }
    public static void callSetId(int value, index message) {
      message.setId(value);
    }
    public static void callSetMinute(int value, index message) {
      message.setMinute(value);
    }
    public static void callSetMonth(int value, index message) {
      message.setMonth(value);
    }
    public static void callSetSecSw(int value, index message) {
      message.setSecSw(value);
    }
    public static void callSetSleepDuration(int value, index message) {
      message.setSleepDuration(value);
    }
    public static void callSetSw(int value, index message) {
      message.setSw(value);
    }
    public static void callSetWeekCycleBit(int value, index message) {
      message.setWeekCycleBit(value);
    }
    public static void callSetYear(int value, index message) {
      message.setYear(value);
    }
    public static index defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new index();
        }
        case NEW_BUILDER: {
          return new ReminderIndexBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "eType_",
              "id_",
              "hour_",
              "minute_",
              "year_",
              "month_",
              "day_",
              "weekCycleBit_",
              "sw_",
              "secSw_",
              "sleepDuration_",
              "eAction_",
              "content_",
            };
            String info =
                "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004" +
                "\u000b\u0005\u000b\u0006\u000b\u0007\u000b\u0008\u000b\u0009\u000b\n\u000b\u000b\u000b\u000c\u000c\r" +
                "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<index> parser = PARSER;
          if (parser == null) {
            synchronized (index.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<index>(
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


    private static final index DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new index();
      GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
    }

    public static index getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<index> PARSER;

    public static Parser<index> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int E_OPS_FIELD_NUMBER = 1;
  private int eOps_;
  public int getEOpsValue() {
    return eOps_;
  }
  public EOps getEOps() {
    EOps result;
    switch (eOps_) {
      case 0: result = EOps.add; break;
      case 1: result = EOps.edit; break;
      case 2: result = EOps.del; break;
      case 3: result = EOps.del_remind; break;
      case 4: result = EOps.del_alarm; break;
      case 5: result = EOps.del_remind_alarm; break;
      case 6: result = EOps.replace_type; break;
      case 7: result = EOps.all_in; break;
      default: result = null; break;
    }
    return result == null ? EOps.UNRECOGNIZED : result;
  }
  private void setEOpsValue(int value) {
    eOps_ = value;
  }
  private void setEOps(EOps value) {
    eOps_ = value.getNumber();
    
  }
  private void clearEOps() {
    
    eOps_ = 0;
  }

  public static final int ID_FIELD_NUMBER = 2;
  private int id_;
  public int getId() {
    return id_;
  }
  private void setId(int value) {
    
    id_ = value;
  }
  private void clearId() {
    
    id_ = 0;
  }

  public static final int S_INDEX_FIELD_NUMBER = 3;
  private Internal.ProtobufList<index> sIndex_;
  public java.util.List<index> getSIndexList() {
    return sIndex_;
  }
  public java.util.List<? extends ReminderIndexOrBuilder> 
      getSIndexOrBuilderList() {
    return sIndex_;
  }
  public int getSIndexCount() {
    return sIndex_.size();
  }
  public index getSIndex(int index) {
    return sIndex_.get(index);
  }
  public ReminderIndexOrBuilder getSIndexOrBuilder(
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
  private void addAllSIndex(
      Iterable<? extends index> values) {
    ensureSIndexIsMutable();
    AbstractMessageLite.addAll(
        values, sIndex_);
  }
  private void clearSIndex() {
    sIndex_ = emptyProtobufList();
  }
  private void removeSIndex(int index) {
    ensureSIndexIsMutable();
    sIndex_.remove(index);
  }

  public static final int E_TYPE_FIELD_NUMBER = 4;
  private int eType_;
  public int getETypeValue() {
    return eType_;
  }
  public EType getEType() {
    EType result = EType.forNumber(eType_);
    return result == null ? EType.UNRECOGNIZED : result;
  }
  private void setETypeValue(int value) {
    eType_ = value;
  }
  private void setEType(EType value) {
    eType_ = value.getNumber();
    
  }
  private void clearEType() {
    
    eType_ = 0;
  }

  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_reminder parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_reminder parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_reminder parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReminderBuilder newBuilder() {
    return (ReminderBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ReminderBuilder newBuilder(EastapexS8800C8801$ud8801_reminder prototype) {
    return (ReminderBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Static entry points through which the builder reaches the private setters.
  public static void callAddSIndex(EastapexS8800C8801$ud8801_reminder message, index value) {
    message.addSIndex(value);
  }
  public static void callSetEOpsValue(EastapexS8800C8801$ud8801_reminder message, int value) {
    message.setEOpsValue(value);
  }
  public static void callSetETypeValue(EastapexS8800C8801$ud8801_reminder message, int value) {
    message.setETypeValue(value);
  }
  public static void callSetId(EastapexS8800C8801$ud8801_reminder message, int value) {
    message.setId(value);
  }
  public static EastapexS8800C8801$ud8801_reminder defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8801$ud8801_reminder();
      }
      case NEW_BUILDER: {
        return new ReminderBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eOps_",
            "id_",
            "sIndex_",
            index.class,
            "eType_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000c\u0002\u000b" +
              "\u0003\u001b\u0004\u000c";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EastapexS8800C8801$ud8801_reminder> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8801$ud8801_reminder.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_reminder>(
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


  private static final EastapexS8800C8801$ud8801_reminder DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_reminder();
    GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_reminder.class, DEFAULT_INSTANCE);
  }

  public static EastapexS8800C8801$ud8801_reminder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EastapexS8800C8801$ud8801_reminder> PARSER;

  public static com.google.protobuf.Parser<EastapexS8800C8801$ud8801_reminder> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
