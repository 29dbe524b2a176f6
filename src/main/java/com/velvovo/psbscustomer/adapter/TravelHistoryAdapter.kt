/*
 * Lists past rides, one card per CustomerTravelDetail, showing the entry and exit stops, the exit
 * time and the amount paid. Each card has complaint and rate buttons. Clicks are passed to the two
 * callbacks given to the constructor, as the row's current adapter position, so the caller looks
 * the ride up in its own list.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.util.toDate
import com.velvovo.psbscustomer.util.toFormat

class TravelHistoryAdapter(
    var context: Context,
    var data: List<CustomerTravelDetail>,
    var complaintListener: (Int) -> Unit,
    var rateListener: (Int) -> Unit
) : RecyclerView.Adapter<TravelHistoryAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var start: TextView = itemView.findViewById(R.id.start)
        var amount: TextView = itemView.findViewById(R.id.amount)
        var end: TextView = itemView.findViewById(R.id.end)
        var dateTime: TextView = itemView.findViewById(R.id.date_time)
        var complaint: AppCompatButton = itemView.findViewById(R.id.complaint)
        var rate: AppCompatButton = itemView.findViewById(R.id.rate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_travel_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.start.text = data[position].instopname
        holder.end.text = data[position].outstopname
        // Uses outtime with a two-digit year, so a ride ending on 5 March 2023 at 14:05 shows as
        // "05/03/23 02:05 PM".
        holder.dateTime.text = data[position].outtime.toDate().toFormat("dd/MM/yy hh:mm a")
        holder.amount.text = "PKR ${data[position].transactionAmount}"
        // Once a ride is rated, the button cannot be clicked, so rateListener only fires for
        // unrated rides.
        holder.rate.isEnabled = !data[position].rated

        // Both branches set the text, background and colour, because a recycled holder would
        // otherwise keep the look of the previous ride.
        if (data[position].rated) {
            holder.rate.text = "Rated"
            holder.rate.background = context.getDrawable(R.drawable.background_gray_8dp)
            holder.rate.setTextColor(context.getColor(R.color.colorBlack))

        } else {
            holder.rate.text = "Rate This Ride"
            holder.rate.background = context.getDrawable(R.drawable.background_red_8dp)
            holder.rate.setTextColor(context.getColor(R.color.colorWhite))
        }

        // holder.adapterPosition is read when the click happens, not when the row is bound, so the
        // callback gets the row's position at that moment.
        holder.complaint.setOnClickListener {
            complaintListener.invoke(holder.adapterPosition)
        }

        holder.rate.setOnClickListener {
            rateListener.invoke(holder.adapterPosition)
        }

    }
}
