package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

public final class EastapexS8800C8804$ud8801_sos extends GeneratedMessageLite<EastapexS8800C8804$ud8801_sos, SosBuilder>
    implements MessageLiteOrBuilder {
  private EastapexS8800C8804$ud8801_sos() {
    name_ = "";
    num_ = "";
    nameEx1_ = "";
    numEx1_ = "";
    nameEx2_ = "";
    numEx2_ = "";
  }

  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;

  public java.lang.String getName() {
    return name_;
  }

  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }

  public static final int NUM_FIELD_NUMBER = 2;
  private java.lang.String num_;

  public java.lang.String getNum() {
    return num_;
  }

  public ByteString getNumBytes() {
    return ByteString.copyFromUtf8(num_);
  }

  public static final int NAME_EX1_FIELD_NUMBER = 3;
  private java.lang.String nameEx1_;

  public java.lang.String getNameEx1() {
    return nameEx1_;
  }

  public ByteString getNameEx1Bytes() {
    return ByteString.copyFromUtf8(nameEx1_);
  }

  public static final int NUM_EX1_FIELD_NUMBER = 4;
  private java.lang.String numEx1_;

  public java.lang.String getNumEx1() {
    return numEx1_;
  }

  public ByteString getNumEx1Bytes() {
    return ByteString.copyFromUtf8(numEx1_);
  }

  public static final int NAME_EX2_FIELD_NUMBER = 5;
  private java.lang.String nameEx2_;

  public java.lang.String getNameEx2() {
    return nameEx2_;
  }

  public ByteString getNameEx2Bytes() {
    return ByteString.copyFromUtf8(nameEx2_);
  }

  public static final int NUM_EX2_FIELD_NUMBER = 6;
  private java.lang.String numEx2_;

  public java.lang.String getNumEx2() {
    return numEx2_;
  }

  public ByteString getNumEx2Bytes() {
    return ByteString.copyFromUtf8(numEx2_);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EastapexS8800C8804$ud8801_sos parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static EastapexS8800C8804$ud8801_sos parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static EastapexS8800C8804$ud8801_sos parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SosBuilder newBuilder() {
    return (SosBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SosBuilder newBuilder(EastapexS8800C8804$ud8801_sos prototype) {
    return (SosBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8804$ud8801_sos();
      }
      case NEW_BUILDER: {
        return new SosBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "num_",
            "nameEx1_",
            "numEx1_",
            "nameEx2_",
            "numEx2_",
          };
          String info =
              "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EastapexS8800C8804$ud8801_sos> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8804$ud8801_sos.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8804$ud8801_sos>(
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


  private static final EastapexS8800C8804$ud8801_sos DEFAULT_INSTANCE;
  static {
    EastapexS8800C8804$ud8801_sos defaultInstance = new EastapexS8800C8804$ud8801_sos();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EastapexS8800C8804$ud8801_sos.class, defaultInstance);
  }

  public static EastapexS8800C8804$ud8801_sos getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EastapexS8800C8804$ud8801_sos defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EastapexS8800C8804$ud8801_sos> PARSER;

  public static com.google.protobuf.Parser<EastapexS8800C8804$ud8801_sos> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static setters that write a field of the given message.
  public static void assignName(EastapexS8800C8804$ud8801_sos message, String value) {
    message.setName(value);
  }
  public static void assignNameEx1(EastapexS8800C8804$ud8801_sos message, String value) {
    message.setNameEx1(value);
  }
  public static void assignNameEx2(EastapexS8800C8804$ud8801_sos message, String value) {
    message.setNameEx2(value);
  }
  public static void assignNum(EastapexS8800C8804$ud8801_sos message, String value) {
    message.setNum(value);
  }
  public static void assignNumEx1(EastapexS8800C8804$ud8801_sos message, String value) {
    message.setNumEx1(value);
  }
  public static void assignNumEx2(EastapexS8800C8804$ud8801_sos message, String value) {
    message.setNumEx2(value);
  }

  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  private void clearNameEx1() {
    nameEx1_ = getDefaultInstance().getNameEx1();
  }
  private void clearNameEx2() {
    nameEx2_ = getDefaultInstance().getNameEx2();
  }
  private void clearNum() {
    num_ = getDefaultInstance().getNum();
  }
  private void clearNumEx1() {
    numEx1_ = getDefaultInstance().getNumEx1();
  }
  private void clearNumEx2() {
    numEx2_ = getDefaultInstance().getNumEx2();
  }

  private void setName(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    name_ = value;
  }
  private void setNameBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite
            .checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }
  private void setNum(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    num_ = value;
  }
  private void setNumBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite
            .checkByteStringIsUtf8(value);
    num_ = value.toStringUtf8();
  }
  private void setNameEx1(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    nameEx1_ = value;
  }
  private void setNameEx1Bytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite
            .checkByteStringIsUtf8(value);
    nameEx1_ = value.toStringUtf8();
  }
  private void setNumEx1(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    numEx1_ = value;
  }
  private void setNumEx1Bytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite
            .checkByteStringIsUtf8(value);
    numEx1_ = value.toStringUtf8();
  }
  private void setNameEx2(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    nameEx2_ = value;
  }
  private void setNameEx2Bytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite
            .checkByteStringIsUtf8(value);
    nameEx2_ = value.toStringUtf8();
  }
  private void setNumEx2(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    numEx2_ = value;
  }
  private void setNumEx2Bytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite
            .checkByteStringIsUtf8(value);
    numEx2_ = value.toStringUtf8();
  }
}
