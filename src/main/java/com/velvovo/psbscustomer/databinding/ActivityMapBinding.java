/*
 * Holds direct references to twenty-six views of the map screen. These cover the hamburger, origin
 * and destination texts, route toggle and refresh image, the routes RecyclerView, the
 * enable-location view and button, the raise-hand, lower-hand and picked-up buttons, and the
 * options layout with its text entries and logout row. The subclass resolves every view from the
 * inflated layout and passes them in alphabetical field order. The constructor only stores them as
 * final fields and sets no visibility or listener.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final Button beenPickedUp;

  @NonNull
  public final TextView booking;

  @NonNull
  public final ImageView closeMenu;

  @NonNull
  public final ImageView closeNearbyView;

  @NonNull
  public final TextView destination;

  @NonNull
  public final Button enableLocationBtn;

  /**
   * Held as a LinearLayout, so callers can change it as a whole, separately from
   * enableLocationBtn.
   */
  @NonNull
  public final LinearLayout enableLocationView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView hamburger;

  /**
   * logout is a LinearLayout, and its icon and text are held separately as logoutIcon and
   * logoutText.
   */
  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final Button lowerHand;

  @NonNull
  public final TextView myCards;

  @NonNull
  public final TextView myNotifications;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView pickNDrop;

  @NonNull
  public final Button raiseHand;

  @NonNull
  public final LinearLayout raiseHandLayout;

  @NonNull
  public final ImageView refresh;

  /**
   * The only list view here, and this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView routes;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final ImageView toggleRoute;

  @NonNull
  public final TextView tutorials;

  @NonNull
  public final TextView whatsapp;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button beenPickedUp,
      TextView booking,
      ImageView closeMenu,
      ImageView closeNearbyView,
      TextView destination,
      Button enableLocationBtn,
      LinearLayout enableLocationView,
      TextView feedback,
      ImageView hamburger,
      LinearLayout logout,
      ImageView logoutIcon,
      TextView logoutText,
      Button lowerHand,
      TextView myCards,
      TextView myNotifications,
      LinearLayout optionsLayout,
      TextView origin,
      TextView pickNDrop,
      Button raiseHand,
      LinearLayout raiseHandLayout,
      ImageView refresh,
      RecyclerView routes,
      TextView schedule,
      ImageView toggleRoute,
      TextView tutorials,
      TextView whatsapp) {
    // The base class receives the component, root and local field count before any field is
    // assigned, and since every field is final, each is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.beenPickedUp = beenPickedUp;
    this.booking = booking;
    this.closeMenu = closeMenu;
    this.closeNearbyView = closeNearbyView;
    this.destination = destination;
    this.enableLocationBtn = enableLocationBtn;
    this.enableLocationView = enableLocationView;
    this.feedback = feedback;
    this.hamburger = hamburger;
    this.logout = logout;
    this.logoutIcon = logoutIcon;
    this.logoutText = logoutText;
    this.lowerHand = lowerHand;
    this.myCards = myCards;
    this.myNotifications = myNotifications;
    this.optionsLayout = optionsLayout;
    this.origin = origin;
    this.pickNDrop = pickNDrop;
    this.raiseHand = raiseHand;
    this.raiseHandLayout = raiseHandLayout;
    this.refresh = refresh;
    this.routes = routes;
    this.schedule = schedule;
    this.toggleRoute = toggleRoute;
    this.tutorials = tutorials;
    this.whatsapp = whatsapp;
  }
}
