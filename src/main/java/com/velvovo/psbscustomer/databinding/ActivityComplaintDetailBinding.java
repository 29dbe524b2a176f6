/*
 * Holds final, non-null references to the complaint-detail layout's views: text views for name,
 * time, complaint and the start and end stops, the trip LinearLayout, a RecyclerView, a
 * ScrollView, and a message field with a send button. A subclass looks them up and passes them to
 * the constructor in its alphabetical parameter order.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView complaint;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView endStop;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView startStop;

  @NonNull
  public final LinearLayout tripLayout;

  protected ActivityComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView complaint,
      TextView dateTime,
      TextView endStop,
      TextView fullName,
      EditText messageEt,
      RecyclerView recyclerView,
      ScrollView scrollView,
      Button sendBtn,
      TextView startStop,
      LinearLayout tripLayout) {
    // The subclass passes 0 observed fields, since this binding declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.complaint = complaint;
    this.dateTime = dateTime;
    this.endStop = endStop;
    this.fullName = fullName;
    this.messageEt = messageEt;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.startStop = startStop;
    this.tripLayout = tripLayout;
  }
}
