/*
 * Binds BusesSchedule items into item_bus_schedule rows showing the vehicle number and the start
 * time; rows take no clicks.
 */
package com.velvovo.psbscustomer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.schedule.BusesSchedule
import com.velvovo.psbscustomer.util.toDate
import com.velvovo.psbscustomer.util.toFormat

/**
 * One row per scheduled bus: its vehicle number and start time.
 */
class BusScheduleAdapter(var data: List<BusesSchedule>) : RecyclerView.Adapter<BusScheduleAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var vehicleNo: TextView = itemView.findViewById(R.id.vehicle_no)
        var startTime: TextView = itemView.findViewById(R.id.start_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bus_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.vehicleNo.text = data[position].vehicleNo
        // The start time is parsed by toDate and printed as day/month/two-digit year with a
        // 12-hour clock, so 14:05 shows as 02:05 plus the locale's PM marker; a null at either
        // step leaves the field empty.
        holder.startTime.text = data[position].starttime?.toDate()?.toFormat("dd/MM/yy hh:mm a")
    }
}
