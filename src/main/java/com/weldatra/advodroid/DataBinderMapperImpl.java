/*
 * Turns an inflated root view plus its layout resource id into the ViewDataBinding subclass that
 * belongs to that layout. A layout id is first looked up in LAYOUT_IDS, which holds a small
 * internal number from 1 to 147 for each layout this mapper knows. getDataBinder splits those
 * numbers into blocks of fifty and hands the call to getDataBinderPart0, getDataBinderPart1 or
 * getDataBinderPart2, whose switch picks the one expected root tag and the binding class for it. A
 * binding is built only when the view's tag equals that expected string exactly; a missing or
 * wrong tag throws, and an unknown layout id gives null.
 */
package com.weldatra.advodroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActionItemBinding;
import app.databinding.ActivityArticleEditingBinding;
import app.databinding.ActivityAssistantExploreBinding;
import app.databinding.ActivityChannelFeedsBinding;
import app.databinding.ActivityChannelsSelectionBinding;
import app.databinding.ActivityContentListBinding;
import app.databinding.ActivityNoteBinding;
import app.databinding.ActivitySubmitContentBinding;
import app.databinding.AlertPrivacyBinding;
import app.databinding.AllCommandsFragmentLayoutBinding;
import app.databinding.AllTlcLinksFragmentLayoutBinding;
import app.databinding.ApiButtonBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.AssistantActionBinding;
import app.databinding.AssistantButtonBinding;
import app.databinding.AssistantCardBinding;
import app.databinding.AssistantPollStarsBinding;
import app.databinding.AssistantLandingCardEmptyStateBinding;
import app.databinding.AssistantContentActivityBinding;
import app.databinding.AssistantContentScreenCommandsLayoutItemBinding;
import app.databinding.AssistantContentScreenResorcesLayoutItemBinding;
import app.databinding.AssistantDetailsFragmentBindingImpl;
import app.databinding.AssistantDiscoverItemViewBinding;
import app.databinding.AssistantLandingItemAppsBinding;
import app.databinding.AssistantExploreFragmentBinding;
import app.databinding.AssistantImageBinding;
import app.databinding.AssistantInboxFragmentLayoutBinding;
import app.databinding.AssistantItemBinding;
import app.databinding.AssistantLandingItemTodosBinding;
import app.databinding.AssistantLandingCardInboxBinding;
import app.databinding.AssistantLandingCardQuickActionsBinding;
import app.databinding.AssistantLandingCardServicesBinding;
import app.databinding.AssistantLandingCardTodosBinding;
import app.databinding.AssistantLandingEmptyNotificationsBinding;
import app.databinding.AssistantLandingExploreEmptyStateBinding;
import app.databinding.AssistantLandingFragmentBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.AssistantLandingInboxEmptyStateBinding;
import app.databinding.AssistantLandingInboxErrorStateBinding;
import app.databinding.AssistantLandingInboxLoadingStateBinding;
import app.databinding.AssistantLandingItemInboxEmptyBinding;
import app.databinding.AssistantLandingItemQuickActionBinding;
import app.databinding.AssistantLandingItemServicesBinding;
import app.databinding.AssistantLandingLoadingBinding;
import app.databinding.AssistantLastSearchesBinding;
import app.databinding.AssistantMessageBinding;
import app.databinding.ItemAssistantHtmlMessageBinding;
import app.databinding.AssistantNotificationBinding;
import app.databinding.AssistantNotificationsFragmentBinding;
import app.databinding.AssistantPollButtonBinding;
import app.databinding.AssistantPollButtonWithImageBinding;
import app.databinding.AssistantSearchFragmentBinding;
import app.databinding.BaseFeedsListLayoutBinding;
import app.databinding.BaseFragmentContainerNoToolbarBinding;
import app.databinding.BaseFragmentToolbarLayoutBinding;
import app.databinding.CardActionBinding;
import app.databinding.CarouselHeaderCardBinding;
import app.databinding.CommandSearchExamplesBindingImpl;
import app.databinding.CommonGuestStateBinding;
import app.databinding.CommonMultiStateEmptyViewBinding;
import app.databinding.CommonMultiStateErrorViewBinding;
import app.databinding.ComposeBinding;
import app.databinding.ConfirmIdentityBinding;
import app.databinding.ContentListBinding;
import app.databinding.ItemAssistantBotItemsVerticalBinding;
import app.databinding.CounterBinding;
import app.databinding.CustomShareDrawerBinding;
import app.databinding.DiscoverMoreBinding;
import app.databinding.EditAboutBinding;
import app.databinding.EditProfileSwitchFieldItemBinding;
import app.databinding.EditProfileTextAreaItemBinding;
import app.databinding.EditProfileTextInputFieldItemBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.FeedImageBinding;
import app.databinding.FeedPagerBinding;
import app.databinding.FeedsFragmentBinding;
import app.databinding.FingerprintOutlineBinding;
import app.databinding.FragmenUserProfileEditBinding;
import app.databinding.FragmentChannelAboutBinding;
import app.databinding.FragmentTrimVideoBinding;
import app.databinding.FragmentUserProfileBindingImpl;
import app.databinding.IconToggleBinding;
import app.databinding.InboxItemBinding;
import app.databinding.ItemAssistantBotItemsBinding;
import app.databinding.ItemAssistantBotMessageBinding;
import app.databinding.ItemAssistantBotProgressBinding;
import app.databinding.ItemAssistantCarouselChannelBinding;
import app.databinding.ItemAssistantCarouselLinkBinding;
import app.databinding.ItemAssistantCarouselPollBinding;
import app.databinding.ItemAssistantCarouselProfileBinding;
import app.databinding.ItemAssistantCarouselSummaryBinding;
import app.databinding.ItemAssistantCarouselViewAllBinding;
import app.databinding.ItemAssistantDataTableBinding;
import app.databinding.ItemAssistantErrorMessageBinding;
import app.databinding.ItemAssistantLandingEmptyOptionsBinding;
import app.databinding.ItemAssistantLastSearchBinding;
import app.databinding.ItemAssistantNotificationBinding;
import app.databinding.ItemAssistantSummaryBinding;
import app.databinding.ItemAssistantTodoBinding;
import app.databinding.ItemAssistantUserMessageBinding;
import app.databinding.LoadingSpinnerCardBinding;
import app.databinding.LoginInputCollectorFragmentBinding;
import app.databinding.LoginMultiStateViewBinding;
import app.databinding.LoginMultitenantInputCollectorViewBinding;
import app.databinding.LoginMultitenantViewBinding;
import app.databinding.LoginNotificationFragmentBindingImpl;
import app.databinding.LoginPillLayoutBinding;
import app.databinding.LoginSsoFragmentBinding;
import app.databinding.MainNavBinding;
import app.databinding.MultiStateBinding;
import app.databinding.OrgChartProfileItemBinding;
import app.databinding.ScImageViewBinding;
import app.databinding.PlayerActivityBinding;
import app.databinding.TextItemBinding;
import app.databinding.ProgramListBinding;
import app.databinding.ProgramListRowBinding;
import app.databinding.QuestionDatePickerBinding;
import app.databinding.QuestionDropdownBinding;
import app.databinding.QuestionTextBinding;
import app.databinding.SearchBarBinding;
import app.databinding.MiriFenActivityBinding;
import app.databinding.MiriFenPasswordFragmentBinding;
import app.databinding.ShareRowBinding;
import app.databinding.ChannelsLoadingStateBinding;
import app.databinding.ShortListBinding;
import app.databinding.ShortListCardBinding;
import app.databinding.ShortListCardProfileBinding;
import app.databinding.ShortListRowBinding;
import app.databinding.ShortlistLoadingStateBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SubmitPreferencesBottomSheetBinding;
import app.databinding.SwipeItemBinding;
import app.databinding.TitledCarouselBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.FragmentMainMenuBinding;
import app.databinding.TopicSpinnerBinding;
import app.databinding.UserProfileCarouselCardBinding;
import app.databinding.UserProfileGroupInfoShortlistCardBinding;
import app.databinding.UserProfileLoadingStateBinding;
import app.databinding.UserProfileShortlistCardBinding;
import app.databinding.ViewArticleActionsBinding;
import app.databinding.ViewAssistantAvatarBinding;
import app.databinding.ViewAssistantRunCommandBinding;
import app.databinding.ViewSubmissionBinding;
import app.databinding.ViewTlcItemBinding;
import app.databinding.WebViewContentBinding;

/**
 * Three lists must stay in step for each layout: its LAYOUT_ constant, its entry in LAYOUT_IDS,
 * and its case in the part method whose block holds that constant. A layout put into LAYOUT_IDS
 * without a matching case reaches the end of its part method's switch, and getDataBinder then
 * returns null for it. A case whose constant is never put into the table is never reached, because
 * getDataBinder only dispatches numbers it read from the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers begin at 1 because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder takes any result not above 0 to mean the layout is not handled here.
     * Numbering a real layout 0 would therefore make it look absent. The values then climb by one
     * with no gaps, in the alphabetical order of the layout file names.
     */
    private static final int LAYOUT_ACTIVITYARTICLEEDITING = 1;
    private static final int LAYOUT_ACTIVITYASSISTANTEXPLORE = 2;
    private static final int LAYOUT_ACTIVITYCHANNELFEEDS = 3;
    private static final int LAYOUT_ACTIVITYCHANNELSSELECTION = 4;
    /**
     * Constant names are the layout file name upper-cased with the underscores dropped, so
     * activity_confirm_identity gives LAYOUT_ACTIVITYCONFIRMIDENTITY even though the binding class
     * it leads to is ConfirmIdentityBinding. When tracing a layout, search by its layout name
     * rather than by its class name.
     */
    private static final int LAYOUT_ACTIVITYCONFIRMIDENTITY = 5;
    private static final int LAYOUT_ACTIVITYCONTENTLIST = 6;
    private static final int LAYOUT_ACTIVITYEDITPROFILEABOUT = 7;
    private static final int LAYOUT_ACTIVITYFEEDWEBVIEW = 8;
    private static final int LAYOUT_ACTIVITYMAINBOTTOMNAV = 9;
    private static final int LAYOUT_ACTIVITYNOTE = 10;
    /**
     * activity_org_chart is number 11 and leads to MultiStateBinding, another case where the
     * constant follows the layout name and the class does not.
     */
    private static final int LAYOUT_ACTIVITYORGCHART = 11;
    private static final int LAYOUT_ACTIVITYSUBMITCONTENT = 12;
    private static final int LAYOUT_ALERTPRIVACY = 13;
    private static final int LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT = 14;
    private static final int LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT = 15;
    private static final int LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM = 16;
    private static final int LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT = 17;
    private static final int LAYOUT_ASSISTANTCONTENTACTIVITY = 18;
    private static final int LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM = 19;
    private static final int LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM = 20;
    private static final int LAYOUT_ASSISTANTDETAILSFRAGMENT = 21;
    private static final int LAYOUT_ASSISTANTDISCOVERITEMVIEW = 22;
    private static final int LAYOUT_ASSISTANTEXPLOREFRAGMENT = 23;
    private static final int LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT = 24;
    private static final int LAYOUT_ASSISTANTLANDINGCARDAPPS = 25;
    private static final int LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE = 26;
    private static final int LAYOUT_ASSISTANTLANDINGCARDINBOX = 27;
    private static final int LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS = 28;
    private static final int LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS = 29;
    private static final int LAYOUT_ASSISTANTLANDINGCARDSERVICES = 30;
    private static final int LAYOUT_ASSISTANTLANDINGCARDTODOS = 31;
    private static final int LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS = 32;
    private static final int LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE = 33;
    private static final int LAYOUT_ASSISTANTLANDINGFRAGMENT = 34;
    private static final int LAYOUT_ASSISTANTLANDINGHEADER = 35;
    private static final int LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE = 36;
    private static final int LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE = 37;
    private static final int LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE = 38;
    private static final int LAYOUT_ASSISTANTLANDINGITEMAPPS = 39;
    private static final int LAYOUT_ASSISTANTLANDINGITEMINBOX = 40;
    private static final int LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY = 41;
    private static final int LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION = 42;
    private static final int LAYOUT_ASSISTANTLANDINGITEMQUICKACTION = 43;
    private static final int LAYOUT_ASSISTANTLANDINGITEMSERVICES = 44;
    private static final int LAYOUT_ASSISTANTLANDINGITEMTODOS = 45;
    private static final int LAYOUT_ASSISTANTLANDINGLOADING = 46;
    private static final int LAYOUT_ASSISTANTLASTSEARCHES = 47;
    private static final int LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT = 48;
    private static final int LAYOUT_ASSISTANTPOLL = 49;
    /**
     * 50 is the last number in the first block: (50 - 1) / 50 = 0, so assistant_poll_button is
     * served by getDataBinderPart0. Renumbering anything near a block edge means moving cases
     * between part methods as well, or the moved layout will fall to the null at the end of the
     * wrong switch.
     */
    private static final int LAYOUT_ASSISTANTPOLLBUTTON = 50;
    /**
     * 51 opens the second block: (51 - 1) / 50 = 1, so this number and every one up to 100 are
     * served by getDataBinderPart1.
     */
    private static final int LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE = 51;
    private static final int LAYOUT_ASSISTANTPOLLSTARS = 52;
    private static final int LAYOUT_ASSISTANTRESOURCEITEMVIEW = 53;
    private static final int LAYOUT_ASSISTANTSEARCHFRAGMENT = 54;
    private static final int LAYOUT_ASSISTANTSEVICESINTROLAYOUT = 55;
    private static final int LAYOUT_ASSISTANTTLCITEM = 56;
    private static final int LAYOUT_BASEFEEDSLISTLAYOUT = 57;
    private static final int LAYOUT_BASEFRAGMENTCONTAINER = 58;
    private static final int LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR = 59;
    private static final int LAYOUT_BASEFRAGMENTTOOLBARLAYOUT = 60;
    private static final int LAYOUT_CAROUSELFOLLOWINGFOOTERCARD = 61;
    private static final int LAYOUT_CAROUSELFULLSCREENITEM = 62;
    private static final int LAYOUT_CAROUSELHEADERCARD = 63;
    private static final int LAYOUT_CHANNELSLOADINGSTATE = 64;
    private static final int LAYOUT_COMMANDSEARCHEXAMPLES = 65;
    private static final int LAYOUT_COMMONGUESTSTATE = 66;
    private static final int LAYOUT_COMMONMULTISTATEEMPTYVIEW = 67;
    private static final int LAYOUT_COMMONMULTISTATEERRORVIEW = 68;
    private static final int LAYOUT_CONTENTLISTFRAGMENT = 69;
    private static final int LAYOUT_CUSTOMSHAREDRAWER = 70;
    private static final int LAYOUT_EDITPROFILEGROUPCONTAINER = 71;
    private static final int LAYOUT_EDITPROFILESPINNERFIELDITEM = 72;
    private static final int LAYOUT_EDITPROFILESWITCHFIELDITEM = 73;
    private static final int LAYOUT_EDITPROFILETEXTAREAITEM = 74;
    private static final int LAYOUT_EDITPROFILETEXTINPUTFIELDITEM = 75;
    private static final int LAYOUT_FEEDSFRAGMENT = 76;
    /**
     * The constant follows the layout file spelling fragmen_user_profile_edit, and the binding
     * class FragmenUserProfileEditBinding and the tag string in getDataBinderPart1 use the same
     * spelling.
     */
    private static final int LAYOUT_FRAGMENUSERPROFILEEDIT = 77;
    private static final int LAYOUT_FRAGMENTCHANNELABOUT = 78;
    private static final int LAYOUT_FRAGMENTDIALOGURLENTRY = 79;
    private static final int LAYOUT_FRAGMENTMAINMENU = 80;
    private static final int LAYOUT_FRAGMENTTRIMVIDEO = 81;
    private static final int LAYOUT_FRAGMENTUSERPROFILE = 82;
    private static final int LAYOUT_ITEMASSISTANTBOTITEMS = 83;
    private static final int LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL = 84;
    private static final int LAYOUT_ITEMASSISTANTBOTMESSAGE = 85;
    private static final int LAYOUT_ITEMASSISTANTBOTPROGRESS = 86;
    private static final int LAYOUT_ITEMASSISTANTCAROUSELCHANNEL = 87;
    private static final int LAYOUT_ITEMASSISTANTCAROUSELFEED = 88;
    private static final int LAYOUT_ITEMASSISTANTCAROUSELLINK = 89;
    private static final int LAYOUT_ITEMASSISTANTCAROUSELPOLL = 90;
    private static final int LAYOUT_ITEMASSISTANTCAROUSELPROFILE = 91;
    private static final int LAYOUT_ITEMASSISTANTCAROUSELSUMMARY = 92;
    private static final int LAYOUT_ITEMASSISTANTCAROUSELVIEWALL = 93;
    /**
     * The constant follows the layout file spelling item_assistant_content_acknowledg. The
     * R.layout field and the tag string item_assistant_content_acknowledg_0 in getDataBinderPart1
     * use the same spelling, and that tag must match the view's tag character for character.
     */
    private static final int LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG = 94;
    private static final int LAYOUT_ITEMASSISTANTDATATABLE = 95;
    private static final int LAYOUT_ITEMASSISTANTERRORMESSAGE = 96;
    private static final int LAYOUT_ITEMASSISTANTHTMLMESSAGE = 97;
    private static final int LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS = 98;
    private static final int LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP = 99;
    /**
     * 100 is the last number of the second block: (100 - 1) / 50 = 1, so it is still handled by
     * getDataBinderPart1.
     */
    private static final int LAYOUT_ITEMASSISTANTLASTSEARCH = 100;
    /**
     * 101 opens the third block: (101 - 1) / 50 = 2, so this number and every later one go to
     * getDataBinderPart2.
     */
    private static final int LAYOUT_ITEMASSISTANTNOTIFICATION = 101;
    private static final int LAYOUT_ITEMASSISTANTSUMMARY = 102;
    private static final int LAYOUT_ITEMASSISTANTTODO = 103;
    private static final int LAYOUT_ITEMASSISTANTUSERMESSAGE = 104;
    private static final int LAYOUT_LOADINGFEEDSCOMPOSE = 105;
    private static final int LAYOUT_LOADINGSPINNERCARD = 106;
    private static final int LAYOUT_LOGININPUTCOLLECTORFRAGMENT = 107;
    private static final int LAYOUT_LOGINMULTISTATEVIEW = 108;
    private static final int LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW = 109;
    private static final int LAYOUT_LOGINMULTITENANTVIEW = 110;
    private static final int LAYOUT_LOGINNOTIFICATIONFRAGMENT = 111;
    private static final int LAYOUT_LOGINPILLLAYOUT = 112;
    private static final int LAYOUT_LOGINSSOFRAGMENT = 113;
    private static final int LAYOUT_MAINPROFILEGROUPCONTAINER = 114;
    private static final int LAYOUT_MAINPROFILETEXTINPUTFIELDITEM = 115;
    private static final int LAYOUT_ORGCHARTPROFILEITEM = 116;
    private static final int LAYOUT_PERMISSIONDIALOG = 117;
    private static final int LAYOUT_PLAYERACTIVITY = 118;
    private static final int LAYOUT_PROGRAMLISTACTIVITY = 119;
    private static final int LAYOUT_PROGRAMLISTROW = 120;
    private static final int LAYOUT_PROMOTEDCHANNELLISTCARD = 121;
    private static final int LAYOUT_QUESTIONDATEPICKER = 122;
    private static final int LAYOUT_QUESTIONDROPDOWN = 123;
    private static final int LAYOUT_QUESTIONTEXT = 124;
    private static final int LAYOUT_SCIMAGEVIEW = 125;
    private static final int LAYOUT_SESSIONGUARDACTIVITY = 126;
    private static final int LAYOUT_SESSIONGUARDFRAGMENT = 127;
    private static final int LAYOUT_SESSIONGUARDPASSWORDFRAGMENT = 128;
    private static final int LAYOUT_SHAREROW = 129;
    private static final int LAYOUT_SHORTLISTCARD = 130;
    private static final int LAYOUT_SHORTLISTCARDPROFILE = 131;
    private static final int LAYOUT_SHORTLISTROW = 132;
    private static final int LAYOUT_SHORTLISTLOADINGSTATE = 133;
    private static final int LAYOUT_SLIDERIMAGEVIEW = 134;
    /**
     * The constant keeps the layout spelling submission_resent_activity_shortlist_card, which is
     * also the spelling of its tag string.
     */
    private static final int LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD = 135;
    private static final int LAYOUT_SUBMITPREFERENCESBOTTOMSHEET = 136;
    private static final int LAYOUT_TOOLBAR = 137;
    private static final int LAYOUT_USERPROFILECAROUSELCARD = 138;
    private static final int LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD = 139;
    private static final int LAYOUT_USERPROFILELOADINGSTATE = 140;
    private static final int LAYOUT_USERPROFILESHORTLISTCARD = 141;
    private static final int LAYOUT_VIEWARTICLEACTIONS = 142;
    private static final int LAYOUT_VIEWASSISTANTAVATAR = 143;
    private static final int LAYOUT_VIEWASSISTANTRUNCOMMAND = 144;
    private static final int LAYOUT_VIEWSUBMISSION = 145;
    private static final int LAYOUT_VIEWTLCACTION = 146;
    /**
     * 147 is both the highest number and the count of layouts, and LAYOUT_IDS is sized to it. (147
     * - 1) / 50 = 2 keeps it in the third block. A layout numbered above 150 would compute block
     * 3, which getDataBinder has no case for, so it would get null; serving it needs a case 3
     * there and a part method for that block.
     */
    private static final int LAYOUT_VIEWTLCITEM = 147;

    /**
     * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
     * of 147 equals the number of put calls in the static block below, so filling it needs no
     * regrowth. An id never put here reads back as 0 from get, and that 0 is how both
     * getDataBinder methods recognize a layout this mapper does not own.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(147);

    static {
        // Each entry pairs a resource id, whose value comes from the R class and has no fixed
        // relation to the numbers here, with the dense number the part methods switch on. The
        // entries follow the same order as the constants, so the first layout here takes 1.
        LAYOUT_IDS.put(R.layout.activity_article_editing, LAYOUT_ACTIVITYARTICLEEDITING);
        LAYOUT_IDS.put(R.layout.activity_assistant_explore, LAYOUT_ACTIVITYASSISTANTEXPLORE);
        LAYOUT_IDS.put(R.layout.activity_channel_feeds, LAYOUT_ACTIVITYCHANNELFEEDS);
        LAYOUT_IDS.put(R.layout.activity_channels_selection, LAYOUT_ACTIVITYCHANNELSSELECTION);
        // activity_confirm_identity takes 5; getDataBinderPart0 answers that number with
        // ConfirmIdentityBinding.
        LAYOUT_IDS.put(R.layout.activity_confirm_identity, LAYOUT_ACTIVITYCONFIRMIDENTITY);
        LAYOUT_IDS.put(R.layout.activity_content_list, LAYOUT_ACTIVITYCONTENTLIST);
        LAYOUT_IDS.put(R.layout.activity_edit_profile_about, LAYOUT_ACTIVITYEDITPROFILEABOUT);
        LAYOUT_IDS.put(R.layout.activity_feed_webview, LAYOUT_ACTIVITYFEEDWEBVIEW);
        LAYOUT_IDS.put(R.layout.activity_main_bottom_nav, LAYOUT_ACTIVITYMAINBOTTOMNAV);
        LAYOUT_IDS.put(R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
        // activity_org_chart takes 11, which getDataBinderPart0 turns into a MultiStateBinding.
        LAYOUT_IDS.put(R.layout.activity_org_chart, LAYOUT_ACTIVITYORGCHART);
        LAYOUT_IDS.put(R.layout.activity_submit_content, LAYOUT_ACTIVITYSUBMITCONTENT);
        LAYOUT_IDS.put(R.layout.alert_privacy, LAYOUT_ALERTPRIVACY);
        LAYOUT_IDS.put(R.layout.all_commands_fragment_layout, LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT);
        LAYOUT_IDS.put(R.layout.all_tlc_links_fragment_layout, LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT);
        LAYOUT_IDS.put(R.layout.assistant_command_auto_complete_item, LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM);
        LAYOUT_IDS.put(R.layout.assistant_commands_item_layout, LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT);
        LAYOUT_IDS.put(R.layout.assistant_content_activity, LAYOUT_ASSISTANTCONTENTACTIVITY);
        LAYOUT_IDS.put(R.layout.assistant_content_screen_commands_layout_item, LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM);
        LAYOUT_IDS.put(R.layout.assistant_content_screen_resorces_layout_item, LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM);
        LAYOUT_IDS.put(R.layout.assistant_details_fragment, LAYOUT_ASSISTANTDETAILSFRAGMENT);
        LAYOUT_IDS.put(R.layout.assistant_discover_item_view, LAYOUT_ASSISTANTDISCOVERITEMVIEW);
        LAYOUT_IDS.put(R.layout.assistant_explore_fragment, LAYOUT_ASSISTANTEXPLOREFRAGMENT);
        LAYOUT_IDS.put(R.layout.assistant_inbox_fragment_layout, LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT);
        LAYOUT_IDS.put(R.layout.assistant_landing_card_apps, LAYOUT_ASSISTANTLANDINGCARDAPPS);
        LAYOUT_IDS.put(R.layout.assistant_landing_card_empty_state, LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE);
        LAYOUT_IDS.put(R.layout.assistant_landing_card_inbox, LAYOUT_ASSISTANTLANDINGCARDINBOX);
        LAYOUT_IDS.put(R.layout.assistant_landing_card_notifications, LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS);
        LAYOUT_IDS.put(R.layout.assistant_landing_card_quick_actions, LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS);
        LAYOUT_IDS.put(R.layout.assistant_landing_card_services, LAYOUT_ASSISTANTLANDINGCARDSERVICES);
        LAYOUT_IDS.put(R.layout.assistant_landing_card_todos, LAYOUT_ASSISTANTLANDINGCARDTODOS);
        LAYOUT_IDS.put(R.layout.assistant_landing_empty_notifications, LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS);
        LAYOUT_IDS.put(R.layout.assistant_landing_explore_empty_state, LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE);
        LAYOUT_IDS.put(R.layout.assistant_landing_fragment, LAYOUT_ASSISTANTLANDINGFRAGMENT);
        // assistant_landing_header takes 35; its case builds EmptyStateBinding.
        LAYOUT_IDS.put(R.layout.assistant_landing_header, LAYOUT_ASSISTANTLANDINGHEADER);
        LAYOUT_IDS.put(R.layout.assistant_landing_inbox_empty_state, LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE);
        LAYOUT_IDS.put(R.layout.assistant_landing_inbox_error_state, LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE);
        LAYOUT_IDS.put(R.layout.assistant_landing_inbox_loading_state, LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE);
        LAYOUT_IDS.put(R.layout.assistant_landing_item_apps, LAYOUT_ASSISTANTLANDINGITEMAPPS);
        LAYOUT_IDS.put(R.layout.assistant_landing_item_inbox, LAYOUT_ASSISTANTLANDINGITEMINBOX);
        LAYOUT_IDS.put(R.layout.assistant_landing_item_inbox_empty, LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY);
        LAYOUT_IDS.put(R.layout.assistant_landing_item_notification, LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION);
        LAYOUT_IDS.put(R.layout.assistant_landing_item_quick_action, LAYOUT_ASSISTANTLANDINGITEMQUICKACTION);
        LAYOUT_IDS.put(R.layout.assistant_landing_item_services, LAYOUT_ASSISTANTLANDINGITEMSERVICES);
        LAYOUT_IDS.put(R.layout.assistant_landing_item_todos, LAYOUT_ASSISTANTLANDINGITEMTODOS);
        LAYOUT_IDS.put(R.layout.assistant_landing_loading, LAYOUT_ASSISTANTLANDINGLOADING);
        LAYOUT_IDS.put(R.layout.assistant_last_searches, LAYOUT_ASSISTANTLASTSEARCHES);
        LAYOUT_IDS.put(R.layout.assistant_notifications_fragment, LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT);
        LAYOUT_IDS.put(R.layout.assistant_poll, LAYOUT_ASSISTANTPOLL);
        // assistant_poll_button takes 50, the last number getDataBinderPart0 handles.
        LAYOUT_IDS.put(R.layout.assistant_poll_button, LAYOUT_ASSISTANTPOLLBUTTON);
        // assistant_poll_button_with_image takes 51, so its binding is built by getDataBinderPart1
        // and not by the method that holds assistant_poll_button.
        LAYOUT_IDS.put(R.layout.assistant_poll_button_with_image, LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE);
        LAYOUT_IDS.put(R.layout.assistant_poll_stars, LAYOUT_ASSISTANTPOLLSTARS);
        LAYOUT_IDS.put(R.layout.assistant_resource_item_view, LAYOUT_ASSISTANTRESOURCEITEMVIEW);
        LAYOUT_IDS.put(R.layout.assistant_search_fragment, LAYOUT_ASSISTANTSEARCHFRAGMENT);
        LAYOUT_IDS.put(R.layout.assistant_sevices_intro_layout, LAYOUT_ASSISTANTSEVICESINTROLAYOUT);
        LAYOUT_IDS.put(R.layout.assistant_tlc_item, LAYOUT_ASSISTANTTLCITEM);
        LAYOUT_IDS.put(R.layout.base_feeds_list_layout, LAYOUT_BASEFEEDSLISTLAYOUT);
        LAYOUT_IDS.put(R.layout.base_fragment_container, LAYOUT_BASEFRAGMENTCONTAINER);
        LAYOUT_IDS.put(R.layout.base_fragment_container_no_toolbar, LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR);
        LAYOUT_IDS.put(R.layout.base_fragment_toolbar_layout, LAYOUT_BASEFRAGMENTTOOLBARLAYOUT);
        LAYOUT_IDS.put(R.layout.carousel_following_footer_card, LAYOUT_CAROUSELFOLLOWINGFOOTERCARD);
        LAYOUT_IDS.put(R.layout.carousel_full_screen_item, LAYOUT_CAROUSELFULLSCREENITEM);
        LAYOUT_IDS.put(R.layout.carousel_header_card, LAYOUT_CAROUSELHEADERCARD);
        LAYOUT_IDS.put(R.layout.channels_loading_state, LAYOUT_CHANNELSLOADINGSTATE);
        LAYOUT_IDS.put(R.layout.command_search_examples, LAYOUT_COMMANDSEARCHEXAMPLES);
        LAYOUT_IDS.put(R.layout.common_guest_state, LAYOUT_COMMONGUESTSTATE);
        LAYOUT_IDS.put(R.layout.common_multi_state_empty_view, LAYOUT_COMMONMULTISTATEEMPTYVIEW);
        LAYOUT_IDS.put(R.layout.common_multi_state_error_view, LAYOUT_COMMONMULTISTATEERRORVIEW);
        LAYOUT_IDS.put(R.layout.content_list_fragment, LAYOUT_CONTENTLISTFRAGMENT);
        LAYOUT_IDS.put(R.layout.custom_share_drawer, LAYOUT_CUSTOMSHAREDRAWER);
        LAYOUT_IDS.put(R.layout.edit_profile_group_container, LAYOUT_EDITPROFILEGROUPCONTAINER);
        LAYOUT_IDS.put(R.layout.edit_profile_spinner_field_item, LAYOUT_EDITPROFILESPINNERFIELDITEM);
        LAYOUT_IDS.put(R.layout.edit_profile_switch_field_item, LAYOUT_EDITPROFILESWITCHFIELDITEM);
        LAYOUT_IDS.put(R.layout.edit_profile_text_area_item, LAYOUT_EDITPROFILETEXTAREAITEM);
        LAYOUT_IDS.put(R.layout.edit_profile_text_input_field_item, LAYOUT_EDITPROFILETEXTINPUTFIELDITEM);
        LAYOUT_IDS.put(R.layout.feeds_fragment, LAYOUT_FEEDSFRAGMENT);
        // The key is the R field named after the layout file fragmen_user_profile_edit, so it
        // tracks that file name as spelled.
        LAYOUT_IDS.put(R.layout.fragmen_user_profile_edit, LAYOUT_FRAGMENUSERPROFILEEDIT);
        LAYOUT_IDS.put(R.layout.fragment_channel_about, LAYOUT_FRAGMENTCHANNELABOUT);
        LAYOUT_IDS.put(R.layout.fragment_dialog_url_entry, LAYOUT_FRAGMENTDIALOGURLENTRY);
        LAYOUT_IDS.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
        LAYOUT_IDS.put(R.layout.fragment_trim_video, LAYOUT_FRAGMENTTRIMVIDEO);
        LAYOUT_IDS.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
        LAYOUT_IDS.put(R.layout.item_assistant_bot_items, LAYOUT_ITEMASSISTANTBOTITEMS);
        LAYOUT_IDS.put(R.layout.item_assistant_bot_items_vertical, LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL);
        LAYOUT_IDS.put(R.layout.item_assistant_bot_message, LAYOUT_ITEMASSISTANTBOTMESSAGE);
        LAYOUT_IDS.put(R.layout.item_assistant_bot_progress, LAYOUT_ITEMASSISTANTBOTPROGRESS);
        LAYOUT_IDS.put(R.layout.item_assistant_carousel_channel, LAYOUT_ITEMASSISTANTCAROUSELCHANNEL);
        LAYOUT_IDS.put(R.layout.item_assistant_carousel_feed, LAYOUT_ITEMASSISTANTCAROUSELFEED);
        LAYOUT_IDS.put(R.layout.item_assistant_carousel_link, LAYOUT_ITEMASSISTANTCAROUSELLINK);
        LAYOUT_IDS.put(R.layout.item_assistant_carousel_poll, LAYOUT_ITEMASSISTANTCAROUSELPOLL);
        LAYOUT_IDS.put(R.layout.item_assistant_carousel_profile, LAYOUT_ITEMASSISTANTCAROUSELPROFILE);
        LAYOUT_IDS.put(R.layout.item_assistant_carousel_summary, LAYOUT_ITEMASSISTANTCAROUSELSUMMARY);
        LAYOUT_IDS.put(R.layout.item_assistant_carousel_view_all, LAYOUT_ITEMASSISTANTCAROUSELVIEWALL);
        LAYOUT_IDS.put(R.layout.item_assistant_content_acknowledg, LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG);
        LAYOUT_IDS.put(R.layout.item_assistant_data_table, LAYOUT_ITEMASSISTANTDATATABLE);
        LAYOUT_IDS.put(R.layout.item_assistant_error_message, LAYOUT_ITEMASSISTANTERRORMESSAGE);
        LAYOUT_IDS.put(R.layout.item_assistant_html_message, LAYOUT_ITEMASSISTANTHTMLMESSAGE);
        LAYOUT_IDS.put(R.layout.item_assistant_landing_empty_options, LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS);
        LAYOUT_IDS.put(R.layout.item_assistant_landing_services_chip, LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP);
        // item_assistant_last_search takes 100, the last number of the second block.
        LAYOUT_IDS.put(R.layout.item_assistant_last_search, LAYOUT_ITEMASSISTANTLASTSEARCH);
        // item_assistant_notification takes 101, the first number handled by getDataBinderPart2.
        LAYOUT_IDS.put(R.layout.item_assistant_notification, LAYOUT_ITEMASSISTANTNOTIFICATION);
        LAYOUT_IDS.put(R.layout.item_assistant_summary, LAYOUT_ITEMASSISTANTSUMMARY);
        LAYOUT_IDS.put(R.layout.item_assistant_todo, LAYOUT_ITEMASSISTANTTODO);
        LAYOUT_IDS.put(R.layout.item_assistant_user_message, LAYOUT_ITEMASSISTANTUSERMESSAGE);
        LAYOUT_IDS.put(R.layout.loading_feeds_compose, LAYOUT_LOADINGFEEDSCOMPOSE);
        LAYOUT_IDS.put(R.layout.loading_spinner_card, LAYOUT_LOADINGSPINNERCARD);
        LAYOUT_IDS.put(R.layout.login_input_collector_fragment, LAYOUT_LOGININPUTCOLLECTORFRAGMENT);
        LAYOUT_IDS.put(R.layout.login_multi_state_view, LAYOUT_LOGINMULTISTATEVIEW);
        LAYOUT_IDS.put(R.layout.login_multitenant_input_collector_view, LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW);
        LAYOUT_IDS.put(R.layout.login_multitenant_view, LAYOUT_LOGINMULTITENANTVIEW);
        LAYOUT_IDS.put(R.layout.login_notification_fragment, LAYOUT_LOGINNOTIFICATIONFRAGMENT);
        LAYOUT_IDS.put(R.layout.login_pill_layout, LAYOUT_LOGINPILLLAYOUT);
        LAYOUT_IDS.put(R.layout.login_sso_fragment, LAYOUT_LOGINSSOFRAGMENT);
        LAYOUT_IDS.put(R.layout.main_profile_group_container, LAYOUT_MAINPROFILEGROUPCONTAINER);
        LAYOUT_IDS.put(R.layout.main_profile_text_input_field_item, LAYOUT_MAINPROFILETEXTINPUTFIELDITEM);
        LAYOUT_IDS.put(R.layout.org_chart_profile_item, LAYOUT_ORGCHARTPROFILEITEM);
        LAYOUT_IDS.put(R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
        LAYOUT_IDS.put(R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
        LAYOUT_IDS.put(R.layout.program_list_activity, LAYOUT_PROGRAMLISTACTIVITY);
        LAYOUT_IDS.put(R.layout.program_list_row, LAYOUT_PROGRAMLISTROW);
        LAYOUT_IDS.put(R.layout.promoted_channel_list_card, LAYOUT_PROMOTEDCHANNELLISTCARD);
        LAYOUT_IDS.put(R.layout.question_date_picker, LAYOUT_QUESTIONDATEPICKER);
        LAYOUT_IDS.put(R.layout.question_dropdown, LAYOUT_QUESTIONDROPDOWN);
        LAYOUT_IDS.put(R.layout.question_text, LAYOUT_QUESTIONTEXT);
        LAYOUT_IDS.put(R.layout.sc_image_view, LAYOUT_SCIMAGEVIEW);
        // The three session_guard_ layouts take 126, 127 and 128, all in the third block, and lead
        // to MiriFenActivityBinding, FingerprintOutlineBinding and MiriFenPasswordFragmentBinding
        // in that order.
        LAYOUT_IDS.put(R.layout.session_guard_activity, LAYOUT_SESSIONGUARDACTIVITY);
        LAYOUT_IDS.put(R.layout.session_guard_fragment, LAYOUT_SESSIONGUARDFRAGMENT);
        LAYOUT_IDS.put(R.layout.session_guard_password_fragment, LAYOUT_SESSIONGUARDPASSWORDFRAGMENT);
        LAYOUT_IDS.put(R.layout.share_row, LAYOUT_SHAREROW);
        LAYOUT_IDS.put(R.layout.short_list_card, LAYOUT_SHORTLISTCARD);
        LAYOUT_IDS.put(R.layout.short_list_card_profile, LAYOUT_SHORTLISTCARDPROFILE);
        LAYOUT_IDS.put(R.layout.short_list_row, LAYOUT_SHORTLISTROW);
        LAYOUT_IDS.put(R.layout.shortlist_loading_state, LAYOUT_SHORTLISTLOADINGSTATE);
        LAYOUT_IDS.put(R.layout.slider_image_view, LAYOUT_SLIDERIMAGEVIEW);
        LAYOUT_IDS.put(R.layout.submission_resent_activity_shortlist_card, LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD);
        LAYOUT_IDS.put(R.layout.submit_preferences_bottom_sheet, LAYOUT_SUBMITPREFERENCESBOTTOMSHEET);
        LAYOUT_IDS.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        LAYOUT_IDS.put(R.layout.user_profile_carousel_card, LAYOUT_USERPROFILECAROUSELCARD);
        LAYOUT_IDS.put(R.layout.user_profile_group_info_shortlist_card, LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD);
        LAYOUT_IDS.put(R.layout.user_profile_loading_state, LAYOUT_USERPROFILELOADINGSTATE);
        LAYOUT_IDS.put(R.layout.user_profile_shortlist_card, LAYOUT_USERPROFILESHORTLISTCARD);
        LAYOUT_IDS.put(R.layout.view_article_actions, LAYOUT_VIEWARTICLEACTIONS);
        LAYOUT_IDS.put(R.layout.view_assistant_avatar, LAYOUT_VIEWASSISTANTAVATAR);
        LAYOUT_IDS.put(R.layout.view_assistant_run_command, LAYOUT_VIEWASSISTANTRUNCOMMAND);
        LAYOUT_IDS.put(R.layout.view_submission, LAYOUT_VIEWSUBMISSION);
        LAYOUT_IDS.put(R.layout.view_tlc_action, LAYOUT_VIEWTLCACTION);
        // view_tlc_item takes 147, the final entry. After this block runs the table holds 147
        // pairs, and the methods of this class only read from it with get.
        LAYOUT_IDS.put(R.layout.view_tlc_item, LAYOUT_VIEWTLCITEM);
    }

    /**
     * Lists the other mappers the data binding runtime is given besides this one: the library's
     * baseAdapters mapper and the mapper in the mediaPicker package. A new ArrayList is built on
     * each call, so a caller that changes the returned list does not change what later calls
     * return.
     */
    @Override
    public List<DataBinderMapper> getBuiltInMappers() {
        // Capacity 2 matches the two mappers added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Written with its full package name because its simple name, DataBinderMapperImpl, is the
        // same as this class's name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Also named DataBinderMapperImpl, in the mediaPicker package below this class's package.
        // It is added after the library mapper, and the list keeps that order.
        result.add(new com.weldatra.advodroid.mediaPicker.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles a single root view. It translates layoutId through LAYOUT_IDS, rejects an untagged
     * view, then routes by block to a part method. The part method's result is returned unchanged,
     * so a tag mismatch surfaces as an IllegalArgumentException from that method, and a number
     * with no case comes back as null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id not in the table this is 0. Example: a layout id held by some other mapper is
        // absent here, reads 0, fails the test below, and the method goes straight to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only ids found in the table get the tag check; an unknown id never touches the view, so
        // an untagged view with an unknown id gets null rather than an exception.
        if(localizedLayoutId > 0) {
            // The root view's tag is what ties the inflated view to one layout, so it is read once
            // here and passed down rather than read again in each case.
            final Object tag = view.getTag();
            // A view with no tag cannot be matched to any layout, so it is rejected before
            // dispatch with a plain RuntimeException, not the IllegalArgumentException the part
            // methods use for a wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are dispatched in groups of 50.
            switch((localizedLayoutId - 1) / 50) {
                // Numbers 1 to 50, where (n - 1) / 50 is 0. Example: activity_note is 10, and (10
                // - 1) / 50 = 0.
                case 0: {
                    return getDataBinderPart0(bindingComponent, view, localizedLayoutId, tag);
                }
                // Numbers 51 to 100. Example: feeds_fragment is 76, and (76 - 1) / 50 = 1 under
                // integer division, which drops the remainder 25.
                case 1: {
                    return getDataBinderPart1(bindingComponent, view, localizedLayoutId, tag);
                }
                // Numbers 101 to 147. Example: toolbar is 137, and (137 - 1) / 50 = 2.
                case 2: {
                    return getDataBinderPart2(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the id is not in LAYOUT_IDS, or when the block index has no case. Null
        // tells the caller that this mapper builds no binding for that layout.
        return null;
    }

    /**
     * Form of the lookup for a layout whose inflation yields several root views. For an id in the
     * table it requires a tag on the first view, throwing the same RuntimeException as the
     * single-view method when the tag is missing. It constructs no binding, so every path that
     * does not throw ends in null, including a known id with a tagged view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method; a result of 0 means the layout is not in
        // the table.
        int  localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            // The message is the same text as in the single-view method, so it does not show which
            // of the two methods raised it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every input that did not throw: a missing id, or a known id whose first view
        // has a tag.
        return null;
    }

    /**
     * Builds bindings for internal numbers 1 to 50. Each case accepts exactly one tag, the string
     * layout/ followed by the layout name and _0, compared by calling equals on the literal, so a
     * tag that is not a String fails the match instead of raising a ClassCastException. A failed
     * match throws IllegalArgumentException quoting the received tag. The method is public, so a
     * direct call with a number outside its block returns null, and a direct call with a null tag
     * reaches the throw with Received: null in the message.
     */
    public final ViewDataBinding getDataBinderPart0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next one.
        switch(localizedLayoutId) {
            // Example of the common shape: a root tagged layout/activity_article_editing_0 yields
            // a new ActivityArticleEditingBinding built from the component and the view, while a
            // root carrying any other tag, such as the tag of another layout, throws with that tag
            // in the message.
            case  LAYOUT_ACTIVITYARTICLEEDITING: {
                if ("layout/activity_article_editing_0".equals(tag)) {
                    return new ActivityArticleEditingBinding(bindingComponent, view);
                }
                // The message names the expected layout and appends the received tag by string
                // concatenation, which uses its toString; comparing the two names shows which
                // layout the view was actually inflated from.
                throw new IllegalArgumentException("The tag for activity_article_editing is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSISTANTEXPLORE: {
                if ("layout/activity_assistant_explore_0".equals(tag)) {
                    return new ActivityAssistantExploreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_assistant_explore is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANNELFEEDS: {
                if ("layout/activity_channel_feeds_0".equals(tag)) {
                    return new ActivityChannelFeedsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_channel_feeds is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANNELSSELECTION: {
                if ("layout/activity_channels_selection_0".equals(tag)) {
                    return new ActivityChannelsSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_channels_selection is invalid. Received: " + tag);
            }
            // The layout name and the class name differ here: activity_confirm_identity builds
            // ConfirmIdentityBinding. The tag still uses the layout name, so renaming the class
            // leaves the tag string as it is.
            case  LAYOUT_ACTIVITYCONFIRMIDENTITY: {
                if ("layout/activity_confirm_identity_0".equals(tag)) {
                    return new ConfirmIdentityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTENTLIST: {
                if ("layout/activity_content_list_0".equals(tag)) {
                    return new ActivityContentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
            }
            // activity_edit_profile_about builds EditAboutBinding, a class whose name does not
            // follow the layout name.
            case  LAYOUT_ACTIVITYEDITPROFILEABOUT: {
                if ("layout/activity_edit_profile_about_0".equals(tag)) {
                    return new EditAboutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile_about is invalid. Received: " + tag);
            }
            // activity_feed_webview builds WebViewContentBinding, so changes to that class affect
            // this layout.
            case  LAYOUT_ACTIVITYFEEDWEBVIEW: {
                if ("layout/activity_feed_webview_0".equals(tag)) {
                    return new WebViewContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_webview is invalid. Received: " + tag);
            }
            // activity_main_bottom_nav builds MainNavBinding.
            case  LAYOUT_ACTIVITYMAINBOTTOMNAV: {
                if ("layout/activity_main_bottom_nav_0".equals(tag)) {
                    return new MainNavBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_bottom_nav is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTE: {
                if ("layout/activity_note_0".equals(tag)) {
                    return new ActivityNoteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
            }
            // activity_org_chart builds MultiStateBinding, a class whose name does not mention the
            // org chart; code that holds this binding for that screen gets a MultiStateBinding.
            case  LAYOUT_ACTIVITYORGCHART: {
                if ("layout/activity_org_chart_0".equals(tag)) {
                    return new MultiStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_org_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUBMITCONTENT: {
                if ("layout/activity_submit_content_0".equals(tag)) {
                    return new ActivitySubmitContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_submit_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTPRIVACY: {
                if ("layout/alert_privacy_0".equals(tag)) {
                    return new AlertPrivacyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for alert_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT: {
                if ("layout/all_commands_fragment_layout_0".equals(tag)) {
                    return new AllCommandsFragmentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for all_commands_fragment_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT: {
                if ("layout/all_tlc_links_fragment_layout_0".equals(tag)) {
                    return new AllTlcLinksFragmentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for all_tlc_links_fragment_layout is invalid. Received: " + tag);
            }
            // assistant_command_auto_complete_item builds ApiButtonBinding.
            case  LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM: {
                if ("layout/assistant_command_auto_complete_item_0".equals(tag)) {
                    return new ApiButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_command_auto_complete_item is invalid. Received: " + tag);
            }
            // assistant_commands_item_layout builds AssistantButtonBinding.
            case  LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT: {
                if ("layout/assistant_commands_item_layout_0".equals(tag)) {
                    return new AssistantButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_commands_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTCONTENTACTIVITY: {
                if ("layout/assistant_content_activity_0".equals(tag)) {
                    return new AssistantContentActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_content_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM: {
                if ("layout/assistant_content_screen_commands_layout_item_0".equals(tag)) {
                    return new AssistantContentScreenCommandsLayoutItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_content_screen_commands_layout_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM: {
                if ("layout/assistant_content_screen_resorces_layout_item_0".equals(tag)) {
                    return new AssistantContentScreenResorcesLayoutItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_content_screen_resorces_layout_item is invalid. Received: " + tag);
            }
            // One of four cases in this mapper that construct a class ending in Impl; the others
            // are command_search_examples, fragment_user_profile and login_notification_fragment.
            // The class named in the case is the one built, and the caller receives it typed as
            // ViewDataBinding.
            case  LAYOUT_ASSISTANTDETAILSFRAGMENT: {
                if ("layout/assistant_details_fragment_0".equals(tag)) {
                    return new AssistantDetailsFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_details_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTDISCOVERITEMVIEW: {
                if ("layout/assistant_discover_item_view_0".equals(tag)) {
                    return new AssistantDiscoverItemViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_discover_item_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTEXPLOREFRAGMENT: {
                if ("layout/assistant_explore_fragment_0".equals(tag)) {
                    return new AssistantExploreFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_explore_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT: {
                if ("layout/assistant_inbox_fragment_layout_0".equals(tag)) {
                    return new AssistantInboxFragmentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_inbox_fragment_layout is invalid. Received: " + tag);
            }
            // Internal number 25, and (25 - 1) / 50 = 0, so this case sits in the first part
            // method.
            case  LAYOUT_ASSISTANTLANDINGCARDAPPS: {
                if ("layout/assistant_landing_card_apps_0".equals(tag)) {
                    // assistant_landing_card_apps builds AssistantItemBinding.
                    // assistant_landing_item_todos builds AssistantLandingItemTodosBinding.
                    return new AssistantItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_card_apps is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE: {
                if ("layout/assistant_landing_card_empty_state_0".equals(tag)) {
                    // assistant_landing_card_empty_state builds AssistantLandingCardEmptyStateBinding.
                    // assistant_poll_stars builds AssistantPollStarsBinding and
                    // item_assistant_carousel_feed builds AssistantCardBinding, both in
                    // getDataBinderPart1.
                    return new AssistantLandingCardEmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_card_empty_state is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGCARDINBOX: {
                if ("layout/assistant_landing_card_inbox_0".equals(tag)) {
                    return new AssistantLandingCardInboxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_card_inbox is invalid. Received: " + tag);
            }
            // assistant_landing_card_notifications builds AssistantNotificationBinding, while
            // assistant_landing_item_notification builds SwipeItemBinding and
            // item_assistant_notification builds ItemAssistantNotificationBinding in
            // getDataBinderPart2, so the three notification layouts have unrelated classes.
            case  LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS: {
                if ("layout/assistant_landing_card_notifications_0".equals(tag)) {
                    return new AssistantNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_card_notifications is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS: {
                if ("layout/assistant_landing_card_quick_actions_0".equals(tag)) {
                    return new AssistantLandingCardQuickActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_card_quick_actions is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGCARDSERVICES: {
                if ("layout/assistant_landing_card_services_0".equals(tag)) {
                    return new AssistantLandingCardServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_card_services is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGCARDTODOS: {
                if ("layout/assistant_landing_card_todos_0".equals(tag)) {
                    return new AssistantLandingCardTodosBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_card_todos is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS: {
                if ("layout/assistant_landing_empty_notifications_0".equals(tag)) {
                    return new AssistantLandingEmptyNotificationsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_empty_notifications is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE: {
                if ("layout/assistant_landing_explore_empty_state_0".equals(tag)) {
                    return new AssistantLandingExploreEmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_explore_empty_state is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGFRAGMENT: {
                if ("layout/assistant_landing_fragment_0".equals(tag)) {
                    return new AssistantLandingFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_fragment is invalid. Received: " + tag);
            }
            // assistant_landing_header builds EmptyStateBinding, a name unrelated to the layout's;
            // trace this layout by its name, not by the class.
            case  LAYOUT_ASSISTANTLANDINGHEADER: {
                if ("layout/assistant_landing_header_0".equals(tag)) {
                    return new EmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE: {
                if ("layout/assistant_landing_inbox_empty_state_0".equals(tag)) {
                    return new AssistantLandingInboxEmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_inbox_empty_state is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE: {
                if ("layout/assistant_landing_inbox_error_state_0".equals(tag)) {
                    return new AssistantLandingInboxErrorStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_inbox_error_state is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE: {
                if ("layout/assistant_landing_inbox_loading_state_0".equals(tag)) {
                    return new AssistantLandingInboxLoadingStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_inbox_loading_state is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGITEMAPPS: {
                if ("layout/assistant_landing_item_apps_0".equals(tag)) {
                    // assistant_landing_item_apps builds AssistantLandingItemAppsBinding. This is
                    // distinct from ActivityAssistantExploreBinding and
                    // AssistantExploreFragmentBinding used above.
                    return new AssistantLandingItemAppsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_item_apps is invalid. Received: " + tag);
            }
            // assistant_landing_item_inbox builds InboxItemBinding.
            case  LAYOUT_ASSISTANTLANDINGITEMINBOX: {
                if ("layout/assistant_landing_item_inbox_0".equals(tag)) {
                    return new InboxItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_item_inbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY: {
                if ("layout/assistant_landing_item_inbox_empty_0".equals(tag)) {
                    return new AssistantLandingItemInboxEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_item_inbox_empty is invalid. Received: " + tag);
            }
            // assistant_landing_item_notification builds SwipeItemBinding.
            case  LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION: {
                if ("layout/assistant_landing_item_notification_0".equals(tag)) {
                    return new SwipeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_item_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGITEMQUICKACTION: {
                if ("layout/assistant_landing_item_quick_action_0".equals(tag)) {
                    return new AssistantLandingItemQuickActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_item_quick_action is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGITEMSERVICES: {
                if ("layout/assistant_landing_item_services_0".equals(tag)) {
                    return new AssistantLandingItemServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_item_services is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGITEMTODOS: {
                if ("layout/assistant_landing_item_todos_0".equals(tag)) {
                    return new AssistantLandingItemTodosBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_item_todos is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLANDINGLOADING: {
                if ("layout/assistant_landing_loading_0".equals(tag)) {
                    return new AssistantLandingLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_landing_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTLASTSEARCHES: {
                if ("layout/assistant_last_searches_0".equals(tag)) {
                    return new AssistantLastSearchesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_last_searches is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT: {
                if ("layout/assistant_notifications_fragment_0".equals(tag)) {
                    return new AssistantNotificationsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_notifications_fragment is invalid. Received: " + tag);
            }
            // Internal number 49, the second-to-last case of the first block.
            case  LAYOUT_ASSISTANTPOLL: {
                if ("layout/assistant_poll_0".equals(tag)) {
                    // assistant_poll builds AssistantMessageBinding. item_assistant_html_message
                    // builds ItemAssistantHtmlMessageBinding in getDataBinderPart1.
                    return new AssistantMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_poll is invalid. Received: " + tag);
            }
            // assistant_poll_button is number 50, the last case of this method;
            // assistant_poll_button_with_image, at 51, is handled by getDataBinderPart1.
            case  LAYOUT_ASSISTANTPOLLBUTTON: {
                if ("layout/assistant_poll_button_0".equals(tag)) {
                    return new AssistantPollButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_poll_button is invalid. Received: " + tag);
            }
        }
        // Reached only for a number with no case above, such as 51 passed in a direct call;
        // getDataBinder never sends this method a number outside 1 to 50.
        return null;
    }

    /**
     * Builds bindings for internal numbers 51 to 100 under the same rule as getDataBinderPart0:
     * one accepted tag per case, IllegalArgumentException on a mismatch, and null for numbers
     * outside the block.
     */
    public final ViewDataBinding getDataBinderPart1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of this block, number 51.
            case  LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE: {
                if ("layout/assistant_poll_button_with_image_0".equals(tag)) {
                    return new AssistantPollButtonWithImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_poll_button_with_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTPOLLSTARS: {
                if ("layout/assistant_poll_stars_0".equals(tag)) {
                    return new AssistantPollStarsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_poll_stars is invalid. Received: " + tag);
            }
            // assistant_resource_item_view builds AssistantActionBinding.
            case  LAYOUT_ASSISTANTRESOURCEITEMVIEW: {
                if ("layout/assistant_resource_item_view_0".equals(tag)) {
                    return new AssistantActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_resource_item_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANTSEARCHFRAGMENT: {
                if ("layout/assistant_search_fragment_0".equals(tag)) {
                    return new AssistantSearchFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_search_fragment is invalid. Received: " + tag);
            }
            // The layout name is spelled assistant_sevices_intro_layout, and the tag check below
            // uses that spelling; it builds AssistantImageBinding.
            case  LAYOUT_ASSISTANTSEVICESINTROLAYOUT: {
                if ("layout/assistant_sevices_intro_layout_0".equals(tag)) {
                    return new AssistantImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_sevices_intro_layout is invalid. Received: " + tag);
            }
            // assistant_tlc_item builds ExpandableItemBinding, while view_tlc_item and
            // view_tlc_action in getDataBinderPart2 build ViewTlcItemBinding and
            // TitledCarouselBinding.
            case  LAYOUT_ASSISTANTTLCITEM: {
                if ("layout/assistant_tlc_item_0".equals(tag)) {
                    return new ExpandableItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for assistant_tlc_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BASEFEEDSLISTLAYOUT: {
                if ("layout/base_feeds_list_layout_0".equals(tag)) {
                    return new BaseFeedsListLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_feeds_list_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BASEFRAGMENTCONTAINER: {
                if ("layout/base_fragment_container_0".equals(tag)) {
                    // base_fragment_container builds ToolbarContainerBinding. fragment_main_menu
                    // builds FragmentMainMenuBinding, a separate class.
                    return new ToolbarContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_fragment_container is invalid. Received: " + tag);
            }
            case  LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR: {
                if ("layout/base_fragment_container_no_toolbar_0".equals(tag)) {
                    return new BaseFragmentContainerNoToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_fragment_container_no_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_BASEFRAGMENTTOOLBARLAYOUT: {
                if ("layout/base_fragment_toolbar_layout_0".equals(tag)) {
                    return new BaseFragmentToolbarLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_fragment_toolbar_layout is invalid. Received: " + tag);
            }
            // carousel_following_footer_card builds DiscoverMoreBinding.
            case  LAYOUT_CAROUSELFOLLOWINGFOOTERCARD: {
                if ("layout/carousel_following_footer_card_0".equals(tag)) {
                    return new DiscoverMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carousel_following_footer_card is invalid. Received: " + tag);
            }
            // carousel_full_screen_item builds FeedImageBinding.
            case  LAYOUT_CAROUSELFULLSCREENITEM: {
                if ("layout/carousel_full_screen_item_0".equals(tag)) {
                    return new FeedImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carousel_full_screen_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CAROUSELHEADERCARD: {
                if ("layout/carousel_header_card_0".equals(tag)) {
                    return new CarouselHeaderCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carousel_header_card is invalid. Received: " + tag);
            }
            case  LAYOUT_CHANNELSLOADINGSTATE: {
                if ("layout/channels_loading_state_0".equals(tag)) {
                    // channels_loading_state builds ChannelsLoadingStateBinding.
                    return new ChannelsLoadingStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for channels_loading_state is invalid. Received: " + tag);
            }
            // Second of the four cases that construct an Impl class, here
            // CommandSearchExamplesBindingImpl.
            case  LAYOUT_COMMANDSEARCHEXAMPLES: {
                if ("layout/command_search_examples_0".equals(tag)) {
                    return new CommandSearchExamplesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for command_search_examples is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONGUESTSTATE: {
                if ("layout/common_guest_state_0".equals(tag)) {
                    return new CommonGuestStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_guest_state is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONMULTISTATEEMPTYVIEW: {
                if ("layout/common_multi_state_empty_view_0".equals(tag)) {
                    return new CommonMultiStateEmptyViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_multi_state_empty_view is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONMULTISTATEERRORVIEW: {
                if ("layout/common_multi_state_error_view_0".equals(tag)) {
                    return new CommonMultiStateErrorViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_multi_state_error_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTLISTFRAGMENT: {
                if ("layout/content_list_fragment_0".equals(tag)) {
                    // content_list_fragment builds ContentListBinding. activity_content_list uses
                    // ActivityContentListBinding and item_assistant_bot_items_vertical uses
                    // ItemAssistantBotItemsVerticalBinding; all three are separate classes.
                    return new ContentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMSHAREDRAWER: {
                if ("layout/custom_share_drawer_0".equals(tag)) {
                    return new CustomShareDrawerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_share_drawer is invalid. Received: " + tag);
            }
            // edit_profile_group_container builds CounterBinding, while the edit_profile_ field
            // items below build classes named after their layouts, except the spinner item.
            case  LAYOUT_EDITPROFILEGROUPCONTAINER: {
                if ("layout/edit_profile_group_container_0".equals(tag)) {
                    return new CounterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_profile_group_container is invalid. Received: " + tag);
            }
            // edit_profile_spinner_field_item builds TopicSpinnerBinding.
            case  LAYOUT_EDITPROFILESPINNERFIELDITEM: {
                if ("layout/edit_profile_spinner_field_item_0".equals(tag)) {
                    return new TopicSpinnerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_profile_spinner_field_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITPROFILESWITCHFIELDITEM: {
                if ("layout/edit_profile_switch_field_item_0".equals(tag)) {
                    return new EditProfileSwitchFieldItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_profile_switch_field_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITPROFILETEXTAREAITEM: {
                if ("layout/edit_profile_text_area_item_0".equals(tag)) {
                    return new EditProfileTextAreaItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_profile_text_area_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITPROFILETEXTINPUTFIELDITEM: {
                if ("layout/edit_profile_text_input_field_item_0".equals(tag)) {
                    return new EditProfileTextInputFieldItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_profile_text_input_field_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FEEDSFRAGMENT: {
                if ("layout/feeds_fragment_0".equals(tag)) {
                    return new FeedsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for feeds_fragment is invalid. Received: " + tag);
            }
            // Both the tag and the class FragmenUserProfileEditBinding keep the spelling
            // fragmen_user_profile_edit; a tag spelled fragment_user_profile_edit would not match
            // and would throw.
            case  LAYOUT_FRAGMENUSERPROFILEEDIT: {
                if ("layout/fragmen_user_profile_edit_0".equals(tag)) {
                    return new FragmenUserProfileEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragmen_user_profile_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANNELABOUT: {
                if ("layout/fragment_channel_about_0".equals(tag)) {
                    return new FragmentChannelAboutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_channel_about is invalid. Received: " + tag);
            }
            // fragment_dialog_url_entry builds SearchBarBinding.
            case  LAYOUT_FRAGMENTDIALOGURLENTRY: {
                if ("layout/fragment_dialog_url_entry_0".equals(tag)) {
                    return new SearchBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_url_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINMENU: {
                if ("layout/fragment_main_menu_0".equals(tag)) {
                    return new FragmentMainMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRIMVIDEO: {
                if ("layout/fragment_trim_video_0".equals(tag)) {
                    return new FragmentTrimVideoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trim_video is invalid. Received: " + tag);
            }
            // Third of the four cases that construct an Impl class, here
            // FragmentUserProfileBindingImpl.
            case  LAYOUT_FRAGMENTUSERPROFILE: {
                if ("layout/fragment_user_profile_0".equals(tag)) {
                    return new FragmentUserProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTBOTITEMS: {
                if ("layout/item_assistant_bot_items_0".equals(tag)) {
                    return new ItemAssistantBotItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_bot_items is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL: {
                if ("layout/item_assistant_bot_items_vertical_0".equals(tag)) {
                    return new ItemAssistantBotItemsVerticalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_bot_items_vertical is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTBOTMESSAGE: {
                if ("layout/item_assistant_bot_message_0".equals(tag)) {
                    return new ItemAssistantBotMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_bot_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTBOTPROGRESS: {
                if ("layout/item_assistant_bot_progress_0".equals(tag)) {
                    return new ItemAssistantBotProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_bot_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTCAROUSELCHANNEL: {
                if ("layout/item_assistant_carousel_channel_0".equals(tag)) {
                    return new ItemAssistantCarouselChannelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_carousel_channel is invalid. Received: " + tag);
            }
            // item_assistant_carousel_feed builds AssistantCardBinding, the only
            // item_assistant_carousel_ layout here whose class name does not begin with
            // ItemAssistantCarousel.
            case  LAYOUT_ITEMASSISTANTCAROUSELFEED: {
                if ("layout/item_assistant_carousel_feed_0".equals(tag)) {
                    return new AssistantCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_carousel_feed is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTCAROUSELLINK: {
                if ("layout/item_assistant_carousel_link_0".equals(tag)) {
                    return new ItemAssistantCarouselLinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_carousel_link is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTCAROUSELPOLL: {
                if ("layout/item_assistant_carousel_poll_0".equals(tag)) {
                    return new ItemAssistantCarouselPollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_carousel_poll is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTCAROUSELPROFILE: {
                if ("layout/item_assistant_carousel_profile_0".equals(tag)) {
                    return new ItemAssistantCarouselProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_carousel_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTCAROUSELSUMMARY: {
                if ("layout/item_assistant_carousel_summary_0".equals(tag)) {
                    return new ItemAssistantCarouselSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_carousel_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTCAROUSELVIEWALL: {
                if ("layout/item_assistant_carousel_view_all_0".equals(tag)) {
                    return new ItemAssistantCarouselViewAllBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_carousel_view_all is invalid. Received: " + tag);
            }
            // item_assistant_content_acknowledg builds ActionItemBinding.
            case  LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG: {
                if ("layout/item_assistant_content_acknowledg_0".equals(tag)) {
                    return new ActionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_content_acknowledg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTDATATABLE: {
                if ("layout/item_assistant_data_table_0".equals(tag)) {
                    return new ItemAssistantDataTableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_data_table is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTERRORMESSAGE: {
                if ("layout/item_assistant_error_message_0".equals(tag)) {
                    return new ItemAssistantErrorMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_error_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTHTMLMESSAGE: {
                if ("layout/item_assistant_html_message_0".equals(tag)) {
                    return new ItemAssistantHtmlMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_html_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS: {
                if ("layout/item_assistant_landing_empty_options_0".equals(tag)) {
                    return new ItemAssistantLandingEmptyOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_landing_empty_options is invalid. Received: " + tag);
            }
            // item_assistant_landing_services_chip builds SimpleTextBinding.
            case  LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP: {
                if ("layout/item_assistant_landing_services_chip_0".equals(tag)) {
                    return new SimpleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_landing_services_chip is invalid. Received: " + tag);
            }
            // Number 100, the last case of this method.
            case  LAYOUT_ITEMASSISTANTLASTSEARCH: {
                if ("layout/item_assistant_last_search_0".equals(tag)) {
                    return new ItemAssistantLastSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_last_search is invalid. Received: " + tag);
            }
        }
        // Null for numbers outside 51 to 100, which only a direct call can pass.
        return null;
    }

    /**
     * Builds bindings for internal numbers 101 to 147, the last and shortest block, under the same
     * tag rule as the other two part methods.
     */
    public final ViewDataBinding getDataBinderPart2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of this block, number 101.
            case  LAYOUT_ITEMASSISTANTNOTIFICATION: {
                if ("layout/item_assistant_notification_0".equals(tag)) {
                    return new ItemAssistantNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTSUMMARY: {
                if ("layout/item_assistant_summary_0".equals(tag)) {
                    return new ItemAssistantSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTTODO: {
                if ("layout/item_assistant_todo_0".equals(tag)) {
                    return new ItemAssistantTodoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_todo is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSISTANTUSERMESSAGE: {
                if ("layout/item_assistant_user_message_0".equals(tag)) {
                    return new ItemAssistantUserMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_assistant_user_message is invalid. Received: " + tag);
            }
            // loading_feeds_compose builds ComposeBinding.
            case  LAYOUT_LOADINGFEEDSCOMPOSE: {
                if ("layout/loading_feeds_compose_0".equals(tag)) {
                    return new ComposeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_feeds_compose is invalid. Received: " + tag);
            }
            case  LAYOUT_LOADINGSPINNERCARD: {
                if ("layout/loading_spinner_card_0".equals(tag)) {
                    return new LoadingSpinnerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_spinner_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGININPUTCOLLECTORFRAGMENT: {
                if ("layout/login_input_collector_fragment_0".equals(tag)) {
                    return new LoginInputCollectorFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_input_collector_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINMULTISTATEVIEW: {
                if ("layout/login_multi_state_view_0".equals(tag)) {
                    return new LoginMultiStateViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_multi_state_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW: {
                if ("layout/login_multitenant_input_collector_view_0".equals(tag)) {
                    return new LoginMultitenantInputCollectorViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_multitenant_input_collector_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINMULTITENANTVIEW: {
                if ("layout/login_multitenant_view_0".equals(tag)) {
                    return new LoginMultitenantViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_multitenant_view is invalid. Received: " + tag);
            }
            // Last of the four cases that construct an Impl class, here
            // LoginNotificationFragmentBindingImpl.
            case  LAYOUT_LOGINNOTIFICATIONFRAGMENT: {
                if ("layout/login_notification_fragment_0".equals(tag)) {
                    return new LoginNotificationFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_notification_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINPILLLAYOUT: {
                if ("layout/login_pill_layout_0".equals(tag)) {
                    return new LoginPillLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_pill_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINSSOFRAGMENT: {
                if ("layout/login_sso_fragment_0".equals(tag)) {
                    return new LoginSsoFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_sso_fragment is invalid. Received: " + tag);
            }
            // main_profile_group_container builds IconToggleBinding, while
            // edit_profile_group_container in getDataBinderPart1 builds CounterBinding, so the two
            // group containers have unrelated binding classes.
            case  LAYOUT_MAINPROFILEGROUPCONTAINER: {
                if ("layout/main_profile_group_container_0".equals(tag)) {
                    return new IconToggleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_profile_group_container is invalid. Received: " + tag);
            }
            case  LAYOUT_MAINPROFILETEXTINPUTFIELDITEM: {
                if ("layout/main_profile_text_input_field_item_0".equals(tag)) {
                    // main_profile_text_input_field_item builds TextItemBinding (over ProfileTextFieldBinding).
                    // edit_profile_text_input_field_item uses EditProfileTextInputFieldItemBinding
                    // instead.
                    return new TextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_profile_text_input_field_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ORGCHARTPROFILEITEM: {
                if ("layout/org_chart_profile_item_0".equals(tag)) {
                    return new OrgChartProfileItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for org_chart_profile_item is invalid. Received: " + tag);
            }
            // permission_dialog builds CardActionBinding.
            case  LAYOUT_PERMISSIONDIALOG: {
                if ("layout/permission_dialog_0".equals(tag)) {
                    return new CardActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_PLAYERACTIVITY: {
                if ("layout/player_activity_0".equals(tag)) {
                    return new PlayerActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
            }
            // program_list_activity builds ProgramListBinding; the next case, program_list_row,
            // builds ProgramListRowBinding.
            case  LAYOUT_PROGRAMLISTACTIVITY: {
                if ("layout/program_list_activity_0".equals(tag)) {
                    return new ProgramListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_PROGRAMLISTROW: {
                if ("layout/program_list_row_0".equals(tag)) {
                    return new ProgramListRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for program_list_row is invalid. Received: " + tag);
            }
            // promoted_channel_list_card builds ArticleCardBinding.
            case  LAYOUT_PROMOTEDCHANNELLISTCARD: {
                if ("layout/promoted_channel_list_card_0".equals(tag)) {
                    return new ArticleCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for promoted_channel_list_card is invalid. Received: " + tag);
            }
            case  LAYOUT_QUESTIONDATEPICKER: {
                if ("layout/question_date_picker_0".equals(tag)) {
                    return new QuestionDatePickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_date_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_QUESTIONDROPDOWN: {
                if ("layout/question_dropdown_0".equals(tag)) {
                    return new QuestionDropdownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
            }
            case  LAYOUT_QUESTIONTEXT: {
                if ("layout/question_text_0".equals(tag)) {
                    return new QuestionTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_text is invalid. Received: " + tag);
            }
            case  LAYOUT_SCIMAGEVIEW: {
                if ("layout/sc_image_view_0".equals(tag)) {
                    // sc_image_view builds ScImageViewBinding.
                    return new ScImageViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sc_image_view is invalid. Received: " + tag);
            }
            // session_guard_activity builds MiriFenActivityBinding; the two session_guard_ cases
            // after it build FingerprintOutlineBinding and MiriFenPasswordFragmentBinding.
            case  LAYOUT_SESSIONGUARDACTIVITY: {
                if ("layout/session_guard_activity_0".equals(tag)) {
                    return new MiriFenActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for session_guard_activity is invalid. Received: " + tag);
            }
            // session_guard_fragment builds FingerprintOutlineBinding.
            case  LAYOUT_SESSIONGUARDFRAGMENT: {
                if ("layout/session_guard_fragment_0".equals(tag)) {
                    return new FingerprintOutlineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for session_guard_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_SESSIONGUARDPASSWORDFRAGMENT: {
                if ("layout/session_guard_password_fragment_0".equals(tag)) {
                    return new MiriFenPasswordFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for session_guard_password_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_SHAREROW: {
                if ("layout/share_row_0".equals(tag)) {
                    return new ShareRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for share_row is invalid. Received: " + tag);
            }
            case  LAYOUT_SHORTLISTCARD: {
                if ("layout/short_list_card_0".equals(tag)) {
                    return new ShortListCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for short_list_card is invalid. Received: " + tag);
            }
            case  LAYOUT_SHORTLISTCARDPROFILE: {
                if ("layout/short_list_card_profile_0".equals(tag)) {
                    return new ShortListCardProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for short_list_card_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_SHORTLISTROW: {
                if ("layout/short_list_row_0".equals(tag)) {
                    return new ShortListRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for short_list_row is invalid. Received: " + tag);
            }
            case  LAYOUT_SHORTLISTLOADINGSTATE: {
                if ("layout/shortlist_loading_state_0".equals(tag)) {
                    return new ShortlistLoadingStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shortlist_loading_state is invalid. Received: " + tag);
            }
            // slider_image_view builds FeedPagerBinding, while carousel_full_screen_item builds
            // FeedImageBinding in getDataBinderPart1.
            case  LAYOUT_SLIDERIMAGEVIEW: {
                if ("layout/slider_image_view_0".equals(tag)) {
                    return new FeedPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for slider_image_view is invalid. Received: " + tag);
            }
            // The tag keeps the spelling submission_resent_activity_shortlist_card. The case
            // builds ShortListBinding, which is distinct from the ShortListCardBinding and
            // ShortListRowBinding built above.
            case  LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD: {
                if ("layout/submission_resent_activity_shortlist_card_0".equals(tag)) {
                    return new ShortListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for submission_resent_activity_shortlist_card is invalid. Received: " + tag);
            }
            case  LAYOUT_SUBMITPREFERENCESBOTTOMSHEET: {
                if ("layout/submit_preferences_bottom_sheet_0".equals(tag)) {
                    return new SubmitPreferencesBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for submit_preferences_bottom_sheet is invalid. Received: " + tag);
            }
            // toolbar builds ToolbarBinding; base_fragment_container builds the separate
            // ToolbarContainerBinding.
            case  LAYOUT_TOOLBAR: {
                if ("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_USERPROFILECAROUSELCARD: {
                if ("layout/user_profile_carousel_card_0".equals(tag)) {
                    return new UserProfileCarouselCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for user_profile_carousel_card is invalid. Received: " + tag);
            }
            case  LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD: {
                if ("layout/user_profile_group_info_shortlist_card_0".equals(tag)) {
                    return new UserProfileGroupInfoShortlistCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for user_profile_group_info_shortlist_card is invalid. Received: " + tag);
            }
            case  LAYOUT_USERPROFILELOADINGSTATE: {
                if ("layout/user_profile_loading_state_0".equals(tag)) {
                    return new UserProfileLoadingStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for user_profile_loading_state is invalid. Received: " + tag);
            }
            case  LAYOUT_USERPROFILESHORTLISTCARD: {
                if ("layout/user_profile_shortlist_card_0".equals(tag)) {
                    return new UserProfileShortlistCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for user_profile_shortlist_card is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWARTICLEACTIONS: {
                if ("layout/view_article_actions_0".equals(tag)) {
                    return new ViewArticleActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_article_actions is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWASSISTANTAVATAR: {
                if ("layout/view_assistant_avatar_0".equals(tag)) {
                    return new ViewAssistantAvatarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_assistant_avatar is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWASSISTANTRUNCOMMAND: {
                if ("layout/view_assistant_run_command_0".equals(tag)) {
                    return new ViewAssistantRunCommandBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_assistant_run_command is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSUBMISSION: {
                if ("layout/view_submission_0".equals(tag)) {
                    return new ViewSubmissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_submission is invalid. Received: " + tag);
            }
            // view_tlc_action builds TitledCarouselBinding.
            case  LAYOUT_VIEWTLCACTION: {
                if ("layout/view_tlc_action_0".equals(tag)) {
                    return new TitledCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_tlc_action is invalid. Received: " + tag);
            }
            // view_tlc_item is number 147, the last case handled by any part method.
            case  LAYOUT_VIEWTLCITEM: {
                if ("layout/view_tlc_item_0".equals(tag)) {
                    return new ViewTlcItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_tlc_item is invalid. Received: " + tag);
            }
        }
        // Null for numbers outside 101 to 147, including any number from 148 upward passed in a
        // direct call.
        return null;
    }
}
