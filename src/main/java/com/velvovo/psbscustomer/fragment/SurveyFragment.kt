/*
 * Shows a dialog that cannot be cancelled. It loads a survey list from the server and posts back
 * the answer stored on each survey entry. Creating the view starts the load. A successful load
 * replaces surveys and feeds a new adapter, and the submit button later reads the same list.
 * Submit checks that every entry has an answer, builds one request per entry, and on success
 * closes the dialog and clears the stored survey-available flag. Loading and submitting both show
 * the shared progress dialog and dismiss it in both callbacks.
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
import com.velvovo.psbscustomer.adapter.SurveyListAdapter
import com.velvovo.psbscustomer.databinding.FragmentSurveyBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.survey.SurveyListResponse
import com.velvovo.psbscustomer.network.model.survey.submit.SurveySubmitRequest

class SurveyFragment : BaseDialogFragment()
{
    lateinit var binding: FragmentSurveyBinding

    /**
     * A successful load replaces this whole response, and both the submit check and submitSurvey
     * read its survey list.
     */
    var surveys: SurveyListResponse = SurveyListResponse()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey, container, false)
        // Back presses and outside taps do not dismiss the dialog, so only the close button or a
        // successful submit closes it.
        isCancelable = false

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.submit.setOnClickListener {

            // An empty survey list also passes this check, because all returns true when there are
            // no entries.
            if (surveys.data.survey.all { it.answer != "" })
            {
                submitSurvey()
            }
            else
            {
                showToast("Please answer all categories.")
            }
        }


        getSurveysList()
        return binding.root
    }

    private fun getSurveysList()
    {
        progressDialog?.show()
        RequestManager().getSurveyList(object : RESTCallback
        {
            override fun onSuccess(response: Any?)
            {
                progressDialog?.dismiss()

                (response as? SurveyListResponse)?.let { surveyListResponse ->
                    surveys = surveyListResponse
                    // The adapter gets the same list that submitSurvey iterates, so whatever
                    // answers are set on those entries are what gets sent.
                    binding.recyclerView.adapter = SurveyListAdapter(requireContext(), surveys.data.survey)
                } ?: showToast("Unable to get survey data.")
            }

            override fun onFailure(error: String?)
            {
                progressDialog?.dismiss()
                showToast(error)
            }

        })
    }

    private fun submitSurvey()
    {
        val surveysList: ArrayList<SurveySubmitRequest> = arrayListOf()
        surveys.data.survey.forEach { surveyListResponse ->
            surveysList.add(SurveySubmitRequest().also {
                it.passengerId = prefUtil?.getId().toString()
                it.surveyId = surveyListResponse.id.toString()
                it.rate = surveyListResponse.answer
            })
        }

        progressDialog?.show()
        RequestManager().submitSurvey(surveysList, object : RESTCallback
        {
            override fun onSuccess(response: Any?)
            {
                progressDialog?.dismiss()
                dismiss()
                showToast("Survey submitted successfully.")
                // Records that no survey is pending once the server has accepted the answers.
                prefUtil?.addSurveyAvailable(false)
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
        fun newInstance() = SurveyFragment().apply {
            // The bundle stays empty because the fragment reads no arguments.
            arguments = Bundle().apply {

            }
        }
    }
}
