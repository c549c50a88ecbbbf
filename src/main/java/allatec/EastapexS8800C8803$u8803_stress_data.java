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

public final class EastapexS8800C8803$u8803_stress_data extends
    GeneratedMessageLite<
        EastapexS8800C8803$u8803_stress_data, StressDataBuilder> implements
    MessageLiteOrBuilder {
  private EastapexS8800C8803$u8803_stress_data() {
    sIndex_ = emptyProtobufList();
  }

  public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
  private int eCommonFlag_;

  public int getECommonFlagValue() {
    return eCommonFlag_;
  }

  public CommonFlag2 getECommonFlag() {
    CommonFlag2 result = CommonFlag2.forNumber(eCommonFlag_);
    return result == null ? CommonFlag2.UNRECOGNIZED : result;
  }

  private void setECommonFlagValue(int value) {
      eCommonFlag_ = value;
  }

  private void setECommonFlag(CommonFlag2 value) {
    eCommonFlag_ = value.getNumber();
  }

  private void clearECommonFlag() {
    eCommonFlag_ = 0;
  }

  public static final int S_INDEX_FIELD_NUMBER = 2;
  private Internal.ProtobufList<index> sIndex_;

  public List<index> getSIndexList() {
    return sIndex_;
  }

  public List<? extends StressIndexOrBuilder> 
      getSIndexOrBuilderList() {
    return sIndex_;
  }

  public int getSIndexCount() {
    return sIndex_.size();
  }

  public index getSIndex(int index) {
    return sIndex_.get(index);
  }

  public StressIndexOrBuilder getSIndexOrBuilder(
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

  public static EastapexS8800C8803$u8803_stress_data parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_stress_data parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8803$u8803_stress_data parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8803$u8803_stress_data parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StressDataBuilder newBuilder() {
    return (StressDataBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static StressDataBuilder newBuilder(EastapexS8800C8803$u8803_stress_data prototype) {
    return (StressDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8803$u8803_stress_data();
      }
      case NEW_BUILDER: {
        return new StressDataBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field 1 is an enum, field 2 a repeated index message
          Object[] objects = new Object[] {
            "eCommonFlag_",
            "sIndex_",
            index.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EastapexS8800C8803$u8803_stress_data> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8803$u8803_stress_data.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8803$u8803_stress_data>(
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


  private static final EastapexS8800C8803$u8803_stress_data DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_stress_data();
    GeneratedMessageLite.registerDefaultInstance(
      EastapexS8800C8803$u8803_stress_data.class, DEFAULT_INSTANCE);
  }

  public static EastapexS8800C8803$u8803_stress_data defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EastapexS8800C8803$u8803_stress_data getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EastapexS8800C8803$u8803_stress_data> PARSER;

  public static Parser<EastapexS8800C8803$u8803_stress_data> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class index extends
      GeneratedMessageLite<
          index, StressIndexBuilder> implements
      StressIndexOrBuilder {
    private index() {
    }

    public static final int TIME_STAMP_FIELD_NUMBER = 1;
    private int timeStamp_;

    public int getTimeStamp() {
      return timeStamp_;
    }

    private void setTimeStamp(int value) {
      
      timeStamp_ = value;
    }

    private void clearTimeStamp() {
      
      timeStamp_ = 0;
    }

    public static final int STESS_VALUE_FIELD_NUMBER = 2;
    private int stessValue_;

    public int getStessValue() {
      return stessValue_;
    }

    private void setStessValue(int value) {
      
      stessValue_ = value;
    }

    private void clearStessValue() {
      
      stessValue_ = 0;
    }

    public static final int E_TYPE_FIELD_NUMBER = 3;
    private int eType_;

    public int getETypeValue() {
      return eType_;
    }

    public StressType getEType() {
      StressType result;
      switch (eType_) {
        case 0:
          result = StressType.stress_unkown;
          break;
        case 1:
          result = StressType.stress_relax;
          break;
        case 2:
          result = StressType.stress_normal;
          break;
        case 3:
          result = StressType.stress_middle;
          break;
        case 4:
          result = StressType.stress_high;
          break;
        default:
          result = null;
          break;
      }
      return result == null ? StressType.UNRECOGNIZED : result;
    }

    private void setETypeValue(int value) {
        eType_ = value;
    }

    private void setEType(StressType value) {
      eType_ = value.getNumber();
    }

    private void clearEType() {
      eType_ = 0;
    }

    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8803$u8803_stress_data.index parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StressIndexBuilder newBuilder() {
      return (StressIndexBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static StressIndexBuilder newBuilder(EastapexS8800C8803$u8803_stress_data.index prototype) {
      return (StressIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EastapexS8800C8803$u8803_stress_data.index();
        }
        case NEW_BUILDER: {
          return new StressIndexBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            // Fields 1 and 2 are uint32, field 3 an enum
            Object[] objects = new Object[] {
              "timeStamp_",
              "stessValue_",
              "eType_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
                "\u0003\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<EastapexS8800C8803$u8803_stress_data.index> parser = PARSER;
          if (parser == null) {
            synchronized (EastapexS8800C8803$u8803_stress_data.index.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EastapexS8800C8803$u8803_stress_data.index>(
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


    private static final EastapexS8800C8803$u8803_stress_data.index DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_stress_data.index();
      GeneratedMessageLite.registerDefaultInstance(
        EastapexS8800C8803$u8803_stress_data.index.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8803$u8803_stress_data.index defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8803$u8803_stress_data.index getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EastapexS8800C8803$u8803_stress_data.index> PARSER;

    public static Parser<EastapexS8800C8803$u8803_stress_data.index> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

}
