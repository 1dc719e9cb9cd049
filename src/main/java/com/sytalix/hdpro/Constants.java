/*
 * Shared string and number constants: broadcast actions, an EventBus event type, the first page
 * number of paged lists, an app type and a default invite code.
 */
package com.sytalix.hdpro;

public class Constants {

    // broadcast actions
    public static final String Action_BankCardChangeEvent = "action_bank_card_change";
    public static final String Action_ClearAllMessageEvent = "action_clear_all_message";
    public static final String Action_UnReadMessageEvent = "action_unread_message";
    public static final String Action_DeleteMessageEvent = "action_delete_message";
    /**
     * Like the actions above, these are the intent action strings that broadcasts are sent and
     * received with.
     */
    public static final String ACTION_RECEIVER = "action_pay_receiver";
    public static final String ACTION_PAY_SUCCESS = "action_pay_success";
    public static final String ACTION = "action_main";

    // EventBus message types
    public static final String EVENT_REFRESH_WALLET = "event_refresh_wallet";

    // first page index of paged lists
    public static final int FIRST_PAGE = 1;

    public static final String APP_TYPE = "1";
    public static final String DEFAULT_INVITE_CODE = "13000000000";
}
