/*
 * Main menu: it shows the best and last scores, a sound toggle and a banner ad, has buttons for
 * level select, help and credits, and asks before exiting on Back. onCreate binds the views into
 * static fields, loads the animations and the ad, reads the options, starts the music when sound
 * is on, and enables taps after 700 ms. onResume refreshes the scores, the sound icon and the
 * title blink, resumes the music and resets the hidden log counter. Each menu button clears
 * canTouch, animates, clicks and opens its screen after 310 ms without finishing the menu.
 * onDestroy nulls the static views, destroys the ad and stops and releases the music.
 */
package crocodile8008.sonicbadman;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import crocodile8008.sonicbadman.helpers.AdHelper;
import crocodile8008.sonicbadman.helpers.MemoryGet;
import crocodile8008.sonicbadman.helpers.MyPlayerMedia;
import crocodile8008.sonicbadman.helpers.MyTypeface;

public class StartActivity2 extends Activity
{	
	ImageView ivTitul;

 	/**
 	 * These views are static, so they outlive the activity; onDestroy nulls them all.
 	 */
 	public static Button btStart;
 	public static Button btHelp;
 	public static Button btCredits;
 	public static Button btSound; 
 	
 	public static TextView tvScoreLast;
 	public static TextView tvScoreBest;
 	
 	/**
 	 * Stays false for the first 700 ms after onCreate, so the menu buttons ignore taps until the
 	 * animations have loaded. A tap that opens a screen clears it, and onStop sets it again.
 	 */
 	boolean canTouch = false;
 	
 	Animation press;
 	Animation blink2;
 	
 	/**
 	 * Created at most once per instance in loadAd and destroyed in onDestroy.
 	 */
 	public AdView adView = null;
 		
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.lay_start2_2);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				
		new MyTypeface(getResources());
		
		// Must be bound here, because onResume calls initBtnSound, which uses it.
		btSound = (Button) findViewById(R.id.btSound);
		
 		btStart = (Button) findViewById(R.id.button1);
 		btHelp = (Button) findViewById(R.id.button2);
 		btCredits = (Button) findViewById(R.id.button3);
 		 		
 		tvScoreLast = (TextView) findViewById(R.id.textViewLastScore);		
		tvScoreLast.setTypeface(MyTypeface.tf);	
		
		tvScoreBest = (TextView) findViewById(R.id.textViewBestScore);		
		tvScoreBest.setTypeface(MyTypeface.tf);	 			
		       		
 		ivTitul = (ImageView) findViewById(R.id.imageView1);
 		
 		press = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.a1);
 		
 		blink2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink2);
				
 		// Needs the content view set first, because it looks up the ad container by id.
 		loadAd();
 		
		// Options must be loaded before Options.sound decides whether the music starts.
		Options.readOptions(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		MyPlayerMedia.checkSound(getApplicationContext());
		if(Options.sound) MyPlayerMedia.mp.start();
		
		new Thread(new Runnable()  //пауза для того чтоб не было нажатия перед загрузкой эелементов анимации
        {
            public void run()
            {
            	try
				{
					Thread.sleep(700);
				} catch (Exception e) {}
                
            	canTouch = true;
            }
        }).start();
		
		Options.saveLog("- START SA2");
  
		MemoryGet.getMemory((ActivityManager) getSystemService(ACTIVITY_SERVICE));
	}
	
	@Override
	public void onResume()
	{
		super.onResume();		
				
		Options.readOptions(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
		
		// Each view shows a localized label, ": " and the number, e.g. label "Best" and 250 give
		// "Best: 250".
		tvScoreBest.setText(getResources().getString(R.string.score_best)+": "+Options.scoreBest);		
		tvScoreLast.setText(getResources().getString(R.string.score_last)+": "+Options.scoreLast);
		
		// Resyncs the icon with the options that were just read again.
		initBtnSound();
				
		ivTitul.startAnimation(blink2);
		
		// The music starts only when sound is enabled and the track is not already playing, so
		// returning from a child screen continues it.
		if(Options.sound) {
			if(!MyPlayerMedia.mp.isPlaying()){
			MyPlayerMedia.mp.start();
			}
		}
		secret1Touched = 0;		
	}	
		
	
	@Override
	public void onStop()
	{		
		// Runs when an opened screen covers the menu, so taps work again when the user comes back.
		canTouch = true;
		super.onStop();
	}
	
	@Override
	public void onDestroy()
	{		
		// Clearing the statics stops them from holding views of this destroyed activity.
		btStart = null;		 	
		btHelp = null;
		btCredits = null;
		btSound = null;
		tvScoreLast = null;
		tvScoreBest = null;
		// Any failure while destroying the ad is ignored, so the rest of the teardown still runs.
		try
		{
			if (adView != null) adView.destroy();
		} catch (Exception e) { }
		// Stops the shared player if it is playing, then releases it through MyPlayerMedia.
		if(MyPlayerMedia.mp.isPlaying()){
		MyPlayerMedia.mp.stop();
		}
		MyPlayerMedia.releaseMus();
		Options.saveLog("- ON_DESTROY SA2");
		
		super.onDestroy();
	}
	
	
	public void howToPlay(View v)
	{
		// Blocks taps during startup and double taps: it is cleared here and set again only by the
		// startup timer or onStop.
		if(canTouch) 
		{
		canTouch = false;
		btHelp.startAnimation(press);
		MyPlayerMedia.clickSound();
		
		// The 310 ms wait lets the animation and click play; the menu is not finished, so Back
		// from help returns here.
		new Thread(new Runnable() 
        {
           public void run() 
            {
                try 
                {
                	Thread.sleep(310);
				} catch (InterruptedException e) {}                
                							                                
                startActivity(new Intent(StartActivity2.this, HowActivity.class));
            }
        }).start();
		}
	}
	
	public void authorsShow(View v)
	{
		// Same guard as howToPlay: one tap opens credits, and further taps are ignored until
		// onStop.
		if(canTouch) 
		{
		canTouch = false;
		btCredits.startAnimation(press);
		MyPlayerMedia.clickSound();
		
		new Thread(new Runnable() 
        {
           public void run() 
            {
                try 
                {
                	Thread.sleep(310);
				} catch (InterruptedException e) {}                
                							                                
                startActivity(new Intent(StartActivity2.this, CredActivity.class));
            }
        }).start();
		}
	}
	
	int secret1Touched;

	public void startGame(View v)
	{		
		// Same guard: a single tap leads to level select, and the menu stays underneath.
		if(canTouch) 
		{
		canTouch = false;
		btStart.startAnimation(press);
		MyPlayerMedia.clickSound();
		
		new Thread(new Runnable() 
        {
           public void run() 
            {
                try 
                {
                	Thread.sleep(310);
				} catch (InterruptedException e) {}                
                							                                
                startActivity(new Intent(StartActivity2.this, SelectLVLActivity.class));
            }
        }).start();
		}
	}
	
	/**
	 * Not guarded by canTouch. It flips the option, updates the icon, then starts or pauses the
	 * music; e.g. with sound on, the option becomes false, the icon shows sound_off and the music
	 * pauses. The click plays only when sound is turned on.
	 */
	public void setSounds(View v)
	{
		btSound.startAnimation(press);
		
		if(Options.sound)
		{
			Options.setSound(false);
		}
		else
		{
			Options.setSound(true);
		}		
		initBtnSound();
		
		if(Options.sound)
		{
			MyPlayerMedia.mp.start();
			MyPlayerMedia.clickSound();
		}
		else
		{
			MyPlayerMedia.mp.pause();		
		}
	}
	
	/**
	 * Chooses the icon from Options.sound; btSound is only non-null between onCreate and
	 * onDestroy.
	 */
	public void initBtnSound()
	{
		if(Options.sound)
		{
			btSound.setBackgroundResource(R.drawable.sound_on);
		}
		else
		{
			btSound.setBackgroundResource(R.drawable.sound_off);			
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
	   boolean handled = false;	   
		// Back opens an exit dialog with the system cancel label instead of closing; handled stays
		// true, so the default Back action never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{			
			MyPlayerMedia.clickSound();
			
			MyDialogs.myCustomDialog2btnExit("Выход", "Завершить игру?", "Выйти", getResources().getString(android.R.string.cancel), getLayoutInflater(), this, true);
		    		
		    handled = true;
		}
		if (!handled) {
			// Default action...
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	
	public void loadAd()
	{	
		// Reuses the view if it already exists; each call adds it to the container and requests a
		// new ad.
		if(adView == null)
			{
				adView = new AdView(this, AdSize.BANNER, AdHelper.getAdID());
			}
		
		LinearLayout lILayout = (LinearLayout)findViewById(R.id.adll);
		
		ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lILayout.addView(adView, ll);	
		adView.loadAd(new AdRequest());
		// Only onLeaveApplication acts: it pauses the music when a tapped ad takes the user out of
		// the app.
		adView.setAdListener(new AdListener() {	
			
			@Override
			public void onLeaveApplication(Ad arg0) {	
				if(MyPlayerMedia.mp.isPlaying()) MyPlayerMedia.mp.pause();
			}
			
			@Override
			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}
			
			@Override
			public void onDismissScreen(Ad arg0) {}
			
			@Override
			public void onPresentScreen(Ad arg0) {}
			
			@Override
			public void onReceiveAd(Ad arg0) {}
		});
	}
	
	public void btLogPress(View v)
	{  
		// The log screen opens from the third tap on; onResume resets the count.
		secret1Touched++;
		if(secret1Touched > 2) startActivity(new Intent(this, LogActivity.class));
	}

}
