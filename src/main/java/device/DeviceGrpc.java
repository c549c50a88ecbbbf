package device;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;

/**
 * The gRPC client of service device.Device (what grpc-java's protoc plugin makes for it): one unary
 * method descriptor per call, with the lite messages of DeviceOuterClass, and a future stub.
 */
public final class DeviceGrpc {
    public static final String SERVICE_NAME = "device.Device";

    private static final MethodDescriptor<DeviceOuterClass.DeviceSubReq, DeviceOuterClass.DeviceSubRes> METHOD_DEVICE_SUB =
            MethodDescriptor.<DeviceOuterClass.DeviceSubReq, DeviceOuterClass.DeviceSubRes>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeviceSub"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceOuterClass.DeviceSubReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(DeviceOuterClass.DeviceSubRes.getDefaultInstance()))
                    .build();

    private DeviceGrpc() {
    }

    public static DeviceFutureStub newFutureStub(Channel channel) {
        return DeviceFutureStub.newStub(DeviceFutureStub::new, channel);
    }

    public static final class DeviceFutureStub extends AbstractFutureStub<DeviceFutureStub> {
        private DeviceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected DeviceFutureStub build(Channel channel, CallOptions callOptions) {
            return new DeviceFutureStub(channel, callOptions);
        }

        public ListenableFuture<DeviceOuterClass.DeviceSubRes> deviceSub(DeviceOuterClass.DeviceSubReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_DEVICE_SUB, getCallOptions()), request);
        }
    }
}
