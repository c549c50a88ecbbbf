/*
 * Provides the client side of one unary gRPC call, RouterChoice, on service router.Router. The
 * method descriptor pairs the full method name with lite protobuf marshallers built from each
 * message's default instance. newFutureStub wraps a Channel, and routerChoice starts a call on
 * that channel with the stub's current options and returns the reply as a ListenableFuture.
 */
package router;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;

/**
 * The gRPC client of service router.Router (what grpc-java's protoc plugin makes for it): one unary
 * method descriptor per call, with the lite messages of RouterOuterClass, and a future stub.
 */
public final class RouterGrpc {
    public static final String SERVICE_NAME = "router.Router";

    /**
     * Built once when the class loads. generateFullMethodName joins service and method with a
     * slash, giving router.Router/RouterChoice, which the server must serve under that exact name.
     */
    private static final MethodDescriptor<RouterOuterClass.RouterChoiceReq, RouterOuterClass.RouterChoiceRes> METHOD_ROUTER_CHOICE =
            MethodDescriptor.<RouterOuterClass.RouterChoiceReq, RouterOuterClass.RouterChoiceRes>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RouterChoice"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RouterOuterClass.RouterChoiceReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RouterOuterClass.RouterChoiceRes.getDefaultInstance()))
                    .build();

    private RouterGrpc() {
    }

    public static RouterFutureStub newFutureStub(Channel channel) {
        return RouterFutureStub.newStub(RouterFutureStub::new, channel);
    }

    public static final class RouterFutureStub extends AbstractFutureStub<RouterFutureStub> {
        private RouterFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub's with-methods call build to make a copy that carries new call options,
         * such as a deadline, so a stub itself never changes.
         */
        @Override
        protected RouterFutureStub build(Channel channel, CallOptions callOptions) {
            return new RouterFutureStub(channel, callOptions);
        }

        /**
         * The call sends one request and completes the future with one response, or fails it with
         * the call's status.
         */
        public ListenableFuture<RouterOuterClass.RouterChoiceRes> routerChoice(RouterOuterClass.RouterChoiceReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_ROUTER_CHOICE, getCallOptions()), request);
        }
    }
}
