/*
 * Shows the last and best scores after a game and lets the player start another round or leave.
 * onCreate loads the layout, the press animation and the saved options, and starts the music if
 * sound is on. onResume reads the options again each time and writes both scores into their views.
 * A Play tap runs once per instance: it animates the button, plays a click, pauses the music, then
 * opens the game after a short delay and finishes this screen. Three or more taps on the log view
 * show the stored log text as a toast.
 */
package crocodile8008.sonicbadman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import crocodile8008.sonicbadman.gameEGL.GameActivity;
import crocodile8008.sonicbadman.helpers.MyPlayerMedia;
import crocodile8008.sonicbadman.helpers.MyTypeface;

public class RecordActivity extends Activity
{	
	Button btBack;
	Button btPlay;
	
	TextView tvScoreLast;
	TextView tvScoreBest;
	
	Animation press;
	
	/**
	 * Set on the first Play tap and never cleared, so any later tap on this instance does nothing.
	 */
	boolean pressed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.lay_scores);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		btPlay = (Button) findViewById(R.id.button1);
		
		press = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.a1);		
		
		Options.readOptions(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);		
		MyPlayerMedia.checkSound(getApplicationContext());
		if(Options.sound) MyPlayerMedia.mp.start();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();		
	
		new MyTypeface(getResources());
		
		// Read again on every resume, so the scores below show values saved after onCreate ran.
		Options.readOptions(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
		
		tvScoreLast = (TextView) findViewById(R.id.textViewLastScore);		
		tvScoreLast.setTypeface(MyTypeface.tf);
		
		tvScoreBest = (TextView) findViewById(R.id.textViewBestScore);		
		tvScoreBest.setTypeface(MyTypeface.tf);
				
		// Concatenating with an empty string turns the int into plain digits, e.g. 120 becomes
		// "120".
		tvScoreLast.setText(""+Options.scoreLast);
		tvScoreBest.setText(""+Options.scoreBest);
	}
	
	@Override
	public void onDestroy()
	{				
		super.onDestroy();
	}
	
	
	public void btPlayPress(View v)
	{
		if(!pressed)
        {        	
			Options.saveLog("pressed play AGAIN");
			pressed = true;
			
			btPlay.startAnimation(press);			
			
			// Any exception from the click or the music check is ignored, so a sound problem
			// cannot stop the game from starting.
			try
			{
				MyPlayerMedia.clickSound();
			} catch (Exception e) {}
			
			try
			{
				if(MyPlayerMedia.mp.isPlaying())
				{
					MyPlayerMedia.mp.pause();
				}
			} catch (Exception e) {}

			
			// A worker thread waits 370 ms so the press animation and click can play, then opens
			// the game; finish drops this screen, so Back from the game does not return here.
			new Thread(new Runnable() 
	        {
	            public void run() 
	            {
	                try 
	                {
	                	Thread.sleep(370);
					} catch (InterruptedException e) {}			
							                                
	                startActivity(new Intent(RecordActivity.this, GameActivity.class));
	                finish();	                				
	            }
	        }).start();
			
		}
	}
	
	public void btBackPress(View v)
	{	
		MyPlayerMedia.clickSound();
		finish();
	}
	
	/**
	 * Counts taps for the life of this instance and is never reset, so every tap from the third on
	 * shows the toast.
	 */
	int logPress = 0;
	public void showLog(View v)
	{
  		logPress++;
		
  		// For example, taps one and two do nothing and tap three shows the log.
  		if(logPress > 2){
		Toast tst =  Toast.makeText(getApplicationContext(), Options.logTmp, Toast.LENGTH_LONG); 
		tst.show();
  		}
	}
}
