// Stand-in for the scale vendor's body-fat SDK (com.galvilio.icbodyfatalgorithms, not served): only the members the app calls.
package com.galvilio.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsType {
    ICBodyFatAlgorithmsTypeWLA07
}
