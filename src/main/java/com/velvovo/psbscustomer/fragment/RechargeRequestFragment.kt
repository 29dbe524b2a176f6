/*
 * Shows a dialog with a card's number and balance, lets the user pick one recharge amount, and
 * opens ScanQRActivity with that amount and the card details. newInstance packs the card values
 * into arguments, onCreate reads them back into fields, and onCreateView fills the views and wires
 * the buttons. Two radio groups act as one list of amounts: picking in either group clears the
 * other and updates amount through selectAmount. Scanning needs both a chosen amount and the
 * camera permission.
 */
package com.velvovo.psbscustomer.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.activity.ScanQRActivity
import com.velvovo.psbscustomer.databinding.FragmentRechargeRequestBinding

class RechargeRequestFragment : DialogFragment() {
    var rfId = ""
    var cardNo = ""
    var balance = 0.0
    /**
     * Stays empty until a radio button maps to a value, and the scan button checks for that empty
     * string.
     */
    var amount = ""
    lateinit var binding: FragmentRechargeRequestBinding
    lateinit var listener1: RadioGroup.OnCheckedChangeListener
    lateinit var listener2: RadioGroup.OnCheckedChangeListener

    companion object {
        @JvmStatic
        fun newInstance(rfId: String, cardNo: String, balance: Double?) =
            RechargeRequestFragment().apply {
                arguments = Bundle().apply {
                    putString("rfId", rfId)
                    putString("cardNo", cardNo)
                    // A null balance is stored as 0.0, so the dialog shows "0.00" instead of
                    // failing.
                    putDouble("balance", balance ?: 0.0)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as "-" for the text fields and 0.0 for the balance.
            rfId = it.getString("rfId", "-")
            cardNo = it.getString("cardNo", "-")
            balance = it.getDouble("balance", 0.0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_request, container, false)
        binding.cardNumber.setText(cardNo)
        // Shows two decimals, so a balance of 12.5 appears as 12.50.
        binding.balance.setText(String.format("%.2f", balance))
        binding.backBtn.setOnClickListener {
            this.dismiss()
        }
        binding.scanBtn.setOnClickListener {
            if (amount == "") {
                Toast.makeText(requireActivity(), "Please select amount", Toast.LENGTH_LONG).show()
            } else {
                val permissionCheck = ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // Asks for the camera with request code 0 and leaves the dialog open; scanning
                    // starts only on a later tap once the permission is granted.
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(
                            Manifest.permission.CAMERA
                        ), 0
                    )
                } else {
                    // The amount goes to the scanner as a string such as "1000", together with the
                    // card's rfId and number.
                    this.dismiss()
                    val intent = Intent(activity, ScanQRActivity::class.java)
                    intent.putExtra("amount", amount)
                    intent.putExtra("rfId", rfId)
                    intent.putExtra("cardNo", cardNo)
                    startActivity(intent)
                }

            }
        }
        listener1 = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            binding.radioGroup2.setOnCheckedChangeListener(null)
            // clearCheck calls the other group's listener with -1. Detaching that listener first
            // stops it from clearing this group's new choice.
            binding.radioGroup2.clearCheck()
            // Reattaching keeps a later choice in the other group able to clear this one.
            binding.radioGroup2.setOnCheckedChangeListener(listener2)
            selectAmount(checkedId)
        }
        listener2 = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            binding.radioGroup1.setOnCheckedChangeListener(null)
            binding.radioGroup1.clearCheck()
            binding.radioGroup1.setOnCheckedChangeListener(listener1)
            selectAmount(checkedId)
        }
        binding.radioGroup1.setOnCheckedChangeListener(listener1)
        binding.radioGroup2.setOnCheckedChangeListener(listener2)
        return binding.root
    }

    private fun selectAmount(checkedId: Int) {
        // Ids not listed, such as the -1 from a cleared group, leave amount unchanged.
        when (checkedId) {
            R.id.rs_500 -> amount = "500"
            R.id.rs_1_k -> amount = "1000"
            R.id.rs_2_k -> amount = "2000"
            R.id.rs_3_k -> amount = "3000"
            R.id.rs_4_k -> amount = "4000"
            R.id.rs_5_k -> amount = "5000"
            R.id.rs_10_k -> amount = "10000"
        }
    }
}
