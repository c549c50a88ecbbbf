/*
 * Implements ICBodyFatAlgorithmsManager in two ways. The single-metric getters forward their
 * arguments to static ICAlgorithmManager methods, while reCalcBodyFatWithWeightData fills an
 * ICBodyFatAlgorithmsParams from a weight record and user info, runs ICBodyFatAlgorithms.calc once
 * and copies the result values back into the record. Enum arguments cross as ints, sex and people
 * type by ordinal and the algorithm type by getValue, so the declaration order of those ICConstant
 * enums is part of the contract. One instance is shared through shared() and dropped by deInit.
 */
package cn.galvilio.icdevicemanager.manager.algorithms;

import cn.galvilio.icdevicemanager.ICBodyFatAlgorithmsManager;
import cn.galvilio.icdevicemanager.common.ICAlgorithmManager;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightExtData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithms;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsParams;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsResult;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsType;

public class ICBodyFatAlgorithmsImpl implements ICBodyFatAlgorithmsManager {

	@Override
	public double getBMI(double weight, Integer height, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		// Only weight, height and the two types are passed; age, impedance and sex play no part in
		// BMI here.
		return ICAlgorithmManager.getBMI(weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public Integer getBMR(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		// The argument order differs from this method's: impedance first, a literal 0.0 second,
		// then sex ordinal, age, weight, height, algorithm value and people ordinal. Every getter
		// below uses the same order.
		return ICAlgorithmManager.getBMR(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getBodyFatPercent(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		// Reordering the ICSexType or ICPeopleType constants changes the ints passed here without
		// any compile error.
		return ICAlgorithmManager.getBodyFatPercent(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getBoneMass(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		return ICAlgorithmManager.getBoneMass(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getMoisturePercent(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		return ICAlgorithmManager.getMoisturePercent(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getMusclePercent(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		// These getters keep no state of their own; each result comes from one static call.
		return ICAlgorithmManager.getMusclePercent(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public Integer getPhysicalAge(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		// Returns an Integer, as getBMR does; the other metric getters return double.
		return ICAlgorithmManager.getPhysicalAge(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getProtein(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		return ICAlgorithmManager.getProtein(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getSkeletalMuscle(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		return ICAlgorithmManager.getSkeletalMuscle(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getSubcutaneousFatPercent(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		return ICAlgorithmManager.getSubcutaneousFatPercent(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public double getVisceralFat(double weight, Integer height, Integer age, double imp, ICConstant.ICSexType sexType, ICConstant.ICBFAType baType, ICConstant.ICPeopleType peopleType) {
		return ICAlgorithmManager.getVisceralFat(imp, 0.0, sexType.ordinal(), age, weight, height, baType.getValue(), peopleType.ordinal());
	}

	@Override
	public ICWeightData reCalcBodyFatWithWeightData(ICWeightData data, ICUserInfo userInfo) {
	    // Null data or null user info gives null with nothing computed; otherwise the same data
	    // object is changed in place and returned.
	    if(data == null){
	        return null;
        }
        if(userInfo == null){
	        return null;
        }
		// Weight is narrowed to float for the library params.
		float weight = (float) data.weight_kg;
		int height = userInfo.height;
		int age = userInfo.age;
		ICConstant.ICSexType sexType = userInfo.sex;
        ICConstant.ICPeopleType peopleType = userInfo.peopleType;

        ICBodyFatAlgorithmsParams params = new ICBodyFatAlgorithmsParams();
		params.weight = weight;
		params.height = height;
		// The library enums are looked up from the same ordinal and value ints the getters pass,
		// so a null sex here, or a null people type or algorithm type below, throws
		// NullPointerException.
		params.sex = ICBodyFatAlgorithmsSex.valueOf(sexType.ordinal());
		params.age = age;
		params.algType = ICBodyFatAlgorithmsType.valueOf(data.bfa_type.getValue());
		params.peopleType = ICBodyFatAlgorithmsPeopleType.valueOf(peopleType.ordinal());
		// All five impedance fields and the impendences array go to the library; which of them
		// calc reads is decided inside ICBodyFatAlgorithms.
		params.imp1 = data.imp;
		params.imp2 = data.imp2;
		params.imp3 = data.imp3;
		params.imp4 = data.imp4;
		params.imp5 = data.imp5;
		params.imps = data.impendences;

		// One calc call yields every value copied below, so all the record's metrics come from the
		// same parameters.
		ICBodyFatAlgorithmsResult result = ICBodyFatAlgorithms.calc(params);

		// The copies replace whatever values the record held before.
		data.bmi = result.bmi;
		data.bodyFatPercent = result.bfr;
		data.subcutaneousFatPercent = result.subcutfat;
		data.visceralFat = result.vfal;
		data.musclePercent = result.muscle;
		data.bmr = result.bmr;
		data.boneMass = result.bone;
		data.moisturePercent = result.water;
		data.physicalAge = result.age;
		data.proteinPercent = result.protein;
		data.smPercent = result.sm;
		data.bodyScore = result.bodyScore;
		data.bodyType = result.bodyType;
		data.targetWeight = result.weightTarget;
		data.bfmControl = result.bfmControl;
		data.ffmControl = result.ffmControl;
		data.weightControl = result.weightControl;
		data.bfmStandard = result.bfmStandard;
		data.bmiStandard = result.bmiStandard;
		data.weightStandard = result.weightStandard;
		data.ffmStandard = result.ffmStandard;
		data.smmStandard = result.smmStandard;
		data.bmrStandard = result.bmrStandard;
		data.bfpStandard = result.bfpStandard;

		data.bmiMax = result.bmiMax;
		data.bmiMin = result.bmiMin;
		data.bfmMax = result.bfmMax;
		data.bfmMin = result.bfmMin;
		data.bfpMax = result.bfpMax;
		data.bfpMin = result.bfpMin;
		data.weightMax = result.weightMax;
		data.weightMin = result.weightMin;
		data.smmMax = result.smmMax;
		data.smmMin = result.smmMin;
		data.boneMax = result.boneMax;
		data.boneMin = result.boneMin;
		data.bmrMax = result.bmrMax;
		data.bmrMin = result.bmrMin;
		data.waterMassMax = result.waterMassMax;
		data.waterMassMin = result.waterMassMin;
		data.proteinMassMax = result.proteinMassMax;
		data.proteinMassMin = result.proteinMassMin;
		data.muscleMassMax = result.muscleMassMax;
		data.muscleMassMin = result.muscleMassMin;
		data.smi = result.smi;
        data.obesityDegree = result.obesityDegree;

        // Segment data is built only when electrode is 8; for any other value extData keeps what
        // the record already had and is not cleared.
        if(data.electrode == 8){
            ICWeightExtData extData = new ICWeightExtData();
            data.extData = extData;
            extData.left_arm = result.leftArmBodyfatPercentage;
            extData.right_arm = result.rightArmBodyfatPercentage;
            extData.left_leg = result.leftLegBodyfatPercentage;
            extData.right_leg = result.rightLegBodyfatPercentage;
            // The all_body fields take the trunk values from the result.
            extData.all_body = result.trunkBodyfatPercentage;

            extData.left_arm_kg = result.leftArmBodyfatMass;
            extData.right_arm_kg = result.rightArmBodyfatMass;
            extData.left_leg_kg = result.leftLegBodyfatMass;
            extData.right_leg_kg = result.rightLegBodyfatMass;
            extData.all_body_kg = result.trunkBodyfatMass;

            extData.left_arm_muscle = result.leftArmMuscle;
            extData.right_arm_muscle = result.rightArmMuscle;
            extData.left_leg_muscle = result.leftLegMuscle;
            extData.right_leg_muscle = result.rightLegMuscle;
            extData.all_body_muscle = result.trunkMuscle;

            extData.left_arm_muscle_kg = result.leftArmMuscleMass;
            extData.right_arm_muscle_kg = result.rightArmMuscleMass;
            extData.left_leg_muscle_kg = result.leftLegMuscleMass;
            extData.right_leg_muscle_kg = result.rightLegMuscleMass;
            extData.all_body_muscle_kg = result.trunkMuscleMass;
        }

		return data;
	}

	/**
	 * Created lazily by shared(); deInit only drops the reference, so the next shared() makes a
	 * new instance.
	 */
	private static ICBodyFatAlgorithmsImpl ____gsMgr = null;
	/**
	 * Autoboxing 1 gives the cached Integer instance, so this monitor is the same object that
	 * ICThreadManager locks on.
	 */
	private static final Integer ___lock = 1;

	public static void deInit(){
		____gsMgr = null;
	}

	public static ICBodyFatAlgorithmsImpl shared(){
		synchronized (___lock) {
			if(____gsMgr == null){
				____gsMgr = new ICBodyFatAlgorithmsImpl();
			}
		}
		return ____gsMgr;
	}
}
