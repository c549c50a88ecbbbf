package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Lite message with an enum-typed {@code eType} field and a repeated list of {@link language} entries.
 */
public final class EastapexS8800C8801$ud8801_language extends
        com.google.protobuf.GeneratedMessageLite<
            EastapexS8800C8801$ud8801_language, LanguageBuilder> implements
        MessageLiteOrBuilder {
  private EastapexS8800C8801$ud8801_language() {
    sLanguage_ = emptyProtobufList();
  }

  /**
   * Single entry of the {@code sLanguage} list, holding the int field {@code languageName}.
   */
  public  static final class language extends
          GeneratedMessageLite<
              language, LanguageLanguageBuilder> implements
          LanguageLanguageOrBuilder {
    private language() {
    }
    public static final int LANGUAGE_NAME_FIELD_NUMBER = 1;
    private int languageName_;

    public int getLanguageName() {
      return languageName_;
    }

    private void setLanguageName(int value) {
      
      languageName_ = value;
    }

    private void clearLanguageName() {
      
      languageName_ = 0;
    }

    public static language parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static language parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static language parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static language parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static language parseFrom(
            java.io.InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LanguageLanguageBuilder newBuilder() {
      return (LanguageLanguageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static LanguageLanguageBuilder newBuilder(language prototype) {
      return (LanguageLanguageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static language parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static language parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static language parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static language parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static language parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static language parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static language parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new language();
        }
        case NEW_BUILDER: {
          return new LanguageLanguageBuilder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "languageName_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<language> parser = PARSER;
          if (parser == null) {
            synchronized (language.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<language>(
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


    private static final language DEFAULT_INSTANCE;
    static {
      language defaultInstance = new language();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        language.class, defaultInstance);
    }

    public static language defaultLanguage() {
      return DEFAULT_INSTANCE;
    }

    public static language getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<language> PARSER;

    public static com.google.protobuf.Parser<language> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int E_TYPE_FIELD_NUMBER = 1;
  private int eType_;

  public int getETypeValue() {
    return eType_;
  }

  public LongConnectionFunction getEType() {
    LongConnectionFunction result = LongConnectionFunction.forNumber(eType_);
    return result == null ? LongConnectionFunction.UNRECOGNIZED : result;
  }

  private void setETypeValue(int value) {
    eType_ = value;
  }

  // Static access to the private setter of the given message.
  public static void setETypeValueOf(EastapexS8800C8801$ud8801_language message, int value) {
    message.setETypeValue(value);
  }

  private void setEType(LongConnectionFunction value) {
    eType_ = value.getNumber();
    
  }

  private void clearEType() {
    
    eType_ = 0;
  }

  public static final int S_LANGUAGE_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<language> sLanguage_;

  public java.util.List<language> getSLanguageList() {
    return sLanguage_;
  }

  public java.util.List<? extends LanguageLanguageOrBuilder>
      getSLanguageOrBuilderList() {
    return sLanguage_;
  }

  public int getSLanguageCount() {
    return sLanguage_.size();
  }

  public language getSLanguage(int index) {
    return sLanguage_.get(index);
  }

  public LanguageLanguageOrBuilder getSLanguageOrBuilder(
      int index) {
    return sLanguage_.get(index);
  }

  private void ensureSLanguageIsMutable() {
    com.google.protobuf.Internal.ProtobufList<language> tmp =
        sLanguage_;
    if (!tmp.isModifiable()) {
      sLanguage_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setSLanguage(
      int index, language value) {
    value.getClass();
  ensureSLanguageIsMutable();
    sLanguage_.set(index, value);
  }

  private void addSLanguage(language value) {
    value.getClass();
  ensureSLanguageIsMutable();
    sLanguage_.add(value);
  }

  private void addSLanguage(
      int index, language value) {
    value.getClass();
  ensureSLanguageIsMutable();
    sLanguage_.add(index, value);
  }

  private void addAllSLanguage(
          Iterable<? extends language> values) {
    ensureSLanguageIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, sLanguage_);
  }

  private void clearSLanguage() {
    sLanguage_ = emptyProtobufList();
  }

  private void removeSLanguage(int index) {
    ensureSLanguageIsMutable();
    sLanguage_.remove(index);
  }

  public static EastapexS8800C8801$ud8801_language parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_language parseDelimitedFrom(java.io.InputStream input)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_language parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          java.io.InputStream input)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static LanguageBuilder newBuilder(EastapexS8800C8801$ud8801_language prototype) {
    return (LanguageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_language parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LanguageBuilder newBuilder() {
    return (LanguageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8801$ud8801_language();
      }
      case NEW_BUILDER: {
        return new LanguageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "eType_",
          "sLanguage_",
          language.class,
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f" +
            "\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EastapexS8800C8801$ud8801_language> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8801$ud8801_language.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_language>(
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


  private static final EastapexS8800C8801$ud8801_language DEFAULT_INSTANCE;
  static {
    EastapexS8800C8801$ud8801_language defaultInstance = new EastapexS8800C8801$ud8801_language();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        EastapexS8800C8801$ud8801_language.class, defaultInstance);
  }

  public static EastapexS8800C8801$ud8801_language defaultMessage() {
    return DEFAULT_INSTANCE;
  }

  public static EastapexS8800C8801$ud8801_language getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EastapexS8800C8801$ud8801_language> PARSER;

  public static com.google.protobuf.Parser<EastapexS8800C8801$ud8801_language> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
