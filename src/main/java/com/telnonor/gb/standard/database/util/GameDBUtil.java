/*
 * Keeps the remembered platform choice per game and uses it to open that game's arena screen.
 * executeAction checks for a stored choice: if one exists it reads a detached copy and launches
 * GameArenaActivity directly. Otherwise it shows GameSelectionModal, and the platform the user
 * clicks is saved with updateOrInsertGame before the same launch, so later calls for that game
 * skip the modal. Each public database method opens and closes its own default Realm.
 */
package com.telnonor.gb.standard.database.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.database.model.GameDB;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.ui.activities.game_arena.GameArenaActivity;
import com.telnonor.gb.standard.ui.modals.GameSelectionModal;
import com.telnonor.gb.standard.util.ModalUtils;

import io.realm.Realm;

public class GameDBUtil {

    /************************************************
     * Database Update
     ************************************************/

    //region Database Update

    public static void updateOrInsertGame(long gameId, long gameArenaId, String platformNickname) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // The Realm-taking overload is used so the lookup runs inside this open transaction and
        // returns the managed object, which can then be modified in place.
        GameDB game = getGame(realm, gameId);

        if (game == null) {
            // Only reached when no row has this gameId, so each game keeps one stored choice that
            // later calls overwrite.
            game = realm.createObject(GameDB.class);
        }

        game.setGameId(gameId);
        game.setGameArenaId(gameArenaId);
        game.setPlatformNickname(platformNickname);

        realm.commitTransaction();

        realm.close();
    }

    //endregion

    /************************************************
     * Database Query
     ************************************************/

    //region Database Query

    public static boolean platformForGameExists(long gameId) {
        Realm realm = Realm.getDefaultInstance();

        long queryCount = realm.where(GameDB.class)
                .equalTo("gameId", gameId)
                .count();

        realm.close();

        return queryCount > 0;
    }

    public static GameDB getGame(long gameId) {
        Realm realm = Realm.getDefaultInstance();

        GameDB game = realm.where(GameDB.class)
                .equalTo("gameId", gameId)
                .findFirst();

        if (game != null) {
            // The found object is managed and tied to the Realm closed below, so an unmanaged copy
            // is returned instead; null passes through when no row matches.
            game = game.duplicate();
        }

        realm.close();

        return game;
    }

    /**
     * The caller supplies an open Realm and must keep it open while using the result, which is the
     * live managed object, not a copy.
     */
    public static GameDB getGame(Realm realm, long gameId) {
        return realm.where(GameDB.class)
                .equalTo("gameId", gameId)
                .findFirst();
    }

    //endregion

    /************************************************
     * Redirection
     ************************************************/

    //region Redirection

    public static void executeAction(
            final Context context,
            FragmentManager fm,
            GameWithPlatforms gameWithPlatforms) {
        if (GameDBUtil.platformForGameExists(gameWithPlatforms.getGame().getId())) {
            // The existence check above means getGame returns a non-null copy here.
            GameDB gameDB = GameDBUtil.getGame(gameWithPlatforms.getGame().getId());

            startGameArenaActivity(context, gameDB.getGameArenaId(), gameDB.getPlatformNickname());
        } else {
            GameSelectionModal gameSelectionModal = GameSelectionModal.newInstance(gameWithPlatforms);

            gameSelectionModal.setOnPlatformClickListener(
                    (modal, game, platformDetail) -> {
                        // Saving before launching lets the next executeAction for this game find
                        // the choice and skip the modal.
                        GameDBUtil.updateOrInsertGame(game.getId(),
                                platformDetail.getArenaId(),
                                platformDetail.getPlatform().getNickname());

                        startGameArenaActivity(context,
                                platformDetail.getArenaId(),
                                platformDetail.getPlatform().getNickname());

                        modal.dismiss();
                    }
            );

            ModalUtils.showModal(gameSelectionModal, fm, "game_selection_modal");
        }
    }

    private static void startGameArenaActivity(Context context, long gameArenaId, String platformNickname) {
        Intent intent = new Intent(context, GameArenaActivity.class);
        intent.putExtra("game_arena_id", gameArenaId);
        intent.putExtra("platform_nickname", platformNickname);
        context.startActivity(intent);
    }

    //endregion
}
