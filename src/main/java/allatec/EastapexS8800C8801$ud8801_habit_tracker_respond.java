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

public final class EastapexS8800C8801$ud8801_habit_tracker_respond extends GeneratedMessageLite<EastapexS8800C8801$ud8801_habit_tracker_respond, HabitTrackerRespondBuilder> implements MessageLiteOrBuilder {
   private static volatile Parser<EastapexS8800C8801$ud8801_habit_tracker_respond> PARSER;
   public static final int E_OPS_STATUS_FIELD_NUMBER = 1;
   private int eOpsStatus_;
   public static final int ID_FIELD_NUMBER = 2;
   private int id_;
   private static final EastapexS8800C8801$ud8801_habit_tracker_respond DEFAULT_INSTANCE;

   private EastapexS8800C8801$ud8801_habit_tracker_respond() {
   }

   public static HabitTrackerRespondBuilder newBuilder() {
      return (HabitTrackerRespondBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static HabitTrackerRespondBuilder newBuilder(EastapexS8800C8801$ud8801_habit_tracker_respond prototype) {
      return (HabitTrackerRespondBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EastapexS8800C8801$ud8801_habit_tracker_respond)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void setEOpsStatusValue(int eOpsStatus_) {
      this.eOpsStatus_ = eOpsStatus_;
   }

   private void setEOpsStatus(OpsStatus value) {
      this.eOpsStatus_ = value.getNumber();
   }

   private void clearEOpsStatus() {
      this.eOpsStatus_ = 0;
   }

   private void setId(int id_) {
      this.id_ = id_;
   }

   private void clearId() {
      this.id_ = 0;
   }

   public static EastapexS8800C8801$ud8801_habit_tracker_respond getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<EastapexS8800C8801$ud8801_habit_tracker_respond> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EastapexS8800C8801$ud8801_habit_tracker_respond();
      case NEW_BUILDER:
         return new HabitTrackerRespondBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"eOpsStatus_", "id_"};
         String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<EastapexS8800C8801$ud8801_habit_tracker_respond> parser = PARSER;
         if(parser == null) {
            synchronized(EastapexS8800C8801$ud8801_habit_tracker_respond.class) {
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

   public OpsStatus getEOpsStatus() {
      // Unknown wire values map to UNRECOGNIZED
      OpsStatus result;
      switch(this.eOpsStatus_) {
      case 0:
         result = OpsStatus.success;
         break;
      case 1:
         result = OpsStatus.fail;
         break;
      case 2:
         result = OpsStatus.mem_full;
         break;
      case 3:
         result = OpsStatus.time_conflict;
         break;
      default:
         result = null;
      }
      return result == null?OpsStatus.UNRECOGNIZED:result;
   }

   public int getEOpsStatusValue() {
      return this.eOpsStatus_;
   }

   public int getId() {
      return this.id_;
   }

   static {
      DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_habit_tracker_respond();
      GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_habit_tracker_respond.class, DEFAULT_INSTANCE);
   }
}
