/*
 * Lists the user's linked cards and reloads them from the server in onResume and on
 * pull-to-refresh, so a card linked in LinkCardActivity appears on return. Both click lambdas take
 * a row position and read from the shared cards list. Each successful load replaces that list and
 * builds a fresh MyCardsAdapter. The recharge action opens a RechargeRequestFragment dialog for
 * that card, and tapping a row opens HistoryActivity with the card number.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.MyCardsAdapter
import com.velvovo.psbscustomer.databinding.ActivityMyCardsBinding
import com.velvovo.psbscustomer.fragment.RechargeRequestFragment
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.cards.mycards.Card
import com.velvovo.psbscustomer.network.model.cards.mycards.MyCardsResponse

class MyCardsActivity : BaseActivity() {
    lateinit var binding: ActivityMyCardsBinding
    /**
     * Replaced rather than changed in place on each load. The listeners index whatever list is
     * current, so positions must come from the adapter built on that same list.
     */
    lateinit var cards: List<Card>
    lateinit var rechargeListener: (Int)->Unit
    lateinit var itemListener: (Int) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_cards)
        rechargeListener = {
            val cardRfid = cards[it].rfId
            val cardNumber = cards[it].cardNo
            val rechargeFragment = RechargeRequestFragment.newInstance(cardRfid,cardNumber,cards[it].balance)
            rechargeFragment.show(supportFragmentManager,"RechargeRequestFragment")
        }
        itemListener = {
            val intent = Intent(this,HistoryActivity::class.java)
            val cardNumber = cards[it].cardNo
            intent.putExtra("card_number",cardNumber)
            startActivity(intent)
        }
        // cards is lateinit and the first load only arrives after onResume, so it is set to an
        // empty list before the adapter is built.
        cards = ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MyCardsAdapter(cards,rechargeListener,itemListener)

        binding.backBtn.setOnClickListener { finish() }
        binding.linkCard.setOnClickListener {
            startActivity(Intent(this,LinkCardActivity::class.java))
        }
        binding.linkCard1.setOnClickListener {
            startActivity(Intent(this,LinkCardActivity::class.java))
        }

        binding.refresher.setOnRefreshListener {
            getMyCards()
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on the first show and on every return to the screen, so each visit makes one
        // request.
        getMyCards()
    }

    private fun getMyCards() {
        progressDialog.show()
        RequestManager().getMyCards(prefUtil.id,object : RESTCallback {
            override fun onSuccess(obj: Any?) {
                progressDialog.dismiss()
                // Stops the swipe spinner whether the load came from a refresh or from onResume.
                binding.refresher.isRefreshing = false
                val response = obj as? MyCardsResponse
                // A null or wrong-type reply clears the current list in place (only when it is an
                // ArrayList) and shows the empty state.
                if (response==null) {
                    (cards as? ArrayList)?.clear()
                    binding.recyclerView.adapter = MyCardsAdapter(cards,rechargeListener,itemListener)
                    binding.noDataLayout.visibility = View.VISIBLE
                } else {
                    cards = response.data.cards
                    binding.recyclerView.adapter = MyCardsAdapter(cards,rechargeListener,itemListener)

                    if (cards.isEmpty()) binding.noDataLayout.visibility = View.VISIBLE
                    else binding.noDataLayout.visibility = View.INVISIBLE
                }
            }

            override fun onFailure(error: String) {
                progressDialog.dismiss()
                binding.refresher.isRefreshing = false
                showToast(error)
            }
        })

    }
}
