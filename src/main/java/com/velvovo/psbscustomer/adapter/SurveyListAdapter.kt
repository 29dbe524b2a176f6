/*
 * Renders survey questions, each answered by a text field, a star bar or a Yes/No spinner chosen
 * by the question's type. Every edit is stored straight into the matching item's answer as a
 * string. Binding first restores the stored answer into the controls, then attaches listeners that
 * find the item by adapterPosition, so the shared data list ends up holding all answers for the
 * caller to collect.
 */
package com.velvovo.psbscustomer.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.survey.Survey

class SurveyListAdapter(var context: Context, var data: List<Survey>) :
    RecyclerView.Adapter<SurveyListAdapter.ViewHolder>() {

    /**
     * These are both the spinner entries and the exact strings saved as yes/no answers;
     * onItemSelected maps a chosen index back to one of them.
     */
    var yesNoValues = arrayListOf<String>()

    init {
        yesNoValues.add("Yes")
        yesNoValues.add("No")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_survey, parent, false)
        return ViewHolder(v)

    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.surveyType.text = data[position].question
        holder.spinner.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            yesNoValues
        )
        // A recycled holder shows this row's stored answer, not the last row's. The old
        // listeners are dropped first so that setting the stars or the choice stores nothing.
        holder.rating.setOnRatingBarChangeListener(null)
        holder.spinner.onItemSelectedListener = null
        // A stored rating such as "4.0" parses back to 4 stars; a null or non-numeric answer, such
        // as "Yes", shows 0 stars.
        holder.rating.rating = data[position].answer?.toFloatOrNull() ?: 0f
        // indexOf returns -1 for a null or unmatched answer, which coerceAtLeast turns into 0, so
        // such rows show Yes.
        holder.spinner.setSelection(yesNoValues.indexOf(data[position].answer).coerceAtLeast(0))
        if (data[position].type == "TEXT") holder.editText.setText(data[position].answer)

        // Stars are stored as a Double string, so 3.5 stars becomes "3.5" and 4 stars becomes
        // "4.0".
        holder.rating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            data[holder.adapterPosition].answer = rating.toDouble().toString()
        }
        holder.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                data[holder.adapterPosition].answer = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Stores the picked entry, "Yes" or "No", as the answer of the row the holder shows now.
        holder.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                data[holder.adapterPosition].answer = yesNoValues[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Any type other than TEXT or RATING, including null, is shown as the Yes/No spinner.
        if (data[position].type == "TEXT") {
            holder.editText.visibility = View.VISIBLE
            holder.spinner.visibility = View.GONE
            holder.rating.visibility = View.GONE
        } else if (data[position].type == "RATING") {
            holder.editText.visibility = View.GONE
            holder.spinner.visibility = View.GONE
            holder.rating.visibility = View.VISIBLE
        } else {
            holder.editText.visibility = View.GONE
            holder.spinner.visibility = View.VISIBLE
            holder.rating.visibility = View.GONE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var surveyType: TextView = itemView.findViewById(R.id.survey_type)
        var rating: RatingBar = itemView.findViewById(R.id.rating)
        var spinner: Spinner = itemView.findViewById(R.id.spinner)
        var editText: EditText = itemView.findViewById(R.id.edit_text)

    }
}
