/*
 * Binds NotificationAlert items into item_notification rows with the title, the message and the
 * relative creation time; rows take no clicks.
 */
package com.velvovo.psbscustomer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.notification.NotificationAlert
import com.velvovo.psbscustomer.util.getTimeAgo
import com.velvovo.psbscustomer.util.toDate

/**
 * One row per alert: title, message and how long ago it was sent.
 */
class MyNotificationsAdapter(var data: List<NotificationAlert>) : RecyclerView.Adapter<MyNotificationsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var title: TextView = itemView.findViewById(R.id.title)
        var message: TextView = itemView.findViewById(R.id.message)
        var timeAgo: TextView = itemView.findViewById(R.id.time_ago)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        return ViewHolder(view)
    }

    /**
     * The count follows the current data list, so a replaced list needs a notify call before the
     * rows match it.
     */
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = data[position].title
        holder.message.text = data[position].message
        // The time is parsed with toDate and turned into a relative time by getTimeAgo. A null at
        // either step sets null text, which clears a recycled row's old time.
        holder.timeAgo.text = data[position].createdAt?.toDate()?.getTimeAgo()
    }
}
