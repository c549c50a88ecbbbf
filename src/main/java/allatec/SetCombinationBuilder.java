/*
 * Builder for the set combination message with thirteen setters. Each takes an int, calls
 * copyOnWrite and then passes the value to one static apply method of the message class.
 * copyOnWrite must come first so the write lands on the builder's own copy rather than on the
 * default instance or on a message already returned by build(). None of the setters returns the
 * builder, so calls cannot be chained, and each must be a separate statement before build().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SetCombinationBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_set_combination, SetCombinationBuilder>
        implements MessageLiteOrBuilder  {
    public SetCombinationBuilder() {
        super(EastapexS8800C8801$ud8801_set_combination.getDefaultInstance());
    }

    public void setCombinationItemA(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyAutoCheckHrSw(instance, value);
    }

    public void setCombinationItemB(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyAutoPressureSw(instance, value);
    }

    public void setCombinationItemC(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyAutoSedentarinessSw(instance, value);
    }

    /**
     * No range check happens here; the int is passed to applyBatLevel exactly as given.
     */
    public void setCombinationItemD(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyBatLevel(instance, value);
    }

    public void setCombinationItemE(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyEBatStatusValue(instance, value);
    }

    public void setCombinationItemF(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyEHandInfoValue(instance, value);
    }

    public void setCombinationItemG(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyEUnitFormatValue(instance, value);
    }

    public void setCombinationItemH(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyEVibrateIntensityValue(instance, value);
    }

    public void setCombinationItemI(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyGesturesSw(instance, value);
    }

    public void setCombinationItemJ(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyNotDisturbSw(instance, value);
    }

    /**
     * This setter goes to applySetVibrateIntensity, while setCombinationItemH goes to
     * applyEVibrateIntensityValue; they are two separate calls.
     */
    public void setCombinationItemK(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applySetVibrateIntensity(instance, value);
    }

    public void setCombinationItemL(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applySleepBloodOxygenSw(instance, value);
    }

    public void setCombinationItemM(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_set_combination.applyStressSw(instance, value);
    }
}
