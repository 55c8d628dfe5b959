/*
 * Plays a muted video. Both setVideoURI and onSurfaceTextureAvailable call openVideo, which only
 * proceeds once the URI and the Surface are both set, so the two may arrive in either order.
 * Preparation is asynchronous: the prepared callback sets mPrepared, mutes the player, applies any
 * pending seek and hands off to the caller's listener. release keeps the playback position in
 * mSeekWhenPrepared, so a recreated surface resumes where it stopped.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import timber.log.Timber;

/**
 * Plays a video on a TextureView with the sound off. The player is opened once both the URI and
 * the surface are there, and released when the surface goes. The prepared listener decides when
 * playback starts.
 */
public class MutedTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

  private MediaPlayer mMediaPlayer;
  private MediaPlayer.OnPreparedListener mOnPreparedListener;
  private Uri mUri;
  private Surface mSurface;
  private boolean mPrepared;
  private int mSeekWhenPrepared;

  public MutedTextureVideoView(Context context) {
    super(context);
    setSurfaceTextureListener(this);
  }

  public MutedTextureVideoView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setSurfaceTextureListener(this);
  }

  public MutedTextureVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setSurfaceTextureListener(this);
  }

  /**
   * release runs before mUri changes so the old player stops. Resetting mSeekWhenPrepared
   * afterwards discards the position release just saved, so a new video starts at 0.
   */
  public void setVideoURI(Uri uri) {
    release();
    mUri = uri;
    mSeekWhenPrepared = 0;
    openVideo();
  }

  public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
    mOnPreparedListener = listener;
  }

  /**
   * Before the player is prepared the position is kept and applied once it is.
   */
  public void seekTo(int msec) {
    if (mPrepared) {
      mMediaPlayer.seekTo(msec);
    } else {
      mSeekWhenPrepared = msec;
    }
  }

  /**
   * 0 until the player is prepared.
   */
  public int getCurrentPosition() {
    // mPrepared keeps this from calling a player that is null or still preparing.
    return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
  }

  private void openVideo() {
    if (mUri == null || mSurface == null) {
      return;
    }
    mMediaPlayer = new MediaPlayer();
    mMediaPlayer.setOnPreparedListener(mp -> {
      mPrepared = true;
      mp.setVolume(0, 0);
      // 0 means no pending seek. A kept position of 0 therefore plays from the start without an
      // extra seek.
      if (mSeekWhenPrepared != 0) {
        mp.seekTo(mSeekWhenPrepared);
      }
      if (mOnPreparedListener != null) {
        mOnPreparedListener.onPrepared(mp);
      }
    });
    try {
      mMediaPlayer.setDataSource(getContext(), mUri);
      mMediaPlayer.setSurface(mSurface);
      mMediaPlayer.prepareAsync();
    } catch (IOException e) {
      Timber.tag(MutedTextureVideoView.class.getSimpleName()).e(e, "Cannot open %s", mUri);
      // On failure the player is dropped and mPrepared stays false. seekTo then keeps storing
      // positions, and getCurrentPosition returns 0.
      release();
    }
  }

  private void release() {
    if (mMediaPlayer != null) {
      if (mPrepared) {
        // The position is read before the player is released, because it can no longer be read
        // after.
        mSeekWhenPrepared = mMediaPlayer.getCurrentPosition();
      }
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
    mPrepared = false;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    mSurface = new Surface(surfaceTexture);
    openVideo();
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    release();
    if (mSurface != null) {
      mSurface.release();
      mSurface = null;
    }
    // Returning true lets the TextureView release the SurfaceTexture itself; the Surface wrapping
    // it is released just above.
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
  }
}
