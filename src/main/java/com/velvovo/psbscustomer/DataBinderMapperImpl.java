/*
 * Maps Android layout resource ids and root-view tags to concrete data-binding classes for 37
 * layouts. getDataBinder turns a layout resource id into a local number from 1 to 37 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the other way,
 * from a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString and
 * collectDependencies answer the remaining questions the DataBinderMapper base type asks. All
 * shared state lives in static tables filled once by static initializers and only read afterwards,
 * so the tables, constants and switch cases must be kept in step by hand.
 */
package com.velvovo.psbscustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.databinding.ActivityAllFeedbacksBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityBalanceCheckBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityBookingBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityBusScheduleBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityComplaintDetailBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityComplaintFormBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityFeedbackBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityForgotPassBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityHistoryBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityLinkCardBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityLoginBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityMapBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityMyCardsBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityNotificationsBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityPhoneVerifyBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityPickNdropFormBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityPickNdropStep1BindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityPickNdropStep2BindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityResetPassBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityScanQRBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivitySelectLocationPinBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivitySignUpBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivitySplashBindingImpl;
import com.velvovo.psbscustomer.databinding.ActivityTutorialBindingImpl;
import com.velvovo.psbscustomer.databinding.CustomInfoMarkerBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentPickNDropInfoBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentRaiseHandInfoBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentRaiseHandMainBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentRateRideBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentRechargeRequestBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentRechargeRequestSummaryBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentSearchDriverBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentSelectLocationBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentSelectRouteBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentSurveyBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentTransactionsBindingImpl;
import com.velvovo.psbscustomer.databinding.FragmentTravelHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper and keeps no per-instance state, so separate
 * instances behave the same because they all read the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key; 0 therefore means "not one of these layouts", and getDataBinder tests for a value
   * above 0.
   */
  private static final int LAYOUT_ACTIVITYALLFEEDBACKS = 1;

  private static final int LAYOUT_ACTIVITYBALANCECHECK = 2;

  private static final int LAYOUT_ACTIVITYBOOKING = 3;

  private static final int LAYOUT_ACTIVITYBUSSCHEDULE = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINTFORM = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASS = 8;

  private static final int LAYOUT_ACTIVITYHISTORY = 9;

  private static final int LAYOUT_ACTIVITYLINKCARD = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAP = 12;

  private static final int LAYOUT_ACTIVITYMYCARDS = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 14;

  private static final int LAYOUT_ACTIVITYPHONEVERIFY = 15;

  private static final int LAYOUT_ACTIVITYPICKNDROPFORM = 16;

  private static final int LAYOUT_ACTIVITYPICKNDROPSTEP1 = 17;

  private static final int LAYOUT_ACTIVITYPICKNDROPSTEP2 = 18;

  private static final int LAYOUT_ACTIVITYRESETPASS = 19;

  private static final int LAYOUT_ACTIVITYSCANQR = 20;

  private static final int LAYOUT_ACTIVITYSELECTLOCATIONPIN = 21;

  private static final int LAYOUT_ACTIVITYSIGNUP = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 24;

  private static final int LAYOUT_CUSTOMINFOMARKER = 25;

  private static final int LAYOUT_FRAGMENTPICKNDROPINFO = 26;

  private static final int LAYOUT_FRAGMENTRAISEHANDINFO = 27;

  private static final int LAYOUT_FRAGMENTRAISEHANDMAIN = 28;

  private static final int LAYOUT_FRAGMENTRATERIDE = 29;

  private static final int LAYOUT_FRAGMENTRECHARGEREQUEST = 30;

  private static final int LAYOUT_FRAGMENTRECHARGEREQUESTSUMMARY = 31;

  private static final int LAYOUT_FRAGMENTSEARCHDRIVER = 32;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 33;

  private static final int LAYOUT_FRAGMENTSELECTROUTE = 34;

  private static final int LAYOUT_FRAGMENTSURVEY = 35;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 36;

  /**
   * The highest local number, 37, matches both the SparseIntArray capacity below and the count of
   * entries in each lookup table, so each of the 37 layouts has exactly one number.
   */
  private static final int LAYOUT_FRAGMENTTRAVELHISTORY = 37;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 37; the initial capacity
   * of 37 holds every entry the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with its local number. To add a layout, add a constant, a
    // put here, a case in the single-view getDataBinder and a tag entry in InnerLayoutIdLookup; if
    // any of these is missing, that layout either returns null or throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_feedbacks, LAYOUT_ACTIVITYALLFEEDBACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_check, LAYOUT_ACTIVITYBALANCECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_schedule, LAYOUT_ACTIVITYBUSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_form, LAYOUT_ACTIVITYCOMPLAINTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass, LAYOUT_ACTIVITYFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_card, LAYOUT_ACTIVITYLINKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cards, LAYOUT_ACTIVITYMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verify, LAYOUT_ACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_ndrop_form, LAYOUT_ACTIVITYPICKNDROPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_ndrop_step1, LAYOUT_ACTIVITYPICKNDROPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_ndrop_step2, LAYOUT_ACTIVITYPICKNDROPSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pass, LAYOUT_ACTIVITYRESETPASS);
    // The resource name here is activity_scan_q_r, with separate underscores, and the tag literal
    // in its switch case and in InnerLayoutIdLookup uses the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_q_r, LAYOUT_ACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location_pin, LAYOUT_ACTIVITYSELECTLOCATIONPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_info_marker, LAYOUT_CUSTOMINFOMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_n_drop_info, LAYOUT_FRAGMENTPICKNDROPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raise_hand_info, LAYOUT_FRAGMENTRAISEHANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raise_hand_main, LAYOUT_FRAGMENTRAISEHANDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_ride, LAYOUT_FRAGMENTRATERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_request, LAYOUT_FRAGMENTRECHARGEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_request_summary, LAYOUT_FRAGMENTRECHARGEREQUESTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_driver, LAYOUT_FRAGMENTSEARCHDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location, LAYOUT_FRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_route, LAYOUT_FRAGMENTSELECTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    // This is the last of the 37 puts; its local number 37 reaches the final switch case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_history, LAYOUT_FRAGMENTTRAVELHISTORY);
  }

  /**
   * Builds a binding for one root view. Example: layoutId R.layout.activity_login looks up to 11,
   * and the tag must be exactly "layout/activity_login_0" for the method to return a new
   * ActivityLoginBindingImpl. An id that is not in the table looks up to 0 and ends in the null
   * return at the bottom, meaning this mapper does not handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 rather than an exception, because SparseIntArray.get falls
    // back to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views from
      // layouts handled elsewhere are not required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException instead of returning
      // null, so a missing tag is not mistaken for an unsupported layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. The lookup table only holds the values 1 to 37 and each has a
      // case that returns or throws, so control leaves the switch only by one of those paths.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLFEEDBACKS: {
          // The string literal is on the left of equals, so a tag that is not a String, such as an
          // Integer, simply fails the match and reaches the IllegalArgumentException below rather
          // than throwing ClassCastException.
          if ("layout/activity_all_feedbacks_0".equals(tag)) {
            return new ActivityAllFeedbacksBindingImpl(component, view);
          }
          // A non-null tag that does not match the expected literal is an error for this layout,
          // and the message carries the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_all_feedbacks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCECHECK: {
          if ("layout/activity_balance_check_0".equals(tag)) {
            return new ActivityBalanceCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKING: {
          if ("layout/activity_booking_0".equals(tag)) {
            return new ActivityBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSCHEDULE: {
          if ("layout/activity_bus_schedule_0".equals(tag)) {
            return new ActivityBusScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
          if ("layout/activity_complaint_detail_0".equals(tag)) {
            return new ActivityComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTFORM: {
          if ("layout/activity_complaint_form_0".equals(tag)) {
            return new ActivityComplaintFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASS: {
          if ("layout/activity_forgot_pass_0".equals(tag)) {
            return new ActivityForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKCARD: {
          if ("layout/activity_link_card_0".equals(tag)) {
            return new ActivityLinkCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDS: {
          if ("layout/activity_my_cards_0".equals(tag)) {
            return new ActivityMyCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFY: {
          if ("layout/activity_phone_verify_0".equals(tag)) {
            return new ActivityPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKNDROPFORM: {
          if ("layout/activity_pick_ndrop_form_0".equals(tag)) {
            return new ActivityPickNdropFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_ndrop_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKNDROPSTEP1: {
          if ("layout/activity_pick_ndrop_step1_0".equals(tag)) {
            return new ActivityPickNdropStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_ndrop_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKNDROPSTEP2: {
          if ("layout/activity_pick_ndrop_step2_0".equals(tag)) {
            return new ActivityPickNdropStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_ndrop_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASS: {
          if ("layout/activity_reset_pass_0".equals(tag)) {
            return new ActivityResetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQR: {
          // The match is exact: a tag spelled "layout/activity_scan_qr_0" would not match and
          // would throw below.
          if ("layout/activity_scan_q_r_0".equals(tag)) {
            return new ActivityScanQRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_q_r is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATIONPIN: {
          if ("layout/activity_select_location_pin_0".equals(tag)) {
            return new ActivitySelectLocationPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMINFOMARKER: {
          if ("layout/custom_info_marker_0".equals(tag)) {
            return new CustomInfoMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_info_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKNDROPINFO: {
          if ("layout/fragment_pick_n_drop_info_0".equals(tag)) {
            return new FragmentPickNDropInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_n_drop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAISEHANDINFO: {
          if ("layout/fragment_raise_hand_info_0".equals(tag)) {
            return new FragmentRaiseHandInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_raise_hand_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAISEHANDMAIN: {
          if ("layout/fragment_raise_hand_main_0".equals(tag)) {
            return new FragmentRaiseHandMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_raise_hand_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATERIDE: {
          if ("layout/fragment_rate_ride_0".equals(tag)) {
            return new FragmentRateRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEREQUEST: {
          if ("layout/fragment_recharge_request_0".equals(tag)) {
            return new FragmentRechargeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEREQUESTSUMMARY: {
          if ("layout/fragment_recharge_request_summary_0".equals(tag)) {
            return new FragmentRechargeRequestSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_request_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDRIVER: {
          if ("layout/fragment_search_driver_0".equals(tag)) {
            return new FragmentSearchDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOCATION: {
          if ("layout/fragment_select_location_0".equals(tag)) {
            return new FragmentSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTROUTE: {
          if ("layout/fragment_select_route_0".equals(tag)) {
            return new FragmentSelectRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEY: {
          if ("layout/fragment_survey_0".equals(tag)) {
            return new FragmentSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new FragmentTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELHISTORY: {
          if ("layout/fragment_travel_history_0".equals(tag)) {
            // The last case follows the same pattern as every other one: exact tag match, then
            // construction with the same component and view that were passed in.
            return new FragmentTravelHistoryBindingImpl(component, view);
          }
          // Like every case, a wrong tag throws here, so this method never returns null for a
          // layout that is in the table.
          throw new IllegalArgumentException("The tag for fragment_travel_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found (local number 0), because every matched case
    // has already returned or thrown.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout, only the first
   * view's tag is checked, and an untagged first view throws. Otherwise the method returns null
   * for every layout, because it builds no binding class itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before the views[0] access below, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, the tag check applies only to layout ids this table knows;
    // other ids go straight to the null return.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root-view tag back to its layout resource id. Example: "layout/activity_map_0"
   * returns R.layout.activity_map. A null tag or a string not in the table returns 0, the same
   * "not found" value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first and also avoids loading InnerLayoutIdLookup when there is nothing
    // to look up.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before it is unboxed; unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id. Only id 0 has an entry, "_all"; any other id returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: exactly one, the base-adapters mapper from the
   * AndroidX data binding library. A new list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR-id table. Being a nested static class, it is initialized only on first
   * use, which here means the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is 1 because the static block adds a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id this mapper can turn into a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, initialized on the first getLayoutId call with a
   * non-null tag. Each key must equal, character for character, the tag literal checked in the
   * matching getDataBinder case, or getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 37 gives a 64-slot table with a resize threshold of 48 at the
     * default 0.75 load factor, so the 37 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys are tag strings and values are R.layout ids. This is the reverse of the pairing
      // between resource ids and tag literals in getDataBinder; the local numbers 1 to 37 do not
      // appear here.
      sKeys.put("layout/activity_all_feedbacks_0", R.layout.activity_all_feedbacks);
      sKeys.put("layout/activity_balance_check_0", R.layout.activity_balance_check);
      sKeys.put("layout/activity_booking_0", R.layout.activity_booking);
      sKeys.put("layout/activity_bus_schedule_0", R.layout.activity_bus_schedule);
      sKeys.put("layout/activity_complaint_detail_0", R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_complaint_form_0", R.layout.activity_complaint_form);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_pass_0", R.layout.activity_forgot_pass);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_link_card_0", R.layout.activity_link_card);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_my_cards_0", R.layout.activity_my_cards);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_phone_verify_0", R.layout.activity_phone_verify);
      sKeys.put("layout/activity_pick_ndrop_form_0", R.layout.activity_pick_ndrop_form);
      sKeys.put("layout/activity_pick_ndrop_step1_0", R.layout.activity_pick_ndrop_step1);
      sKeys.put("layout/activity_pick_ndrop_step2_0", R.layout.activity_pick_ndrop_step2);
      sKeys.put("layout/activity_reset_pass_0", R.layout.activity_reset_pass);
      // The key keeps the activity_scan_q_r spelling, so it matches the literal in the
      // LAYOUT_ACTIVITYSCANQR case.
      sKeys.put("layout/activity_scan_q_r_0", R.layout.activity_scan_q_r);
      sKeys.put("layout/activity_select_location_pin_0", R.layout.activity_select_location_pin);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/custom_info_marker_0", R.layout.custom_info_marker);
      sKeys.put("layout/fragment_pick_n_drop_info_0", R.layout.fragment_pick_n_drop_info);
      sKeys.put("layout/fragment_raise_hand_info_0", R.layout.fragment_raise_hand_info);
      sKeys.put("layout/fragment_raise_hand_main_0", R.layout.fragment_raise_hand_main);
      sKeys.put("layout/fragment_rate_ride_0", R.layout.fragment_rate_ride);
      sKeys.put("layout/fragment_recharge_request_0", R.layout.fragment_recharge_request);
      sKeys.put("layout/fragment_recharge_request_summary_0", R.layout.fragment_recharge_request_summary);
      sKeys.put("layout/fragment_search_driver_0", R.layout.fragment_search_driver);
      sKeys.put("layout/fragment_select_location_0", R.layout.fragment_select_location);
      sKeys.put("layout/fragment_select_route_0", R.layout.fragment_select_route);
      sKeys.put("layout/fragment_survey_0", R.layout.fragment_survey);
      sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      // This is the last of the 37 entries, matching the 37 puts in INTERNAL_LAYOUT_ID_LOOKUP; a
      // layout added to one table but not the other is only half handled.
      sKeys.put("layout/fragment_travel_history_0", R.layout.fragment_travel_history);
    }
  }
}
