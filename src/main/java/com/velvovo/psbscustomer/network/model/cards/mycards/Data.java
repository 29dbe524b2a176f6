/*
 * Gson model holding the Card list under key cards. The list is null when the key is absent and
 * empty for an empty JSON array.
 */
package com.velvovo.psbscustomer.network.model.cards.mycards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("cards")
    @Expose
    private List<Card> cards;

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

}
