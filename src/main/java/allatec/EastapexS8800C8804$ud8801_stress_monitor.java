package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EastapexS8800C8804$ud8801_stress_monitor extends GeneratedMessageLite<
    EastapexS8800C8804$ud8801_stress_monitor, StressMonitorBuilder> implements
    MessageLiteOrBuilder {
  private EastapexS8800C8804$ud8801_stress_monitor() {
  }
  public static final int SW_FIELD_NUMBER = 1;
  private int sw_;

  public int getSw() {
    return sw_;
  }

  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8804$ud8801_stress_monitor parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StressMonitorBuilder newBuilder() {
    return (StressMonitorBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static StressMonitorBuilder newBuilder(EastapexS8800C8804$ud8801_stress_monitor prototype) {
    return (StressMonitorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8804$ud8801_stress_monitor();
      }
      case NEW_BUILDER: {
        return new StressMonitorBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "sw_",
          };
          java.lang.String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }

      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EastapexS8800C8804$ud8801_stress_monitor> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8804$ud8801_stress_monitor.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8804$ud8801_stress_monitor>(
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


  private static final EastapexS8800C8804$ud8801_stress_monitor DEFAULT_INSTANCE;
  static {
    EastapexS8800C8804$ud8801_stress_monitor defaultInstance = new EastapexS8800C8804$ud8801_stress_monitor();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EastapexS8800C8804$ud8801_stress_monitor.class, defaultInstance);
  }

  public static EastapexS8800C8804$ud8801_stress_monitor getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EastapexS8800C8804$ud8801_stress_monitor defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EastapexS8800C8804$ud8801_stress_monitor> PARSER;

  public static com.google.protobuf.Parser<EastapexS8800C8804$ud8801_stress_monitor> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static setter that writes the sw field of the given message.
  public static void assignSw(EastapexS8800C8804$ud8801_stress_monitor message, int value) {
    message.setSw(value);
  }

  private void setSw(int value) {
    sw_ = value;
  }
  private void clearSw() {

    sw_ = 0;
  }
}
