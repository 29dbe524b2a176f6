/*
 * Shows one row per rating type, with its name and a star bar set from its stored score. Any star
 * change is written back into that item in data, so the list itself holds the user's ratings for
 * the caller to read.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.rating.type.RatingType

class RatingTypesAdapter(
    var context: Context,
    var data: List<RatingType>
) :
    RecyclerView.Adapter<RatingTypesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rating, parent, false)
        return ViewHolder(v)

    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ratingType.text = data[position].name
        holder.rating.rating = data[position].rating.toFloat()
        // The item is looked up by adapterPosition when the stars change, not by the bound
        // position, so a recycled holder writes to the row it now shows; the float star value is
        // stored as a Double.
        holder.rating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            data[holder.adapterPosition].rating = rating.toDouble()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ratingType: TextView = itemView.findViewById(R.id.rating_type)
        var rating: RatingBar = itemView.findViewById(R.id.rating)
    }
}
