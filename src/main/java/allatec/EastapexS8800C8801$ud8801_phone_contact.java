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

public final class EastapexS8800C8801$ud8801_phone_contact
    extends GeneratedMessageLite<EastapexS8800C8801$ud8801_phone_contact, PhoneContactBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<EastapexS8800C8801$ud8801_phone_contact> PARSER;
  private static final EastapexS8800C8801$ud8801_phone_contact DEFAULT_INSTANCE =
      new EastapexS8800C8801$ud8801_phone_contact();

  private EastapexS8800C8801$ud8801_phone_contact() {
    sIndex_ = emptyProtobufList();
  }

  public static PhoneContactBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static PhoneContactBuilder newBuilder(EastapexS8800C8801$ud8801_phone_contact prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseDelimitedFrom(InputStream stream)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseDelimitedFrom(InputStream stream,
      ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(ByteBuffer buffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(ByteString string)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(ByteString string, ExtensionRegistryLite lite)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(byte[] bs)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(byte[] bs, ExtensionRegistryLite lite)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(InputStream stream)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(InputStream stream, ExtensionRegistryLite lite)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(CodedInputStream stream)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static EastapexS8800C8801$ud8801_phone_contact parseFrom(CodedInputStream stream,
      ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
  }

  // Static accessors used by the builder to reach the private mutators.
  public static void addSIndexTo(EastapexS8800C8801$ud8801_phone_contact message, index value) {
    message.addSIndex(value);
  }

  public static void setEFlagValueOf(EastapexS8800C8801$ud8801_phone_contact message, int value) {
    message.setEFlagValue(value);
  }

  public static EastapexS8800C8801$ud8801_phone_contact defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EastapexS8800C8801$ud8801_phone_contact getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EastapexS8800C8801$ud8801_phone_contact> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class index extends GeneratedMessageLite<index, PhoneContactIndexBuilder>
      implements PhoneContactIndexOrBuilder {
    private static volatile Parser<index> PARSER;
    private static final index DEFAULT_INSTANCE = new index();

    private index() {
    }

    public static PhoneContactIndexBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PhoneContactIndexBuilder newBuilder(index prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static index parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static index parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static index parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static index parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }

    public static index parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static index parseFrom(ByteString string, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }

    public static index parseFrom(byte[] bs) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static index parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }

    public static index parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static index parseFrom(InputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static index parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static index parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    // Static accessors used by the builder to reach the private mutators.
    public static void setNameOf(index message, String value) {
      message.setName(value);
    }

    public static void setNumOf(index message, String value) {
      message.setNum(value);
    }

    public static index defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static index getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<index> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";

    public String getName() {
      return name_;
    }

    private void setName(String value) {
      value.getClass();
      name_ = value;
    }

    private void clearName() {
      name_ = getDefaultInstance().getName();
    }

    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    private void setNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }

    public static final int NUM_FIELD_NUMBER = 2;
    private String num_ = "";

    public String getNum() {
      return num_;
    }

    private void setNum(String value) {
      value.getClass();
      num_ = value;
    }

    private void clearNum() {
      num_ = getDefaultInstance().getNum();
    }

    public ByteString getNumBytes() {
      return ByteString.copyFromUtf8(num_);
    }

    private void setNumBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      num_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new index();
        }
        case NEW_BUILDER: {
          return new PhoneContactIndexBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "name_",
              "num_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                    + "\u0001\u0208\u0002\u0208";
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
    static { GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE); }
  }

  public static final int E_FLAG_FIELD_NUMBER = 1;
  private int eFlag_;

  public int getEFlagValue() {
    return eFlag_;
  }

  public EFlag2 getEFlag() {
    EFlag2 result = null;
    if (eFlag_ == 0) {
        result = EFlag2.begin;
    } else if (eFlag_ == 1) {
        result = EFlag2.proceed;
    }
    if (result == null) {
      result = EFlag2.UNRECOGNIZED;
    }
    return result;
  }

  private void setEFlagValue(int value) {
    eFlag_ = value;
  }

  private void setEFlag(EFlag2 value) {
    eFlag_ = value.getNumber();
  }

  private void clearEFlag() {
    eFlag_ = 0;
  }

  public static final int S_INDEX_FIELD_NUMBER = 2;
  private Internal.ProtobufList<index> sIndex_;

  public List<index> getSIndexList() {
    return sIndex_;
  }
    public List<? extends PhoneContactIndexOrBuilder> getSIndexOrBuilderList() {
    return sIndex_;
  }

  public int getSIndexCount() {
    return sIndex_.size();
  }

  public index getSIndex(int index) {
    return sIndex_.get(index);
  }

  public PhoneContactIndexOrBuilder getSIndexOrBuilder(int index) {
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

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8801$ud8801_phone_contact();
      }
      case NEW_BUILDER: {
        return new PhoneContactBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eFlag_",
            "sIndex_",
            index.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000"
                  + "\u0001\u000c\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EastapexS8800C8801$ud8801_phone_contact> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8801$ud8801_phone_contact.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_phone_contact>(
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
  static { GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_phone_contact.class, DEFAULT_INSTANCE); }
}
