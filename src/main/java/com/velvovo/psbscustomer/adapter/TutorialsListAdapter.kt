/*
 * Binds each Tutorial's name and url as plain text into a simple two-line row, with no click
 * handling in the adapter.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.tutorials.Tutorial

class TutorialsListAdapter(var context: Context, var data: List<Tutorial>) : RecyclerView.Adapter<TutorialsListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var type: TextView = itemView.findViewById(R.id.type)
        var link: TextView = itemView.findViewById(R.id.link)
    }

    /**
     * Filled in init with two entries, "Yes" then "No", when the adapter is constructed.
     */
    var yesNoValues = ArrayList<String>()

    init {
        yesNoValues.add("Yes")
        yesNoValues.add("No")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tutorial, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    /**
     * The url is shown as text only, and nothing here makes it open on a tap.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.type.text = data[position].name
        holder.link.text = data[position].url
    }
}
