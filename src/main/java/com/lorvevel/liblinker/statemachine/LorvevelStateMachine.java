/*
 * Drives a Bluetooth link, either SPP or GATT, through disconnected, check-ready, connecting,
 * connected, initializing and disconnecting states on a message-driven state machine. Public calls
 * such as connect, init, send and disconnect only post command messages, and the current state
 * decides what to do with each one. Callbacks from the physical controller come back through the
 * SPP or GATT listener and are turned into progress messages such as MSG_CONNECTED or
 * MSG_INITIALIZED. Each state hands over to the next by recording a message ID, calling
 * transitionTo, and letting BaseState.exit post that ID so the new state receives it as its first
 * piece of work.
 */
package com.lorvevel.liblinker.statemachine;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Message;
import android.os.SystemClock;

import com.lorvevel.liblinker.model.GattLinkParam;
import com.lorvevel.liblinker.model.LinkParam;
import com.lorvevel.liblinker.physical.AbstractPhysical;
import com.lorvevel.liblinker.physical.gatt.GattController;
import com.lorvevel.liblinker.physical.gatt.GattListener;
import com.lorvevel.liblinker.physical.spp.SppController;
import com.lorvevel.liblinker.physical.spp.SppListener;
import com.lorvevel.liblogger.LorvevelLogger;

public class LorvevelStateMachine extends StateMachine{

	private static String TAG = "LorvevelStateMachine";
	
	/**
	 * IDs 0 to 5 are commands posted by the public methods or listener callbacks; the higher IDs
	 * are phase messages handed between states through _exitMsgID.
	 */
	private static final int MSG_RESET							= 0;
	private static final int MSG_CONNECT						= 1;
	private static final int MSG_DISCONNECT						= 2;
	private static final int MSG_INITIALIZE						= 3;
	private static final int MSG_SEND_DATA						= 4;
	private static final int MSG_CHECK_READY					= 5;
	
	private static final int MSG_CHECKING_READY					= 51;
	
	private static final int MSG_CONNECTING						= 11;
	private static final int MSG_CONNECTED						= 12;
	
	private static final int MSG_DISCONNECTING					= 21;
	private static final int MSG_DISCONNECTED					= 22;
	
	private static final int MSG_INITIALIZING					= 31;
	private static final int MSG_INITIALIZED					= 32;
	
	/**
	 * Set by connect() and read by ConnectingState and the GATT callbacks, so connect must run
	 * before those paths use it.
	 */
	private LinkParam 			mLinkParam;
	private AbstractPhysical 	mPhysical;
	private LorvevelStateListener mListener;
	private State				mDisconnectedState	= new DisconnectedState();
	private State				mConnectingState	= new ConnectingState();
	private State				mConnectedState		= new ConnectedState();
	private State				mInitializingState	= new InitializingState();
	private State				mCheckReadyState	= new CheckReadyState();
	private State				mDisconnectingState	= new DisconnectingState();
	
	private LorvevelLogger gLogger = LorvevelLogger.getInstance();
	
	private int       mMaxRetryCount		= 2;
	/**
	 * Volatile because ConnectedState and DisconnectedState write it on the state machine's
	 * handler thread while isConnected() may read it from any caller thread.
	 */
	private volatile boolean mIsConnected = false;
	
	/**
	 * States are all added flat with no parent, and start() is called last so that no message is
	 * handled before the states, the initial state and the physical listener are set up.
	 */
	public LorvevelStateMachine(String name, AbstractPhysical physical,
			LorvevelStateListener stateListener) {
		super(name);
		mPhysical = physical;
		mListener = stateListener;

		
		addState(mDisconnectedState,null);
		addState(mConnectingState,null);
		addState(mConnectedState,null);
		addState(mInitializingState,null);
		addState(mDisconnectingState,null);
		addState(mCheckReadyState,null);

		setInitialState(mDisconnectedState);
		
		// Only one listener is registered, chosen by the runtime type of the physical layer; a
		// physical that is neither SppController nor GattController sends no callbacks back here.
		if(SppController.class.isInstance(mPhysical)){
			((SppController)mPhysical).addSppStateListener(TAG, mSppListener);
		}else if(GattController.class.isInstance(mPhysical)){
			((GattController)mPhysical).addGattStateListener(TAG, mGattListener);
		}
		
		start();

	}
	
	public LinkParam getLinkParam(){
		return mLinkParam;
	}
	
	public boolean connect(LinkParam param){
		gLogger.d(TAG, "connect()");
		mLinkParam = param;
		sendMessage(MSG_CONNECT);
		
		return true;
	}
	
	/**
	 * Starts the wait-until-connectable path, which DisconnectedState acts on by moving to
	 * CheckReadyState.
	 */
	public boolean reconnect(){
		gLogger.d(TAG, "reconnect()");
		sendMessage(MSG_CHECK_READY);
		
		return true;
	}
	
	public boolean disconnect(){
		gLogger.d(TAG, "disconnect()");
		sendMessage(obtainMessage(MSG_DISCONNECT));
		
		return true;
	}
	
	public boolean init(){
		gLogger.d(TAG, "init()");
		sendMessage(MSG_INITIALIZE);
		
		return true;
	}
	
	/**
	 * The byte array travels in msg.obj and is written only if the machine is in ConnectedState
	 * when the message is processed.
	 */
	public boolean send(byte[] data){
		gLogger.d(TAG, "send()");
		Message msg = new Message();
		msg.what = MSG_SEND_DATA;
		msg.obj  = data;
		
		
		sendMessage(msg);
		return true;
	}
	
	public boolean isConnected(){
		return mIsConnected;
	}
	
	@Override
	public void onHalting() {
		gLogger.d(TAG, "halting");
		synchronized (this){
			this.notifyAll();
		}
    }
	
	
	public class BaseState extends State{
		/**
		 * Volatile fields shared by every concrete state; each state instance keeps its own
		 * copies.
		 */
		protected volatile String _stateName = "BaseState";
		protected volatile int 	_retry 		= 0;
		protected volatile int  _exitMsgID 	= -1;
		
		@Override
		public void enter() {
			gLogger.d(TAG,"enter " + _stateName);
			
			// Clearing on entry means a state that is entered again starts with no pending
			// hand-off and a fresh retry count.
			_exitMsgID 	= -1;
			_retry 		= 0;
		}
		
		@Override
		public void exit() {
			gLogger.d(TAG,"exit " + _stateName);
			
			// hand the pending message over to the next state
			if(_exitMsgID >= 0){
				gLogger.d(TAG,"sendMessage " + _exitMsgID);
				sendMessage(obtainMessage(_exitMsgID));
			}
		}
		
	}
	
	
	
	
	
	public class DisconnectedState extends BaseState{

		public DisconnectedState() {
			_stateName = "DisconnectedState";
		}

		@Override
		public boolean processMessage(Message msg) {
			
			gLogger.d(TAG,"DisconnectedState message: " + msg.what);
			
			// While a hand-off ID is set, a transition is already under way, so later messages are
			// deferred rather than acted on in the old state.
			if(_exitMsgID > 0){
				deferMessage(msg);
				return HANDLED;
			}

			switch (msg.what) {
			// Arrives as the hand-off from another state or from a physical disconnect callback;
			// it stops any connectable check before telling the listener.
			case MSG_DISCONNECTED:
				
				mIsConnected = false;
				
				mPhysical.stopCheckConnectable();
				
				mListener.onDisconnected();
				break;
				
			case MSG_CONNECT:
				_exitMsgID = MSG_CONNECTING;
				transitionTo(mConnectingState);
				break;
				
			case MSG_CHECK_READY:
				_exitMsgID = MSG_CHECKING_READY;
				transitionTo(mCheckReadyState);
				break;
			}
			return HANDLED;
		}

	}



	public class ConnectingState extends BaseState{
		
		public ConnectingState(){
			_stateName = "ConnectingState";
		}

		@Override
		public boolean processMessage(Message msg) {
			gLogger.d(TAG,"ConnectingState message: " + msg.what);
			
			if(_exitMsgID > 0){
				deferMessage(msg);
				return HANDLED;
			}
			
			switch (msg.what) {
			case MSG_CONNECTING:
				gLogger.d(TAG,"mPhysical.open() type = " + mLinkParam.getLinkType().toString());
				// Blocks the handler thread while it retries. Trace with mMaxRetryCount 2:
				// failures with _retry 0, 1 and 2 each sleep 500 ms and increment; the fourth
				// failure sees 3 > 2 and gives up, so open is tried at most four times.
				while(true){
					int status = mPhysical.open(mLinkParam);
					
					if(status == 0)
						break;
					
					// The status != 0 check is always true here, because a zero status has already
					// left the loop.
					if(status != 0 
							&& _retry > mMaxRetryCount){
						gLogger.d(TAG,"out of retry limit");
						_exitMsgID = MSG_DISCONNECTED;
						transitionTo(mDisconnectedState);
						break;
					}

					_retry++;
					
					SystemClock.sleep(500);
				}
				
				
				break;
			
			// A successful open does not change state by itself; the machine waits here for the
			// controller's connected callback, which posts MSG_CONNECTED.
			case MSG_CONNECTED:
				_exitMsgID = MSG_CONNECTED;
				transitionTo(mConnectedState);
				break;
				
			case MSG_DISCONNECTED:
				_exitMsgID = MSG_DISCONNECTED;
				transitionTo(mDisconnectedState);
				break;
				
			case MSG_DISCONNECT:
				_exitMsgID = MSG_DISCONNECTING;
				transitionTo(mDisconnectingState);
				break;
			}
			return HANDLED;
		}
	
	}

	
	
	
	
	
	public class CheckReadyState extends BaseState{

		public CheckReadyState() {
			_stateName = "CheckReadyState";
		}

		@Override
		public boolean processMessage(Message msg) {
			gLogger.d(TAG,"CheckReadyState message: " + msg.what);
			
			if(_exitMsgID > 0){
				deferMessage(msg);
				return HANDLED;
			}
			
			switch (msg.what) {
			// MSG_RESET is posted by the SPP and GATT failure callbacks when this state is
			// current; it sets no hand-off, so DisconnectedState does not call onDisconnected.
			case MSG_RESET:
				mPhysical.stopCheckConnectable();
				transitionTo(mDisconnectedState);
				break;
				
			case MSG_DISCONNECT:
				mPhysical.stopCheckConnectable();
				
				_exitMsgID = MSG_DISCONNECTED;
				transitionTo(mDisconnectedState);
				break;
				
			case MSG_CONNECT:
				mPhysical.stopCheckConnectable();
				
				_exitMsgID = MSG_CONNECTING;
				transitionTo(mConnectingState);
				break;
				
			// The hand-off from DisconnectedState; the physical layer then reports readiness
			// through onSppReadyToReconnect or onGattReadyToReconnect, which post MSG_CONNECT back
			// to this state.
			case MSG_CHECKING_READY:
				mPhysical.startCheckConnectable();
				break;
			}
			return HANDLED;
		}
		
	}
	
	
	
	
	
	
	
	public class InitializingState extends BaseState{
		
		public InitializingState(){
			_stateName = "InitializingState";
		}

		@Override
		public boolean processMessage(Message msg) {

			gLogger.d(TAG,"InitializingState message: " + msg.what);
			
			if(_exitMsgID > 0){
				deferMessage(msg);
				return HANDLED;
			}
			
			switch (msg.what) {
			case MSG_INITIALIZING:
				
				// Initialization finishes asynchronously; a zero status keeps the machine here
				// until the controller's callback posts MSG_INITIALIZED.
				int status = mPhysical.init();
				
				// On failure the machine returns to ConnectedState without a hand-off, so the link
				// is still treated as connected and only onFailed is reported.
				if(status != 0){
					mListener.onFailed(status);
					transitionTo(mConnectedState);
				}
				
				break;
				
			case MSG_INITIALIZED:
				_exitMsgID = MSG_INITIALIZED;
				transitionTo(mConnectedState);
				
				break;
				
			case MSG_DISCONNECTED:
				_exitMsgID = MSG_DISCONNECTED;
				transitionTo(mDisconnectedState);
				break;
				
			case MSG_DISCONNECT:
				_exitMsgID = MSG_DISCONNECTING;
				transitionTo(mDisconnectingState);
				break;
			}
			return HANDLED;
		}
	
	}
	
	public class ConnectedState extends BaseState{
		
		public ConnectedState(){
			_stateName = "ConnectedState";
		}

		@Override
		public boolean processMessage(Message msg) {
			gLogger.d(TAG,"ConnectedState message: " + msg.what);
			
			if(_exitMsgID > 0){	
				deferMessage(msg);
				return HANDLED;
			}
			
			switch (msg.what) {
			// Received as the hand-off from ConnectingState; only after it do isConnected() and
			// the listener report a live link.
			case MSG_CONNECTED:
				mIsConnected = true;
				mListener.onConnected();
				break;
				
			case MSG_INITIALIZE:
				_exitMsgID = MSG_INITIALIZING;
				// The MSG_INITIALIZE command itself is deferred as well as the MSG_INITIALIZING
				// hand-off, so both follow the machine into InitializingState.
				deferMessage(msg);//delegation
				transitionTo(mInitializingState);
				break;
				
			// Received as the hand-off from InitializingState, so onInitialized runs once the
			// machine is back in the connected state.
			case MSG_INITIALIZED:
				mListener.onInitialized();
				break;
				
			case MSG_DISCONNECTED:
				_exitMsgID = MSG_DISCONNECTED;
				transitionTo(mDisconnectedState);
				break;
				
			case MSG_DISCONNECT:
				_exitMsgID = MSG_DISCONNECTING;
				transitionTo(mDisconnectingState);
				break;
				
			case MSG_SEND_DATA:
				byte[] data = (byte[])msg.obj;
				mPhysical.write(data);
				break;
			}
			
			return HANDLED;
		}
	
	}
	
	public class DisconnectingState extends BaseState{

		public DisconnectingState(){
			_stateName = "DisconnectingState";
		}

		@Override
		public boolean processMessage(Message msg) {
			gLogger.d(TAG,"DisconnectingState message: " + msg.what);
			if(_exitMsgID > 0){
				deferMessage(msg);
				return HANDLED;
			}

			switch (msg.what) {
			case MSG_DISCONNECTING:
				
				// Trace with mMaxRetryCount 2: failing closes at _retry 0, 1 and 2 each re-post
				// MSG_DISCONNECTING after 100 ms; the next pass sees 3 > 2 and forces
				// DisconnectedState, so close is tried at most three times.
				if(_retry > mMaxRetryCount){
					_exitMsgID = MSG_DISCONNECTED;
					transitionTo(mDisconnectedState);
				}else{
					// A zero return posts nothing more, and the state waits for the controller's
					// MSG_DISCONNECTED; _retry still counts the attempt.
					if(mPhysical.close() != 0){
						SystemClock.sleep(100); //delay 100ms for next retry
						sendMessage(obtainMessage(MSG_DISCONNECTING));
					}
						
					_retry++;
				}
				
				break;
				
			case MSG_DISCONNECTED:
				_exitMsgID = MSG_DISCONNECTED;
				transitionTo(mDisconnectedState);
				break;
			}


			return HANDLED;
		}
	
	}	
	
	
	
	
	

	
	
	
	public SppListener mSppListener = new SppListener() {
		
		@Override
		public void onSppWaitingReady() {
			gLogger.d(TAG,"onSppWaitingReady");
			mListener.onWaitingConnectable();
		}
		
		@Override
		public void onSppReadyToReconnect() {
			gLogger.d(TAG,"onSppReadyToReconnect");
			
			sendMessage(MSG_CONNECT);
		}
		
		@Override
		public void onSppInitialized() {
			gLogger.d(TAG,"onSppInitialized");
			sendMessage(obtainMessage(MSG_INITIALIZED));
		}
		
		@Override
		public void onSppError(int status) {
			gLogger.d(TAG,"onSppError: " + status);
			// Only CheckReadyState handles MSG_RESET, so the reset is posted only there; the
			// failure is reported to the listener in every state.
			if(getCurrentState().getName().equals("CheckReadyState")){
				sendMessage(obtainMessage(MSG_RESET));
			}
				
			mListener.onFailed(status);
		}
		
		@Override
		public void onSppDisconnected() {
			gLogger.d(TAG,"onSppDisconnected");
			sendMessage(obtainMessage(MSG_DISCONNECTED));
		}
		
		@Override
		public void onSppDataReceived(byte[] data) {
			mListener.onDataReceived(data);
		}
		
		@Override
		public void onSppConnected() {
			gLogger.d(TAG,"onSppConnected");
			sendMessage(obtainMessage(MSG_CONNECTED));
		}
	};
	
	public GattListener mGattListener = new GattListener() {
		
		@Override
		public void onGattWaitingReady() {
			gLogger.d(TAG,"onGattWaitingReady");
			mListener.onWaitingConnectable();
		}
		
		@Override
		public void onGattTaskTimeout(BluetoothGatt gatt, String address,
				int status) {
			gLogger.d(TAG,"onGattTaskTimeout: " + address);
			mListener.onFailed(3020);
		}
		
		@Override
		public void onGattServicesDiscovered(BluetoothGatt gatt, int status) {
			gLogger.d(TAG,"onGattServicesDiscovered");
			// Both casts assume a GATT physical layer and a GattLinkParam passed to connect(),
			// which holds because this listener is registered only on a GattController.
			GattController controller = (GattController)mPhysical;
			GattLinkParam param = (GattLinkParam)mLinkParam;
			
			//request connection priority
			if(param.getConnPriority() > 0){
				controller.setConnectionPriority(param.getConnPriority());
			}
			
			//request MTU
			controller.setMtu(param.getMtu());
		}
		
		@Override
		public void onGattReadyToReconnect(String address) {
			gLogger.d(TAG,"onGattReadyToReconnect");
			// The address given by the controller replaces the one in the stored parameters before
			// reconnecting, so the next open in ConnectingState uses it.
			mLinkParam.updateLinkAddress(address);
			sendMessage(MSG_CONNECT);
		}
		
		@Override
		public void onGattNotificationStateChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, boolean enabled,
				int status) {
			gLogger.d(TAG,"onGattNotificationStateChanged");
			
			// Setting up the notification is treated as the end of GATT initialization, whatever
			// the enabled flag or status.
			sendMessage(MSG_INITIALIZED);
		}
		
		@Override
		public void onGattMtuChanged(BluetoothGatt gatt, int mtu, int status) {
			gLogger.d(TAG,"onGattMtuChanged: " + mtu);
			
			mListener.onMtuChanged(mtu);
			
			((GattController)mPhysical).initTxRx();
		}
		
		@Override
		public void onGattFailed(BluetoothGatt gatt, String address, int status) {
			gLogger.d(TAG,"onGattFailed: " + status);
			
			if(getCurrentState().getName().equals("CheckReadyState")){
				sendMessage(obtainMessage(MSG_RESET));
			}
			mListener.onFailed(status);
		}
		
		@Override
		public void onGattDisconnected(BluetoothGatt gatt) {
			gLogger.d(TAG,"onGattDisconnected");
			sendMessage(MSG_DISCONNECTED);
		}
		
		@Override
		public void onGattConnected(BluetoothGatt gatt) {
			gLogger.d(TAG,"onGattConnected");
			sendMessage(MSG_CONNECTED);
		}
		
		@Override
		public void onGattCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			gLogger.d(TAG,"onGattCharacteristicChanged");
			
			// Incoming data goes straight to the listener on the callback's thread without passing
			// through the state machine, so it is delivered in any state.
			mListener.onDataReceived(characteristic.getValue());
		}
	};


}
