package allatec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.util.List;

public  final class EastapexS8800C8803$u8803_step_pace_data extends
        GeneratedMessageLite<
                EastapexS8800C8803$u8803_step_pace_data , StepPaceDataBuilder> implements
        MessageLiteOrBuilder {
  private EastapexS8800C8803$u8803_step_pace_data() {
    sIndex_ = emptyProtobufList();
  }
  public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
  private int eCommonFlag_;
  /**
   * @return The enum numeric value on the wire for eCommonFlag.
   */
  public int getECommonFlagValue() {
    return eCommonFlag_;
  }
  /**
   * @return The eCommonFlag.
   */
  public CommonFlag2 getECommonFlag() {
    CommonFlag2 result = CommonFlag2.forNumber(eCommonFlag_);
    return result == null ? CommonFlag2.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for eCommonFlag to set.
   */
  private void setECommonFlagValue(int value) {
    eCommonFlag_ = value;
  }
  /**
   * @param value The eCommonFlag to set.
   */
  private void setECommonFlag(CommonFlag2 value) {
    eCommonFlag_ = value.getNumber();

  }
  private void clearECommonFlag() {

    eCommonFlag_ = 0;
  }

  public static final int S_INDEX_FIELD_NUMBER = 2;
  private Internal.ProtobufList<index> sIndex_;
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  public List<index> getSIndexList() {
    return sIndex_;
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  public List<? extends StepPaceIndexOrBuilder> 
      getSIndexOrBuilderList() {
    return sIndex_;
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  public int getSIndexCount() {
    return sIndex_.size();
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  public index getSIndex(int index) {
    return sIndex_.get(index);
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  public StepPaceIndexOrBuilder getSIndexOrBuilder(
      int index) {
    return sIndex_.get(index);
  }
  private void ensureSIndexIsMutable() {
    Internal.ProtobufList<index> tmp = sIndex_;
    if (!tmp.isModifiable()) {
      sIndex_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  private void setSIndex(
      int index, index value) {
    value.getClass();
  ensureSIndexIsMutable();
    sIndex_.set(index, value);
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  private void addSIndex(index value) {
    value.getClass();
  ensureSIndexIsMutable();
    sIndex_.add(value);
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  private void addSIndex(
      int index, index value) {
    value.getClass();
  ensureSIndexIsMutable();
    sIndex_.add(index, value);
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  private void addAllSIndex(
      Iterable<? extends index> values) {
    ensureSIndexIsMutable();
    AbstractMessageLite.addAll(
        values, sIndex_);
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  private void clearSIndex() {
    sIndex_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 步频结构
   * </pre>
   */
  private void removeSIndex(int index) {
    ensureSIndexIsMutable();
    sIndex_.remove(index);
  }

  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8803$u8803_step_pace_data parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StepPaceDataBuilder newBuilder() {
    return (StepPaceDataBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static StepPaceDataBuilder newBuilder(EastapexS8800C8803$u8803_step_pace_data prototype) {
    return (StepPaceDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8803$u8803_step_pace_data();
      }
      case NEW_BUILDER: {
        return new StepPaceDataBuilder ();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eCommonFlag_",
            "sIndex_",
            index.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002"
              + "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EastapexS8800C8803$u8803_step_pace_data> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8803$u8803_step_pace_data.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8803$u8803_step_pace_data>(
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


  private static final EastapexS8800C8803$u8803_step_pace_data DEFAULT_INSTANCE;
  static {
    EastapexS8800C8803$u8803_step_pace_data defaultInstance = new EastapexS8800C8803$u8803_step_pace_data();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EastapexS8800C8803$u8803_step_pace_data.class, defaultInstance);
  }

  public static EastapexS8800C8803$u8803_step_pace_data defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EastapexS8800C8803$u8803_step_pace_data getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EastapexS8800C8803$u8803_step_pace_data> PARSER;

  public static com.google.protobuf.Parser<EastapexS8800C8803$u8803_step_pace_data> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class index extends
      GeneratedMessageLite<
        index, StepPaceIndexBuilder> implements
        StepPaceIndexOrBuilder {
    private index() {
    }
    public static final int TIME_STAMP_FIELD_NUMBER = 1;
    private int timeStamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @return The timeStamp.
     */
    public int getTimeStamp() {
      return timeStamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * @param value The timeStamp to set.
     */
    private void setTimeStamp(int value) {

      timeStamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    private void clearTimeStamp() {

      timeStamp_ = 0;
    }

    public static final int STEP_PACE_VALUE_FIELD_NUMBER = 2;
    private int stepPaceValue_;
    /**
     * <pre>
     * 步频值
     * </pre>
     *
     * @return The stepPaceValue.
     */
    public int getStepPaceValue() {
      return stepPaceValue_;
    }
    /**
     * <pre>
     * 步频值
     * </pre>
     *
     * @param value The stepPaceValue to set.
     */
    private void setStepPaceValue(int value) {

      stepPaceValue_ = value;
    }
    /**
     * <pre>
     * 步频值
     * </pre>
     */
    private void clearStepPaceValue() {

      stepPaceValue_ = 0;
    }

    public static index parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static index parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static index parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static index parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static index parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static index parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static index parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static index parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static index parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static index parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static index parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static index parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StepPaceIndexBuilder newBuilder() {
      return (StepPaceIndexBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static StepPaceIndexBuilder newBuilder(index prototype) {
      return (StepPaceIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
          return new StepPaceIndexBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "timeStamp_",
              "stepPaceValue_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002"
                + "\u000b";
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
      index defaultInstance = new index();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        index.class, defaultInstance);
    }

    public static index defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static index getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<index> PARSER;

    public static com.google.protobuf.Parser<index> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
