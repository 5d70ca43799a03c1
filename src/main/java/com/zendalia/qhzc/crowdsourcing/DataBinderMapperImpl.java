/*
 * Builds Android data binding objects for this module's layouts from a layout resource id and an
 * inflated root view. getDataBinder first maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local index from 1 to 94. It sends indexes 1–50 to internalGetViewDataBinding0 and 51–94 to
 * internalGetViewDataBinding1, where the root view's tag must equal the expected "layout/<name>_0"
 * string before the matching *BindingImpl is constructed. getLayoutId works the other way, from
 * such a tag string back to the R.layout id, and convertBrIdToString turns property ids into
 * names; both use nested lookup tables. All three tables are static, filled once when their class
 * initializes and only read afterwards in this code, so every instance shares them.
 */
package com.zendalia.qhzc.crowdsourcing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes run from 1 to 94 with no gaps. Value 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout it does not handle. Each value must stay unique and must match exactly one case
   * label in one of the two dispatch helpers, or that layout either gets no binding or reaches the
   * wrong case.
   */
  private static final int LAYOUT_ACTIVITYABNORMALREPORTING = 1;

  /**
   * Index 2; (2 - 1) / 50 = 0, so like every constant up to 50 it is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTLIST = 5;

  private static final int LAYOUT_ACTIVITYADDOLI = 6;

  private static final int LAYOUT_ACTIVITYADDOLISKILL = 7;

  private static final int LAYOUT_ACTIVITYAMOUNTPENDING = 8;

  private static final int LAYOUT_ACTIVITYAPPEAL = 9;

  private static final int LAYOUT_ACTIVITYAUTH = 10;

  private static final int LAYOUT_ACTIVITYAUTHERRO = 11;

  private static final int LAYOUT_ACTIVITYBANKCARD = 12;

  private static final int LAYOUT_ACTIVITYBANKOFDEPOSIT = 13;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 14;

  private static final int LAYOUT_ACTIVITYBREAKRULE = 15;

  private static final int LAYOUT_ACTIVITYBREAKRULEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYCHOOSECAR = 17;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 18;

  private static final int LAYOUT_ACTIVITYCHOOSEWORK = 19;

  private static final int LAYOUT_ACTIVITYDISPATCH = 20;

  private static final int LAYOUT_ACTIVITYDRIVERLICENSE = 21;

  private static final int LAYOUT_ACTIVITYEARNESTMONEY = 22;

  private static final int LAYOUT_ACTIVITYEARNESTMONEYINFO = 23;

  private static final int LAYOUT_ACTIVITYFINDPWD = 24;

  private static final int LAYOUT_ACTIVITYINVATE = 25;

  private static final int LAYOUT_ACTIVITYINVATERECORD = 26;

  private static final int LAYOUT_ACTIVITYLDYSTAFFWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYLOGINWITHPWD = 29;

  /**
   * Index 30 for activity_main; (30 - 1) / 50 = 0 by integer division, so it lands in the first
   * helper along with the other early indexes.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 31;

  private static final int LAYOUT_ACTIVITYMYOLICARD = 32;

  private static final int LAYOUT_ACTIVITYMYTASK = 33;

  private static final int LAYOUT_ACTIVITYMYWORKBENCH = 34;

  private static final int LAYOUT_ACTIVITYPENALTYDETAILS = 35;

  private static final int LAYOUT_ACTIVITYPENALTYRECORD = 36;

  private static final int LAYOUT_ACTIVITYPICVIEW = 37;

  private static final int LAYOUT_ACTIVITYQUALITYLAYOUT = 38;

  private static final int LAYOUT_ACTIVITYREWARDACCOUNTDETAIL = 39;

  private static final int LAYOUT_ACTIVITYSERVICINGCAR = 40;

  private static final int LAYOUT_ACTIVITYSET = 41;

  private static final int LAYOUT_ACTIVITYSETNEWPWD = 42;

  private static final int LAYOUT_ACTIVITYSKILLCENTER = 43;

  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  private static final int LAYOUT_ACTIVITYTASK = 45;

  private static final int LAYOUT_ACTIVITYTOOLSREADY = 46;

  private static final int LAYOUT_ACTIVITYTRAIN = 47;

  private static final int LAYOUT_ACTIVITYTRAINERROANSWER = 48;

  private static final int LAYOUT_ACTIVITYTRAINPRE = 49;

  /**
   * Index 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a new layout before this point shifts every later index by one and moves this entry
   * to 51, across the boundary into the other helper, so its case label would have to move too.
   */
  private static final int LAYOUT_ACTIVITYTRAINRESULT = 50;

  /**
   * Index 51 is the first one served by internalGetViewDataBinding1: (51 - 1) / 50 = 1. Every
   * later constant up to 94 also lands there, because (94 - 1) / 50 is still 1.
   */
  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 51;

  private static final int LAYOUT_ACTIVITYWASHCAR = 52;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 53;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 54;

  private static final int LAYOUT_ACTIVITYWORKORDERSTATISTICS = 55;

  /**
   * From here on the names no longer start with activity_, yet dispatch ignores names entirely;
   * only the numeric value picks the helper, so this entry, 56, goes to the second helper just
   * like the activity layouts numbered 51 to 55.
   */
  private static final int LAYOUT_ANSWERITEMLAYOUT = 56;

  private static final int LAYOUT_BOTTOMSHEETDIALOGITEMLAYOUT = 57;

  private static final int LAYOUT_BOTTOMSHEETAUTHVIEW = 58;

  private static final int LAYOUT_BOTTOMSHEETTRIANVIEW = 59;

  /**
   * Fragment layouts start at 60; several share a name part with an activity layout, such as
   * fragment_task at 65 and activity_task at 45, but their indexes, tags and binding classes are
   * all separate.
   */
  private static final int LAYOUT_FRAGMENTAUTH = 60;

  private static final int LAYOUT_FRAGMENTBREAKRULEDETAILS = 61;

  private static final int LAYOUT_FRAGMENTCARDETAILS = 62;

  private static final int LAYOUT_FRAGMENTFILLDATA = 63;

  private static final int LAYOUT_FRAGMENTSIGNCONTRACT = 64;

  private static final int LAYOUT_FRAGMENTTASK = 65;

  private static final int LAYOUT_FRAGMENTTRAIN = 66;

  private static final int LAYOUT_FRAGMENTTRAINERROANSWER = 67;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 68;

  private static final int LAYOUT_HOMETASKLISTITEMLAYOUT = 69;

  private static final int LAYOUT_ITEMACCOUTMONEYLAYOUT = 70;

  private static final int LAYOUT_ITEMAMOUTPENDINGLAYOUT = 71;

  private static final int LAYOUT_ITEMBANKOFDEPOSITLAYOUT = 72;

  private static final int LAYOUT_ITEMBREAKRULERECORDLAYOUT = 73;

  private static final int LAYOUT_ITEMCITYLAYOUT = 74;

  private static final int LAYOUT_ITEMCOMMONPIC = 75;

  private static final int LAYOUT_ITEMEARNESTLISTLAYOUT = 76;

  private static final int LAYOUT_ITEMERROANSWERLAYOUT = 77;

  private static final int LAYOUT_ITEMINVATERECORDLAYOUT = 78;

  private static final int LAYOUT_ITEMLISTPEOPLE = 79;

  private static final int LAYOUT_ITEMPENALTYDETAILSPICLAYOUT = 80;

  private static final int LAYOUT_ITEMPENALTYRECORDLAYOUT = 81;

  private static final int LAYOUT_ITEMPICS = 82;

  private static final int LAYOUT_ITEMREWARDDETAILLAYOUT = 83;

  private static final int LAYOUT_ITEMSKILLLIST = 84;

  private static final int LAYOUT_ITEMTASKDEBTLAYOUT = 85;

  private static final int LAYOUT_ITEMWORKORDERLISTLAYOUT = 86;

  private static final int LAYOUT_ITEMWORKBENCHICONS = 87;

  private static final int LAYOUT_MYOLICARDLISTITEMLAYOUT = 88;

  private static final int LAYOUT_STOPCARLISTITEMLAYOUT = 89;

  private static final int LAYOUT_TASKLISTITEMLAYOUT = 90;

  private static final int LAYOUT_TOOLFLAGITEMLAYOUT = 91;

  private static final int LAYOUT_TOOLITEMLAYOUT = 92;

  private static final int LAYOUT_TRAFFICTOOLITEMLAYOUT = 93;

  /**
   * 94 is the highest index and (94 - 1) / 50 = 1, so the switch in getDataBinder only ever sees
   * group values 0 and 1. A new index of 101 would give (101 - 1) / 50 = 2, for which that switch
   * has no case, so getDataBinder would return null for it unless a third helper and case were
   * added.
   */
  private static final int LAYOUT_WORKLISTITEMLAYOUT = 94;

  /**
   * Maps each R.layout resource id of this module to its local index. The initial capacity of 94
   * equals the number of puts in the static block, so the backing arrays do not need to grow
   * during setup. SparseIntArray keeps its keys sorted and finds them by binary search, so the
   * order of the puts below has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id must appear only once; putting the same key again would overwrite its
    // earlier index rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_reporting, LAYOUT_ACTIVITYABNORMALREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_list, LAYOUT_ACTIVITYACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_oli, LAYOUT_ACTIVITYADDOLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_oli_skill, LAYOUT_ACTIVITYADDOLISKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount_pending, LAYOUT_ACTIVITYAMOUNTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_erro, LAYOUT_ACTIVITYAUTHERRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_of_deposit, LAYOUT_ACTIVITYBANKOFDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_break_rule, LAYOUT_ACTIVITYBREAKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_break_rule_details, LAYOUT_ACTIVITYBREAKRULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_car, LAYOUT_ACTIVITYCHOOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_work, LAYOUT_ACTIVITYCHOOSEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispatch, LAYOUT_ACTIVITYDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_license, LAYOUT_ACTIVITYDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnest_money, LAYOUT_ACTIVITYEARNESTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnest_money_info, LAYOUT_ACTIVITYEARNESTMONEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invate, LAYOUT_ACTIVITYINVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invate_record, LAYOUT_ACTIVITYINVATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ldy_staff_web_view, LAYOUT_ACTIVITYLDYSTAFFWEBVIEW);
    // activity_login is stored as 28 and activity_login_with_pwd on the next line as 29; the two
    // ids are separate keys, so a lookup for one never yields the other's index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_pwd, LAYOUT_ACTIVITYLOGINWITHPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_oli_card, LAYOUT_ACTIVITYMYOLICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work_bench, LAYOUT_ACTIVITYMYWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_penalty_details, LAYOUT_ACTIVITYPENALTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_penalty_record, LAYOUT_ACTIVITYPENALTYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_view, LAYOUT_ACTIVITYPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_layout, LAYOUT_ACTIVITYQUALITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_account_detail, LAYOUT_ACTIVITYREWARDACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_servicing_car, LAYOUT_ACTIVITYSERVICINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_pwd, LAYOUT_ACTIVITYSETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_center, LAYOUT_ACTIVITYSKILLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools_ready, LAYOUT_ACTIVITYTOOLSREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train, LAYOUT_ACTIVITYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_erro_answer, LAYOUT_ACTIVITYTRAINERROANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_pre, LAYOUT_ACTIVITYTRAINPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_result, LAYOUT_ACTIVITYTRAINRESULT);
    // activity_verificationcode gets index 51, the first entry whose binding is built by
    // internalGetViewDataBinding1 rather than internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verificationcode, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wash_car, LAYOUT_ACTIVITYWASHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_statistics, LAYOUT_ACTIVITYWORKORDERSTATISTICS);
    // answer_item_layout gets 56, so (56 - 1) / 50 = 1 and its binding comes from the second
    // helper even though it follows the activity layouts in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_item_layout, LAYOUT_ANSWERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_item_layout, LAYOUT_BOTTOMSHEETDIALOGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_auth_view, LAYOUT_BOTTOMSHEETAUTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_trian_view, LAYOUT_BOTTOMSHEETTRIANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_break_rule_details, LAYOUT_FRAGMENTBREAKRULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_details, LAYOUT_FRAGMENTCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_data, LAYOUT_FRAGMENTFILLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_contract, LAYOUT_FRAGMENTSIGNCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_erro_answer, LAYOUT_FRAGMENTTRAINERROANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_task_list_item_layout, LAYOUT_HOMETASKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accout_money_layout, LAYOUT_ITEMACCOUTMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amout_pending_layout, LAYOUT_ITEMAMOUTPENDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_of_deposit_layout, LAYOUT_ITEMBANKOFDEPOSITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_break_rule_record_layout, LAYOUT_ITEMBREAKRULERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_layout, LAYOUT_ITEMCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_pic, LAYOUT_ITEMCOMMONPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earnestlist_layout, LAYOUT_ITEMEARNESTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_erro_answer_layout, LAYOUT_ITEMERROANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invate_record_layout, LAYOUT_ITEMINVATERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_people, LAYOUT_ITEMLISTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_penalty_details_pic_layout, LAYOUT_ITEMPENALTYDETAILSPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_penalty_record_layout, LAYOUT_ITEMPENALTYRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pics, LAYOUT_ITEMPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_detail_layout, LAYOUT_ITEMREWARDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_list, LAYOUT_ITEMSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_debt_layout, LAYOUT_ITEMTASKDEBTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_list_layout, LAYOUT_ITEMWORKORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workbench_icons, LAYOUT_ITEMWORKBENCHICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_olicard_list_item_layout, LAYOUT_MYOLICARDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_car_list_item_layout, LAYOUT_STOPCARLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item_layout, LAYOUT_TASKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_flag_item_layout, LAYOUT_TOOLFLAGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_item_layout, LAYOUT_TOOLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_tool_item_layout, LAYOUT_TRAFFICTOOLITEMLAYOUT);
    // Last of the 94 entries. The number of puts here, the number of entries in
    // InnerLayoutIdLookup and the number of case labels across both helpers are all 94; adding a
    // layout means adding a LAYOUT_ constant, a put here, a case in the right helper and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_list_item_layout, LAYOUT_WORKLISTITEMLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. The id becomes a local index, the
   * index picks one of two helpers by (index - 1) / 50, and the helper checks the tag and
   * constructs the binding. For example activity_login gives 28, (28 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 handles it; work_list_item_layout gives 94, (94 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 does. An id not in the table gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, for any id this module did not
    // register, so the test below sends such ids straight to the final return null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag stops with a RuntimeException instead of a null
      // result, so the caller sees the problem instead of silently getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the indexes into blocks of 50: 1..50 give 0 and 51..100 give 1.
      // The minus one keeps index 50 in the first block, since 50 / 50 alone would be 1 and send
      // it to the helper that has no case for it.
      int converted = (localizedLayoutId - 1) / 50;
      // With indexes capped at 94 only the values 0 and 1 occur here; any other value matches
      // neither case and drops through to return null.
      switch(converted) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that id.
    return null;
  }

  /**
   * Handles indexes 1 through 50. Each case accepts only the exact tag string for its layout,
   * compared with String.equals, so a tag that is not a String, or a String with a different
   * suffix such as _1, fails the test and throws IllegalArgumentException naming the tag received.
   * A match returns a new binding object on every call; nothing is cached here, so two calls for
   * the same view give two separate bindings.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local index, not the R.layout id, which is why the case labels are the
    // LAYOUT_ constants rather than R.layout values.
    switch(internalId) {
      // Index 1; (1 - 1) / 50 = 0 sends it here. The string literal is the receiver of equals, so
      // the comparison never dereferences tag, and a non-String tag simply compares unequal.
      case LAYOUT_ACTIVITYABNORMALREPORTING: {
        if ("layout/activity_abnormal_reporting_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAbnormalReportingBindingImpl(component, view);
        }
        // A wrong tag throws instead of falling through to another case, so a view never gets a
        // binding built for a different layout.
        throw new IllegalArgumentException("The tag for activity_abnormal_reporting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNTDETAILS: {
        if ("layout/activity_account_details_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNTLIST: {
        if ("layout/activity_account_list_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDOLI: {
        if ("layout/activity_add_oli_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAddOliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_oli is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDOLISKILL: {
        if ("layout/activity_add_oli_skill_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAddOliSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_oli_skill is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAMOUNTPENDING: {
        if ("layout/activity_amount_pending_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAmountPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amount_pending is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPPEAL: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      // Cases 10 and 11 have tags that share the start "layout/activity_auth"; equals needs the
      // whole string, so when activity_auth's id is passed, a view tagged
      // "layout/activity_auth_erro_0" fails here with IllegalArgumentException.
      case LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUTHERRO: {
        if ("layout/activity_auth_erro_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityAuthErroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_erro is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBANKOFDEPOSIT: {
        if ("layout/activity_bank_of_deposit_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityBankOfDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_of_deposit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBINDBANKCARD: {
        if ("layout/activity_bind_bank_card_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityBindBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBREAKRULE: {
        if ("layout/activity_break_rule_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityBreakRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_break_rule is invalid. Received: " + tag);
      }
      // Index 16. The same name part appears in the other helper at index 61 for
      // fragment_break_rule_details; the two layouts have distinct ids and tags and can never meet
      // in the same switch.
      case LAYOUT_ACTIVITYBREAKRULEDETAILS: {
        if ("layout/activity_break_rule_details_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityBreakRuleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_break_rule_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSECAR: {
        if ("layout/activity_choose_car_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityChooseCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_car is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSECITY: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSEWORK: {
        if ("layout/activity_choose_work_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityChooseWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_work is invalid. Received: " + tag);
      }
      // Index 20, the midpoint of this helper's range; (20 - 1) / 50 = 0 as for every value from 1
      // to 50.
      case LAYOUT_ACTIVITYDISPATCH: {
        if ("layout/activity_dispatch_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDRIVERLICENSE: {
        if ("layout/activity_driver_license_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityDriverLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_license is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEARNESTMONEY: {
        if ("layout/activity_earnest_money_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityEarnestMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnest_money is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEARNESTMONEYINFO: {
        if ("layout/activity_earnest_money_info_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityEarnestMoneyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnest_money_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFINDPWD: {
        if ("layout/activity_find_pwd_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityFindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVATE: {
        if ("layout/activity_invate_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityInvateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVATERECORD: {
        if ("layout/activity_invate_record_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityInvateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invate_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLDYSTAFFWEBVIEW: {
        if ("layout/activity_ldy_staff_web_view_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityLdyStaffWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ldy_staff_web_view is invalid. Received: " + tag);
      }
      // Index 28, sent here because (28 - 1) / 50 = 0. Only the tag with exactly "activity_login"
      // before "_0" passes, so a view from activity_login_with_pwd, index 29, is rejected here if
      // activity_login's id was passed for it.
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGINWITHPWD: {
        if ("layout/activity_login_with_pwd_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityLoginWithPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_pwd is invalid. Received: " + tag);
      }
      // Index 30; a fresh ActivityMainBindingImpl is built from the given component and view each
      // time this case matches.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMODIFYPWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYOLICARD: {
        if ("layout/activity_my_oli_card_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityMyOliCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_oli_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYTASK: {
        if ("layout/activity_my_task_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYWORKBENCH: {
        if ("layout/activity_my_work_bench_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityMyWorkBenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_work_bench is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPENALTYDETAILS: {
        if ("layout/activity_penalty_details_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityPenaltyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_penalty_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPENALTYRECORD: {
        if ("layout/activity_penalty_record_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityPenaltyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_penalty_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPICVIEW: {
        if ("layout/activity_pic_view_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityPicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUALITYLAYOUT: {
        if ("layout/activity_quality_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityQualityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREWARDACCOUNTDETAIL: {
        if ("layout/activity_reward_account_detail_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityRewardAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_account_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICINGCAR: {
        if ("layout/activity_servicing_car_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityServicingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_servicing_car is invalid. Received: " + tag);
      }
      // Index 41; its tag "layout/activity_set_0" is a prefix of case 42's
      // "layout/activity_set_new_pwd_0", and exact equals keeps the two apart.
      case LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETNEWPWD: {
        if ("layout/activity_set_new_pwd_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivitySetNewPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_pwd is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSKILLCENTER: {
        if ("layout/activity_skill_center_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivitySkillCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skill_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTOOLSREADY: {
        if ("layout/activity_tools_ready_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityToolsReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tools_ready is invalid. Received: " + tag);
      }
      // Index 47. activity_train_erro_answer, activity_train_pre and activity_train_result follow
      // as 48 to 50, and fragment_train sits at 66 in the other helper; each has its own tag, so
      // none can match another's case.
      case LAYOUT_ACTIVITYTRAIN: {
        if ("layout/activity_train_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRAINERROANSWER: {
        if ("layout/activity_train_erro_answer_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainErroAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_erro_answer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRAINPRE: {
        if ("layout/activity_train_pre_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_pre is invalid. Received: " + tag);
      }
      // Index 50, the last case in this helper; (50 - 1) / 50 = 0 keeps it here rather than in
      // internalGetViewDataBinding1.
      case LAYOUT_ACTIVITYTRAINRESULT: {
        if ("layout/activity_train_result_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_result is invalid. Received: " + tag);
      }
    }
    // Never reached from getDataBinder, which only passes indexes 1 to 50 here, each of which has
    // a case above; any other value returns null.
    return null;
  }

  /**
   * Handles indexes 51 through 94 under the same exact-tag rule as internalGetViewDataBinding0.
   * getDataBinder routes here when (index - 1) / 50 = 1, for example fragment_task at 65, since
   * (65 - 1) / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 51, the first value whose group is 1: (51 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYVERIFICATIONCODE: {
        if ("layout/activity_verificationcode_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityVerificationcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verificationcode is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWASHCAR: {
        if ("layout/activity_wash_car_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityWashCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_car is invalid. Received: " + tag);
      }
      // Index 53, tag "layout/activity_with_draw_0"; case 54's tag is
      // "layout/activity_withdraw_result_0", without the underscore inside withdraw, and neither
      // string matches the other.
      case LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_with_draw_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWITHDRAWRESULT: {
        if ("layout/activity_withdraw_result_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWORKORDERSTATISTICS: {
        if ("layout/activity_work_order_statistics_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ActivityWorkOrderStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_order_statistics is invalid. Received: " + tag);
      }
      // Index 56, the first layout here whose name does not start with activity_; dispatch depends
      // only on the number.
      case LAYOUT_ANSWERITEMLAYOUT: {
        if ("layout/answer_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.AnswerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_item_layout is invalid. Received: " + tag);
      }
      // Index 57 uses "bottom_sheet" with an underscore while cases 58 and 59 use "bottomsheet"
      // without one; each tag must be matched exactly as written.
      case LAYOUT_BOTTOMSHEETDIALOGITEMLAYOUT: {
        if ("layout/bottom_sheet_dialog_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.BottomSheetDialogItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETAUTHVIEW: {
        if ("layout/bottomsheet_auth_view_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.BottomsheetAuthViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_auth_view is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETTRIANVIEW: {
        if ("layout/bottomsheet_trian_view_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.BottomsheetTrianViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_trian_view is invalid. Received: " + tag);
      }
      // Index 60. From here to 68 the tags start with "layout/fragment_", and each differs from
      // the activity layout with a similar name, such as activity_auth at 10.
      case LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBREAKRULEDETAILS: {
        if ("layout/fragment_break_rule_details_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentBreakRuleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_break_rule_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARDETAILS: {
        if ("layout/fragment_car_details_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentCarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFILLDATA: {
        if ("layout/fragment_fill_data_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentFillDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_data is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNCONTRACT: {
        if ("layout/fragment_sign_contract_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentSignContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_contract is invalid. Received: " + tag);
      }
      // Index 65, while activity_task is 45 in the other helper; the ids differ, so the right
      // helper is picked before any tag is compared.
      case LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRAIN: {
        if ("layout/fragment_train_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRAINERROANSWER: {
        if ("layout/fragment_train_erro_answer_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentTrainErroAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_erro_answer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Index 69; task_list_item_layout at 90 has a tag that this one ends with, but equals
      // compares the whole string, so neither matches the other's case.
      case LAYOUT_HOMETASKLISTITEMLAYOUT: {
        if ("layout/home_task_list_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.HomeTaskListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_task_list_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACCOUTMONEYLAYOUT: {
        if ("layout/item_accout_money_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemAccoutMoneyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accout_money_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAMOUTPENDINGLAYOUT: {
        if ("layout/item_amout_pending_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemAmoutPendingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amout_pending_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBANKOFDEPOSITLAYOUT: {
        if ("layout/item_bank_of_deposit_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemBankOfDepositLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_of_deposit_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBREAKRULERECORDLAYOUT: {
        if ("layout/item_break_rule_record_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemBreakRuleRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_break_rule_record_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCITYLAYOUT: {
        if ("layout/item_city_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_layout is invalid. Received: " + tag);
      }
      // Index 75, and item_pics at 82 is a separate case; tags "layout/item_common_pic_0" and
      // "layout/item_pics_0" share no full-string match.
      case LAYOUT_ITEMCOMMONPIC: {
        if ("layout/item_common_pic_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemCommonPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_pic is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEARNESTLISTLAYOUT: {
        if ("layout/item_earnestlist_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemEarnestlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_earnestlist_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMERROANSWERLAYOUT: {
        if ("layout/item_erro_answer_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemErroAnswerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_erro_answer_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVATERECORDLAYOUT: {
        if ("layout/item_invate_record_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemInvateRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invate_record_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTPEOPLE: {
        if ("layout/item_list_people_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemListPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_people is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPENALTYDETAILSPICLAYOUT: {
        if ("layout/item_penalty_details_pic_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemPenaltyDetailsPicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_penalty_details_pic_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPENALTYRECORDLAYOUT: {
        if ("layout/item_penalty_record_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemPenaltyRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_penalty_record_layout is invalid. Received: " + tag);
      }
      // Index 82; (82 - 1) / 50 = 1 by integer division, which is why this case lives in the
      // second helper.
      case LAYOUT_ITEMPICS: {
        if ("layout/item_pics_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pics is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREWARDDETAILLAYOUT: {
        if ("layout/item_reward_detail_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemRewardDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSKILLLIST: {
        if ("layout/item_skill_list_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemSkillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKDEBTLAYOUT: {
        if ("layout/item_task_debt_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemTaskDebtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_debt_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWORKORDERLISTLAYOUT: {
        if ("layout/item_work_order_list_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemWorkOrderListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_order_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWORKBENCHICONS: {
        if ("layout/item_workbench_icons_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ItemWorkbenchIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_icons is invalid. Received: " + tag);
      }
      case LAYOUT_MYOLICARDLISTITEMLAYOUT: {
        if ("layout/my_olicard_list_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.MyOlicardListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_olicard_list_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_STOPCARLISTITEMLAYOUT: {
        if ("layout/stop_car_list_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.StopCarListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stop_car_list_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TASKLISTITEMLAYOUT: {
        if ("layout/task_list_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.TaskListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_list_item_layout is invalid. Received: " + tag);
      }
      // Indexes 91 to 93 are three tool layouts with tags differing only in their middle parts;
      // each case checks its own full tag.
      case LAYOUT_TOOLFLAGITEMLAYOUT: {
        if ("layout/tool_flag_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ToolFlagItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_flag_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLITEMLAYOUT: {
        if ("layout/tool_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.ToolItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TRAFFICTOOLITEMLAYOUT: {
        if ("layout/traffic_tool_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.TrafficToolItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_tool_item_layout is invalid. Received: " + tag);
      }
      // Index 94, the highest one; (94 - 1) / 50 = 1, and no index reaches group 2.
      case LAYOUT_WORKLISTITEMLAYOUT: {
        if ("layout/work_list_item_layout_0".equals(tag)) {
          return new com.zendalia.qhzc.crowdsourcing.databinding.WorkListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_list_item_layout is invalid. Received: " + tag);
      }
    }
    // Never reached from getDataBinder, which only passes indexes 51 to 94 here, each of which has
    // a case above; any other value returns null.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It returns null at once for a null
   * or empty array. For an id in the table it still requires views[0] to carry a tag, but the
   * switch below has no case labels, so it ends in null for every id; no layout of this module
   * gets its binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining array elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch immediately for any index.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/activity_main_0" into
   * R.layout.activity_main. A null tag or one with no entry gives 0. Round trip:
   * "layout/fragment_task_0" gives R.layout.fragment_task, which getDataBinder maps to index 65
   * and then to FragmentTaskBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever put in the map, so a lookup would also give null and then 0; the test
    // just returns 0 without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so
    // the map is filled the first time this line runs, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a null directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name stored for a binding property id, or null for an id with no entry, such as any
   * negative value or one above 100. The first call initializes InnerBrLookup, just as getLayoutId
   * does for its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: the library's base adapters mapper and the mapper
   * in com.zendalia.qhzc.base. Each call creates new instances. Their order is the order in which
   * they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendalia.qhzc.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class its static block
   * runs on first access to sKeys, not when the outer class loads. Ids run from 0 to 100 with no
   * gaps, 101 entries; the constructor's 102 is only an initial capacity and does not limit the
   * size.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(102);

    static {
      // Id 0 is "_all", the name the data binding library uses for the id that stands for every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "newPwd");
      sKeys.put(2, "bankAccountNo");
      sKeys.put(3, "trraficTools");
      sKeys.put(4, "cityId");
      sKeys.put(5, "BootomSheetItemBean");
      sKeys.put(6, "type");
      sKeys.put(7, "BluttoothConnectInfo");
      sKeys.put(8, "supplier");
      sKeys.put(9, "AccountInfoBean");
      sKeys.put(10, "TrainContentBean");
      sKeys.put(11, "oldPwd");
      sKeys.put(12, "purposeMoneyKey");
      sKeys.put(13, "oliCarNo");
      sKeys.put(14, "index");
      sKeys.put(15, "withdrawMoney");
      sKeys.put(16, "typeText");
      sKeys.put(17, "newPwdAgain");
      sKeys.put(18, "pwd");
      sKeys.put(19, "Bank");
      sKeys.put(20, "questionId");
      sKeys.put(21, "TrainResultBean");
      sKeys.put(22, "DeductRemarkVO");
      sKeys.put(23, "taskNo");
      sKeys.put(24, "LoginStatus");
      sKeys.put(25, "NewPwdBean");
      sKeys.put(26, "newPwdAagain");
      sKeys.put(27, "bankCode");
      sKeys.put(28, "WorkBean");
      sKeys.put(29, "carPlateNo");
      sKeys.put(30, "custName");
      sKeys.put(31, "QueryWorkBillDetailResp");
      sKeys.put(32, "QueryPeccancyDetailResp");
      sKeys.put(33, "hasDriver");
      sKeys.put(34, "WorkDeduction");
      sKeys.put(35, "MainViewModel");
      sKeys.put(36, "single");
      sKeys.put(37, "canClick");
      sKeys.put(38, "TrafficToolBean");
      sKeys.put(39, "ControlCarHelper");
      sKeys.put(40, "hasDriverLicense");
      sKeys.put(41, "queryWorkRewardDetailBean");
      sKeys.put(42, "AuthStatusBean");
      sKeys.put(43, "QueryPeccancyListBean");
      sKeys.put(44, "PicBean");
      sKeys.put(45, "BankEntityBean");
      sKeys.put(46, "FillDataBean");
      sKeys.put(47, "curentIndex");
      sKeys.put(48, "checked");
      sKeys.put(49, "hasChoose");
      sKeys.put(50, "dataDictBean");
      sKeys.put(51, "ToolsBean");
      sKeys.put(52, "TaskListBean");
      sKeys.put(53, "canLoginWithPwd");
      sKeys.put(54, "GasCardListBean");
      sKeys.put(55, "drivingAgeKey");
      sKeys.put(56, "AddOliBean");
      sKeys.put(57, "canGetSms");
      sKeys.put(58, "penaltyViewModel");
      sKeys.put(59, "drivingAge");
      sKeys.put(60, "DriverLicenseStatusBean");
      sKeys.put(61, "actureAddOliNum");
      sKeys.put(62, "ModifyEntity");
      sKeys.put(63, "shoudAddOliNum");
      sKeys.put(64, "InvateViewModel");
      sKeys.put(65, "checkedXy");
      sKeys.put(66, "WithdrawInputBean");
      sKeys.put(67, "User");
      sKeys.put(68, "code");
      sKeys.put(69, "TaskDetailBeanResp");
      sKeys.put(70, "DeductRemarkBean");
      sKeys.put(71, "bankName");
      sKeys.put(72, "remark");
      sKeys.put(73, "UserInfo");
      sKeys.put(74, "TrainAnswerItemBean");
      sKeys.put(75, "content");
      sKeys.put(76, "WorkStatisticsBean");
      sKeys.put(77, "TrainStatusBean");
      sKeys.put(78, "telPhone");
      sKeys.put(79, "cityName");
      sKeys.put(80, "trainChooseItemBean");
      sKeys.put(81, "GetCarRealStatusByCarNoTcpResp");
      sKeys.put(82, "FindPwdBean");
      sKeys.put(83, "hasChooseOther");
      sKeys.put(84, "CsStaffInfo");
      sKeys.put(85, "BindBankCardInputBean");
      sKeys.put(86, "workOrderStatisticsViewModel");
      sKeys.put(87, "hasDriverLicenseKey");
      sKeys.put(88, "MyWorkNumBean");
      sKeys.put(89, "DataBean");
      sKeys.put(90, "NetCarBean");
      sKeys.put(91, "currentWorkKey");
      sKeys.put(92, "totalSize");
      sKeys.put(93, "money");
      sKeys.put(94, "accountViewModel");
      sKeys.put(95, "otherTraficName");
      sKeys.put(96, "EarnestPayPreInfo");
      sKeys.put(97, "CapitalBean");
      sKeys.put(98, "currentWork");
      sKeys.put(99, "WithdrawResultBean");
      // 100 is the highest id stored; convertBrIdToString returns null for 101 and above.
      sKeys.put(100, "purposeMoney");
    }
  }

  /**
   * Maps tag strings to R.layout ids and is used only by getLayoutId. Its keys are the same
   * strings the two dispatch helpers compare against, so a tag accepted there resolves here to the
   * id that leads back to the same binding. Filled on first access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(94) rounds its table up to 128 slots with a resize threshold of 128 × 0.75 = 96, so
     * all 94 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Every key ends in "_0", the same suffix the helpers require; a tag with any other suffix
      // is not found and getLayoutId returns 0.
      sKeys.put("layout/activity_abnormal_reporting_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_abnormal_reporting);
      sKeys.put("layout/activity_about_us_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_account);
      sKeys.put("layout/activity_account_details_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_account_details);
      sKeys.put("layout/activity_account_list_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_account_list);
      sKeys.put("layout/activity_add_oli_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_add_oli);
      sKeys.put("layout/activity_add_oli_skill_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_add_oli_skill);
      sKeys.put("layout/activity_amount_pending_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_amount_pending);
      sKeys.put("layout/activity_appeal_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_appeal);
      sKeys.put("layout/activity_auth_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_auth);
      sKeys.put("layout/activity_auth_erro_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_auth_erro);
      sKeys.put("layout/activity_bank_card_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_of_deposit_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_bank_of_deposit);
      sKeys.put("layout/activity_bind_bank_card_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_break_rule_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_break_rule);
      sKeys.put("layout/activity_break_rule_details_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_break_rule_details);
      sKeys.put("layout/activity_choose_car_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_choose_car);
      sKeys.put("layout/activity_choose_city_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_choose_city);
      sKeys.put("layout/activity_choose_work_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_choose_work);
      sKeys.put("layout/activity_dispatch_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_dispatch);
      sKeys.put("layout/activity_driver_license_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_driver_license);
      sKeys.put("layout/activity_earnest_money_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_earnest_money);
      sKeys.put("layout/activity_earnest_money_info_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_earnest_money_info);
      sKeys.put("layout/activity_find_pwd_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_find_pwd);
      sKeys.put("layout/activity_invate_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_invate);
      sKeys.put("layout/activity_invate_record_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_invate_record);
      sKeys.put("layout/activity_ldy_staff_web_view_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_ldy_staff_web_view);
      sKeys.put("layout/activity_login_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_login);
      sKeys.put("layout/activity_login_with_pwd_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_login_with_pwd);
      sKeys.put("layout/activity_main_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_main);
      sKeys.put("layout/activity_modify_pwd_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_oli_card_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_my_oli_card);
      sKeys.put("layout/activity_my_task_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_my_task);
      sKeys.put("layout/activity_my_work_bench_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_my_work_bench);
      sKeys.put("layout/activity_penalty_details_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_penalty_details);
      sKeys.put("layout/activity_penalty_record_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_penalty_record);
      sKeys.put("layout/activity_pic_view_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_pic_view);
      sKeys.put("layout/activity_quality_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_quality_layout);
      sKeys.put("layout/activity_reward_account_detail_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_reward_account_detail);
      sKeys.put("layout/activity_servicing_car_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_servicing_car);
      sKeys.put("layout/activity_set_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_set);
      sKeys.put("layout/activity_set_new_pwd_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_set_new_pwd);
      sKeys.put("layout/activity_skill_center_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_skill_center);
      sKeys.put("layout/activity_splash_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_task);
      sKeys.put("layout/activity_tools_ready_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_tools_ready);
      sKeys.put("layout/activity_train_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_train);
      sKeys.put("layout/activity_train_erro_answer_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_train_erro_answer);
      sKeys.put("layout/activity_train_pre_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_train_pre);
      sKeys.put("layout/activity_train_result_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_train_result);
      // The key for activity_verificationcode maps to the id that INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 51, so resolving this tag and passing the id to getDataBinder reaches the second
      // helper.
      sKeys.put("layout/activity_verificationcode_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_verificationcode);
      sKeys.put("layout/activity_wash_car_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_wash_car);
      sKeys.put("layout/activity_with_draw_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_with_draw);
      sKeys.put("layout/activity_withdraw_result_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_withdraw_result);
      sKeys.put("layout/activity_work_order_statistics_0", com.zendalia.qhzc.crowdsourcing.R.layout.activity_work_order_statistics);
      sKeys.put("layout/answer_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.answer_item_layout);
      sKeys.put("layout/bottom_sheet_dialog_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.bottom_sheet_dialog_item_layout);
      sKeys.put("layout/bottomsheet_auth_view_0", com.zendalia.qhzc.crowdsourcing.R.layout.bottomsheet_auth_view);
      sKeys.put("layout/bottomsheet_trian_view_0", com.zendalia.qhzc.crowdsourcing.R.layout.bottomsheet_trian_view);
      sKeys.put("layout/fragment_auth_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_auth);
      sKeys.put("layout/fragment_break_rule_details_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_break_rule_details);
      sKeys.put("layout/fragment_car_details_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_car_details);
      sKeys.put("layout/fragment_fill_data_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_fill_data);
      sKeys.put("layout/fragment_sign_contract_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_sign_contract);
      sKeys.put("layout/fragment_task_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_task);
      sKeys.put("layout/fragment_train_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_train);
      sKeys.put("layout/fragment_train_erro_answer_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_train_erro_answer);
      sKeys.put("layout/fragment_webview_0", com.zendalia.qhzc.crowdsourcing.R.layout.fragment_webview);
      sKeys.put("layout/home_task_list_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.home_task_list_item_layout);
      sKeys.put("layout/item_accout_money_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_accout_money_layout);
      sKeys.put("layout/item_amout_pending_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_amout_pending_layout);
      sKeys.put("layout/item_bank_of_deposit_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_bank_of_deposit_layout);
      sKeys.put("layout/item_break_rule_record_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_break_rule_record_layout);
      sKeys.put("layout/item_city_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_city_layout);
      sKeys.put("layout/item_common_pic_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_common_pic);
      sKeys.put("layout/item_earnestlist_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_earnestlist_layout);
      sKeys.put("layout/item_erro_answer_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_erro_answer_layout);
      sKeys.put("layout/item_invate_record_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_invate_record_layout);
      sKeys.put("layout/item_list_people_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_list_people);
      sKeys.put("layout/item_penalty_details_pic_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_penalty_details_pic_layout);
      sKeys.put("layout/item_penalty_record_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_penalty_record_layout);
      sKeys.put("layout/item_pics_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_pics);
      sKeys.put("layout/item_reward_detail_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_reward_detail_layout);
      sKeys.put("layout/item_skill_list_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_skill_list);
      sKeys.put("layout/item_task_debt_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_task_debt_layout);
      sKeys.put("layout/item_work_order_list_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_work_order_list_layout);
      sKeys.put("layout/item_workbench_icons_0", com.zendalia.qhzc.crowdsourcing.R.layout.item_workbench_icons);
      sKeys.put("layout/my_olicard_list_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.my_olicard_list_item_layout);
      sKeys.put("layout/stop_car_list_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.stop_car_list_item_layout);
      sKeys.put("layout/task_list_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.task_list_item_layout);
      sKeys.put("layout/tool_flag_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.tool_flag_item_layout);
      sKeys.put("layout/tool_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.tool_item_layout);
      sKeys.put("layout/traffic_tool_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.traffic_tool_item_layout);
      // 94th entry; the count must stay equal to INTERNAL_LAYOUT_ID_LOOKUP's so that every tag
      // resolved here can also be dispatched to a binding.
      sKeys.put("layout/work_list_item_layout_0", com.zendalia.qhzc.crowdsourcing.R.layout.work_list_item_layout);
    }
  }
}
