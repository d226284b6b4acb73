/*
 * Level selection screen, where only the first button starts a game. onResume restarts the title
 * blink each time the screen is shown. The first button follows the same once-only pattern as the
 * other play buttons: it animates, clicks, pauses the music when sound is on, then opens the game
 * after 370 ms and finishes. The second button only animates, and Back plays a click and closes
 * the screen.
 */
package crocodile8008.sonicbadman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import crocodile8008.sonicbadman.gameEGL.GameActivity;
import crocodile8008.sonicbadman.helpers.MyPlayerMedia;

public class SelectLVLActivity extends Activity 
{	
	ImageView ivTitul;
	
	Animation blink;
	Animation press;
	Animation blink2;
	
	Button bt1;
	Button bt2;
	Button btBack;
	
	/**
	 * Set by the first bt1 tap and never cleared, so a second tap cannot open a second game.
	 */
	boolean pressed = false;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lay_select_lvl);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		bt1 = (Button) findViewById(R.id.button1);
		bt2 = (Button) findViewById(R.id.button2);
		
		ivTitul = (ImageView) findViewById(R.id.imageView1);
		
		press = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.a1);
		blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
		blink2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink2);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);	
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Restarted on each resume, so the title blinks again after the user returns to this
		// screen.
		ivTitul.startAnimation(blink2);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	

	public void bt1press(View v)
	{
		if(!pressed)
		{
			Options.saveLog("pressed play LVL");
			pressed = true;
			bt1.startAnimation(press);
			MyPlayerMedia.clickSound();
			// The music is paused only when the sound option is on.
			if(Options.sound) MyPlayerMedia.mp.pause();
			
			// The 370 ms wait lets the press animation and click finish; finish then removes this
			// screen, so Back from the game skips it.
			new Thread(new Runnable() 
	        {
	            public void run() 
	            {
	                try 
	                {
	                	Thread.sleep(370);
					} catch (InterruptedException e) {}			
							                                
	                startActivity(new Intent(SelectLVLActivity.this, GameActivity.class));
	                finish();	                				
	            }
	       }).start();
			
		}
	}
	
	/**
	 * Plays the press animation only; it opens no screen and is not guarded by pressed.
	 */
	public void bt2press(View v)
	{
		bt2.startAnimation(press);
	}
	
	/**
	 * Plays a click, then closes the screen and returns to the activity below it.
	 */
	public void btBackPress(View v)
	{		
		MyPlayerMedia.clickSound();
		finish();
	}	
	
	
}
