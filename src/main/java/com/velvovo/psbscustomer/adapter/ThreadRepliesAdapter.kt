/*
 * Shows a complaint thread as a chat list. Each row's layout holds both a left and a right bubble,
 * and the adapter fills both with the same reply, then shows only one of them. The side depends on
 * whether the reply's passengerId matches the id stored on the hosting BaseActivity. The usernames
 * and times are hidden or shown by comparing each reply with its neighbours in the list, so the
 * list order decides how replies are grouped.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.activity.BaseActivity
import com.velvovo.psbscustomer.network.model.user.complaint.thread.Complaint
import com.velvovo.psbscustomer.util.toDate
import com.velvovo.psbscustomer.util.toFormat

/**
 * The data list is read by index on every bind, so items must be in display order for the
 * neighbour comparisons to group the right messages.
 */
class ThreadRepliesAdapter(var context: Context, var data: List<Complaint>) : RecyclerView.Adapter<ThreadRepliesAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The L and R views are paired, and onBindViewHolder always writes both, so either side is
         * ready whichever one becomes visible.
         */
        var messageL: TextView = itemView.findViewById(R.id.message_l)
        var messageR: TextView = itemView.findViewById(R.id.message_r)
        var timeAgoL: TextView = itemView.findViewById(R.id.time_ago_l)
        var timeAgoR: TextView = itemView.findViewById(R.id.time_ago_r)
        var leftView: View = itemView.findViewById(R.id.left_view)
        var rightView: View = itemView.findViewById(R.id.right_view)
        var usernameL: TextView = itemView.findViewById(R.id.username_l)
        var usernameR: TextView = itemView.findViewById(R.id.username_r)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_thread_message, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.messageL.text = data[position].details
        holder.messageR.text = data[position].details
        // createdAt is parsed and formatted once for each side, using a 12-hour clock with an
        // AM/PM marker.
        holder.timeAgoL.text = data[position].createdAt.toDate().toFormat("dd/MM/yyyy hh:mm a")
        holder.timeAgoR.text = data[position].createdAt.toDate().toFormat("dd/MM/yyyy hh:mm a")

        // Consecutive messages from the same passenger show the username only on the first
        // and the time only on the last of the group
        if(position - 1 > -1){
            if(data[position - 1].passengerId == data[position].passengerId){
                holder.usernameL.visibility = View.GONE
                holder.usernameR.visibility = View.GONE
            }else{
                holder.usernameL.visibility = View.VISIBLE
                holder.usernameR.visibility = View.VISIBLE
            }
        } else {
            holder.usernameL.visibility = View.VISIBLE
            holder.usernameR.visibility = View.VISIBLE
        }
        if(position + 1 < data.size){
            if(data[position + 1].passengerId == data[position].passengerId){
                holder.timeAgoL.visibility = View.GONE
                holder.timeAgoR.visibility = View.GONE
            }else{
                holder.timeAgoL.visibility = View.VISIBLE
                holder.timeAgoR.visibility = View.VISIBLE
            }
        } else {
            holder.timeAgoL.visibility = View.VISIBLE
            holder.timeAgoR.visibility = View.VISIBLE
        }

        // The numeric passengerId is compared as text with the stored id; if the context is not a
        // BaseActivity, the right side is used.
        if(data[position].passengerId.toString() == (context as? BaseActivity)?.prefUtil?.id){
            holder.leftView.visibility = View.VISIBLE
            holder.rightView.visibility = View.GONE

        } else {
            holder.leftView.visibility = View.GONE
            holder.rightView.visibility = View.VISIBLE
        }
    }
}
