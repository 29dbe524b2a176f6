/*
 * Declares an empty class with no fields or methods.
 */
package com.velvovo.psbscustomer.network.model.rating.type.submit;

public class SubmitRatingResponse {

}
