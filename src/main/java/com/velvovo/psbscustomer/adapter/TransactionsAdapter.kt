/*
 * Binds CardTransactionLog items into item_transaction rows with the amount and the transaction
 * time; rows take no clicks.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.transactoin.CardTransactionLog
import com.velvovo.psbscustomer.toFormattedString
import com.velvovo.psbscustomer.toDate

/**
 * One row per card transaction: amount and time.
 */
class TransactionsAdapter(context: Context?, var data: List<CardTransactionLog>) : RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var amount: TextView = itemView.findViewById(R.id.amount)
        var dateTime: TextView = itemView.findViewById(R.id.date_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The amount goes in unformatted through a string template, so its own string form shows,
        // and a null would read "PKR null".
        holder.amount.text = "PKR ${data[position].transactionAmount}"
        // These toDate and toFormattedString come from the root package, not from util as in the
        // other adapters; a null at either step empties the field.
        holder.dateTime.text = data[position].cardTransactionTime?.toDate()?.toFormattedString()
    }
}
