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

public final class EastapexS8800C8801$ud8801_user_info extends GeneratedMessageLite<EastapexS8800C8801$ud8801_user_info, UserInfoBuilder> implements MessageLiteOrBuilder {
    public static final int AGE_FIELD_NUMBER = 2;
    private int age_;
    public static final int E_HAND_INFO_FIELD_NUMBER = 5;
    private int eHandInfo_;
    public static final int E_SEX_INFO_FIELD_NUMBER = 1;
    private int eSexInfo_;
    public static final int E_SKIN_COLOR_FIELD_NUMBER = 6;
    private int eSkinColor_;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    private int height_;
    public static final int WEIGHT_FIELD_NUMBER = 4;
    private int weight_;
    private static final EastapexS8800C8801$ud8801_user_info DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$ud8801_user_info> PARSER;

    public static EastapexS8800C8801$ud8801_user_info defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EastapexS8800C8801$ud8801_user_info defaultInstance = new EastapexS8800C8801$ud8801_user_info();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_user_info.class, defaultInstance);
    }

    private EastapexS8800C8801$ud8801_user_info() {
    }

    public int getESexInfoValue() {
        return this.eSexInfo_;
    }

    public SexInfo getESexInfo() {
        SexInfo result;
        switch (this.eSexInfo_) {
            case 0:
                result = SexInfo.male;
                break;
            case 1:
                result = SexInfo.female;
                break;
            default:
                result = null;
        }
        return result == null ? SexInfo.UNRECOGNIZED : result;
    }

    private void setESexInfoValue(int value) {
        this.eSexInfo_ = value;
    }

    private void setESexInfo(SexInfo value) {
        this.eSexInfo_ = value.getNumber();
    }

    private void clearESexInfo() {
        this.eSexInfo_ = 0;
    }

    public int getAge() {
        return this.age_;
    }

    private void setAge(int value) {
        this.age_ = value;
    }

    private void clearAge() {
        this.age_ = 0;
    }

    public int getHeight() {
        return this.height_;
    }

    private void setHeight(int value) {
        this.height_ = value;
    }

    private void clearHeight() {
        this.height_ = 0;
    }

    public int getWeight() {
        return this.weight_;
    }

    private void setWeight(int value) {
        this.weight_ = value;
    }

    private void clearWeight() {
        this.weight_ = 0;
    }

    public int getEHandInfoValue() {
        return this.eHandInfo_;
    }

    public HandInfo getEHandInfo() {
        HandInfo result;
        switch (this.eHandInfo_) {
            case 0:
                result = HandInfo.left;
                break;
            case 1:
                result = HandInfo.right;
                break;
            default:
                result = null;
        }
        return result == null ? HandInfo.UNRECOGNIZED : result;
    }

    private void setEHandInfoValue(int value) {
        this.eHandInfo_ = value;
    }

    private void setEHandInfo(HandInfo value) {
        this.eHandInfo_ = value.getNumber();
    }

    private void clearEHandInfo() {
        this.eHandInfo_ = 0;
    }

    public int getESkinColorValue() {
        return this.eSkinColor_;
    }

    public SkinColor getESkinColor() {
        SkinColor result;
        switch (this.eSkinColor_) {
            case 0:
                result = SkinColor.skin_white;
                break;
            case 1:
                result = SkinColor.skin_white_yellow;
                break;
            case 2:
                result = SkinColor.skin_yellow;
                break;
            case 3:
                result = SkinColor.skin_yellow_black;
                break;
            case 4:
                result = SkinColor.skin_balck;
                break;
            default:
                result = null;
        }
        return result == null ? SkinColor.UNRECOGNIZED : result;
    }

    private void setESkinColorValue(int value) {
        this.eSkinColor_ = value;
    }

    private void setESkinColor(SkinColor value) {
        this.eSkinColor_ = value.getNumber();
    }

    private void clearESkinColor() {
        this.eSkinColor_ = 0;
    }

    public static void assignESexInfoValue(EastapexS8800C8801$ud8801_user_info pbMessage, int value) {
        pbMessage.setESexInfoValue(value);
    }

    public static void assignAge(EastapexS8800C8801$ud8801_user_info pbMessage, int value) {
        pbMessage.setAge(value);
    }

    public static void assignHeight(EastapexS8800C8801$ud8801_user_info pbMessage, int value) {
        pbMessage.setHeight(value);
    }

    public static void assignWeight(EastapexS8800C8801$ud8801_user_info pbMessage, int value) {
        pbMessage.setWeight(value);
    }

    public static void assignEHandInfoValue(EastapexS8800C8801$ud8801_user_info pbMessage, int value) {
        pbMessage.setEHandInfoValue(value);
    }

    public static void assignESkinColor(EastapexS8800C8801$ud8801_user_info pbMessage, SkinColor value) {
        pbMessage.setESkinColor(value);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_user_info parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static EastapexS8800C8801$ud8801_user_info parseDelimitedFrom(InputStream input,
                                                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_user_info parseFrom(CodedInputStream input,
                                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static UserInfoBuilder newBuilder() {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserInfoBuilder newBuilder(EastapexS8800C8801$ud8801_user_info prototype) {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_BUILDER:
                return new UserInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eSexInfo_", "age_", "height_", "weight_", "eHandInfo_", "eSkinColor_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\f\u0006\f",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_user_info> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_user_info.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_user_info();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EastapexS8800C8801$ud8801_user_info getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_user_info> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
