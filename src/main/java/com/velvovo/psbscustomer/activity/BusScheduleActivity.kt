/*
 * Loads the bus schedule from the server, orders it newest start time first, and splits it into an
 * UP list and a DOWN list, each shown in its own RecyclerView. The first fetch starts in onCreate,
 * and pull-to-refresh repeats it. Each fetch builds new adapters for both lists. A failed fetch
 * leaves the lists as they were.
 */
package com.velvovo.psbscustomer.activity

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.BusScheduleAdapter
import com.velvovo.psbscustomer.databinding.ActivityBusScheduleBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.schedule.BusScheduleResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class BusScheduleActivity : BaseActivity() {

    lateinit var binding: ActivityBusScheduleBinding

    var schedule: BusScheduleResponse = BusScheduleResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_schedule)
        binding.upRecyclerView.layoutManager = LinearLayoutManager(this)
        // Both lists first get adapters over the default response's list. A successful fetch
        // replaces these adapters.
        binding.upRecyclerView.adapter = BusScheduleAdapter(schedule.data.busesSchedule)

        binding.downRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.downRecyclerView.adapter = BusScheduleAdapter(schedule.data.busesSchedule)

        binding.backBtn.setOnClickListener { finish() }

        // Both callbacks clear the refresh spinner, so it stops whether the fetch succeeds or
        // fails.
        binding.refresher.setOnRefreshListener {
            getBusSchedule()
        }

        getBusSchedule()

    }

    private fun getBusSchedule(){
        progressDialog.show()
        RequestManager().getBusSchedule(object : RESTCallback {
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                binding.refresher.isRefreshing = false
                schedule = o as BusScheduleResponse
                // Newest start time first; unparsable times sort as 0
                schedule.data.busesSchedule = schedule.data.busesSchedule.sortedByDescending {
                    // A new formatter is built for each item's sort key. Times are read as GMT+5,
                    // so two stops on the same day at 10:30 and 09:15 sort with 10:30 first.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    format.timeZone = TimeZone.getTimeZone("GMT+5")
                    try {
                        format.parse(it.starttime).time
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        0L
                    }

                }
                // After the alert, the code goes on and sets both adapters to empty lists.
                if (schedule.data.busesSchedule.size == 0) {
                    showAlert("", "No buses on the route right now, please try again later.")
                }
                // Route names match without regard to case. A bus whose route is neither "UP
                // Route" nor "DOWN Route" shows in neither list.
                val upList = schedule.data.busesSchedule.filter {
                    it.routeName.equals("UP Route", true)
                }
                val downList = schedule.data.busesSchedule.filter {
                    it.routeName.equals("DOWN Route", true)
                }
                binding.upRecyclerView.adapter = BusScheduleAdapter(upList)
                binding.downRecyclerView.adapter = BusScheduleAdapter(downList)
            }

            override fun onFailure(message: String) {
                progressDialog.dismiss()
                binding.refresher.isRefreshing = false
                Toast.makeText(this@BusScheduleActivity, message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
