package device;

public final class DeviceOuterClass {
  private DeviceOuterClass() {
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code device.Subscription}
   */
  public static final class Subscription extends
      com.google.protobuf.GeneratedMessageLite<
          Subscription, Subscription.Builder> implements
      SubscriptionOrBuilder {
    private Subscription() {
      payMark_ = "";
    }
    public static final int SOURCE_FIELD_NUMBER = 1;
    private int source_;
    /**
     * <code>int32 source = 1;</code>
     * @return The source.
     */
    @java.lang.Override
    public int getSource() {
      return source_;
    }
    private void clearSource() {

      source_ = 0;
    }
    /**
     * <code>int32 source = 1;</code>
     * @param value The source to set.
     */
    private void setSource(int value) {

      source_ = value;
    }
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>int32 type = 2;</code>
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
      return type_;
    }
    private void clearType() {

      type_ = 0;
    }
    /**
     * <code>int32 type = 2;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

      type_ = value;
    }
    public static final int REMAINING_FIELD_NUMBER = 3;
    private int remaining_;
    /**
     * <code>int32 remaining = 3;</code>
     * @return The remaining.
     */
    @java.lang.Override
    public int getRemaining() {
      return remaining_;
    }
    private void clearRemaining() {

      remaining_ = 0;
    }
    /**
     * <code>int32 remaining = 3;</code>
     * @param value The remaining to set.
     */
    private void setRemaining(int value) {

      remaining_ = value;
    }
    public static final int EXPIRE_FIELD_NUMBER = 4;
    private long expire_;
    /**
     * <code>int64 expire = 4;</code>
     * @return The expire.
     */
    @java.lang.Override
    public long getExpire() {
      return expire_;
    }
    private void clearExpire() {

      expire_ = 0L;
    }
    /**
     * <code>int64 expire = 4;</code>
     * @param value The expire to set.
     */
    private void setExpire(long value) {

      expire_ = value;
    }
    public static final int PAYMARK_FIELD_NUMBER = 5;
    private java.lang.String payMark_;
    /**
     * <code>string payMark = 5;</code>
     * @return The payMark.
     */
    @java.lang.Override
    public java.lang.String getPayMark() {
      return payMark_;
    }
    /**
     * <code>string payMark = 5;</code>
     * @return The bytes for payMark.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayMarkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payMark_);
    }
    /**
     * <code>string payMark = 5;</code>
     * @param value The payMark to set.
     */
    private void setPayMark(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      payMark_ = value;
    }
    private void clearPayMark() {

      payMark_ = getDefaultInstance().getPayMark();
    }
    /**
     * <code>string payMark = 5;</code>
     * @param value The bytes for payMark to set.
     */
    private void setPayMarkBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      payMark_ = value.toStringUtf8();

    }

    public static Subscription parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Subscription parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Subscription parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Subscription parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Subscription parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Subscription parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Subscription parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Subscription parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Subscription parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Subscription parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Subscription parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Subscription parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Subscription prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.Subscription}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Subscription, Builder> implements
        SubscriptionOrBuilder {
      // Construct using device.DeviceOuterClass.Subscription.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 source = 1;</code>
       * @return The source.
       */
      @java.lang.Override
      public int getSource() {
        return instance.getSource();
      }
      /**
       * <code>int32 source = 1;</code>
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(int value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * <code>int32 source = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      /**
       * <code>int32 type = 2;</code>
       * @return The type.
       */
      @java.lang.Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>int32 type = 2;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>int32 type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>int32 remaining = 3;</code>
       * @return The remaining.
       */
      @java.lang.Override
      public int getRemaining() {
        return instance.getRemaining();
      }
      /**
       * <code>int32 remaining = 3;</code>
       * @param value The remaining to set.
       * @return This builder for chaining.
       */
      public Builder setRemaining(int value) {
        copyOnWrite();
        instance.setRemaining(value);
        return this;
      }
      /**
       * <code>int32 remaining = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRemaining() {
        copyOnWrite();
        instance.clearRemaining();
        return this;
      }

      /**
       * <code>int64 expire = 4;</code>
       * @return The expire.
       */
      @java.lang.Override
      public long getExpire() {
        return instance.getExpire();
      }
      /**
       * <code>int64 expire = 4;</code>
       * @param value The expire to set.
       * @return This builder for chaining.
       */
      public Builder setExpire(long value) {
        copyOnWrite();
        instance.setExpire(value);
        return this;
      }
      /**
       * <code>int64 expire = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpire() {
        copyOnWrite();
        instance.clearExpire();
        return this;
      }

      /**
       * <code>string payMark = 5;</code>
       * @return The payMark.
       */
      @java.lang.Override
      public java.lang.String getPayMark() {
        return instance.getPayMark();
      }
      /**
       * <code>string payMark = 5;</code>
       * @return The bytes for payMark.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPayMarkBytes() {
        return instance.getPayMarkBytes();
      }
      /**
       * <code>string payMark = 5;</code>
       * @param value The payMark to set.
       * @return This builder for chaining.
       */
      public Builder setPayMark(
          java.lang.String value) {
        copyOnWrite();
        instance.setPayMark(value);
        return this;
      }
      /**
       * <code>string payMark = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayMark() {
        copyOnWrite();
        instance.clearPayMark();
        return this;
      }
      /**
       * <code>string payMark = 5;</code>
       * @param value The bytes for payMark to set.
       * @return This builder for chaining.
       */
      public Builder setPayMarkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPayMarkBytes(value);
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
          return new Subscription();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "source_",
              "type_",
              "remaining_",
              "expire_",
              "payMark_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0004\u0003\u0004\u0004\u0002\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Subscription> parser = PARSER;
          if (parser == null) {
            synchronized (Subscription.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Subscription>(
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


    private static final Subscription DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Subscription();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Subscription.class, DEFAULT_INSTANCE);
    }

    public static Subscription getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Subscription> PARSER;

    public static com.google.protobuf.Parser<Subscription> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SubscriptionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 source = 1;</code>
     * @return The source.
     */
    int getSource();

    /**
     * <code>int32 type = 2;</code>
     * @return The type.
     */
    int getType();

    /**
     * <code>int32 remaining = 3;</code>
     * @return The remaining.
     */
    int getRemaining();

    /**
     * <code>int64 expire = 4;</code>
     * @return The expire.
     */
    long getExpire();

    /**
     * <code>string payMark = 5;</code>
     * @return The payMark.
     */
    java.lang.String getPayMark();
    /**
     * <code>string payMark = 5;</code>
     * @return The bytes for payMark.
     */
    com.google.protobuf.ByteString
        getPayMarkBytes();
  }
  /**
   * Protobuf type {@code device.DeviceSubRes}
   */
  public static final class DeviceSubRes extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceSubRes, DeviceSubRes.Builder> implements
      DeviceSubResOrBuilder {
    private DeviceSubRes() {
      info_ = "";
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return code_;
    }
    private void clearCode() {

      code_ = 0;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

      code_ = value;
    }
    public static final int INFO_FIELD_NUMBER = 2;
    private java.lang.String info_;
    /**
     * <code>string info = 2;</code>
     * @return The info.
     */
    @java.lang.Override
    public java.lang.String getInfo() {
      return info_;
    }
    /**
     * <code>string info = 2;</code>
     * @return The bytes for info.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(info_);
    }
    /**
     * <code>string info = 2;</code>
     * @param value The info to set.
     */
    private void setInfo(java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      info_ = value;
    }
    private void clearInfo() {

      info_ = getDefaultInstance().getInfo();
    }
    /**
     * <code>string info = 2;</code>
     * @param value The bytes for info to set.
     */
    private void setInfoBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      info_ = value.toStringUtf8();

    }

    public static final int DATA_FIELD_NUMBER = 3;
    private DeviceSubData data_;
    /**
     * <code>.device.DeviceSubData data = 3;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.device.DeviceSubData data = 3;</code>
     */
    @java.lang.Override
    public DeviceSubData getData() {
      return data_ == null ? DeviceSubData.getDefaultInstance() : data_;
    }
    /**
     * <code>.device.DeviceSubData data = 3;</code>
     */
    private void setData(DeviceSubData value) {
      value.getClass();  // null check
      data_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.device.DeviceSubData data = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeData(DeviceSubData value) {
      value.getClass();  // null check
      if (data_ != null &&
          data_ != DeviceSubData.getDefaultInstance()) {
        data_ =
            DeviceSubData.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearData() {  data_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static DeviceSubRes parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubRes parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubRes parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSubRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSubRes parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceSubRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSubRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSubRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceSubRes prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceSubRes}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceSubRes, Builder> implements
        DeviceSubResOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceSubRes.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>int32 code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>int32 code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string info = 2;</code>
       * @return The info.
       */
      @java.lang.Override
      public java.lang.String getInfo() {
        return instance.getInfo();
      }
      /**
       * <code>string info = 2;</code>
       * @return The bytes for info.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInfoBytes() {
        return instance.getInfoBytes();
      }
      /**
       * <code>string info = 2;</code>
       * @param value The info to set.
       * @return This builder for chaining.
       */
      public Builder setInfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setInfo(value);
        return this;
      }
      /**
       * <code>string info = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearInfo() {
        copyOnWrite();
        instance.clearInfo();
        return this;
      }
      /**
       * <code>string info = 2;</code>
       * @param value The bytes for info to set.
       * @return This builder for chaining.
       */
      public Builder setInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInfoBytes(value);
        return this;
      }

      /**
       * <code>.device.DeviceSubData data = 3;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>.device.DeviceSubData data = 3;</code>
       */
      @java.lang.Override
      public DeviceSubData getData() {
        return instance.getData();
      }
      /**
       * <code>.device.DeviceSubData data = 3;</code>
       */
      public Builder setData(DeviceSubData value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>.device.DeviceSubData data = 3;</code>
       */
      public Builder setData(
          DeviceSubData.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>.device.DeviceSubData data = 3;</code>
       */
      public Builder mergeData(DeviceSubData value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>.device.DeviceSubData data = 3;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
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
          return new DeviceSubRes();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "code_",
              "info_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0208\u0003\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceSubRes> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceSubRes.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceSubRes>(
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


    private static final DeviceSubRes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceSubRes();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceSubRes.class, DEFAULT_INSTANCE);
    }

    public static DeviceSubRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceSubRes> PARSER;

    public static com.google.protobuf.Parser<DeviceSubRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceSubResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string info = 2;</code>
     * @return The info.
     */
    java.lang.String getInfo();
    /**
     * <code>string info = 2;</code>
     * @return The bytes for info.
     */
    com.google.protobuf.ByteString
        getInfoBytes();

    /**
     * <code>.device.DeviceSubData data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>.device.DeviceSubData data = 3;</code>
     */
    DeviceSubData getData();
  }
  /**
   * Protobuf type {@code device.DeviceSubData}
   */
  public static final class DeviceSubData extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceSubData, DeviceSubData.Builder> implements
      DeviceSubDataOrBuilder {
    private DeviceSubData() {
      subscriptions_ = emptyProtobufList();
    }
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Subscription> subscriptions_;
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Subscription> getSubscriptionsList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    public java.util.List<? extends SubscriptionOrBuilder>
        getSubscriptionsOrBuilderList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    @java.lang.Override
    public int getSubscriptionsCount() {
      return subscriptions_.size();
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    @java.lang.Override
    public Subscription getSubscriptions(int index) {
      return subscriptions_.get(index);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    public SubscriptionOrBuilder getSubscriptionsOrBuilder(
        int index) {
      return subscriptions_.get(index);
    }
    private void ensureSubscriptionsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Subscription> tmp = subscriptions_;
      if (!tmp.isModifiable()) {
        subscriptions_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    private void setSubscriptions(
        int index, Subscription value) {
      value.getClass();  // null check
      ensureSubscriptionsIsMutable();
      subscriptions_.set(index, value);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    private void addSubscriptions(Subscription value) {
      value.getClass();  // null check
      ensureSubscriptionsIsMutable();
      subscriptions_.add(value);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    private void addSubscriptions(
        int index, Subscription value) {
      value.getClass();  // null check
      ensureSubscriptionsIsMutable();
      subscriptions_.add(index, value);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    private void addAllSubscriptions(
        java.lang.Iterable<? extends Subscription> values) {
      ensureSubscriptionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subscriptions_);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    private void clearSubscriptions() {
      subscriptions_ = emptyProtobufList();
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    private void removeSubscriptions(int index) {
      ensureSubscriptionsIsMutable();
      subscriptions_.remove(index);
    }

    public static DeviceSubData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubData parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSubData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSubData parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceSubData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSubData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSubData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceSubData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceSubData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceSubData, Builder> implements
        DeviceSubDataOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceSubData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      @java.lang.Override
      public java.util.List<Subscription> getSubscriptionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubscriptionsList());
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      @java.lang.Override
      public int getSubscriptionsCount() {
        return instance.getSubscriptionsCount();
      }/**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      @java.lang.Override
      public Subscription getSubscriptions(int index) {
        return instance.getSubscriptions(index);
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder setSubscriptions(
          int index, Subscription value) {
        copyOnWrite();
        instance.setSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder setSubscriptions(
          int index, Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.setSubscriptions(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(Subscription value) {
        copyOnWrite();
        instance.addSubscriptions(value);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          int index, Subscription value) {
        copyOnWrite();
        instance.addSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          int index, Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder addAllSubscriptions(
          java.lang.Iterable<? extends Subscription> values) {
        copyOnWrite();
        instance.addAllSubscriptions(values);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder clearSubscriptions() {
        copyOnWrite();
        instance.clearSubscriptions();
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 1;</code>
       */
      public Builder removeSubscriptions(int index) {
        copyOnWrite();
        instance.removeSubscriptions(index);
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
          return new DeviceSubData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "subscriptions_",
              Subscription.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceSubData> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceSubData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceSubData>(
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


    private static final DeviceSubData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceSubData();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceSubData.class, DEFAULT_INSTANCE);
    }

    public static DeviceSubData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceSubData> PARSER;

    public static com.google.protobuf.Parser<DeviceSubData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceSubDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    java.util.List<Subscription> 
        getSubscriptionsList();
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    Subscription getSubscriptions(int index);
    /**
     * <code>repeated .device.Subscription subscriptions = 1;</code>
     */
    int getSubscriptionsCount();
  }
  /**
   * Protobuf type {@code device.DeviceSubReq}
   */
  public static final class DeviceSubReq extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceSubReq, DeviceSubReq.Builder> implements
      DeviceSubReqOrBuilder {
    private DeviceSubReq() {
      channelId_ = "";
      deviceId_ = "";
      appUuid_ = "";
    }
    public static final int CHANNELID_FIELD_NUMBER = 1;
    private java.lang.String channelId_;
    /**
     * <code>string channelId = 1;</code>
     * @return The channelId.
     */
    @java.lang.Override
    public java.lang.String getChannelId() {
      return channelId_;
    }
    /**
     * <code>string channelId = 1;</code>
     * @return The bytes for channelId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <code>string channelId = 1;</code>
     * @param value The channelId to set.
     */
    private void setChannelId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      channelId_ = value;
    }
    private void clearChannelId() {

      channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <code>string channelId = 1;</code>
     * @param value The bytes for channelId to set.
     */
    private void setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      channelId_ = value.toStringUtf8();

    }

    public static final int DEVICEID_FIELD_NUMBER = 2;
    private java.lang.String deviceId_;
    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      deviceId_ = value;
    }
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();

    }

    public static final int APPUUID_FIELD_NUMBER = 3;
    private java.lang.String appUuid_;
    /**
     * <code>string appUuid = 3;</code>
     * @return The appUuid.
     */
    @java.lang.Override
    public java.lang.String getAppUuid() {
      return appUuid_;
    }
    /**
     * <code>string appUuid = 3;</code>
     * @return The bytes for appUuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppUuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appUuid_);
    }
    /**
     * <code>string appUuid = 3;</code>
     * @param value The appUuid to set.
     */
    private void setAppUuid(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      appUuid_ = value;
    }
    private void clearAppUuid() {

      appUuid_ = getDefaultInstance().getAppUuid();
    }
    /**
     * <code>string appUuid = 3;</code>
     * @param value The bytes for appUuid to set.
     */
    private void setAppUuidBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appUuid_ = value.toStringUtf8();

    }

    public static DeviceSubReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSubReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSubReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSubReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSubReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceSubReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSubReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSubReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceSubReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceSubReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceSubReq, Builder> implements
        DeviceSubReqOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceSubReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string channelId = 1;</code>
       * @return The channelId.
       */
      @java.lang.Override
      public java.lang.String getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>string channelId = 1;</code>
       * @return The bytes for channelId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getChannelIdBytes() {
        return instance.getChannelIdBytes();
      }
      /**
       * <code>string channelId = 1;</code>
       * @param value The channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelId(
          java.lang.String value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>string channelId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }
      /**
       * <code>string channelId = 1;</code>
       * @param value The bytes for channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelIdBytes(value);
        return this;
      }

      /**
       * <code>string deviceId = 2;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 2;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 2;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 2;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string appUuid = 3;</code>
       * @return The appUuid.
       */
      @java.lang.Override
      public java.lang.String getAppUuid() {
        return instance.getAppUuid();
      }
      /**
       * <code>string appUuid = 3;</code>
       * @return The bytes for appUuid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppUuidBytes() {
        return instance.getAppUuidBytes();
      }
      /**
       * <code>string appUuid = 3;</code>
       * @param value The appUuid to set.
       * @return This builder for chaining.
       */
      public Builder setAppUuid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppUuid(value);
        return this;
      }
      /**
       * <code>string appUuid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppUuid() {
        copyOnWrite();
        instance.clearAppUuid();
        return this;
      }
      /**
       * <code>string appUuid = 3;</code>
       * @param value The bytes for appUuid to set.
       * @return This builder for chaining.
       */
      public Builder setAppUuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppUuidBytes(value);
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
          return new DeviceSubReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "channelId_",
              "deviceId_",
              "appUuid_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceSubReq> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceSubReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceSubReq>(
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


    private static final DeviceSubReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceSubReq();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceSubReq.class, DEFAULT_INSTANCE);
    }

    public static DeviceSubReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceSubReq> PARSER;

    public static com.google.protobuf.Parser<DeviceSubReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceSubReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string channelId = 1;</code>
     * @return The channelId.
     */
    java.lang.String getChannelId();
    /**
     * <code>string channelId = 1;</code>
     * @return The bytes for channelId.
     */
    com.google.protobuf.ByteString
        getChannelIdBytes();

    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>string appUuid = 3;</code>
     * @return The appUuid.
     */
    java.lang.String getAppUuid();
    /**
     * <code>string appUuid = 3;</code>
     * @return The bytes for appUuid.
     */
    com.google.protobuf.ByteString
        getAppUuidBytes();
  }
  /**
   * Protobuf type {@code device.DeviceInitReq}
   */
  public static final class DeviceInitReq extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceInitReq, DeviceInitReq.Builder> implements
      DeviceInitReqOrBuilder {
    private DeviceInitReq() {
      channelId_ = "";
      deviceId_ = "";
    }
    private int bitField0_;
    public static final int CHANNELID_FIELD_NUMBER = 1;
    private java.lang.String channelId_;
    /**
     * <code>string channelId = 1;</code>
     * @return The channelId.
     */
    @java.lang.Override
    public java.lang.String getChannelId() {
      return channelId_;
    }
    /**
     * <code>string channelId = 1;</code>
     * @return The bytes for channelId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <code>string channelId = 1;</code>
     * @param value The channelId to set.
     */
    private void setChannelId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      channelId_ = value;
    }
    private void clearChannelId() {

      channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <code>string channelId = 1;</code>
     * @param value The bytes for channelId to set.
     */
    private void setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      channelId_ = value.toStringUtf8();

    }

    public static final int DEVICEID_FIELD_NUMBER = 2;
    private java.lang.String deviceId_;
    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      deviceId_ = value;
    }
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 2;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();

    }

    public static final int DATA_FIELD_NUMBER = 3;
    private InitData data_;
    /**
     * <code>.device.InitData data = 3;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.device.InitData data = 3;</code>
     */
    @java.lang.Override
    public InitData getData() {
      return data_ == null ? InitData.getDefaultInstance() : data_;
    }
    /**
     * <code>.device.InitData data = 3;</code>
     */
    private void setData(InitData value) {
      value.getClass();  // null check
      data_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.device.InitData data = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeData(InitData value) {
      value.getClass();  // null check
      if (data_ != null &&
          data_ != InitData.getDefaultInstance()) {
        data_ =
            InitData.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearData() {  data_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static DeviceInitReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitReq parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInitReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInitReq parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInitReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInitReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInitReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInitReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceInitReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceInitReq, Builder> implements
        DeviceInitReqOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceInitReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string channelId = 1;</code>
       * @return The channelId.
       */
      @java.lang.Override
      public java.lang.String getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>string channelId = 1;</code>
       * @return The bytes for channelId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getChannelIdBytes() {
        return instance.getChannelIdBytes();
      }
      /**
       * <code>string channelId = 1;</code>
       * @param value The channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelId(
          java.lang.String value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>string channelId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }
      /**
       * <code>string channelId = 1;</code>
       * @param value The bytes for channelId to set.
       * @return This builder for chaining.
       */
      public Builder setChannelIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelIdBytes(value);
        return this;
      }

      /**
       * <code>string deviceId = 2;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 2;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 2;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 2;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>.device.InitData data = 3;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>.device.InitData data = 3;</code>
       */
      @java.lang.Override
      public InitData getData() {
        return instance.getData();
      }
      /**
       * <code>.device.InitData data = 3;</code>
       */
      public Builder setData(InitData value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>.device.InitData data = 3;</code>
       */
      public Builder setData(
          InitData.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>.device.InitData data = 3;</code>
       */
      public Builder mergeData(InitData value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>.device.InitData data = 3;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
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
          return new DeviceInitReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "channelId_",
              "deviceId_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceInitReq> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInitReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceInitReq>(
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


    private static final DeviceInitReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceInitReq();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceInitReq.class, DEFAULT_INSTANCE);
    }

    public static DeviceInitReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceInitReq> PARSER;

    public static com.google.protobuf.Parser<DeviceInitReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceInitReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string channelId = 1;</code>
     * @return The channelId.
     */
    java.lang.String getChannelId();
    /**
     * <code>string channelId = 1;</code>
     * @return The bytes for channelId.
     */
    com.google.protobuf.ByteString
        getChannelIdBytes();

    /**
     * <code>string deviceId = 2;</code>
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * <code>string deviceId = 2;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>.device.InitData data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>.device.InitData data = 3;</code>
     */
    InitData getData();
  }
  /**
   * Protobuf type {@code device.DeviceInitRes}
   */
  public static final class DeviceInitRes extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceInitRes, DeviceInitRes.Builder> implements
      DeviceInitResOrBuilder {
    private DeviceInitRes() {
      info_ = "";
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return code_;
    }
    private void clearCode() {

      code_ = 0;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

      code_ = value;
    }
    public static final int INFO_FIELD_NUMBER = 2;
    private java.lang.String info_;
    /**
     * <code>string info = 2;</code>
     * @return The info.
     */
    @java.lang.Override
    public java.lang.String getInfo() {
      return info_;
    }
    /**
     * <code>string info = 2;</code>
     * @return The bytes for info.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(info_);
    }
    /**
     * <code>string info = 2;</code>
     * @param value The info to set.
     */
    private void setInfo(java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      info_ = value;
    }
    private void clearInfo() {

      info_ = getDefaultInstance().getInfo();
    }
    /**
     * <code>string info = 2;</code>
     * @param value The bytes for info to set.
     */
    private void setInfoBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      info_ = value.toStringUtf8();

    }

    public static final int DATA_FIELD_NUMBER = 3;
    private DeviceInitData data_;
    /**
     * <code>.device.DeviceInitData data = 3;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.device.DeviceInitData data = 3;</code>
     */
    @java.lang.Override
    public DeviceInitData getData() {
      return data_ == null ? DeviceInitData.getDefaultInstance() : data_;
    }
    /**
     * <code>.device.DeviceInitData data = 3;</code>
     */
    private void setData(DeviceInitData value) {
      value.getClass();  // null check
      data_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.device.DeviceInitData data = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeData(DeviceInitData value) {
      value.getClass();  // null check
      if (data_ != null &&
          data_ != DeviceInitData.getDefaultInstance()) {
        data_ =
            DeviceInitData.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearData() {  data_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static DeviceInitRes parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitRes parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitRes parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInitRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInitRes parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInitRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInitRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInitRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInitRes prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceInitRes}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceInitRes, Builder> implements
        DeviceInitResOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceInitRes.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>int32 code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>int32 code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string info = 2;</code>
       * @return The info.
       */
      @java.lang.Override
      public java.lang.String getInfo() {
        return instance.getInfo();
      }
      /**
       * <code>string info = 2;</code>
       * @return The bytes for info.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInfoBytes() {
        return instance.getInfoBytes();
      }
      /**
       * <code>string info = 2;</code>
       * @param value The info to set.
       * @return This builder for chaining.
       */
      public Builder setInfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setInfo(value);
        return this;
      }
      /**
       * <code>string info = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearInfo() {
        copyOnWrite();
        instance.clearInfo();
        return this;
      }
      /**
       * <code>string info = 2;</code>
       * @param value The bytes for info to set.
       * @return This builder for chaining.
       */
      public Builder setInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInfoBytes(value);
        return this;
      }

      /**
       * <code>.device.DeviceInitData data = 3;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>.device.DeviceInitData data = 3;</code>
       */
      @java.lang.Override
      public DeviceInitData getData() {
        return instance.getData();
      }
      /**
       * <code>.device.DeviceInitData data = 3;</code>
       */
      public Builder setData(DeviceInitData value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>.device.DeviceInitData data = 3;</code>
       */
      public Builder setData(
          DeviceInitData.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>.device.DeviceInitData data = 3;</code>
       */
      public Builder mergeData(DeviceInitData value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>.device.DeviceInitData data = 3;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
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
          return new DeviceInitRes();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "code_",
              "info_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0208\u0003\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceInitRes> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInitRes.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceInitRes>(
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


    private static final DeviceInitRes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceInitRes();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceInitRes.class, DEFAULT_INSTANCE);
    }

    public static DeviceInitRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceInitRes> PARSER;

    public static com.google.protobuf.Parser<DeviceInitRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceInitResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string info = 2;</code>
     * @return The info.
     */
    java.lang.String getInfo();
    /**
     * <code>string info = 2;</code>
     * @return The bytes for info.
     */
    com.google.protobuf.ByteString
        getInfoBytes();

    /**
     * <code>.device.DeviceInitData data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>.device.DeviceInitData data = 3;</code>
     */
    DeviceInitData getData();
  }
  /**
   * Protobuf type {@code device.DeviceInitData}
   */
  public static final class DeviceInitData extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceInitData, DeviceInitData.Builder> implements
      DeviceInitDataOrBuilder {
    private DeviceInitData() {
      subscriptions_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int DEVICESESSION_FIELD_NUMBER = 1;
    private DeviceSession deviceSession_;
    /**
     * <code>.device.DeviceSession deviceSession = 1;</code>
     */
    @java.lang.Override
    public boolean hasDeviceSession() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.device.DeviceSession deviceSession = 1;</code>
     */
    @java.lang.Override
    public DeviceSession getDeviceSession() {
      return deviceSession_ == null ? DeviceSession.getDefaultInstance() : deviceSession_;
    }
    /**
     * <code>.device.DeviceSession deviceSession = 1;</code>
     */
    private void setDeviceSession(DeviceSession value) {
      value.getClass();  // null check
      deviceSession_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.device.DeviceSession deviceSession = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeviceSession(DeviceSession value) {
      value.getClass();  // null check
      if (deviceSession_ != null &&
          deviceSession_ != DeviceSession.getDefaultInstance()) {
        deviceSession_ =
            DeviceSession.newBuilder(deviceSession_).mergeFrom(value).buildPartial();
      } else {
        deviceSession_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearDeviceSession() {  deviceSession_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Subscription> subscriptions_;
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    @java.lang.Override
    public java.util.List<Subscription> getSubscriptionsList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    public java.util.List<? extends SubscriptionOrBuilder>
        getSubscriptionsOrBuilderList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    @java.lang.Override
    public int getSubscriptionsCount() {
      return subscriptions_.size();
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    @java.lang.Override
    public Subscription getSubscriptions(int index) {
      return subscriptions_.get(index);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    public SubscriptionOrBuilder getSubscriptionsOrBuilder(
        int index) {
      return subscriptions_.get(index);
    }
    private void ensureSubscriptionsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Subscription> tmp = subscriptions_;
      if (!tmp.isModifiable()) {
        subscriptions_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    private void setSubscriptions(
        int index, Subscription value) {
      value.getClass();  // null check
      ensureSubscriptionsIsMutable();
      subscriptions_.set(index, value);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    private void addSubscriptions(Subscription value) {
      value.getClass();  // null check
      ensureSubscriptionsIsMutable();
      subscriptions_.add(value);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    private void addSubscriptions(
        int index, Subscription value) {
      value.getClass();  // null check
      ensureSubscriptionsIsMutable();
      subscriptions_.add(index, value);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    private void addAllSubscriptions(
        java.lang.Iterable<? extends Subscription> values) {
      ensureSubscriptionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subscriptions_);
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    private void clearSubscriptions() {
      subscriptions_ = emptyProtobufList();
    }
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    private void removeSubscriptions(int index) {
      ensureSubscriptionsIsMutable();
      subscriptions_.remove(index);
    }

    public static DeviceInitData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInitData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInitData parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInitData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInitData parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInitData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInitData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInitData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInitData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceInitData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceInitData, Builder> implements
        DeviceInitDataOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceInitData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.device.DeviceSession deviceSession = 1;</code>
       */
      @java.lang.Override
      public boolean hasDeviceSession() {
        return instance.hasDeviceSession();
      }
      /**
       * <code>.device.DeviceSession deviceSession = 1;</code>
       */
      @java.lang.Override
      public DeviceSession getDeviceSession() {
        return instance.getDeviceSession();
      }
      /**
       * <code>.device.DeviceSession deviceSession = 1;</code>
       */
      public Builder setDeviceSession(DeviceSession value) {
        copyOnWrite();
        instance.setDeviceSession(value);
        return this;
        }
      /**
       * <code>.device.DeviceSession deviceSession = 1;</code>
       */
      public Builder setDeviceSession(
          DeviceSession.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceSession(builderForValue.build());
        return this;
      }
      /**
       * <code>.device.DeviceSession deviceSession = 1;</code>
       */
      public Builder mergeDeviceSession(DeviceSession value) {
        copyOnWrite();
        instance.mergeDeviceSession(value);
        return this;
      }
      /**
       * <code>.device.DeviceSession deviceSession = 1;</code>
       */
      public Builder clearDeviceSession() {  copyOnWrite();
        instance.clearDeviceSession();
        return this;
      }

      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      @java.lang.Override
      public java.util.List<Subscription> getSubscriptionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubscriptionsList());
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      @java.lang.Override
      public int getSubscriptionsCount() {
        return instance.getSubscriptionsCount();
      }/**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      @java.lang.Override
      public Subscription getSubscriptions(int index) {
        return instance.getSubscriptions(index);
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder setSubscriptions(
          int index, Subscription value) {
        copyOnWrite();
        instance.setSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder setSubscriptions(
          int index, Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.setSubscriptions(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder addSubscriptions(Subscription value) {
        copyOnWrite();
        instance.addSubscriptions(value);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder addSubscriptions(
          int index, Subscription value) {
        copyOnWrite();
        instance.addSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder addSubscriptions(
          Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder addSubscriptions(
          int index, Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder addAllSubscriptions(
          java.lang.Iterable<? extends Subscription> values) {
        copyOnWrite();
        instance.addAllSubscriptions(values);
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder clearSubscriptions() {
        copyOnWrite();
        instance.clearSubscriptions();
        return this;
      }
      /**
       * <code>repeated .device.Subscription subscriptions = 2;</code>
       */
      public Builder removeSubscriptions(int index) {
        copyOnWrite();
        instance.removeSubscriptions(index);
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
          return new DeviceInitData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "deviceSession_",
              "subscriptions_",
              Subscription.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000" +
                "\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceInitData> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInitData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceInitData>(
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


    private static final DeviceInitData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceInitData();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceInitData.class, DEFAULT_INSTANCE);
    }

    public static DeviceInitData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceInitData> PARSER;

    public static com.google.protobuf.Parser<DeviceInitData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceInitDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.device.DeviceSession deviceSession = 1;</code>
     */
    boolean hasDeviceSession();
    /**
     * <code>.device.DeviceSession deviceSession = 1;</code>
     */
    DeviceSession getDeviceSession();

    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    java.util.List<Subscription> 
        getSubscriptionsList();
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    Subscription getSubscriptions(int index);
    /**
     * <code>repeated .device.Subscription subscriptions = 2;</code>
     */
    int getSubscriptionsCount();
  }
  /**
   * Protobuf type {@code device.DeviceSession}
   */
  public static final class DeviceSession extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceSession, DeviceSession.Builder> implements
      DeviceSessionOrBuilder {
    private DeviceSession() {
      deviceId_ = "";
      deviceName_ = "";
    }
    public static final int DEVICEID_FIELD_NUMBER = 1;
    private java.lang.String deviceId_;
    /**
     * <code>string deviceId = 1;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 1;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string deviceId = 1;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      deviceId_ = value;
    }
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 1;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();

    }

    public static final int DEVICENAME_FIELD_NUMBER = 2;
    private java.lang.String deviceName_;
    /**
     * <code>string deviceName = 2;</code>
     * @return The deviceName.
     */
    @java.lang.Override
    public java.lang.String getDeviceName() {
      return deviceName_;
    }
    /**
     * <code>string deviceName = 2;</code>
     * @return The bytes for deviceName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceName_);
    }
    /**
     * <code>string deviceName = 2;</code>
     * @param value The deviceName to set.
     */
    private void setDeviceName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      deviceName_ = value;
    }
    private void clearDeviceName() {

      deviceName_ = getDefaultInstance().getDeviceName();
    }
    /**
     * <code>string deviceName = 2;</code>
     * @param value The bytes for deviceName to set.
     */
    private void setDeviceNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceName_ = value.toStringUtf8();

    }

    public static DeviceSession parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSession parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSession parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSession parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSession parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceSession parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceSession parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSession parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSession parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceSession parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceSession parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceSession parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceSession prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceSession}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceSession, Builder> implements
        DeviceSessionOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceSession.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string deviceId = 1;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 1;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 1;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 1;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string deviceName = 2;</code>
       * @return The deviceName.
       */
      @java.lang.Override
      public java.lang.String getDeviceName() {
        return instance.getDeviceName();
      }
      /**
       * <code>string deviceName = 2;</code>
       * @return The bytes for deviceName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceNameBytes() {
        return instance.getDeviceNameBytes();
      }
      /**
       * <code>string deviceName = 2;</code>
       * @param value The deviceName to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceName(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceName(value);
        return this;
      }
      /**
       * <code>string deviceName = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceName() {
        copyOnWrite();
        instance.clearDeviceName();
        return this;
      }
      /**
       * <code>string deviceName = 2;</code>
       * @param value The bytes for deviceName to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceNameBytes(value);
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
          return new DeviceSession();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "deviceId_",
              "deviceName_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceSession> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceSession.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceSession>(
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


    private static final DeviceSession DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceSession();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceSession.class, DEFAULT_INSTANCE);
    }

    public static DeviceSession getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceSession> PARSER;

    public static com.google.protobuf.Parser<DeviceSession> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceSessionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string deviceId = 1;</code>
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * <code>string deviceId = 1;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>string deviceName = 2;</code>
     * @return The deviceName.
     */
    java.lang.String getDeviceName();
    /**
     * <code>string deviceName = 2;</code>
     * @return The bytes for deviceName.
     */
    com.google.protobuf.ByteString
        getDeviceNameBytes();
  }
  /**
   * Protobuf type {@code device.InitData}
   */
  public static final class InitData extends
      com.google.protobuf.GeneratedMessageLite<
          InitData, InitData.Builder> implements
      InitDataOrBuilder {
    private InitData() {
    }
    private int bitField0_;
    public static final int APP_FIELD_NUMBER = 1;
    private App app_;
    /**
     * <code>.device.App app = 1;</code>
     */
    @java.lang.Override
    public boolean hasApp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.device.App app = 1;</code>
     */
    @java.lang.Override
    public App getApp() {
      return app_ == null ? App.getDefaultInstance() : app_;
    }
    /**
     * <code>.device.App app = 1;</code>
     */
    private void setApp(App value) {
      value.getClass();  // null check
      app_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.device.App app = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeApp(App value) {
      value.getClass();  // null check
      if (app_ != null &&
          app_ != App.getDefaultInstance()) {
        app_ =
            App.newBuilder(app_).mergeFrom(value).buildPartial();
      } else {
        app_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearApp() {  app_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DEVICECONFIG_FIELD_NUMBER = 2;
    private DeviceConfig deviceConfig_;
    /**
     * <code>.device.DeviceConfig deviceConfig = 2;</code>
     */
    @java.lang.Override
    public boolean hasDeviceConfig() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.device.DeviceConfig deviceConfig = 2;</code>
     */
    @java.lang.Override
    public DeviceConfig getDeviceConfig() {
      return deviceConfig_ == null ? DeviceConfig.getDefaultInstance() : deviceConfig_;
    }
    /**
     * <code>.device.DeviceConfig deviceConfig = 2;</code>
     */
    private void setDeviceConfig(DeviceConfig value) {
      value.getClass();  // null check
      deviceConfig_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>.device.DeviceConfig deviceConfig = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeviceConfig(DeviceConfig value) {
      value.getClass();  // null check
      if (deviceConfig_ != null &&
          deviceConfig_ != DeviceConfig.getDefaultInstance()) {
        deviceConfig_ =
            DeviceConfig.newBuilder(deviceConfig_).mergeFrom(value).buildPartial();
      } else {
        deviceConfig_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearDeviceConfig() {  deviceConfig_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static InitData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InitData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InitData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InitData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitData parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InitData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InitData parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InitData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InitData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InitData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InitData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.InitData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InitData, Builder> implements
        InitDataOrBuilder {
      // Construct using device.DeviceOuterClass.InitData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.device.App app = 1;</code>
       */
      @java.lang.Override
      public boolean hasApp() {
        return instance.hasApp();
      }
      /**
       * <code>.device.App app = 1;</code>
       */
      @java.lang.Override
      public App getApp() {
        return instance.getApp();
      }
      /**
       * <code>.device.App app = 1;</code>
       */
      public Builder setApp(App value) {
        copyOnWrite();
        instance.setApp(value);
        return this;
        }
      /**
       * <code>.device.App app = 1;</code>
       */
      public Builder setApp(
          App.Builder builderForValue) {
        copyOnWrite();
        instance.setApp(builderForValue.build());
        return this;
      }
      /**
       * <code>.device.App app = 1;</code>
       */
      public Builder mergeApp(App value) {
        copyOnWrite();
        instance.mergeApp(value);
        return this;
      }
      /**
       * <code>.device.App app = 1;</code>
       */
      public Builder clearApp() {  copyOnWrite();
        instance.clearApp();
        return this;
      }

      /**
       * <code>.device.DeviceConfig deviceConfig = 2;</code>
       */
      @java.lang.Override
      public boolean hasDeviceConfig() {
        return instance.hasDeviceConfig();
      }
      /**
       * <code>.device.DeviceConfig deviceConfig = 2;</code>
       */
      @java.lang.Override
      public DeviceConfig getDeviceConfig() {
        return instance.getDeviceConfig();
      }
      /**
       * <code>.device.DeviceConfig deviceConfig = 2;</code>
       */
      public Builder setDeviceConfig(DeviceConfig value) {
        copyOnWrite();
        instance.setDeviceConfig(value);
        return this;
        }
      /**
       * <code>.device.DeviceConfig deviceConfig = 2;</code>
       */
      public Builder setDeviceConfig(
          DeviceConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceConfig(builderForValue.build());
        return this;
      }
      /**
       * <code>.device.DeviceConfig deviceConfig = 2;</code>
       */
      public Builder mergeDeviceConfig(DeviceConfig value) {
        copyOnWrite();
        instance.mergeDeviceConfig(value);
        return this;
      }
      /**
       * <code>.device.DeviceConfig deviceConfig = 2;</code>
       */
      public Builder clearDeviceConfig() {  copyOnWrite();
        instance.clearDeviceConfig();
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
          return new InitData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "app_",
              "deviceConfig_",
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
          com.google.protobuf.Parser<InitData> parser = PARSER;
          if (parser == null) {
            synchronized (InitData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<InitData>(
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


    private static final InitData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InitData();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        InitData.class, DEFAULT_INSTANCE);
    }

    public static InitData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InitData> PARSER;

    public static com.google.protobuf.Parser<InitData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InitDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.device.App app = 1;</code>
     */
    boolean hasApp();
    /**
     * <code>.device.App app = 1;</code>
     */
    App getApp();

    /**
     * <code>.device.DeviceConfig deviceConfig = 2;</code>
     */
    boolean hasDeviceConfig();
    /**
     * <code>.device.DeviceConfig deviceConfig = 2;</code>
     */
    DeviceConfig getDeviceConfig();
  }
  /**
   * Protobuf type {@code device.App}
   */
  public static final class App extends
      com.google.protobuf.GeneratedMessageLite<
          App, App.Builder> implements
      AppOrBuilder {
    private App() {
      sdkUuid_ = "";
      appUuid_ = "";
      sdkVersion_ = "";
      appChannel_ = "";
    }
    public static final int SDKUUID_FIELD_NUMBER = 1;
    private java.lang.String sdkUuid_;
    /**
     * <code>string sdkUuid = 1;</code>
     * @return The sdkUuid.
     */
    @java.lang.Override
    public java.lang.String getSdkUuid() {
      return sdkUuid_;
    }
    /**
     * <code>string sdkUuid = 1;</code>
     * @return The bytes for sdkUuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSdkUuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sdkUuid_);
    }
    /**
     * <code>string sdkUuid = 1;</code>
     * @param value The sdkUuid to set.
     */
    private void setSdkUuid(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      sdkUuid_ = value;
    }
    private void clearSdkUuid() {

      sdkUuid_ = getDefaultInstance().getSdkUuid();
    }
    /**
     * <code>string sdkUuid = 1;</code>
     * @param value The bytes for sdkUuid to set.
     */
    private void setSdkUuidBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      sdkUuid_ = value.toStringUtf8();

    }

    public static final int APPUUID_FIELD_NUMBER = 2;
    private java.lang.String appUuid_;
    /**
     * <code>string appUuid = 2;</code>
     * @return The appUuid.
     */
    @java.lang.Override
    public java.lang.String getAppUuid() {
      return appUuid_;
    }
    /**
     * <code>string appUuid = 2;</code>
     * @return The bytes for appUuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppUuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appUuid_);
    }
    /**
     * <code>string appUuid = 2;</code>
     * @param value The appUuid to set.
     */
    private void setAppUuid(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      appUuid_ = value;
    }
    private void clearAppUuid() {

      appUuid_ = getDefaultInstance().getAppUuid();
    }
    /**
     * <code>string appUuid = 2;</code>
     * @param value The bytes for appUuid to set.
     */
    private void setAppUuidBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appUuid_ = value.toStringUtf8();

    }

    public static final int SDKVERSION_FIELD_NUMBER = 3;
    private java.lang.String sdkVersion_;
    /**
     * <code>string sdkVersion = 3;</code>
     * @return The sdkVersion.
     */
    @java.lang.Override
    public java.lang.String getSdkVersion() {
      return sdkVersion_;
    }
    /**
     * <code>string sdkVersion = 3;</code>
     * @return The bytes for sdkVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSdkVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
    }
    /**
     * <code>string sdkVersion = 3;</code>
     * @param value The sdkVersion to set.
     */
    private void setSdkVersion(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      sdkVersion_ = value;
    }
    private void clearSdkVersion() {

      sdkVersion_ = getDefaultInstance().getSdkVersion();
    }
    /**
     * <code>string sdkVersion = 3;</code>
     * @param value The bytes for sdkVersion to set.
     */
    private void setSdkVersionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      sdkVersion_ = value.toStringUtf8();

    }

    public static final int OS_FIELD_NUMBER = 4;
    private int os_;
    /**
     * <code>int32 os = 4;</code>
     * @return The os.
     */
    @java.lang.Override
    public int getOs() {
      return os_;
    }
    private void clearOs() {

      os_ = 0;
    }
    /**
     * <code>int32 os = 4;</code>
     * @param value The os to set.
     */
    private void setOs(int value) {

      os_ = value;
    }

    public static final int APPCHANNEL_FIELD_NUMBER = 5;
    private java.lang.String appChannel_;
    /**
     * <code>string appChannel = 5;</code>
     * @return The appChannel.
     */
    @java.lang.Override
    public java.lang.String getAppChannel() {
      return appChannel_;
    }
    /**
     * <code>string appChannel = 5;</code>
     * @return The bytes for appChannel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppChannelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appChannel_);
    }
    /**
     * <code>string appChannel = 5;</code>
     * @param value The appChannel to set.
     */
    private void setAppChannel(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      appChannel_ = value;
    }
    private void clearAppChannel() {

      appChannel_ = getDefaultInstance().getAppChannel();
    }
    /**
     * <code>string appChannel = 5;</code>
     * @param value The bytes for appChannel to set.
     */
    private void setAppChannelBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appChannel_ = value.toStringUtf8();

    }

    public static App parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static App parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(App prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.App}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          App, Builder> implements
        AppOrBuilder {
      // Construct using device.DeviceOuterClass.App.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string sdkUuid = 1;</code>
       * @return The sdkUuid.
       */
      @java.lang.Override
      public java.lang.String getSdkUuid() {
        return instance.getSdkUuid();
      }
      /**
       * <code>string sdkUuid = 1;</code>
       * @return The bytes for sdkUuid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSdkUuidBytes() {
        return instance.getSdkUuidBytes();
      }
      /**
       * <code>string sdkUuid = 1;</code>
       * @param value The sdkUuid to set.
       * @return This builder for chaining.
       */
      public Builder setSdkUuid(
          java.lang.String value) {
        copyOnWrite();
        instance.setSdkUuid(value);
        return this;
      }
      /**
       * <code>string sdkUuid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSdkUuid() {
        copyOnWrite();
        instance.clearSdkUuid();
        return this;
      }
      /**
       * <code>string sdkUuid = 1;</code>
       * @param value The bytes for sdkUuid to set.
       * @return This builder for chaining.
       */
      public Builder setSdkUuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdkUuidBytes(value);
        return this;
      }

      /**
       * <code>string appUuid = 2;</code>
       * @return The appUuid.
       */
      @java.lang.Override
      public java.lang.String getAppUuid() {
        return instance.getAppUuid();
      }
      /**
       * <code>string appUuid = 2;</code>
       * @return The bytes for appUuid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppUuidBytes() {
        return instance.getAppUuidBytes();
      }
      /**
       * <code>string appUuid = 2;</code>
       * @param value The appUuid to set.
       * @return This builder for chaining.
       */
      public Builder setAppUuid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppUuid(value);
        return this;
      }
      /**
       * <code>string appUuid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppUuid() {
        copyOnWrite();
        instance.clearAppUuid();
        return this;
      }
      /**
       * <code>string appUuid = 2;</code>
       * @param value The bytes for appUuid to set.
       * @return This builder for chaining.
       */
      public Builder setAppUuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppUuidBytes(value);
        return this;
      }

      /**
       * <code>string sdkVersion = 3;</code>
       * @return The sdkVersion.
       */
      @java.lang.Override
      public java.lang.String getSdkVersion() {
        return instance.getSdkVersion();
      }
      /**
       * <code>string sdkVersion = 3;</code>
       * @return The bytes for sdkVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSdkVersionBytes() {
        return instance.getSdkVersionBytes();
      }
      /**
       * <code>string sdkVersion = 3;</code>
       * @param value The sdkVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setSdkVersion(value);
        return this;
      }
      /**
       * <code>string sdkVersion = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSdkVersion() {
        copyOnWrite();
        instance.clearSdkVersion();
        return this;
      }
      /**
       * <code>string sdkVersion = 3;</code>
       * @param value The bytes for sdkVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdkVersionBytes(value);
        return this;
      }

      /**
       * <code>int32 os = 4;</code>
       * @return The os.
       */
      @java.lang.Override
      public int getOs() {
        return instance.getOs();
      }
      /**
       * <code>int32 os = 4;</code>
       * @param value The os to set.
       * @return This builder for chaining.
       */
      public Builder setOs(int value) {
        copyOnWrite();
        instance.setOs(value);
        return this;
      }
      /**
       * <code>int32 os = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }

      /**
       * <code>string appChannel = 5;</code>
       * @return The appChannel.
       */
      @java.lang.Override
      public java.lang.String getAppChannel() {
        return instance.getAppChannel();
      }
      /**
       * <code>string appChannel = 5;</code>
       * @return The bytes for appChannel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppChannelBytes() {
        return instance.getAppChannelBytes();
      }
      /**
       * <code>string appChannel = 5;</code>
       * @param value The appChannel to set.
       * @return This builder for chaining.
       */
      public Builder setAppChannel(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppChannel(value);
        return this;
      }
      /**
       * <code>string appChannel = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppChannel() {
        copyOnWrite();
        instance.clearAppChannel();
        return this;
      }
      /**
       * <code>string appChannel = 5;</code>
       * @param value The bytes for appChannel to set.
       * @return This builder for chaining.
       */
      public Builder setAppChannelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppChannelBytes(value);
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
          return new App();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "sdkUuid_",
              "appUuid_",
              "sdkVersion_",
              "os_",
              "appChannel_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0004\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<App> parser = PARSER;
          if (parser == null) {
            synchronized (App.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<App>(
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


    private static final App DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new App();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        App.class, DEFAULT_INSTANCE);
    }

    public static App getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<App> PARSER;

    public static com.google.protobuf.Parser<App> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string sdkUuid = 1;</code>
     * @return The sdkUuid.
     */
    java.lang.String getSdkUuid();
    /**
     * <code>string sdkUuid = 1;</code>
     * @return The bytes for sdkUuid.
     */
    com.google.protobuf.ByteString
        getSdkUuidBytes();

    /**
     * <code>string appUuid = 2;</code>
     * @return The appUuid.
     */
    java.lang.String getAppUuid();
    /**
     * <code>string appUuid = 2;</code>
     * @return The bytes for appUuid.
     */
    com.google.protobuf.ByteString
        getAppUuidBytes();

    /**
     * <code>string sdkVersion = 3;</code>
     * @return The sdkVersion.
     */
    java.lang.String getSdkVersion();
    /**
     * <code>string sdkVersion = 3;</code>
     * @return The bytes for sdkVersion.
     */
    com.google.protobuf.ByteString
        getSdkVersionBytes();

    /**
     * <code>int32 os = 4;</code>
     * @return The os.
     */
    int getOs();

    /**
     * <code>string appChannel = 5;</code>
     * @return The appChannel.
     */
    java.lang.String getAppChannel();
    /**
     * <code>string appChannel = 5;</code>
     * @return The bytes for appChannel.
     */
    com.google.protobuf.ByteString
        getAppChannelBytes();
  }
  /**
   * Protobuf type {@code device.DeviceConfig}
   */
  public static final class DeviceConfig extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceConfig, DeviceConfig.Builder> implements
      DeviceConfigOrBuilder {
    private DeviceConfig() {
      deviceName_ = "";
      resolution_ = "";
      systemLanguage_ = "";
      supportedLanguage_ = "";
    }
    public static final int DEVICENAME_FIELD_NUMBER = 1;
    private java.lang.String deviceName_;
    /**
     * <code>string deviceName = 1;</code>
     * @return The deviceName.
     */
    @java.lang.Override
    public java.lang.String getDeviceName() {
      return deviceName_;
    }
    /**
     * <code>string deviceName = 1;</code>
     * @return The bytes for deviceName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceName_);
    }
    /**
     * <code>string deviceName = 1;</code>
     * @param value The deviceName to set.
     */
    private void setDeviceName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      deviceName_ = value;
    }
    private void clearDeviceName() {

      deviceName_ = getDefaultInstance().getDeviceName();
    }
    /**
     * <code>string deviceName = 1;</code>
     * @param value The bytes for deviceName to set.
     */
    private void setDeviceNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceName_ = value.toStringUtf8();

    }

    public static final int RESOLUTION_FIELD_NUMBER = 2;
    private java.lang.String resolution_;
    /**
     * <code>string resolution = 2;</code>
     * @return The resolution.
     */
    @java.lang.Override
    public java.lang.String getResolution() {
      return resolution_;
    }
    /**
     * <code>string resolution = 2;</code>
     * @return The bytes for resolution.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getResolutionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(resolution_);
    }
    /**
     * <code>string resolution = 2;</code>
     * @param value The resolution to set.
     */
    private void setResolution(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      resolution_ = value;
    }
    private void clearResolution() {

      resolution_ = getDefaultInstance().getResolution();
    }
    /**
     * <code>string resolution = 2;</code>
     * @param value The bytes for resolution to set.
     */
    private void setResolutionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      resolution_ = value.toStringUtf8();

    }

    public static final int SYSTEMLANGUAGE_FIELD_NUMBER = 3;
    private java.lang.String systemLanguage_;
    /**
     * <code>string systemLanguage = 3;</code>
     * @return The systemLanguage.
     */
    @java.lang.Override
    public java.lang.String getSystemLanguage() {
      return systemLanguage_;
    }
    /**
     * <code>string systemLanguage = 3;</code>
     * @return The bytes for systemLanguage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSystemLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(systemLanguage_);
    }
    /**
     * <code>string systemLanguage = 3;</code>
     * @param value The systemLanguage to set.
     */
    private void setSystemLanguage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      systemLanguage_ = value;
    }
    private void clearSystemLanguage() {

      systemLanguage_ = getDefaultInstance().getSystemLanguage();
    }
    /**
     * <code>string systemLanguage = 3;</code>
     * @param value The bytes for systemLanguage to set.
     */
    private void setSystemLanguageBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      systemLanguage_ = value.toStringUtf8();

    }

    public static final int SUPPORTEDLANGUAGE_FIELD_NUMBER = 4;
    private java.lang.String supportedLanguage_;
    /**
     * <code>string supportedLanguage = 4;</code>
     * @return The supportedLanguage.
     */
    @java.lang.Override
    public java.lang.String getSupportedLanguage() {
      return supportedLanguage_;
    }
    /**
     * <code>string supportedLanguage = 4;</code>
     * @return The bytes for supportedLanguage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSupportedLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(supportedLanguage_);
    }
    /**
     * <code>string supportedLanguage = 4;</code>
     * @param value The supportedLanguage to set.
     */
    private void setSupportedLanguage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      supportedLanguage_ = value;
    }
    private void clearSupportedLanguage() {

      supportedLanguage_ = getDefaultInstance().getSupportedLanguage();
    }
    /**
     * <code>string supportedLanguage = 4;</code>
     * @param value The bytes for supportedLanguage to set.
     */
    private void setSupportedLanguageBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      supportedLanguage_ = value.toStringUtf8();

    }

    public static DeviceConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceConfig parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceConfig parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceConfig parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code device.DeviceConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceConfig, Builder> implements
        DeviceConfigOrBuilder {
      // Construct using device.DeviceOuterClass.DeviceConfig.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string deviceName = 1;</code>
       * @return The deviceName.
       */
      @java.lang.Override
      public java.lang.String getDeviceName() {
        return instance.getDeviceName();
      }
      /**
       * <code>string deviceName = 1;</code>
       * @return The bytes for deviceName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceNameBytes() {
        return instance.getDeviceNameBytes();
      }
      /**
       * <code>string deviceName = 1;</code>
       * @param value The deviceName to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceName(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceName(value);
        return this;
      }
      /**
       * <code>string deviceName = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceName() {
        copyOnWrite();
        instance.clearDeviceName();
        return this;
      }
      /**
       * <code>string deviceName = 1;</code>
       * @param value The bytes for deviceName to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceNameBytes(value);
        return this;
      }

      /**
       * <code>string resolution = 2;</code>
       * @return The resolution.
       */
      @java.lang.Override
      public java.lang.String getResolution() {
        return instance.getResolution();
      }
      /**
       * <code>string resolution = 2;</code>
       * @return The bytes for resolution.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getResolutionBytes() {
        return instance.getResolutionBytes();
      }
      /**
       * <code>string resolution = 2;</code>
       * @param value The resolution to set.
       * @return This builder for chaining.
       */
      public Builder setResolution(
          java.lang.String value) {
        copyOnWrite();
        instance.setResolution(value);
        return this;
      }
      /**
       * <code>string resolution = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearResolution() {
        copyOnWrite();
        instance.clearResolution();
        return this;
      }
      /**
       * <code>string resolution = 2;</code>
       * @param value The bytes for resolution to set.
       * @return This builder for chaining.
       */
      public Builder setResolutionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResolutionBytes(value);
        return this;
      }

      /**
       * <code>string systemLanguage = 3;</code>
       * @return The systemLanguage.
       */
      @java.lang.Override
      public java.lang.String getSystemLanguage() {
        return instance.getSystemLanguage();
      }
      /**
       * <code>string systemLanguage = 3;</code>
       * @return The bytes for systemLanguage.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSystemLanguageBytes() {
        return instance.getSystemLanguageBytes();
      }
      /**
       * <code>string systemLanguage = 3;</code>
       * @param value The systemLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setSystemLanguage(
          java.lang.String value) {
        copyOnWrite();
        instance.setSystemLanguage(value);
        return this;
      }
      /**
       * <code>string systemLanguage = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSystemLanguage() {
        copyOnWrite();
        instance.clearSystemLanguage();
        return this;
      }
      /**
       * <code>string systemLanguage = 3;</code>
       * @param value The bytes for systemLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setSystemLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSystemLanguageBytes(value);
        return this;
      }

      /**
       * <code>string supportedLanguage = 4;</code>
       * @return The supportedLanguage.
       */
      @java.lang.Override
      public java.lang.String getSupportedLanguage() {
        return instance.getSupportedLanguage();
      }
      /**
       * <code>string supportedLanguage = 4;</code>
       * @return The bytes for supportedLanguage.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSupportedLanguageBytes() {
        return instance.getSupportedLanguageBytes();
      }
      /**
       * <code>string supportedLanguage = 4;</code>
       * @param value The supportedLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setSupportedLanguage(
          java.lang.String value) {
        copyOnWrite();
        instance.setSupportedLanguage(value);
        return this;
      }
      /**
       * <code>string supportedLanguage = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSupportedLanguage() {
        copyOnWrite();
        instance.clearSupportedLanguage();
        return this;
      }
      /**
       * <code>string supportedLanguage = 4;</code>
       * @param value The bytes for supportedLanguage to set.
       * @return This builder for chaining.
       */
      public Builder setSupportedLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSupportedLanguageBytes(value);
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
          return new DeviceConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "deviceName_",
              "resolution_",
              "systemLanguage_",
              "supportedLanguage_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceConfig> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceConfig>(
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


    private static final DeviceConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceConfig();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceConfig.class, DEFAULT_INSTANCE);
    }

    public static DeviceConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceConfig> PARSER;

    public static com.google.protobuf.Parser<DeviceConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string deviceName = 1;</code>
     * @return The deviceName.
     */
    java.lang.String getDeviceName();
    /**
     * <code>string deviceName = 1;</code>
     * @return The bytes for deviceName.
     */
    com.google.protobuf.ByteString
        getDeviceNameBytes();

    /**
     * <code>string resolution = 2;</code>
     * @return The resolution.
     */
    java.lang.String getResolution();
    /**
     * <code>string resolution = 2;</code>
     * @return The bytes for resolution.
     */
    com.google.protobuf.ByteString
        getResolutionBytes();

    /**
     * <code>string systemLanguage = 3;</code>
     * @return The systemLanguage.
     */
    java.lang.String getSystemLanguage();
    /**
     * <code>string systemLanguage = 3;</code>
     * @return The bytes for systemLanguage.
     */
    com.google.protobuf.ByteString
        getSystemLanguageBytes();

    /**
     * <code>string supportedLanguage = 4;</code>
     * @return The supportedLanguage.
     */
    java.lang.String getSupportedLanguage();
    /**
     * <code>string supportedLanguage = 4;</code>
     * @return The bytes for supportedLanguage.
     */
    com.google.protobuf.ByteString
        getSupportedLanguageBytes();
  }
}
