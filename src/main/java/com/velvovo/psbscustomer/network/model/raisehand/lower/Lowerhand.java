/*
 * Declares an empty class with no fields, methods or Gson annotations.
 */
package com.velvovo.psbscustomer.network.model.raisehand.lower;

public class Lowerhand {

}
