/*
 * Runs a full-screen search dialog where the user types a query, sees past queries, and browses
 * the games and users that match. Creating the view binds the views, injects the presenter, sets
 * up the scroll effect, attaches this view to the presenter and asks it for history. The presenter
 * then answers through showSearchHistory, onSearchResult, showLoading, hideLoading and showError.
 * A keyboard search of two or more characters is saved to history before searching. Emptying the
 * field brings back the history view and clears the result rows. Card taps go to game actions or a
 * profile sheet, and the presenter is detached in onDestroy.
 */
package com.telnonor.gb.standard.ui.modals;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.database.util.GameDBUtil;
import com.telnonor.gb.standard.database.util.SearchHistoryDBUtil;
import com.telnonor.gb.standard.di.components.DaggerSearchComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.SearchModule;
import com.telnonor.gb.standard.mvp.listener.GameCardListener;
import com.telnonor.gb.standard.mvp.listener.UserListener;
import com.telnonor.gb.standard.mvp.model.search.DelegateGamesLabel;
import com.telnonor.gb.standard.mvp.model.search.DelegateSearchGames;
import com.telnonor.gb.standard.mvp.model.search.DelegateUsers;
import com.telnonor.gb.standard.mvp.model.search.DelegateUsersLabel;
import com.telnonor.gb.standard.mvp.model.search.SearchItem;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;
import com.telnonor.gb.standard.mvp.view.SearchView;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.network.model.search.SearchResponse;
import com.telnonor.gb.standard.network.model.search.User;
import com.telnonor.gb.standard.ui.adapters.search.SearchAdapter;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;
import com.telnonor.gb.standard.ui.widgets.CustomTypefaceSpan;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.TypeFaceUtil;
import com.telnonor.gb.standard.util.Util;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchModal extends BaseModal implements SearchView, GameCardListener, UserListener {
    @BindView(R.id.rv_games)
    RecyclerView mSearchResultRecyclerView;
    @BindView(R.id.blur_view_header)
    BlurView mBlurViewHeader;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.search_bar_layout)
    LinearLayout mSearchBarLayout;
    @BindView(R.id.tip_layout)
    TextView mTipLayout;
    @BindView(R.id.search_history_container)
    LinearLayout mSearchHistoryContainer;
    @BindView(R.id.search_history_layout)
    LinearLayout mSearchHistoryLayout;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.clear_btn)
    ImageView mClearBtn;
    @BindView(R.id.no_search_result_text)
    TextView mNoSearchResultText;

    /**
     * Color animators for the search bar background, built once in initScrollView and reused for
     * every scroll switch. Each run swaps in a fresh update listener.
     */
    ValueAnimator toDarkToolbarAnim;
    ValueAnimator toTransparentToolbarAnim;

    @Inject
    SearchPresenter mPresenter;

    /**
     * Result rows. A new list is made for each non-empty result and handed to a new adapter. When
     * the query is emptied, this list is cleared in place and the adapter is notified.
     */
    List<SearchItem> items = new ArrayList<>();
    SearchAdapter adapter;

    public static SearchModal newInstance() {
        return new SearchModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. Binding comes first because initScrollView uses bound views.
        // attachView must run before getSearchHistory so the history callback has a view to reach.
        View view = generateView(inflater, R.layout.search_modal);
        ButterKnife.bind(this, view);
        initDagger();
        initScrollView();
        mPresenter.attachView(this);
        mPresenter.getSearchHistory();
        return view;
    }

    /**
     * Builds the search component from a context module, a search module and the application
     * component, then fills mPresenter on this fragment.
     */
    private void initDagger(){
        final DaggerSearchComponent.Builder builder = DaggerSearchComponent.builder();
        builder.contextModule(new ContextModule(getContext()))
                .searchModule(new SearchModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets up two 200 ms color fades between transparent and the dark toolbar color. It also sets
     * up a header blur of radius 8 that samples the dialog's content root over the window
     * background. The blur starts off, and the scroll listener turns color and blur on or off
     * together.
     */
    private void initScrollView(){
         Integer transparent = ContextCompat.getColor(getContext(), android.R.color.transparent);
         Integer toolbar_dark_color = ContextCompat.getColor(getContext(), R.color.toolbar_color_dark);
        toDarkToolbarAnim = ValueAnimator.ofObject(new ArgbEvaluator(), transparent, toolbar_dark_color);
        toTransparentToolbarAnim = ValueAnimator.ofObject(new ArgbEvaluator(), toolbar_dark_color, transparent);

        // The blur source is this dialog's own window, so the header blurs the dialog content
        // scrolling beneath it.
        View decorView = getDialog().getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        mBlurViewHeader.setupWith(rootView)
                .windowBackground(windowBackground)
                .blurAlgorithm(new RenderScriptBlur(getActivity(), true))
                .blurRadius(8f);

        mBlurViewHeader.setBlurEnabled(false);

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling past 16 dp darkens and blurs the bar; anything less turns it
                // transparent again. The isRunning check stops each scroll event from restarting a
                // fade in progress, and the color check stops it replaying a fade already done.
                // For example, if 16 dp converts to 32 px, scrolling from 10 to 40 px starts the
                // dark fade once.
                if (scrollY > Util.convertDpToPixel(16, getContext())) {
                    // The cast relies on the bar background being a ColorDrawable. The animators
                    // write it through setBackgroundColor, which keeps a ColorDrawable there.
                    ColorDrawable buttonColor = (ColorDrawable) mSearchBarLayout.getBackground();
                    if (!toDarkToolbarAnim.isRunning() && buttonColor.getColor() != ContextCompat.getColor(getContext(), R.color.toolbar_color_dark)) {
                        setDarkToolbar();
                        mBlurViewHeader.setBlurEnabled(true);
                    }
                } else {
                    ColorDrawable buttonColor = (ColorDrawable) mSearchBarLayout.getBackground();
                    if (!toTransparentToolbarAnim.isRunning() && buttonColor.getColor() != ContextCompat.getColor(getContext(), android.R.color.transparent)) {
                        setTransparentToolbar();
                        mBlurViewHeader.setBlurEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Removes the listener left by an earlier run before adding one. Without this, listeners would
     * pile up and each frame would set the color several times.
     */
    private void setDarkToolbar(){
        toDarkToolbarAnim.removeAllUpdateListeners();
        toDarkToolbarAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mSearchBarLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });

        toDarkToolbarAnim.setDuration(200);
        toDarkToolbarAnim.setStartDelay(0);
        toDarkToolbarAnim.start();
    }

    /**
     * Mirror of setDarkToolbar, fading from the dark color back to transparent over 200 ms.
     */
    private void setTransparentToolbar(){
        toTransparentToolbarAnim.removeAllUpdateListeners();
        toTransparentToolbarAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mSearchBarLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });

        toTransparentToolbarAnim.setDuration(200);
        toTransparentToolbarAnim.setStartDelay(0);
        toTransparentToolbarAnim.start();
    }

    @OnClick(R.id.iv_close)
    void closeModal(){
        getDialog().dismiss();
    }

    /**
     * The progress bar and the clear button share one slot: while loading the spinner replaces the
     * clear button, and hideLoading swaps them back.
     */
    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mClearBtn.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mClearBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getChildFragmentManager(),error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreateView and ends the presenter's link to this view.
        mPresenter.detachView();
    }

    @Override
    public void showSearchHistory(List<String> searchHistory) {
        if(!searchHistory.isEmpty()){
            mSearchHistoryLayout.setVisibility(View.VISIBLE);
            mTipLayout.setVisibility(View.VISIBLE);
            mSearchHistoryContainer.removeAllViews();
            // The loop variable is final, so each row's click listener holds its own term.
            for(final String tmpTerm : searchHistory){
                View searchHistoryItem = LayoutInflater.from(getActivity())
                        .inflate(R.layout.search_history_item, mSearchHistoryContainer, false);
                TextView term = ButterKnife.findById(searchHistoryItem, R.id.tv_search_item);
                term.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting empty text first fires onSearchTextChanged, which resets the
                        // result views and reloads history; then the term is set. Unlike the
                        // keyboard action, this path searches directly without saving the term or
                        // checking the two-character minimum.
                        mSearch.setText("");
                        mSearch.setText(tmpTerm);
                        mSearch.setSelection(mSearch.getText().length());
                        mPresenter.search(mSearch.getText().toString());
                    }
                });
                term.setText(tmpTerm);
                mSearchHistoryContainer.addView(searchHistoryItem);
            }
        }
        else{
            mTipLayout.setVisibility(View.VISIBLE);
            mSearchHistoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClearSearchHistory(List<String> searchHistory) {
        mSearchHistoryContainer.removeAllViews();
        mSearchHistoryLayout.setVisibility(View.GONE);
        mTipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchResult(SearchResponse response) {
        // Hides the keyboard, then chooses one of two layouts. If both the games and the users
        // lists are empty, it shows a no-result message with the query in bold. Otherwise it
        // builds new rows and a new adapter.
        hideKeyboard();
        if(response.getBody().getGamesWithPlatforms().isEmpty() && response.getBody().getUsers().isEmpty()){
            mSearchHistoryLayout.setVisibility(View.GONE);
            mTipLayout.setVisibility(View.VISIBLE);
            mSearchResultRecyclerView.setVisibility(View.GONE);
            mNoSearchResultText.setVisibility(View.VISIBLE);
            // The query replaces the %1$s placeholder in the no-result string.
            String contentText = String.format(getString(R.string.no_search_result_text), mSearch.getText().toString());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentText);
            // Bolds the query where the format places it. For the query "halo" at index i, the
            // span covers i to i+4.
            int queryStart = getString(R.string.no_search_result_text).indexOf("%1$s");
            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", TypeFaceUtil.getBold(getContext())), queryStart, queryStart + mSearch.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mNoSearchResultText.setText(spannableStringBuilder);
        }
        else{
            mSearchHistoryLayout.setVisibility(View.GONE);
            mTipLayout.setVisibility(View.GONE);
            mSearchResultRecyclerView.setVisibility(View.VISIBLE);
            mNoSearchResultText.setVisibility(View.GONE);
            // Rows always follow the same order: games label, one row holding every returned game,
            // users label, then one row holding every user. The games part is added when the
            // returned list is non-empty, and the users part when the total user count is
            // non-zero. For example, 3 games out of 12 total and 0 users gives two rows: a label
            // with 12, then the games row.
            items = new ArrayList<>();
            if(response.getBody().getGamesWithPlatforms().size() != 0){
                DelegateSearchGames searchGames = new DelegateSearchGames();
                for(GameWithPlatforms game : response.getBody().getGamesWithPlatforms()){
                    searchGames.addItem(game);
                }
                items.add(new DelegateGamesLabel(response.getBody().getTotalGamesCount()));
                items.add(searchGames);
            }
            if(response.getBody().getTotalUsersCount() != 0){
                items.add(new DelegateUsersLabel(response.getBody().getTotalUsersCount()));
                DelegateUsers users = new DelegateUsers();
                for(User user : response.getBody().getUsers()){
                    users.addUser(user);
                }
                items.add(users);
            }
            // Each result gets a new adapter and layout manager. Nested scrolling is off, so the
            // outer NestedScrollView handles all scrolling.
            adapter = new SearchAdapter(getActivity(), items, this, this);
            mSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mSearchResultRecyclerView.setNestedScrollingEnabled(false);
            mSearchResultRecyclerView.setHasFixedSize(false);
            mSearchResultRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Acts only if some view in the dialog has focus, and uses that view's window token to close
     * the soft keyboard.
     */
    private void hideKeyboard() {
        View view = getDialog().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnEditorAction(R.id.et_search)
    boolean onEditorAction(int actionId) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            if(mSearch.getText().toString().length() >= 2){
                SearchHistoryDBUtil.insertSearchTerm(mSearch.getText().toString());
                mPresenter.search(mSearch.getText().toString());
            }
        }

        return false;
    }

    @OnTextChanged(R.id.et_search)
    void onSearchTextChanged(CharSequence text){
        if(text.length() == 0){
            mClearBtn.setVisibility(View.GONE);
            mPresenter.getSearchHistory();
            mSearchHistoryLayout.setVisibility(View.VISIBLE);
            mTipLayout.setVisibility(View.VISIBLE);
            mSearchResultRecyclerView.setVisibility(View.GONE);
            mNoSearchResultText.setVisibility(View.GONE);
            items.clear();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        else{
            mClearBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_clear_history)
    void onClickClear(){
        mPresenter.clearSearchHistory();
    }

    @Override
    public void onClickGameCard(GameWithPlatforms gameWithPlatforms) {
        GameDBUtil.executeAction(getContext(), getChildFragmentManager(), gameWithPlatforms);
    }

    @OnClick(R.id.clear_btn)
    void clearInput(){
        mSearch.setText("");
        mClearBtn.setVisibility(View.GONE);
    }

    @Override
    public void onClickUser(User user) {
        ViewProfileBottomSheet bottomSheet = ViewProfileBottomSheet.newInstance(user.getId(), user.getUsername());
        bottomSheet.show(getFragmentManager(), null);
    }
}
