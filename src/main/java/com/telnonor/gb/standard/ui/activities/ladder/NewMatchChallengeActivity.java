/*
 * Builds a new ladder match challenge from a form and hands it to the roster screen. The launching
 * intent supplies the team, standing, ladder id and title. The presenter then calls back into
 * onMatchChallenge with the ladder's challenge template, which fills the rows for games, players,
 * restriction, mapset and template-defined extra fields. Each selectable row opens
 * NewChallengeCheckboxActivity under its own request code, and onActivityResult writes the
 * returned choice back into the index fields and the additionalSettings map. onClickPickRoster
 * reads all of that state into a NewMatchChallengeRequest, checks required fields and the
 * scheduled time, and either marks the missing rows or starts RosterMatchChallengeActivity; the
 * games, players and mapset lists it reads stay empty until onMatchChallenge has run.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerNewMatchChallengeComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.NewMatchChallengeModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.new_match_challenge.NewMatchChallengePresenter;
import com.telnonor.gb.standard.mvp.view.new_match_challenge.NewMatchChallengeView;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.ChallengeTemplateField;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.FieldRequest;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.LadderMatchChallengeMeta;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.Mapset;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.NewMatchChallengeRequest;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.util.NewChallengeCheckboxActivity;
import com.telnonor.gb.standard.ui.activities.util.UniversalListItem;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.widgets.FailureSnickers;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.Util;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

public class NewMatchChallengeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
		TimePickerDialog.OnTimeSetListener, NewMatchChallengeView {

	/**
	 * Request codes for the picker activity; onActivityResult uses them to tell apart which row a
	 * result belongs to. MATCH_RESTRICTION is also passed to the picker as the "request_code"
	 * extra.
	 */
	private static final int GAMES = 1;
	private static final int PLAYERS = 2;
	public static final int MATCH_RESTRICTION = 3;
	private static final int MAP_SET = 4;
	private static final int ADDITIONAL_SETTINGS = 5;

	/**
	 * Set by initDagger, attached to this view in onCreate and detached in onDestroy.
	 */
	@Inject
	NewMatchChallengePresenter mPresenter;

	@BindView(R.id.info_text)
	TextView mInfoText;
	@BindView(R.id.root)
	RelativeLayout mRoot;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.toolbar_title_wrapper)
	LinearLayout mToolbarTitleWrapper;
	@BindView(R.id.toolbar_subtitle)
	TextView mToolbarSubtitle;
	@BindView(R.id.scroll_view)
	NestedScrollView mScrollView;
	@BindView(R.id.available_now)
	TextView mAvailableNow;
	@BindView(R.id.schedule)
	TextView mSchedule;
	@BindView(R.id.games_layout)
	LinearLayout mGamesLayout;
	@BindView(R.id.schedule_expandable_layout)
	ExpandableLayout mScheduleExpandableLayout;
	@BindView(R.id.date_layout)
	LinearLayout mDateLayout;
	@BindView(R.id.time_layout)
	LinearLayout mTimeLayout;
	@BindView(R.id.players_layout)
	LinearLayout mPlayersLayout;
	@BindView(R.id.restrictions_layout)
	LinearLayout mRestrictionsLayout;
	@BindView(R.id.team_name)
	TextView mTeamName;
	@BindView(R.id.avatar)
	RoundedImageView mAvatar;
	@BindView(R.id.wins)
	TextView mWins;
	@BindView(R.id.loses)
	TextView mLoses;
	@BindView(R.id.experience)
	TextView mExperience;
	@BindView(R.id.rank)
	TextView mRank;
	@BindView(R.id.rank_suffix)
	TextView mRankSuffix;
	@BindView(R.id.games_text)
	TextView mGamesText;
	@BindView(R.id.date_text)
	TextView mDate;
	@BindView(R.id.time_text)
	TextView mTime;
	@BindView(R.id.players_text)
	TextView mPlayersText;
	@BindView(R.id.restrictions_text)
	TextView mRestrictionsText;
	@BindView(R.id.custom_mapset_layout)
	LinearLayout mCustomMapSetLayout;
	@BindView(R.id.custom_mapset_text)
	TextView mCustomMapSetText;
	@BindView(R.id.additional_settings_layout)
	LinearLayout mAdditionalSettingsLayout;
	@BindView(R.id.additional_settings_container)
	LinearLayout mAdditionalSettingsContainer;

	private boolean isPremium;
	private Standing standing;
	/**
	 * 0 means anyone can accept and 1 means premium teams only; these match the picker item ids
	 * and map onto setPremiumOnly.
	 */
	private int matchRestrictionIndex = 0;
	/**
	 * Position in games of the current choice; it starts at the template default and is updated
	 * from picker results.
	 */
	private int gameDefaultIndex;
	private int playersDefaultIndex;
	/**
	 * Position in mapSetList, not a mapset id; position 0 is the standard mapset inserted by
	 * onMatchChallenge.
	 */
	private int mapSetIndex = 0;
	private long ladderId;
	private String ladderTitle;
	private TeamInfoResponse team;
	private List<Mapset> mapSetList = new ArrayList<>();
	private List<ChallengeTemplateField> challengeTemplateFields = new ArrayList<>();
	/**
	 * The two tab handlers always flip these flags together; onClickPickRoster reads only
	 * SCHEDULE_MATCH.
	 */
	private boolean AVAILABLE_NOW = true;
	private boolean SCHEDULE_MATCH = false;
	private List<Long> games = new ArrayList<>();
	private List<Long> players = new ArrayList<>();
	/**
	 * Field id to the field and its selected option positions. LinkedHashMap keeps template order,
	 * so request fields and validation follow the order the rows were built in.
	 */
	private Map<Integer, Pair<ChallengeTemplateField, ArrayList<Integer>>> additionalSettings =
			new LinkedHashMap<>();
	/**
	 * Parts of the scheduled time: hour is 0–23, and monthOfYear is 1–12 because onDateSet
	 * converts the picker's 0-based month.
	 */
	private int hour;
	private int min;
	private int dayOfMonth;
	private int year;
	private int monthOfYear;
	private ChallengeTemplate challengeTemplate;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_match_challenge);
		// Views must be bound before anything touches them, and the presenter is attached before
		// getMatchChallenge so its callback has a view to reach.
		ButterKnife.bind(this);
		initDagger();
		mPresenter.attachView(this);

		setSupportActionBar(mToolbar);
		hideToolbarTitle();
		initBlurredToolbar();
		mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

		team = getIntent().getParcelableExtra("team_data");
		standing = getIntent().getParcelableExtra("standing");
		ladderTitle = getIntent().getStringExtra("title");
		// -1 is the "no ladder id" marker checked below.
		ladderId = getIntent().getLongExtra("ladder_id", -1);
		isPremium = getIntent().getBooleanExtra("is_premium", false);

		// Without team data or a ladder id nothing is requested; the screen closes with a toast.
		if (team != null && ladderId != -1) {
			mPresenter.getMatchChallenge(ladderId);
			mToolbarSubtitle.setText(String.format(getString(R.string.ladder_title_format), ladderTitle));
			initTeamSection();
		} else {
			finish();
			Toast.makeText(NewMatchChallengeActivity.this, R.string.invalid_data, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Builds the component from the application component and injects mPresenter, so this must run
	 * before the presenter is used.
	 */
	private void initDagger() {
		DaggerNewMatchChallengeComponent.builder()
				.applicationComponent(getApplicationComponent())
				.contextModule(new ContextModule(getApplicationContext()))
				.newMatchChallengeModule(new NewMatchChallengeModule())
				.build()
				.inject(this);
	}

	/**
	 * Fills the header from team and standing; with no standing it shows zero wins, losses and XP
	 * and the unranked label.
	 */
	private void initTeamSection() {
		// Glide team avatar
		Glide.with(getApplicationContext())
				.load(team.getTeam().getAvatarUrl())
				.centerCrop()
				.into(mAvatar);

		// Clears both the absolute and the relative compound drawable slots; the relative setter
		// exists from API 17 only, hence the version check.
		if (!isPremium) {
			mTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				mTeamName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
			}
		} else {
			mTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.premium_member_icon, 0);
		}

		mTeamName.setText(team.getTeam().getName());

		if (standing != null) {
			mWins.setText(String.format(getString(R.string.wins_format), standing.getWins()));
			mLoses.setText(String.format(getString(R.string.loses_format), standing.getLosses()));
			// XP is rounded up for display, so 12.1 shows as 13.
			mExperience.setText(String.format(getString(R.string.xp_format), (int) Math.ceil(standing.getXp())));

			// The UNRANKED marker shows a text label and hides the ordinal suffix; any other rank
			// gets its suffix from Util.getNumberSuffix.
			if (standing.getRank() != Standing.UNRANKED) {
				mRank.setText(String.valueOf(standing.getRank()));
				mRankSuffix.setText(Util.getNumberSuffix(standing.getRank()));
			} else {
				mRank.setText(getString(R.string.unranked));
				mRankSuffix.setVisibility(View.GONE);
			}
		} else {
			mWins.setText(String.format(getString(R.string.wins_format), 0));
			mLoses.setText(String.format(getString(R.string.loses_format), 0));
			mExperience.setText(String.format(getString(R.string.xp_format), 0));
			mRank.setText(getString(R.string.unranked));
			mRankSuffix.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.back_arrow)
	void onBackArrowClick() {
		onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.detachView();
	}

	/**
	 * Restores tab styling, collapses the schedule panel and switches the flags back to immediate
	 * availability; the stored date and time are left as they are.
	 */
	@OnClick(R.id.available_now)
	void onClickAvailableNow() {
		mAvailableNow.setBackgroundResource(R.drawable.tournaments_upcoming_tab_background);
		mSchedule.setBackgroundResource(android.R.color.transparent);
		mScheduleExpandableLayout.collapse();
		mInfoText.setText(R.string.match_active_will_be_active);
		AVAILABLE_NOW = true;
		SCHEDULE_MATCH = false;
	}

	@OnClick(R.id.schedule)
	void onClickSchedule() {
		mAvailableNow.setBackgroundResource(android.R.color.transparent);
		mSchedule.setBackgroundResource(R.drawable.tournaments_recent_tab_background);
		mScheduleExpandableLayout.expand();
		mInfoText.setText(R.string.schedule_match_info);
		AVAILABLE_NOW = false;
		SCHEDULE_MATCH = true;

		// Pre-fills the schedule with the current local time rounded up to the next quarter hour.
		// The date comes from now and moves to the next day when the hour wraps.
		LocalDateTime localDateTime = LocalDateTime.now(ZoneId.of(TimeZone.getDefault().getID()));

		// These locals shadow the hour and min fields; they are copied into the fields after
		// rounding.
		int hour = localDateTime.getHour();
		int min = localDateTime.getMinute();
		dayOfMonth = localDateTime.getDayOfMonth();
		year = localDateTime.getYear();
		monthOfYear = localDateTime.getMonthValue();

		// Rounds minutes up to the next quarter hour: 14:07 gives 14:15 and 14:50 gives 15:00. An
		// exact :00 falls through to the last branch and keeps 0. LocalDateTime minutes never
		// reach 60, so the fourth branch covers 46–59.
		if (min > 0 && min <= 15) {
			min = 15;
		} else if (min > 15 && min <= 30) {
			min = 30;
		} else if (min > 30 && min <= 45) {
			min = 45;
		} else if (min > 45 && min <= 60) {
			min = 0;
			// At 23:46–23:59 the time becomes 0:00 and plusDays moves day, month and year
			// together, so 31 December rolls over to 1 January.
			if (hour == 23) {
				hour = 0;
				localDateTime = localDateTime.plusDays(1);
				dayOfMonth = localDateTime.getDayOfMonth();
				year = localDateTime.getYear();
				monthOfYear = localDateTime.getMonthValue();
			} else {
				hour++;
			}
		} else {
			min = 0;
		}

		this.hour = hour;
		this.min = min;

		// Hours 12–23 are shown with PM, all others with AM, on a 12-hour clock. Only 0 needs
		// padding, since the rounded minutes are 0, 15, 30 or 45.
		if (hour >= 12) {
			mTime.setText(((hour == 12 ? 12 : hour - 12) + ":" + (min == 0 ? "00" : min) + " " + "PM " +
					displayTimeZone(TimeZone.getDefault())));
		} else {
			mTime.setText(((hour == 0 ? 12 : hour) + ":" + (min == 0 ? "00" : min) + " " + "AM " +
					displayTimeZone(TimeZone.getDefault())));
		}

		// The date label uses localDateTime, which was moved forward only in the midnight wrap
		// case.
		mDate.setText(getPrettyPlayTime(localDateTime));
	}

	/**
	 * The date picker allows only today and tomorrow: the minimum is now and the maximum is now
	 * plus one day.
	 */
	@OnClick(R.id.date_layout)
	void onClickDateLayout() {

		Calendar now = Calendar.getInstance();
		com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd =
				com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(NewMatchChallengeActivity.this,
						0, 0, 0);

		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 1);

		dpd.setMinDate(now);
		// Opens on the day view rather than the year list; the tag names the dialog fragment.
		dpd.showYearPickerFirst(false);
		dpd.setThemeDark(true);
		dpd.setMaxDate(calendar);

		dpd.show(getFragmentManager(), DATE_PICKER_DIALOG);
	}

	private static final String DATE_PICKER_DIALOG = "DatePickerDialog";
	private static final String TIME_PICKER_DIALOG = "TimePickerDialog";

	@OnClick(R.id.time_layout)
	void onClickTimeLayout() {
		// The 12-hour picker has false as its 24-hour flag. setTimeInterval(1, 15) limits minutes
		// to 0, 15, 30 and 45, which matches the rounding in onClickSchedule.
		TimePickerDialog tpd = com.wdullaer.materialdatetimepicker.time.TimePickerDialog.newInstance(
				NewMatchChallengeActivity.this, 0, 0, false);
		tpd.setTimeInterval(1, 15);
		tpd.setThemeDark(true);
		tpd.show(getFragmentManager(), TIME_PICKER_DIALOG);
	}

	/**
	 * The picker month is 0-based; adding 1 matches getMonthValue and the withMonth call in
	 * onClickPickRoster.
	 */
	@Override
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
		this.monthOfYear = monthOfYear + 1;
		this.year = year;
		this.dayOfMonth = dayOfMonth;

		LocalDateTime localDateTime = LocalDateTime.now();
		// The label is built from the current date-time with month, day and year replaced; only
		// its date part is shown.
		mDate.setText(getPrettyPlayTime(localDateTime.withMonth(monthOfYear + 1)
				.withDayOfMonth(dayOfMonth)
				.withYear(year)));
	}

	/**
	 * Stores 24-hour values; the label repeats the 12-hour format of onClickSchedule. Because of
	 * the 15-minute interval, only 0 needs padding.
	 */
	@Override
	public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
		hour = hourOfDay;
		min = minute;
		if (hourOfDay >= 12) {
			mTime.setText(((hourOfDay == 12 ? 12 : hourOfDay - 12) + ":" + (minute == 0 ? "00" : minute) + " " + "PM " +
					displayTimeZone(TimeZone.getDefault())));
		} else {
			mTime.setText(((hourOfDay == 0 ? 12 : hourOfDay) + ":" + (minute == 0 ? "00" : minute) + " " + "AM " +
					displayTimeZone(TimeZone.getDefault())));
		}
	}

	@SuppressLint("DefaultLocale")
	private static String displayTimeZone(TimeZone tz) {

		// The current offset includes daylight saving. Example: -5:30 gives hours -5 and minutes -330 -
		// (-300) = -30, shown as 30, so the result is "(GMT-5:30)". For negative hours %d prints
		// the minus sign itself.
		long hours = TimeUnit.MILLISECONDS.toHours(tz.getOffset(System.currentTimeMillis()));
		long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getOffset(System.currentTimeMillis())) -
				TimeUnit.HOURS.toMinutes(hours);

		minutes = Math.abs(minutes);

		String result;
		// A zero offset goes to the else branch and prints "(GMT0:00)"; positive hours need the
		// explicit plus sign.
		if (hours > 0) {
			result = String.format("(GMT+%d:%02d)", hours, minutes);
		} else {
			result = String.format("(GMT%d:%02d)", hours, minutes);
		}

		return result;
	}

	/**
	 * Presenter callback carrying the template, mapsets and extra fields; it sets the row labels
	 * and then wires each row.
	 */
	@Override
	@SuppressLint("DefaultLocale")
	public void onMatchChallenge(ResponseWrapper<LadderMatchChallengeMeta> wrapper) {

		// Kept so it can be forwarded to the roster screen.
		challengeTemplate = wrapper.getBody().getChallengeTemplate();
		// A standard entry with id 0 goes at position 0, so mapSetIndex 0 means standard and every
		// server mapset sits one position later.
		mapSetList = wrapper.getBody().getMapsets();
		// Add default mapset to our temporary model
		mapSetList.add(0,
				new Mapset(0L, getString(R.string.standard_map)));

		challengeTemplateFields = wrapper.getBody().getFields();

		// Default game title
		mGamesText.setText(String.format("Best of %d games",
				wrapper.getBody().getChallengeTemplate().getGames()
						.get((int) wrapper.getBody().getChallengeTemplate().getGamesDefaultIndex())));

		long defaultItemPlayer;
		// Default players title
		if (wrapper.getBody().getChallengeTemplate().getPlayersDefaultIndex() >= 0) {
			defaultItemPlayer = wrapper.getBody().getChallengeTemplate().getPlayers()
					.get((int)wrapper.getBody().getChallengeTemplate().getPlayersDefaultIndex());
		} else {
			defaultItemPlayer = wrapper.getBody().getChallengeTemplate().getPlayers().get(0);
		}

		mPlayersText.setText(String.format("%dv%d", defaultItemPlayer, defaultItemPlayer));

		// Default restrictions title
		mRestrictionsText.setText(getString(R.string.anyone_can_accept_match));

		// The last call passes mapSetIndex, which is 0 here, the same as the standard mapset's id,
		// so fields tied to id 0 show first.
		gamesItemLayout(wrapper);
		playersItemLayout(wrapper);
		matchRestrictionLayout();
		customMapSetLayout(wrapper);
		generateAdditionalSettings(mapSetIndex);
	}

	/**
	 * List items carry the mapset id as their id, so the picker result read in onActivityResult is
	 * an id, which is turned back into a position there.
	 */
	private void customMapSetLayout(ResponseWrapper<LadderMatchChallengeMeta> wrapper) {
		mCustomMapSetText.setText(getString(R.string.standard_map));

		ArrayList<UniversalListItem> items = new ArrayList<>();
		for (int i = 0; i < wrapper.getBody().getMapsets().size(); i++) {
			// Generate elements list
			UniversalListItem item = new UniversalListItem();
			item.setId(wrapper.getBody().getMapsets().get(i).getId());
			item.setText(wrapper.getBody().getMapsets().get(i).getTitle());
			items.add(item);
		}

		mCustomMapSetLayout.setOnClickListener(view -> {
			Intent intent =
					new Intent(getApplicationContext(), NewChallengeCheckboxActivity.class);
			intent.putExtra("title",
					getString(R.string.custom_mapset));
			intent.putExtra("min", 1);
			intent.putExtra("max", 1);
			intent.putExtra("default_index", mapSetIndex);
			intent.putParcelableArrayListExtra("extra_list",
					items);
			startActivityForResult(intent,
					MAP_SET);
		});
	}

	/**
	 * The two fixed items use ids 0 and 1, the same values kept in matchRestrictionIndex.
	 */
	private void matchRestrictionLayout() {

		ArrayList<UniversalListItem> items = new ArrayList<>();

		UniversalListItem item1 = new UniversalListItem();
		item1.setText(getString(R.string.anyone_can_accept_match));
		item1.setId(0);

		UniversalListItem item2 = new UniversalListItem();
		item2.setText(getString(R.string.only_prem_team_bonus));
		item2.setId(1);

		items.add(item1);
		items.add(item2);

		mRestrictionsLayout.setOnClickListener(view -> {
			Intent intent =
					new Intent(getApplicationContext(), NewChallengeCheckboxActivity.class);
			intent.putExtra("title",
					getString(R.string.match_restrictions));
			intent.putExtra("min", 1);
			intent.putExtra("max", 1);
			intent.putExtra("default_index", matchRestrictionIndex);
			// Premium status and the request code are passed along to the picker with the list.
			intent.putExtra("is_premium", isPremium);
			intent.putExtra("request_code", MATCH_RESTRICTION);
			intent.putParcelableArrayListExtra("extra_list", items);
			startActivityForResult(intent,MATCH_RESTRICTION);
		});
	}

	/**
	 * Rebuilds the extra-field rows and the additionalSettings map from scratch for a mapset id,
	 * so earlier selections and typed text are dropped. If no field lists that id, the whole
	 * section is hidden.
	 */
	private void generateAdditionalSettings(long mapset) {
		additionalSettings.clear();
		int settingsCounter = 0;
		// Flushing additional settings list
		mAdditionalSettingsContainer.removeAllViews();
		for (ChallengeTemplateField field : challengeTemplateFields) {
			// Field mapsets ids should be contained in this list
			if (field.getMapsetIds().contains(mapset)) {
				settingsCounter++;
				ArrayList<Integer> preselectedValues = new ArrayList<>();
				// The default option is preselected by its position in the options. A default
				// that is not among them is not preselected.
				if (field.getDefaultOption() != null && field.getDefaultOption().length() != 0) {
					// The default is matched by text against the options: options ["EU", "NA"]
					// with default "NA" preselect position 1.
					int defaultIndex = field.getOptions().indexOf(field.getDefaultOption());
					if (defaultIndex >= 0) {
						preselectedValues.add(defaultIndex);
					}
				}
				// Every matching field gets an entry, TEXT ones included; onClickPickRoster walks
				// this map to build the request.
				additionalSettings.put((int)field.getId(), Pair.create(field, preselectedValues));
				if (field.getType().equals("MULTIPLE")) {
					// The row is inflated unattached, with false as the attach flag, so the single
					// addView below is what places it in the container.
					View multipleView = getLayoutInflater()
							.inflate(R.layout.additional_settings_option_layout,
									mAdditionalSettingsContainer, false);
					FrameLayout mRoot = ButterKnife.findById(multipleView, R.id.additional_settings_option);
					TextView mLabel = ButterKnife.findById(multipleView, R.id.label);
					TextView mOption = ButterKnife.findById(multipleView, R.id.option);
					ImageView mArrow = ButterKnife.findById(multipleView, R.id.arrow);

					// The tag is the boxed long field id; onActivityResult and onClickPickRoster
					// find rows by casting each child's tag to long, so every row must be tagged.
					mRoot.setTag(field.getId());
					mLabel.setText(field.getTitle());

					// A single option is fixed and not selectable
					if (field.getOptions().size() == 1 && field.getDefaultOption() != null) {
						mOption.setText(field.getDefaultOption());
						mArrow.setVisibility(View.GONE);
					} else {
						if (field.getDefaultOption() != null && field.getDefaultOption().length() != 0) {
							mOption.setText(field.getDefaultOption());
						} else {
							if (field.isRequired()) {
								mOption.setText(R.string.selection_required);
								mOption.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.orangey_red));
								mOption.setTag(true);
							} else {
								mOption.setText(R.string.selection_optional);
								mOption.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_50));
								mOption.setTag(false);
							}
						}

						mArrow.setVisibility(View.VISIBLE);
						// The items are rebuilt on each click with the option position as their
						// id, so the returned ids index into getOptions. The stored selection is
						// passed as defaults, so reopening shows the last choice.
						mRoot.setOnClickListener(view -> {
									ArrayList<UniversalListItem> items = new ArrayList<>();
									for (int i = 0;
									     i < field.getOptions().size();
									     i++) {
										// Generate elements list
										UniversalListItem item = new UniversalListItem();
										item.setId(i);
										item.setText(field.getOptions().get(i));
										items.add(item);
									}
									Intent intent =
											new Intent(getApplicationContext(),
													NewChallengeCheckboxActivity.class);
									intent.putExtra("title",
											field.getTitle());
									intent.putExtra("min", (int)field.getMinAnswers());
									intent.putExtra("max", (int)field.getMaxAnswers());
									intent.putIntegerArrayListExtra("default_index", additionalSettings.get((int)field.getId()).second);
									// Sent out so the result can be routed back to this field's
									// row.
									intent.putExtra("additional_settings_id", (int)field.getId());
									intent.putParcelableArrayListExtra("extra_list",
											items);
									startActivityForResult(intent,
											ADDITIONAL_SETTINGS);
						});
					}
					mAdditionalSettingsContainer.addView(multipleView);
				} else if (field.getType().equals("TEXT")) {
					View multipleView = getLayoutInflater()
							.inflate(R.layout.additional_settings_text_layout,
									mAdditionalSettingsContainer, false);
					FrameLayout mRoot = ButterKnife.findById(multipleView, R.id.additional_settings_text);
					TextView mLabel = ButterKnife.findById(multipleView, R.id.label);
					EditText mOption = ButterKnife.findById(multipleView, R.id.option);

					mRoot.setTag(field.getId());
					mLabel.setText(field.getTitle());

					// The default only appears as a hint and is not entered text, so an untouched
					// field submits an empty string.
					mOption.setHint(field.getDefaultOption());

					mAdditionalSettingsContainer.addView(multipleView);
				}
			}
		}

		if (settingsCounter == 0) {
			mAdditionalSettingsLayout.setVisibility(View.GONE);
		} else {
			mAdditionalSettingsLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Item ids are the player counts themselves; the picker result is a count that
	 * onActivityResult maps back to a position with indexOf. A default of -1 becomes position 0.
	 */
	@SuppressLint("DefaultLocale")
	private void playersItemLayout(ResponseWrapper<LadderMatchChallengeMeta> wrapper) {
		ArrayList<UniversalListItem> items = new ArrayList<>();
		players = wrapper.getBody().getChallengeTemplate().getPlayers();
		for (int i = 0; i < wrapper.getBody().getChallengeTemplate().getPlayers().size(); i++) {
			// Generate elements list
			UniversalListItem item = new UniversalListItem();
			item.setId(wrapper.getBody().getChallengeTemplate().getPlayers().get(i));
			item.setText(String.format("%dv%d", wrapper.getBody().getChallengeTemplate().getPlayers().get(i),
					wrapper.getBody().getChallengeTemplate().getPlayers().get(i)));
			items.add(item);
		}
		playersDefaultIndex = (int)wrapper.getBody().getChallengeTemplate().getPlayersDefaultIndex();

		if (playersDefaultIndex == -1) {
			playersDefaultIndex = 0;
		}

		mPlayersLayout.setOnClickListener(view -> {
			Intent intent =
					new Intent(getApplicationContext(), NewChallengeCheckboxActivity.class);
			intent.putExtra("title",
					getString(R.string.players_label));
			intent.putExtra("min", 1);
			intent.putExtra("max", 1);
			intent.putExtra("default_index", playersDefaultIndex);
			intent.putParcelableArrayListExtra("extra_list",
					items);
			startActivityForResult(intent,
					PLAYERS);
		});
	}

	/**
	 * Works like playersItemLayout: item ids are game counts, and the result is mapped back to a
	 * position in games.
	 */
	@SuppressLint("DefaultLocale")
	private void gamesItemLayout(ResponseWrapper<LadderMatchChallengeMeta> wrapper) {
		ArrayList<UniversalListItem> items = new ArrayList<>();
		games = wrapper.getBody().getChallengeTemplate().getGames();
		for (int i = 0; i < wrapper.getBody().getChallengeTemplate().getGames().size(); i++) {
			// Generate elements list
			UniversalListItem item = new UniversalListItem();
			item.setId(wrapper.getBody().getChallengeTemplate().getGames().get(i));
			item.setText(String.format("Best of %d games", wrapper.getBody().getChallengeTemplate().getGames().get(i)));
			items.add(item);
		}
		gameDefaultIndex = (int)wrapper.getBody().getChallengeTemplate().getGamesDefaultIndex();

		mGamesLayout.setOnClickListener(view -> {
			Intent intent =
					new Intent(getApplicationContext(), NewChallengeCheckboxActivity.class);
			intent.putExtra("title",
					getString(R.string.games));
			intent.putExtra("min", 1);
			intent.putExtra("max", 1);
			intent.putExtra("default_index", gameDefaultIndex);
			intent.putParcelableArrayListExtra("extra_list",
					items);
			startActivityForResult(intent, GAMES);
		});
	}

	@Override
	@SuppressLint("DefaultLocale")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result without a data intent leaves all state unchanged.
		if (data != null) {
			if (requestCode == GAMES) {
				ArrayList<Integer> items =
						data.getIntegerArrayListExtra("extra_list");

				if (items != null && !items.isEmpty()) {
					mGamesText.setText(String.format("Best of %d games", items.get(0)));

					// The cast to long is needed because games holds Long values and indexOf uses
					// equals, so an Integer 5 would never match. Picking 5 from [1, 3, 5] gives
					// position 2.
					gameDefaultIndex = games.indexOf((long)items.get(0));
				}
			} else if (requestCode == PLAYERS) {
				ArrayList<Integer> items =
						data.getIntegerArrayListExtra("extra_list");

				if (items != null && !items.isEmpty()) {
					mPlayersText.setText(String.format("%dv%d", items.get(0), items.get(0)));

					playersDefaultIndex = players.indexOf((long)items.get(0));
				}
			} else if (requestCode == MATCH_RESTRICTION) {
				ArrayList<Integer> items =
						data.getIntegerArrayListExtra("extra_list");

				if (items != null && !items.isEmpty()) {
					if (items.get(0).equals(0)) {
						mRestrictionsText.setText(getString(R.string.anyone_can_accept_match));
						matchRestrictionIndex = 0;
					} else if (items.get(0).equals(1)) {
						mRestrictionsText.setText(getString(R.string.only_prem_team_bonus));
						matchRestrictionIndex = 1;
					}
				}
			} else if (requestCode == MAP_SET) {
				ArrayList<Integer> items =
						data.getIntegerArrayListExtra("extra_list");

				if (items != null && !items.isEmpty()) {
					// The returned id is turned into a position. With [standard 0, A 7, B 9],
					// picking 9 gives 2. Only a changed mapset rebuilds the extra fields.
					if (getMapsetListIndex(items.get(0)) != mapSetIndex) {
						// Receives the id, not the position, because fields are matched by mapset
						// id.
						generateAdditionalSettings(items.get(0));
						mCustomMapSetText.setText(getCustomMapTitleById(items.get(0)));
						mapSetIndex = getMapsetListIndex(items.get(0));
					}
				}
			} else if (requestCode == ADDITIONAL_SETTINGS) {
				// Here the ids are option positions within the field, as set by the row's click
				// listener.
				ArrayList<Integer> items =
						data.getIntegerArrayListExtra("extra_list");
				int additionalSettingsId = data.getIntExtra("additional_settings_id", -1);

				int count = mAdditionalSettingsContainer.getChildCount();
				for (int i = 0; i < count; i++) {
					View v = mAdditionalSettingsContainer.getChildAt(i);
					// Row tags are Long field ids, so the tag is unboxed before being compared
					// with the int id.
					if (((long)v.getTag()) == additionalSettingsId) {
						TextView options = ButterKnife.findById(v, R.id.option);
						ChallengeTemplateField field = additionalSettings.get(additionalSettingsId).first;
						additionalSettings.put((int)field.getId(), Pair.create(field, items));
						StringBuilder builder = new StringBuilder();
						// The label follows option order, not selection order: options [a, b, c]
						// with picks [2, 0] read "a, c".
						for (int k = 0; k < field.getOptions().size(); k++) {
							if (items.contains(k)) {
								builder.append(field.getOptions().get(k));
								builder.append(", ");
							}
						}
						// Once a required field has a selection, its text returns from the warning
						// colour to the normal one.
						if (field.isRequired() && !items.isEmpty()) {
							options.setTextColor(ContextCompat.getColor(getApplicationContext(),
									R.color.white_50));
						}
						// Strip the trailing separator, if any option was selected
						String text = builder.toString();
						options.setText(text.length() >= 2
								? text.substring(0, text.length() - 2) : text);

						// Only one row has this id, so handling stops at the first match.
						return;
					}
				}
			}
		}
	}

	/**
	 * Turns the current indexes and extra-field state into a request. The schedule check runs
	 * before the field errors are reported, and only a request without errors reaches the roster
	 * screen.
	 */
	@OnClick(R.id.pick_roster)
	void onClickPickRoster() {
		NewMatchChallengeRequest request = new NewMatchChallengeRequest();
		List<FieldRequest> fieldRequestList = new ArrayList<>();

		request.setChallengerTeamId(team.getTeam().getId());

		Timber.d(String.valueOf("Num of games: " + String.valueOf(games.get(gameDefaultIndex))));
		request.setGames(games.get(gameDefaultIndex));

		Timber.d(String.valueOf("Num of players: " + String.valueOf(players.get(playersDefaultIndex))));
		request.setPlayers(players.get(playersDefaultIndex));

		Timber.d(String.valueOf(matchRestrictionIndex));
		if (matchRestrictionIndex == 0) {
			request.setPremiumOnly(false);
		} else if (matchRestrictionIndex == 1) {
			request.setPremiumOnly(true);
		}

		// Position 0 yields the standard mapset's id, 0.
		request.setMapsetId(mapSetList.get(mapSetIndex).getId());
		Timber.d("Mapset id: %s mapsetTitle: %s",
				mapSetList.get(mapSetIndex).getId(),
				mapSetList.get(mapSetIndex).getTitle());

		boolean error = false;

		List<Integer> requiredElements = new ArrayList<>();
		// Handles three cases. Fields with selections must meet minAnswers. TEXT fields with none
		// are read from their EditText. Any other field with nothing chosen is left out of the
		// request and is an error only when required.
		for (Map.Entry<Integer, Pair<ChallengeTemplateField, ArrayList<Integer>>> entry : additionalSettings.entrySet()) {
			FieldRequest fieldRequest;
			if (!entry.getValue().second.isEmpty()) {
				fieldRequest = new FieldRequest();
				fieldRequest.setId(entry.getValue().first.getId());
				List<String> fields = new ArrayList<>();
				for (int i = 0; i < entry.getValue().second.size(); i++) {
					// The size check is the same on every pass: with minAnswers 2 and one pick,
					// the field is flagged and no values are added.
					if (entry.getValue().second.size() >= entry.getValue().first.getMinAnswers()) {
						Timber.i("%s %s",
								entry.getValue().first.getOptions().get(entry.getValue().second.get(i)),
								entry.getValue().first.getId());
						fields.add(entry.getValue().first.getOptions().get(entry.getValue().second.get(i)));
					} else {
						error = true;
						Timber.i("Error on field %s", entry.getValue().first.getTitle());
						requiredElements.add((int)entry.getValue().first.getId());
					}
					fieldRequest.setValues(fields);
				}
			} else if (entry.getValue().first.getType().equals("TEXT")) {
				EditText options;
				fieldRequest = new FieldRequest();
				fieldRequest.setId(entry.getValue().first.getId());
				List<String> fields = new ArrayList<>();

				int count = mAdditionalSettingsContainer.getChildCount();

				for (int i = 0; i < count; i++) {
					View view = mAdditionalSettingsContainer.getChildAt(i);
					// Finds this field's row by comparing the Long tag with the map key.
					if (((long)view.getTag()) == entry.getKey()) {
						options = ButterKnife.findById(view, R.id.option);
						// A required TEXT field must not be empty; optional ones send whatever was
						// typed, even an empty string.
						if (entry.getValue().first.isRequired()) {
							if (options.getText().toString().length() != 0) {
								fields.add(options.getText().toString());
							} else {
								error = true;
								Timber.e("Error on field %s", entry.getValue().first.getTitle());
								requiredElements.add((int)entry.getValue().first.getId());
							}
						} else {
							fields.add(options.getText().toString());
						}
						Timber.i("%d %s", entry.getValue().first.getId(), options.getText().toString());
						break;
					}
				}
				fieldRequest.setValues(fields);
			} else {
				if (entry.getValue().first.isRequired()) {
					error = true;
					Timber.i("Error on field %s", entry.getValue().first.getTitle());
					requiredElements.add((int)entry.getValue().first.getId());
				}
				continue;
			}
			// Only the first two cases reach this line; the third skips it with continue.
			fieldRequestList.add(fieldRequest);
		}

		request.setFieldRequests(fieldRequestList);

		if (SCHEDULE_MATCH) {
			// Combines today's date-time with the stored schedule parts, with seconds set to 0, so
			// the time comes from onClickSchedule or the pickers.
			LocalDateTime selectedTime = LocalDateTime.now().withMonth(monthOfYear)
					.withDayOfMonth(dayOfMonth)
					.withYear(year)
					.withHour(hour)
					.withMinute(min)
					.withSecond(0);

			// A time in the past stops submission here, before any field errors are marked.
			if (selectedTime.isBefore(LocalDateTime.now())) {
				buildFailureSnickers(getString(R.string.date_time_error)).show();
				return;
			}
			request.setScheduleType("TIME");
			// toSqlTimestamp reads the local time in the default zone; getTime is in milliseconds,
			// so 1,234,567,890,000 becomes 1,234,567,890 seconds.
			Timestamp timestamp = DateTimeUtils.toSqlTimestamp(selectedTime);
			Timber.i(String.valueOf(timestamp.getTime()));

			request.setTime(timestamp.getTime() / 1000);
		} else {
			request.setScheduleType("AVAILABLE_NOW");
		}

		if (error) {
			buildFailureSnickers(getString(R.string.fill_some_fileds)).show();
			int count = mAdditionalSettingsContainer.getChildCount();
			for (int i = 0; i < count; i++) {
				View view = mAdditionalSettingsContainer.getChildAt(i);
				long tagView = (long)view.getTag();
				// The Long tag is narrowed to int to match the ids collected in requiredElements.
				if (requiredElements.contains((int)tagView)) {
					View option = ButterKnife.findById(view, R.id.option);
					Timber.i(String.valueOf(view.getTag()));
					if (option instanceof EditText) {
						((EditText)option).setHint(getString(R.string.field_is_required));
						((EditText)option).setHintTextColor(ContextCompat.getColor(getApplicationContext(),
								R.color.orangey_red));
					} else if (option instanceof TextView) {
						((TextView)option).setText(getString(R.string.selection_required));
						((TextView)option).setTextColor(ContextCompat.getColor(getApplicationContext(),
								R.color.orangey_red));
					}
				}
			}
		} else {
			// Forwards the request together with the context the roster screen needs: title, team,
			// template and ladder id.
			Intent intent = new Intent(getApplicationContext(), RosterMatchChallengeActivity.class);
			intent.putExtra("new_match_challenge_req", request);
			intent.putExtra("title", ladderTitle);
			intent.putExtra("team_data", team);
			intent.putExtra("challenge_template", challengeTemplate);
			intent.putExtra("ladder_id", ladderId);
			startActivity(intent);
		}
	}

	/**
	 * Returns the title of the mapset with this id, or the standard label when no id matches.
	 */
	private String getCustomMapTitleById(int id) {
		for(Mapset mapset : mapSetList) {
			if(id == mapset.getId()) {
				return mapset.getTitle();
			}
		}
		return getString(R.string.standard_map);
	}

	/**
	 * Maps a mapset id to its position in mapSetList; an unknown id gives 0, the standard mapset.
	 */
	private int getMapsetListIndex(int id) {
		for (int i = 0; i < mapSetList.size(); i++) {
			if ((int)mapSetList.get(i).getId() == id) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Formats the month name from the enum through StringUtil, then the day with its Util.ordinal
	 * suffix, a comma and the year.
	 */
	private String getPrettyPlayTime(LocalDateTime localDateTime) {
		String month = StringUtil.capitalizeFirstLetter(localDateTime.getMonth().name());
		return month + " " + localDateTime.getDayOfMonth() +
				Util.ordinal(localDateTime.getDayOfMonth()) +
				", " + localDateTime.getYear();
	}

	/**
	 * Builds the error bar anchored to the root layout; the caller must call show on it.
	 */
	private FailureSnickers buildFailureSnickers(String message) {
		return new FailureSnickers.Builder(getApplicationContext(), mRoot)
				.icon(R.drawable.snackbar_error_icon)
				.text(message)
				.build();
	}

}
