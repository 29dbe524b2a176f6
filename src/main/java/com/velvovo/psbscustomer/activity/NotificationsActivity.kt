/*
 * Shows the user's notification alerts in a vertical list, fetched from the server on every resume
 * and on pull-to-refresh. onCreate wires an empty list into the adapter. loadNotifications then
 * replaces both the list and the adapter when a response arrives, and shows the no-data layout
 * when there is nothing to list. Both callbacks dismiss the progress dialog and stop the refresh
 * spinner, so neither stays visible after a request ends.
 */
package com.velvovo.psbscustomer.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.MyNotificationsAdapter
import com.velvovo.psbscustomer.databinding.ActivityNotificationsBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.notification.AlertModel
import com.velvovo.psbscustomer.network.model.notification.NotificationAlert

class NotificationsActivity : BaseActivity() {

    lateinit var binding: ActivityNotificationsBinding
    /**
     * Holds whatever list the adapter was last built with; on success it is replaced by the
     * server's list rather than filled in.
     */
    lateinit var notifications: List<NotificationAlert>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)

        // Starts empty so the list view has an adapter before the first response, which onResume
        // requests.
        notifications = arrayListOf()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MyNotificationsAdapter(notifications)

        binding.backBtn.setOnClickListener { finish() }
        binding.refresher.setOnRefreshListener { loadNotifications() }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first launch, since onResume follows onCreate, so the list is fetched each
        // time the screen returns to the foreground.
        loadNotifications()
    }

    private fun loadNotifications() {
        progressDialog.show()
        val requestManager = RequestManager()
        requestManager.getMyNotifications(prefUtil.id, object: RESTCallback {
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                binding.refresher.isRefreshing = false
                // A response of any other type is handled the same as no data: the list is emptied
                // and the placeholder is shown.
                val model = o as? AlertModel
                if (model == null) {
                    binding.noDataLayout.visibility = View.VISIBLE
                    (notifications as? ArrayList<NotificationAlert>)?.clear()
                    binding.recyclerView.adapter = MyNotificationsAdapter(notifications)
                    return
                }
                notifications = model.data.notificationAlerts!!
                // A fresh adapter is set instead of notifying the old one, because notifications
                // now points to a different list.
                binding.recyclerView.adapter = MyNotificationsAdapter(notifications)
                if (notifications.isEmpty()) {
                    binding.noDataLayout.visibility = View.VISIBLE
                } else {
                    binding.noDataLayout.visibility = View.INVISIBLE
                }
            }

            override fun onFailure(message: String) {
                progressDialog.dismiss()
                binding.refresher.isRefreshing = false
                showToast(message)
            }

        })
    }
}
