/*
 * Fetches a list of tutorials through RequestManager, shows it in a vertical RecyclerView, and
 * opens the tapped item's url with an ACTION_VIEW intent. The list field starts as an empty
 * TutorialsListResponse and is replaced only when the request succeeds; the adapter is attached at
 * that point from list.data.tutorial. Tap positions from RecyclerItemClickListener index into the
 * same list, so clicks and displayed rows stay in step. Long presses do nothing.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.RecyclerItemClickListener
import com.velvovo.psbscustomer.adapter.TutorialsListAdapter
import com.velvovo.psbscustomer.databinding.ActivityTutorialBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.tutorials.TutorialsListResponse

class TutorialActivity : BaseActivity(), RecyclerItemClickListener.OnItemClickListener {

    lateinit var binding: ActivityTutorialBinding

    /**
     * Holds the last successful response; onItemClick reads from it by position.
     */
    var list = TutorialsListResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                this,
                binding.recyclerView, this
            )
        )

        getList()


    }

    override fun onItemClick(view: View?, position: Int) {
        // The position indexes list.data.tutorial, and the item's url is parsed into a Uri for
        // whichever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(list.data.tutorial.get(position).url)))
    }

    override fun onLongItemClick(view: View?, position: Int) {
    }

    private fun getList() {
        progressDialog.show()
        RequestManager().getTutorialsList(object : RESTCallback {
            override fun onSuccess(any: Any?) {
                progressDialog.dismiss()
                val response = any as? TutorialsListResponse
                if (response != null) {
                    // The list is replaced before the adapter is built, so the adapter and click
                    // handling share the same tutorial entries.
                    list = response
                    binding.recyclerView.adapter = TutorialsListAdapter(this@TutorialActivity, list.data.tutorial)
                } else {
                    // Reached when the result is null or not a TutorialsListResponse; the list
                    // stays as it was.
                    showToast("Unable to get list")
                }
            }

            override fun onFailure(message: String?) {
                progressDialog.dismiss()
                showToast(message)
            }

        })
    }
}
