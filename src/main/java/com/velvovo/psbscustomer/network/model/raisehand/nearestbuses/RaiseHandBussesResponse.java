/*
 * Declares an empty class that holds no fields or methods.
 */
package com.velvovo.psbscustomer.network.model.raisehand.nearestbuses;

public class RaiseHandBussesResponse {

}
