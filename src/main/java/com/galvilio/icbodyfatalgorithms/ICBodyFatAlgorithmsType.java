/*
 * Maps each algorithm constant to a fixed integer code and back: valueOf(int) returns the constant
 * for 6 or 99 and null for any other code.
 */
package com.galvilio.icbodyfatalgorithms;

//算法类型

public enum ICBodyFatAlgorithmsType 
{
    ICBodyFatAlgorithmsTypeWLA07(6),
    ICBodyFatAlgorithmsTypeRev(99);

    public static ICBodyFatAlgorithmsType valueOf(int value)
    {
    	switch (value) {
		case 6:
			return ICBodyFatAlgorithmsTypeWLA07;
		case 99:
			return ICBodyFatAlgorithmsTypeRev;
		}
    	return null;
    }

	private final int value;

	private ICBodyFatAlgorithmsType(int value)
	{
		this.value = value;
	}


	public int getValue()
	{
		return value;
	}
}
