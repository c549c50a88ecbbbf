// Stand-in for the scale vendor's body-fat SDK (com.galvilio.icbodyfatalgorithms, not served): only the members the app calls.
package com.galvilio.icbodyfatalgorithms;

/** Input of a calculation: weight in kg, height in cm, age in years, impedance in ohm (0: none). */
public class ICBodyFatAlgorithmsParams {
    public double weight;
    public double height;
    public int age;
    public ICBodyFatAlgorithmsSex sex = ICBodyFatAlgorithmsSex.Male;
    public ICBodyFatAlgorithmsPeopleType peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal;
    public ICBodyFatAlgorithmsType algType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA07;
    public double imp1;
}
