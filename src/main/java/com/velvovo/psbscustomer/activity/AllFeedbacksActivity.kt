/*
 * Lists the customer's complaints, reloads them from the server on every resume, and opens a
 * detail or new-feedback screen on tap. onCreate wires the buttons and a click listener, then
 * attaches an adapter over the still-empty list; getAllFeedbacks later swaps in the fetched list
 * and a fresh adapter. Before opening ComplaintDetailActivity, the listener stores the tapped
 * complaint's id in AppInstance and resets the selected trip, so the detail screen sees a feedback
 * selection rather than a stale trip.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.AllFeedbacksAdapter
import com.velvovo.psbscustomer.databinding.ActivityAllFeedbacksBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.feedback.list.Complaint
import com.velvovo.psbscustomer.network.model.feedback.list.Response
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail

class AllFeedbacksActivity : BaseActivity() {

    lateinit var binding: ActivityAllFeedbacksBinding

    /**
     * Replaced wholesale after each fetch; the listener reads this field at click time, so a
     * tapped position indexes the newest list.
     */
    var data = arrayListOf<Complaint>()

    var listener: ((Int) -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@AllFeedbacksActivity, R.layout.activity_all_feedbacks)

        binding.backBtn.setOnClickListener( { finish() })

        binding.addFeedback.setOnClickListener({
            startActivity(Intent(this@AllFeedbacksActivity, FeedbackActivity::class.java))
        })

        binding.addMore.setOnClickListener({
            startActivity(Intent(this@AllFeedbacksActivity, FeedbackActivity::class.java))
        })

        listener = {
            AppInstance.selectedFeedbackId = "${data[it].id}"
            AppInstance.selectedTrip = CustomerTravelDetail()
            startActivity(Intent(this@AllFeedbacksActivity, ComplaintDetailActivity::class.java))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this@AllFeedbacksActivity)
        binding.recyclerView.adapter = AllFeedbacksAdapter(this@AllFeedbacksActivity, data, listener)
    }

    /**
     * Fetching here rather than in onCreate refreshes the list after returning from
     * FeedbackActivity.
     */
    override fun onResume() {
        super.onResume()
        getAllFeedbacks()
    }

    private fun getAllFeedbacks() {
        progressDialog?.show()
        RequestManager().getAllFeedbacks(prefUtil.getId(), object: RESTCallback {
            override fun onSuccess(response: Any?) {
                progressDialog.dismiss()
                val feedbackListResponse = (response as? Response)
                if(feedbackListResponse != null) {
                    data = feedbackListResponse.data.complaint as ArrayList<Complaint>
                    // A new adapter is needed because data now points to a different list than the
                    // one the old adapter was given.
                    binding.recyclerView.adapter = AllFeedbacksAdapter(this@AllFeedbacksActivity, data, listener)


                    // An empty list shows the no-data layout and hides both the list and the top
                    // add button; a non-empty list reverses this.
                    if(data.size == 0) {
                        binding.noDataLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.INVISIBLE
                        binding.addFeedback.visibility = View.INVISIBLE
                    }
                    else {
                        binding.noDataLayout.visibility = View.INVISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.addFeedback.visibility = View.VISIBLE
                    }


                } else {
                    // Reached when the response is null or is not a Response.
                    showAlert("", "No Feedbacks Found!")
                }
            }

            // Failures only close the dialog, and the list keeps whatever it showed before.
            override fun onFailure(error: String?) {
                progressDialog.dismiss()
            }

        })
    }
}
