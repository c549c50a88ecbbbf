/*
 * Client side of the agentConfig.AgentConfig gRPC service, with four unary calls. Each call is
 * described once by a static MethodDescriptor that pairs a request and a response lite message
 * with their marshallers. newFutureStub wraps a Channel in a stub, and each stub method opens a
 * fresh call on that channel with the stub's CallOptions and returns a future for the single
 * reply. All stubs share the descriptors; stubs differ only in channel and CallOptions.
 */
package agentConfig;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;

/**
 * The gRPC client of service agentConfig.AgentConfig (what grpc-java's protoc plugin makes for it): one unary
 * method descriptor per call, with the lite messages of AgentConfigOuterClass, and a future stub.
 */
public final class AgentConfigGrpc {
    /**
     * Service half of each full method name. generateFullMethodName joins it to the method with a
     * slash, so GetAllAgent goes on the wire as agentConfig.AgentConfig/GetAllAgent; a server with
     * another package or service name answers UNIMPLEMENTED.
     */
    public static final String SERVICE_NAME = "agentConfig.AgentConfig";

    /**
     * One request, one reply. The lite marshallers serialize the request and parse the reply bytes
     * with the default instance's parser, so the response type must be the one the server sends
     * for this method.
     */
    private static final MethodDescriptor<AgentConfigOuterClass.GetAllAgentReq, AgentConfigOuterClass.GetAllAgentRes> METHOD_GET_ALL_AGENT =
            MethodDescriptor.<AgentConfigOuterClass.GetAllAgentReq, AgentConfigOuterClass.GetAllAgentRes>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAllAgent"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.GetAllAgentReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.GetAllAgentRes.getDefaultInstance()))
                    .build();

    /**
     * The reply type is AgentDepotRes, not a GetAgentDepotRes, and the response marshaller must
     * use that same type's default instance to parse it.
     */
    private static final MethodDescriptor<AgentConfigOuterClass.GetAgentDepotReq, AgentConfigOuterClass.AgentDepotRes> METHOD_GET_AGENT_DEPOT =
            MethodDescriptor.<AgentConfigOuterClass.GetAgentDepotReq, AgentConfigOuterClass.AgentDepotRes>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAgentDepot"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.GetAgentDepotReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.AgentDepotRes.getDefaultInstance()))
                    .build();

    private static final MethodDescriptor<AgentConfigOuterClass.AgentDetailedReq, AgentConfigOuterClass.AgentDetailedRes> METHOD_GET_AGENT_DETAILED =
            MethodDescriptor.<AgentConfigOuterClass.AgentDetailedReq, AgentConfigOuterClass.AgentDetailedRes>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAgentDetailed"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.AgentDetailedReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.AgentDetailedRes.getDefaultInstance()))
                    .build();

    private static final MethodDescriptor<AgentConfigOuterClass.AgentOperateReq, AgentConfigOuterClass.AgentOperateRes> METHOD_AGENT_OPERATE =
            MethodDescriptor.<AgentConfigOuterClass.AgentOperateReq, AgentConfigOuterClass.AgentOperateRes>newBuilder()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AgentOperate"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.AgentOperateReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(AgentConfigOuterClass.AgentOperateRes.getDefaultInstance()))
                    .build();

    /**
     * Only static members, so it is never instantiated.
     */
    private AgentConfigGrpc() {
    }

    /**
     * The stub starts with default CallOptions and does not own the channel; whoever created the
     * channel must shut it down.
     */
    public static AgentConfigFutureStub newFutureStub(Channel channel) {
        return AgentConfigFutureStub.newStub(AgentConfigFutureStub::new, channel);
    }

    public static final class AgentConfigFutureStub extends AbstractFutureStub<AgentConfigFutureStub> {
        private AgentConfigFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub's with... methods, such as withDeadlineAfter, call this to return a copy on
         * the same channel that carries the changed CallOptions.
         */
        @Override
        protected AgentConfigFutureStub build(Channel channel, CallOptions callOptions) {
            return new AgentConfigFutureStub(channel, callOptions);
        }

        /**
         * futureUnaryCall starts the call, sends the request and half-closes at once. The future
         * completes with the one reply, or fails with a StatusRuntimeException that carries the
         * gRPC status; cancelling the future cancels the call.
         */
        public ListenableFuture<AgentConfigOuterClass.GetAllAgentRes> getAllAgent(AgentConfigOuterClass.GetAllAgentReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_ALL_AGENT, getCallOptions()), request);
        }

        public ListenableFuture<AgentConfigOuterClass.AgentDepotRes> getAgentDepot(AgentConfigOuterClass.GetAgentDepotReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_AGENT_DEPOT, getCallOptions()), request);
        }

        public ListenableFuture<AgentConfigOuterClass.AgentDetailedRes> getAgentDetailed(AgentConfigOuterClass.AgentDetailedReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_GET_AGENT_DETAILED, getCallOptions()), request);
        }

        /**
         * Options set on this stub, such as a deadline, apply to each call that it opens
         * afterwards, not to calls that are already running.
         */
        public ListenableFuture<AgentConfigOuterClass.AgentOperateRes> agentOperate(AgentConfigOuterClass.AgentOperateReq request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(METHOD_AGENT_OPERATE, getCallOptions()), request);
        }
    }
}
