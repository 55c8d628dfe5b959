/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. Retrofit builds each
 * request from a method's annotations: the verb and relative path, @Path values filling
 * placeholders, @Header values, @Query pairs and a serialized @Body. Every method returns an
 * RxJava Observable, and no request is made until that Observable is subscribed to. Paths under
 * mobile/v1 return whole screen payloads, while v1 paths work on single resources. Many calls take
 * the same login, token and remember-me header strings, but not always in the same argument order.
 */
package com.telnonor.gb.standard.network.api;

import com.telnonor.gb.standard.network.model.PaginatedResponse;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.alert_news.AlertsContentResponse;
import com.telnonor.gb.standard.network.model.alert_news.NewsContentResponse;
import com.telnonor.gb.standard.network.model.all_matches.AllRecentMatchesResponseWrapper;
import com.telnonor.gb.standard.network.model.all_matches.AllUpcomingMatchesResponseWrapper;
import com.telnonor.gb.standard.network.model.bracket.BracketWrapper;
import com.telnonor.gb.standard.network.model.competition.AcceptCompetitionBody;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.competition.ladder.LadderCompetitionWrapper;
import com.telnonor.gb.standard.network.model.competition.ladder.RosterLockData;
import com.telnonor.gb.standard.network.model.competition.manage_team.InviteUserRequest;
import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;
import com.telnonor.gb.standard.network.model.competition.my_competitions.MyCompetitionsResponse;
import com.telnonor.gb.standard.network.model.competition.tournament.TournamentCompetitionBody;
import com.telnonor.gb.standard.network.model.edit_team.EditTeamRequest;
import com.telnonor.gb.standard.network.model.edit_team.EditTeamResponse;
import com.telnonor.gb.standard.network.model.error.ErrorWrapper;
import com.telnonor.gb.standard.network.model.explore.ExploreWrapper;
import com.telnonor.gb.standard.network.model.game_arena.GameArenaResponseWrapper;
import com.telnonor.gb.standard.network.model.game_arena.LaddersResponse;
import com.telnonor.gb.standard.network.model.game_arena.TournamentsResponseWrapper;
import com.telnonor.gb.standard.network.model.games.AllGamesResponse;
import com.telnonor.gb.standard.network.model.invites.InvitesResponseWrapper;
import com.telnonor.gb.standard.network.model.ladder.ChangeRoleRequest;
import com.telnonor.gb.standard.network.model.ladder.LadderResponseWrapper;
import com.telnonor.gb.standard.network.model.ladder.challenge.AcceptChallengePayload;
import com.telnonor.gb.standard.network.model.ladder.challenge.MapModes;
import com.telnonor.gb.standard.network.model.ladder.standings.LadderStandingsWrapper;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponseWrapper;
import com.telnonor.gb.standard.network.model.linked_accounts.GamertagRequest;
import com.telnonor.gb.standard.network.model.linked_accounts.GamertagResponse;
import com.telnonor.gb.standard.network.model.linked_accounts.GuidRequest;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccountsResponse;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.network.model.match.MatchResponseWrapper;
import com.telnonor.gb.standard.network.model.match.cancellation.CancellationRequest;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.CreateMatchChallengeResponse;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.LadderMatchChallengeMeta;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.NewMatchChallengeRequest;
import com.telnonor.gb.standard.network.model.match.private_data.MatchPrivateResponseWrapper;
import com.telnonor.gb.standard.network.model.match.report.MatchReportStatusRequest;
import com.telnonor.gb.standard.network.model.match.report.MatchReportStatusResponse;
import com.telnonor.gb.standard.network.model.messages.MessagesResponseWrapper;
import com.telnonor.gb.standard.network.model.messages.SingleMessageReponseWrapper;
import com.telnonor.gb.standard.network.model.messages.UpdateMessageStatus;
import com.telnonor.gb.standard.network.model.rules.Rules;
import com.telnonor.gb.standard.network.model.search.SearchResponse;
import com.telnonor.gb.standard.network.model.team.CreateTeamRequest;
import com.telnonor.gb.standard.network.model.tournament.InPlayTournamentWrapper;
import com.telnonor.gb.standard.network.model.tournament.SpecialistWrapper;
import com.telnonor.gb.standard.network.model.tournament.TournamentPrizeWrapper;
import com.telnonor.gb.standard.network.model.tournament.TournamentWrapper;
import com.telnonor.gb.standard.network.model.user_credits.CreditBalanceWrapper;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The interface holds no state or fields. Callers get an implementation from a Retrofit instance,
 * and relative paths are resolved against that instance's base URL. The replies are converted into
 * the model types named in each Observable.
 */
@SuppressWarnings("unused")
public interface ApiService {

    /**
     * A bare GET with no headers or parameters, converted straight into ExploreWrapper.
     */
    @GET("mobile/v1/explore-screen")
    Observable<ExploreWrapper> getExplore();

    /**
     * mlgId fills the {mlgId} segment, so 42 gives mobile/v1/team-invites-screen/user/42. The
     * gbLogin argument travels in the mlg-login header. Retrofit leaves out a header whose value
     * is null, so a missing token is not caught locally.
     */
    @GET("mobile/v1/team-invites-screen/user/{mlgId}")
    Observable<InvitesResponseWrapper> getInvites(@Path("mlgId") long mlgId,
                                                  @Header("account-token") String accountToken,
                                                  @Header("mlg-login") String gbLogin);

    /**
     * Sends the invite id in the path and an AcceptCompetitionBody as the body. The reply stays a
     * raw ResponseBody, which the subscriber should close after reading so OkHttp can release the
     * connection.
     */
    @PUT("v1/team-invites/{inviteId}/accept")
    Observable<ResponseBody> putAccept(@Path("inviteId") long inviteId,
                                       @Header("account-token") String accountToken,
                                       @Header("mlg-login") String gbLogin,
                                       @Body AcceptCompetitionBody acceptCompetitionBody);

    /**
     * Unlike putAccept, this sends no body. The header arguments come in the same order as
     * putAccept: token, then login.
     */
    @PUT("v1/team-invites/{inviteId}/decline")
    Observable<ResponseBody> putDecline(@Path("inviteId") long inviteId,
                                        @Header("account-token") String accountToken,
                                        @Header("mlg-login") String gbLogin);

    /**
     * An unauthenticated lookup; id 7 gives v1/alerts/7/content.
     */
    @GET("v1/alerts/{id}/content")
    Observable<AlertsContentResponse> getAlert(@Path("id") long id);

    @GET("v1/news/{id}/content")
    Observable<NewsContentResponse> getNews(@Path("id") long newsId);

    /**
     * Returns the same wrapper type as getInvitedMembers, which instead reads the team-invites
     * resource and needs login headers.
     */
    @GET("v1/teams/{id}/members")
    Observable<TeamMembersWrapper> getTeamMembers(@Path("id") long teamId);

    /**
     * Here login comes before token, the reverse of getInvites. Both are Strings, so swapped
     * arguments compile and only show up at the server.
     */
    @GET("v1/user-credits")
    Observable<CreditBalanceWrapper> getCreditBalance(@Header("mlg-login") String gbLogin,
                                                      @Header("account-token") String accountToken);

    /**
     * network is a String path segment, so Retrofit URL-encodes it: a slash inside it becomes %2F
     * rather than a new segment. A null value throws IllegalArgumentException when the request is
     * built. The payload comes back inside the generic ResponseWrapper.
     */
    @GET("v1/linked-accounts/user/{userId}/network/{network}")
    Observable<ResponseWrapper<GamertagResponse>> getGamertag(@Path("userId") long userId,
                                                              @Path("network") String network);

    /**
     * Unauthenticated arena screen keyed only by the arena id in the path.
     */
    @GET("mobile/v1/game-arena-screen/arena/{arenaId}")
    Observable<GameArenaResponseWrapper> getGameArena(@Path("arenaId") long arenaId);

    /**
     * Creating a team sends three headers (login, token, remember-me) plus the CreateTeamRequest
     * body. The new Team is read back from inside ResponseWrapper.
     */
    @POST("v1/teams")
    Observable<ResponseWrapper<Team>> createTeam(@Header("mlg-login") String gbLogin,
                                                 @Header("account-token") String accountToken,
                                                 @Header("remember-me") String rememberMe,
                                                 @Body CreateTeamRequest createTeamRequest);

    /**
     * Uses the same team id as getLadderCompetition but a different screen path. This one wraps
     * its payload in ResponseWrapper, while the ladder variant has its own wrapper type.
     */
    @GET("mobile/v1/tournament-competition-team-screen/team/{id}")
    Observable<ResponseWrapper<TournamentCompetitionBody>> getTournamentCompetition(@Path("id")
                                                                                         long teamId);

    /**
     * Ladder counterpart of getTournamentCompetition for the same team id.
     */
    @GET("mobile/v1/ladder-competition-team-screen/team/{id}")
    Observable<LadderCompetitionWrapper> getLadderCompetition(@Path("id") long teamId);

    /**
     * Leaving uses POST while disbanding uses PUT on a sibling path. In both, the team id is the
     * last argument, after the three headers.
     */
    @POST("v1/teams/{id}/leave")
    Observable<ResponseBody> leaveTeam(@Header("mlg-login") String gbLogin,
                                       @Header("account-token") String accountToken,
                                       @Header("remember-me") String rememberMe,
                                       @Path("id") long teamId);

    /**
     * Same arguments and argument order as leaveTeam; only the verb and path suffix differ.
     */
    @PUT("v1/teams/{id}/disband")
    Observable<ResponseBody> disbandTeam(@Header("mlg-login") String gbLogin,
                                         @Header("account-token") String accountToken,
                                         @Header("remember-me") String rememberMe,
                                         @Path("id") long teamId);

    /**
     * Despite the team-invites path, the reply is parsed as TeamMembersWrapper, the same type
     * getTeamMembers returns.
     */
    @GET("v1/team-invites/team/{id}")
    Observable<TeamMembersWrapper> getInvitedMembers(@Header("mlg-login") String gbLogin,
                                                     @Header("account-token") String accountToken,
                                                     @Header("remember-me") String rememberMe,
                                                     @Path("id") long teamId);

    /**
     * memberId fills a team-members path, so it identifies the member record rather than the team.
     * Token comes before login here.
     */
    @DELETE("v1/team-members/{memberId}")
    Observable<ResponseBody> deleteMember(@Header("account-token") String accountToken,
                                          @Header("mlg-login") String gbLogin,
                                          @Path("memberId") long memberId);

    /**
     * Two path ids build the URL, so teamId 5 and mlgId 42 give v1/teams/5/members/user/42/role.
     * The reply is parsed as ErrorWrapper instead of a success model, so callers read the outcome
     * from that type.
     */
    @PUT("v1/teams/{teamId}/members/user/{mlgId}/role")
    Observable<ErrorWrapper> changeRole(@Header("account-token") String accountToken,
                                        @Header("mlg-login") String gbLogin,
                                        @Path("teamId") long teamId,
                                        @Path("mlgId") long mlgId,
                                        @Body ChangeRoleRequest changeRoleRequest);

    /**
     * The invited user is described only in the InviteUserRequest body; the path carries just the
     * team id.
     */
    @POST("v1/teams/{teamId}/invite-user")
    Observable<ResponseBody> inviteUser(@Header("mlg-login") String gbLogin,
                                        @Header("account-token") String accountToken,
                                        @Header("remember-me") String rememberMe,
                                        @Path("teamId") long teamId,
                                        @Body InviteUserRequest inviteUserRequest);

    /**
     * The edited profile goes in EditTeamRequest. The reply is converted into EditTeamResponse
     * rather than returned raw.
     */
    @PUT("v1/teams/{id}/profile")
    Observable<EditTeamResponse> updateTeamProfile(@Header("mlg-login") String gbLogin,
                                                   @Header("account-token") String accountToken,
                                                   @Header("remember-me") String rememberMe,
                                                   @Path("id") long teamId,
                                                   @Body EditTeamRequest editTeamRequest);

    /**
     * term is URL-encoded as one path segment, so "a b" is sent as v1/search/a%20b. A null term
     * throws when the request is built.
     */
    @GET("v1/search/{term}")
    Observable<SearchResponse> search(@Path("term") String term);

    /**
     * userId is a long here but a String in getLinkedAccounts and getTournamentWithUserID, so
     * callers holding one form must convert it.
     */
    @GET("mobile/v1/my-competitions-screen/{id}")
    Observable<MyCompetitionsResponse> getMyCompetitions(@Path("id") long userId);

    @GET("v1/users/{id}/network-platforms-linked-accounts")
    Observable<LinkedAccountsResponse> getLinkedAccounts(@Path("id") String userId);

    /**
     * Takes no arguments; the "active" filter is fixed in the path itself.
     */
    @GET("v1/game-arena-ids-platforms/active")
    Observable<AllGamesResponse> getAllActiveGames();

    /**
     * patchGamertag and patchGuid send PATCH to the same URL. They differ only in body type and in
     * how the reply is read: this one converts it into ResponseWrapper<TeamMember>.
     */
    @PATCH("v1/teams/{teamId}/members/user/{memberId}")
    Observable<ResponseWrapper<TeamMember>> patchGamertag(@Header("account-token") String accountToken,
                                                                 @Header("mlg-login") String gbLogin,
                                                                 @Header("remember-me") String rememberMe,
                                                                 @Path("teamId") long teamId,
                                                                 @Path("memberId") long memberId,
                                                                 @Body GamertagRequest gamertagRequest);

    /**
     * Same URL, headers and argument order as patchGamertag, but it sends a GuidRequest and keeps
     * the reply as a raw ResponseBody.
     */
    @PATCH("v1/teams/{teamId}/members/user/{memberId}")
    Observable<ResponseBody> patchGuid(@Header("account-token") String accountToken,
                                       @Header("mlg-login") String gbLogin,
                                       @Header("remember-me") String rememberMe,
                                       @Path("teamId") long teamId,
                                       @Path("memberId") long memberId,
                                       @Body GuidRequest guidRequest);

    /**
     * The public match screen. getMatchPrivate adds a /private suffix and login headers for the
     * same match id.
     */
    @GET("mobile/v1/match-screen/{matchId}")
    Observable<MatchResponseWrapper> getMatch(@Path("matchId") long matchId);

    /**
     * Lists tournaments by arena id; getTournament then loads a single one by its own id.
     */
    @GET("mobile/v1/tournaments-screen/arena/{arenaId}")
    Observable<TournamentsResponseWrapper> getTournaments(@Path("arenaId") long arenaId);

    @GET("mobile/v1/tournament-screen/{id}")
    Observable<TournamentWrapper> getTournament(@Path("id") long tournamentId);

    /**
     * Mixes a long tournament id with a String userId. Both go into the path, and the String one
     * is URL-encoded.
     */
    @GET("mobile/v1/tournament-screen/{id}/team-info/user/{userId}")
    Observable<InPlayTournamentWrapper> getTournamentWithUserID(@Path("id") long tournamentId, @Path("userId") String userID);

    /**
     * Prize data is read from the v1 tournament resource, separate from the screen payload of
     * getTournament.
     */
    @GET("v1/tournaments/{tournamentId}/prize")
    Observable<TournamentPrizeWrapper> getTournamentPrize(@Path("tournamentId") long tournamentId);

    /**
     * Takes no id, so the reply does not depend on any tournament.
     */
    @GET("mobile/v1/tournament-screen/support-specialists")
    Observable<SpecialistWrapper> getTournamentSpecialist();

    /**
     * Returns Rules inside ResponseWrapper, the same shape getLadderRules uses for ladders.
     */
    @GET("v1/tournaments/{tournamentId}/rules")
    Observable<ResponseWrapper<Rules>> getTournamentRules(@Path("tournamentId") long tournamentId);

    /**
     * Sends only the tournament id and the three headers, with no body. The reply is a raw
     * ResponseBody.
     */
    @PUT("v1/tournaments/{tournamentId}/checkin")
    Observable<ResponseBody> checkIn(@Header("mlg-login") String gbLogin,
                                     @Header("account-token") String accountToken,
                                     @Header("remember-me") String rememberMe,
                                     @Path("tournamentId") long tournamentId);

    @GET("mobile/v1/active-ladders-screen/arena/{arenaId}")
    Observable<LaddersResponse> getLadders(@Path("arenaId") long arenaId);

    @GET("mobile/v1/ladder-screen/{ladderId}")
    Observable<LadderResponseWrapper> getLadder(@Path("ladderId") long ladderId);

    /**
     * pageNumber and pageSize become query parameters, so ladderId 9, page 2 and size 20 give
     * v1/ladder-standings/ladder/9?pageNumber=2&pageSize=20. Because they are ints they can never
     * be null, so both are always sent.
     */
    @GET("v1/ladder-standings/ladder/{ladderId}")
    Observable<LadderStandingsWrapper> getLadderStanding(@Path("ladderId") long ladderId,
                                                         @Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize);

    /**
     * Ladder twin of getTournamentRules.
     */
    @GET("v1/ladders/{ladderId}/rules")
    Observable<ResponseWrapper<Rules>> getLadderRules(@Path("ladderId") long ladderId);

    /**
     * POSTs a CancellationRequest for the match. The accept, decline and withdraw calls below then
     * need a cancellation id, which this raw ResponseBody leaves the caller to read.
     */
    @POST("v1/matches/{matchId}/cancellation")
    Observable<ResponseBody> createMatchCancellationRequest(@Header("mlg-login") String gbLogin,
                                                            @Header("account-token") String accountToken,
                                                            @Header("remember-me") String rememberMe,
                                                            @Path("matchId") long matchId,
                                                            @Body CancellationRequest cancellationRequest);

    /**
     * The reply is converted into MatchReportStatusResponse inside ResponseWrapper, unlike the raw
     * bodies the cancellation calls return.
     */
    @POST("v1/matches/{matchId}/report")
    Observable<ResponseWrapper<MatchReportStatusResponse>> reportMatchStatus(@Header("mlg-login") String gbLogin,
                                                         @Header("account-token") String accountToken,
                                                         @Header("remember-me") String rememberMe,
                                                         @Path("matchId") long matchId,
                                                         @Body MatchReportStatusRequest matchReportStatusRequest);

    /**
     * Uses the pageNumber/pageSize query names, so 3 and 10 append ?pageNumber=3&pageSize=10 to
     * the team path.
     */
    @GET("mobile/v1/recent-ladder-matches-screen/team/{teamId}")
    Observable<AllRecentMatchesResponseWrapper> getRecentLadderMatches(@Path("teamId") long teamId,
                                                                       @Query("pageNumber") int pageNumber,
                                                                       @Query("pageSize") int pageSize);

    /**
     * Unlike the recent-matches call, this sends no paging parameters.
     */
    @GET("mobile/v1/upcoming-ladder-matches-screen/team/{teamId}")
    Observable<AllUpcomingMatchesResponseWrapper> getUpcomingLadderMatches(@Path("teamId") long teamId);

    /**
     * Accept, decline and withdraw take the same five arguments in the same order. Only the verb
     * and path differ: PUT on …/accept, PUT on …/decline, or DELETE on the cancellation itself.
     */
    @PUT("v1/matches/{matchId}/cancellation/{cancellationId}/accept")
    Observable<ResponseBody> acceptMatchCancellationRequest(@Header("mlg-login") String gbLogin,
                                                            @Header("account-token") String accountToken,
                                                            @Header("remember-me") String rememberMe,
                                                            @Path("matchId") long matchId,
                                                            @Path("cancellationId") long cancellationId);

    @PUT("v1/matches/{matchId}/cancellation/{cancellationId}/decline")
    Observable<ResponseBody> declineMatchCancellationRequest(@Header("mlg-login") String gbLogin,
                                                             @Header("account-token") String accountToken,
                                                             @Header("remember-me") String rememberMe,
                                                             @Path("matchId") long matchId,
                                                             @Path("cancellationId") long cancellationId);

    /**
     * Withdrawal is a DELETE on the cancellation resource rather than a PUT to a suffix.
     */
    @DELETE("v1/matches/{matchId}/cancellation/{cancellationId}")
    Observable<ResponseBody> withdrawMatchCancellationRequest(@Header("mlg-login") String gbLogin,
                                                              @Header("account-token") String accountToken,
                                                              @Header("remember-me") String rememberMe,
                                                              @Path("matchId") long matchId,
                                                              @Path("cancellationId") long cancellationId);

    /**
     * Header order here is token, then login, the reverse of the cancellation calls just above.
     * The reply carries RosterLockData in ResponseWrapper.
     */
    @PUT("v1/teams/{teamId}/override-roster-lock")
    Observable<ResponseWrapper<RosterLockData>> overrideRosterLock(@Header("account-token") String accountToken,
                                                                   @Header("mlg-login") String gbLogin,
                                                                   @Header("remember-me") String rememberMe,
                                                                   @Path("teamId") long teamId);

    /**
     * The mlgId path value comes before the headers in the argument list, as in getInvites and
     * getMessages.
     */
    @GET("v1/users/{mlgId}/status")
    Observable<ResponseWrapper<AccountStatus>> getAccountStatus(@Path("mlgId") long mlgId,
                                                                @Header("account-token") String accountToken,
                                                                @Header("mlg-login") String gbLogin);


    /**
     * bracket is a String segment and is URL-encoded, so tournamentID 3 and bracket "x" give
     * …/tournament/3/bracket/x.
     */
    @GET("mobile/v1/tournament-bracket-screen/tournament/{tournamentID}/bracket/{bracket}")
    Observable<BracketWrapper> getBracket(@Path("tournamentID") long tournamentID,
                                          @Path("bracket") String bracket);

    /**
     * Reads challenge metadata per ladder without any login headers.
     */
    @GET("v1/ladder-challenge-metadata/ladder/{ladderId}")
    Observable<ResponseWrapper<LadderMatchChallengeMeta>> getMatchChallenge(@Path("ladderId") long ladderId);

    /**
     * Paging here uses the query name "page", while getLadderStanding and getMessages use
     * pageNumber. Callers pass values by position, but the server sees different keys. The records
     * arrive as a PaginatedResponse nested inside ResponseWrapper.
     */
    @GET("v1/challenges-with-fields/ladder/{ladderId}")
    Observable<ResponseWrapper<PaginatedResponse<LadderChallengeRecord>>> getMatchChallenges(
            @Header("mlg-login") String gbLogin,
            @Header("account-token") String accountToken,
            @Header("remember-me") String rememberMe,
            @Path("ladderId") long ladderId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Deletes by challenge id alone; no ladder id is sent.
     */
    @DELETE("v1/challenges/{challengeId}")
    Observable<ResponseBody> deleteMatchChallenge(@Header("mlg-login") String gbLogin,
                                                  @Header("account-token") String accountToken,
                                                  @Header("remember-me") String rememberMe,
                                                  @Path("challengeId") long challengeId);
    /**
     * Needs token and login (in that order) but not remember-me, unlike getMatchChallenges on the
     * same ladder.
     */
    @GET("mobile/v1/ladder-screen/{ladderId}/team-info-challenge-fields")
    Observable<TeamInfoResponseWrapper> getLadderTeamInfo(@Header("account-token") String accountToken,
                                                          @Header("mlg-login") String gbLogin,
                                                          @Path("ladderId") long ladderId);

    /**
     * ladderId goes in the path and mapsetId in the query, so 12 and 3 give
     * v1/map-modes/ladder/12?mapsetId=3. Several MapModes come back as a List inside
     * ResponseWrapper.
     */
    @GET("v1/map-modes/ladder/{ladderId}")
    Observable<ResponseWrapper<List<MapModes>>> getMapModes(@Path("ladderId") long ladderId,
                                                            @Query("mapsetId") long mapsetId);

    /**
     * The login argument is named mlgLogin here but maps to the same mlg-login header that other
     * methods fill from gbLogin.
     */
    @GET("mobile/v1/match-screen/{matchId}/private")
    Observable<MatchPrivateResponseWrapper> getMatchPrivate(@Header("mlg-login") String mlgLogin,
                                                            @Header("account-token") String accountToken,
                                                            @Header("remember-me") String rememberMe,
                                                            @Path("matchId") long matchId);

    /**
     * The new challenge is described entirely by the NewMatchChallengeRequest body; the path names
     * no ladder.
     */
    @POST("v1/challenges")
     Observable<ResponseWrapper<CreateMatchChallengeResponse>> createMatchChallenge(
            @Header("account-token") String accountToken,
            @Header("mlg-login") String gbLogin,
            @Header("remember-me") String rememberMe,
            @Body NewMatchChallengeRequest newMatchChallengeRequest);

    /**
     * The reply to accepting a challenge is read as a Match inside ResponseWrapper, not a raw
     * body.
     */
    @PUT("v1/challenges/{challengeId}/accept")
    Observable<ResponseWrapper<Match>> acceptMatchChallenge(@Header("mlg-login") String gbLogin,
                                                            @Header("account-token") String accountToken,
                                                            @Header("remember-me") String rememberMe,
                                                            @Path("challengeId") long challengeId,
                                                            @Body AcceptChallengePayload acceptChallengePayload);

    /**
     * The path id and two headers come before the query parameters. pageNumber and pageSize are
     * always sent, while a null sender is left out of the query string by Retrofit.
     */
    @GET("v1/messages/user/{mlgId}")
    Observable<MessagesResponseWrapper> getMessages(@Path("mlgId") long mlgId,
                                                    @Header("account-token") String accountToken,
                                                    @Header("mlg-login") String gbLogin,
                                                    @Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("sender") String sender);  //filter for sender name

    /**
     * Fetches one message by id with token and login headers, but no remember-me.
     */
    @GET("v1/messages/{id}")
    Observable<SingleMessageReponseWrapper> getMessageById(@Path("id") long id,
                                                           @Header("account-token") String accountToken,
                                                           @Header("mlg-login") String gbLogin);

    /**
     * Same path as getMessageById, but a PATCH with an UpdateMessageStatus body and an extra
     * remember-me header. The reply is parsed into the same wrapper type.
     */
    @PATCH("v1/messages/{id}")
    Observable<SingleMessageReponseWrapper> setMessageStatus(@Path("id") long messageId,
                                                             @Header("account-token") String accountToken,
                                                             @Header("mlg-login") String mlgLogin,
                                                             @Header("remember-me") String rememberMe,
                                                             @Body UpdateMessageStatus updateMessageStatus);
}
