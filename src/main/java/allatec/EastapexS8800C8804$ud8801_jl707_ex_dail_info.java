package allatec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8804$ud8801_jl707_ex_dail_info extends GeneratedMessageLite<EastapexS8800C8804$ud8801_jl707_ex_dail_info, ExDailInfoBuilder> implements MessageLiteOrBuilder {
   public static final int OLDEST_ID_FIELD_NUMBER = 1;
   private String oldestId_;
   private static final EastapexS8800C8804$ud8801_jl707_ex_dail_info DEFAULT_INSTANCE;
   private static volatile Parser<EastapexS8800C8804$ud8801_jl707_ex_dail_info> PARSER;

   private EastapexS8800C8804$ud8801_jl707_ex_dail_info() {
      this.oldestId_ = "";
   }

   public String getOldestId() {
      return this.oldestId_;
   }

   public ByteString getOldestIdBytes() {
      return ByteString.copyFromUtf8(this.oldestId_);
   }

   private void setOldestId(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.oldestId_ = value;
   }

   private void clearOldestId() {
      this.oldestId_ = getDefaultInstance().getOldestId();
   }

   private void setOldestIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.oldestId_ = value.toStringUtf8();
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_ex_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ExDailInfoBuilder newBuilder() {
      return (ExDailInfoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ExDailInfoBuilder newBuilder(EastapexS8800C8804$ud8801_jl707_ex_dail_info prototype) {
      return (ExDailInfoBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   // Dispatches protobuf-lite runtime requests for this message type.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new EastapexS8800C8804$ud8801_jl707_ex_dail_info();
         case NEW_BUILDER:
            return new ExDailInfoBuilder();
         case BUILD_MESSAGE_INFO: {
            Object[] objects = {"oldestId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<EastapexS8800C8804$ud8801_jl707_ex_dail_info> parser = PARSER;
            if (parser == null) {
               synchronized (EastapexS8800C8804$ud8801_jl707_ex_dail_info.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EastapexS8800C8804$ud8801_jl707_ex_dail_info>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info getDefaultInstanceAlt() {
      return DEFAULT_INSTANCE;
   }

   public static EastapexS8800C8804$ud8801_jl707_ex_dail_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<EastapexS8800C8804$ud8801_jl707_ex_dail_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new EastapexS8800C8804$ud8801_jl707_ex_dail_info();
      GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_jl707_ex_dail_info.class, DEFAULT_INSTANCE);
   }
}
