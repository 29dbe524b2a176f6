/*
 * Collects passenger feedback as a subject, a message and any of eight category tags, then posts
 * it as a form map. onCreate builds the tags and wires the toggle, back and submit handlers.
 * Submit runs validateInputs first and calls submitFeedback only when both text fields are filled.
 * submitFeedback reads the selected tags from the same Tag objects the tag view toggles. The reply
 * body is parsed as JSON, which leads either to a retry toast or to a success alert that closes
 * the screen.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityFeedbackBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.util.tagview.Tag
import okhttp3.ResponseBody
import org.json.JSONObject

class FeedbackActivity : BaseActivity() {
    var tags = ArrayList<String>()
    var tagViews: ArrayList<Tag> = ArrayList()
    lateinit var binding: ActivityFeedbackBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        tags.add("Cleanliness")
        tags.add("Bad Bus Condition")
        tags.add("Driver's Misbehavior")
        tags.add("Reckless Driving")
        tags.add("Wrong Fare Deduction")
        tags.add("Over Speed")
        tags.add("System Outage")
        tags.add("Missing Stops")
        tagViews = tags.map {
            Tag(it).apply {
                tagTextColor = getColor(R.color.colorRed)
                layoutBorderColor = getColor(R.color.colorRed)
                layoutColor = getColor(R.color.colorWhite)
                layoutColorPress = getColor(R.color.colorRed)
                radius = 20f
                tagTextSize = 12F
                layoutBorderSize = 1f
                isDeletable = false
            }
        } as ArrayList<Tag>
        binding.tagview.addTags(tagViews)
        // A selected tag gets a red fill with white text; deselecting it restores the starting
        // white fill and red text.
        binding.tagview.setOnTagClickListener { position, tag ->
            tag.isSelected = !tag.isSelected
            if (tag.isSelected) {
                tag.layoutColor = getColor(R.color.colorRed)
                tag.tagTextColor = getColor(R.color.colorWhite)
                binding.tagview.drawTags()
            } else {
                tag.layoutColor = getColor(R.color.colorWhite)
                tag.tagTextColor = getColor(R.color.colorRed)
                binding.tagview.drawTags()
            }
        }
        binding.submit.setOnClickListener {
            submitFeedback()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Empty fields stop the submission here, so neither the request nor the progress dialog is
        // started for them.
        binding.submit.setOnClickListener {
            if (validateInputs()) {
                submitFeedback()
            }
        }
    }

    private fun submitFeedback() {
        progressDialog.show()
        val map = HashMap<String, Any>()
        // typeid and parent_id are fixed at "0" and is_active at "1". Only the tags, subject and
        // details change from one submission to the next, and type is a comma-joined list of the
        // selected tag texts, such as "Cleanliness,Over Speed".
        map["typeid"] = "0"
        map["passenger_id"] = prefUtil.id
        map["type"] = tagViews.filter { item -> item.isSelected }.map { item -> item.text }.joinToString(",")
        map["subject"] = binding.subject.text.toString()
        map["details"] = binding.message.text.toString()
        map["is_active"] = "1"
        map["parent_id"] = "0"
        map["message_type"] = "feedback"
        val requestManager = RequestManager()
        requestManager.submitFeedback(map, object : RESTCallback {
            // Only a reply with success 1 counts as submitted.
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                // optInt gives 0 when success is absent, so a reply without that field is treated
                // as a failure.
                if (JSONObject((o as ResponseBody).string()).optInt("success") != 1) {
                    showToast("Unable to submit feedback, please try again.")
                    return
                }
                showAlert(
                    "Success!",
                    "Your feedback has been submitted. Thanks for your feedback."
                ) { dialogInterface: DialogInterface, i: Int ->
                    finish()
                }
            }

            // The server's message is not shown here; the user always sees the same retry text.
            override fun onFailure(message: String?) {
                progressDialog.dismiss()
                showToast("Unable to submit feedback, please try again.")
            }
        })
    }

    private fun validateInputs(): Boolean {
        var result = true
        // Each missing field is added on its own line, so when both are empty a single alert shows
        // the header followed by Subject and Message on separate lines.
        var errorMsg = "Please validate following:\n\n"
        if (binding.subject.text.toString().isEmpty()) {
            errorMsg += "Subject\n"
            result = false
        }
        if (binding.message.text.toString().isEmpty()) {
            errorMsg += "Message\n"
            result = false
        }
        if (!result) {
            showAlert("Error", errorMsg)
        }
        return result
    }
}
