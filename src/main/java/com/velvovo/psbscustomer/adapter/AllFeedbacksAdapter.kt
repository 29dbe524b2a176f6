/*
 * Binds a list of Complaint items into item_feedback rows showing subject, details and how long
 * ago each was created. A tap on a row reports its position to listener, and the caller looks the
 * item up in data.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.feedback.list.Complaint
import com.velvovo.psbscustomer.util.getTimeAgo
import com.velvovo.psbscustomer.util.toDate

/**
 * One row per feedback of the user; tapping a row passes its position to the listener.
 */
class AllFeedbacksAdapter(
    context: Context,
    var data: List<Complaint>,
    var listener: (Int) -> Unit
) : RecyclerView.Adapter<AllFeedbacksAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var subject: TextView = itemView.findViewById(R.id.subject)
        var details: TextView = itemView.findViewById(R.id.details)
        var timeAgo: TextView = itemView.findViewById(R.id.time_ago)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.subject.text = data[position].subject
        holder.details.text = data[position].details
        // A null createdAt, or a null from toDate, sets null text, which also clears a recycled
        // row's old value.
        holder.timeAgo.text = data[position].createdAt?.toDate()?.getTimeAgo()
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured from position, so it stays
            // correct after moves; it is -1 (NO_POSITION) while the row is being removed.
            listener.invoke(holder.adapterPosition)
        }
    }
}
