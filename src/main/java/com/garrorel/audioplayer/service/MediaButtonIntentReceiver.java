/*
 * Turns media-button key presses and the audio-becoming-noisy broadcast into playback commands
 * through PlayerServiceHelper. For key events, only ACTION_DOWN is acted on, so a press and its
 * release trigger one command. After either recognised action, an ordered broadcast is aborted so
 * lower-priority receivers do not also handle it.
 */
package com.garrorel.audioplayer.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.garrorel.utils.LogHelper;

public class MediaButtonIntentReceiver extends WakefulBroadcastReceiver {

    private static final String TAG = "MediaButtonIntent";
    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        LogHelper.i(TAG, "onReceive " + intentAction);
        if (intentAction.equalsIgnoreCase(Intent.ACTION_MEDIA_BUTTON) || AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Becoming noisy stops playback whether or not a key event is attached, using the same
            // call as the PAUSE and STOP keys.
            if(AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)){
                //headset disconnected
                PlayerServiceHelper.stopPlayback(context, true);
            }
            else if (null != event && Intent.ACTION_MEDIA_BUTTON.equals(intentAction) && event.getAction() == KeyEvent.ACTION_DOWN ) {
                LogHelper.i(TAG, "Action ---->" + intentAction + "  KeyEvent----->" + event.toString());
                // PLAY and HEADSETHOOK call playTrack, PAUSE and STOP call stopPlayback,
                // PLAY_PAUSE calls pausePlayback, and NEXT and PREVIOUS skip. The checks are
                // separate ifs, but one key code matches at most one of them.
                int kc = event.getKeyCode();
                if(KeyEvent.KEYCODE_MEDIA_NEXT == kc){
                    PlayerServiceHelper.playNext(context);
                }
                if(KeyEvent.KEYCODE_MEDIA_PLAY == kc){
                    PlayerServiceHelper.playTrack(context);
                }
                if(KeyEvent.KEYCODE_MEDIA_PAUSE == kc){
                    PlayerServiceHelper.stopPlayback(context, true);
                }
                if(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE == kc){
                    PlayerServiceHelper.pausePlayback(context);
                }
                if(KeyEvent.KEYCODE_HEADSETHOOK == kc){
                    PlayerServiceHelper.playTrack(context);
                }
                if(KeyEvent.KEYCODE_MEDIA_PREVIOUS == kc){
                    PlayerServiceHelper.playPrev(context);
                }
                if(KeyEvent.KEYCODE_MEDIA_STOP == kc){
                    PlayerServiceHelper.stopPlayback(context, true);
                }
            }
            // The guard limits abortBroadcast to ordered broadcasts, the only kind whose delivery
            // it can stop.
            if (isOrderedBroadcast()) {
                abortBroadcast();
            }
        }
        else if(intentAction.equalsIgnoreCase(AudioManager.ACTION_HEADSET_PLUG )){
            //Полезные параметры: state

        }
    }
}
