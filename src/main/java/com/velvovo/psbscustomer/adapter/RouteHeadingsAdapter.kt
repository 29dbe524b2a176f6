/*
 * Lists route headings as tappable rows. The heading at the stored selected route's position is
 * drawn filled with black text, the others outlined with white text, and a tap passes the row's
 * position to clickListener.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.util.PrefUtil

class RouteHeadingsAdapter(
    var context: Context,
    var data:List<String>,
    var clickListener:(index:Int)->Unit
) : RecyclerView.Adapter<RouteHeadingsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_route_heading, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text=data[position]
        // The selection is read from preferences on every bind and nothing here observes it, so
        // after it changes the list must be rebound to move the highlight.
        val routeId=PrefUtil(context).selectedRouteId
        // Route ids are 1-based, adapter positions 0-based
        if (position==routeId.toInt()-1){
            // For example, a stored id of 2 highlights the second heading, at position 1; an id of
            // 0 matches no row, so every heading is outlined.
            holder.title.background=context.resources.getDrawable(R.drawable.background_white_round)
            holder.title.setTextColor(context.resources.getColor(R.color.colorBlack))
        }
        else{
            holder.title.background=context.resources.getDrawable(R.drawable.background_white_stroke_round)
            holder.title.setTextColor(context.resources.getColor(R.color.colorWhite))
        }

        holder.mainLayout.setOnClickListener {
            // adapterPosition is read at tap time, so a row that has moved reports its current
            // index rather than the one it was bound at.
            clickListener.invoke(holder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var mainLayout: RelativeLayout = itemView.findViewById(R.id.main_layout)
    }
}
