package com.velvovo.psbscustomer.activity

import com.velvovo.psbscustomer.network.model.RESTCallback

// The result of recording a violation is ignored.
class ViolationRecordCallback : RESTCallback{
    override fun onSuccess(obj: Any?) {
    }

    /**
     * A failure is neither retried nor shown to the user.
     */
    override fun onFailure(error: String) {
    }

}
