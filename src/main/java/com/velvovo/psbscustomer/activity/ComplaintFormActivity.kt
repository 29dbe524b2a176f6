/*
 * Shows eight fixed complaint categories as tags the user can switch on and off, and sends a
 * complaint for the currently selected trip. onCreate builds one Tag per category string and hands
 * those same Tag objects to the tag view, where clicks flip their isSelected flag and colours.
 * registerComplaint later reads the same objects to learn which categories were chosen. The
 * subject text is required, and a successful server reply opens ComplaintDetailActivity and closes
 * this screen.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityComplaintFormBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.user.complaint.ComplaintRequest
import com.velvovo.psbscustomer.network.model.user.complaint.ComplaintResponse
import com.velvovo.psbscustomer.util.tagview.Tag

class ComplaintFormActivity : BaseActivity() {
    var tags = ArrayList<String>()
    var tagViews: ArrayList<Tag> = ArrayList()
    lateinit var binding: ActivityComplaintFormBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_form)
        tags.add("Cleanliness")
        tags.add("Bad Bus Condition")
        tags.add("Driver's Misbehavior")
        tags.add("Reckless Driving")
        tags.add("Wrong Fare Deduction")
        tags.add("Over Speed")
        tags.add("System Outage")
        tags.add("Missing Stops")
        // Each tag starts unselected, with red text and border on a white fill; the click handler
        // below swaps the fill and text colours to show selection.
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
        // Deselecting restores the starting white fill and red text, so a tag clicked twice looks
        // as it did at first.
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
            registerComplaint()
        }
    }

    private fun registerComplaint() {
        val subject = binding.subject.text.toString()
        if (subject.isEmpty()) {
            showToast("Please input a subject")
            return
        }
        val request = ComplaintRequest()
        request.details = subject
        request.isActive = "1"
        request.subject = subject
        request.passengerId = prefUtil.id
        // Selected categories are joined in list order, not click order: picking Over Speed and
        // then Cleanliness gives "Cleanliness,Over Speed". With none picked, the value is an empty
        // string.
        request.type = tagViews.filter { item -> item.isSelected }.map { item -> item.text }.joinToString(",")
        // Ties the complaint to the trip held in AppInstance.selectedTrip.
        request.typeid = AppInstance.selectedTrip.id.toString()
        request.parentId = "0"
        progressDialog.show()
        RequestManager().registerComplaint(request, object : RESTCallback {
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                // A reply of any other type only dismisses the dialog and shows the user nothing.
                if (o is ComplaintResponse) {
                    if (o.success == 1) {
                        startActivity(Intent(this@ComplaintFormActivity, ComplaintDetailActivity::class.java))
                        finish()
                    } else {
                        showToast(o.message)
                    }
                }
            }

            override fun onFailure(message: String?) {
                progressDialog.dismiss()
                showToast(message)
            }
        })
    }
}
