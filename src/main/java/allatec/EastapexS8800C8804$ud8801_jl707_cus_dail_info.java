package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8804$ud8801_jl707_cus_dail_info extends GeneratedMessageLite<EastapexS8800C8804$ud8801_jl707_cus_dail_info, CustomDailInfoBuilder> implements MessageLiteOrBuilder {
   public static final int E_CUSOPS_FIELD_NUMBER = 1;
   private int eCusops_;
   public static final int E_CUS_TIME_STYLE_FIELD_NUMBER = 2;
   private int eCusTimeStyle_;
   public static final int TIME_STYLE_A_FIELD_NUMBER = 3;
   private int timeStyleA_;
   public static final int TIME_STYLE_R_FIELD_NUMBER = 4;
   private int timeStyleR_;
   public static final int TIME_STYLE_G_FIELD_NUMBER = 5;
   private int timeStyleG_;
   public static final int TIME_STYLE_B_FIELD_NUMBER = 6;
   private int timeStyleB_;
   public static final int E_CUS_STYLE_SELECT_FIELD_NUMBER = 7;
   private int eCusStyleSelect_;
   public static final int E_CUS_POINT_STYLE_FIELD_NUMBER = 8;
   private int eCusPointStyle_;
   private static final EastapexS8800C8804$ud8801_jl707_cus_dail_info DEFAULT_INSTANCE;
   private static volatile Parser<EastapexS8800C8804$ud8801_jl707_cus_dail_info> PARSER;

   private EastapexS8800C8804$ud8801_jl707_cus_dail_info() {
   }

   public int getECusopsValue() {
      return this.eCusops_;
   }

   public CusOps getECusops() {
      CusOps result;
      switch (this.eCusops_) {
         case 0:
            result = CusOps.ota_style;
            break;
         case 1:
            result = CusOps.set_style;
            break;
         default:
            result = null;
            break;
      }
      return result == null ? CusOps.UNRECOGNIZED : result;
   }

   private void setECusopsValue(int value) {
      this.eCusops_ = value;
   }

   private void setECusops(CusOps value) {
      this.eCusops_ = value.getNumber();
   }

   private void clearECusops() {
      this.eCusops_ = 0;
   }

   public int getECusTimeStyleValue() {
      return this.eCusTimeStyle_;
   }

   public CusTimeStyle getECusTimeStyle() {
      CusTimeStyle result;
      switch (this.eCusTimeStyle_) {
         case 0:
            result = CusTimeStyle.time_style_0;
            break;
         case 1:
            result = CusTimeStyle.time_style_1;
            break;
         case 2:
            result = CusTimeStyle.time_style_2;
            break;
         case 3:
            result = CusTimeStyle.time_style_3;
            break;
         case 4:
            result = CusTimeStyle.time_style_4;
            break;
         case 5:
            result = CusTimeStyle.time_style_5;
            break;
         case 6:
            result = CusTimeStyle.time_style_6;
            break;
         case 7:
            result = CusTimeStyle.time_style_7;
            break;
         default:
            result = null;
            break;
      }
      return result == null ? CusTimeStyle.UNRECOGNIZED : result;
   }

   private void setECusTimeStyleValue(int value) {
      this.eCusTimeStyle_ = value;
   }

   private void setECusTimeStyle(CusTimeStyle value) {
      this.eCusTimeStyle_ = value.getNumber();
   }

   private void clearECusTimeStyle() {
      this.eCusTimeStyle_ = 0;
   }

   public int getTimeStyleA() {
      return this.timeStyleA_;
   }

   private void setTimeStyleA(int value) {
      this.timeStyleA_ = value;
   }

   private void clearTimeStyleA() {
      this.timeStyleA_ = 0;
   }

   public int getTimeStyleR() {
      return this.timeStyleR_;
   }

   private void setTimeStyleR(int value) {
      this.timeStyleR_ = value;
   }

   private void clearTimeStyleR() {
      this.timeStyleR_ = 0;
   }

   public int getTimeStyleG() {
      return this.timeStyleG_;
   }

   private void setTimeStyleG(int value) {
      this.timeStyleG_ = value;
   }

   private void clearTimeStyleG() {
      this.timeStyleG_ = 0;
   }

   public int getTimeStyleB() {
      return this.timeStyleB_;
   }

   private void setTimeStyleB(int value) {
      this.timeStyleB_ = value;
   }

   private void clearTimeStyleB() {
      this.timeStyleB_ = 0;
   }

   public int getECusStyleSelectValue() {
      return this.eCusStyleSelect_;
   }

   public CusStyleSelect getECusStyleSelect() {
      CusStyleSelect result;
      switch (this.eCusStyleSelect_) {
         case 0:
            result = CusStyleSelect.select_null;
            break;
         case 1:
            result = CusStyleSelect.select_time;
            break;
         case 2:
            result = CusStyleSelect.select_point;
            break;
         default:
            result = null;
            break;
      }
      return result == null ? CusStyleSelect.UNRECOGNIZED : result;
   }

   private void setECusStyleSelectValue(int value) {
      this.eCusStyleSelect_ = value;
   }

   private void setECusStyleSelect(CusStyleSelect value) {
      this.eCusStyleSelect_ = value.getNumber();
   }

   private void clearECusStyleSelect() {
      this.eCusStyleSelect_ = 0;
   }

   public int getECusPointStyleValue() {
      return this.eCusPointStyle_;
   }

   public CusPointStyle getECusPointStyle() {
      CusPointStyle result;
      switch (this.eCusPointStyle_) {
         case 0:
            result = CusPointStyle.point_style_0;
            break;
         case 1:
            result = CusPointStyle.point_style_1;
            break;
         case 2:
            result = CusPointStyle.point_style_2;
            break;
         default:
            result = null;
            break;
      }
      return result == null ? CusPointStyle.UNRECOGNIZED : result;
   }

   private void setECusPointStyleValue(int value) {
      this.eCusPointStyle_ = value;
   }

   private void setECusPointStyle(CusPointStyle value) {
      this.eCusPointStyle_ = value.getNumber();
   }

   private void clearECusPointStyle() {
      this.eCusPointStyle_ = 0;
   }

   // Static setters that write a field of the given message instance.
   public static void applyECusPointStyleValue(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setECusPointStyleValue(value);
   }

   public static void applyECusStyleSelectValue(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setECusStyleSelectValue(value);
   }

   public static void applyECusTimeStyleValue(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setECusTimeStyleValue(value);
   }

   public static void applyECusopsValue(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setECusopsValue(value);
   }

   public static void applyTimeStyleA(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setTimeStyleA(value);
   }

   public static void applyTimeStyleB(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setTimeStyleB(value);
   }

   public static void applyTimeStyleG(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setTimeStyleG(value);
   }

   public static void applyTimeStyleR(EastapexS8800C8804$ud8801_jl707_cus_dail_info message, int value) {
      message.setTimeStyleR(value);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8804$ud8801_jl707_cus_dail_info)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CustomDailInfoBuilder newBuilder() {
      return (CustomDailInfoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CustomDailInfoBuilder newBuilder(EastapexS8800C8804$ud8801_jl707_cus_dail_info prototype) {
      return (CustomDailInfoBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   // Dispatches protobuf-lite runtime requests for this message type.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new EastapexS8800C8804$ud8801_jl707_cus_dail_info();
         case NEW_BUILDER:
            return new CustomDailInfoBuilder();
         case BUILD_MESSAGE_INFO: {
            Object[] objects = {"eCusops_", "eCusTimeStyle_", "timeStyleA_", "timeStyleR_", "timeStyleG_",
                  "timeStyleB_", "eCusStyleSelect_", "eCusPointStyle_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "\0\b\0\0\u0001\b\b\0\0\0\u0001\f\u0002\f\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\f\b\f",
                  objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<EastapexS8800C8804$ud8801_jl707_cus_dail_info> parser = PARSER;
            if (parser == null) {
               synchronized (EastapexS8800C8804$ud8801_jl707_cus_dail_info.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EastapexS8800C8804$ud8801_jl707_cus_dail_info>(DEFAULT_INSTANCE);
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

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info getDefaultInstanceAlt() {
      return DEFAULT_INSTANCE;
   }

   public static EastapexS8800C8804$ud8801_jl707_cus_dail_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<EastapexS8800C8804$ud8801_jl707_cus_dail_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new EastapexS8800C8804$ud8801_jl707_cus_dail_info();
      GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_jl707_cus_dail_info.class, DEFAULT_INSTANCE);
   }
}
