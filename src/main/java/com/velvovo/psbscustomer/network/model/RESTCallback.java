/*
 * Receives a response object on success or an error message on failure.
 */
package com.velvovo.psbscustomer.network.model;

public interface RESTCallback {

        public void onSuccess(Object response);

        public void onFailure(String errormessage);
    }
