package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf message {@code d8802_respond}
 */
public final class EastapexS8800C8802$d8802_respond extends
        com.google.protobuf.GeneratedMessageLite<
            EastapexS8800C8802$d8802_respond, RespondBuilder> implements
        MessageLiteOrBuilder {
  private EastapexS8800C8802$d8802_respond() {
  }

  // Static accessors for the private setters.
  public static void applyEErrorCodeValue(EastapexS8800C8802$d8802_respond message, int value) {
    message.setEErrorCodeValue(value);
  }

  public static void applyRequestId(EastapexS8800C8802$d8802_respond message, int value) {
    message.setRequestId(value);
  }

  public static EastapexS8800C8802$d8802_respond defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 1;
  private int requestId_;
  /**
   * <pre>
   *请求ID
   * </pre>
   *
   * <code>uint32 request_id = 1;</code>
   */
  public int getRequestId() {
    return requestId_;
  }
  /**
   * <pre>
   *请求ID
   * </pre>
   *
   * <code>uint32 request_id = 1;</code>
   */
  private void setRequestId(int value) {

    requestId_ = value;
  }
  /**
   * <pre>
   *请求ID
   * </pre>
   *
   * <code>uint32 request_id = 1;</code>
   */
  private void clearRequestId() {

    requestId_ = 0;
  }

  public static final int E_ERROR_CODE_FIELD_NUMBER = 2;
  private int eErrorCode_;
  /**
   * <pre>
   *错误码，0 成功 1 失败
   * </pre>
   *
   * <code>ErrorCode2 e_error_code = 2;</code>
   */
  public int getEErrorCodeValue() {
    return eErrorCode_;
  }
  /**
   * <pre>
   *错误码，0 成功 1 失败
   * </pre>
   *
   * <code>ErrorCode2 e_error_code = 2;</code>
   */
  public ErrorCode2 getEErrorCode() {
    ErrorCode2 result;
    switch (eErrorCode_) {
      case 0:
        result = ErrorCode2.success;
        break;
      case 1:
        result = ErrorCode2.fail;
        break;
      default:
        result = null;
    }
    return result == null ? ErrorCode2.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *错误码，0 成功 1 失败
   * </pre>
   *
   * <code>ErrorCode2 e_error_code = 2;</code>
   */
  private void setEErrorCodeValue(int value) {
      eErrorCode_ = value;
  }
  /**
   * <pre>
   *错误码，0 成功 1 失败
   * </pre>
   *
   * <code>ErrorCode2 e_error_code = 2;</code>
   */
  private void setEErrorCode(ErrorCode2 value) {
    eErrorCode_ = value.getNumber();

  }
  /**
   * <pre>
   *错误码，0 成功 1 失败
   * </pre>
   *
   * <code>ErrorCode2 e_error_code = 2;</code>
   */
  private void clearEErrorCode() {
    eErrorCode_ = 0;
  }

  public static EastapexS8800C8802$d8802_respond parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_respond parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8802$d8802_respond parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8802$d8802_respond parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RespondBuilder newBuilder() {
    return (RespondBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RespondBuilder newBuilder(EastapexS8800C8802$d8802_respond prototype) {
    return (RespondBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8802$d8802_respond();
      }
      case NEW_BUILDER: {
        return new RespondBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "requestId_",
            "eErrorCode_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EastapexS8800C8802$d8802_respond> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8802$d8802_respond.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8802$d8802_respond>(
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


  private static final EastapexS8800C8802$d8802_respond DEFAULT_INSTANCE;
  static {
    EastapexS8800C8802$d8802_respond defaultInstance = new EastapexS8800C8802$d8802_respond();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EastapexS8800C8802$d8802_respond.class, defaultInstance);
  }

  public static EastapexS8800C8802$d8802_respond getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EastapexS8800C8802$d8802_respond> PARSER;

  public static com.google.protobuf.Parser<EastapexS8800C8802$d8802_respond> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
