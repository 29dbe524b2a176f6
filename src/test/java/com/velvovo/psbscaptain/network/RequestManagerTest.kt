/*
 * Checks the failure text RequestManager passes to onFailure from getBusSchedule for four cases,
 * by pointing the shared base URL at the test server, an unresolvable host, a missing path and a
 * stopped server.
 */
package com.velvovo.psbscaptain.network

import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.network.model.RESTCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestManagerTest : JobTest() {
    /**
     * done is set only in onFailure, so a success that does not throw ends in waitFor's timeout
     * rather than returning null.
     */
    private fun failureOfSchedule(url: String, onSuccess: () -> Unit = {}): String? {
        RequestManager.baseServiceUrl = url
        var failure: String? = null
        var done = false
        RequestManager().getBusSchedule(object : RESTCallback {
            override fun onSuccess(response: Any?) = onSuccess()
            override fun onFailure(errormessage: String?) { failure = errormessage; done = true }
        })
        waitFor { done }
        return failure
    }

    @Test
    fun reportsFailuresByKind() {
        // The onSuccess callback throws, and that exception must come back as the parse-failure
        // text.
        assertEquals("Unable to parse response", failureOfSchedule(server.baseUrl()) { throw IllegalStateException("bad") })
        assertEquals("Please connect to internet.", failureOfSchedule("http://no-such-host.invalid/"))
        assertEquals("Server error 404", failureOfSchedule(server.baseUrl() + "gone/"))
        val url = server.baseUrl()
        server.stop()
        val refused = failureOfSchedule(url)
        // The refused-connection text only has to name the loopback address; the first argument
        // prints the text if the check fails.
        assertTrue(refused, refused!!.contains("127.0.0.1"))
    }
}
