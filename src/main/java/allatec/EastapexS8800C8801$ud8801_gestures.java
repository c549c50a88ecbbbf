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

public final class EastapexS8800C8801$ud8801_gestures extends GeneratedMessageLite<EastapexS8800C8801$ud8801_gestures, GesturesBuilder> implements MessageLiteOrBuilder {
   private static volatile Parser<EastapexS8800C8801$ud8801_gestures> PARSER;
   public static final int E_BRIGHT_SRC_FIELD_NUMBER = 1;
   private int eBrightSrc_;
   public static final int BEGIN_HOUR_FIELD_NUMBER = 2;
   private int beginHour_;
   public static final int BEGIN_MINUTE_FIELD_NUMBER = 3;
   private int beginMinute_;
   public static final int END_HOUR_FIELD_NUMBER = 4;
   private int endHour_;
   public static final int END_MINUTE_FIELD_NUMBER = 5;
   private int endMinute_;
   private static final EastapexS8800C8801$ud8801_gestures DEFAULT_INSTANCE;

   private EastapexS8800C8801$ud8801_gestures() {
   }

   public static GesturesBuilder newBuilder() {
      return (GesturesBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EastapexS8800C8801$ud8801_gestures parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GesturesBuilder newBuilder(EastapexS8800C8801$ud8801_gestures prototype) {
      return (GesturesBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static EastapexS8800C8801$ud8801_gestures parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8801$ud8801_gestures parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_gestures)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private void setEBrightSrcValue(int eBrightSrc_) {
      this.eBrightSrc_ = eBrightSrc_;
   }

   private void setEBrightSrc(EStatus value) {
      this.eBrightSrc_ = value.getNumber();
   }

   private void clearEBrightSrc() {
      this.eBrightSrc_ = 0;
   }

   private void setBeginHour(int beginHour_) {
      this.beginHour_ = beginHour_;
   }

   private void clearBeginHour() {
      this.beginHour_ = 0;
   }

   private void setBeginMinute(int beginMinute_) {
      this.beginMinute_ = beginMinute_;
   }

   private void clearBeginMinute() {
      this.beginMinute_ = 0;
   }

   private void setEndHour(int endHour_) {
      this.endHour_ = endHour_;
   }

   private void clearEndHour() {
      this.endHour_ = 0;
   }

   private void setEndMinute(int endMinute_) {
      this.endMinute_ = endMinute_;
   }

   private void clearEndMinute() {
      this.endMinute_ = 0;
   }

   public static EastapexS8800C8801$ud8801_gestures defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EastapexS8800C8801$ud8801_gestures getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<EastapexS8800C8801$ud8801_gestures> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EastapexS8800C8801$ud8801_gestures();
      case NEW_BUILDER:
         return new GesturesBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"eBrightSrc_", "beginHour_", "beginMinute_", "endHour_", "endMinute_"};
         String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<EastapexS8800C8801$ud8801_gestures> parser = PARSER;
         if(parser == null) {
            synchronized(EastapexS8800C8801$ud8801_gestures.class) {
               parser = PARSER;
               if(PARSER == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public EStatus getEBrightSrc() {
      // Unknown wire values map to UNRECOGNIZED
      EStatus result;
      switch(this.eBrightSrc_) {
      case 0:
         result = EStatus.close;
         break;
      case 1:
         result = EStatus.all_day;
         break;
      case 2:
         result = EStatus.select_time;
         break;
      default:
         result = null;
      }
      return result == null?EStatus.UNRECOGNIZED:result;
   }

   public static void applyEBrightSrcValue(EastapexS8800C8801$ud8801_gestures gesture, int eBrightSrc) {
      gesture.setEBrightSrcValue(eBrightSrc);
   }

   public int getEBrightSrcValue() {
      return this.eBrightSrc_;
   }

   public static void applyBeginHour(EastapexS8800C8801$ud8801_gestures gesture, int beginHour) {
      gesture.setBeginHour(beginHour);
   }

   public int getBeginHour() {
      return this.beginHour_;
   }

   public static void applyBeginMinute(EastapexS8800C8801$ud8801_gestures gesture, int beginMinute) {
      gesture.setBeginMinute(beginMinute);
   }

   public int getBeginMinute() {
      return this.beginMinute_;
   }

   public static void applyEndHour(EastapexS8800C8801$ud8801_gestures gesture, int endHour) {
      gesture.setEndHour(endHour);
   }

   public int getEndHour() {
      return this.endHour_;
   }

   public static void applyEndMinute(EastapexS8800C8801$ud8801_gestures gesture, int endMinute) {
      gesture.setEndMinute(endMinute);
   }

   public int getEndMinute() {
      return this.endMinute_;
   }

   static {
      DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_gestures();
      GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_gestures.class, DEFAULT_INSTANCE);
   }
}
