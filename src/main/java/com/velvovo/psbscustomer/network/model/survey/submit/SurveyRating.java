/*
 * Declares an empty class with no fields or methods.
 */
package com.velvovo.psbscustomer.network.model.survey.submit;

public class SurveyRating {

}
