/*
 * Shows one complaint thread and its replies, and checks the server for updates every 10 seconds.
 * A Timer posts each tick to the UI thread, where getThread fetches the thread and setData draws
 * it. The thread is looked up by the selected trip or by the selected feedback id. A trip with no
 * complaint and no feedback id sends the user to the complaint form. registerComplaint adds a
 * reply to the shown list at once, then sends it. onDestroy nulls threadTimer, which tells
 * getThread to stop sending requests.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.ThreadRepliesAdapter
import com.velvovo.psbscustomer.databinding.ActivityComplaintDetailBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.network.model.user.complaint.ComplaintRequest
import com.velvovo.psbscustomer.network.model.user.complaint.ComplaintResponse
import com.velvovo.psbscustomer.network.model.user.complaint.thread.Complaint
import com.velvovo.psbscustomer.network.model.user.complaint.thread.ThreadResponse
import com.velvovo.psbscustomer.util.toDate
import com.velvovo.psbscustomer.util.toFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class ComplaintDetailActivity : BaseActivity() {

    lateinit var binding: ActivityComplaintDetailBinding

    /**
     * Non-null while polling. getThread reads null as "screen closed".
     */
    var threadTimer: Timer? = null

    /**
     * The entry whose parentId is null or 0. Replies link to it through their parentId.
     */
    var parentComplaint: Complaint = Complaint()

    var selectedTrip: CustomerTravelDetail = CustomerTravelDetail()

    var thread: ThreadResponse = ThreadResponse()

    /**
     * The replies drawn last time. setData compares its size with the new fetch to spot new
     * replies. registerComplaint also adds to it.
     */
    var replies = arrayListOf<Complaint>()

    /**
     * Only the first fetch shows the progress dialog.
     */
    var firstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_detail)
        selectedTrip = AppInstance.selectedTrip

        binding.sendBtn.setOnClickListener { registerComplaint() }
        binding.backBtn.setOnClickListener { finish() }
        // Stays hidden until setData has thread data to show.
        binding.scrollView.visibility = View.INVISIBLE

        // Poll the complaint thread every 10 seconds
        threadTimer = Timer()
        // The first run has a delay of 0, so the first fetch starts at once. After that it runs
        // every 10000 ms. TimerTask runs on a background thread, so the UI work is posted with
        // runOnUiThread.
        threadTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {

                    getThread()
                }
            }
        }, 0, 10000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A tick already posted through runOnUiThread can still run after this. Nulling the timer
        // makes getThread return before sending a request.
        threadTimer?.cancel()
        threadTimer?.purge()
        threadTimer = null
    }

    fun getThread(){
        if (firstTime) {
            progressDialog.show()
        }
        if (threadTimer == null) {
            return
        }
        firstTime = false
        val callback = object : RESTCallback {
            override fun onSuccess(o: Any?) {
                // A reply that comes after the screen closed is dropped
                if (isFinishing || isDestroyed) return
                progressDialog.dismiss()
                (o as? ThreadResponse)?.let {
                    if (it.success != 1) {
                        showAlert("Error", it.message)
                    } else {
                        thread = it
                        // An empty thread for a trip means no complaint exists yet, so the form
                        // opens instead. With a feedback id set, an empty thread is still drawn.
                        if (thread.data.complaint.isEmpty() && AppInstance.selectedFeedbackId == "") {
                            startActivity(Intent(
                                    this@ComplaintDetailActivity,
                                    ComplaintFormActivity::class.java
                            ))
                            finish()
                        } else {
                            setData()
                        }
                    }
                }
            }

            override fun onFailure(message: String) {
                progressDialog.dismiss()
                showToast(message)
            }
        }
        // With no feedback id, the thread is looked up by trip id, using "-1" when the trip has no
        // id.
        if (AppInstance.selectedFeedbackId == "") {
            RequestManager().getThreadInfo(
                    selectedTrip.id?.toString() ?: "-1",
                    callback
            )
        } else {
            RequestManager().getThread(AppInstance.selectedFeedbackId, callback)
        }
    }

    private fun setData() {
        binding.scrollView.visibility = View.VISIBLE
        parentComplaint = thread.data.complaint.firstOrNull {
            it.parentId == null || it.parentId == 0
        } ?: Complaint()

        binding.fullName.text = prefUtil.name
        binding.dateTime.text =
                parentComplaint.createdAt?.toDate()?.toFormat("dd MMM yyyy hh:mm a") ?: "--"
        binding.complaint.text = parentComplaint.details
        binding.startStop.text = selectedTrip.instopname
        binding.endStop.text = selectedTrip.outstopname
        binding.tripLayout.visibility =
                if (AppInstance.selectedFeedbackId != "") View.GONE else View.VISIBLE

        // Ids are compared as strings, so a reply with parentId 42 matches a parent with id 42
        // whatever their number types. Replies are sorted oldest first.
        val newReplies = thread.data.complaint.filter {
            it.parentId.toString() == parentComplaint.id.toString()
        }.sortedBy {
            it.createdAt.toDate()
        }
        // Play a notification sound when new replies have arrived
        if (replies.size > 0 && newReplies.size > replies.size) {
            try {
                val notification: Uri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                RingtoneManager.getRingtone(applicationContext, notification).play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The list is copied into a fresh ArrayList that registerComplaint can add to. The adapter
        // and layout manager are rebuilt on every poll.
        replies = ArrayList(newReplies)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ThreadRepliesAdapter(this, replies)
    }

    private fun registerComplaint() {
        val message = binding.messageEt.text.toString()

        if (message.isEmpty()) {
            showToast("Please input a message")
            return
        }

        // The reply shows before the server confirms it. passengerId is -1 when the stored id is
        // not a number.
        val complaint = Complaint()
        complaint.createdAt = Date().toFormat("yyyy-MM-dd HH:mm:ss")
        complaint.details = message
        complaint.passengerId = prefUtil.id.toIntOrNull() ?: -1
        replies.add(complaint)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.scrollView.smoothScrollTo(0, 0)
        binding.messageEt.setText("")
        binding.messageEt.clearFocus()

        // The request is sent as a REPLY tied to the parent through parentId. typeid is the trip
        // id, or "0" when the trip has no id.
        val request = ComplaintRequest()
        request.details = message
        request.setIsActive("1")
        request.subject = "REPLY"
        request.passengerId = prefUtil.id
        request.type = "REPLY"
        request.typeid = selectedTrip.id?.toString() ?: "0"
        request.parentId = parentComplaint.id.toString()

        // Nothing is redrawn here. The next poll swaps the local list for the server's copy. On
        // failure, only a toast shows, and the local reply stays until that next poll.
        RequestManager().registerComplaint(request, object : RESTCallback {
            override fun onSuccess(o: Any?) {
                val response = o as? ComplaintResponse
                response?.let {
                    if (it.success != 1) {
                        showToast(it.message)
                    }
                }
            }

            override fun onFailure(message: String) {
                showToast(message)
            }
        })
    }
}
