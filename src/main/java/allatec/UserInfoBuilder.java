/*
 * Fills an EastapexS8800C8801$ud8801_user_info message from five ints and one SkinColor value.
 * Each setter calls copyOnWrite and then one assign helper on the working instance.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserInfoBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_user_info, UserInfoBuilder> implements MessageLiteOrBuilder {
	
	public UserInfoBuilder() {
		super(EastapexS8800C8801$ud8801_user_info.defaultInstance());
	}
	
	/**
	 * The helper a setter reaches decides its target, not the method or parameter name.
	 * setUserHeight goes to assignAge, setUserWeight to assignEHandInfoValue, setUserAge to
	 * assignESexInfoValue, setUserGender to assignHeight and setUserStride to assignWeight.
	 */
	public final void setUserHeight(int height) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_user_info.assignAge((EastapexS8800C8801$ud8801_user_info)this.instance, height);
	}
	
	/**
	 * The SkinColor value is passed as it is to assignESkinColor.
	 */
	public final void setUserProfile(SkinColor skincolor) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_user_info.assignESkinColor((EastapexS8800C8801$ud8801_user_info)this.instance, skincolor);
	}
	
	public final void setUserWeight(int sport) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_user_info.assignEHandInfoValue((EastapexS8800C8801$ud8801_user_info)this.instance, sport);
	}
	
	public final void setUserAge(int sex) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_user_info.assignESexInfoValue((EastapexS8800C8801$ud8801_user_info)this.instance, sex);
	}
	
	public final void setUserGender(int age) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_user_info.assignHeight((EastapexS8800C8801$ud8801_user_info)this.instance, age);
	}
	
	public final void setUserStride(int weight) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_user_info.assignWeight((EastapexS8800C8801$ud8801_user_info)this.instance, weight);
	}
}
