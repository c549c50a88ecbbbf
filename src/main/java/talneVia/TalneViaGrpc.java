/*
 * Provides the client side of one unary gRPC call, GetOssConfig, on service talneVia.TalneVia. The
 * method descriptor pairs the full method name with lite protobuf marshallers built from each
 * message's default instance. newFutureStub wraps a Channel, and getOssConfig starts a call on
 * that channel with the stub's current options and returns the reply as a ListenableFuture.
 */
package talneVia;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;

/**
 * The gRPC client of service talneVia.TalneVia (what grpc-java's protoc plugin makes for it): one unary
 * method descriptor per call, with the lite messages of TalneViaOuterClass, and a future stub.
 */
public final class TalneViaGrpc {
    public static final String SERVICE_NAME = "talneVia.TalneVia";

    /**
     * Built once when the class loads. generateFullMethodName joins service and method with a
     * slash, giving talneVia.TalneVia/GetOssConfig, which the server must serve under that exact
     * name.
     */
    private static final MethodDescriptor<TalneViaOuterClass.GetOssConfigReq, TalneViaOuterClass.GetOssConfigRes> METHOD_GET_OSS_CONFIG =
            MethodDescriptor.<TalneViaOuterClass.GetOssConfigReq, TalneViaOuterClass.GetOssConfigRes>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOssConfig"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(TalneViaOuterClass.GetOssConfigReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(TalneViaOuterClass.GetOssConfigRes.getDefaultInstance()))
                    .build();

    private TalneViaGrpc() {
    }

    public static TalneViaFutureStub newFutureStub(Channel channel) {
        return TalneViaFutureStub.newStub(TalneViaFutureStub::new, channel);
    }

    public static final class TalneViaFutureStub extends AbstractFutureStub<TalneViaFutureStub> {
        private TalneViaFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub's with-methods call build to make a copy that carries new call options,
         * such as a deadline, so a stub itself never changes.
         */
        @Override
        protected TalneViaFutureStub build(Channel channel, CallOptions callOptions) {
            return new TalneViaFutureStub(channel, callOptions);
        }

        /**
         * The call sends one request and completes the future with one response, or fails it with
         * the call's status.
         */
        public ListenableFuture<TalneViaOuterClass.GetOssConfigRes> getOssConfig(TalneViaOuterClass.GetOssConfigReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_OSS_CONFIG, getCallOptions()), request);
        }
    }
}
