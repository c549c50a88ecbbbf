/*
 * Client side of the aiAgent.Agent gRPC service's single bidirectional stream. A static descriptor
 * pairs AgentStreamReq and AgentStreamResp with lite marshallers, newStub wraps a Channel, and
 * streamAgentV2 opens the stream without blocking.
 */
package aiAgent;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/**
 * The gRPC client of service aiAgent.Agent (what grpc-java's protoc plugin makes for it): the
 * bidirectional agent stream, with the lite messages of AiAgent, and an async stub.
 */
public final class AgentGrpc {
    public static final String SERVICE_NAME = "aiAgent.Agent";

    /**
     * Full name aiAgent.Agent/StreamAgentV2; both sides may send any number of messages.
     */
    private static final MethodDescriptor<AiAgent.AgentStreamReq, AiAgent.AgentStreamResp> METHOD_STREAM_AGENT_V2 =
            MethodDescriptor.<AiAgent.AgentStreamReq, AiAgent.AgentStreamResp>newBuilder()
                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StreamAgentV2"))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(AiAgent.AgentStreamReq.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(AiAgent.AgentStreamResp.getDefaultInstance()))
                    .build();

    private AgentGrpc() {
    }

    public static AgentStub newStub(Channel channel) {
        return AgentStub.newStub(AgentStub::new, channel);
    }

    public static final class AgentStub extends AbstractAsyncStub<AgentStub> {
        private AgentStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AgentStub build(Channel channel, CallOptions callOptions) {
            return new AgentStub(channel, callOptions);
        }

        /**
         * Returns the observer for outgoing requests: call onNext for each request and onCompleted
         * to half-close. Replies, errors and the end of the stream reach responseObserver as the
         * server sends them, and request and reply counts need not match.
         */
        public StreamObserver<AiAgent.AgentStreamReq> streamAgentV2(StreamObserver<AiAgent.AgentStreamResp> responseObserver) {
            return ClientCalls.asyncBidiStreamingCall(getChannel().newCall(METHOD_STREAM_AGENT_V2, getCallOptions()), responseObserver);
        }
    }
}
