/*
 * Binds Card items into item_my_card rows with the number, a name derived from the RFID, and the
 * balance. The recharge button and the row each report the row's current adapter position to their
 * own listener.
 */
package com.velvovo.psbscustomer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.cardName
import com.velvovo.psbscustomer.network.model.cards.mycards.Card

/**
 * One row per linked card. Both listeners receive the adapter position.
 */
class MyCardsAdapter(
    var data: List<Card>,
    var rechargeListener: (Int) -> Unit,
    var itemListener: (Int) -> Unit
) : RecyclerView.Adapter<MyCardsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardNo: TextView = itemView.findViewById(R.id.card_no)
        var cardName: TextView = itemView.findViewById(R.id.card_name)
        var balance: TextView = itemView.findViewById(R.id.balance)
        var recharge: AppCompatButton = itemView.findViewById(R.id.recharge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.cardNo.text = data[position].cardNo
        // The name is derived from the numeric RFID; other ids show none.
        holder.cardName.text = data[position].rfId?.toIntOrNull()?.cardName()
        // A null balance shows as 0.00, and 125.5 becomes "Rs. 125.50". The format uses the
        // default locale, so the decimal mark can differ.
        holder.balance.text = "Rs. ${String.format("%.2f", data[position].balance ?: 0.0)}"
        // The button consumes its own click, so a recharge tap does not also fire itemListener.
        holder.recharge.setOnClickListener {
            rechargeListener.invoke(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            itemListener.invoke(holder.adapterPosition)
        }
    }
}
