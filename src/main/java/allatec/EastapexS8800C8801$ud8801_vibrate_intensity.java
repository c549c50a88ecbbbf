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

public final class EastapexS8800C8801$ud8801_vibrate_intensity extends GeneratedMessageLite<EastapexS8800C8801$ud8801_vibrate_intensity, VibrateIntensityBuilder> implements MessageLiteOrBuilder {
    public static final int E_VIBRATE_INTENSITY_FIELD_NUMBER = 1;
    private int eVibrateIntensity_;
    private static final EastapexS8800C8801$ud8801_vibrate_intensity DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$ud8801_vibrate_intensity> PARSER;

    public static EastapexS8800C8801$ud8801_vibrate_intensity defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EastapexS8800C8801$ud8801_vibrate_intensity defaultInstance = new EastapexS8800C8801$ud8801_vibrate_intensity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_vibrate_intensity.class, defaultInstance);
    }

    private EastapexS8800C8801$ud8801_vibrate_intensity() {
    }

    public int getEVibrateIntensityValue() {
        return this.eVibrateIntensity_;
    }

    public VibrateIntensity getEVibrateIntensity() {
        VibrateIntensity result;
        switch (this.eVibrateIntensity_) {
            case 0:
                result = VibrateIntensity.light;
                break;
            case 1:
                result = VibrateIntensity.medium;
                break;
            case 2:
                result = VibrateIntensity.strong;
                break;
            case 3:
                result = VibrateIntensity.not_vibrate;
                break;
            default:
                result = null;
        }
        return result == null ? VibrateIntensity.UNRECOGNIZED : result;
    }

    private void setEVibrateIntensityValue(int value) {
        this.eVibrateIntensity_ = value;
    }

    private void setEVibrateIntensity(VibrateIntensity value) {
        this.eVibrateIntensity_ = value.getNumber();
    }

    private void clearEVibrateIntensity() {
        this.eVibrateIntensity_ = 0;
    }

    public static void assignEVibrateIntensity(EastapexS8800C8801$ud8801_vibrate_intensity pbMessage, int value) {
        pbMessage.setEVibrateIntensityValue(value);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static VibrateIntensityBuilder newBuilder() {
        return (VibrateIntensityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VibrateIntensityBuilder newBuilder(EastapexS8800C8801$ud8801_vibrate_intensity prototype) {
        return (VibrateIntensityBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_BUILDER:
                return new VibrateIntensityBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eVibrateIntensity_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_vibrate_intensity> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_vibrate_intensity.class) {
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
                return new EastapexS8800C8801$ud8801_vibrate_intensity();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EastapexS8800C8801$ud8801_vibrate_intensity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_vibrate_intensity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
