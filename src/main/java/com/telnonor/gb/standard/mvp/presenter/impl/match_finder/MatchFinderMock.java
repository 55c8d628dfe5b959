/*
 * Imitates the match-finder presenter by handing the view the same paginated page of challenge
 * records, parsed from a JSON string, 3 seconds after each request and without any network call.
 * getMatchChallenges shows the view's loading state and schedules a Runnable on an Android
 * Handler. When that Runnable runs, it parses the JSON with Gson, stamps the requested page number
 * on the result, records the total page count, advances the page counter, and passes the page to
 * the view before hiding loading. hasMoreData, resetPagination and the fetch guard all read or
 * reset the same two page counters. attachView must come before any fetch, and detachView cancels
 * a pending delivery.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match_finder;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder.MatchFinderPresenter;
import com.telnonor.gb.standard.mvp.view.match_finder.MatchFinderView;
import com.telnonor.gb.standard.network.model.PaginatedResponse;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

public class MatchFinderMock implements MatchFinderPresenter{
    /**
     * The delivery currently scheduled on mHandler, kept so a later fetch or detachView can cancel
     * it with removeCallbacks; it is replaced on every fetch.
     */
    private Runnable mRunnable;

    /**
     * The view is held weakly so the presenter does not keep it alive. get() is dereferenced
     * directly both when a fetch starts and when a delivery runs, so the view has to stay attached
     * and reachable across that whole window.
     */
    private WeakReference<MatchFinderView> mView;

    private Random random = new Random();

    /**
     * Turns true the first time a scheduled delivery actually runs and is never set back, not even
     * by resetPagination, so it reports whether any page has ever reached the view.
     */
    private boolean mHasProvidedAnyData = false;

    /**
     * The 1-based page the next delivery will report. It only advances inside the Runnable, so a
     * fetch that is cancelled before it fires leaves it unchanged.
     */
    private int mNextPage = 1;
    /**
     * -1 means the total is not known yet, which lets hasMoreData and the fetch guard allow the
     * first request. After each delivery it holds totalPages from the parsed body.
     */
    private long mMaxPage = -1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this presenter, so the
     * delayed delivery and its view callbacks run on that same thread.
     */
    private Handler mHandler = new android.os.Handler();

    private Gson gson = new Gson();

    /**
     * The anonymous TypeToken subclass keeps the full nested generic type. Gson then builds
     * ResponseWrapper, PaginatedResponse and LadderChallengeRecord objects instead of generic
     * maps, which a plain class literal would produce.
     */
    private Type type = new TypeToken<ResponseWrapper<PaginatedResponse<LadderChallengeRecord>>>(){}.getType();

    @Inject
    MatchFinderMock() {
    }

    /**
     * Returns false until the first scheduled delivery has started running.
     */
    @Override
    public boolean hasProvidedAnyData() {
        return mHasProvidedAnyData;
    }

    /**
     * True while the total is unknown or the next page is within it. With the canned totalPages of
     * 4, four completed deliveries leave mNextPage at 5, and this returns false.
     */
    @Override
    public boolean hasMoreData() {
        return mMaxPage == -1 || mNextPage <= mMaxPage;
    }

    /**
     * Only the counters are reset. A delivery that is already scheduled still runs afterwards and
     * will then report page 1 and move mNextPage to 2. mHasProvidedAnyData keeps its value.
     */
    @Override
    public void resetPagination() {
        mNextPage = 1;
        mMaxPage = -1;
    }

    @Override
    public void getMatchChallenges(long ladderId) {
        // This is the negation of hasMoreData. Callers should check hasMoreData first, because
        // with mNextPage 5 and mMaxPage 4 the call throws instead of scheduling anything.
        if(mMaxPage != -1 && mNextPage > mMaxPage) {
            throw new IllegalStateException("Trying to fetch non-existent page.");
        }

        // Cancelling the previous delivery means two quick calls yield a single delivery and a
        // single page increment rather than two overlapping ones.
        mHandler.removeCallbacks(mRunnable);

        Timber.e("loading page %d", mNextPage);
        // Loading is shown right away. The matching hideLoading only happens inside the Runnable,
        // so a delivery cancelled by a later fetch or by detachView leaves that pairing to whoever
        // cancelled it.
        mView.get().showLoading();

        // Delivers the canned response after a delay to imitate a network call
        mRunnable = () -> {
            // The flag is set before parsing, so it is already true by the time the view receives
            // the data.
            mHasProvidedAnyData = true;

            // The string is parsed again on every delivery, so each page is a fresh object graph
            // holding the same records. The json field is initialised at construction, so it is
            // already filled when this runs.
            ResponseWrapper<PaginatedResponse<LadderChallengeRecord>> response = gson.fromJson(json, type);

            PaginatedResponse<LadderChallengeRecord> data = response.getBody();

            // The canned JSON always says pageNumber 1, so the number is overwritten with the
            // requested page. For example, the second delivery reports page 2.
            data.getPagination().setPageNumber(mNextPage);

            // This reads totalPages from the canned body, 4, which is what caps pagination for
            // hasMoreData and the fetch guard.
            mMaxPage = response.getBody().getTotalPages();

            // The increment comes after the stamp, so the data carries the page just delivered
            // while mNextPage points at the following one.
            mNextPage++;

            // The success callback runs before hideLoading, so the view already has the page when
            // its loading state is cleared.
            mView.get().onGetMatchChallengesSuccess(data);
            mView.get().hideLoading();
        };

        // A fixed 3000 ms delay stands in for network latency. The Runnable runs on the Handler's
        // Looper thread.
        mHandler.postDelayed(mRunnable, 3000);
    }

    @Override
    public void attachView(MatchFinderView view) {
        // Each call wraps the new view, replacing any earlier one. Later fetches and pending
        // deliveries then talk to the latest view.
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Clearing the reference and cancelling happen back to back on the caller's thread. A
        // fetch after this needs attachView again, because mView itself is now null.
        mView = null;
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * A single page of records whose body declares pageNumber 1 and totalPages 4. Several records
     * repeat the same challenge id, so every page delivered carries duplicates of one another.
     */
    private String json = "{\"notices\":[],\"errors\":[]," +
            "\"body\":{\"pagination\":{\"pageNumber\":1,\"pageSize\":10},\"totalRecords\":40,\"totalPages\":4," +
            "\"records\":[{\"challenge\":{\"id\":4338077748,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true,\"isRanked\":true," +
            "\"isPremiumOnly\":false,\"createTime\":1488378734,\"challengerTeamId\":26027021,\"games\":3,\"players\":2,\"status\":\"PENDING\"," +
            "\"isActive\":true,\"mapset\":{\"id\":1855,\"title\":\"Standard: Search and Destroy Var Maps\",\"developerId\":0},\"challengeTemplateId\":8552," +
            "\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":3.6036036036036037},\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]}," +
            "{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]},{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Hardcore Mode\",\"value\":[\"Enabled\"]}]},{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true,\"isRanked\":true," +
            "\"isPremiumOnly\":true,\"createTime\":1488376149,\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true," +
            "\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0},\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\"," +
            "\"disputePercentage\":1.6143497757847534},\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]},{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]}," +
            "{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]},{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]},{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]},{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]}," +
            "{\"challenge\":{\"id\":4338077332,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true,\"isRanked\":true,\"isPremiumOnly\":false," +
            "\"createTime\":1488376463,\"challengerTeamId\":26026968,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true,\"challengeTemplateId\":8552," +
            "\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":3.897116134060795},\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]}," +
            "{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]},{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]},{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true," +
            "\"isRanked\":true,\"isPremiumOnly\":true,\"createTime\":1488376149,\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true," +
            "\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0},\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":1.6143497757847534}," +
            "\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]},{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]},{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]},{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]},{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286," +
            "\"isPublic\":true,\"isRanked\":true,\"isPremiumOnly\":true,\"createTime\":1488376149,\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\"," +
            "\"isActive\":true,\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0},\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\"," +
            "\"disputePercentage\":1.6143497757847534},\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]},{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]}," +
            "{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]},{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]},{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]},{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]}," +
            "{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true,\"isRanked\":true,\"isPremiumOnly\":true,\"createTime\":1488376149," +
            "\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true,\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0}," +
            "\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":1.6143497757847534},\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]}," +
            "{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]},{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]},{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true,\"isRanked\":true," +
            "\"isPremiumOnly\":true,\"createTime\":1488376149,\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true," +
            "\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0},\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":1.6143497757847534}," +
            "\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]},{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]},{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]},{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true," +
            "\"isRanked\":true,\"isPremiumOnly\":true,\"createTime\":1488376149,\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true," +
            "\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0},\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":1.6143497757847534}," +
            "\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]},{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]},{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]},{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true,\"isRanked\":true," +
            "\"isPremiumOnly\":true,\"createTime\":1488376149,\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true," +
            "\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0},\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":1.6143497757847534}," +
            "\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]},{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]},{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]},{\"challenge\":{\"id\":4338077270,\"ladderId\":2001,\"arenaId\":787,\"seasonId\":10286,\"isPublic\":true," +
            "\"isRanked\":true,\"isPremiumOnly\":true,\"createTime\":1488376149,\"challengerTeamId\":26011480,\"games\":3,\"players\":2,\"status\":\"PENDING\",\"isActive\":true," +
            "\"mapset\":{\"id\":1726,\"title\":\"Standard: Search and Destroy\",\"developerId\":0},\"challengeTemplateId\":8552,\"scheduleType\":\"AVAILABLE_NOW\",\"disputePercentage\":1.6143497757847534}," +
            "\"publicFields\":[{\"name\":\"Gameplay\",\"value\":[\"Use Standard Gameplay\"]},{\"name\":\"Mini Map Radar\",\"value\":[\"Normal\"]},{\"name\":\"Grenade Launchers\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Claymore X 2\",\"value\":[\"Disabled\"]},{\"name\":\"C4 X 2\",\"value\":[\"Disabled\"]},{\"name\":\"Frag X 3\",\"value\":[\"Disabled\"]},{\"name\":\"RPG-7 X 2\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Special Grenades X 3\",\"value\":[\"Disabled\"]},{\"name\":\"Juggernaut\",\"value\":[\"Disabled\"]},{\"name\":\"Killstreaks\",\"value\":[\"Disabled\"]}," +
            "{\"name\":\"Hardcore Mode\",\"value\":[\"Disabled\"]}]}]}}";
}
