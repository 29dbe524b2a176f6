/*
 * One survey question: an id, the question text, a type that selects how it is answered, and the
 * answer, which starts as an empty string.
 */
package com.velvovo.psbscustomer.network.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Survey {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * "TEXT", "RATING", or anything else for a yes/no question.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Set by the app; empty means not answered yet.
     */
    @SerializedName("answer")
    @Expose
    private String answer = "";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Compared as a raw string, so the type values must match exactly, including letter case.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns "" rather than null until set, unless the reply itself sends "answer": null, which
     * Gson stores as null.
     */
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
