/*
 * Holds shared constants: lower-case strings used as keys and tags, upper-case code values grouped
 * by topic, a few numbers, and web and mail addresses. As interface fields they are implicitly
 * public, static and final compile-time constants. The compiler copies their values into every
 * class that reads them, so changing a value means rebuilding those classes.
 */
package com.telnonor.gb.standard.util;

public interface Constants {
    /**
     * Each value, not the field name, is what ends up in extras, tags or comparisons. Renaming a
     * field changes no behaviour, while editing a value changes every key or tag built from it.
     */
    String ACCOUNT_TOKEN = "account-token";
    String MLG_LOGIN = "mlg-login";

    String AUTHORIZATION = "Authorization";
    String CLIENT_ID = "client_id";
    String CLIENT_SECRET = "client_secret";
    String REMEMBER_ME = "remember-me";

    /**
     * A U+2022 bullet with two spaces on each side, five characters in all.
     */
    String BULLET = "  \u2022  ";

    String ID = "id";
    String MIN = "min";
    String MAX = "max";

    /**
     * ERROR_MSG and ERRRR hold different strings, so they are separate keys and cannot stand in
     * for each other.
     */
    String ERROR_MSG = "error_msg";
    String ERRRR = "error";

    String REQUEST_CODE = "request_code";
    //paging consts
    String PAGE_NUMBER = "pageNumber";
    String PAGE_SIZE = "pageSize";

    String SCREEN_NAME = "screen_name";

    //Intents
    String CLOSE_ACTIVITY = "close_activity";
    String DEFAULT_INDEX = "default_index";
    int OFFSET = 10;
    String PAGE = "page";
    //MISC
    int REQUIRED = 1;
    String TAB = "TAB";
    String TIME = "TIME";

    String GAME_ARENA_ID = "game_arena_id";
    String MATCH_ID = "match_id";
    String TEAM_ID = "team_id";
    String TOURNAMENT_ID = "tournament_id";

    String COMPETITION_TYPE = "competition_type";
    /**
     * The upper-case bracket values are distinct from the lower-case key strings BRACKET_TYPE and
     * COMPETITION_TYPE near them, and equals comparison is case-sensitive.
     */
    String SINGLE_BRACKET = "SINGLE";
    String DOUBLE_BRACKET = "DOUBLE";
    String ROUNDS = "rounds";
    String BRACKET_TYPE = "bracket_type";

    String MATCH_MODERATED = "MODERATED";
    String MATCH_REVERTED = "REVERTED";

    /**
     * Message status values; MESSAGE_STATUS below is a separate lower-case key string, not one of
     * these values.
     */
    String MESSAGE_SENT = "SENT";
    String MESSAGE_READ = "READ";
    String MESSAGE_DENIED = "DENIED";
    String MESSAGE_REPLIED = "REPLIED";
    String MESSAGE_UNREAD = "UNREAD";

    String MESSAGE_STATUS = "message_status";

    String AVAILABLE_NOW = "AVAILABLE_NOW";
    String PENDING = "PENDING";
    String DECLINED = "DECLINED";

    /**
     * A plain count of seconds; TimeUtils keeps its own private millisecond constants and does not
     * read this one.
     */
    long MINUTE_IN_SECONDS = 60;

    //Network Utils
    String DEFAULT_SENDER = "GameBattles";
    String SENDER = "sender";
    String NETWORK = "network";

    String SEASON = "season";
    String WINNERS = "winners";

    String GAME = "game";
    String MATCH_ACTIVE = "ACTIVE";
    String MATCH_SCHEDULED = "SCHEDULED";
    String TYPE_COMPLEMENTARY = "COMPLEMENTARY";
    String TYPE_STANDARD = "STANDARD";
    String TYPE_GIFT = "GIFT";
    String TEAM_DATA = "team_data";

    int START_PAGE = 1;
    String TITLE = "title";
    String LOSERS = "losers";
    String TEXT = "TEXT";
    String SUPPORT = "support";
    String SUPPORT_EMAIL = "support@arena-hub.example";
    String NEW_MATCH_CHALLENGE_REQ = "new_match_challenge_req";

    String MATCH_COMPLETED_TOURNAMENT = "COMPLETED_TOURNAMENT";
    String MATCH_COMPLETED_LADDER = "COMPLETED_LADDER";
    String MATCH_COMPLETED = "COMPLETED";

    String CHALLENGE_TEMPLATE = "challenge_template";

    String FORGOT_PASSWORD_MODAL = "forgot_password_modal";
    String ERROR_MODAL = "error_modal";
    /**
     * ModalUtils shows modals under LOADING_MODAL, ERROR_MODAL and NOT_LOGGED_IN_MODAL as
     * FragmentManager tags, and finds the spinner again by LOADING_MODAL. These tag values must
     * stay distinct from one another and from any other fragment tag.
     */
    String LOADING_MODAL = "loading_modal";
    String MODAL_TITLE = "modal_title";
    String MISSING_PREMIUM_MODAL = "missing_premium_modal";
    String BUY_CREDITS_MODAL = "buy_credits_modal";

    String ENTRY_FEE_MODAL = "entry_fee_modal";
    String OFFLINE_MSG = "offline_msg";
    String GUID = "guid";
    String EMAIL = "email";
    String IS_PREMIUM = "is_premium";
    String BIRTHDAY = "birthday";

    String ACTIVATE_PROFILE_MODAL = "activate_profile_modal";
    String ENTRY_FEE = "entry_fee";
    String MLG_ID = "mlg_id";

    String UPDATE_GAMERTAG_MODAL = "update_gamertag_modal";
    String UPDATE_GUID_MODAL = "update_guid_modal";

    String UPDATE_LINK = "update_link";

    /**
     * The field name and its value differ, so search for both when tracing where this key is used.
     */
    String JOIN_LADDER = "single_ladder";
    String JOIN_TOURNAMENT_MODAL = "join_tournament_modal";
    String CREDIT_BALANCE = "credit_balance";

    String ADDITIONAL_SETTINGS_ID = "additional_settings_id";
    String CREDIT_PRICE = "credit_price";

    String JOINED_LADDER_MODAL = "joined_ladder_modal";
    String ACCOUNT_STATUS = "account_status";
    String JOINED_TOURNAMENT_MODAL = "joined_tournament_modal";

    String EXTRA_LIST = "extra_list";
    String LISTENER = "listener";
    String IS_FROM_MODAL = "from_modal";
    String MEMBER_OPTIONS_BOTTOM_SHEET = "member_options_bottom_sheet";

    //Team Deferred Way
    String IS_FROM_PROFILE = "from_profile";
    String SHOW_GAMERTAG = "show_gamertag";
    String OK = "ok";
    String DISBAND_TEAM_MODAL = "disband_team_modal";
    String REMOVE_MEMBER_MODAL = "remove_member_modal";
    String GAMER_TAG = "gamer_tag";

    //Ladder join flow errors
    String INELIGIBLE_GAMERTAG = "INELIGIBLE_GAMERTAG";
    String INELIGIBLE_BANNED = "INELIGIBLE_BANNED";
    String ELIGIBLE = "ELIGIBLE";
    //Tournament join flow errors
    String UNVERIFIED = "UNVERIFIED";
    //Game selection
    String GAME_SELECTION_MODAL = "game_selection_modal";
    //Additional Settings Deferred way
    String PLATFORM = "platform";
    String PLATFORM_NICKNAME = "platform_nickname";

    //Missing account status errors for ladders and tournaments
    String ACCOUNT_SUPPORT = "account_support";
    String LADDER_SUPPORT = "ladder_support";
    String TOURNAMENT_SUPPORT = "tournament_support";

    String NOT_LOGGED_IN_MODAL = "not_logged_in_modal";
    String TEAM_SUPPORT = "team_support";
    String SEARCH_MODAL = "search_modal";
    String INFO = "info";
    String CHAMP = "champ";
    String ARENA_SUPPORT = "arena_support";

    /**
     * STORE and the link constants further down are complete addresses with a scheme. That is the
     * form ActivityUtils.startActionViewIntent needs, so that Uri.parse yields a target an
     * ACTION_VIEW Intent can open.
     */
    String STORE = "https://store.arena-hub.example";

    String TEAM_NAME = "team_name";
    String ROSTER_LOCK_MODAL = "roster_lock_modal";
    /**
     * TOURNAMENT, LADDER and FFA are upper-case codes, unlike the lower-case id keys such as
     * TOURNAMENT_ID and LADDER_ID.
     */
    String TOURNAMENT = "TOURNAMENT";
    String MATCH_DISPUTED = "DISPUTED";
    //Team Roster
    String MEMBERS_SEARCH_MODAL = "members_search_modal";
    String TERMS_OF_SERVICE = "https://accounts.arena-hub.example/terms_of_service";
    String TERMS_OF_SALE = "https://accounts.arena-hub.example/terms_of_sale";
    String PRIVACY_POLICY = "https://accounts.arena-hub.example/privacy_policy";
    String TWITTER = "https://twitter.com/examplesupport";
    String LIVE_CHAT = "https://support.arena-hub.example/customer/portal/chats/new";
    String SUBMIT_TICKET = "http://competitions.arena-hub.example/account/newticket";

    String OS_TYPE = "android";
    String TEAM_MEMBER = "team_member";
    String FFA = "FFA";

    String URL = "url";

    String COPIED = "copied";
    String ALERT_DATA = "alert_data";
    String NEWS_DATA = "news_data";
    String LADDER = "LADDER";

    String POSITION = "position";
    String LADDER_ID = "ladder_id";
    String STANDING = "standing";

    /**
     * ACCEPT is mixed case, unlike the other code values, so an equals check against an upper-case
     * value will not match it.
     */
    String ACCEPT = "Accept";
    String MULTIPLE = "MULTIPLE";
}
