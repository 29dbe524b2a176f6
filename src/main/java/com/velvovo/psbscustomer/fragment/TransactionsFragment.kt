/*
 * Lists the transactions for one card number, newest first. newInstance writes the number into the
 * arguments bundle and onCreate reads it back. Creating the view binds an empty list and then
 * requests the transactions from the server. A successful typed response replaces data with a
 * sorted copy and installs a new adapter. Any other successful response tries to clear the current
 * list and rebinds it, and a failure only shows the error.
 */
package com.velvovo.psbscustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.TransactionsAdapter
import com.velvovo.psbscustomer.databinding.FragmentTransactionsBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.transactoin.CardTransactionLog
import com.velvovo.psbscustomer.network.model.transactoin.TransactionsResponse
import com.velvovo.psbscustomer.util.toDate

class TransactionsFragment : BaseFragment()
{
    lateinit var binding: FragmentTransactionsBinding
    /**
     * Keeps this empty value when no arguments are set, and becomes "---" when the bundle lacks
     * the key.
     */
    var cardNumber: String = ""
    lateinit var data: List<CardTransactionLog>


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cardNumber = it.getString("card_number", "---")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, container, false)
        // Assigned before the adapter is built so the lateinit property is set before its first
        // read.
        data = arrayListOf()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = TransactionsAdapter(activity, data)

        getTransactions()
        return binding.root
    }

    private fun getTransactions()
    {
        progressDialog?.show()
        RequestManager().getTransactions(cardNumber, object : RESTCallback
        {
            override fun onSuccess(response: Any?)
            {
                progressDialog?.dismiss()

                (response as? TransactionsResponse)?.let { transactionsResponse ->

                    data = transactionsResponse.data.cardTransactionLogs
                    // newest transactions first
                    data = data.sortedWith(compareByDescending {
                        (it.cardTransactionTime.toDate()) } )
                    // sortedWith returns a new list that the previous adapter does not hold, so a
                    // new adapter is needed.
                    binding.recyclerView.adapter = TransactionsAdapter(activity, data)
                } ?: run {
                    (data as? ArrayList)?.clear()
                    binding.recyclerView.adapter = TransactionsAdapter(activity, data)
                }
            }

            override fun onFailure(error: String?)
            {
                progressDialog?.dismiss()
                showToast(error)
            }

        })
    }

    companion object
    {
        @JvmStatic
        fun newInstance(cardNumber: String) = TransactionsFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreate, or the fragment falls back to
                // "---".
                putString("card_number", cardNumber)
            }
        }
    }
}
