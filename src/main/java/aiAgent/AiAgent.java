package aiAgent;

public final class AiAgent {

  private AiAgent() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface AgentOutputOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getSourceTypeValue();
    SourceType getSourceType();

    int getMessageTypeValue();
    MessageType getMessageType();

    int getMessageFormatValue();
    MessageFormat getMessageFormat();

    com.google.protobuf.ByteString getData();

    java.lang.String getContextId();
    com.google.protobuf.ByteString
        getContextIdBytes();

    int getStatus();

    java.lang.String getLid();
    com.google.protobuf.ByteString
        getLidBytes();
  }
  public  static final class AgentOutput extends
      com.google.protobuf.GeneratedMessageLite<
          AgentOutput, AgentOutput.Builder> implements
      AgentOutputOrBuilder {
    private AgentOutput() {
      data_ = com.google.protobuf.ByteString.EMPTY;
      contextId_ = "";
      lid_ = "";
    }
    public static final int SOURCETYPE_FIELD_NUMBER = 1;
    private int sourceType_;
    @java.lang.Override
    public int getSourceTypeValue() {
      return sourceType_;
    }
    @java.lang.Override
    public SourceType getSourceType() {
      SourceType result = SourceType.forNumber(sourceType_);
      return result == null ? SourceType.UNRECOGNIZED : result;
    }
    private void setSourceTypeValue(int value) {
      sourceType_ = value;
    }
    private void setSourceType(SourceType value) {
      sourceType_ = value.getNumber();

    }
    private void clearSourceType() {
      sourceType_ = 0;
    }

    public static final int MESSAGETYPE_FIELD_NUMBER = 2;
    private int messageType_;
    @java.lang.Override
    public int getMessageTypeValue() {
      return messageType_;
    }
    @java.lang.Override
    public MessageType getMessageType() {
      MessageType result = MessageType.forNumber(messageType_);
      return result == null ? MessageType.UNRECOGNIZED : result;
    }
    private void setMessageTypeValue(int value) {
      messageType_ = value;
    }
    private void setMessageType(MessageType value) {
      messageType_ = value.getNumber();

    }
    private void clearMessageType() {
      messageType_ = 0;
    }

    public static final int MESSAGEFORMAT_FIELD_NUMBER = 3;
    private int messageFormat_;
    @java.lang.Override
    public int getMessageFormatValue() {
      return messageFormat_;
    }
    @java.lang.Override
    public MessageFormat getMessageFormat() {
      MessageFormat result = MessageFormat.forNumber(messageFormat_);
      return result == null ? MessageFormat.UNRECOGNIZED : result;
    }
    private void setMessageFormatValue(int value) {
      messageFormat_ = value;
    }
    private void setMessageFormat(MessageFormat value) {
      messageFormat_ = value.getNumber();

    }
    private void clearMessageFormat() {
      messageFormat_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
    @java.lang.Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    private void setData(com.google.protobuf.ByteString value) {
      value.getClass();  //checknull
      data_ = value;
    }
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    public static final int CONTEXTID_FIELD_NUMBER = 5;
    private java.lang.String contextId_ = "";
    @java.lang.Override
    public java.lang.String getContextId() {
      return contextId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContextIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contextId_);
    }
    private void setContextId(
        java.lang.String value) {
      value.getClass();  //checknull
      contextId_ = value;
    }
    private void setContextIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      contextId_ = value.toStringUtf8();

    }
    private void clearContextId() {

      contextId_ = getDefaultInstance().getContextId();
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    private void setStatus(int value) {

      status_ = value;
    }
    private void clearStatus() {

      status_ = 0;
    }

    public static final int LID_FIELD_NUMBER = 8;
    private java.lang.String lid_ = "";
    @java.lang.Override
    public java.lang.String getLid() {
      return lid_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lid_);
    }
    private void setLid(
        java.lang.String value) {
      value.getClass();  //checknull
      lid_ = value;
    }
    private void setLidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      lid_ = value.toStringUtf8();

    }
    private void clearLid() {

      lid_ = getDefaultInstance().getLid();
    }

    public static AgentOutput parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentOutput parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentOutput parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentOutput parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentOutput parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentOutput parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentOutput parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentOutput parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentOutput parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentOutput parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentOutput parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentOutput parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentOutput prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AgentOutput, Builder>
        implements
        AgentOutputOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getSourceTypeValue() {
        return instance.getSourceTypeValue();
      }
      public Builder setSourceTypeValue(int value) {
        copyOnWrite();
        instance.setSourceTypeValue(value);
        return this;
      }
      @java.lang.Override
      public SourceType getSourceType() {
        return instance.getSourceType();
      }
      public Builder setSourceType(SourceType value) {
        copyOnWrite();
        instance.setSourceType(value);
        return this;
      }
      public Builder clearSourceType() {
        copyOnWrite();
        instance.clearSourceType();
        return this;
      }

      @java.lang.Override
      public int getMessageTypeValue() {
        return instance.getMessageTypeValue();
      }
      public Builder setMessageTypeValue(int value) {
        copyOnWrite();
        instance.setMessageTypeValue(value);
        return this;
      }
      @java.lang.Override
      public MessageType getMessageType() {
        return instance.getMessageType();
      }
      public Builder setMessageType(MessageType value) {
        copyOnWrite();
        instance.setMessageType(value);
        return this;
      }
      public Builder clearMessageType() {
        copyOnWrite();
        instance.clearMessageType();
        return this;
      }

      @java.lang.Override
      public int getMessageFormatValue() {
        return instance.getMessageFormatValue();
      }
      public Builder setMessageFormatValue(int value) {
        copyOnWrite();
        instance.setMessageFormatValue(value);
        return this;
      }
      @java.lang.Override
      public MessageFormat getMessageFormat() {
        return instance.getMessageFormat();
      }
      public Builder setMessageFormat(MessageFormat value) {
        copyOnWrite();
        instance.setMessageFormat(value);
        return this;
      }
      public Builder clearMessageFormat() {
        copyOnWrite();
        instance.clearMessageFormat();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      @java.lang.Override
      public java.lang.String getContextId() {
        return instance.getContextId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContextIdBytes() {
        return instance.getContextIdBytes();
      }
      public Builder setContextId(
          java.lang.String value) {
        copyOnWrite();
        instance.setContextId(value);
        return this;
      }
      public Builder clearContextId() {
        copyOnWrite();
        instance.clearContextId();
        return this;
      }
      public Builder setContextIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContextIdBytes(value);
        return this;
      }

      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      @java.lang.Override
      public java.lang.String getLid() {
        return instance.getLid();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLidBytes() {
        return instance.getLidBytes();
      }
      public Builder setLid(
          java.lang.String value) {
        copyOnWrite();
        instance.setLid(value);
        return this;
      }
      public Builder clearLid() {
        copyOnWrite();
        instance.clearLid();
        return this;
      }
      public Builder setLidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLidBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AgentOutput();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded schema read by the protobuf lite runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "sourceType_",
              "messageType_",
              "messageFormat_",
              "data_",
              "contextId_",
              "status_",
              "lid_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
                "\f\u0004\n\u0005\u0208\u0007\u0004\b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AgentOutput> parser = PARSER;
          if (parser == null) {
            synchronized (AgentOutput.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AgentOutput>(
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


    private static final AgentOutput DEFAULT_INSTANCE;
    static {
      AgentOutput defaultInstance = new AgentOutput();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          AgentOutput.class, defaultInstance);
    }

    public static AgentOutput getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AgentOutput> PARSER;

    public static com.google.protobuf.Parser<AgentOutput> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OutputConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getOutputLanguage();
    com.google.protobuf.ByteString
        getOutputLanguageBytes();

    int getOutputFormatValue();
    MessageFormat getOutputFormat();

    java.lang.String getDrawResolution();
    com.google.protobuf.ByteString
        getDrawResolutionBytes();

    java.lang.String getTtsVoice();
    com.google.protobuf.ByteString
        getTtsVoiceBytes();

    boolean getTtsLimit();
  }
  public  static final class OutputConfig extends
      com.google.protobuf.GeneratedMessageLite<
          OutputConfig, OutputConfig.Builder> implements
      OutputConfigOrBuilder {
    private OutputConfig() {
      outputLanguage_ = "";
      drawResolution_ = "";
      ttsVoice_ = "";
    }
    public static final int OUTPUTLANGUAGE_FIELD_NUMBER = 1;
    private java.lang.String outputLanguage_ = "";
    @java.lang.Override
    public java.lang.String getOutputLanguage() {
      return outputLanguage_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOutputLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(outputLanguage_);
    }
    private void setOutputLanguage(
        java.lang.String value) {
      value.getClass();  //checknull
      outputLanguage_ = value;
    }
    private void setOutputLanguageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      outputLanguage_ = value.toStringUtf8();

    }
    private void clearOutputLanguage() {

      outputLanguage_ = getDefaultInstance().getOutputLanguage();
    }

    public static final int OUTPUTFORMAT_FIELD_NUMBER = 2;
    private int outputFormat_;
    @java.lang.Override
    public int getOutputFormatValue() {
      return outputFormat_;
    }
    @java.lang.Override
    public MessageFormat getOutputFormat() {
      MessageFormat result = MessageFormat.forNumber(outputFormat_);
      return result == null ? MessageFormat.UNRECOGNIZED : result;
    }
    private void setOutputFormatValue(int value) {
      outputFormat_ = value;
    }
    private void setOutputFormat(MessageFormat value) {
      outputFormat_ = value.getNumber();

    }
    private void clearOutputFormat() {
      outputFormat_ = 0;
    }

    public static final int DRAWRESOLUTION_FIELD_NUMBER = 3;
    private java.lang.String drawResolution_ = "";
    @java.lang.Override
    public java.lang.String getDrawResolution() {
      return drawResolution_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDrawResolutionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(drawResolution_);
    }
    private void setDrawResolution(
        java.lang.String value) {
      value.getClass();  //checknull
      drawResolution_ = value;
    }
    private void setDrawResolutionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      drawResolution_ = value.toStringUtf8();

    }
    private void clearDrawResolution() {

      drawResolution_ = getDefaultInstance().getDrawResolution();
    }

    public static final int TTSVOICE_FIELD_NUMBER = 4;
    private java.lang.String ttsVoice_ = "";
    @java.lang.Override
    public java.lang.String getTtsVoice() {
      return ttsVoice_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTtsVoiceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ttsVoice_);
    }
    private void setTtsVoice(
        java.lang.String value) {
      value.getClass();  //checknull
      ttsVoice_ = value;
    }
    private void setTtsVoiceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ttsVoice_ = value.toStringUtf8();

    }
    private void clearTtsVoice() {

      ttsVoice_ = getDefaultInstance().getTtsVoice();
    }

    public static final int TTSLIMIT_FIELD_NUMBER = 5;
    private boolean ttsLimit_;
    @java.lang.Override
    public boolean getTtsLimit() {
      return ttsLimit_;
    }
    private void setTtsLimit(boolean value) {

      ttsLimit_ = value;
    }
    private void clearTtsLimit() {

      ttsLimit_ = false;
    }

    public static OutputConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OutputConfig parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutputConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OutputConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutputConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OutputConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutputConfig parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OutputConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OutputConfig parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OutputConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OutputConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OutputConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OutputConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OutputConfig, Builder>
        implements
        OutputConfigOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getOutputLanguage() {
        return instance.getOutputLanguage();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOutputLanguageBytes() {
        return instance.getOutputLanguageBytes();
      }
      public Builder setOutputLanguage(
          java.lang.String value) {
        copyOnWrite();
        instance.setOutputLanguage(value);
        return this;
      }
      public Builder clearOutputLanguage() {
        copyOnWrite();
        instance.clearOutputLanguage();
        return this;
      }
      public Builder setOutputLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOutputLanguageBytes(value);
        return this;
      }

      @java.lang.Override
      public int getOutputFormatValue() {
        return instance.getOutputFormatValue();
      }
      public Builder setOutputFormatValue(int value) {
        copyOnWrite();
        instance.setOutputFormatValue(value);
        return this;
      }
      @java.lang.Override
      public MessageFormat getOutputFormat() {
        return instance.getOutputFormat();
      }
      public Builder setOutputFormat(MessageFormat value) {
        copyOnWrite();
        instance.setOutputFormat(value);
        return this;
      }
      public Builder clearOutputFormat() {
        copyOnWrite();
        instance.clearOutputFormat();
        return this;
      }

      @java.lang.Override
      public java.lang.String getDrawResolution() {
        return instance.getDrawResolution();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDrawResolutionBytes() {
        return instance.getDrawResolutionBytes();
      }
      public Builder setDrawResolution(
          java.lang.String value) {
        copyOnWrite();
        instance.setDrawResolution(value);
        return this;
      }
      public Builder clearDrawResolution() {
        copyOnWrite();
        instance.clearDrawResolution();
        return this;
      }
      public Builder setDrawResolutionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDrawResolutionBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getTtsVoice() {
        return instance.getTtsVoice();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTtsVoiceBytes() {
        return instance.getTtsVoiceBytes();
      }
      public Builder setTtsVoice(
          java.lang.String value) {
        copyOnWrite();
        instance.setTtsVoice(value);
        return this;
      }
      public Builder clearTtsVoice() {
        copyOnWrite();
        instance.clearTtsVoice();
        return this;
      }
      public Builder setTtsVoiceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTtsVoiceBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean getTtsLimit() {
        return instance.getTtsLimit();
      }
      public Builder setTtsLimit(boolean value) {
        copyOnWrite();
        instance.setTtsLimit(value);
        return this;
      }
      public Builder clearTtsLimit() {
        copyOnWrite();
        instance.clearTtsLimit();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OutputConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded schema read by the protobuf lite runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "outputLanguage_",
              "outputFormat_",
              "drawResolution_",
              "ttsVoice_",
              "ttsLimit_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\f\u0003\u0208\u0004\u0208\u0005\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OutputConfig> parser = PARSER;
          if (parser == null) {
            synchronized (OutputConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OutputConfig>(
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


    private static final OutputConfig DEFAULT_INSTANCE;
    static {
      OutputConfig defaultInstance = new OutputConfig();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          OutputConfig.class, defaultInstance);
    }

    public static OutputConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OutputConfig> PARSER;

    public static com.google.protobuf.Parser<OutputConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InputConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getMessageTypeValue();
    MessageType getMessageType();

    int getMessageFormatValue();
    MessageFormat getMessageFormat();

    com.google.protobuf.ByteString getData();

    java.lang.String getContextId();
    com.google.protobuf.ByteString
        getContextIdBytes();
  }
  public  static final class InputConfig extends
      com.google.protobuf.GeneratedMessageLite<
          InputConfig, InputConfig.Builder> implements
      InputConfigOrBuilder {
    private InputConfig() {
      data_ = com.google.protobuf.ByteString.EMPTY;
      contextId_ = "";
    }
    public static final int MESSAGETYPE_FIELD_NUMBER = 1;
    private int messageType_;
    @java.lang.Override
    public int getMessageTypeValue() {
      return messageType_;
    }
    @java.lang.Override
    public MessageType getMessageType() {
      MessageType result = MessageType.forNumber(messageType_);
      return result == null ? MessageType.UNRECOGNIZED : result;
    }
    private void setMessageTypeValue(int value) {
      messageType_ = value;
    }
    private void setMessageType(MessageType value) {
      messageType_ = value.getNumber();

    }
    private void clearMessageType() {
      messageType_ = 0;
    }

    public static final int MESSAGEFORMAT_FIELD_NUMBER = 2;
    private int messageFormat_;
    @java.lang.Override
    public int getMessageFormatValue() {
      return messageFormat_;
    }
    @java.lang.Override
    public MessageFormat getMessageFormat() {
      MessageFormat result = MessageFormat.forNumber(messageFormat_);
      return result == null ? MessageFormat.UNRECOGNIZED : result;
    }
    private void setMessageFormatValue(int value) {
      messageFormat_ = value;
    }
    private void setMessageFormat(MessageFormat value) {
      messageFormat_ = value.getNumber();

    }
    private void clearMessageFormat() {
      messageFormat_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
    @java.lang.Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    private void setData(com.google.protobuf.ByteString value) {
      value.getClass();  //checknull
      data_ = value;
    }
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    public static final int CONTEXTID_FIELD_NUMBER = 4;
    private java.lang.String contextId_ = "";
    @java.lang.Override
    public java.lang.String getContextId() {
      return contextId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContextIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contextId_);
    }
    private void setContextId(
        java.lang.String value) {
      value.getClass();  //checknull
      contextId_ = value;
    }
    private void setContextIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      contextId_ = value.toStringUtf8();

    }
    private void clearContextId() {

      contextId_ = getDefaultInstance().getContextId();
    }

    public static InputConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputConfig parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputConfig parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputConfig parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InputConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InputConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InputConfig, Builder>
        implements
        InputConfigOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getMessageTypeValue() {
        return instance.getMessageTypeValue();
      }
      public Builder setMessageTypeValue(int value) {
        copyOnWrite();
        instance.setMessageTypeValue(value);
        return this;
      }
      @java.lang.Override
      public MessageType getMessageType() {
        return instance.getMessageType();
      }
      public Builder setMessageType(MessageType value) {
        copyOnWrite();
        instance.setMessageType(value);
        return this;
      }
      public Builder clearMessageType() {
        copyOnWrite();
        instance.clearMessageType();
        return this;
      }

      @java.lang.Override
      public int getMessageFormatValue() {
        return instance.getMessageFormatValue();
      }
      public Builder setMessageFormatValue(int value) {
        copyOnWrite();
        instance.setMessageFormatValue(value);
        return this;
      }
      @java.lang.Override
      public MessageFormat getMessageFormat() {
        return instance.getMessageFormat();
      }
      public Builder setMessageFormat(MessageFormat value) {
        copyOnWrite();
        instance.setMessageFormat(value);
        return this;
      }
      public Builder clearMessageFormat() {
        copyOnWrite();
        instance.clearMessageFormat();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      @java.lang.Override
      public java.lang.String getContextId() {
        return instance.getContextId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContextIdBytes() {
        return instance.getContextIdBytes();
      }
      public Builder setContextId(
          java.lang.String value) {
        copyOnWrite();
        instance.setContextId(value);
        return this;
      }
      public Builder clearContextId() {
        copyOnWrite();
        instance.clearContextId();
        return this;
      }
      public Builder setContextIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContextIdBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InputConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded schema read by the protobuf lite runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "messageType_",
              "messageFormat_",
              "data_",
              "contextId_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
                "\n\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<InputConfig> parser = PARSER;
          if (parser == null) {
            synchronized (InputConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<InputConfig>(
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


    private static final InputConfig DEFAULT_INSTANCE;
    static {
      InputConfig defaultInstance = new InputConfig();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          InputConfig.class, defaultInstance);
    }

    public static InputConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InputConfig> PARSER;

    public static com.google.protobuf.Parser<InputConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AgentReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasInputConfig();
    InputConfig getInputConfig();

    boolean hasOutputConfig();
    OutputConfig getOutputConfig();
  }
  public  static final class AgentReq extends
      com.google.protobuf.GeneratedMessageLite<
          AgentReq, AgentReq.Builder> implements
      AgentReqOrBuilder {
    private AgentReq() {
    }
    private int bitField0_;
    public static final int INPUTCONFIG_FIELD_NUMBER = 1;
    private InputConfig inputConfig_;
    @java.lang.Override
    public boolean hasInputConfig() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public InputConfig getInputConfig() {
      return inputConfig_ == null ? InputConfig.getDefaultInstance() : inputConfig_;
    }
    private void setInputConfig(InputConfig value) {
      value.getClass();  //checknull
      inputConfig_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
    private void mergeInputConfig(InputConfig value) {
      value.getClass();  //checknull
      if (inputConfig_ != null &&
          inputConfig_ != InputConfig.getDefaultInstance()) {
        inputConfig_ =
          InputConfig.newBuilder(inputConfig_).mergeFrom(value).buildPartial();
      } else {
        inputConfig_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearInputConfig() {  inputConfig_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int OUTPUTCONFIG_FIELD_NUMBER = 2;
    private OutputConfig outputConfig_;
    @java.lang.Override
    public boolean hasOutputConfig() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public OutputConfig getOutputConfig() {
      return outputConfig_ == null ? OutputConfig.getDefaultInstance() : outputConfig_;
    }
    private void setOutputConfig(OutputConfig value) {
      value.getClass();  //checknull
      outputConfig_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
    private void mergeOutputConfig(OutputConfig value) {
      value.getClass();  //checknull
      if (outputConfig_ != null &&
          outputConfig_ != OutputConfig.getDefaultInstance()) {
        outputConfig_ =
          OutputConfig.newBuilder(outputConfig_).mergeFrom(value).buildPartial();
      } else {
        outputConfig_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearOutputConfig() {  outputConfig_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static AgentReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AgentReq, Builder>
        implements
        AgentReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasInputConfig() {
        return instance.hasInputConfig();
      }
      @java.lang.Override
      public InputConfig getInputConfig() {
        return instance.getInputConfig();
      }
      public Builder setInputConfig(InputConfig value) {
        copyOnWrite();
        instance.setInputConfig(value);
        return this;
        }
      public Builder setInputConfig(
          InputConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setInputConfig(builderForValue.build());
        return this;
      }
      public Builder mergeInputConfig(InputConfig value) {
        copyOnWrite();
        instance.mergeInputConfig(value);
        return this;
      }
      public Builder clearInputConfig() {  copyOnWrite();
        instance.clearInputConfig();
        return this;
      }

      @java.lang.Override
      public boolean hasOutputConfig() {
        return instance.hasOutputConfig();
      }
      @java.lang.Override
      public OutputConfig getOutputConfig() {
        return instance.getOutputConfig();
      }
      public Builder setOutputConfig(OutputConfig value) {
        copyOnWrite();
        instance.setOutputConfig(value);
        return this;
        }
      public Builder setOutputConfig(
          OutputConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setOutputConfig(builderForValue.build());
        return this;
      }
      public Builder mergeOutputConfig(OutputConfig value) {
        copyOnWrite();
        instance.mergeOutputConfig(value);
        return this;
      }
      public Builder clearOutputConfig() {  copyOnWrite();
        instance.clearOutputConfig();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AgentReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded schema read by the protobuf lite runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "inputConfig_",
              "outputConfig_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0002\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AgentReq> parser = PARSER;
          if (parser == null) {
            synchronized (AgentReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AgentReq>(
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


    private static final AgentReq DEFAULT_INSTANCE;
    static {
      AgentReq defaultInstance = new AgentReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          AgentReq.class, defaultInstance);
    }

    public static AgentReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AgentReq> PARSER;

    public static com.google.protobuf.Parser<AgentReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AgentRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAgentOutput();
    AgentOutput getAgentOutput();

    java.lang.String getUtteranceId();
    com.google.protobuf.ByteString
        getUtteranceIdBytes();
  }
  public  static final class AgentResp extends
      com.google.protobuf.GeneratedMessageLite<
          AgentResp, AgentResp.Builder> implements
      AgentRespOrBuilder {
    private AgentResp() {
      utteranceId_ = "";
    }
    private int bitField0_;
    public static final int AGENTOUTPUT_FIELD_NUMBER = 1;
    private AgentOutput agentOutput_;
    @java.lang.Override
    public boolean hasAgentOutput() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public AgentOutput getAgentOutput() {
      return agentOutput_ == null ? AgentOutput.getDefaultInstance() : agentOutput_;
    }
    private void setAgentOutput(AgentOutput value) {
      value.getClass();  //checknull
      agentOutput_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
    private void mergeAgentOutput(AgentOutput value) {
      value.getClass();  //checknull
      if (agentOutput_ != null &&
          agentOutput_ != AgentOutput.getDefaultInstance()) {
        agentOutput_ =
          AgentOutput.newBuilder(agentOutput_).mergeFrom(value).buildPartial();
      } else {
        agentOutput_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearAgentOutput() {  agentOutput_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int UTTERANCEID_FIELD_NUMBER = 2;
    private java.lang.String utteranceId_ = "";
    @java.lang.Override
    public java.lang.String getUtteranceId() {
      return utteranceId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtteranceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(utteranceId_);
    }
    private void setUtteranceId(
        java.lang.String value) {
      value.getClass();  //checknull
      utteranceId_ = value;
    }
    private void setUtteranceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      utteranceId_ = value.toStringUtf8();

    }
    private void clearUtteranceId() {

      utteranceId_ = getDefaultInstance().getUtteranceId();
    }

    public static AgentResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentResp parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentResp parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AgentResp, Builder>
        implements
        AgentRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasAgentOutput() {
        return instance.hasAgentOutput();
      }
      @java.lang.Override
      public AgentOutput getAgentOutput() {
        return instance.getAgentOutput();
      }
      public Builder setAgentOutput(AgentOutput value) {
        copyOnWrite();
        instance.setAgentOutput(value);
        return this;
        }
      public Builder setAgentOutput(
          AgentOutput.Builder builderForValue) {
        copyOnWrite();
        instance.setAgentOutput(builderForValue.build());
        return this;
      }
      public Builder mergeAgentOutput(AgentOutput value) {
        copyOnWrite();
        instance.mergeAgentOutput(value);
        return this;
      }
      public Builder clearAgentOutput() {  copyOnWrite();
        instance.clearAgentOutput();
        return this;
      }

      @java.lang.Override
      public java.lang.String getUtteranceId() {
        return instance.getUtteranceId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUtteranceIdBytes() {
        return instance.getUtteranceIdBytes();
      }
      public Builder setUtteranceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUtteranceId(value);
        return this;
      }
      public Builder clearUtteranceId() {
        copyOnWrite();
        instance.clearUtteranceId();
        return this;
      }
      public Builder setUtteranceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUtteranceIdBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AgentResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded schema read by the protobuf lite runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "agentOutput_",
              "utteranceId_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AgentResp> parser = PARSER;
          if (parser == null) {
            synchronized (AgentResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AgentResp>(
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


    private static final AgentResp DEFAULT_INSTANCE;
    static {
      AgentResp defaultInstance = new AgentResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          AgentResp.class, defaultInstance);
    }

    public static AgentResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AgentResp> PARSER;

    public static com.google.protobuf.Parser<AgentResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AgentStreamReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getMessageId();
    com.google.protobuf.ByteString
        getMessageIdBytes();

    boolean hasAgentReq();
    AgentReq getAgentReq();
  }
  public  static final class AgentStreamReq extends
      com.google.protobuf.GeneratedMessageLite<
          AgentStreamReq, AgentStreamReq.Builder> implements
      AgentStreamReqOrBuilder {
    private AgentStreamReq() {
      messageId_ = "";
    }
    private int bitField0_;
    public static final int MESSAGEID_FIELD_NUMBER = 1;
    private java.lang.String messageId_ = "";
    @java.lang.Override
    public java.lang.String getMessageId() {
      return messageId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
    }
    private void setMessageId(
        java.lang.String value) {
      value.getClass();  //checknull
      messageId_ = value;
    }
    private void setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      messageId_ = value.toStringUtf8();

    }
    private void clearMessageId() {

      messageId_ = getDefaultInstance().getMessageId();
    }

    public static final int AGENTREQ_FIELD_NUMBER = 2;
    private AgentReq agentReq_;
    @java.lang.Override
    public boolean hasAgentReq() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public AgentReq getAgentReq() {
      return agentReq_ == null ? AgentReq.getDefaultInstance() : agentReq_;
    }
    private void setAgentReq(AgentReq value) {
      value.getClass();  //checknull
      agentReq_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
    private void mergeAgentReq(AgentReq value) {
      value.getClass();  //checknull
      if (agentReq_ != null &&
          agentReq_ != AgentReq.getDefaultInstance()) {
        agentReq_ =
          AgentReq.newBuilder(agentReq_).mergeFrom(value).buildPartial();
      } else {
        agentReq_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearAgentReq() {  agentReq_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static AgentStreamReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentStreamReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentStreamReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentStreamReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentStreamReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentStreamReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentStreamReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AgentStreamReq, Builder>
        implements
        AgentStreamReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getMessageId() {
        return instance.getMessageId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      public Builder setMessageId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      public Builder setMessageIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasAgentReq() {
        return instance.hasAgentReq();
      }
      @java.lang.Override
      public AgentReq getAgentReq() {
        return instance.getAgentReq();
      }
      public Builder setAgentReq(AgentReq value) {
        copyOnWrite();
        instance.setAgentReq(value);
        return this;
        }
      public Builder setAgentReq(
          AgentReq.Builder builderForValue) {
        copyOnWrite();
        instance.setAgentReq(builderForValue.build());
        return this;
      }
      public Builder mergeAgentReq(AgentReq value) {
        copyOnWrite();
        instance.mergeAgentReq(value);
        return this;
      }
      public Builder clearAgentReq() {  copyOnWrite();
        instance.clearAgentReq();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AgentStreamReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded schema read by the protobuf lite runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "messageId_",
              "agentReq_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AgentStreamReq> parser = PARSER;
          if (parser == null) {
            synchronized (AgentStreamReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AgentStreamReq>(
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


    private static final AgentStreamReq DEFAULT_INSTANCE;
    static {
      AgentStreamReq defaultInstance = new AgentStreamReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          AgentStreamReq.class, defaultInstance);
    }

    public static AgentStreamReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AgentStreamReq> PARSER;

    public static com.google.protobuf.Parser<AgentStreamReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AgentStreamRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getCode();

    java.lang.String getInfo();
    com.google.protobuf.ByteString
        getInfoBytes();

    java.lang.String getMessageId();
    com.google.protobuf.ByteString
        getMessageIdBytes();

    boolean hasAgentResp();
    AgentResp getAgentResp();
  }
  public  static final class AgentStreamResp extends
      com.google.protobuf.GeneratedMessageLite<
          AgentStreamResp, AgentStreamResp.Builder> implements
      AgentStreamRespOrBuilder {
    private AgentStreamResp() {
      info_ = "";
      messageId_ = "";
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    @java.lang.Override
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {

      code_ = value;
    }
    private void clearCode() {

      code_ = 0;
    }

    public static final int INFO_FIELD_NUMBER = 2;
    private java.lang.String info_ = "";
    @java.lang.Override
    public java.lang.String getInfo() {
      return info_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(info_);
    }
    private void setInfo(
        java.lang.String value) {
      value.getClass();  //checknull
      info_ = value;
    }
    private void setInfoBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      info_ = value.toStringUtf8();

    }
    private void clearInfo() {

      info_ = getDefaultInstance().getInfo();
    }

    public static final int MESSAGEID_FIELD_NUMBER = 3;
    private java.lang.String messageId_ = "";
    @java.lang.Override
    public java.lang.String getMessageId() {
      return messageId_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
    }
    private void setMessageId(
        java.lang.String value) {
      value.getClass();  //checknull
      messageId_ = value;
    }
    private void setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      messageId_ = value.toStringUtf8();

    }
    private void clearMessageId() {

      messageId_ = getDefaultInstance().getMessageId();
    }

    public static final int AGENTRESP_FIELD_NUMBER = 4;
    private AgentResp agentResp_;
    @java.lang.Override
    public boolean hasAgentResp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public AgentResp getAgentResp() {
      return agentResp_ == null ? AgentResp.getDefaultInstance() : agentResp_;
    }
    private void setAgentResp(AgentResp value) {
      value.getClass();  //checknull
      agentResp_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
    private void mergeAgentResp(AgentResp value) {
      value.getClass();  //checknull
      if (agentResp_ != null &&
          agentResp_ != AgentResp.getDefaultInstance()) {
        agentResp_ =
          AgentResp.newBuilder(agentResp_).mergeFrom(value).buildPartial();
      } else {
        agentResp_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearAgentResp() {  agentResp_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static AgentStreamResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentStreamResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentStreamResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AgentStreamResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentStreamResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamResp parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AgentStreamResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AgentStreamResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AgentStreamResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AgentStreamResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AgentStreamResp, Builder>
        implements
        AgentStreamRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getCode() {
        return instance.getCode();
      }
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      @java.lang.Override
      public java.lang.String getInfo() {
        return instance.getInfo();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInfoBytes() {
        return instance.getInfoBytes();
      }
      public Builder setInfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setInfo(value);
        return this;
      }
      public Builder clearInfo() {
        copyOnWrite();
        instance.clearInfo();
        return this;
      }
      public Builder setInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInfoBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getMessageId() {
        return instance.getMessageId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      public Builder setMessageId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      public Builder setMessageIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasAgentResp() {
        return instance.hasAgentResp();
      }
      @java.lang.Override
      public AgentResp getAgentResp() {
        return instance.getAgentResp();
      }
      public Builder setAgentResp(AgentResp value) {
        copyOnWrite();
        instance.setAgentResp(value);
        return this;
        }
      public Builder setAgentResp(
          AgentResp.Builder builderForValue) {
        copyOnWrite();
        instance.setAgentResp(builderForValue.build());
        return this;
      }
      public Builder mergeAgentResp(AgentResp value) {
        copyOnWrite();
        instance.mergeAgentResp(value);
        return this;
      }
      public Builder clearAgentResp() {  copyOnWrite();
        instance.clearAgentResp();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AgentStreamResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded schema read by the protobuf lite runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "code_",
              "info_",
              "messageId_",
              "agentResp_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0208\u0003\u0208\u0004\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AgentStreamResp> parser = PARSER;
          if (parser == null) {
            synchronized (AgentStreamResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AgentStreamResp>(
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


    private static final AgentStreamResp DEFAULT_INSTANCE;
    static {
      AgentStreamResp defaultInstance = new AgentStreamResp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          AgentStreamResp.class, defaultInstance);
    }

    public static AgentStreamResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AgentStreamResp> PARSER;

    public static com.google.protobuf.Parser<AgentStreamResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public enum SourceType
      implements com.google.protobuf.Internal.EnumLite {
    AGENT(0),
    STT(1),
    TTS(2),
    IMAGE_RECOGNITION(3),
    FILE_RECOGNITION(4),
    AGENT_REASONING(5),
    AGENT_THINKING(6),
    AGENT_INTERNET_SEARCH(7),
    HINT(8),
    UNRECOGNIZED(-1),
    ;

    public static final int AGENT_VALUE = 0;
    public static final int STT_VALUE = 1;
    public static final int TTS_VALUE = 2;
    public static final int IMAGE_RECOGNITION_VALUE = 3;
    public static final int FILE_RECOGNITION_VALUE = 4;
    public static final int AGENT_REASONING_VALUE = 5;
    public static final int AGENT_THINKING_VALUE = 6;
    public static final int AGENT_INTERNET_SEARCH_VALUE = 7;
    public static final int HINT_VALUE = 8;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SourceType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SourceType forNumber(int value) {
      switch (value) {
        case 0: return AGENT;
        case 1: return STT;
        case 2: return TTS;
        case 3: return IMAGE_RECOGNITION;
        case 4: return FILE_RECOGNITION;
        case 5: return AGENT_REASONING;
        case 6: return AGENT_THINKING;
        case 7: return AGENT_INTERNET_SEARCH;
        case 8: return HINT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SourceType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SourceType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SourceType>() {
            @java.lang.Override
            public SourceType findValueByNumber(int number) {
              return SourceType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return SourceTypeVerifier.INSTANCE;
    }

    public static final class SourceTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new SourceTypeVerifier();
            private SourceTypeVerifier() {
            }
            @java.lang.Override
            public boolean isInRange(int number) {
              return SourceType.forNumber(number) != null;
            }
          };

    private final int value;

    private SourceType(int value) {
      this.value = value;
    }

  }

  public enum MessageType
      implements com.google.protobuf.Internal.EnumLite {
    TEXT_BLOCK_BYTES(0),
    TEXT_STREAM_BYTES(1),
    TEXT_STATIC_STREAM_BYTES(2),
    TEXT_LID(9),
    AUDIO_STREAM_BYTES(10),
    AUDIO_FILE_BYTES(11),
    AUDIO_FILE_URL(12),
    AUDIO_LID_BYTES(13),
    IMG_FILE_BYTES(20),
    IMG_FILE_URL(21),
    BILINGUAL_SENTENCE_END(90),
    BILINGUAL_REQUEST(99),
    STREAM_STOP(95),
    AGENT_READY(105),
    UNRECOGNIZED(-1),
    ;

    public static final int TEXT_BLOCK_BYTES_VALUE = 0;
    public static final int TEXT_STREAM_BYTES_VALUE = 1;
    public static final int TEXT_STATIC_STREAM_BYTES_VALUE = 2;
    public static final int TEXT_LID_VALUE = 9;
    public static final int AUDIO_STREAM_BYTES_VALUE = 10;
    public static final int AUDIO_FILE_BYTES_VALUE = 11;
    public static final int AUDIO_FILE_URL_VALUE = 12;
    public static final int AUDIO_LID_BYTES_VALUE = 13;
    public static final int IMG_FILE_BYTES_VALUE = 20;
    public static final int IMG_FILE_URL_VALUE = 21;
    public static final int BILINGUAL_SENTENCE_END_VALUE = 90;
    public static final int BILINGUAL_REQUEST_VALUE = 99;
    public static final int STREAM_STOP_VALUE = 95;
    public static final int AGENT_READY_VALUE = 105;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageType forNumber(int value) {
      switch (value) {
        case 0: return TEXT_BLOCK_BYTES;
        case 1: return TEXT_STREAM_BYTES;
        case 2: return TEXT_STATIC_STREAM_BYTES;
        case 9: return TEXT_LID;
        case 10: return AUDIO_STREAM_BYTES;
        case 11: return AUDIO_FILE_BYTES;
        case 12: return AUDIO_FILE_URL;
        case 13: return AUDIO_LID_BYTES;
        case 20: return IMG_FILE_BYTES;
        case 21: return IMG_FILE_URL;
        case 90: return BILINGUAL_SENTENCE_END;
        case 95: return STREAM_STOP;
        case 99: return BILINGUAL_REQUEST;
        case 105: return AGENT_READY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MessageType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
            @java.lang.Override
            public MessageType findValueByNumber(int number) {
              return MessageType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MessageTypeVerifier.INSTANCE;
    }

    public static final class MessageTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MessageTypeVerifier();
            private MessageTypeVerifier() {
            }
            @java.lang.Override
            public boolean isInRange(int number) {
              return MessageType.forNumber(number) != null;
            }
          };

    private final int value;

    private MessageType(int value) {
      this.value = value;
    }

  }

  public enum MessageFormat
      implements com.google.protobuf.Internal.EnumLite {
    TEXT(0),
    PCM(10),
    OPUS(11),
    RAW_OPUS(19),
    OGG(12),
    AMR(13),
    WAV(14),
    PNG(20),
    JPEG(21),
    UNRECOGNIZED(-1),
    ;

    public static final int TEXT_VALUE = 0;
    public static final int PCM_VALUE = 10;
    public static final int OPUS_VALUE = 11;
    public static final int RAW_OPUS_VALUE = 19;
    public static final int OGG_VALUE = 12;
    public static final int AMR_VALUE = 13;
    public static final int WAV_VALUE = 14;
    public static final int PNG_VALUE = 20;
    public static final int JPEG_VALUE = 21;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageFormat valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageFormat forNumber(int value) {
      switch (value) {
        case 0: return TEXT;
        case 10: return PCM;
        case 11: return OPUS;
        case 12: return OGG;
        case 13: return AMR;
        case 14: return WAV;
        case 19: return RAW_OPUS;
        case 20: return PNG;
        case 21: return JPEG;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageFormat>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MessageFormat> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageFormat>() {
            @java.lang.Override
            public MessageFormat findValueByNumber(int number) {
              return MessageFormat.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MessageFormatVerifier.INSTANCE;
    }

    public static final class MessageFormatVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MessageFormatVerifier();
            private MessageFormatVerifier() {
            }
            @java.lang.Override
            public boolean isInRange(int number) {
              return MessageFormat.forNumber(number) != null;
            }
          };

    private final int value;

    private MessageFormat(int value) {
      this.value = value;
    }

  }


}
